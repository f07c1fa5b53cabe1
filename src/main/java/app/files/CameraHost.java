/*
 * Contract for a host that keeps the latest temporary photo Uri and a capture launcher.
 */
package app.files;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

public interface CameraHost {
    Uri getLatestTmpUri();

    ActivityResultLauncher<Uri> getTakePhotoResultLauncher();

    void setLatestTmpUri(Uri uri);
}
