package com.bravirex.sdk_components.common.models.clean.ixrono

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.input.Input
import kotlinx.parcelize.Parcelize

/**
 * A profile reused from an earlier verification (`verification.ixrono.profile`): its id and the
 * inputs it already holds. Usable once it is reusable and brings inputs.
 */
@Parcelize
data class IxronoData(
    val id: String?,
    val inputs: List<Input>,
    val isReusable: Boolean,
) : Parcelable {
    /** The input ids of the reused inputs. */
    val steps: List<String> get() = inputs.map { it.id }

    val isUsable: Boolean get() = isReusable && inputs.isNotEmpty()
}
