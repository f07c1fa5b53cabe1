package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reports the remaining time as mm:ss once a second until targetTime is reached,
// then calls onFinished if the coroutine is still active.
suspend fun trackCoolDown(targetTime: Long, update: (String) -> Unit, onFinished: () -> Unit) {
    // Non-positive diff means the target has already passed, so no countdown is shown and
    // onFinished runs at once.
    var diff = targetTime - System.currentTimeMillis()
    if (diff > 0) {
        val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        // The remaining milliseconds are formatted as a Date in UTC so no local offset shifts
        // them; 90_500 gives "01:30". Hours are dropped, so 3_700_000 gives "01:40".
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date()

        do {
            date.time = diff
            update(dateFormat.format(date))
            delay(1_000)
            diff = targetTime - System.currentTimeMillis()
        } while (diff > 0 && coroutineContext.isActive)
    }

    // Cancellation skips onFinished.
    if (coroutineContext.isActive) {
        onFinished()
    }
}
