package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One additional consent the flow asks the user for. */
@Parcelize
data class ConsentData(val name: String?, val id: String?, val externalIds: List<String>?) : Parcelable
