package com.bravirex.metamap_sdk

import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import app.camera.SmartCaptureManager
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import launcher.IntentLauncher
import qc.LanguageStore

@Keep
object MetamapSdk {

    const val ARG_PROFILE_ID = "ARG_PROFILE_ID"
    const val ARG_PHONE = "ARG_PHONE"
    const val ARG_IDENTITY_ID = "ARG_IDENTITY_ID"
    const val ARG_VERIFICATION_ID = "ARG_VERIFICATION_ID"

    /**
     * Used when the caller passes no request code; compare it in onActivityResult to recognise the
     * verification result.
     */
    const val DEFAULT_REQUEST_CODE = 2576

    /**
     * Enables smart capture.
     */
    fun enableSmartCapture() {
        SmartCaptureManager.enable()
    }

    /**
     * Disables smart capture.
     */
    fun disableSmartCapture() {
        SmartCaptureManager.disable()
    }

    /**
     * @param activity current activity
     * @param clientId client ID
     * @param flowId flow ID
     * @param metadata object that contains metadata that will be associated with verification
     * @param requestCode the request code passed into startActivityForResult(Intent).
     * @param configurationId configuration ID
     * @param encryptionConfigurationId encryption configuration ID
     *
     * Starts verification process activity
     */
    @JvmOverloads
    fun startFlow(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        requestCode: Int = DEFAULT_REQUEST_CODE,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        // The result comes back to this activity's onActivityResult with requestCode.
        activity.startActivityForResult(
            createFlowIntent(
                activity = activity,
                clientId = clientId,
                flowId = flowId,
                metadata = metadata,
                configurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId
            ),
            requestCode
        )
    }

    /**
     * @param launcher launcher that receives the intent starting the flow
     * @param activity current activity
     * @param clientId client ID
     * @param flowId flow ID
     * @param metadata object that contains metadata that will be associated with verification
     * @param configurationId configuration ID
     * @param encryptionConfigurationId encryption configuration ID
     *
     * Starts verification process activity
     */
    @JvmOverloads
    fun startFlow(
        launcher: IntentLauncher,
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String? = null,
        encryptionConfigurationId: String? = null
    ) {
        // No request code here; the launcher receives the result.
        launcher.launch(
            createFlowIntent(
                activity = activity,
                clientId = clientId,
                flowId = flowId,
                metadata = metadata,
                configurationId = configurationId,
                encryptionConfigurationId = encryptionConfigurationId
            )
        )
    }

    /**
     * @param activity current activity
     * @param clientId client ID
     * @param flowId flow ID
     * @param metadata object that contains metadata that will be associated with verification
     * @param configurationId configuration ID
     * @param encryptionConfigurationId encryption configuration ID
     *
     * Returns an intent that can be used for starting verification process activity
     */
    @JvmOverloads
    fun createFlowIntent(
        activity: Activity,
        clientId: String,
        flowId: String? = null,
        metadata: Metadata? = null,
        configurationId: String?,
        encryptionConfigurationId: String?
    ) = Intent(activity, VerificationActivity::class.java).apply {
        // The client ID is always present; the other extras are added only when non-null, so the
        // receiver must treat a missing key as unset.
        putExtra("ARG_CLIENT_ID", clientId)
        flowId?.let { putExtra("ARG_FLOW_ID", it) }
        configurationId?.let { putExtra("ARG_CONFIGURATION_ID", configurationId) }
        encryptionConfigurationId?.let { putExtra("ARG_ENCRYPTION_CONFIGURATION_ID", it) }
        metadata?.let {
            // The caller's metadata is rebuilt from its config and wrapped in MetadataProxy before
            // it is stored as an extra.
            putExtra("ARG_METADATA", MetadataProxy(Metadata(it.config).config))
            // The host's language is stored now, so the SDK's activity wraps its first screen in it.
            Config.from(it.config).language?.let { language -> LanguageStore.setLanguageId(language.code) }
        }
    }
}
