package o

internal final class ChunkSourceInvoker(private val target: ValueHolder<List<Int>>, private val index: Int) : LambdaBase(1), UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any argument other than a ValueEvent fails this cast with a ClassCastException.
        value(p1 as Events.ValueEvent)
        return UnitResult
    }


    // Writes the event's converted amount into the held list at this lambda's index.
    fun value(e: Events.ValueEvent) {
        val list = target.current()
        val amount = e.amount()
        // The long amount is narrowed to Int because the held list holds Int values.
        val converted = LongValues.toIntValue(amount)

        target.replace(
            IndexedValues.withValue(
                list,
                index,
                converted
            )
        )

    }
}
