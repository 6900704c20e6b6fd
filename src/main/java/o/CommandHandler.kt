/*
 * A two-argument function object that casts its arguments to an Item and an integer flag mask,
 * then releases the item when the mask matches and the item reports itself active. The fields
 * flowSeed and flowCounter are shared state: invoke writes flowSeed from flowCounter, and handle
 * then reads and rewrites both. The parity of these derived values chooses which mask test handle
 * applies and whether later branches run.
 */
package o

import kotlin.jvm.internal.Lambda

internal object CommandHandler : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    // Opaque control-flow state; only the parity of the mixed values picks a branch.
    private var flowSeed = 0
    private var flowCounter = 1

    init {
        val seed = flowSeed
        val low = seed and 7
        val mixed = ((seed or 7) and low.inv()) + (low shl 1)
        // Starting from flowSeed 0, low is 0 and mixed is (7 and -1) + 0 = 7, so flowCounter
        // becomes 7 and the odd parity skips the branch below.
        flowCounter = mixed % 128
        if (mixed % 2 == 0) {
            // Deliberately throws ArithmeticException.
            val trap = 42 / 0
        }
    }

    fun handle(item: Item, flags: Int) {
        val counter = flowCounter
        val shared = counter and 0x51
        // This computes counter + 0x51, since (a xor b) + 2(a and b) equals a + b; for a counter
        // of 7 it gives 88.
        val step = ((counter or 0x51) and shared.inv()) + (shared shl 1)
        flowSeed = step % 128
        // With step 88, which is even, the bits 0xb of flags must equal exactly 2, so flags 2 or 6
        // match and 3 does not.
        val matches = if (step % 2 == 0) (flags and 0xb) == 2 else (flags and 0x45) == 4
        if (matches && item.isActive()) {
            val seed = flowSeed
            val either = seed or 0x57
            val next = (either shl 1) - (-((seed and 0x57).inv() and either)).inv() - 1
            flowCounter = next % 128
            item.release()
            val seedAfter = flowSeed
            val diff = seedAfter xor 0x7b
            val doubled = ((seedAfter and 0x7b) or diff) shl 1
            val negated = -diff
            val last = ((doubled or negated) shl 1) - (doubled xor negated)
            flowCounter = last % 128
            return
        }
        val seed = flowSeed
        // For a seed of 88, next is 197, which is odd, so flowCounter becomes 69 and the method
        // returns.
        val next = seed + 110 - 1
        flowCounter = next % 128
        if (next % 2 != 0) {
            return
        }
        // Deliberately throws ArithmeticException.
        val trap = 82 / 0
    }

    override fun invoke(p1: Any?, p2: Any?) {
        val counter = flowCounter
        val shared = counter and 0x39
        val rest = (counter or 0x39) and shared.inv()
        val doubled = -(-(shared shl 1))
        // (a and b) + (a or b) equals a + b, so step is counter + 0x39.
        val step = (rest and doubled) + (rest or doubled)
        flowSeed = step % 128
        // A wrong argument type makes these casts throw ClassCastException, and any Number is
        // truncated by toInt.
        val item = p1 as Item
        val flags = (p2 as Number).toInt()
        val current = flowCounter
        val common = current and 0x21
        val combined = -(-((current xor 0x21) or common))
        // This reduces to current + 0x21, so a counter of 7 gives 40, which is even and takes the
        // plain call below.
        val next = ((common or combined) shl 1) - (combined xor common)
        flowSeed = next % 128
        if (next % 2 != 0) {
            handle(item, flags)
            throw NullPointerException()
        }
        handle(item, flags)
    }
}
