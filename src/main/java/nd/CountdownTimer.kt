package nd

/** A countdown that can be started and cancelled. */
interface CountdownTimer {
    fun start()
    fun cancel()
}
