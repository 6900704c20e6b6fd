package o

internal class LegacyRendererValueSetter(
    private val mode: Int,
    private val container: ValueContainer<Float, ValueVector>,
    private val floatState: ValueState<Float>,
) : (FloatSink) -> Unit {

    /**
     * The value is read on every call, so the sink gets whatever is current then, not at
     * construction.
     */
    override fun invoke(sink: FloatSink) {
        // Mode 1 reads the container's own state; every other mode reads the given state.
        val value = if (mode == 1) {
            ((container.holder.state as ValueState<*>).current() as Number).toFloat()
        } else {
            FloatStateReader.read(floatState)
        }
        sink.accept(value)
    }

}
