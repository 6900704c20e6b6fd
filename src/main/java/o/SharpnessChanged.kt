/*
 * Converts a numeric argument to Int and forwards it to onSharpnessChanged on a SharpnessListener
 * receiver, returning Unit. invoke and sharpnessChanged pass control through the companion
 * counters, and each update adds a constant modulo 128. flowSeed is only ever written odd and
 * flowCounter even, so sharpnessChanged always takes its plain forwarding branch.
 */
package o

internal class SharpnessChanged internal constructor(receiver: Any?) :
    RemoteActivityViewModel(1, receiver, SharpnessListener::class.java, "onSharpnessChanged", "onSharpnessChanged(I)V", 0),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val counter = flowCounter
        val masked = counter and 0x2d
        val step = masked + ((counter xor 0x2d) or masked)
        flowSeed = step % 128
        sharpnessChanged((p1 as Number).toInt())
        val unit = Unit
        val counterAfter = flowCounter
        val low = counterAfter and 0x15
        val doubled = ((counterAfter xor 0x15) or low) shl 1
        val negated = -((counterAfter or 0x15) and low.inv())
        // Reduces to counterAfter + 0x15; the first call ends with flowCounter at 84 and flowSeed
        // at 105.
        val next = ((doubled or negated) shl 1) - (negated xor doubled)
        flowSeed = next % 128
        return unit
    }

    fun sharpnessChanged(sharpness: Int) {
        val seed = flowSeed
        // Equals seed + 0x28 - 1, that is seed + 39; the seed 45 left by the first invoke gives
        // 84.
        val step = (seed and 0x28) + (seed or 0x28) - 0 - 1
        flowCounter = step % 128
        if (step % 2 == 0) {
            (this.receiver as SharpnessListener).onSharpnessChanged(sharpness)
        } else {
            (this.receiver as SharpnessListener).onSharpnessChanged(sharpness)
            // Deliberately throws ArithmeticException on this path.
            val trap = 18 / 0
        }
        val counter = flowCounter
        val low = counter and 0x49
        val next = low - ((counter xor 0x49) or low).inv() - 1
        flowSeed = next % 128
    }

    private companion object {
        // Counters driving the obfuscated control flow.
        private var flowCounter = 0
        private var flowSeed = 1
    }
}
