/*
 * Serves as a three-argument function. invoke casts the first argument to ClickableElement, and
 * runWith copies the captured values and the given completion into a new instance, sets its
 * receiver and calls invokeSuspend directly. When enabled is true, that body calls target, passes
 * true with state to BaseMediaChunkIterator.value, and hands scope plus a ChunkLaunchTask built
 * from the element and state to setDeviceInfo.ServiceStartNotAllowedException.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class ChunkSuspendTask(
    private val enabled: Boolean,
    private val target: getReadIndex,
    private val scope: CoroutineScope,
    private val state: isRound<Boolean>,
    completion: checkDeviceLocationSettings<in ChunkSuspendTask>?
) : getDisplayCutoutList(3, completion as checkDeviceLocationSettings<Any?>?),
    Function3<Any?, Any?, Any?, Any?> {

    // Receiver handed over by runWith before the body runs
    private var receiver: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        // A getIterator.TargetApi result is rethrown as its ServiceStartNotAllowedException field
        // before anything else runs.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // receiver is set only in runWith, so running this body on an instance that skipped
        // runWith fails the cast.
        val element = receiver as ClickableElement
        if (enabled) {
            target.ForegroundServiceStartNotAllowedException()
            BaseMediaChunkIterator.value(state, true)
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, ChunkLaunchTask(element, state, null), 3)
        }
        return Unit
    }

    override fun invoke(element: Any?, position: Any?, completion: Any?): Any? {
        val clickableElement = element as ClickableElement
        return runWith(clickableElement, completion as checkDeviceLocationSettings<in Unit>)
    }

    private fun runWith(clickableElement: ClickableElement, completion: checkDeviceLocationSettings<in Unit>): Any? {
        val chunkSuspendTask = ChunkSuspendTask(enabled, target, scope, state, completion as checkDeviceLocationSettings<in ChunkSuspendTask>)
        chunkSuspendTask.receiver = clickableElement
        return chunkSuspendTask.invokeSuspend(Unit)
    }
}
