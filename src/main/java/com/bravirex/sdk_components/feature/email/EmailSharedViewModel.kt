package com.bravirex.sdk_components.feature.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The email step's state shared by the submission and code screens (activity-scoped): the address
 * the code went to, when it was sent, the wrong-code count and whether the backend refused more
 * resends. The attempt limit and the cool-down come from the arguments that seed the handle.
 */
internal class EmailSharedViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val attemptLimit: Int get() = savedStateHandle["ARG_ATTEMPT_LIMIT"] ?: 0
    private val coolDownMs: Int get() = savedStateHandle["ARG_COOL_DOWN"] ?: 0

    val email: String? get() = savedStateHandle[KEY_EMAIL]

    private var sentAt: Long
        get() = savedStateHandle[KEY_SENT_AT] ?: 0L
        set(value) { savedStateHandle[KEY_SENT_AT] = value }

    private var attempts: Int
        get() = savedStateHandle[KEY_ATTEMPTS] ?: 0
        set(value) { savedStateHandle[KEY_ATTEMPTS] = value }

    private var resendError: Boolean
        get() = savedStateHandle[KEY_RESEND_ERROR] ?: false
        set(value) { savedStateHandle[KEY_RESEND_ERROR] = value }

    /** A code went to this address now; the cool-down before a resend starts. */
    fun storeEmail(email: String) {
        savedStateHandle[KEY_EMAIL] = email
        sentAt = System.currentTimeMillis()
    }

    /** The backend refused more resends. */
    fun isResendLocked(): Boolean = resendError

    /** Nothing was sent yet, or the cool-down is over, so the typed address is submitted. */
    fun isSubmitRequired(): Boolean = email == null || isResendAvailable()

    fun isResendAvailable(): Boolean = System.currentTimeMillis() >= coolDown()

    /** The time at which a resend becomes available. */
    fun coolDown(): Long = sentAt + coolDownMs

    /** A new code was sent: the cool-down starts again and the new code gets its own tries. */
    fun clearResendState() {
        sentAt = System.currentTimeMillis()
        attempts = 0
        resendError = false
    }

    fun recordResend() {
        resendError = true
    }

    fun hasResendError(): Boolean = resendError

    fun recordWrongCode() = incrementAttempts()

    fun incrementAttempts() {
        attempts++
    }

    fun attemptsCount(): Int = attempts

    fun attemptsLeft(): Int = (attemptLimit - attempts).coerceAtLeast(0)

    fun isAttemptsLimitReached(): Boolean = attempts >= attemptLimit

    /** No tries left for this code and no new code to be had. */
    fun isAttemptsExhausted(): Boolean = isAttemptsLimitReached() && resendError

    fun setVerificationSuccess(success: Boolean) {
        savedStateHandle[KEY_VERIFIED] = success
    }

    private companion object {
        const val KEY_EMAIL = "email_shared_email"
        const val KEY_SENT_AT = "email_shared_sent_at"
        const val KEY_ATTEMPTS = "email_shared_attempts"
        const val KEY_RESEND_ERROR = "email_shared_resend_error"
        const val KEY_VERIFIED = "email_shared_verified"
    }
}
