package compression;

import cl.c_2;
import cl.o_2;
import cl.z0_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class Decompressor implements Closeable {
    public final c_2 buffer;
    public final Inflater inflater;
    public final o_2 inflaterSource;
    public final boolean noContextTakeover;

    public Decompressor(boolean z) {
        this.noContextTakeover = z;
        c_2 sourceBuffer = new c_2();
        this.buffer = sourceBuffer;
        // Raw inflate (nowrap true), matching the headerless output of Compressor.
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.inflaterSource = new o_2((z0_2) sourceBuffer, inflater);
    }

    public final void inflate(c_2 buffer) {
        hj.o_2.e(buffer, "buffer");
        // The work buffer must be empty on entry.
        if (this.buffer.size() != 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (this.noContextTakeover) {
            this.inflater.reset();
        }
        this.buffer.r0(buffer);
        this.buffer.E(65535);
        // Target input count is everything already consumed plus the bytes now queued. The loop
        // runs until the inflater has read all of it.
        long bytesRead = this.inflater.getBytesRead() + this.buffer.size();
        do {
            this.inflaterSource.b(buffer, Long.MAX_VALUE);
        } while (this.inflater.getBytesRead() < bytesRead);
    }

    @Override
    public void close() throws IOException {
        this.inflaterSource.close();
    }
}
