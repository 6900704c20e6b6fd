/*
 * Fills an inspector's property list for an animation modifier. invoke delegates to
 * fillInspectorInfo, which adds the animation spec under animationSpec and then the listener,
 * possibly null, under finishedListener.
 */
package o

class TransitionListener(
    private val value: AnimSpec<*>,
    stopped: BinaryFunction<*, *, *>?
) : ArityLambda(1), UnaryFunction<InspectionInfo, UnitValue> {
    // The listener argument is kept for inspector reporting.
    private val stopped: BinaryFunction<*, *, *>? = stopped

    /**
     * Returns Unit so the class can serve as a one-argument lambda.
     */
    override fun invoke(`$this$LaunchedEffect`: InspectionInfo): UnitValue {
        fillInspectorInfo(`$this$LaunchedEffect`)
        return UnitValue.INSTANCE
    }

    fun fillInspectorInfo(`$this$LaunchedEffect`: InspectionInfo) {
        val properties: PropertySequence = `$this$LaunchedEffect`.properties
        val `value$iv$iv`: AnimSpec<*> = value
        properties.elements.add(NamedValue("animationSpec", `value$iv$iv`))
        val properties1: PropertySequence = `$this$LaunchedEffect`.properties
        val `value$iv$iv$iv`: BinaryFunction<*, *, *>? = stopped
        properties1.elements.add(NamedValue("finishedListener", `value$iv$iv$iv`))
    }
}
