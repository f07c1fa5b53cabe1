/*
 * Holds the fixed byte sequence that Compressor looks for at the end of flushed deflate output.
 */
package compression;

import okio.ByteString;

public abstract class CompressionConstants {
    public static final ByteString deflateTrailer = ByteString.Companion.decodeHex("000000ffff");

    public static final ByteString getDeflateTrailer() {
        return deflateTrailer;
    }
}
