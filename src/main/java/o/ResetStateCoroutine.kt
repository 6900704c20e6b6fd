/*
 * Runs the element's suspending ServiceStartNotAllowedException call as a hand-built resumable
 * state machine. The label field records where to resume. A GestureCancellationException raised on
 * the first run or on resume sets the round state to false. invoke builds a fresh instance through
 * create and starts it with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
internal class ResetStateCoroutine(
    private val element: ClickableElement,
    private val round: isRound<Boolean>,
    settings: checkDeviceLocationSettings<in ResetStateCoroutine>
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, 1 once the element call has started; any other value
     * throws.
     */
    private var label = 0

    override fun invokeSuspend(obj: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // A getIterator.TargetApi passed in is not used as a value; its
                // ServiceStartNotAllowedException is thrown.
                if (obj is getIterator.TargetApi) {
                    throw obj.ServiceStartNotAllowedException
                }
                try {
                    // Set before the call so a later resume enters branch 1 instead of repeating
                    // the element call.
                    this.label = 1
                    if (this.element.ServiceStartNotAllowedException(this) == suspended) {
                        return suspended
                    }
                } catch (e: GestureCancellationException) {
                    // The state is only reset when the gesture was cancelled
                    StateSetters.value(this.round, false)
                }
            }
            1 -> {
                // Resumed after the suspension above
                try {
                    // On resume, only a GestureCancellationException is caught here; any other
                    // exception propagates to the caller.
                    if (obj is getIterator.TargetApi) {
                        throw obj.ServiceStartNotAllowedException
                    }
                } catch (e: GestureCancellationException) {
                    StateSetters.value(this.round, false)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(obj: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ResetStateCoroutine(this.element, this.round, settings as checkDeviceLocationSettings<in ResetStateCoroutine>) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Each invoke starts a new instance at label 0, so separate calls never share resume
        // state.
        return (create(o1 as CoroutineScope, o2 as checkDeviceLocationSettings<*>) as ResetStateCoroutine).invokeSuspend(Unit)
    }
}
