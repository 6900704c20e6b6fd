/*
 * Coroutine-style lambda that calls MultiCamSession.onEnabled only when it is invoked with true.
 * invoke passes the flag to create, which stores it in a new instance's enabled field, and then
 * runs that instance's invokeSuspend at once. With false the call does nothing and returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class StateCheckLambda(
    private val session: MultiCamSession,
    completion: checkDeviceLocationSettings<in StateCheckLambda>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label = 0
    /**
     * Set only in create; it stays false on an instance that was not built through create, so that
     * instance skips the callback.
     */
    private var enabled = false

    override fun invokeSuspend(o: Any?): Any {
        val coroutineSuspended = COROUTINE_SUSPENDED

        // A failed result carries the exception to rethrow
        if (o is getIterator.TargetApi) {
            throw o.ServiceStartNotAllowedException
        }

        // For example, invoke(true, c) sets enabled to true in create, and onEnabled(session)
        // runs; invoke(false, c) returns Unit without touching the session.
        if (enabled) {
            MultiCamSession.onEnabled(session)
        }

        return Unit
    }

    override fun create(o: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val result = StateCheckLambda(session, completion as checkDeviceLocationSettings<in StateCheckLambda>)
        // Throws if o is null or not a Boolean.
        result.enabled = o as Boolean
        return result as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        return invokeSuspendHelper(p1 as Boolean, p2 as checkDeviceLocationSettings<*>)
    }

    private fun invokeSuspendHelper(p1: Boolean, p2: checkDeviceLocationSettings<*>): Any {
        val result = create(p1, p2)
        // The flag travels in the new instance's field rather than as the invokeSuspend argument,
        // which is always Unit here.
        return (result as StateCheckLambda).invokeSuspend(Unit)
    }
}
