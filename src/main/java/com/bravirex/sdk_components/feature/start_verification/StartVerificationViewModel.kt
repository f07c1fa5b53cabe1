package com.bravirex.sdk_components.feature.start_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import locale.LocaleManager

/** Gives the flow's web steps their titles in the user's language before the steps are listed. */
internal class StartVerificationViewModel(private val translationsRepo: TranslationsRepo) : ViewModel() {

    sealed class State {
        object Loading : State()
        object Ready : State()
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState

    /** Ready also when the translations cannot be fetched: such a step keeps its own title. */
    fun prepare(verificationFlow: VerificationFlow) {
        viewModelScope.launch {
            val translations = translationsRepo.fetchTranslationsForMerlin(LocaleManager.locale)
            verificationFlow.verificationSteps.filterIsInstance<WebVerificationStep>().forEach { step ->
                translations?.get(WEB_STEP_TITLE)?.let(step::setTranslation)
            }
            mutableState.value = State.Ready
        }
    }

    private companion object {
        const val WEB_STEP_TITLE = "webStep.title"
    }
}
