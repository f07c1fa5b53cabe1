/*
 * Builds the SDK's repository layer. Each repository is created on first read from three sources:
 * the network manager of the manager component, endpoint APIs from the API component, and shared
 * tools such as the parser, the country list and the prefetch holder from the core component. Each
 * property uses Kotlin's default synchronized lazy delegate, so one instance per property is made
 * and then cached for the life of this module. Every consumer reading a property therefore gets
 * the same object. The three component modules must exist before this one, but none of their
 * members is touched until some repository is first read.
 */
package com.bravirex.sdk_components.di

import android.app.Application

import com.bravirex.sdk_components.common.repo.ErrorMessageRepoImpl
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputRepository
import com.bravirex.sdk_components.feature.document.dynamicinput.domain.usecase.GetLocalizedLabelsUseCase
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.videokyc.repo.VideoKYCRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo

import app.di.ApiComponent
import app.di.CoreComponent
import app.di.ManagerComponent
import app.di.RepositoryComponent

import app.runtime.BiometricRuntimeRepo
import app.runtime.DocumentConsentRuntimeRepo

import app.runtime.LocationRuntimeRepository
import app.runtime.DocumentRepo
import app.builder.DocumentBuilderRepository

/**
 * Only stores references to the other components, so constructing it does no work. Which
 * repository gets built first is decided purely by which property is read first.
 */
internal class RepoModuleImpl(
    val application: Application,
    val toolsModule: CoreComponent,
    val appModule: ManagerComponent,
    val apiModule: ApiComponent,
) : RepositoryComponent {
    override val translationsRepo: TranslationsRepo by lazy { TranslationsRepo(apiModule.translationsApi) }

    override val phoneVerificationRepo by lazy {
        PhoneVerificationRepo(
            appModule.netManager,
            toolsModule.countriesRepoCore,
            apiModule.phoneInputApi,
            apiModule.skipApi
        )
    }

    override val docHintRepo by lazy {
        DocHintRepository(
            appModule.netManager,
            apiModule.skipApi
        )
    }

    override val docUploadRepo by lazy {
        DocUploadRepository(
            appModule.netManager,
            apiModule.documentUploadApi,
            apiModule.customDocUploadApi,
            apiModule.uploadDocumentConsentApi
        )
    }

    override val emailVerificationRepo by lazy {
        DefaultEmailVerificationRepository(
            appModule.netManager,
            apiModule.emailProcessApi,
            apiModule.skipApi
        )
    }

    /**
     * This is the only repository here that also receives the Application. It reads the same
     * prefetchDataHolder accessor as locationUploadRepo, so both work from whatever prefetched
     * data that holder keeps.
     */
    override val eSignRepo by lazy {
        ESignRepo(
            application,
            apiModule.eSignApi,
            appModule.netManager,
            apiModule.mediaDownloadApi,
            toolsModule.prefetchDataHolder
        )
    }

    /**
     * Uses the same apiModule.videoApi accessor as videoKYCRepo further down.
     */
    override val videoLivenessRepo by lazy {
        VideoLivenessRepo(appModule.netManager, apiModule.videoApi)
    }

    override val errorMessageRepo by lazy { ErrorMessageRepoImpl(apiModule.errorApi) }

    override val voiceLivenessRepo by lazy {
        VoiceLivenessRepo(appModule.netManager, apiModule.voiceLivenessApi)
    }

    /**
     * Built with no dependencies. Since the lazy property caches it, any state it keeps is shared
     * by all readers for as long as this module lives.
     */
    override val biometricRuntimeRepo by lazy {
        BiometricRuntimeRepo()
    }

    /**
     * Takes the core component's parser, so decoding follows that JSON configuration rather than a
     * private one.
     */
    override val dataPrefetchRepo by lazy { DataPrefetchRepo(apiModule.initializationApi, toolsModule.parser) }

    override val selfieRepo by lazy {
        SelfieRepo(appModule.netManager, apiModule.selfieApi)
    }

    override val documentConsentRuntimeRepo by lazy {
        DocumentConsentRuntimeRepo()
    }

    override val locationUploadRepo by lazy {
        LocationUploadRepository(
            apiModule.locationUploadApi,
            toolsModule.prefetchDataHolder,
            appModule.netManager
        )
    }

    override val locationUpdateRuntimeRepo by lazy {
        LocationRuntimeRepository()
    }

    override val videoKYCRepo by lazy {
        VideoKYCRepo(appModule.netManager, apiModule.videoApi)
    }

    override val eSignSignatureTouchSignUploadRepo by lazy {
        ESignSignatureTouchSignUploadRepoImpl(
            appModule.netManager,
            apiModule.esignatureUploadApi
        )
    }

    override val dynamicInputRepo by lazy {
        DynamicInputRepository(apiModule.dynamicInputApi, appModule.netManager)
    }

    /**
     * Reads dynamicInputRepo through its lazy property. Requesting the use case first therefore
     * also creates the repository, and both end up sharing that single repository instance.
     */
    override val localizedLabelsUseCase by lazy {
        GetLocalizedLabelsUseCase(dynamicInputRepo)
    }

    override val documentBuilderRepo by lazy { DocumentBuilderRepository() }

    override val documentRepo by lazy { DocumentRepo() }
}
