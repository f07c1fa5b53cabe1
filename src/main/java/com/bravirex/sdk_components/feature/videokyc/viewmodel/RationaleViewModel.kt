package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Shared by the rationale pages and their pager: a page's button click becomes an event the pager acts on. */
internal class RationaleViewModel : ViewModel() {
    private val mutableEvents = MutableStateFlow<Event>(Event.None)
    val events: StateFlow<Event> = mutableEvents

    fun onButtonClick(buttonState: ButtonState) {
        setEvent(
            when (buttonState) {
                ButtonState.Primary -> Event.OpenCamera
                ButtonState.Secondary -> Event.GoToNextPage
            }
        )
    }

    fun setEvent(event: Event) {
        mutableEvents.value = event
    }

    enum class ButtonState { Primary, Secondary }

    sealed class Event {
        object None : Event()
        object OpenCamera : Event()
        object GoToNextPage : Event()
    }
}
