package com.bravirex.sdk_components.common.models.api.request

/** A media upload: `value` is the input id it is sent under, `formKey` the multipart field of the file. */
enum class MediaType(val value: String, val formKey: String) {
    DOCUMENT("document-photo", "document"),
    CUSTOM_DOCUMENT("custom-document-photo", "document"),
    SELFIE("selfie-photo", "selfie"),
    SELFIE_VIDEO("selfie-video", "video"),
    VOICE_LIVENESS("voice-video", "video"),
    VIDEO_AGREEMENT("video-agreement", "video"),
    E_SIGNATURE("electronic-signature-touch", "signature"),
}
