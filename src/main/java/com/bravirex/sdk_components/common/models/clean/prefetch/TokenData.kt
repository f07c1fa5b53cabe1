package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The claims of the id_token: the merchant and the permissions (tags) it grants. */
@Parcelize
data class TokenData(val businessName: String, val merchantId: String, val tags: List<String>) : Parcelable {
    val permissions: List<String> get() = tags
}
