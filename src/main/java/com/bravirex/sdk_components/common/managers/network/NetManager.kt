/*
 * Waits for the result of one verification step by racing three coroutines that all send into one
 * channel. A timer reports an OTHER error after the timeout, and a listener reports
 * processed-input socket events. The service call, on success, watches room-join events for the
 * matching input, and on failure reports the mapped API error. The caller gets the first value
 * sent, then the channel is closed and the shared supervisor job is cancelled, stopping the other
 * sources.
 */
package com.bravirex.sdk_components.common.managers.network

import api.ApiError
import api.ApiResult
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.mappers.InputMapper
import app.mappers.toMediaVerificationError
import app.mappers.InputProcessedMapper
import app.prefetch.PrefetchDataHolder
import verification.result.StepVerificationResult
import app.ixrono.IxronoFlowHelper

/**
 * Waits for the outcome of a verification step, taken from the service call,
 * the socket events or a timeout, whichever comes first.
 */
internal class NetManager(
    private val socketManager: SocketManager,
    private val prefetchDataHolder: PrefetchDataHolder,
) {

    suspend fun processVerification(
        type: VerificationType,
        mapper: InputMapper,
        group: Int? = null,
        isRetry: Boolean = false,
        timeout: Long = MEDIA_VERIFICATION_TIMEOUT_MILLIS,
        waitIxronoPin: Boolean = false,
        treat404AsSkippable: Boolean = false,
        service: suspend () -> ApiResult<*>
    ): StepVerificationResult {
        // The channel has no buffer, so each send suspends until the receiver takes the value, and
        // the receiver takes only one.
        val outputChannel = Channel<StepVerificationResult>()

        // The three coroutines are children of this job rather than of coroutineScope, so
        // coroutineScope returns once they are launched, and a failure in one leaves the others
        // running.
        val supervisor = SupervisorJob()

        coroutineScope {
            launch(supervisor) {
                // With the default timeout, 40 * 3500 = 140000 ms pass before the OTHER error is
                // offered.
                delay(timeout)
                if (outputChannel.isClosedForSend.not())
                    outputChannel.send(
                        StepVerificationResult(
                            null,
                            VerificationError(MediaVerificationError.OTHER, null)
                        )
                    )
            }

            launch(supervisor) {
                // The first value emitted and any nulls are skipped; each later response can end
                // the wait.
                socketManager.inputProcessedFlow
                    .drop(1)
                    .filterNotNull()
                    .onEach { response ->
                        val error = InputProcessedMapper.toVerificationError(response, null)
                        val isIxronoActive = IxronoFlowHelper.companion.canUseIxrono(prefetchDataHolder)
                        // Example: with waitIxronoPin true and ixrono usable, a response with no
                        // error waits 15 seconds before it is sent, while an error of any other
                        // type is passed on at once.
                        if ((error == null || error.type == MediaVerificationError.INPUT_LOCKED)
                            && waitIxronoPin && isIxronoActive
                        ) {
                            // A success or INPUT_LOCKED result is held 15 seconds while a ixrono
                            // PIN is awaited and ixrono is active, so another source can answer
                            // first.
                            delay(15000)
                        }
                    }
                    .collect { response ->
                        if (outputChannel.isClosedForSend.not())
                            outputChannel.send(mapper.mapProcessedResponse(response))
                    }
            }

            launch(supervisor) {
                // On success the result comes from later room-join events: the first input
                // matching type and group whose status is not IN_PROGRESS is mapped. Any other
                // result type ends this coroutine without sending, leaving the outcome to the
                // socket listener or the timer.
                when (val result = service.invoke()) {
                    is ApiResult.Success -> socketManager.joinRoomFlow
                        .drop(1)
                        .filterNotNull()
                        .map { it.inputs.findMatchingInput(type, group) }
                        .filterNotNull()
                        .filter { it.status?.value != InputStatus.IN_PROGRESS.value }
                        .collect {
                            if (outputChannel.isClosedForSend.not()) {
                                outputChannel.send(mapper.mapInput(it))
                            }
                        }

                    is ApiResult.Failure -> {
                        // Example: with treat404AsSkippable set, an Http 404 gives INPUT_SKIPPED,
                        // while a 500, or a 404 with the flag unset, goes through
                        // toMediaVerificationError.
                        if (outputChannel.isClosedForSend.not()) {
                            outputChannel.send(
                                StepVerificationResult(
                                    null,
                                    // A 404 to a skip means the input is already out of the way: it counts as skipped.
                                    VerificationError(
                                        if (treat404AsSkippable && (result.error as? ApiError.Http)?.statusCode == 404) MediaVerificationError.INPUT_SKIPPED
                                        else result.error.toMediaVerificationError(), null
                                    )
                                )
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }

        // The first result sent by any of the sources above wins.
        return try {
            // The channel can be collected only once through consumeAsFlow, and first() stops
            // after one value, so anything sent later is never received.
            outputChannel.consumeAsFlow().first()
        } finally {
            // Closing makes the later isClosedForSend checks skip their sends.
            outputChannel.close()
            // Cancelling the supervisor stops the timer, both socket collectors and any send still
            // suspended.
            supervisor.cancel()
        }
    }

    /**
     * A null group matches only inputs whose group is also null, and among several matches the
     * first in list order wins.
     */
    private fun List<Input>.findMatchingInput(type: VerificationType, group: Int?): Input? =
        firstOrNull { it.id == type.value && group == it.group }

    companion object {
        // Default time to wait for a verification result
        const val MEDIA_VERIFICATION_TIMEOUT_MILLIS = 40L * 3500
    }
}
