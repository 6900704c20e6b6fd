/*
 * Adapts a no-argument delegate to a one-argument function that casts its argument to LongPayload,
 * runs the delegate through deliver and returns UnitResult.INSTANCE.
 */
package o

internal class ExoPlayerFormatNotifier(private val delegate: NoArgFunction<UnitResult>) : LambdaBase(1), OneArgFunction<Any?, Any> {
    override fun invoke(argument: Any?): Any {
        val first = mark + 85
        sequence = first % 128
        val payload = argument as LongPayload
        deliver(payload.value)
        val result = UnitResult.INSTANCE
        val second = mark + 89
        sequence = second % 128
        // The counter's parity decides whether this call fails.
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun deliver(value: Long) {
        // mark is never reassigned in this class, so it stays 1: i is 6 and the later sum in
        // invoke is 90, and both pass their checks.
        val i = mark + 5
        sequence = i % 128
        delegate.invoke()
        // The counter's parity decides whether this call fails.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var sequence = 0
        private var mark = 1
    }
}
