/*
 * Bundles file and display helpers: dp-to-pixel conversion, opening a PDF through a FileProvider
 * content URI, MIME lookup by extension and a UTC timestamp string. openPdf builds its URI with
 * getFileProviderAuthority, so the provider declared for the app must use that same authority.
 */
package app.files;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.util.TimeZone;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.FileProvider;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    public static final int dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The result is truncated toward zero, so 10 dp at density 2.625 gives 26.25 and returns
        // 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static final void openPdf(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // FileProvider throws IllegalArgumentException if the file lies outside the provider's
        // configured paths.
        Uri uriForFile = FileProvider.getUriForFile(context, INSTANCE.getFileProviderAuthority(context), new File(filePath));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uriForFile, "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The read grant lets the receiving viewer open the content URI without holding storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // When no app handles PDFs, a long toast is shown instead of propagating the
            // exception.
            Toast.makeText(context, "Download an App to open PDF", Toast.LENGTH_LONG).show();
        }
    }

    public final String getFileProviderAuthority(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getApplicationContext().getPackageName() + ".metamap.provider";
    }

    public final String getMimeType(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(path);
        if (fileExtensionFromUrl != null) {
            // Returns null when the extension has no known MIME type.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
        }
        return null;
    }

    public final String getUtcTimestamp() {
        Date time = Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTime();
        Intrinsics.checkNotNullExpressionValue(time, "cal.getTime()");
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The formatter's zone, not the Calendar's, puts the output in UTC, which the literal Z
        // suffix claims; Locale.US keeps the digits ASCII.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String formatted = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(formatted, "date.format(currentLocalTime)");
        return formatted;
    }
}
