package app.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.media.ExifInterface
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bravirex.sdk_components.core.utils.AppFileManager
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * Files and bitmaps of captured and picked documents and selfies: names under the SDK data
 * folder, decoding with a size check, PDF first pages, JPEG output that keeps the orientation.
 */
object ImageUtils {

    /** Images whose shorter side is below this are refused as too small. */
    private const val MIN_IMAGE_SIDE_PX = 300

    /** PDF pages are rendered at this width. */
    private const val PDF_PAGE_WIDTH_PX = 1240

    private const val JPEG_QUALITY = 95

    fun setImageResource(imageView: ImageView, @DrawableRes resource: Int) {
        imageView.setImageResource(resource)
    }

    fun setResource(view: ImageView, @DrawableRes resource: Int) = setImageResource(view, resource)

    fun setDrawable(imageView: ImageView, @DrawableRes drawableResId: Int) = setImageResource(imageView, drawableResId)

    fun loadDrawable(imageView: ImageView, @DrawableRes resource: Int) = setImageResource(imageView, resource)

    fun loadImage(imageView: ImageView, @DrawableRes resource: Int) = setImageResource(imageView, resource)

    fun buildFileName(id: String, isPdf: Boolean): String = buildFileName(id, if (isPdf) "pdf" else "jpg")

    fun buildFileName(id: String, ext: String): String = "${buildPath(id)}.$ext"

    fun buildPath(id: String): String = "document_$id"

    /** A new, unique file path in the SDK data folder. */
    fun generateFileName(context: Context?): String =
        File(dataDir(context), "${UUID.randomUUID()}.jpg").path

    fun newTempName(fragment: Fragment): String = generateFileName(fragment.context)

    fun createCacheFileName(context: Context?): String = generateFileName(context)

    /** The fixed path the camera writes its photo to ([createTmpUri]). */
    fun createTempFilePath(context: Context?, name: String): String = File(dataDir(context), "$name.jpg").path

    fun tempPath(fragment: Fragment, name: String): String = createTempFilePath(fragment.context, name)

    fun createTmpUri(context: Context): Uri =
        FileProvider.getUriForFile(
            context,
            FileUtils.INSTANCE.getFileProviderAuthority(context),
            File(createTempFilePath(context, "temp"))
        )

    /**
     * Decodes the image at [path]; [name] is the document file name it stands for, used in the
     * log.
     */
    fun decodeBitmap(path: String, name: String = File(path).name): BitmapResult {
        val bitmap = try {
            BitmapFactory.decodeFile(path)
        } catch (e: OutOfMemoryError) {
            null
        }
        if (bitmap == null) {
            android.util.Log.w("ImageUtils", "cannot decode $name")
            return BitmapResult.DecodingFailed
        }
        if (minOf(bitmap.width, bitmap.height) < MIN_IMAGE_SIDE_PX) {
            return BitmapResult.SmallImage
        }
        return BitmapResult.Success(bitmap)
    }

    fun loadPreview(fileName: String, cacheFileName: String): BitmapResult = decodeBitmap(fileName, cacheFileName)

    fun renderPdfPreview(path: String, name: String): BitmapResult = decodeBitmap(path, name)

    /**
     * For a PDF, renders its first page into an image named [name] in the data folder and returns
     * that path; any other file is returned as [PdfResult.NotPdfFile].
     */
    fun renderPdf(context: Context?, file: File, name: String): PdfResult {
        if (!file.isPdfFile()) return PdfResult.NotPdfFile(file.path)
        return try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                PdfRenderer(fd).use { renderer ->
                    val page = PdfRenderUtils.renderPage(renderer.openPage(0), PDF_PAGE_WIDTH_PX)
                        ?: return PdfResult.Unknown.INSTANCE
                    val target = File(dataDir(context), "$name.jpg")
                    FileOutputStream(target).use { page.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
                    PdfResult.Success(target.path)
                }
            }
        } catch (e: Exception) {
            PdfResult.Unknown.INSTANCE
        }
    }

    fun storePdf(context: Context?, file: File, name: String): PdfResult = renderPdf(context, file, name)

    fun convertToPdf(context: Context?, file: File, name: String): PdfResult = renderPdf(context, file, name)

    /** Writes [bitmap] as a JPEG to [targetPath], turned upright by the EXIF orientation of [sourcePath]. */
    fun saveBitmap(bitmap: Bitmap, sourcePath: String, targetPath: String) {
        saveBitmap(bitmap, inputPath = sourcePath, outputPath = targetPath, quality = JPEG_QUALITY)
    }

    fun saveBitmap(bitmap: Bitmap, inputPath: String, outputPath: String, quality: Int = JPEG_QUALITY) {
        val orientation = try {
            ExifInterface(inputPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        val upright = if (degrees == 0) {
            bitmap
        } else {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
        }
        FileOutputStream(outputPath).use { upright.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }

    private fun dataDir(context: Context?): File = AppFileManager.getDataDir(requireNotNull(context))
}
