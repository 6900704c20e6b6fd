/*
 * A coroutine body that, when started, looks up the delegate held by its AlignmentMapper and calls
 * update on it, finishing with Unit. invoke builds a new instance through create, which shares the
 * same mapper, and then runs invokeSuspend directly with Unit, so the body finishes within that
 * one call without suspending.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class SessionLogCoroutine(
    private val allowed: AlignmentMapper,
    completion: checkDeviceLocationSettings<in SessionLogCoroutine>
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * Only the mapper is copied to the new instance; the obj argument is ignored, so the coroutine
     * scope plays no part in the body.
     */
    override fun create(obj: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return SessionLogCoroutine(this.allowed, completion as checkDeviceLocationSettings<in SessionLogCoroutine>) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(coroutineScope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // Each call runs on a fresh instance tied to the given completion, started with
        // Unit as the resume value.
        return (create(coroutineScope, completion) as SessionLogCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        // A resume value of type getIterator.TargetApi carries a failure: its
        // ServiceStartNotAllowedException is rethrown before any delegate lookup takes place.
        if (obj is getIterator.TargetApi) {
            throw obj.ServiceStartNotAllowedException
        }
        val delegate = AlignmentMapper.getDelegate(this.allowed)
        if (delegate == null) {
            // the delegate has not been assigned yet
            clearConnections.ForegroundServiceStartNotAllowedException("")
        }
        delegate.update()
        return Unit
    }
}
