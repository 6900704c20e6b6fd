/*
 * Runs a two-state resumable coroutine body over a CoroutineScope. invoke passes the scope to
 * create, which copies the captured values into a fresh instance holding the scope as receiver,
 * then starts invokeSuspend. State 0 hands a DeviceInfoSuspendAction built from these values to
 * item.value. State 1 finishes after resumption, and the body returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

final class  LoadErrorEndOfStreamLambda (private var item: setMediaItem, private var newValue:  Long, private var flag:  Boolean, private var amount:  Float, private var offset: Long, private var target: dismissInternal<Function0<Unit>>,
                                       settings: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {
    /**
     * Resume point: 0 before the first run, 1 once item.value has been called; any other value
     * throws.
     */
    private var label = 0
    private var receiver: Any? = null
    override  fun invokeSuspend(result: Any?): Any?{

        when(label){
            0 -> {
                // A getIterator.TargetApi result carries an exception, which is rethrown instead
                // of continuing.
                if(result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                val response = DeviceInfoSuspendAction(
                    receiver as CoroutineScope,
                    this.newValue,
                    this.flag,
                    this.amount,
                    this.offset,
                    this.target,
                    null
                )
                // Set before the call, so that a resume after suspension lands in state 1 instead
                // of repeating the call.
                label = 1
                // Passing this as the continuation lets item.value suspend; COROUTINE_SUSPENDED
                // then returns control until resumed.
                if(item.value(response, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
           1 -> {
               if(result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
           }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override  fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit>  {
       return LoadErrorEndOfStreamLambda(this.item,this.newValue,this.flag, this.amount, this.offset, this.target,
            settings as checkDeviceLocationSettings<Any?>).apply {
            // State 0 later casts this receiver to CoroutineScope.
            receiver = value
        } as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: checkDeviceLocationSettings<in Unit>): Any? =
        (create(p1, p2) as LoadErrorEndOfStreamLambda).invokeSuspend(Unit)

}
