/*
 * Binds a released callback to a fixed position as a no-argument action, so invoking it calls the
 * callback with that position. IndexedStringAction remembers one of these per tab as its click
 * handler.
 */
package o

internal class SurfaceReleaseAction(private val released: OneArgFunction<in Int, VoidResult>, private val index: Int) : LambdaBase(0), NoArgFunction<Any> {

    /**
     * Passes the captured index to the callback on every call.
     */
    fun release() {
        var tick = secondaryTick + 11
        primaryTick = tick % 128
        released.invoke(index)
        tick = secondaryTick + 79
        primaryTick = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The no-argument entry point calls release and yields VoidResult.INSTANCE.
     */
    override fun invoke(): Any {
        var tick = primaryTick + 5
        secondaryTick = tick % 128
        release()
        val result = VoidResult.INSTANCE
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        tick = primaryTick + 19
        secondaryTick = tick % 128
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    private companion object {
        // Counters advanced on every call; their parity only gates guard branches.
        var primaryTick = 1
        var secondaryTick = 0
    }
}
