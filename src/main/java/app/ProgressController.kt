/*
 * Wraps a float ValueAnimation with two step positions, callback listeners and StateFlows that
 * mirror its state. Each animation change reaches the replaceable updateAction through
 * updateListener; by default that pushes the current value to every registered Listener and to
 * valueFlow. Step setters and animateToFraction publish through coroutines on a private scope, so
 * flow values follow the calls asynchronously. Caller fractions in [0, 1] are converted into
 * extendedRange before reaching the animation.
 */
package app

import android.util.Range
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public abstract class ProgressController protected constructor(name: String) {

    protected var animationListener: ValueAnimation.Listener<Float>? = null
    private val scope: CoroutineScope = CoroutineScope(DispatcherProvider.dispatcher())
    private val listeners: MutableList<Listener> = ArrayList()
    /**
     * Caller fractions are mapped into this range, whose upper end 1.5 lies past the 1.0 used by
     * animateToEnd.
     */
    private val extendedRange: Range<Float> = Range(0.0f, 1.5f)

    // Runs the replaceable update action whenever the animation reports a change
    private val updateListener: ValueAnimation.Listener<Float> = ValueAnimation.Listener { updateAction.run() }

    public val animation: ValueAnimation<Float> = ValueAnimation(name, 0.0f, Range(0.0f, 1.0f), updateListener)

    public var firstStep: Float = 0.3333f
        set(value) {
            field = value
            // The flow is updated in a launched coroutine, so collectors may see the new step only
            // after the setter returns.
            scope.launch { _firstStepFlow.emit(value) }
        }

    public var secondStep: Float = 0.6666f
        set(value) {
            field = value
            scope.launch { _secondStepFlow.emit(value) }
        }

    private val unitRange: Range<Float> = Range(0.0f, 1.0f)
    /**
     * Subclasses may replace this; the default keeps listeners and valueFlow in step with every
     * animation update.
     */
    protected var updateAction: Runnable = Runnable { notifyListeners() }

    private val _firstStepFlow = MutableStateFlow(firstStep)
    public val firstStepFlow: StateFlow<Float> = _firstStepFlow

    private val _secondStepFlow = MutableStateFlow(secondStep)
    public val secondStepFlow: StateFlow<Float> = _secondStepFlow

    /**
     * Kotlin initializes properties in declaration order, so this must follow the animation it
     * reads.
     */
    private val _targetFlow = MutableStateFlow(
        1.0f - RangeMapper.map(extendedRange, unitRange, animation.currentFloat())
    )
    public val targetFlow: StateFlow<Float> = _targetFlow

    private val _valueFlow = MutableStateFlow(animation.currentValue())
    public val valueFlow: StateFlow<Float> = _valueFlow

    public val currentValue: Float
        get() = animation.currentValue()

    public val targetValue: Float
        get() = animation.targetValue()

    // Current position mapped from the extended range into [0, 1], inverted
    public val inverseProgress: Float
        get() = 1.0f - RangeMapper.map(extendedRange, unitRange, animation.currentFloat())

    protected fun notifyListeners() {
        // The same lock guards addListener, removeListener and clear, so the list can't change
        // mid-loop from another thread.
        synchronized(this) {
            for (listener in listeners) {
                listener.onValueChanged(animation.currentValue())
            }
            scope.launch { _valueFlow.emit(animation.currentValue()) }
        }
    }

    public fun snapTo(value: Float) {
        scope.launch { animation.snapTo(value) }
    }

    public open fun animateToStart() {
        animation.animateTo(0.0f)
    }

    public open fun animateToEnd() {
        animation.animateTo(1.0f)
    }

    public fun updateFromStart(fraction: Float) {
        val mapped = RangeMapper.map(unitRange, extendedRange, fraction)
        // Same mapped fraction as updateFromEnd; only the 0.0f start point differs.
        animation.update(0.0f, mapped)
    }

    public fun updateFromEnd(fraction: Float) {
        val mapped = RangeMapper.map(unitRange, extendedRange, fraction)
        animation.update(1.0f, mapped)
    }

    public fun animateToFirstStep() {
        animation.animateTo(firstStep)
    }

    public fun animateToSecondStep() {
        animation.animateTo(secondStep)
    }

    public open fun cancelAnimation() {
        animation.cancel()
    }

    public fun addListener(listener: Listener) {
        synchronized(this) {
            listeners.add(listener)
        }
    }

    /**
     * The wrapper is not returned, so removeListener can't remove it; only clear drops it.
     */
    public fun addListener(listener: (Float) -> Unit) {
        synchronized(this) {
            listeners.add(object : Listener {
                override fun onValueChanged(value: Float) {
                    listener(value)
                }
            })
        }
    }

    public fun removeListener(listener: Listener?) {
        synchronized(this) {
            listeners.remove(listener)
        }
    }

    public fun isAnimating(): Boolean {
        return animation.isRunning()
    }

    public fun animateToFraction(fraction: Float) {
        scope.launch {
            // Fraction of [0, 1] is mapped onto the extended range before animating
            val mapped = RangeMapper.map(unitRange, extendedRange, fraction)
            animation.animateTo(mapped)
            // Only this method updates targetFlow; snapTo and the start, end and step animations
            // leave it unchanged. When the two mappings invert each other, fraction 0.25 yields a
            // target of 0.75.
            _targetFlow.emit(1.0f - RangeMapper.map(extendedRange, unitRange, mapped))
        }
    }

    public fun clear() {
        synchronized(this) {
            listeners.clear()
        }
        animation.cancel()
    }

    public interface Listener {
        public fun onValueChanged(value: Float)
    }
}
