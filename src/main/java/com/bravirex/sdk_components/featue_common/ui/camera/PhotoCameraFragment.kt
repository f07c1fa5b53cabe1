/*
 * Drives a CameraX preview and still capture, leaving the preview view, lens choice, mirroring and
 * result handling to subclasses. Once the view exists, a post to the preview view records its
 * display id and checks camera permission, requesting it when it is missing. When permission is
 * granted, the camera provider is fetched asynchronously, a usable lens is resolved, and preview
 * plus image capture are bound to this fragment's lifecycle. takePicture saves a timestamped JPEG
 * on a single-thread executor and briefly flashes the view white. A display listener keeps the
 * capture rotation current, and onDestroyView tears down the executor, the listener and the
 * bindings.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import camerautils.CameraIdResolver
import camerautils.PermissionRationaleHandler
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import permissionutil.PermissionUtils
import com.google.common.util.concurrent.ListenableFuture

/**
 * Base fragment that shows a camera preview and takes photos.
 */
abstract class PhotoCameraFragment(@LayoutRes contentLayoutId: Int) :
    BaseVerificationFragment(contentLayoutId), PermissionRationaleHandler {

    /**
     * This is lazy because requireContext only works after attach, and it is first read in
     * onViewCreated.
     */
    val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * It is created in onViewCreated and shut down in onDestroyView, and reading it before
     * creation throws because it is lateinit.
     */
    lateinit var cameraExecutor: ExecutorService
    /**
     * It stays -1 until initializeCamera reads the preview's display, so the display listener
     * ignores every event before then.
     */
    private var displayId: Int = -1
    private var camera: Camera? = null
    var cameraProvider: ProcessCameraProvider? = null
        private set
    /**
     * It is null until bindCameraUseCases runs, and takePicture does nothing while it is null.
     */
    private var imageCapture: ImageCapture? = null

    /** Camera Preview and Viewfinder */
    abstract fun getPreviewView(): PreviewView

    /** Capture Action */
    open fun takePicture() {
        imageCapture?.let { imageCapture ->
            val photoFile = createPhotoFile()
            val metadata = ImageCapture.Metadata().apply {
                this.setReversedHorizontal(shouldMirrorHorizontally())
            }
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata).build()
            // Both callbacks run on cameraExecutor, not the main thread, so subclass handlers must
            // switch threads before touching views.
            imageCapture.takePicture(outputOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    onCaptureError(exc)
                }

                override fun onImageSaved(
                    output: ImageCapture.OutputFileResults
                ) {
                    onPhotoCaptured(photoFile)
                }
            })
            // Trigger capture flash if SDK version >= 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The flash starts 100 ms after the capture is requested, whether or not the save
                // later succeeds.
                view?.postDelayed({ showCaptureFlash() }, ANIMATION_SLOW_MILLIS)
            }
        }
    }

    abstract fun getLensFacing(): Int

    abstract fun setLensFacing(lensFacing: Int)

    abstract fun shouldMirrorHorizontally(): Boolean

    // Toggles the lens facing between 0 and 1
    fun switchCamera() {
        setLensFacing(
            if ((getLensFacing()) == CameraSelector.LENS_FACING_FRONT) {
                CameraSelector.LENS_FACING_BACK
            } else {
                CameraSelector.LENS_FACING_FRONT
            }
        )
        // Rerunning the permission check resolves and binds the newly chosen lens.
        checkPermissionAndOpenCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManager.registerDisplayListener(displayListener, null)
        // Posting delays setup until the preview view is attached, because its display is null
        // before that.
        getPreviewView().post { initializeCamera() }
    }

    private fun initializeCamera() {
        displayId = getPreviewView().display.displayId
        checkPermissionAndOpenCamera()
    }

    override fun checkPermissionAndOpenCamera() {
        if (PermissionUtils.hasCameraPermission(requireContext())) {
            startCamera()
        } else {
            permissionLauncher.launch(CAMERA_PERMISSION)
        }
    }

    abstract fun onPermissionPermanentlyDenied(permission: String)

    abstract fun onPermissionDenied(vararg permission: String)

    override fun onPermissionRationaleShown() {
        super.onPermissionRationaleShown()
    }

    /**
     * It is registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        handlePermissionResult(isGranted)
    }

    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startCamera()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), CAMERA_PERMISSION)) {
            // It is called with no arguments, so the vararg is empty.
            onPermissionDenied()
        } else {
            onPermissionPermanentlyDenied(CAMERA_PERMISSION)
        }
    }

    /** Camera Initialization */
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread, where lifecycle binding has to happen.
        cameraProviderFuture.addListener(
            { onCameraProviderReady(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        cameraProvider = cameraProviderFuture.get()
        // The resolver may replace the requested lens. A null or -1 result means no usable camera,
        // which unbinds everything and reports it to the subclass.
        val bestLensFacing = cameraProvider?.let { CameraIdResolver.resolve(it, getLensFacing()) }
        if (bestLensFacing == null || bestLensFacing == -1) {
            onNoCameraAvailable()
            cameraProvider?.unbindAll()
            return
        }
        setLensFacing(bestLensFacing)
        bindCameraUseCases()
    }

    abstract fun onNoCameraAvailable()

    fun bindCameraUseCases() {
        // The provider arrives asynchronously, so the activity or view may already be gone by the
        // time this runs.
        if (activity == null || view == null) return
        val screenMetrics = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(requireActivity()).bounds
        Log.d(TAG, "Screen metrics: ${screenMetrics.width()} x ${screenMetrics.height()}")

        // For example, 1080 x 2400 gives 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so 1 is
        // chosen.
        val screenAspectRatio = calculateAspectRatio(screenMetrics.width(), screenMetrics.height())
        Log.d(TAG, "Preview aspect ratio: $screenAspectRatio")

        val rotation = getPreviewView().display.rotation
        // This throw sits outside the try below, so onBindingError never receives it.
        val provider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(getLensFacing()).build()

        val previewUseCase = androidx.camera.core.Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(screenAspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Clearing earlier bindings lets switchCamera rebind without stacking use cases on the
        // lifecycle.
        provider.unbindAll()
        try {
            camera = provider
                .bindToLifecycle(this, cameraSelector, previewUseCase, imageCapture)
            // The surface provider is attached only after the bind call returns without throwing.
            previewUseCase.setSurfaceProvider(getPreviewView().surfaceProvider)
            onCameraSelectorBound(cameraSelector)
        } catch (e: Exception) {
            onBindingError(e)
            Log.e(TAG, "Use case binding failed", e)
        }
    }

    // Returns 0 when the size is closer to 4:3, 1 when it is closer to 16:9
    fun calculateAspectRatio(width: Int, height: Int): Int {
        // Dividing the longer side by the shorter makes the ratio the same in portrait and
        // landscape.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - ASPECT_RATIO_4_3_VALUE) <= abs(previewRatio - ASPECT_RATIO_16_9_VALUE)) {
            0
        } else {
            1
        }
    }

    open fun onCameraSelectorBound(cameraSelector: CameraSelector) {}

    /** Image Capture */
    open fun createPhotoFile(): File {
        val dir = AppFileManager.getDataDir(requireContext())
        val photoFileName =
            "${
                SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
            }.jpg"
        return File("$dir/$photoFileName")
    }

    private fun showCaptureFlash() {
        view?.foreground = ColorDrawable(Color.WHITE)
        // The white foreground is cleared again 50 ms later.
        view?.postDelayed({ hideCaptureFlash() }, ANIMATION_FAST_MILLIS)
    }

    private fun hideCaptureFlash() {
        view?.foreground = null
    }

    abstract fun onCaptureError(exc: ImageCaptureException)

    abstract fun onPhotoCaptured(photoFile: File)

    abstract fun onBindingError(exception: Exception)

    /** DisplayListener to handle rotation changes */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
            // Not required
        }

        override fun onDisplayRemoved(displayId: Int) {
            // Not required
        }

        override fun onDisplayChanged(displayId: Int) {
            val view = view ?: return
            // Only the display recorded at setup counts, and only image capture gets the new
            // rotation, not the preview use case.
            if (displayId == this@PhotoCameraFragment.displayId) {
                val rotation = view.display?.rotation
                Log.d(TAG, "Rotation changed: $rotation")
                rotation?.let { imageCapture?.setTargetRotation(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // shutdown lets queued saves finish but rejects new tasks.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(displayListener)
        cameraProvider?.unbindAll()
        // Clearing it makes startCamera set it fresh when the view is recreated.
        cameraProvider = null
    }

    companion object {
        @JvmField
        val TAG: String = PhotoCameraFragment::class.java.simpleName
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val ASPECT_RATIO_4_3_VALUE = 4.0 / 3.0
        private const val ASPECT_RATIO_16_9_VALUE = 16.0 / 9.0
        private const val ANIMATION_SLOW_MILLIS = 100L
        private const val ANIMATION_FAST_MILLIS = 50L
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }
}
