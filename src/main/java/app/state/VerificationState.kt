package app.state

import kotlinx.serialization.json.JsonElement

/**
 * An "upload state" of a step: its JSON form goes into the analytics payloads.
 */
abstract class VerificationState {
    abstract fun toJson(): JsonElement
}
