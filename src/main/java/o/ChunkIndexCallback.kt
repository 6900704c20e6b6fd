/*
 * Wraps an Int callback and one fixed index as a no-argument function: invoke() calls dispatch(),
 * which passes that index to the callback. Each method first moves one of the two shared companion
 * counters by a fixed step and stores it modulo 128. The parity of that new value decides which
 * branch runs.
 */
package o

internal class ChunkIndexCallback(
    private val released: Function1<Int, Unit>,
    private val index: Int
) : connectToServices(0), Function0<Unit> {

    fun dispatch() {
        val entry = guardCounter
        // Same as entry + 0x51: for entry 0 this is (81 shl 1) - 81 = 81.
        val step = ((entry or 0x51) shl 1) - (entry xor 0x51)
        guardState = step % 128
        if (step % 2 == 0) {
            this.released.invoke(this.index)
            (null as Array<Any?>?)!!.size
        } else {
            this.released.invoke(this.index)
        }
        val next = guardCounter + 26
        val exit = next.inv() + ((next and 0.inv()) shl 1)
        guardState = exit % 128
        val parity = exit % 2
    }

    override fun invoke(): Unit {
        val entry = guardState
        val sum = ((entry or 0xc) shl 1) - (entry xor 0xc)
        // This subtracts one from sum, so step is entry + 11; with guardState 1 it gives 12, an
        // even value.
        val step = ((sum or -1) shl 1) - sum.inv()
        guardCounter = step % 128
        val result: Unit
        if (step % 2 == 0) {
            dispatch()
            result = Unit
        } else {
            dispatch()
            result = Unit
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    companion object {
        // Counters whose parity selects a branch; some of those branches fail on a null dereference.
        private var guardState = 1
        private var guardCounter = 0
    }
}
