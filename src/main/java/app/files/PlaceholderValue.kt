package app.files

import di.DependencyContainer

/**
 * The text that stands for a `{name}` placeholder of a prompt: the voice-liveness digits for `digits`, else the name
 * itself. It never holds a brace, so a prompt's replace loop ends.
 */
fun String.toPlaceholderValue(): String = when (this) {
    "digits" -> DependencyContainer.instance.repoModule.biometricRuntimeRepo.voiceText.orEmpty()
    else -> this
}.replace("{", "").replace("}", "")
