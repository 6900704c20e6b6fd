/*
 * Runs as a suspending callback that polls an id provider until its warmup reports success, then
 * reports the outcome through an analytics logger fetched from the owner at each use. A single
 * event object built up front is handed to the logger before polling and reused by every later
 * report. A map of per-attempt errors fills during polling and is attached to whichever report
 * ends the run. On success, one AAID lookup chooses among three reports; if no attempt succeeds,
 * the loop runs out and a failure report follows.
 */
package com.dormevan.ramen

import com.dormevan.concierge.domain.entities.Id
import o.AccountType
import o.`CommunicationMessageOuterClass$CommunicationMessage$MessageType$1`
import o.`FPEventOuterClass$FPEvent$EventType$1`
import o.PlaybackStateCompat
import o.Size
import o.clearMessage
import o.clearRemoteProtobufVersion
import o.getAudioSingleCmd
import o.hasLiveAnalytics
import o.hasMedallionSingleCmd
import o.hasPanelSingleCommand
import o.zzajw
import kotlin.NoWhenBranchMatchedException

internal class RamenImplTypeReferenceCreateSpecializedTypeReference(
    private val owner: hasMedallionSingleCmd,
    private val idProvider: `FPEventOuterClass$FPEvent$EventType$1`,
    private val reference: AccountType.TypeReference<getAudioSingleCmd>
) : suspend (zzajw) -> Unit {
    override suspend fun invoke(scope: zzajw) {
        // Retries the warmup up to 60 times, 500 ms apart, collecting the errors of the failed attempts.
        // Once the warmup succeeds, "ids_ready" is tracked and the availability of the AAID is reported;
        // if it never succeeds, the collected errors are reported.

        val composerName = "idsReady"
        // The same event object is passed to the first logger call and to every later report,
        // which ties them together.
        val ramenEvent = hasPanelSingleCommand(listOf(composerName))

        // Keys are attempt indices as strings, so failures on attempts 0 and 1 give keys "0" and
        // "1"; only failed attempts add entries, and no key is ever overwritten.
        val warmupErrors = clearMessage()

        (owner.getComponentType_3.createSpecializedTypeReference() as hasLiveAnalytics).TypeReference(ramenEvent, null)

        // wait for warmup
        for (attempt in 0 until 60) {
            // A result that is neither the TypeReference variant nor the containsTypeVariable
            // variant is neither recorded nor treated as success, and simply falls through to the
            // delay.
            val warmup = idProvider.containsTypeVariable()
            // record the error of a failed attempt
            if (warmup is `CommunicationMessageOuterClass$CommunicationMessage$MessageType$1`.TypeReference) {
                // The cast expects the error payload to be a clearRemoteProtobufVersion; any other
                // type throws ClassCastException and ends the coroutine.
                val error = warmup.getComponentType as clearRemoteProtobufVersion
                warmupErrors.createSpecializedTypeReference[attempt.toString()] =
                    error.getArrayClass().createSpecializedTypeReference
            } else if (warmup is `CommunicationMessageOuterClass$CommunicationMessage$MessageType$1`.containsTypeVariable) {
                // warmup succeeded: track it and report whether the AAID can be read
                val ramen: getAudioSingleCmd? = reference.getComponentType
                if (ramen == null) {
                    Size.getArrayClass("")
                }
                // This tracking event is recorded before the AAID lookup, so it is sent whatever
                // that lookup returns.
                PlaybackStateCompat.getComponentType(ramen, "ids_ready", emptyMap())

                val eventProperties = clearMessage()
                // Retries is the zero-based attempt index, so success on the third poll reports 2,
                // and success on the last poll reports 59.
                eventProperties.createSpecializedTypeReference["retries"] = attempt
                eventProperties.createSpecializedTypeReference["warmupErrors"] =
                    warmupErrors.createSpecializedTypeReference

                // The AAID is read once, with no retry, and the result decides which of the three
                // final reports is logged.
                when (val aaid = idProvider.createSpecializedTypeReference(Id.Predefined.External.AAID::class)) {
                    is `CommunicationMessageOuterClass$CommunicationMessage$MessageType$1`.TypeReference -> {
                        val logger = owner.getComponentType_3.createSpecializedTypeReference() as hasLiveAnalytics
                        val errorDetails = (aaid.getComponentType as clearRemoteProtobufVersion).getArrayClass()
                            .TypeReference(eventProperties)
                        val errorProperties = clearMessage()
                        // The errorType values erroredAAID, nullAAID and warmupFailed tell the
                        // three failure reports apart.
                        errorProperties.createSpecializedTypeReference["errorType"] = "erroredAAID"
                        // Failures go through getArrayClass with trailing argument 9, while the
                        // success report uses createSpecializedTypeReference with 11.
                        logger.getArrayClass(
                            hasPanelSingleCommand.containsTypeVariable(
                                ramenEvent,
                                null,
                                hasPanelSingleCommand.getComponentType.CRITICAL,
                                "AAID returns error after warmup succeeded.",
                                null,
                                errorDetails.TypeReference(errorProperties),
                                9
                            ),
                            null
                        )
                    }
                    is `CommunicationMessageOuterClass$CommunicationMessage$MessageType$1`.containsTypeVariable -> {
                        // Only the success variant that also holds a non-null value counts as full
                        // success; it is logged with no level.
                        if (aaid.TypeReference != null) {
                            (owner.getComponentType_3.createSpecializedTypeReference() as hasLiveAnalytics)
                                .createSpecializedTypeReference(
                                    hasPanelSingleCommand.containsTypeVariable(
                                        ramenEvent,
                                        null,
                                        null,
                                        "Ids ready event sent with success.",
                                        null,
                                        eventProperties,
                                        11
                                    ),
                                    null
                                )
                        } else {
                            val logger = owner.getComponentType_3.createSpecializedTypeReference() as hasLiveAnalytics
                            val errorProperties = clearMessage()
                            errorProperties.createSpecializedTypeReference["errorType"] = "nullAAID"
                            // A null AAID is logged at ERROR, below the CRITICAL level used for
                            // erroredAAID and warmupFailed.
                            logger.getArrayClass(
                                hasPanelSingleCommand.containsTypeVariable(
                                    ramenEvent,
                                    null,
                                    hasPanelSingleCommand.getComponentType.ERROR,
                                    "Warmup completed with AAID still returning null.",
                                    null,
                                    eventProperties.TypeReference(errorProperties),
                                    9
                                ),
                                null
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returning here leaves invoke entirely, so the failure report after the loop runs
                // only when none of the 60 attempts succeeded.
                return
            }
            // The delay also follows the last attempt, so a complete failure waits 60 × 500 ms =
            // 30 s plus polling time before it is reported.
            PlaybackStateCompat.createSpecializedTypeReference(500L)
        }

        // warmup never succeeded
        val logger = owner.getComponentType_3.createSpecializedTypeReference() as hasLiveAnalytics
        val failureProperties = clearMessage()
        failureProperties.createSpecializedTypeReference["errorType"] = "warmupFailed"
        failureProperties.createSpecializedTypeReference["warmupErrors"] = warmupErrors.createSpecializedTypeReference
        // This is fixed at 60, one more than the largest retries value a success can report.
        failureProperties.createSpecializedTypeReference["retries"] = 60
        logger.getArrayClass(
            hasPanelSingleCommand.containsTypeVariable(
                ramenEvent,
                null,
                hasPanelSingleCommand.getComponentType.CRITICAL,
                "Warmup failed for 60 consecutive times.",
                null,
                failureProperties,
                9
            ),
            null
        )
    }
}
