/*
 * Camera stand-in behind the CameraX replacement in stubs/camerax: one camera frame as a YUV_420_888
 * android.media.Image (what CameraX's ImageProxy.getImage() gives an analyzer), made from the stand-in's bitmap.
 */
package camerastandin;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Converts a bitmap into a YUV_420_888 image, with a full-size Y array and quarter-size U and V
 * arrays, each row stride equal to its plane's width and each pixel stride 1, and hands them out
 * as read-only planes until the image is closed.
 */
public final class YuvFrame extends Image {
    private final int width;
    private final int height;
    private final long timestamp;
    private final byte[][] data;
    private final int[] rowStrides;
    private boolean closed;

    private YuvFrame(int width, int height, long timestamp, byte[][] data, int[] rowStrides) {
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.data = data;
        this.rowStrides = rowStrides;
    }

    /** Converts the bitmap (BT.601, full range as JPEG uses) to planar Y, U, V; odd sizes lose their last row/column. */
    public static YuvFrame of(Bitmap bitmap, long timestampNanos) {
        int w = bitmap.getWidth() & ~1;
        int h = bitmap.getHeight() & ~1;
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h];
        byte[] u = new byte[w * h / 4];
        byte[] v = new byte[w * h / 4];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int c = argb[row * w + col];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                y[row * w + col] = (byte) clamp((77 * r + 150 * g + 29 * b) >> 8);
                if ((row & 1) == 0 && (col & 1) == 0) {
                    int i = (row / 2) * (w / 2) + col / 2;
                    u[i] = (byte) clamp(((-43 * r - 85 * g + 128 * b) >> 8) + 128);
                    v[i] = (byte) clamp(((128 * r - 107 * g - 21 * b) >> 8) + 128);
                }
            }
        }
        // Chroma planes here are fully planar with a pixel stride of 1, while YUV_420_888 also
        // allows a pixel stride of 2, so readers must still honour both strides.
        return new YuvFrame(w, h, timestampNanos, new byte[][]{y, u, v}, new int[]{w, w / 2, w / 2});
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        if (closed) throw new IllegalStateException("Image is already closed");
        Plane[] planes = new Plane[3];
        for (int i = 0; i < 3; i++) {
            final int plane = i;
            planes[i] = new Plane() {
                @Override
                public int getRowStride() {
                    return rowStrides[plane];
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(data[plane]).asReadOnlyBuffer();
                }
            };
        }
        return planes;
    }

    @Override
    public void close() {
        closed = true;
    }
}
