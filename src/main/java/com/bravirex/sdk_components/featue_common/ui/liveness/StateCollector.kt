/*
 * Turns each upload state from VideoUploadVm into effects on the owning VideoUploadFragment: an
 * analytics event, navigation and a path check on the recorded video. An error hides progress and
 * runs AppFileManager.validatePath for face errors. It then pops the upload screen and opens an
 * error screen built from the error type. A success reports to navigation before the path check,
 * and idle emissions do nothing.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import app.biometry.BiometryUploadEvent
import app.mappers.toErrorScreenInputData
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import messages.ErrorMessage
import messages.UploadSuccessMessage
import kotlinx.coroutines.flow.FlowCollector
import analytics.Analytics.track

internal class StateCollector(private val fragment: VideoUploadFragment) : FlowCollector<VideoUploadVm.VideoUploadState> {
    override suspend fun emit(value: VideoUploadVm.VideoUploadState) {
        when (value) {
            is VideoUploadVm.VideoUploadState.Error -> {
                val mediaError = value.error.type
                track(BiometryUploadEvent(ErrorMessage(mediaError.id, null, 0), fragment.biometryType.value))
                fragment.navigation.hideProgress()
                // Only the three errors in VideoUploadFragment.faceErrors reach this path check;
                // other error types skip it.
                if (mediaError in VideoUploadFragment.faceErrors) {
                    fragment.navigation.hideProgress()
                    AppFileManager.validatePath(fragment.path)
                }
                // requireContext throws if the fragment is detached, so this relies on collection
                // running only while the view is started.
                val data = mediaError.toErrorScreenInputData(fragment.requireContext())
                // The error screen replaces the upload screen, so its Retry goes back to recording.
                fragment.navigation.back()
                fragment.navigation.navigate(BaseErrorFragment.create(data))
            }
            is VideoUploadVm.VideoUploadState.SuccessState -> {
                track(BiometryUploadEvent(UploadSuccessMessage(), fragment.biometryType.value))
                fragment.navigation.onSuccess()
                AppFileManager.validatePath(fragment.path)
            }
            VideoUploadVm.VideoUploadState.IdleState -> Unit
        }
    }
}
