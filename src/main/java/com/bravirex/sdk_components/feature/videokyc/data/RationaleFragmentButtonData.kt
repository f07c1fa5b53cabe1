package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A rationale page's button: its label and an optional icon on its left. */
@Parcelize
internal data class RationaleFragmentButtonData(
    val buttonTextRes: Int,
    val icon: Int? = null,
) : Parcelable {
    fun label(): Int = buttonTextRes

    fun leftIcon(): Int? = icon
}
