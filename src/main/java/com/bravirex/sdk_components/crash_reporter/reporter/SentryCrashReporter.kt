/*
 * Installs a handler as the process-wide default uncaught-exception handler and keeps the one it
 * replaced. Each crash is passed on to that earlier handler, if there was one. Throwables that
 * have an SDK frame anywhere in their cause chain are first logged with the package name,
 * verification id and thread name. Calls are meant to pair up: register before unregister.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import app.prefetch.PrefetchDataHolder
import logging.AppLogger

/**
 * Chains the app's uncaught-exception handler and logs the throwables that come from the SDK's
 * code, tagged with the verification they happened in; the app's handler still sees every crash.
 */
class SentryCrashReporter(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) : CrashReporter {
    /**
     * Set to the handler that was in place at register time; if it is null, the crash goes no
     * further than this class.
     */
    private var previous: Thread.UncaughtExceptionHandler? = null

    private val handler = Thread.UncaughtExceptionHandler { thread, throwable ->
        if (isFromSdk(throwable)) report(thread, throwable)
        previous?.uncaughtException(thread, throwable)
    }

    override fun registerUncaughtExceptionHandler() {
        // The guard stops a second register from storing this same handler in previous, which
        // would make it call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() === handler) return
        previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    override fun unregisterUncaughtExceptionHandler() {
        if (Thread.getDefaultUncaughtExceptionHandler() === handler) {
            // The earlier handler is restored only while this one is still the default, so a
            // handler set later by other code stays in place.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    override fun report(thread: Thread, throwable: Throwable) {
        // Without prefetched data, the id is null and the log shows "null".
        val verificationId = prefetchDataHolder.prefetchedData?.verificationId
        AppLogger.info("crash in ${application.packageName} (verification $verificationId, thread ${thread.name}): ${throwable.stackTraceToString()}")
    }

    /**
     * Walks the throwable and then each cause in turn, and returns true at the first stack frame
     * whose class name starts with com.bravirex.
     */
    private fun isFromSdk(throwable: Throwable): Boolean =
        generateSequence(throwable) { it.cause }.any { cause ->
            cause.stackTrace.any { it.className.startsWith("com.bravirex.") }
        }
}
