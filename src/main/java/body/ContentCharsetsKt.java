/*
 * Picks a Charset from a message's Accept-Charset header. findCharset walks the parsed header
 * values and returns the first usable one, or null. charsetOrDefault turns null into the given
 * default, and its $default variant uses UTF-8 when the default is left out.
 */
package body;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.HttpHeaderValueParserKt;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import io.ktor.http.HeaderValue;
import io.ktor.http.Headers;
import io.ktor.http.HttpHeaders;

public abstract class ContentCharsetsKt {
    public static final Charset charsetOrDefault(Headers message, Charset defaultCharset) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(defaultCharset, "defaultCharset");
        Charset charset = findCharset(message, defaultCharset);
        return charset == null ? defaultCharset : charset;
    }

    public static /* synthetic */ Charset charsetOrDefault$default(
            Headers message, Charset charset, int mask, Object marker) {
        // Bit 0 of mask marks the charset argument as left out.
        if ((mask & 1) != 0) {
            charset = Charsets.UTF_8;
        }
        return charsetOrDefault(message, charset);
    }

    public static final Charset findCharset(Headers message, Charset defaultCharset) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(defaultCharset, "defaultCharset");
        // Values are tried in the order they were parsed, so for "koi8-r, utf-8" with both
        // supported the result is koi8-r; names that are not supported are skipped.
        for (HeaderValue headerValue : HttpHeaderValueParserKt.parseHeaderValue(message.get(HttpHeaders.INSTANCE.getAcceptCharset()))) {
            String charsetName = headerValue.getValue();
            // A wildcard accepts any charset, so the caller's default is returned unchanged.
            if (Intrinsics.areEqual(charsetName, "*")) {
                return defaultCharset;
            }
            if (Charset.isSupported(charsetName)) {
                return Charset.forName(charsetName);
            }
        }
        return null;
    }
}
