/*
 * A flow of lifecycle events built on a Boolean source. Collecting it collects the source with
 * each value routed through LifecycleEventContinuation, which turns the value into ON_RESUME or
 * ON_PAUSE for the given collector. A suspended source passes COROUTINE_SUSPENDED back up, and any
 * other result completes as Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LifecycleEventFlow(
    value: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>
) : `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<LifecycleEventProvider.Event> {

    private var value: `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?> = value

    override fun TargetApi(collector: setMinRemoteProtobufVersion<Any?>, settings: checkDeviceLocationSettings<in Unit>): Any? {
        val result: Any? = value.TargetApi(LifecycleEventContinuation<Any?>(collector) as setMinRemoteProtobufVersion<Any?>, settings)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }
}
