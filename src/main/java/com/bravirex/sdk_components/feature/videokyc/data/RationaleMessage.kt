package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One page of the video-agreement rationale: its picture, its message and up to two buttons. */
@Parcelize
internal data class RationaleMessage(
    val imageRes: Int,
    val messageRes: Int,
    val primaryButtonData: RationaleFragmentButtonData? = null,
    val secondaryButtonData: RationaleFragmentButtonData? = null,
) : Parcelable
