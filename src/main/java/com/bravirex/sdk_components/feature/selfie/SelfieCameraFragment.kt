/*
 * Runs the selfie capture screen on top of a photo camera base class, answering its callbacks for
 * the lens, preview view, errors and captured files. A photo from either the in-app camera or the
 * system camera (through the TakePicture launcher) is decoded, saved under a new temp name and
 * passed to openSelfiePreview, which tracks an upload event and opens the preview screen. If
 * decoding fails, a generic error screen opens instead. A face detector, bound as an
 * image-analysis use case, shows the capture button only while a face is seen, and it is released
 * with the view.
 */
package com.bravirex.sdk_components.feature.selfie

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.PreviewView
import androidx.lifecycle.lifecycleScope
import analytics.Analytics.track
import app.biometry.BiometryUploadEvent
import app.files.BitmapResult
import app.files.CameraHost
import app.files.ImageUtils
import app.mappers.toErrorScreenInputData
import app.resources.Layout
import resources.VerificationStringIds as MetamapStringIds
import app.resources.ViewIds
import app.ui.binding.SelfieCaptureBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.core.utils.launchCamera
import com.bravirex.sdk_components.featue_common.ui.camera.PhotoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import di.DependencyContainer
import messages.MediaSourceMessage
import events.UserActionEvent
import events.ClickSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.flow.Destination
import errordata.createErrorScreenInputData
import app.ui.binding.viewBinding
import java.io.File

internal class SelfieCameraFragment : PhotoCameraFragment(Layout.metamap_fragment_take_selfie),
    CameraHost {

    /**
     * Starts on the front lens; setLensFacing changes it, and both getLensFacing and
     * shouldMirrorHorizontally read it.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    /**
     * Set and read only through setLatestTmpUri and getLatestTmpUri; the TakePicture callback
     * ignores a result while this is null.
     */
    private var latestTmpUri: Uri? = null

    // Mirror only while the front camera is in use.
    override fun shouldMirrorHorizontally(): Boolean {
        return getLensFacing() == CameraSelector.LENS_FACING_FRONT
    }

    override fun getLensFacing(): Int {
        return lensFacing
    }

    override fun getPreviewView(): PreviewView {
        return binding.previewView
    }

    /**
     * Opens a hardware error screen with a retry button in place of the camera.
     */
    override fun onNoCameraAvailable() {
        navigation.navigate(
            BaseErrorFragment.create(
                createErrorScreenInputData(
                    heading = getString(MetamapStringIds.metamap_hardware_error_heading),
                    subHeading = getString(MetamapStringIds.metamap_hardware_error_desc),
                    primaryButtonName = getString(MetamapStringIds.metamap_label_retry)
                )
            )
        )
    }

    /**
     * The view check is needed because viewLifecycleOwner throws when there is no view. The
     * button, disabled by its click listener, is re-enabled once the view is started, and
     * launchCamera is then called again.
     */
    override fun onCaptureError(exc: ImageCaptureException) {
        if (view != null) {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                binding.captureButton.isEnabled = true
            }
            launchCamera()
        }
    }

    /**
     * Does nothing if the view is already gone, since the coroutine is scoped to the view's
     * lifecycle.
     */
    override fun onPhotoCaptured(file: File) {
        if (view != null)
            // Decode and store the captured image off the main thread, then return to it for the UI.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The decode and save run only while the fragment still has a context.
                context?.apply {
                    val originalPath = file.absolutePath
                    when (val bitmapResult = ImageUtils.decodeBitmap(originalPath)) {
                        is BitmapResult.Success -> {
                            // The decoded bitmap is saved under a fresh temp name, and the
                            // original capture path is passed along with it.
                            val fileName = ImageUtils.newTempName(this@SelfieCameraFragment)

                            ImageUtils.saveBitmap(
                                bitmapResult.bitmap,
                                originalPath,
                                fileName
                            )

                            // Views and navigation must be touched on the main thread, so the
                            // coroutine switches back before re-enabling the button.
                            withContext(Dispatchers.Main) {
                                binding.captureButton.isEnabled = true
                                openSelfiePreview(fileName, MediaSource.NATIVE_CAMERA)
                            }
                        }
                        else -> {
                            // Every non-Success decode result leads to the same generic media
                            // error screen.
                            withContext(Dispatchers.Main) {
                                navigation.navigate(
                                    BaseErrorFragment.create(
                                        MediaVerificationError.OTHER.toErrorScreenInputData(
                                            requireContext()
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * A failed camera binding is handled by calling launchCamera again.
     */
    override fun onBindingError(exc: Exception) {
        launchCamera()
    }

    /**
     * The image analysis use case is bound alongside the camera. INVISIBLE keeps the capture
     * button's layout space until the detector reports a face.
     */
    override fun onCameraSelectorBound(cameraSelector: CameraSelector) {
        // Binds to this fragment's lifecycle with the same selector; if cameraProvider is null,
        // the analysis use case is not bound at all.
        val imageAnalyser = faceDetector.createImageAnalysis()
        cameraProvider?.bindToLifecycle(this, cameraSelector, imageAnalyser)
        faceDetector.setFaceDetectionBody { faceDetected ->
            binding.captureButton.visibility = if (faceDetected) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun setLensFacing(lensFacing: Int) {
        this.lensFacing = lensFacing
    }

    /**
     * Read from the dependency container on every access rather than stored in the fragment.
     */
    val faceDetector: CameraFaceDetector
        get() = DependencyContainer.appModule.cameraFaceDetector

    /**
     * Used by both capture paths, always with the NATIVE_CAMERA source; the event is tracked
     * before navigating.
     */
    fun openSelfiePreview(fileName: String, source: MediaSource) {
        track(BiometryUploadEvent(MediaSourceMessage(source.value), BiometryType.SELFIE.value))
        navigation.navigate(SelfiePreviewFragment.create(fileName))
    }

    val binding by viewBinding(SelfieCaptureBinding::bind)

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. The URI is
     * only null-checked here: the image is read from the fixed "temp" path, and decoding runs on
     * the main thread.
     */
    private val photoResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess && getLatestTmpUri() != null) {
                context?.apply {
                    val tempPath = ImageUtils.tempPath(this@SelfieCameraFragment, "temp")
                    when (val result = ImageUtils.decodeBitmap(tempPath)) {
                        is BitmapResult.Success -> {
                            val fileName = ImageUtils.newTempName(this@SelfieCameraFragment)
                            ImageUtils.saveBitmap(result.bitmap, tempPath, fileName)
                            openSelfiePreview(fileName, MediaSource.NATIVE_CAMERA)
                        }

                        else -> {
                            navigation.navigate(
                                BaseErrorFragment.create(
                                    MediaVerificationError.OTHER.toErrorScreenInputData(requireContext())
                                )
                            )
                        }
                    }
                }
            }
        }

    override fun getTakePhotoResultLauncher(): ActivityResultLauncher<Uri> {
        return photoResultLauncher
    }

    /**
     * Sent as the screen name in this fragment's click events.
     */
    override val screenName: String = "selfieCamera"

    override fun getLatestTmpUri(): Uri? {
        return latestTmpUri
    }

    override fun setLatestTmpUri(uri: Uri?) {
        latestTmpUri = uri
    }

    /**
     * The caller's visibility flag is ignored and false is always passed on.
     */
    override fun initPoweredByView(poweredBy: View, poweredByVisible: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * Releases the detector before the base class tears down the view.
     */
    override fun onDestroyView() {
        faceDetector.release()
        super.onDestroyView()
    }

    /**
     * A plain denial shows the rationale, while a permanent denial (below) opens the permission
     * info screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newScreen(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button disables itself to block repeated captures; onCaptureError and
        // onPhotoCaptured re-enable it. takePicture runs only while the fragment is attached to an
        // activity.
        binding.captureButton.setOnClickListener { v ->
            v.isEnabled = false
            track(UserActionEvent(ClickSource(), screenName, "capturePhotoButton"))
            if (activity != null)
                takePicture()
        }
        binding.rotateCameraButton.setOnClickListener { switchCamera() }
    }

    /**
     * Uses the NONE toolbar theme on the camera screen.
     */
    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    companion object {
        /**
         * Builds the route with an empty argument bundle.
         */
        fun createRoute(): Destination {
            return Destination(ViewIds.toSelfieCamera, Bundle())
        }
    }
}
