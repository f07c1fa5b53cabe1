/*
 * Contract for converting a value into a body of a given content type and charset, and for reading
 * a typed value back from a ByteReadChannel; both methods take a Continuation and return Object.
 */
package body;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.charset.Charset;

import io.ktor.util.reflect.TypeInfo;

import io.ktor.http.ContentType;

import kotlin.coroutines.Continuation;

public interface ContentConverter {
    Object deserialize(
            Charset charset, TypeInfo typeInfo, ByteReadChannel content, Continuation continuation);

    Object serialize(
            ContentType contentType,
            Charset charset,
            TypeInfo typeInfo,
            Object value,
            Continuation continuation);
}
