package app.flow

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import verification.result.InputStep

/** Maps the flow's steps and the backend's input errors to the screens that handle them. */
interface FlowRouter {
    fun routeVerificationStep(inputStep: InputStep, countries: List<Country>?): Destination
    fun routeInputError(inputError: InputError?): Destination?
    fun routeLanguageSelect(): Destination
    fun routeDocumentStep(step: DocumentVerificationStep, countries: List<Country>?): Destination
    fun routeStartVerification(isRepeatNeeded: Boolean): Destination
}
