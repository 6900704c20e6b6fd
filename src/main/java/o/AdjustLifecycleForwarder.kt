/*
 * Forwards app lifecycle events to the Adjust SDK: ON_RESUME calls Adjust.onResume, ON_PAUSE calls
 * Adjust.onPause, and any other event is ignored. invoke takes the event as its first argument.
 * create stores that event in value on a new instance, and invokeSuspend reads it back and returns
 * Unit without suspending.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.adjust.sdk.Adjust
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AdjustLifecycleForwarder(
    settings: checkDeviceLocationSettings<in AdjustLifecycleForwarder>?
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label: Int = 0

    // The lifecycle event this coroutine was created for.
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val files = COROUTINE_SUSPENDED
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Requires value to have been set by create; an instance built only through the
        // constructor holds null here, and a null or non-Event value fails this cast.
        val event: LifecycleEventProvider.Event = value as LifecycleEventProvider.Event
        when (event) {
            LifecycleEventProvider.Event.ON_RESUME -> {
                Adjust.onResume()
            }

            LifecycleEventProvider.Event.ON_PAUSE -> {
                Adjust.onPause()
            }

            else -> {
            }
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as LifecycleEventProvider.Event, p2 as checkDeviceLocationSettings<*>) as AdjustLifecycleForwarder)
            .invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // A new instance per call keeps events from separate invocations apart; the event is
        // assigned after construction because the constructor takes only the completion.
        val e = AdjustLifecycleForwarder(completion as checkDeviceLocationSettings<in AdjustLifecycleForwarder>)
        e.value = value
        return e
    }
}
