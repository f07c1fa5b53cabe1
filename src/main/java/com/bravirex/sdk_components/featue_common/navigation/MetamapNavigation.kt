/*
 * Turns Destination ids into fragment classes and swaps them into the nav host's child fragment
 * manager. The many alias methods all lead to navigate, back, openNextStep or finishWith.
 * openNextStep first routes a pending input error, then checks the ixrono helper, and only after
 * that moves currentStep on to the next step or to success. The three pieces of state it keeps are
 * currentStep, routedInputError and stepPassed. startVerification must run first, so that
 * currentStep starts from -1. finishWith sets the activity result with the verification and
 * identity ids and closes the activity.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.flow.Destination
import app.flow.FlowRouter
import com.bravirex.metamap_sdk.MetamapSdk
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import di.DependencyContainer

/**
 * Opens the flow's screens in the activity's nav host and walks the steps of the flow: the next
 * step through the FlowRouter (an input error it routes first), success after the last step, and
 * the result to the host app on done or cancel.
 */
internal class MetamapNavigation(private val activity: VerificationActivity, private val flowRouter: FlowRouter) {

    /**
     * This getter reads the container on every access, so it always sees the current holder.
     */
    private val prefetchDataHolder get() = DependencyContainer.instance.toolsModule.prefetchDataHolder

    /**
     * The !! throws when no fragment with id nav_host_fragment is attached, so navigation works
     * only after the activity has added it.
     */
    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager

    /** Index of the step being shown; -1 before the first step. */
    private var currentStep = -1

    /** The input error whose screen was opened last. */
    private var routedInputError: Any? = null

    fun navigate(destination: Destination) {
        // An id missing from DESTINATIONS throws IllegalStateException.
        val className = DESTINATIONS[destination.id] ?: error("Unknown destination ${destination.id}")
        // The fragment is created by class name through the manager's fragmentFactory, so a custom
        // factory there can supply constructor arguments.
        val fragment = fragmentManager.fragmentFactory.instantiate(activity.classLoader, className)
        fragment.arguments = destination.args
        // A back stack entry is added only when a fragment is already in the container, so the
        // first screen is never pushed; Back from it reaches onBackStackEmpty.
        fragmentManager.beginTransaction()
            .replace(R.id.nav_host_container, fragment)
            .apply { if (fragmentManager.findFragmentById(R.id.nav_host_container) != null) addToBackStack(null) }
            .commit()
    }

    fun navigateTo(destination: Destination) = navigate(destination)

    fun toNext(destination: Destination) = navigate(destination)

    fun back() {
        // popBackStackImmediate returns false when there is nothing to pop, and the activity then
        // decides what an empty stack means.
        if (!fragmentManager.popBackStackImmediate()) activity.onBackStackEmpty()
    }

    fun navigateBack() = back()

    fun goBack() = back()

    fun closeScreen() = back()

    fun retry() = back()

    fun clearStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is asynchronous, so
        // a commit made right after it is queued behind it.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun startVerification() {
        // Resetting to -1 makes the next increment land on step 0. Because currentStep < 0, this
        // call counts as skipped and does not set stepPassed.
        currentStep = -1
        openNextStep()
    }

    /** After the reuse (welcome-back) screen: the flow goes on from the step it had reached. */
    fun continueVerification() = openNextStep()

    /** Whether a step was passed rather than skipped; success tells when every step was skipped. */
    private var stepPassed = false

    /**
     * Opens the step after the current one (or the screen of a pending input error), or success after the last.
     * A reused earlier verification first shows the welcome-back start screen once, and its reused steps are passed over.
     */
    fun openNextStep() = openNextStep(skipped = currentStep < 0)

    /**
     * The first step is opened with skipped true, since no step was shown yet. For steps [A, B]:
     * start, then next() after A sets stepPassed, then skipStep() on B leads to success with
     * allStepsSkipped = false.
     */
    private fun openNextStep(skipped: Boolean) {
        if (!skipped) stepPassed = true
        // Only the first input that has an error is routed.
        val inputError = activity.verificationVm.inputsState.value.firstNotNullOfOrNull { it.error }
        // An optional input error's screen opens once, so its Skip moves on; a required one opens every time.
        if (inputError != routedInputError || inputError?.required == true) flowRouter.routeInputError(inputError)?.let { routedInputError = inputError; return navigate(it) }
        // When the helper applies, the start screen opens and currentStep stays where it was, so
        // the next call goes on from the same step.
        if (DependencyContainer.instance.appModule.ixronoFlowHelper.tryApplyIxrono()) return navigate(flowRouter.routeStartVerification(true))
        val steps = prefetchDataHolder.verificationFlow.steps
        val reuse = prefetchDataHolder.ixronoData?.isUsable == true
        // The do-while always moves at least once. With reuse, it also skips every step whose
        // isOptional is false, and stops at an optional step or past the end, where getOrNull
        // gives null. Example: steps [required, optional, required] from -1 with reuse stop at 1;
        // without reuse they stop at 0.
        do currentStep++ while (reuse && steps.getOrNull(currentStep)?.isOptional == false)
        // Past the last step, success opens; allStepsSkipped is true when no call ever passed a
        // step.
        val destination = steps.getOrNull(currentStep)
            ?.let { flowRouter.routeVerificationStep(it, prefetchDataHolder.countries) }
            ?: VerificationSuccessFragment.createDestination(allStepsSkipped = !stepPassed)
        // This writes into the destination's own args bundle, which navigate then gives to the
        // fragment.
        destination.args.putBoolean(BaseVerificationFragment.ARG_NEW_STEP_STARTED, true)
        // Clearing the stack keeps Back on a new step from returning to the screens of earlier
        // steps.
        clearStack()
        navigate(destination)
    }

    /**
     * Like openNextStep(), every alias below counts the step as passed, except on the very first
     * call, when currentStep is still negative.
     */
    fun next() = openNextStep()

    fun proceed() = openNextStep()

    fun navigateNext() = openNextStep()

    fun navigateToNext() = openNextStep()

    fun completeStep() = openNextStep()

    fun finishStep() = openNextStep()

    fun complete() = openNextStep()

    fun onSuccess() = openNextStep()

    /** The selfie video's upload finishes its step; steps after it (phone, email, e-signature) still follow. */
    fun finish() = openNextStep()

    /** The step ends unfinished (skipped, locked): the next step opens. */
    fun skipStep() = openNextStep(skipped = true)

    /**
     * The language screen sits outside the step sequence; it is pushed onto the back stack when a
     * screen is already shown.
     */
    fun openLanguageSelection() = navigate(flowRouter.routeLanguageSelect())

    fun currentScreenName(): String? = prefetchDataHolder.currentScreen

    /** Ends the flow with RESULT_OK and the verification's ids for the host app. */
    fun done() = finishWith(Activity.RESULT_OK)

    /** Ends the flow with RESULT_CANCELED. */
    fun cancel() = finishWith(Activity.RESULT_CANCELED)

    fun cancelVerification() = cancel()

    fun close() = cancel()

    fun showMessage(message: String) {
        // LENGTH_LONG on the activity's context; it must be called on the main thread.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /** The activity shows no progress of its own: each screen hides its own. */
    fun hideProgress() = Unit

    private fun finishWith(resultCode: Int) {
        // Without prefetched data, both extras are null.
        val data = prefetchDataHolder.prefetchedData
        activity.setResult(
            resultCode,
            Intent()
                .putExtra(MetamapSdk.ARG_VERIFICATION_ID, data?.verificationId)
                .putExtra(MetamapSdk.ARG_IDENTITY_ID, data?.identityId),
        )
        // setResult comes before finish so that the result reaches the caller.
        activity.finish()
    }

    private companion object {
        /**
         * Keys are R.id values and the values are fragment class names loaded by reflection, so
         * each string must name a real Fragment class; an id missing here makes navigate throw.
         */
        val DESTINATIONS = mapOf(
        R.id.startVerificationFragment to "com.bravirex.sdk_components.feature.start_verification.StartVerificationFragment",
        R.id.toAttemptExhausted to "com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment",
        R.id.toBaseError to "com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment",
        R.id.toCountryPick to "com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickFragment",
        R.id.toCpfEntry to "com.bravirex.sdk_components.feature.document.fragment.CpfEntryFragment",
        R.id.toDocumentCamera to "com.bravirex.sdk_components.feature.document.fragment.DocumentCameraFragment",
        R.id.toDocumentConsent to "com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment",
        R.id.toDocumentHint to "com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment",
        R.id.toDocumentPreview to "com.bravirex.sdk_components.feature.document.fragment.DocumentPreviewFragment",
        R.id.toDocumentUpload to "com.bravirex.sdk_components.feature.document.fragment.DocumentUploadFragment",
        R.id.toESignHost to "com.bravirex.sdk_components.feature.esign.ESignHostFragment",
        R.id.toEmailSubmission to "com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionFragment",
        R.id.toEmailVerification to "com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment",
        R.id.toExit to "com.bravirex.sdk_components.featue_common.ui.common.ExitFragment",
        R.id.toFullImagePreviewFragment to "com.bravirex.sdk_components.feature.document.dynamicinput.FullImagePreviewFragment",
        R.id.toIpCountryRestricted to "com.bravirex.sdk_components.feature.iprestrictions.fragment.IpCountryRestrictedFragment",
        R.id.toLanguageSelect to "com.bravirex.sdk_components.feature.start_verification.LanguageSelectFragment",
        R.id.toLiveness to "com.bravirex.sdk_components.feature.liveness.VideoLivenessFragment",
        R.id.toLivenessPreview to "com.bravirex.sdk_components.feature.liveness.VideoLivenessPreviewFragment",
        R.id.toLivenessVideouploadFragment to "com.bravirex.sdk_components.featue_common.ui.liveness.LivenessVideoUploadFragment",
        R.id.toPermissionDenialInfo to "com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment",
        R.id.toPhoneInput to "com.bravirex.sdk_components.feature.phonevalidation.fragment.PhoneInputFragment",
        R.id.toProofOfResidencyHint to "com.bravirex.sdk_components.feature.document.fragment.ProofOfResidenceHintFragment",
        R.id.toRequiredDocuments to "com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsFragment",
        R.id.toSelectCountry to "com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment",
        R.id.toSelectDocument to "com.bravirex.sdk_components.feature.document.fragment.SelectDocumentFragment",
        R.id.toSelectPorType to "com.bravirex.sdk_components.feature.document.fragment.SelectPorTypeFragment",
        R.id.toSelfieCamera to "com.bravirex.sdk_components.feature.selfie.SelfieCameraFragment",
        R.id.toSelfieHint to "com.bravirex.sdk_components.feature.selfie.SelfieHintFragment",
        R.id.toSelfiePreview to "com.bravirex.sdk_components.feature.selfie.SelfiePreviewFragment",
        R.id.toSelfieUpload to "com.bravirex.sdk_components.feature.selfie.SelfieUploadFragment",
        R.id.toSmsInput to "com.bravirex.sdk_components.feature.phonevalidation.fragment.SmsInputFragment",
        R.id.toStateProvincePick to "com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickFragment",
        R.id.toVerificationSuccess to "com.bravirex.sdk_components.featue_common.ui.common.VerificationSuccessFragment",
        R.id.toVerifyLocation to "com.bravirex.sdk_components.feature.location.fragment.VerifyLocationFragment",
        R.id.toVideoKYCCamera to "com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCCameraFragment",
        R.id.toVideoKYCPreview to "com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCPreviewFragment",
        R.id.toVideoLivenessHint to "com.bravirex.sdk_components.feature.liveness.VideoLivenessHintFragment",
        R.id.toVideoUpload to "com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment",
        R.id.toVoiceLiveness to "com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessFragment",
        R.id.toVoiceLivenessHint to "com.bravirex.sdk_components.feature.voice_liveness.VoiceLivenessHintFragment",
        R.id.toVpnDetected to "com.bravirex.sdk_components.feature.iprestrictions.fragment.VpnDetectedFragment",
        R.id.toeTouchSign to "com.bravirex.sdk_components.feature.esign.ESignatureTouchSignFragment",
        R.id.videoKYCRationaleFragment to "com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCRationaleFragment",
        R.id.toSelectPhoneCode to "com.bravirex.sdk_components.feature.phonevalidation.fragment.SelectPhoneCodeFragment",
        R.id.toVideoKYCUpload to "com.bravirex.sdk_components.feature.videokyc.fragment.VideoKYCUploadFragment",
        R.id.toWebVerification to "com.bravirex.sdk_components.feature.webcontainer.WebVerificationFragment",
        R.id.toDynamicInput to "com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputFragment",
        )
    }
}
