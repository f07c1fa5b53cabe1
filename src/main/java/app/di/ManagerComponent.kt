/*
 * Lists the managers and helpers a container hands out inside this module: dispatchers, the
 * Application, network and socket managers, face and smart-capture detectors, analytics and crash
 * reporting. Some of the shown types keep state that others share, so it matters which instance a
 * getter returns.
 */
package app.di

import android.app.Application
import analytics.AnalyticsRegistry

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor

import app.camera.SmartCaptureManager
import app.device.RootDetector
import app.dispatch.DispatcherProvider
import app.drawable.DrawablePrefetchUtil
import app.face.FaceHelper
import app.flow.FlowRouter
import app.prefetch.PrefetchDataSaveStateHandler
import app.ixrono.IxronoFlowHelper
import app.session.SessionConfig
import app.signals.SignalsManager

internal interface ManagerComponent {

    val ixronoFlowHelper: IxronoFlowHelper

    val dispatcherProvider: DispatcherProvider

    val application: Application

    val drawablePrefetchUtil: DrawablePrefetchUtil

    val sessionConfig: SessionConfig

    val netManager: NetManager

    val socketManager: SocketManager

    val documentFaceDetector: DocumentFaceDetector

    val cameraFaceDetector: CameraFaceDetector

    val documentSmartProcessor: DocumentSmartProcessor

    val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler

    val signalsManager: SignalsManager

    val rootDetector: RootDetector

    /**
     * SmartCaptureManager is an object, so this is always the same single instance, and enable()
     * or disable() on it changes what every other reference sees.
     */
    val smartCaptureManager: SmartCaptureManager

    val appearanceManager: AppearanceManager

    /**
     * FaceHelper's contract is start(LocationCallback) and stop(), and location fixes arrive on
     * the callback between those two calls.
     */
    val faceHelper: FaceHelper

    val flowRouter: FlowRouter

    val crashReporter: CrashReporter

    /**
     * Call start() on it once per verification. It replaces the global Analytics trackers, whose
     * socket belongs to the earlier container.
     */
    val analyticsRegistry: AnalyticsRegistry
}
