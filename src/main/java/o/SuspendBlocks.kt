/*
 * Two suspend-lambda state machines, Collector and Reducer, each make one suspending call through
 * `SegmentDownloader$ProgressNotifier`.createSpecializedTypeReference and finish with Unit. invoke
 * casts its two arguments and passes them to collect, which builds a fresh instance with create
 * and starts it with invokeSuspend(Unit). A later resume re-enters invokeSuspend with label 1.
 * Each class has its own two companion counters, updated mod 128 at nearly every step and shared
 * by all its instances, so the order of calls decides which parity checks throw. A result that is
 * a getIterator.TargetApi is treated as a failure, and its ServiceStartNotAllowedException is
 * thrown.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendBlocks {

    /**
     * Arity 2 matches invoke's two arguments, a scope and a completion.
     */
    internal class Collector internal constructor(
        completion: checkDeviceLocationSettings<Any?>?
    ) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        /**
         * 0 means the lambda has not started; 1 means it has made the suspending call and is
         * waiting to be resumed.
         */
        private var label = 0

        /**
         * On the first entry it makes the suspending call. On a resume it checks the label and the
         * result, then falls through to return Unit.
         */
        public override fun invokeSuspend(result: Any?): Any? {
            val i = auxCounter + 79
            counter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state == 0) {
                // A failure result passed in on the very first entry is rethrown before any call
                // is made.
                if (result is getIterator.TargetApi) {
                    val i2 = auxCounter + 107
                    counter = i2 % 128
                    if (i2 % 2 != 0) {
                        throw result.ServiceStartNotAllowedException
                    }
                    throw NullPointerException()
                }
                val i2 = counter + 67
                auxCounter = i2 % 128
                // label is set before the call, so a resume after suspension takes the else
                // branch.
                label = 1
                val outcome = `SegmentDownloader$ProgressNotifier`.createSpecializedTypeReference(this)
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                // Returning the marker hands control back to the caller; the same instance is
                // later re-entered with the real result.
                if (outcome === suspended) {
                    auxCounter = (counter + 19) % 128
                    return suspended
                }
            } else {
                val i2 = counter + 45
                auxCounter = i2 % 128
                // on an odd counter any resumed state is rejected
                if (if (i2 % 2 != 0) state != 0 else state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A resumed failure is not handled here; its carried exception propagates to the
                // caller.
                if (result is getIterator.TargetApi) {
                    counter = (auxCounter + 19) % 128
                    throw result.ServiceStartNotAllowedException
                }
                auxCounter = (counter + 119) % 128
            }
            val i3 = auxCounter + 35
            counter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            // A run that did not suspend and a successful resume both finish here with
            // Unit.
            return Unit
        }

        /**
         * Called only from invoke, and it returns whatever the first invokeSuspend step returned:
         * either the suspension marker or Unit.
         */
        private fun collect(scope: CoroutineScope?, completion: checkDeviceLocationSettings<in Unit>?): Any? {
            val i = counter + 49
            auxCounter = i % 128
            // Each call builds a new instance through create, so label starts at 0 for every
            // invocation. Unit is passed as its first result.
            val collector = create(scope, completion) as Collector
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i2 = auxCounter + 101
            counter = i2 % 128
            val outcome = collector.invokeSuspend(Unit)
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            val i3 = auxCounter + 55
            counter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return outcome
        }

        /**
         * value is ignored; only completion is carried into the new instance.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
            val collector = Collector(completion as checkDeviceLocationSettings<Any?>?)
            val i = auxCounter + 99
            counter = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return collector as checkDeviceLocationSettings<Unit>
        }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?): Any? {
            // Traced from fresh counters (counter 1, auxCounter 0): invoke makes auxCounter 36,
            // collect makes it 50, create sets counter 21, and invokeSuspend sets counter 1 and
            // auxCounter 68. None of these checks throw, and an unsuspended run returns Unit with
            // counter 103.
            val i = counter + 35
            auxCounter = i % 128
            val outcome = collect(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<in Unit>?)
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i2 = counter + 67
            auxCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return outcome
        }

        companion object {
            // shared counters; their parity decides whether a guard throws
            private var counter = 1
            private var auxCounter = 0
        }
    }

    internal class Reducer internal constructor(
        completion: checkDeviceLocationSettings<Any?>?
    ) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        private var label = 0

        public override fun invokeSuspend(result: Any?): Any? {
            // Unlike Collector, this first step has no parity check.
            counter = (auxCounter + 25) % 128
            val suspended = COROUTINE_SUSPENDED
            val state = label
            if (state == 0) {
                // A failure result on the first entry skips the call and, after one parity check,
                // throws its carried exception.
                if (result !is getIterator.TargetApi) {
                    label = 1
                    val i = auxCounter + 21
                    counter = i % 128
                    val outcome = `SegmentDownloader$ProgressNotifier`.createSpecializedTypeReference(this)
                    if (i % 2 == 0) {
                        throw NullPointerException()
                    }
                    if (outcome === suspended) {
                        val i2 = counter + 21
                        auxCounter = i2 % 128
                        if (i2 % 2 != 0) {
                            throw NullPointerException()
                        }
                        return suspended
                    }
                } else {
                    val i = counter + 77
                    auxCounter = i % 128
                    if (i % 2 != 0) {
                        throw NullPointerException()
                    }
                    throw result.ServiceStartNotAllowedException
                }
            } else {
                val i = counter + 117
                auxCounter = i % 128
                // on an odd counter any resumed state is rejected
                if (if (i % 2 != 0) state != 0 else state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val i2 = auxCounter + 37
                counter = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                if (result is getIterator.TargetApi) {
                    val i3 = auxCounter + 19
                    counter = i3 % 128
                    if (i3 % 2 == 0) {
                        throw NullPointerException()
                    }
                    throw result.ServiceStartNotAllowedException
                }
                auxCounter = (counter + 117) % 128
            }
            // Both the no-suspension path and a successful resume end here.
            auxCounter = (counter + 3) % 128
            return Unit
        }

        private fun collect(scope: CoroutineScope?, completion: checkDeviceLocationSettings<in Unit>?): Any? {
            // The counter updates around create and invokeSuspend have no checks of their own
            // here; only the called methods test parity.
            auxCounter = (counter + 45) % 128
            val reducer = create(scope, completion) as Reducer
            val outcome = reducer.invokeSuspend(Unit)
            counter = (auxCounter + 3) % 128
            return outcome
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
            val reducer = Reducer(completion as checkDeviceLocationSettings<Any?>?)
            val i = auxCounter + 35
            counter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return reducer as checkDeviceLocationSettings<Unit>
        }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(p1: Any?, p2: Any?): Any? {
            // Traced from fresh counters: counter becomes 85 (odd), so collect runs once;
            // auxCounter becomes 2, create sets counter 37, and a run without suspension ends with
            // counter 29.
            val i = auxCounter + 85
            counter = i % 128
            if (i % 2 == 0) {
                // On an even sum, collect still runs in full, creating the instance and making the
                // suspending call, before the exception is thrown, so its result is discarded.
                collect(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<in Unit>?)
                throw NullPointerException()
            }
            return collect(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<in Unit>?)
        }

        companion object {
            // shared counters; their parity decides whether a guard throws
            private var counter = 1
            private var auxCounter = 0
        }
    }
}
