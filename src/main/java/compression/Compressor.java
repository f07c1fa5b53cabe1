package compression;

import cl.c_2;
import cl.f_2;
import cl.x0_2;

import hj.o_2;

import java.io.Closeable;
import java.util.zip.Deflater;

import okio.ByteString;

/**
 * Deflates one message per call. With noContextTakeover the deflater is reset, so no history
 * carries over between calls.
 */
public final class Compressor implements Closeable {
    public final c_2 buffer;
    public final Deflater deflater;
    public final f_2 deflaterSink;
    public final boolean noContextTakeover;

    public Compressor(boolean z) {
        this.noContextTakeover = z;
        c_2 sinkBuffer = new c_2();
        this.buffer = sinkBuffer;
        // Raw deflate (nowrap true) at default level -1, so no zlib header or checksum is written.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new f_2((x0_2) sinkBuffer, deflater);
    }

    public final boolean endsWith(c_2 source, ByteString byteString) {
        return source.a0(source.size() - byteString.H(), byteString);
    }

    public final void deflate(c_2 buffer) {
        o_2.e(buffer, "buffer");
        // The work buffer must be empty on entry. Each call passes its contents to the caller's
        // buffer at the end.
        if (this.buffer.size() != 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (this.noContextTakeover) {
            this.deflater.reset();
        }
        this.deflaterSink.x0(buffer, buffer.size());
        this.deflaterSink.flush();
        // Cut the flush trailer down to its first byte, or append that byte when the trailer is absent
        if (endsWith(this.buffer, CompressionConstants.getDeflateTrailer())) {
            // Keeps the trailer's first byte by dropping its last 4.
            long newSize = this.buffer.size() - 4;
            c_2.a_2 cursor = c_2.C(this.buffer, null, 1, null);
            try {
                cursor.d(newSize);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    dj.b_2.a(cursor, th);
                }
            }
            dj.b_2.a(cursor, null);
        } else {
            this.buffer.J(0);
        }
        c_2 output = this.buffer;
        // The compressed bytes end up in the caller's buffer.
        buffer.x0(output, output.size());
    }

    @Override
    public void close() {
        this.deflaterSink.close();
    }
}
