// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.imagingpanel.viewmodel

import common.FlowSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

class ToneMapViewModel {
    
    // Collects the source's flow, handing each value to a handler bound to the model.
    private class ToneMapSuspendLambda(
        private val override: FlowSource,
        private val model: ToneMapViewModel,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
        
        private var label: Int = 0
        
        override fun invokeSuspend(result: Result<Any?>): Any? {
            // Labels other than 0 and 1 are rejected.
            when (label) {
                0 -> {
                    result.getOrThrow()
                    val source = override.flow() as Flow<Any?>
                    val handler = ToneMapValueHandler(model, null)
                    val flow = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(source, handler)) as Flow<Any?>
                    // The label is set to 1 before collection starts, so a resume after suspension
                    // goes to the second branch instead of rebuilding and collecting the flow
                    // again.
                    label = 1
                    val collector = setDeviceSingleCmd.INSTANCE as FlowCollector<Any?>
                    val outcome = suspend { flow.collect(collector) }
                        .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    // If collection finishes without suspending, execution falls through and
                    // returns Unit at once.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    // A resume carrying a failure from the collection rethrows it here.
                    result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
        
        /**
         * Each call builds a fresh instance whose label starts at 0; the scope value is not kept.
         */
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            return ToneMapSuspendLambda(override, model, completion as Continuation<Any?>)
        }
        
        override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
            return create(scope, completion).let {
                it as ToneMapSuspendLambda
            }.invokeSuspend(Result.success(Unit))
        }
    }
}
