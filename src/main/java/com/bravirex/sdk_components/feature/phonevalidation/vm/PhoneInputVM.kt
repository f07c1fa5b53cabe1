/*
 * Runs a phone-number entry screen. It keeps one State in LiveData, reformats typed digits for the
 * selected country, sends an SMS through the repository and then counts down one minute. Country
 * emissions from the repository and edits from onPhoneDigitsChanged both go through buildState,
 * which produces a PhoneInput state. submitPhone checks validity and the attempt count before
 * calling sendSms, and a completed send records sentPhone and starts the countdown. saveState and
 * restoreState copy the state and counter text to and from SavedStateHandle under shared keys.
 */
package com.bravirex.sdk_components.feature.phonevalidation.vm

import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import phone.PhoneObtained
import phone.PhoneVerificationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.prefetch.PrefetchDataHolder
import resources.VerificationStringIds as MetamapStringIds
import analytics.Analytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

internal class PhoneInputVM(
    private val phoneVerificationRepo: PhoneVerificationRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * One minute in milliseconds, the length of the countdown in startResetCounter.
     */
    private val resetIntervalMs = 1000 * 60
    /**
     * Holds the dial code followed by the bare digits of the last number sent, the same form
     * isSentPhoneMatching builds. It stays empty until a send reaches the success branch.
     */
    private var sentPhone: String = ""
    val state = MutableLiveData<State>().apply { value = State.None }
    private val _counter = MutableLiveData<String>()
    val counter: LiveData<String> get() = _counter
    var tickerJob: ReceiveChannel<Unit>? = null
    /**
     * The UTC zone makes a duration in milliseconds print as minutes and seconds with no local
     * offset, for example 45000 becomes "00:45".
     */
    private val timeFormat = SimpleDateFormat("mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * States are Parcelable so that saveState can put them into SavedStateHandle.
     */
    sealed class State : Parcelable {
        @Parcelize
        object None : State()

        @Parcelize
        object SkipSuccess : State()

        @Parcelize
        data class SkipError(val error: VerificationError) : State()

        @Parcelize
        data class PhoneInput(
            val selectedCountry: Country,
            val phoneDigits: String,
            val selection: Int,
            val isValid: Boolean,
            val isSelectionInTheEnd: Boolean,
        ) : State()

        @Parcelize
        object Loading : State()

        @Parcelize
        data class Error(
            val selectedCountry: Country,
            val phoneDigits: String,
            val errorMessage: Int,
        ) : State()

        @Parcelize
        object AttemptsExhausted : State()

        @Parcelize
        data class SmsSent(
            val selectedCountry: Country,
            val phoneDigits: String,
        ) : State()
    }

    /**
     * Each non-null country rebuilds the input state and keeps any digits already held in
     * PhoneInput or SmsSent.
     */
    init {
        viewModelScope.launch {
            phoneVerificationRepo.getCountryFlow().collect {
                if (it != null) refreshPhoneInput(givenCountry = it)
            }
        }
    }

    private fun sendSms(selectedCountry: Country, phoneDigits: String) {
        viewModelScope.launch {
            setState(State.Loading)
            val result = phoneVerificationRepo.sendSms(prefetchDataHolder.verificationId, selectedCountry, phoneDigits)
            // An INPUT_LOCKED error falls into the else branch, so it is handled like a sent SMS.
            if (result.error != null && result.error?.type != MediaVerificationError.INPUT_LOCKED) {
                setState(
                    State.Error(
                        selectedCountry,
                        phoneDigits,
                        MetamapStringIds.metamap_error_invalid_phone_number,
                    )
                )
            } else {
                val digitsOnly = phoneDigits.filter { it.isDigit() }
                sentPhone = selectedCountry.dialCode.toString() + digitsOnly
                setState(State.SmsSent(selectedCountry, digitsOnly))
                startResetCounter()
            }
        }

        // The event is tracked as soon as sendSms is called, before the launched request finishes
        // and whatever its result.
        Analytics.track(
            PhoneVerificationEvent(
                PhoneObtained(
                    selectedCountry.code
                )
            )
        )
    }

    /**
     * If the state is Loading or Error, no digits are carried over, so switching country starts
     * from an empty number.
     */
    fun refreshPhoneInput(givenCountry: Country, selection: Int = 0) {
        val phoneDigits = when (val current = state.value) {
            is State.PhoneInput -> current.phoneDigits
            is State.SmsSent -> current.phoneDigits
            else -> ""
        }
        setState(buildState(givenCountry, phoneDigits, selection))
    }

    /**
     * Only PhoneInput and Error states accept edits, and all other states ignore them. In
     * PhoneInput, unchanged text returns without building a new state.
     */
    fun onPhoneDigitsChanged(givenPhoneDigits: String, selection: Int) {
        val country: Country

        when (val current = state.value) {
            is State.PhoneInput -> {
                if (current.phoneDigits == givenPhoneDigits) return
                country = current.selectedCountry
            }
            is State.Error -> country = current.selectedCountry
            else -> return
        }

        // This assigns directly instead of going through setState, so observers are notified even
        // when the built state equals the current one.
        state.value = buildState(country, givenPhoneDigits, selection)
    }

    fun skip() {
        // postValue is used because the result arrives on the IO dispatcher. An INPUT_SKIPPED
        // error still counts as a successful skip.
        state.postValue(State.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = phoneVerificationRepo.skip(prefetchDataHolder.verificationId)
            state.postValue(
                if (result.error == null || result.error?.type == MediaVerificationError.INPUT_SKIPPED) {
                    State.SkipSuccess
                } else {
                    State.SkipError(result.error!!)
                }
            )
        }
    }

    fun setState(s: State) {
        // Equal states, compared by data class equality, are dropped so observers are not notified
        // twice. The value setter needs the main thread.
        if (s != state.value) state.value = s
    }

    /**
     * Sends an SMS to the entered phone if it is valid and attempts remain.
     * Otherwise sets an error state.
     */
    fun submitPhone() {
        when (val current = state.value) {
            is State.PhoneInput -> {
                if (current.isValid) {
                    if (isAttemptsExhausted()) {
                        setState(State.AttemptsExhausted)
                        return
                    }
                    sendSms(current.selectedCountry, current.phoneDigits)
                } else {
                    setState(
                        State.Error(
                            current.selectedCountry,
                            current.phoneDigits,
                            MetamapStringIds.metamap_error_invalid_phone_number,
                        )
                    )
                }
            }
            else -> setState(State.None)
        }
    }

    /**
     * Resets state to None
     */
    fun reset() {
        state.postValue(State.None)
    }

    /**
     * If the formatter returns null, the removePrefix call throws and the catch block keeps the
     * raw text with the cursor unchanged, marked invalid.
     */
    fun buildState(selectedCountry: Country, phoneDigits: String, selection: Int): State {
        try {
            val onlyDigits = phoneDigits.filter { it.isDigit() }
            val formattedPhone = PhoneNumberUtils.formatNumber(onlyDigits, selectedCountry.code)
            // This removes an international "+dialCode" prefix so the country's dial code is not
            // shown twice.
            val stripped = formattedPhone.removePrefix("+${selectedCountry.dialCode}")

            val newSelection = mapSelection(phoneDigits, stripped, selection)

            // Valid means only digits, spaces, parentheses and dashes are left. A remaining "+" or
            // any letter makes the number invalid.
            val isValid = stripped.all { c -> c.isDigit() || c in " ()-" }
            // This is measured against the raw input length, not the formatted one.
            val isSelectionInTheEnd = selection == phoneDigits.length
            return State.PhoneInput(
                selectedCountry = selectedCountry,
                phoneDigits = stripped,
                selection = newSelection,
                isValid = isValid,
                isSelectionInTheEnd = isSelectionInTheEnd,
            )
        } catch (e: Exception) {
            return State.PhoneInput(
                selectedCountry = selectedCountry,
                phoneDigits = phoneDigits,
                selection = selection,
                isValid = false,
                isSelectionInTheEnd = selection == phoneDigits.length,
            )
        }
    }

    /**
     * Maps the cursor position in the raw input to the position in the formatted number.
     */
    fun mapSelection(
        srcStr: String,
        formatedStr: String,
        srcSelection: Int
    ): Int {
        // This collects the digits before the cursor, then walks the formatted string until all of
        // them are matched, stepping over separators. Example: source "4155" with cursor 4 and
        // formatted "415-5" gives the positions 1, 2, 3, then 4 at the dash, then 5, so the result
        // is 5. The length check keeps a cursor beyond the source from going out of range.
        var toSkipInFormatted = ""
        for (index in 0 until srcSelection) {
            if (srcStr.length > index && srcStr[index].isDigit()) {
                toSkipInFormatted += srcStr[index]
            }
        }
        var newSelection = 0
        for (i in formatedStr.indices) {
            if (toSkipInFormatted.isNotEmpty()) {
                if (toSkipInFormatted.first() == formatedStr[i]) {
                    toSkipInFormatted = toSkipInFormatted.drop(1)
                }
                newSelection = i + 1
            } else break
        }
        return newSelection
    }

    fun isAttemptsExhausted(): Boolean {
        // Sending is refused once the repository reports three or more attempts.
        return phoneVerificationRepo.getAttemptCount() >= 3
    }

    /**
     * Compares phone-widget representation with last sent phone.
     */
    fun isSentPhoneMatching(): Boolean {
        val country: Country
        val code: String
        when (val current = state.value) {
            is State.PhoneInput -> {
                code = current.phoneDigits.filter { it.isDigit() }
                country = current.selectedCountry
            }
            is State.SmsSent -> {
                code = current.phoneDigits.filter { it.isDigit() }
                country = current.selectedCountry
            }
            else -> return false
        }
        // Both sides use the form dial code plus digits, so formatting differences do not matter.
        return sentPhone == country.dialCode.toString() + code
    }

    fun startResetCounter() {
        // The end time is fixed before launching, so every tick computes the time remaining from
        // the same deadline.
        val end = System.currentTimeMillis() + resetIntervalMs
        viewModelScope.launch {
            // Cancelling the previous ticker makes a new send restart the countdown instead of
            // running two at once.
            tickerJob?.cancel()
            // The ticker fires at once and then every second.
            tickerJob = ticker(1000, 0)
            val childTickerChannel = tickerJob ?: return@launch
            childTickerChannel.consumeEach {
                val newInterval = end - System.currentTimeMillis()
                if (newInterval > 0) {
                    _counter.value = timeFormat.format(Date(newInterval))
                } else {
                    // Cancelling the channel ends consumeEach and so the coroutine, and the empty
                    // counter text marks the countdown as over.
                    tickerJob?.cancel()
                    _counter.value = ""
                }
            }
        }
    }

    fun restoreState(): Boolean {
        // The result is true only when a State was saved. Counter text is restored on its own even
        // when no state was saved.
        var isRestored = false
        savedStateHandle.get<State>("saved_state_key")?.let {
            isRestored = true
            state.value = it
        }
        savedStateHandle.get<String>("saved_counter_key")?.let {
            _counter.value = it
        }
        return isRestored
    }

    fun saveState() {
        // These keys must match the ones restoreState reads.
        savedStateHandle["saved_state_key"] = state.value
        savedStateHandle["saved_counter_key"] = _counter.value
    }


}
