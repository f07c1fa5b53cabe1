/*
 * Builds and holds the manager-level dependency graph from a CoreComponent (toolsModule) and an
 * ApiComponent (apiModule). Nearly every member is a `by lazy` delegate, which in its default
 * synchronized mode runs its initializer once on first read and then returns the cached object to
 * all callers, so objects are created in the order they are first read, not the order they are
 * declared. For example, reading netManager first builds socketManager, which in turn builds
 * merlinManager, prsManager and ixronoFlowHelper. Many members receive
 * toolsModule.prefetchDataHolder, so they all work against that same holder.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor

import app.device.BatteryInfo
import app.device.CpuCounter
import app.device.RootDetector
import app.di.ApiComponent
import app.di.CoreComponent
import app.di.DefaultFlowRouter
import app.di.ManagerComponent
import app.ixrono.IxronoFlowHelper

import oc.CoroutineDispatcherProvider
import app.signals.SignalsManager
import merlin.MerlinManager
import app.prefetch.PrefetchDataSaveStateHandler
import prs.PrsManager
import xc.SharedPreferenceManager
import app.drawable.DrawablePrefetchUtil
import analytics.AnalyticsRegistry
import app.camera.SmartCaptureManager
import app.face.FaceHelper
import ve.FaceHelperImpl
import analytics.Analytics
import app.session.SessionConfig

/**
 * Application-level dependency container; most dependencies are created lazily on first access.
 */
internal class AppModuleImpl(
    override val application: Application,
    private val toolsModule: CoreComponent, private val apiModule:ApiComponent
) :
    ManagerComponent {
    /**
     * merlinManager and prsManager are both given apiModule.apiRequestManager, so both send their
     * requests through that one request manager.
     */
    val merlinManager: MerlinManager by lazy {
        MerlinManager(
            apiRequestManager = apiModule.apiRequestManager
        )
    }

    /**
     * First access also builds merlinManager, prsManager and ixronoFlowHelper. ixronoFlowHelper is
     * passed as the device-info manager, so the socket layer and the reuse flow share one
     * instance.
     */
    override val socketManager: SocketManager by lazy {
        SocketManager(
            prefetchDataHolder = toolsModule.prefetchDataHolder, merlinManager = merlinManager,
            prsManager = prsManager, ixronoFlowHelper = ixronoFlowHelper, jsonBuilder = toolsModule.parser, application = application
        )
    }

    /**
     * netManager holds the cached socketManager rather than a copy, so the first read of
     * netManager can set off the whole socket construction chain.
     */
    override val netManager: NetManager by lazy { NetManager(socketManager, toolsModule.prefetchDataHolder) }

    /**
     * Because this lazy value is cached, the instance exposed here is the same one that
     * SocketManager receives.
     */
    override val ixronoFlowHelper: IxronoFlowHelper by lazy { IxronoFlowHelper(toolsModule.prefetchDataHolder) }

    val prsManager: PrsManager by lazy {
        PrsManager(apiRequestManager = apiModule.apiRequestManager)
    }

    override val drawablePrefetchUtil: DrawablePrefetchUtil by lazy {
        DrawablePrefetchUtil(application)
    }

    val sharedPreferenceManager: SharedPreferenceManager by lazy {
        SharedPreferenceManager(application)
    }

    /**
     * The crash reporter reads from the shared prefetchDataHolder, so it works against the same
     * holder as the socket and appearance layers.
     */
    override val crashReporter: SentryCrashReporter by lazy { SentryCrashReporter(application, toolsModule.prefetchDataHolder) }

    private val analytics by lazy {
        Analytics
    }

    override val prefetchDataSaveStateHandler: PrefetchDataSaveStateHandler by lazy {
        PrefetchDataSaveStateHandler()
    }

    override val cameraFaceDetector: CameraFaceDetector by lazy {
        // Reading cameraFaceDetector builds dispatcherProvider first if nothing has read it yet.
        CameraFaceDetector(application, dispatcherProvider)
    }

    override val documentSmartProcessor: DocumentSmartProcessor by lazy {
        // smartCaptureManager resolves to the SmartCaptureManager object itself, so this processor
        // and any other reader of smartCaptureManager get the same instance.
        DocumentSmartProcessor(application, smartCaptureManager)
    }


    override val smartCaptureManager: SmartCaptureManager by lazy {
        SmartCaptureManager
    }

    override val dispatcherProvider: CoroutineDispatcherProvider by lazy {
        CoroutineDispatcherProvider()
    }

    override val signalsManager: SignalsManager by lazy {
        // First access builds all nine device-info collectors declared below and also reads
        // deviceInfo and environment from toolsModule. The arguments are positional, so their
        // order must match the SignalsManager constructor.
        SignalsManager(
            blueToothInfo,
            toolsModule.deviceInfo,
            networkInfo,
            localeInfo,
            carrierInfo,
            systemInfo,
            sensorInfo,
            discInfo,
            batteryInfo,
            cpuInfo,
            toolsModule.environment
        )
    }

    private val appearanceData: AppearanceData by lazy {
        toolsModule.prefetchDataHolder.appearanceData
    }
    override val appearanceManager: AppearanceManager by lazy{
        AppearanceManager(application, toolsModule.prefetchDataHolder)
    }

    val blueToothInfo: BlueToothInfo by lazy { BlueToothInfo(application) }

    val networkInfo: NetworkInfo by lazy { NetworkInfo(application) }

    val localeInfo: LocaleInfo by lazy {LocaleInfo(application) }

    val carrierInfo: CarrierInfo by lazy { CarrierInfo(application) }

    val systemInfo: SystemInfo by lazy { SystemInfo(application) }

    val sensorInfo: SensorInfo by lazy { SensorInfo(application) }

    val discInfo: DiscInfo by lazy { DiscInfo(application) }

    val batteryInfo: BatteryInfo by lazy { BatteryInfo(application) }

    /**
     * Unlike the other collectors, CpuCounter is built without the application.
     */
    val cpuInfo: CpuCounter by lazy { CpuCounter() }

    override val rootDetector: RootDetector by lazy {
        RootDetector(toolsModule.deviceInfo)
    }

    override val analyticsRegistry: AnalyticsRegistry by lazy {
        // Building analyticsRegistry also builds sharedPreferenceManager if nothing has read it
        // yet.
        AnalyticsRegistry(sharedPreferenceManager, toolsModule.prefetchDataHolder)
    }


    override val flowRouter: DefaultFlowRouter by lazy {
        // The router is built from toolsModule's countriesRepoCore together with the shared
        // prefetchDataHolder.
        DefaultFlowRouter(toolsModule.countriesRepoCore, toolsModule.prefetchDataHolder)
    }


    /**
     * documentFaceDetector is not lazy, so it is created while AppModuleImpl itself is being
     * constructed, as property initializers run in declaration order.
     */
    override val documentFaceDetector: DocumentFaceDetector = DocumentFaceDetector()

    /**
     * faceHelper is also created eagerly when the container is constructed, and it is exposed
     * through the FaceHelper type.
     */
    override val faceHelper: FaceHelper = FaceHelperImpl(application)

    override val sessionConfig: SessionConfig by lazy { SessionConfig() }
}
