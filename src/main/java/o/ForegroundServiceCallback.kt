package o

internal class ForegroundServiceCallback(
    private val serviceStartNotAllowed: ColorTransforms.FloatBox,
    private val round: ValueHolder<Float>
) : ArityLambda(1), UnaryCallback<LayerScope, VoidResult> {
    // Shifts the target by the held value minus the captured start value.
    public final fun applyDelta(service: LayerScope) {
        val current: Number = RangeSetter.value(this.round)
        // With a held value of 5 and a start of 2, the shift is 3. Equal values give 0.
        service.applyShift(current.toFloat() - this.serviceStartNotAllowed.value)
    }

    public override fun invoke(service: LayerScope): VoidResult {
        applyDelta(service)
        return VoidResult.INSTANCE
    }
}
