package app.files;

import android.net.Uri;

import e.ActivityResultLauncher;

/**
 * Implementers store the latest temporary URI and supply the photo launcher.
 */
public interface CameraHost {
    Uri getLatestTmpUri();

    ActivityResultLauncher getTakePhotoResultLauncher();

    void setLatestTmpUri(Uri uri);
}
