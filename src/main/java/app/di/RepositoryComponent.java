package app.di;

import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo;
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository;
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase;
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository;
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository;
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository;
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo;
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository;
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo;
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo;
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo;
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo;
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo;
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo;

import app.builder.DocumentBuilderRepository;
import app.runtime.BiometricRuntimeRepo;
import app.runtime.DocumentConsentRuntimeRepo;
import app.runtime.DocumentRepo;
import app.runtime.ErrorMessageRepo;

/**
 * Getters for feature repositories and runtime repositories, grouped by the comments below. One
 * use case is listed among them.
 */
public interface RepositoryComponent {

    // feature
    DocHintRepository getDocHintRepo();

    PhoneVerificationRepo getPhoneVerificationRepo();

    VoiceLivenessRepo getVoiceLivenessRepo();

    VideoLivenessRepo getVideoLivenessRepo();

    VideoKYCRepo getVideoKYCRepo();

    DataPrefetchRepo getDataPrefetchRepo();

    SelfieRepo getSelfieRepo();

    /**
     * Returns the concrete DefaultEmailVerificationRepository type, not an interface, so callers
     * depend on that class.
     */
    DefaultEmailVerificationRepository getEmailVerificationRepo();

    LocationUploadRepository getLocationUploadRepo();

    DocumentBuilderRepository getDocumentBuilderRepo();

    /**
     * This is a use case, not a repository, but it is provided through the same component.
     */
    GetLocalizedLabelsUseCase getLocalizedLabelsUseCase();

    DynamicInputRepository getDynamicInputRepo();

    TranslationsRepo getTranslationsRepo();

    ESignRepo getESignRepo();

    // runtime
    ErrorMessageRepo getErrorMessageRepo();

    DocumentRepo getDocumentRepo();

    BiometricRuntimeRepo getBiometricRuntimeRepo();

    /**
     * Listed under runtime, although its type comes from the feature data package.
     */
    DocUploadRepository getDocUploadRepo();

    DocumentConsentRuntimeRepo getDocumentConsentRuntimeRepo();
}
