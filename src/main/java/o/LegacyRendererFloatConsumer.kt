package o

internal class LegacyRendererFloatConsumer(
    private val mode: Int,
    private val container: ValueContainer<Float, ValueVector>,
    private val floatState: ValueState<Float>,
) : (FloatSink) -> Unit {

    override fun invoke(sink: FloatSink) {
        // Mode 2 reads the container's own state; every other mode reads the given state.
        val value = if (mode == 2) {
            ((container.holder.state as ValueState<*>).current() as Number).toFloat()
        } else {
            FloatStateReader.read(floatState)
        }
        sink.accept(value)
    }

}
