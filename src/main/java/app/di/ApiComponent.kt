/*
 * Lists the backend clients a dependency container hands out inside this module, one property per
 * endpoint group under the remote comment, plus the Ktor HttpClient, the ApiRequestManager and the
 * localization client. Because the interface is internal, only this module can reach it. The
 * implementing container decides how each value is built and whether callers share one instance.
 */
package app.di

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.common.repo.ErrorApi
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputAPI
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi

import upload.DocumentUploadApi
import app.esignature.EsignatureUploadApi
import app.localization.LocalizationClient
import app.selfie.SelfieApi
import videoupload.VideoLivenessUploadApi
import io.ktor.client.HttpClient
import media.VoiceLivenessApi

internal interface ApiComponent {

    val dynamicInputApi: DynamicInputAPI

    // remote
    val mediaDownloadApi: MediaDownloadApi
    val initializationApi: InitializationApi
    val documentUploadApi: DocumentUploadApi
    val selfieApi: SelfieApi
    val apiRequestManager: ApiRequestManager
    val videoApi: VideoLivenessUploadApi
    val voiceLivenessApi: VoiceLivenessApi
    val uploadDocumentConsentApi: UploadDocumentConsentApi
    val phoneInputApi: PhoneInputApi
    val eSignApi: ESignApi
    val customDocUploadApi: CustomDocUploadApi
    val emailProcessApi: EmailProcessApi
    val locationUploadApi: LocationUploadApi
    val translationsApi: TranslationsApi
    /**
     * This is a different type from eSignApi and comes from app.esignature, so code that needs one
     * of them cannot be handed the other.
     */
    val esignatureUploadApi: EsignatureUploadApi
    val connectionApi: ConnectionApi
    val errorApi: ErrorApi
    /**
     * A Ktor HttpClient. The interface does not say whether the API clients listed here use this
     * same instance, so don't assume they do.
     */
    val httpClient: HttpClient
    val localizationClient: LocalizationClient
    val skipApi: SkipApi
}
