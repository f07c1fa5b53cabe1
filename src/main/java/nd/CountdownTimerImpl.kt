package nd

import android.os.CountDownTimer

/** A [CountdownTimer] over Android's CountDownTimer, reporting to [listener] on the main thread. */
class CountdownTimerImpl(
    totalMillis: Long,
    intervalMillis: Long,
    private val listener: CountdownListener,
) : CountdownTimer {

    private val timer = object : CountDownTimer(totalMillis, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) = listener.onTick(millisUntilFinished)
        override fun onFinish() = listener.onFinish()
    }

    override fun start() {
        timer.start()
    }

    override fun cancel() {
        timer.cancel()
    }
}
