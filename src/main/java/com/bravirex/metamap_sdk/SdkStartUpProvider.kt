/*
 * Hooks SDK startup into the host application. It reports the SDK version and registers lifecycle
 * callbacks that build the dependency container when a verification is created and reset it when
 * it finishes. On Android P and later, it also gives WebView a data directory suffix named after
 * the process.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import di.DependencyContainer
import di.StartUpProvider
import verification.VerificationLifecycleCallbacks
import version.VersionReporter

internal class SdkStartUpProvider : StartUpProvider() {

    private val lifecycleCallbacks = SdkStartUpCallbacks()

    override fun initialize(application: Application) {
        VersionReporter.report("3.40.0")

        // Unregistering first means a repeated initialize call leaves this callbacks object
        // registered only once.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
             WebView.setDataDirectorySuffix(Application.getProcessName())
        }
    }

    private inner class SdkStartUpCallbacks : VerificationLifecycleCallbacks() {

        override fun onVerificationCreated() {
            val application = context as Application
            DependencyContainer.instance.init(application)
        }

        override fun onVerificationFinished() {
            DependencyContainer.instance.reset()
        }
    }
}
