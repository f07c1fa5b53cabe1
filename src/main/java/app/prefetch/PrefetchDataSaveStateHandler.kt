/*
 * Copies six of the PrefetchDataHolder's values into one parcelable State under a single
 * SavedStateHandle key, and copies them back after the process is recreated. save and restore use
 * the same key and the same fields. Metadata is stored as its raw config map and rebuilt as a new
 * Metadata object on restore.
 */
package app.prefetch

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** Keeps the session cache across process death, under "ARG_DATA_PREFETCH" of the SavedStateHandle. */
class PrefetchDataSaveStateHandler {

    fun save(holder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        savedStateHandle[KEY] = State(
            holder.prefetchedData, holder.verificationFlow, holder.countries, holder.inputs,
            holder.sdkConfig, holder.metadata?.config,
        )
    }

    fun restore(holder: PrefetchDataHolder, savedStateHandle: SavedStateHandle) {
        // With nothing saved under the key, the holder keeps its current values. Otherwise all six
        // fields are overwritten, including with nulls that were saved.
        val state = savedStateHandle.get<State>(KEY) ?: return
        holder.prefetchedData = state.prefetchedData
        holder.verificationFlow = state.verificationFlow
        holder.countries = state.countries
        holder.inputs = state.inputs
        holder.sdkConfig = state.sdkConfig
        // Only the map was saved, so a null map leaves metadata null and any other map is wrapped
        // in a fresh Metadata.
        holder.metadata = state.metadata?.let { Metadata(it) }
    }

    @Parcelize
    private class State(
        val prefetchedData: PrefetchedData?,
        val verificationFlow: VerificationFlow?,
        val countries: List<Country>?,
        val inputs: List<Input>,
        val sdkConfig: SdkConfig?,
        val metadata: @RawValue Map<String, Any>?,
    ) : Parcelable

    private companion object {
        const val KEY = "ARG_DATA_PREFETCH"
    }
}
