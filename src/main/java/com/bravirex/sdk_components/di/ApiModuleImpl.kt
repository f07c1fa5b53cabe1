/*
 * Builds the backend API clients for the ApiComponent graph, each one on first use. Every client
 * gets the HttpClient that ApiRequestManager holds. The manager itself is created on the first
 * read of httpClient or of any client, using the core component's prefetch holder, URL manager and
 * device info. Some clients also take the URL manager, and the initialization client also takes
 * the parser. Each client is created once and then reused for the life of this module.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import app.di.ApiComponent
import app.di.CoreComponent
import app.esignature.EsignatureUploadApi
import app.localization.LocalizationClient
import app.selfie.SelfieApi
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
import io.ktor.client.HttpClient
import media.VoiceLivenessApi
import upload.DocumentUploadApi
import videoupload.VideoLivenessUploadApi

/** The backend clients, all on the one HttpClient of ApiRequestManager. */
internal class ApiModuleImpl(
    private val application: Application,
    private val toolsModule: CoreComponent,
) : ApiComponent {
    /**
     * Kotlin's lazy locks by default, so concurrent first reads still build only one manager.
     */
    override val apiRequestManager: ApiRequestManager by lazy {
        ApiRequestManager(toolsModule.prefetchDataHolder, toolsModule.urlManager, toolsModule.deviceInfo)
    }
    /**
     * This is a getter, not a stored value, so every read goes through the manager; the first read
     * is what creates the manager.
     */
    override val httpClient: HttpClient get() = apiRequestManager.httpClient
    /**
     * Each client captures the HttpClient instance as it stands on the client's first read, and
     * keeps it from then on.
     */
    override val dynamicInputApi by lazy { DynamicInputAPI(httpClient) }
    override val mediaDownloadApi by lazy { MediaDownloadApi(httpClient) }
    /**
     * The parser from the core component goes only to this client.
     */
    override val initializationApi by lazy { InitializationApi(httpClient, toolsModule.parser) }
    /**
     * The document, selfie, video, voice, custom-document and e-signature upload clients also take
     * urlManager; the remaining clients take only the HttpClient.
     */
    override val documentUploadApi by lazy { DocumentUploadApi(httpClient, toolsModule.urlManager) }
    override val selfieApi by lazy { SelfieApi(httpClient, toolsModule.urlManager) }
    override val videoApi by lazy { VideoLivenessUploadApi(httpClient, toolsModule.urlManager) }
    override val voiceLivenessApi by lazy { VoiceLivenessApi(httpClient, toolsModule.urlManager) }
    override val uploadDocumentConsentApi by lazy { UploadDocumentConsentApi(httpClient) }
    override val phoneInputApi by lazy { PhoneInputApi(httpClient) }
    override val eSignApi by lazy { ESignApi(httpClient) }
    override val customDocUploadApi by lazy { CustomDocUploadApi(httpClient, toolsModule.urlManager) }
    override val emailProcessApi by lazy { EmailProcessApi(httpClient) }
    override val locationUploadApi by lazy { LocationUploadApi(httpClient) }
    override val translationsApi by lazy { TranslationsApi(httpClient) }
    override val esignatureUploadApi by lazy { EsignatureUploadApi(httpClient, toolsModule.urlManager) }
    override val connectionApi by lazy { ConnectionApi(httpClient) }
    override val errorApi by lazy { ErrorApi(httpClient) }
    override val localizationClient by lazy { LocalizationClient(httpClient) }
    override val skipApi by lazy { SkipApi(httpClient) }
}
