package com.bravirex.sdk_components.crash_reporter.reporter

/** Reports the SDK's own crashes. */
interface CrashReporter {
    fun registerUncaughtExceptionHandler()
    fun unregisterUncaughtExceptionHandler()
    fun report(thread: Thread, throwable: Throwable)
}
