/*
 * Parses the claims of the id token from a new authorization response into an IdTokenResponse.
 */
package sf

import android.util.Base64
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import kotlinx.serialization.json.Json

/** Decodes the claims (the middle segment) of the id_token JWT. */
object IdTokenMapper {
    fun toIdToken(response: NewAuthorizationTokenResponse, json: Json): IdTokenResponse {
        // A JWT reads header.payload.signature, so index 1 is the payload.
        val payload = response.idToken.split(".")[1]
        // JWT segments are base64url without padding, hence URL_SAFE and NO_PADDING; Kotlin's
        // String decodes the bytes as UTF-8.
        val claims = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
        return json.decodeFromString(IdTokenResponse.Serializer.INSTANCE, claims)
    }
}
