package app.di;

import android.app.Application;

import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager;
import com.bravirex.sdk_components.common.managers.network.NetManager;
import com.bravirex.sdk_components.common.managers.socket.SocketManager;
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter;
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector;
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector;
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor;

import app.camera.SmartCaptureManager;
import app.device.RootDetector;
import app.dispatch.DispatcherProvider;
import app.drawable.DrawablePrefetchUtil;
import app.face.FaceHelper;
import app.flow.FlowRouter;
import app.prefetch.PrefetchDataSaveStateHandler;
import app.ixrono.IxronoFlowHelper;
import app.session.SessionConfig;
import app.signals.SignalsManager;

/**
 * Getters for managers, detectors, device and session helpers, and the Application itself.
 */
public interface ManagerComponent {

    IxronoFlowHelper getIxronoFlowHelper();

    DispatcherProvider getDispatcherProvider();

    /**
     * The Android Application, for callers that need an application-level context.
     */
    Application getApplication();

    DrawablePrefetchUtil getDrawablePrefetchUtil();

    SessionConfig getSessionConfig();

    NetManager getNetManager();

    SocketManager getSocketManager();

    /**
     * Two face detectors are exposed side by side, one for documents and one for the camera.
     */
    DocumentFaceDetector getDocumentFaceDetector();

    CameraFaceDetector getCameraFaceDetector();

    DocumentSmartProcessor getDocumentSmartProcessor();

    PrefetchDataSaveStateHandler getPrefetchDataSaveStateHandler();

    SignalsManager getSignalsManager();

    RootDetector getRootDetector();

    SmartCaptureManager getSmartCaptureManager();

    AppearanceManager getAppearanceManager();

    FaceHelper getFaceHelper();

    /**
     * Step-to-screen routing is reached through this interface. DefaultFlowRouter is one
     * implementation of it.
     */
    FlowRouter getFlowRouter();

    CrashReporter getCrashReporter();
}
