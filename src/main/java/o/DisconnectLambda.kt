/*
 * Coroutine-style lambda that disconnects a MultiCamSession with a fixed user-tap reason. invoke
 * casts its two arguments, makes a fresh instance through create and runs invokeSuspend on it
 * right away. Any Boolean passed in is ignored.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class DisconnectLambda(
    private val session: MultiCamSession,
    completion: checkDeviceLocationSettings<in DisconnectLambda>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label = 0

    override fun invokeSuspend(o: Any?): Any {
        val coroutineSuspended = COROUTINE_SUSPENDED

        // A failed result carries the exception to rethrow
        if (o is getIterator.TargetApi) {
            throw o.ServiceStartNotAllowedException
        }

        // Runs on every call that does not throw, whatever Boolean was passed to invoke, unlike
        // the flag check in StateCheckLambda.
        MultiCamSession.disconnect(session, "FR: MultiCam, reason user tap disconnect")

        // Returning Unit instead of COROUTINE_SUSPENDED marks the body as finished without
        // suspending.
        return Unit
    }

    override fun create(o: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // The first argument is unused; only the session and the new completion carry over to the
        // new instance.
        val result = DisconnectLambda(session, completion as checkDeviceLocationSettings<in DisconnectLambda>)
        return result as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Throws if the first argument is not a Boolean or the second is not a continuation.
        return invokeSuspendHelper(p1 as Boolean, p2 as checkDeviceLocationSettings<*>)
    }

    private fun invokeSuspendHelper(p1: Boolean, p2: checkDeviceLocationSettings<*>): Any {
        val result = create(p1, p2)
        // invokeSuspend gets Unit, so the failed-result check above never matches on this path.
        return (result as DisconnectLambda).invokeSuspend(Unit)
    }
}
