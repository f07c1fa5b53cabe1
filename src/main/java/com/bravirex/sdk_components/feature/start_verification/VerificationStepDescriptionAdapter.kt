/*
 * Keeps the flow's non-null steps, in flow order, except those that are instances of any hidden
 * class, and binds each one to a row with a 1-based number and a title. A web step with a
 * translation shows that text. Every other step gets a string resource chosen by its type, and
 * biometry uploads are split further by biometry type. Numbers follow the filtered list, so hidden
 * steps leave no gaps.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep

/** The flow's steps, numbered, as the start screen lists them; steps of the hidden classes are left out. */
internal class VerificationStepDescriptionAdapter(
    verificationFlow: VerificationFlow,
    private val appearanceManager: AppearanceManager,
    hiddenSteps: List<Class<*>>,
) : RecyclerView.Adapter<VerificationStepDescriptionAdapter.StepHolder>() {

    /**
     * isInstance also matches subclasses, so hiding a class hides its subtypes too. An empty
     * hiddenSteps keeps every non-null step. The filter runs once, at construction.
     */
    private val steps = verificationFlow.verificationSteps.filterNotNull()
        .filter { step -> hiddenSteps.none { it.isInstance(step) } }

    class StepHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.tvStepNumber)
        val title: TextView = view.findViewById(R.id.tvStepTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.metamap_item_verification_step, parent, false)
        appearanceManager.applyAppearance(view as ViewGroup)
        return StepHolder(view)
    }

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        val step = steps[position]
        // For example, with steps A, B and C where B is hidden, A's row reads 1 and C's row reads
        // 2.
        holder.number.text = (position + 1).toString()
        // Only web steps can carry a translation. A web step whose translation is null falls back
        // to the resource title.
        val translation = (step as? WebVerificationStep)?.translation
        // Both branches set the title, so a recycled row never keeps the title of the step it
        // showed before.
        if (translation != null) holder.title.text = translation else holder.title.setText(titleOf(step))
    }

    override fun getItemCount() = steps.size

    /**
     * The checks run in order and the first match wins. Any type not listed, WebVerificationStep
     * included, gets the generic web title.
     */
    private fun titleOf(step: Any): Int = when (step) {
        is DocumentVerificationStep -> R.string.metamap_start_step_document
        is BiometryUpload -> when (step.biometryType) {
            // Selfie and voice liveness have their own titles, and every other biometry type maps
            // to the liveness title.
            BiometryType.SELFIE -> R.string.metamap_start_step_selfie
            BiometryType.VOICE_LIVENESS -> R.string.metamap_start_step_voice
            else -> R.string.metamap_start_step_liveness
        }
        is SmsUpload -> R.string.metamap_start_step_phone
        is EmailVerification -> R.string.metamap_start_step_email
        is LocationIntelligenceStep -> R.string.metamap_start_step_location
        is ESignVerificationStep -> R.string.metamap_start_step_esign
        is VideoKYCStep -> R.string.metamap_start_step_video_agreement
        is ConsentVerificationStep -> R.string.metamap_start_step_consent
        else -> R.string.metamap_start_step_web
    }
}
