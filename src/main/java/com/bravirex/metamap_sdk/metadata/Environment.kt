package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The backend a flow runs against; the host app picks it through the "environment" key of its Metadata. */
@Keep
sealed class Environment(val host: String) : Parcelable {
    @Parcelize
    object Production : Environment("api.sdk-backend.example")

    @Parcelize
    object Staging : Environment("api.stage.sdk-backend.example")

    @Parcelize
    data class Devel(val name: String) : Environment("api.$name.dev-backend.example")
}
