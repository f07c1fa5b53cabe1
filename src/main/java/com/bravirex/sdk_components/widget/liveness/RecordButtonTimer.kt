package com.bravirex.sdk_components.widget.liveness

import android.os.CountDownTimer

/** Makes the record button's stop action available once the minimum recording time has passed. */
internal class RecordButtonTimer(
    millisInFuture: Long,
    private val button: RecordButton,
) : CountDownTimer(millisInFuture, millisInFuture) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        button.setActive(true)
        button.invalidate()
    }
}
