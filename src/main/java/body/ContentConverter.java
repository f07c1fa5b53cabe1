package body;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import ki.a_2;

import wh.b_2;

import wi.c_2;

/**
 * Converts values to and from byte channels. Both calls take a continuation and return an Object.
 */
public interface ContentConverter {
    Object deserialize(
            Charset charset, a_2 typeInfo, ByteReadChannel content, c_2 continuation);

    Object serialize(
            b_2 contentType,
            Charset charset,
            a_2 typeInfo,
            Object value,
            c_2 continuation);
}
