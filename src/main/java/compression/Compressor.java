/*
 * Compresses one buffer at a time in place with raw deflate. The caller's bytes flow through a
 * DeflaterSink into a private staging buffer, the flush trailer is trimmed, and the result is
 * moved back into the caller's buffer. The staging buffer must be empty on entry, and each
 * completed call leaves it empty. The Deflater keeps its history between calls unless
 * noContextTakeover is set.
 */
package compression;

import okio.Buffer;
import okio.DeflaterSink;
import okio.Sink;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import okio.ByteString;

public final class Compressor implements Closeable {
    public final Buffer buffer;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final boolean noContextTakeover;

    public Compressor(boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        Buffer sinkBuffer = new Buffer();
        this.buffer = sinkBuffer;
        // Level -1 selects the default compression level, and true selects raw deflate with no
        // zlib header or checksum.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink((Sink) sinkBuffer, deflater);
    }

    public final boolean endsWith(Buffer source, ByteString byteString) {
        return source.rangeEquals(source.size() - byteString.size(), byteString);
    }

    public final void deflate(Buffer buffer) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (this.buffer.size() != 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (this.noContextTakeover) {
            this.deflater.reset();
        }
        // Writing consumes the whole caller buffer, which leaves it empty to receive the
        // compressed bytes at the end.
        this.deflaterSink.write(buffer, buffer.size());
        this.deflaterSink.flush();
        // Cut the flush trailer down to its first byte, or append that byte when the trailer is absent
        if (endsWith(this.buffer, CompressionConstants.getDeflateTrailer())) {
            // The trailer is five bytes long, so removing four of them leaves only its first byte
            // in place.
            long newSize = this.buffer.size() - 4;
            Buffer.UnsafeCursor cursor = this.buffer.readAndWriteUnsafe();
            try {
                cursor.resizeBuffer(newSize);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        } else {
            this.buffer.writeByte(0);
        }
        Buffer output = this.buffer;
        // Moving the bytes empties the staging buffer again, which satisfies the emptiness check
        // on the next call.
        buffer.write(output, output.size());
    }

    @Override
    public void close() throws IOException {
        this.deflaterSink.close();
    }
}
