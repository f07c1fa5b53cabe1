/*
 * Lists the repositories a container hands out inside this module, split by the two comments into
 * feature and runtime repositories. Many types come from the components library, and most of the
 * runtime ones come from this module's app.runtime package.
 */
package app.di

import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo

import app.builder.DocumentBuilderRepository
import app.runtime.BiometricRuntimeRepo
import app.runtime.DocumentConsentRuntimeRepo
import app.runtime.DocumentRepo
import app.runtime.LocationRuntimeRepository
import touchsign.ESignSignatureTouchSignUploadRepo
import app.runtime.ErrorMessageRepo

internal interface RepositoryComponent {

    // feature
    val docHintRepo: DocHintRepository

    val phoneVerificationRepo: PhoneVerificationRepo

    val voiceLivenessRepo: VoiceLivenessRepo

    val videoLivenessRepo: VideoLivenessRepo

    val videoKYCRepo: VideoKYCRepo

    val dataPrefetchRepo: DataPrefetchRepo

    val selfieRepo: SelfieRepo

    val emailVerificationRepo: DefaultEmailVerificationRepository

    val locationUploadRepo: LocationUploadRepository

    /**
     * DocumentBuilderRepository is a class with no members, so getting it from here gives callers
     * no operations.
     */
    val documentBuilderRepo: DocumentBuilderRepository

    /**
     * This is a use case, not a repository, even though it is listed with the feature
     * repositories.
     */
    val localizedLabelsUseCase: GetLocalizedLabelsUseCase

    val dynamicInputRepo: DynamicInputRepository

    val translationsRepo: TranslationsRepo

    val eSignRepo: ESignRepo

    // runtime
    val errorMessageRepo: ErrorMessageRepo

    val documentRepo: DocumentRepo

    val biometricRuntimeRepo: BiometricRuntimeRepo

    /**
     * It is placed in the runtime group, yet its type comes from feature_data like docHintRepo's,
     * not from app.runtime.
     */
    val docUploadRepo: DocUploadRepository

    val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo

    /**
     * The property name says Update while the type is LocationRuntimeRepository, so search by the
     * type to find its uses.
     */
    val locationUpdateRuntimeRepo: LocationRuntimeRepository

    /**
     * This is separate from eSignRepo, and its type comes from the touchsign package.
     */
    val eSignSignatureTouchSignUploadRepo: ESignSignatureTouchSignUploadRepo
}
