package api

/** The outcome of one backend call: its decoded body, or the error it failed with. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>() {
        val value: T get() = data
    }

    data class Failure(val error: ApiError, val debugMessage: String? = null) : ApiResult<Nothing>()
}
