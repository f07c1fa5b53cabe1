package body;

import hj.o_2;

import io.ktor.http.HttpHeaderValueParserKt;

import java.nio.charset.Charset;

import qj.d_2;

import wh.l_2;
import wh.p_2;
import wh.s;

public abstract class ContentCharsetsKt {
    public static final Charset charsetOrDefault(p_2 message, Charset defaultCharset) {
        o_2.e(message, "<this>");
        o_2.e(defaultCharset, "defaultCharset");
        Charset charset = findCharset(message, defaultCharset);
        return charset == null ? defaultCharset : charset;
    }

    public static /* synthetic */ Charset charsetOrDefault$default(
            p_2 message, Charset charset, int i, Object obj) {
        // Bit 0 of the mask marks defaultCharset as omitted.
        if ((i & 1) != 0) {
            charset = d_2.b;
        }
        return charsetOrDefault(message, charset);
    }

    public static final Charset findCharset(p_2 message, Charset defaultCharset) {
        o_2.e(message, "<this>");
        o_2.e(defaultCharset, "defaultCharset");
        // Header values are checked in order. The first "*" or supported charset name wins, and
        // unsupported names are skipped.
        for (l_2 headerValue : HttpHeaderValueParserKt.b(message.a(s.a.d()))) {
            String charsetName = headerValue.a();
            if (o_2.a(charsetName, "*")) {
                return defaultCharset;
            }
            if (Charset.isSupported(charsetName)) {
                return Charset.forName(charsetName);
            }
        }
        // Returns null when nothing matches, so charsetOrDefault falls back to defaultCharset.
        return null;
    }
}
