package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input
import kotlinx.parcelize.Parcelize

/** What the two prefetch calls returned: the access token and the created verification. */
@Parcelize
data class PrefetchedData(
    val clientId: String,
    val flowId: String?,
    val accessToken: String,
    val verificationId: String,
    val identityId: String,
    val config: Config?,
    val inputs: List<Input>,
    val tokenData: TokenData,
    /** The additional consents the created verification asks for (none when its flow asks for none). */
    val consents: List<ConsentData>? = null,
) : Parcelable {
    val id: String get() = verificationId
    val roomId: String get() = verificationId
    val token: String get() = accessToken
    val merchantToken: String get() = tokenData.merchantId

    fun sessionId(): String = verificationId
}
