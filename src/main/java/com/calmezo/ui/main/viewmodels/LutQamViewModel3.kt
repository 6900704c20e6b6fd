/*
 * Runs as a two-argument suspend lambda over a CoroutineScope. It collects a Boolean flow from the
 * view model's imagingManager, wrapped with a LutQamViewModel3Inner action through
 * setRemoteProtobufVersion.value and then clearRemoteLibraryVersion.value, into the
 * setDeviceSingleCmd.INSTANCE collector. The label field records where execution resumes: 0 starts
 * collection and 1 is entered once a suspended collection finishes. invoke builds a fresh instance
 * through create and starts it with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.main.viewmodels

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

internal class LutQamViewModel3(
    private val lutQAMToolVM: LutQamViewModel,
    completion: Continuation<in LutQamViewModel3>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Starts at 0 and is set to 1 before collecting; any other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun invokeSuspend( result: Any? ): Any? {
        when (label) {
            0 -> {
                // A failed result on the first run is rethrown, so collection never starts.
                if (result is Result.Failure) {
                    throw result.exception
                }

                val lutQueryFlow = lutQAMToolVM.imagingManager.booleanFlow() as Flow<Boolean>
                val action = LutQamViewModel3Inner(lutQAMToolVM, null)
                // Set before collection begins so that, if collect suspends, the later resume
                // enters the second branch.
                label = 1
                val chained = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(lutQueryFlow, action))
                val collector = setDeviceSingleCmd.INSTANCE as FlowCollector<Any?>

                // Collects on this continuation; a suspended collect resumes this lambda at label 1
                if (suspend { chained.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // On resume, a failure from the collection is rethrown; success falls through to
                // return Unit.
                if (result is Result.Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    /**
     * Only lutQAMToolVM carries over to the new instance; the scope value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LutQamViewModel3(lutQAMToolVM, completion as Continuation<LutQamViewModel3>)
    }

    /**
     * Each call creates a new instance, so its label starts at 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as LutQamViewModel3).invokeSuspend(Unit)
    }
}
