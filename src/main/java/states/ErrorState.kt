package states

/** Whether an error has its own analytics screen name. */
sealed class ErrorState {
    data class Known(val screenName: String) : ErrorState()
    object Unknown : ErrorState()
}
