package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature.document.adapter.country.CountryItem
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Activity-scoped: holds the chosen country, lists its states (US) or provinces (CA) for the region
 * picker, and hands the picked region back to the screen that opened the picker.
 */
class SelectedCountryViewModel : ViewModel() {

    sealed class UiState {
        object Idle : UiState()
        class Content(val items: List<CountryItem>) : UiState()
    }

    sealed class Event {
        class RegionSelected(val region: String) : Event()
    }

    var country: Country? = null
        private set
    private var regions: List<String> = emptyList()

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> get() = _uiState

    /** The last pick is replayed, so the opening screen gets it once it is started again. */
    private val _regionEvents = MutableSharedFlow<Event>(replay = 1)
    val regionEvents: SharedFlow<Event> get() = _regionEvents

    fun selectCountry(country: Country?) {
        if (this.country?.code != country?.code) _regionEvents.resetReplayCache()
        this.country = country
        regions = when (country?.code) {
            "US" -> State.entries.map { it.displayName }
            "CA" -> Province.values().map { it.displayName }
            else -> emptyList()
        }
        search("")
    }

    fun search(input: String) {
        _uiState.value = UiState.Content(
            regions.filter { it.contains(input, ignoreCase = true) }.map { CountryItem(country = it) }
        )
    }

    /** Takes the picked row's value: the state or province name. */
    fun selectRegion(region: Any) {
        _regionEvents.tryEmit(Event.RegionSelected(region.toString()))
    }
}
