/*
 * Test-only Robolectric shadow of android.graphics.pdf.PdfDocumentProxy, the pdfium natives that PdfRenderer (through
 * PdfProcessor) uses on SDK 35 and that Robolectric lacks: Apache PDFBox opens the PDF from the file descriptor, gives
 * the page count and page sizes (in points, like pdfium) and draws the page into the Bitmap through the caller's
 * transform and clip. Its nested ShadowPdfProcessor hands the descriptor over without detaching it (detachFd needs
 * Android's FileDescriptor owner ids, absent on the JVM); the ParcelFileDescriptor keeps it and closes it.
 */
package com.bravirex.sdk_components.feature.esign;

import android.graphics.Bitmap;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfDocumentProxy;
import android.graphics.pdf.PdfProcessor;
import android.graphics.pdf.models.jni.LoadPdfResult;
import android.graphics.pdf.models.jni.PdfStatus;
import android.os.ParcelFileDescriptor;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfDocumentProxy.class)
public class ShadowPdfDocumentProxy {
    private PDDocument document;

    @Implementation
    protected static LoadPdfResult createFromFd(int fd, String password) {
        FileDescriptor descriptor = new FileDescriptor();
        ReflectionHelpers.setField(descriptor, "fd", fd);
        byte[] bytes;
        PDDocument document;
        try {
            bytes = new FileInputStream(descriptor).readAllBytes(); // the descriptor stays open: its owner closes it
            document = Loader.loadPDF(bytes, password == null ? "" : password);
        } catch (IOException e) {
            return new LoadPdfResult(PdfStatus.PDF_ERROR.getNumber(), null, 0f);
        }
        PdfDocumentProxy proxy = ReflectionHelpers.callConstructor(PdfDocumentProxy.class,
                ClassParameter.from(long.class, (long) System.identityHashCode(document)),
                ClassParameter.from(int.class, document.getNumberOfPages()));
        ((ShadowPdfDocumentProxy) Shadow.extract(proxy)).document = document;
        return new LoadPdfResult(PdfStatus.LOADED.getNumber(), proxy, bytes.length / 1024f);
    }

    @Implementation
    protected int getPageWidth(int page) {
        PDPage p = document.getPage(page);
        return (int) (p.getRotation() % 180 == 0 ? p.getCropBox().getWidth() : p.getCropBox().getHeight());
    }

    @Implementation
    protected int getPageHeight(int page) {
        PDPage p = document.getPage(page);
        return (int) (p.getRotation() % 180 == 0 ? p.getCropBox().getHeight() : p.getCropBox().getWidth());
    }

    @Implementation
    protected boolean render(int page, Bitmap bitmap, int clipLeft, int clipTop, int clipRight, int clipBottom,
            float[] transform, int renderMode, int renderFlags, boolean renderFormFields) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, argb, 0, w);
        // PDFBox clears the page area first: it draws on a transparent layer that then goes over the bitmap's pixels
        BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = layer.createGraphics();
        try {
            g.setBackground(new Color(0, 0, 0, 0));
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.clipRect(clipLeft, clipTop, clipRight - clipLeft, clipBottom - clipTop);
            // android.graphics.Matrix values: [scaleX skewX transX; skewY scaleY transY; 0 0 1]
            g.transform(new AffineTransform(transform[0], transform[3], transform[1], transform[4], transform[2], transform[5]));
            new PDFRenderer(document).renderPageToGraphics(page, g);
        } catch (IOException e) {
            return false;
        } finally {
            g.dispose();
        }
        Graphics2D over = image.createGraphics();
        over.drawImage(layer, 0, 0, null);
        over.dispose();
        image.getRGB(0, 0, w, h, argb, 0, w);
        bitmap.setPixels(argb, 0, w, 0, 0, w, h);
        return true;
    }

    @Implementation
    protected void destroy() {
        try {
            document.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    @Implements(PdfProcessor.class)
    public static class ShadowPdfProcessor {
        @RealObject private PdfProcessor processor;

        @Implementation
        protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
            LoadPdfResult result = PdfDocumentProxy.createFromFd(input.getFd(), params != null ? params.getPassword() : null);
            if (result.status != PdfStatus.LOADED) throw new IOException("Unable to load the document!");
            ReflectionHelpers.setField(processor, "mPdfDocument", result.pdfDocument);
        }
    }
}
