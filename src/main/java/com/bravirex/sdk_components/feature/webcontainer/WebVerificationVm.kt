/*
 * Drives a web-based verification page: it builds the page URL from the step and the prefetched
 * session data, and tracks the page's progress as a state flow. The web container reports progress
 * through PageEvents, which writes the same state the UI reads through viewState. Construction
 * starts a one-shot 30-second timer that moves the state to TimedOut unless onLoaded has run
 * first.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import locale.LocaleManager
import app.prefetch.PrefetchDataHolder

class WebVerificationVm(
    private val step: WebVerificationStep,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val state =
        MutableStateFlow<ViewState>(ViewState.Loading)
    /**
     * Read-only view of state, so only this class and PageEvents can change it.
     */
    val viewState: StateFlow<ViewState> = state

    /**
     * Set only by onLoaded and read by the timer; nothing clears it once it is set.
     */
    private var pageLoaded = false

    init {
        scheduleTimerOnLoading()
    }

    fun buildUrl(): String {
        val data = prefetchDataHolder.prefetchedData
        // The stored URL is decoded first so it parses as a plain URL, then each parameter is
        // appended and encoded by Uri.Builder.
        val uriBuilder = Uri.parse(Uri.decode(step.retrievingUrl))
            .buildUpon()
            .appendQueryParameter("mobile", "true")
            .appendQueryParameter("color", getThemeColorHex())
            .appendQueryParameter("locale", LocaleManager.locale)
            .appendQueryParameter("merchantToken", data.merchantToken)
            .appendQueryParameter("flowId", prefetchDataHolder.verificationFlow.id)
            .appendQueryParameter("identityId", data.identityId)
            .appendQueryParameter("verificationId", data.verificationId)

        return uriBuilder.build().toString()
    }

    fun getThemeColorHex(): String? {
        val config = prefetchDataHolder.config
        // Drops the alpha channel, leaving an RGB hex string
        val color = config?.color?.and(0x00FFFFFF)
        // Masking also makes the value non-negative, so %06x gives exactly six lower-case digits:
        // 0xFF0000FF becomes 0x0000FF and then "0000ff". A null config or color gives null.
        return color?.let { String.format("%06x", it) }
    }

    fun reset() {
        state.value = ViewState.Loading
    }

    inner class PageEvents {
        fun onLoading() {
            state.value = ViewState.Started
        }

        fun onLoaded() {
            state.value = ViewState.Loaded
            pageLoaded = true
        }

        fun onRetry() {
            state.value = ViewState.Retrying
        }

        fun onCancel() {
            state.value = ViewState.Cancelled
        }

        fun onFailure() {
            state.value = ViewState.Failed
        }
    }

    // Reports a timeout if the page has not loaded within 30 seconds
    fun scheduleTimerOnLoading() {
        viewModelScope.launch {
            delay(30_000L)
            if (!pageLoaded) {
                // This check runs only once, and a TimedOut write replaces whatever state the page
                // has reached, such as Failed.
                state.value = ViewState.TimedOut
            }
        }
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Loaded : ViewState()
        object Started : ViewState()
        object TimedOut : ViewState()
        object Failed : ViewState()
        object Retrying : ViewState()
        object Cancelled : ViewState()
    }

}
