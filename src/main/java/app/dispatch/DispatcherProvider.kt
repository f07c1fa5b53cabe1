package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the view models and detectors run on (replaceable in tests). */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher

    fun provide(): CoroutineDispatcher = io
}
