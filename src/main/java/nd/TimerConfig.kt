package nd

/** A countdown's length and tick interval, in seconds. */
data class TimerConfig(
    val timeout: Int,
    val interval: Int = 1,
)
