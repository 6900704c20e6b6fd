package o

internal class DestinationKeyAction(private val destination: Function0<Unit>) : Function0<Unit> {

    fun reset() {
        var step = lastCounter + 0x29
        counter = step % 128
        // The wrapped destination runs first, and its result is discarded.
        destination.invoke()
        step = counter + 0x35
        lastCounter = step % 128
        if (step % 2 != 0) {
            val unused = 27 / 0
        }
    }

    override fun invoke(): Unit {
        var step = lastCounter + 7
        counter = step % 128
        reset()
        // The Unit object is always returned, whatever destination produced.
        val result = Unit
        step = counter + 0x65
        lastCounter = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    companion object {
        // Counters whose parity picks branches; some parities throw on purpose.
        private var lastCounter = 0
        private var counter = 1
    }
}
