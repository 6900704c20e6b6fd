/*
 * Holds an int and a nullable string and, when invoked, hands them to a two-argument callback,
 * returning VoidResult.INSTANCE. Both methods derive new values of two per-class counters from the
 * shared scratch value, reduced modulo 128, and throw when a chosen sum has the wrong parity.
 */
package o

internal class DeferredPairTask(
    private val stopped: BinaryFunction<in Int, in String?, VoidResult>,
    private val integerValue: Int,
    private val stringValue: String?
) : ServiceConnector(0), NullaryFunction<Any?> {

    override fun invoke(): Any? {
        val current = scratch
        val step = (current and 0x6e) + (current or 0x6e) + 0 - 1
        stateIndex = step % 128
        runStopped()
        val result = VoidResult.INSTANCE
        // Tests the step computed before runStopped(), scratch + 109, not any value set during
        // that call; from scratch 0 it is 109, odd, so nothing is thrown.
        if (step % 2 == 0) throw NullPointerException()
        return result
    }

    fun runStopped() {
        val current = scratch
        val high = current or 0x3f
        val doubled = high shl 1
        val negated = -((current and 0x3f).inv() and high)
        val mixed = ((doubled or negated) shl 1) - (negated xor doubled)
        stateIndex = mixed % 128
        if (mixed % 2 == 0) throw NullPointerException()
        val index = stateIndex
        val masked = index and 0x4b
        val combined = -(-(index or 0x4b))
        val step = ((masked or combined) shl 1) - (combined xor masked)
        scratch = step % 128
        stopped.invoke(integerValue, stringValue)
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        val last = stateIndex + 127 - 1 - 1
        scratch = last % 128
    }

    // Shared counters whose parity decides whether a call throws.
    private companion object {
        private var stateIndex = 1
        private var scratch = 0
    }
}
