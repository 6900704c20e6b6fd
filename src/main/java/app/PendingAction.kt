/*
 * Pairs an action hook and experience with a suspended coroutine's continuation; finish resumes
 * that coroutine with the given result. Only the first finish call resumes it; later calls are
 * caught and logged as errors, or dropped silently when logger is null.
 */
package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PendingAction(
    val hook: ActionHook,
    val experience: Experience,
    private val continuation: Continuation<ActionResult>,
    private val logger: EventLogger?,
) {
    fun finish(response: ActionResult) {
        try {
            continuation.resume(response)
        } catch (exception: IllegalStateException) {
            // Thrown when the continuation has already been resumed.
            logger?.log(
                tags = listOf("crisper", "action", "error"),
                level = DebugEvent.Severity.ERROR,
                message = "Failed to resume from action onFinish.",
                keyValues = infoOf(
                    InfoEntry.Text("hook", hook.label()),
                    InfoEntry.Text("experience", experience.toString()),
                    InfoEntry.Text("result", response.label()),
                    InfoEntry.Text("exception", exception.toString())
                )
            )
        }
    }
}
