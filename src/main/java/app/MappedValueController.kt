/*
 * Turns an incoming float into a mapped value and publishes it asynchronously. value() launches a
 * coroutine on the controller's scope, which runs a two-state block. The block maps the float
 * through RangeMapper using the controller's two ranges, stores the result in the output holder
 * and then emits it on a flow. stop() clears the running flag and cancels the value holder.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package app

import android.util.Range
import kotlinx.coroutines.CoroutineScope

abstract class MappedValueController {
    private var running: Boolean
    private val scope: CoroutineScope
    private val valueHolder: ValueHolder<Float>
    private var currentValue: Float
    private var targetValue: Float
    private val valueFlow: ValueFlow<Float>
    private val minFlow: ValueFlow<Float>
    private val maxFlow: ValueFlow<Float>
    private var observedValue: ObservableValue<Float>

    // Starts a coroutine on the scope that maps the given value and publishes it.
    @JvmName("value")
    public fun value(mediaButton: Float) {
        // Each call wraps its own argument in a new coroutine object, so overlapping calls never
        // share mapping state.
        CoroutineLauncher.launch(scope, null, null, TypeReferenceCoroutine(this, mediaButton, null), 3)
    }

    public fun stop() {
        running = false
        // Only the flag and the holder are touched here; coroutines already launched on the scope
        // are not cancelled by this method.
        valueHolder.cancel()
    }

    // Suspendable body started by value(): maps the value between the two ranges,
    // stores it and emits it on the flow.
    private class TypeReferenceCoroutine : CoroutineBlock, BinaryFunction<Any?, Any?, Any?> {
        /**
         * 0 means not yet run, 1 means resumed after the emit; any other value throws.
         */
        private var state: Int = 0
        private var value: MappedValueController
        private var floatValue: Float

        constructor(owner: MappedValueController, float: Float, consumer: ResultCallback<Any?>?) : super(2, consumer) {
            this.value = owner
            this.floatValue = float
        }

        public override fun invokeSuspend(`$result`: Any?): Any? {
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            when (this.state) {
                0 -> {
                    if (`$result` is Outcome.Failure) {
                        throw `$result`.exception
                    }
                    val widthSizeRange: Range<Float> = value.widthSizeRange
                    val frameRateRange: Range<Float> = value.frameRateRange
                    val videoSize = RangeMapper.map(widthSizeRange, frameRateRange, floatValue)
                    value.outputHolder().update(videoSize)
                    val flow = value.videoSizeFlow
                    // The state is advanced before emitting so that a resume after suspension
                    // enters branch 1 instead of mapping and emitting a second time.
                    this.state = 1
                    // When emit suspends, the marker is passed up and a later resume re-enters
                    // with the emit's outcome.
                    if (flow.emit(videoSize, this as ResultCallback<EmptyResult>) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    if (`$result` is Outcome.Failure) {
                        throw `$result`.exception
                    }
                }
                else -> {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Reached both when emit finishes without suspending and after a resume in state 1.
            return EmptyResult
        }

        public override fun create(`value`: Any?, completion: ResultCallback<*>?):
                ResultCallback<EmptyResult> {
            val coroutine = TypeReferenceCoroutine(this.value, floatValue, completion as ResultCallback<Any?>?)
            return coroutine as ResultCallback<EmptyResult>
        }

        private fun invoke(scope: CoroutineScope?, completion: ResultCallback<in EmptyResult>?): Any? {
            // EmptyResult is not a Failure, so the fresh copy starts straight into the mapping
            // branch.
            return (create(scope, completion) as TypeReferenceCoroutine).invokeSuspend(EmptyResult)
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            return invoke(p1 as CoroutineScope?, p2 as ResultCallback<in EmptyResult>?)
        }
    }

    interface ServiceStarter {
        fun getVideoApiType(value: Float)
    }
}
