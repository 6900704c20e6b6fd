/*
 * Keeps a feature's float in a RangedProperty whose changes pass through a ValueListener, and
 * seeds four value states from fixed thirds and from that property. Each mutable panel sits beside
 * a read-only view of the same object, and companion accessors hand out the mutable ones for a
 * given instance. Every accessor also moves two step counters shared by all instances, so whether
 * a call returns depends on the calls made before it, from any instance.
 */
package motion

import android.util.Range
import kotlinx.coroutines.CoroutineScope

// A feature's float value kept within ranges and exposed through value states,
// with a nested observer interface and accessors for its ranges and states.
abstract class MotionCurve(featureName: String, onPropertyChangedListener: RangedProperty.ChangeListener<Float>) {
    private val scope: CoroutineScope
    private val listeners: MutableList<ValueObserver>
    private val inputRange: Range<Float>
    private var oneThirdPoint: Float
    private val listener: RangedProperty.ChangeListener<Float>
    private val firstPanel: MutableValueState<Float>
    private var firstCommand: ValueState<Float>
    private val secondPanel: MutableValueState<Float>
    private val rawRange: Range<Float>
    private var secondCommand: ValueState<Float>
    private val thirdPanel: MutableValueState<Float>
    private var thirdCommand: ValueState<Float>
    private val fourthPanel: MutableValueState<Float>
    private var fourthCommand: ValueState<Float>
    private val componentType: RangedProperty<Float>
    private var twoThirdsPoint: Float
    private var enabled: Boolean = false

    init {
        // The dispatcher comes first because the scope is built from it; the cast throws unless
        // current() returns a TaskDispatcher.
        val dispatcher = TaskDispatchers.current() as TaskDispatcher
        scope = ScopeFactory.create(dispatcher)
        listeners = ArrayList()
        inputRange = Range(0f, 1.5f)
        // Built before componentType because the property takes it, and it receives this while
        // construction is still under way.
        listener = ValueListener(onPropertyChangedListener, featureName, this)
        componentType = RangedProperty(featureName, 0f, Range(0f, 1f), listener)
        rawRange = Range(0f, 1f)
        oneThirdPoint = 0.3333f
        twoThirdsPoint = 0.6666f
        // Uses the same literal as oneThirdPoint instead of reading it, while secondPanel reads
        // twoThirdsPoint.
        firstPanel = ValueStates.create(0.3333f)
        // The command is the panel object itself seen as read-only, so writes to the panel show
        // through it.
        firstCommand = firstPanel as ValueState<Float>
        secondPanel = ValueStates.create(twoThirdsPoint)
        secondCommand = secondPanel as ValueState<Float>
        // One minus the current value mapped by RangeMath.map between inputRange (0 to 1.5) and
        // rawRange (0 to 1), so componentType must already exist.
        thirdPanel = ValueStates.create(1.0f - RangeMath.map(inputRange, rawRange, componentType.currentValue()))
        thirdCommand = thirdPanel as ValueState<Float>
        fourthPanel = ValueStates.create(componentType.initialValue())
        fourthCommand = fourthPanel as ValueState<Float>
    }

    fun readOneThird(): Float {
        // With the counters at their start values, sequence 1 gives step 28, which is even, so the
        // first call returns; an odd step throws after lastSequence has been updated.
        val step = sequence + 27
        lastSequence = step % 128
        val value = oneThirdPoint
        if (step % 2 != 0) {
            throw ArithmeticException()
        }
        return value
    }

    fun componentType(): RangedProperty<Float> {
        // Never throws; from lastSequence 0, sequence ends at 51, which makes readOneThird's step
        // 78, even.
        sequence = (lastSequence + 75) % 128
        val value = componentType
        sequence = (lastSequence + 51) % 128
        return value
    }

    /**
     * A single-method interface, so a lambda can act as an observer; this is the type the
     * listeners list holds.
     */
    fun interface ValueObserver {
        fun onValueChanged(value: Float): Unit
    }

    companion object {
        // Step counters shared by the accessors; an odd step makes an accessor fail on purpose.
        private var lastSequence: Int = 0
        private var sequence: Int = 1

        @JvmStatic
        fun inputRangeOf(e: MotionCurve): Range<Float> {
            // Sequence is not changed here and 117 and 47 are both odd, so both steps are even,
            // and the call returns, only when sequence is odd.
            val first = sequence + 117
            lastSequence = first % 128
            val range = e.inputRange
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = sequence + 47
            lastSequence = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return range
        }

        @JvmStatic
        fun firstPanelOf(e: MotionCurve): MutableValueState<Float> {
            // Never throws; from sequence 1, lastSequence becomes 4 and sequence becomes 35.
            lastSequence = (sequence + 3) % 128
            val panel = e.firstPanel
            sequence = (lastSequence + 31) % 128
            return panel
        }

        @JvmStatic
        fun fourthPanelOf(e: MotionCurve): MutableValueState<Float> {
            // As in inputRangeOf, 41 and 13 are odd, so this returns only when sequence is odd.
            val first = sequence + 41
            lastSequence = first % 128
            val panel = e.fourthPanel
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = sequence + 13
            lastSequence = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return panel
        }

        @JvmStatic
        fun rawRangeOf(e: MotionCurve): Range<Float> {
            // 37 is odd, so this returns only when sequence is odd.
            val step = sequence + 37
            lastSequence = step % 128
            val range = e.rawRange
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return range
        }

        @JvmStatic
        fun thirdPanelOf(e: MotionCurve): MutableValueState<Float> {
            // This value of lastSequence is overwritten two lines below; only the step with 125
            // decides whether the call throws.
            lastSequence = (sequence + 91) % 128
            val panel = e.thirdPanel
            val step = sequence + 125
            lastSequence = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return panel
        }

        @JvmStatic
        fun secondPanelOf(e: MotionCurve): MutableValueState<Float> {
            // Never throws; from lastSequence 0, sequence becomes 113 and lastSequence becomes 224
            // % 128 = 96.
            sequence = (lastSequence + 113) % 128
            val panel = e.secondPanel
            lastSequence = (sequence + 111) % 128
            return panel
        }
    }
}
