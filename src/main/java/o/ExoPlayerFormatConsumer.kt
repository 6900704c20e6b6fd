/*
 * Adapts a no-argument delegate to a one-argument function: invoke casts its argument to
 * LongPayload and passes the value to dispatch, which runs the delegate, then returns
 * UnitResult.INSTANCE.
 */
package o

internal class ExoPlayerFormatConsumer(private val delegate: NoArgFunction<UnitResult>) : LambdaBase(1), OneArgFunction<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        val first = mark + 97
        sequence = first % 128
        // Any argument that is not a LongPayload makes this cast throw before the delegate runs.
        val payload = argument as LongPayload
        dispatch(payload.value)
        val result = UnitResult.INSTANCE
        val second = sequence + 33
        mark = second % 128
        // The counter's parity decides whether this call fails.
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun dispatch(value: Long) {
        val i = sequence + 7
        mark = i % 128
        delegate.invoke()
        // The counter's parity decides whether this call fails.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var sequence = 0
        private var mark = 1
    }
}
