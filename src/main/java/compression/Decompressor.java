/*
 * Inflates one raw deflate message at a time in place. The caller's bytes plus a fixed four-byte
 * suffix are moved into a private buffer that feeds an InflaterSource, and the inflated bytes are
 * read back into the caller's buffer. The Inflater keeps its history across calls unless
 * noContextTakeover is set.
 */
package compression;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;
import okio.Source;

public final class Decompressor implements Closeable {
    public final Buffer buffer;
    public final Inflater inflater;
    public final InflaterSource inflaterSource;
    public final boolean noContextTakeover;

    public Decompressor(boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        Buffer sourceBuffer = new Buffer();
        this.buffer = sourceBuffer;
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.inflaterSource = new InflaterSource((Source) sourceBuffer, inflater);
    }

    public final void inflate(Buffer buffer) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (this.buffer.size() != 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (this.noContextTakeover) {
            this.inflater.reset();
        }
        // writeAll drains the caller's buffer, so afterwards it holds only inflated output.
        this.buffer.writeAll(buffer);
        this.buffer.writeInt(65535);
        // Sets the target count of consumed input: for example, 100 bytes read earlier plus 10
        // message bytes and the 4 appended bytes gives 114, and the loop below reads until the
        // Inflater has consumed all 114.
        long bytesRead = this.inflater.getBytesRead() + this.buffer.size();
        do {
            this.inflaterSource.readOrInflate(buffer, Long.MAX_VALUE);
        } while (this.inflater.getBytesRead() < bytesRead);
    }

    @Override
    public void close() throws IOException {
        this.inflaterSource.close();
    }
}
