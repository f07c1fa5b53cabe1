/*
 * Renders a PDF page to a bitmap of a requested width, scaling the height to keep the page's
 * aspect ratio, on a white background.
 */
package app.files;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfRenderer;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PdfRenderUtils {
    public static final Bitmap renderPage(PdfRenderer.Page page, int width) {
        Intrinsics.checkNotNullParameter(page, "<this>");
        Bitmap bitmap = null;
        // A non-positive width or page height returns null without rendering.
        if (!(width <= 0 || page.getHeight() <= 0)) {
            try {
                Bitmap pageBitmap = createWhiteBitmap(page, width);
                page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmap = pageBitmap;
            } catch (Throwable th) {
                // close the page, keeping the original failure, then rethrow it
                AutoCloseableKt.closeFinally(page, th);
                throw th;
            }
            // On success the page is closed here, so the caller cannot reuse it after this call.
            AutoCloseableKt.closeFinally(page, null);
        }
        return bitmap;
    }

    public static final Bitmap createWhiteBitmap(PdfRenderer.Page page, int width) {
        // Height is width times page height over page width, truncated; a 612 by 792 page at width
        // 300 gives 388.
        Bitmap bitmap = Bitmap.createBitmap(width, (int) ((((float) width) / ((float) page.getWidth())) * ((float) page.getHeight())), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills with opaque white, -1 having all color bits set, so transparent page areas come
        // out white.
        canvas.drawColor(-1);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }
}
