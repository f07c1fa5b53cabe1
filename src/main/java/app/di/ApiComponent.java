package app.di;

import com.bravirex.sdk_components.common.api.MediaDownloadApi;
import com.bravirex.sdk_components.common.api.SkipApi;
import com.bravirex.sdk_components.common.api.TranslationsApi;
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager;
import com.bravirex.sdk_components.common.repo.ErrorApi;
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputAPI;
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi;
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi;
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi;
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi;
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi;
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi;
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi;
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi;

import upload.DocumentUploadApi;
import app.esignature.EsignatureUploadApi;
import app.localization.LocalizationClient;
import app.selfie.SelfieApi;
import videoupload.VideoLivenessUploadApi;
import io.ktor.client.HttpClient;
import media.VoiceLivenessApi;

/**
 * Getters for the remote API clients and request helpers. Each one returns a dependency by its
 * declared type, so callers do not build clients themselves.
 */
public interface ApiComponent {

    /**
     * Declared apart from the group marked remote below, although it is also an API type.
     */
    DynamicInputAPI getDynamicInputApi();

    // remote
    MediaDownloadApi getMediaDownloadApi();
    InitializationApi getInitializationApi();
    DocumentUploadApi getDocumentVerifier();
    SelfieApi getSelfieApi();
    /**
     * The request manager is listed with the endpoint clients, not with the managers in
     * ManagerComponent.
     */
    ApiRequestManager getApiRequestManager();
    VideoLivenessUploadApi getVideoApi();
    VoiceLivenessApi getVoiceLivenessApi();
    UploadDocumentConsentApi getUploadDocumentConsentApi();
    PhoneInputApi getPhoneInputApi();
    ESignApi getESignApi();
    CustomDocUploadApi getCustomDocUploadApi();
    EmailProcessApi getEmailProcessApi();
    LocationUploadApi getLocationUploadApi();
    TranslationsApi getTranslationsApi();
    EsignatureUploadApi getEsignatureUploadApi();
    ConnectionApi getConnectionApi();
    ErrorApi getErrorApi();
    /**
     * Exposes the raw Ktor client next to the typed APIs, for callers that issue requests
     * directly.
     */
    HttpClient getHttpClient();
    LocalizationClient getLocalizationClient();
    SkipApi getSkipApi();
}
