/*
 * Records a float and hands it to a suspending setter that runs inside the tracker's coroutine
 * scope. setLastValue stores the value, wraps it with the tracker in a SetterCoroutine, and passes
 * that to setDeviceInfo.ServiceStartNotAllowedException together with the scope and a numeric
 * flag. The coroutine's invoke goes through runBody and create to build a fresh instance.
 * invokeSuspend then steps a two-state machine: state 0 forwards the value to TargetApi and may
 * suspend, and state 1 finishes after resumption. Companion counters in both classes are stepped
 * on every call, and their parity picks flags and exceptions.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class FloatTracker {

    private val sourcePanel: MutableStateFlow<Float>
    private val targetPanel: MutableStateFlow<Float>
    private val resultPanel: MutableStateFlow<Float>
    /**
     * Coroutine scope passed to each launch in setLastValue.
     */
    private val scope: CoroutineScope
    private var offset: Float = 0f
    private var lastValue: Float = 0f

    companion object {
        /**
         * Shared by all trackers. Only counterB is reassigned in this class, so counterA stays 1
         * and each setLastValue call computes next = 1 + 0x50 - 1 = 80, which is even and picks
         * flag 3, then check = 1 + 0x37 = 56, also even, so nothing is thrown.
         */
        private var counterA = 0x1
        private var counterB = 0x0
    }

    @JvmName(name = "ForegroundServiceStartNotAllowedException")
    fun setLastValue(value: Float) {
        lastValue = value
        // Captures this tracker and the value so the coroutine can reach both after launch.
        val coroutine = SetterCoroutine(this, value, null)
        // Counter checks: the parity picks the launch flags, an unexpected parity ends in an exception.
        val next = counterA + 0x50 - 0x1
        counterB = next % 0x80
        if (next % 0x2 != 0) {
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, coroutine, 4)
        } else {
            setDeviceInfo.ServiceStartNotAllowedException(scope, null, null, coroutine, 3)
        }
        val check = counterA + 0x37
        counterB = check % 0x80
        if (check % 0x2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    interface FloatListener {
        fun onFloatChanged(value: Float)
    }

    private class SetterCoroutine(private var source: FloatTracker, private var value: Float, settings: checkDeviceLocationSettings<Any?>?) : getDisplayCutoutList(0x2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
        /**
         * Holds 0 before the first step and 1 once TargetApi has been called; any other value at
         * resume throws IllegalStateException.
         */
        private var state: Int = 0

        companion object {
            /**
             * Shared by every SetterCoroutine, so each parity result depends on all earlier calls,
             * not only on this instance's.
             */
            private var innerCounterA = 0x0
            private var innerCounterB = 0x1
        }

        override fun invokeSuspend(result: Any?): Any? {
            var step = innerCounterA + 0x7
            innerCounterB = step % 0x80
            // Marker compared against TargetApi's result to tell a suspension apart from an
            // immediate result.
            val files = COROUTINE_SUSPENDED

            when (state) {
                0 -> {
                    // A getIterator.TargetApi result carries a failure, and its
                    // ServiceStartNotAllowedException is rethrown before any work starts.
                    if (result is getIterator.TargetApi) {
                        innerCounterB = (innerCounterA + 0x2d) % 0x80
                        throw result.ServiceStartNotAllowedException
                    }
                    val pscoc = FloatTracker.value(source)
                    val f: Float = value
                    innerCounterB = (innerCounterA + 0x23) % 0x80
                    innerCounterA = (innerCounterB + 0xb) % 0x80
                    // State is set before the call so that a resume after suspension lands in the
                    // else branch.
                    state = 1
                    val o2 = pscoc.TargetApi(f, this as checkDeviceLocationSettings<Any?>)
                    step = innerCounterA + 0x13
                    innerCounterB = step % 0x80
                    if (step % 0x2 == 0) {
                        throw NullPointerException()
                    }
                    // On suspension the marker is returned so the caller waits; otherwise
                    // execution falls through to return Unit.
                    if (o2 == files) {
                        innerCounterA = (innerCounterB + 0x21) % 0x80
                        step = innerCounterB + 0x53
                        innerCounterA = step % 0x80
                        if (step % 0x2 != 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        return files
                    }
                }
                else -> {
                    step = innerCounterA + 0x1f
                    innerCounterB = step % 0x80
                    // Only state 1 may resume. For example, with innerCounterA at 108 after a
                    // suspending first call, step is 139, which is odd, so the state test alone
                    // decides.
                    if (step % 0x2 == 0 || state != 0x1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    step = innerCounterA + 0x39
                    innerCounterB = step % 0x80
                    if (result is getIterator.TargetApi) {
                        innerCounterB = (innerCounterA + 0x65) % 0x80
                        throw result.ServiceStartNotAllowedException
                    }
                    innerCounterB = (innerCounterA + 0xf) % 0x80
                }
            }
            innerCounterA = (innerCounterB + 0x17) % 0x80
            return Unit
        }

        private fun runBody(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
            var step = innerCounterB + 0x57
            innerCounterA = step % 0x80
            // On fresh counters, invoke sets innerCounterA to 42 and this step is 88. create then
            // computes 88 + 0x49 = 161, which is odd, so it does not throw, and 88 is even here as
            // well.
            val coroutine = create(scope, settings) as SetterCoroutine
            if (step % 0x2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // Starts the new instance at state 0, with Unit as the first result.
            val o1 = coroutine.invokeSuspend(Unit)
            step = innerCounterB + 0x33
            innerCounterA = step % 0x80
            if (step % 0x2 != 0) {
                throw NullPointerException()
            }
            return o1
        }

        override fun create(o1: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
            // Each call builds a new instance in state 0 that shares this one's tracker and value.
            val coroutine = SetterCoroutine(source, value, settings as checkDeviceLocationSettings<Any?>)
            val step = innerCounterA + 0x49
            innerCounterB = step % 0x80
            if (step % 0x2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return coroutine as checkDeviceLocationSettings<Unit>
        }

        override fun invoke(o1: Any?, o2: Any?): Any? {
            var step = innerCounterB + 0x29
            innerCounterA = step % 0x80
            // Two-argument entry point: the scope and continuation are cast and passed on, and the
            // first step's result, possibly the suspension marker, is returned.
            val o3 = runBody(o1 as CoroutineScope, o2 as checkDeviceLocationSettings<in Unit>)
            if (step % 0x2 != 0) {
                throw NullPointerException()
            }
            step = innerCounterB + 0x59
            innerCounterA = step % 0x80
            return o3
        }

    }

}
