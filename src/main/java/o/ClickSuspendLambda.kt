/*
 * Dispatches one ListenerEvent to a HandlerAndListener as a suspend lambda. invoke casts its
 * arguments, and create builds a fresh instance that keeps the same listener and stores the event
 * in result. invokeSuspend on that copy then picks the callback. The event lives only in the copy,
 * so calling invokeSuspend on an instance not made by create finds result null.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import o.checkDeviceLocationSettings
import o.clearConnections
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/**
 * Suspend lambda that forwards each [ListenerEvent] to the matching callback of [HandlerAndListener].
 */
internal class ClickSuspendLambda(private var listener: HandlerAndListener?, settings: checkDeviceLocationSettings<in ClickSuspendLambda>?) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // Event being handled, set by create()
    private var result: Any? = null

    public override fun invokeSuspend(p0: Any?): Any? {
        // A getIterator.TargetApi resume value carries a throwable in
        // ServiceStartNotAllowedException, which is rethrown before any callback runs.
        if (p0 is getIterator.TargetApi) {
            val throwable = p0.ServiceStartNotAllowedException
            throw throwable
        }
        val obj = result as ListenerEvent?
        val eventListener = listener
        // Updated is the only case tested by type, because its data goes to onUpdated. Other
        // events go through clearConnections.ServiceStartNotAllowedException against Started,
        // Completed, Failed and Cancelled in that order, and an event matching none of them
        // triggers no callback.
        if (obj !is ListenerEvent.Updated) {
            if (!clearConnections.ServiceStartNotAllowedException(obj, ListenerEvent.Started)) {
                if (clearConnections.ServiceStartNotAllowedException(obj, ListenerEvent.Completed)) {
                    HandlerAndListener.onCompleted(eventListener)
                } else if (clearConnections.ServiceStartNotAllowedException(obj, ListenerEvent.Failed)) {
                    HandlerAndListener.onFailed(eventListener)
                } else if (clearConnections.ServiceStartNotAllowedException(obj, ListenerEvent.Cancelled)) {
                    HandlerAndListener.onCancelled(eventListener)
                }
            } else {
                HandlerAndListener.onStarted(eventListener)
            }
        } else {
            val adsResponse = obj
            val videoMetaData = adsResponse.data
            // The listener is asserted non-null only here, so an Updated event with a null
            // listener throws NullPointerException.
            eventListener!!.onUpdated(videoMetaData)
        }
        // Unit is returned directly, so this lambda never suspends.
        return Unit
    }

    public override fun create(o: Any?, continuation: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        // A new instance is built rather than this one being reused, so each event gets its own
        // result slot.
        var targetContinuation: checkDeviceLocationSettings<in ClickSuspendLambda>? = continuation as checkDeviceLocationSettings<in ClickSuspendLambda>?
        val tsSuspendLambda = ClickSuspendLambda(listener, targetContinuation)
        tsSuspendLambda.result = o
        return tsSuspendLambda as checkDeviceLocationSettings<Unit>
    }

    /**
     * A non-null argument that is not a ListenerEvent fails this cast with ClassCastException.
     */
    public override fun invoke(p0: Any?, p1: Any?): Any? {
        val tsSuspendLambda = createAndInvoke(
            p0 as ListenerEvent?,
            p1 as checkDeviceLocationSettings<in Unit>?
        )
        return tsSuspendLambda
    }

    private fun createAndInvoke(event: ListenerEvent?, continuation: checkDeviceLocationSettings<in Unit>?): Any? {
        var targetContinuation: checkDeviceLocationSettings<in Unit>? = continuation
        val clickSuspendLambda = (create(
            event,
            targetContinuation
        ) as ClickSuspendLambda)
        val unit = Unit
        // The event is handled at once on the calling thread, with Unit passed as the resume
        // value.
        return clickSuspendLambda.invokeSuspend(unit)
    }
}
