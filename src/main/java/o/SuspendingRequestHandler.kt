/*
 * Runs one suspending call as a coroutine state machine. invoke casts its arguments and passes
 * them to create, which builds a fresh instance with the same index and index1, the given
 * completion and the receiver stored in value, then starts it with invokeSuspend(Unit). Step 0
 * builds a ContentCoroutineInner from both indexes and passes it, the receiver and this
 * continuation to BoxChildDataElement; step 1 runs on resume and finishes with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal final class SuspendingRequestHandler(
    private val index: getFirstSampleIndex?,
    private val index1: getReadIndex?,
    completion: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // State-machine label of the coroutine
    private var label: Int = 0
    // Receiver handed over in create()
    private var value: Any? = null

    public override fun invokeSuspend(o: Any?): Any {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A getIterator.TargetApi argument is not processed; its
                // ServiceStartNotAllowedException is thrown instead.
                if (o is getIterator.TargetApi) {
                    throw o.ServiceStartNotAllowedException
                }
                val item = value as setMediaItem
                val contentCoroutineInner = ContentCoroutineInner(index, index1)
                // label must become 1 before the call, so a resume after suspension enters step 1
                // instead of repeating the call.
                label = 1
                val result = BoxChildDataElement.ServiceStartNotAllowedException(item, null, null, contentCoroutineInner, this, 7)

                // Returning COROUTINE_SUSPENDED tells the caller this coroutine has not finished
                // yet.
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (o is getIterator.TargetApi) {
                    throw o.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

         override fun create(o: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val suspendingrequesthandler = SuspendingRequestHandler(index, index1, completion as checkDeviceLocationSettings<Any?>)
        suspendingrequesthandler.value = o;
        return suspendingrequesthandler as checkDeviceLocationSettings<Unit>;
    }

         override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as setMediaItem?, p2 as checkDeviceLocationSettings<*>) as SuspendingRequestHandler).invokeSuspend(Unit)
    }
}
