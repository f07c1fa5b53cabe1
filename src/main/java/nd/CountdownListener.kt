package nd

/** Receives the ticks and the end of a [CountdownTimer]. */
interface CountdownListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
}
