/*
 * Wraps destination as a one-argument function: invoke casts its argument to FragmentStart, passes
 * its timestamp to applyTimestamp, which runs destination, and then returns Unit. Each call steps
 * the shared static counters checkState and flowState by fixed additions, and applyTimestamp
 * throws when its last sum is odd.
 */
package o

internal class DelayedLambda3(private val destination: Function0<Unit>) : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(timestamp: Any?): Any? {
        val state = flowState
        val mixed = state xor 0x2d
        val doubled = ((state and 0x2d) or mixed) shl 1
        val negated = -mixed
        val next = ((doubled or negated) shl 1) - (doubled xor negated)
        checkState = next % 128
        val start = timestamp as FragmentStart
        applyTimestamp(start.timestamp)
        val result = Unit
        val check = checkState
        val doubledCheck = ((check xor 0x35) or (check and 0x35)) shl 1
        val negatedCheck = -((check.inv() and 0x35) or (check and 0x35.inv()))
        val after = (doubledCheck and negatedCheck) + (negatedCheck or doubledCheck)
        flowState = after % 128
        return result
    }

    fun applyTimestamp(timestamp: Long) {
        val check = checkState
        val shifted = check + 56
        // Reduces to check + 55; this flowState value is replaced once destination has run.
        val next = ((shifted or -1) shl 1) - shifted.inv()
        flowState = next % 128
        destination.invoke()
        val current = checkState
        val mixed = current xor 0x49
        val carry = (current and 0x49) shl 1
        // Adds 73 to checkState: starting from 0 and 1, invoke has set checkState to 45, so this
        // gives 118, which is even, and no exception is thrown.
        val after = (mixed xor carry) + ((carry and mixed) shl 1)
        flowState = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters advanced on every call; their parity guards the throwing checks.
        private var checkState: Int = 1

        private var flowState: Int = 0
    }
}
