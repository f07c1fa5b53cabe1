package com.bravirex.sdk_components.common.models.clean

import android.os.Parcelable
import com.bravirex.metamap_sdk.Metadata
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.json.JSONObject

/** Carries the host's Metadata through the Intent and the SavedStateHandle. */
@Parcelize
class MetadataProxy(val config: @RawValue Map<String, Any>) : Parcelable {

    fun toMetadata(): Metadata = Metadata(config)

    fun toJsonObject(): JSONObject = JSONObject(config.mapValues { (_, value) -> value.toString() })
}
