package com.bravirex.sdk_components.widget.liveness

import android.os.CountDownTimer

/**
 * Makes the record button active (stoppable) once [delayMillis] have passed.
 */
internal class RecordButtonTimer(
    delayMillis: Long,
    private val button: RecordButton
) : CountDownTimer(delayMillis, delayMillis) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        button.setActive(true)
        button.invalidate()
    }
}
