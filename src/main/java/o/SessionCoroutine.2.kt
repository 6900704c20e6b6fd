/*
 * Runs ClickableElement.execute as a suspend state machine and sets the shared flag to false
 * through SessionFlags when a GestureCancellationException escapes. invoke builds a fresh instance
 * through create and runs invokeSuspend once with Unit. A later call finds label 1 and skips
 * execute. In both states, a getIterator.TargetApi result has its ServiceStartNotAllowedException
 * thrown.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SessionCoroutine(
    private val block: ClickableElement,
    private val flag: isRound<Boolean>,
    completion: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, completion),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>?, Any?> {
    /**
     * Resume point: 0 before execute is called, 1 after it; any other value reaches the
     * IllegalStateException branch.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                try {
                    // Set before execute runs, so that if it suspends, the next invokeSuspend call
                    // goes to state 1 instead of calling execute again.
                    label = 1
                    if (block.execute(this) === suspended) return suspended
                } catch (e: GestureCancellationException) {
                    // A cancelled gesture clears the flag
                    SessionFlags.setFlag(flag, false)
                }
            }
            1 -> {
                try {
                    if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                } catch (e: GestureCancellationException) {
                    SessionFlags.setFlag(flag, false)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        // Each call gets a new instance with label 0 that shares block and flag with this one.
        return SessionCoroutine(block, flag, completion as checkDeviceLocationSettings<Any?>?) as checkDeviceLocationSettings<Unit>
    }

    override operator fun invoke(p1: CoroutineScope, p2: checkDeviceLocationSettings<in Unit>?): Any? =
        (create(p1, p2) as SessionCoroutine)
            .invokeSuspend(Unit)
}
