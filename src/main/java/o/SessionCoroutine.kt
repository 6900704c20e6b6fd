/*
 * Runs a suspend lambda as a label-driven state machine. invoke passes its arguments to start,
 * which builds a fresh instance through create and runs its first step. invokeSuspend awaits
 * element.ServiceStartNotAllowedException, with itself as the continuation. Whether that call
 * throws a GestureCancellationException at once or fails later on resume, the handler writes false
 * into state. element and state are shared by each copy, while label belongs to one instance.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import androidx.compose.foundation.gestures.GestureCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
internal class SessionCoroutine(
    private val element: ClickableElement,
    private val state: isRound<Boolean>,
    completion: checkDeviceLocationSettings<in SessionCoroutine>
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * 0 before the awaited call starts, 1 after; any other value is rejected.
     */
    private var label: Int = 0

    // Waits on the element; a cancelled gesture resets the state to false.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                try {
                    // Set before the call so that resuming after a suspension enters branch 1
                    // rather than repeating the call.
                    label = 1
                    if (element.ServiceStartNotAllowedException(this) === suspended) {
                        return suspended
                    }
                } catch (e: GestureCancellationException) {
                    setLogSessionIdOnMediaParser.value(state, false)
                }
            }
            1 -> {
                try {
                    // On resume, a failure arrives inside the result object and is rethrown here
                    // so the cancellation catch below can handle it.
                    if (result is getIterator.TargetApi) {
                        throw result.ServiceStartNotAllowedException
                    }
                } catch (e: GestureCancellationException) {
                    setLogSessionIdOnMediaParser.value(state, false)
                }
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return SessionCoroutine(element, state, completion as checkDeviceLocationSettings<in SessionCoroutine>) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return start(scope as CoroutineScope, completion as checkDeviceLocationSettings<in Unit>)
    }

    private fun start(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Runs the new instance, not this one, so each invocation keeps its own label.
        return (create(scope, completion) as SessionCoroutine).invokeSuspend(Unit)
    }
}
