/*
 * Supplies a string under InstanceProvider by passing get() to loadName() and then to value(),
 * which takes the string from StringModule.instance.provideString(). Along the way each method
 * rewrites the two companion counters, and the parity of those values picks which branches run.
 * The counters sit in the companion object, so every instance shares them.
 */
package o

class ChunkSampleStream : InstanceProvider<String> {
    companion object {

        // Rolling state updated on every call; its parity selects the branches below.
        private var secondaryCounter = 0
        /**
         * Starts at 1, and each method writes it before the next method in the chain reads it.
         */
        private var primaryCounter = 1

        private fun loadName(): String {
            val state = primaryCounter
            val masked = state or 0x27
            val doubled = masked shl 1
            val negated = -((state and 0x27).inv() and masked)
            val next = ((doubled or negated) shl 1) - (negated xor doubled)
            // value() overwrites this before the step below reads secondaryCounter, so that step
            // uses value()'s last write.
            secondaryCounter = next % 128
            val obfuscatedName: String
            if (next % 2 == 0) {
                obfuscatedName = value()
            } else {
                obfuscatedName = value()
                throw NullPointerException()
            }
            val step = secondaryCounter + 31
            primaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return obfuscatedName
        }

        @JvmStatic
        fun value(): String {
            val state = primaryCounter
            val low = state and 0xf
            val mixed = (state xor 0xf) or low
            val next = (low and mixed) + (mixed or low)
            secondaryCounter = next % 128
            // A null result is turned into a NullPointerException below instead of being returned.
            val signature: String? = StringModule.instance.provideString()
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (signature == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            val afterCheck = secondaryCounter
            // Adding the xor to the shifted and gives afterCheck + 0x73, because the and-shift
            // supplies the carries; afterCheck = 1 gives 0x72 + 2 = 0x74.
            val step = (afterCheck xor 0x73) + ((afterCheck and 0x73) shl 1)
            primaryCounter = step % 128
            val reread = primaryCounter
            val flipped = reread xor 0x57
            val mixedStep = ((((reread and 0x57) or flipped) shl 1) - (-flipped).inv()) - 1
            secondaryCounter = mixedStep % 128
            if (mixedStep % 2 != 0) {
                throw NullPointerException()
            }
            val last = primaryCounter
            val part = last xor 0x49
            val carry = -(-((last and 0x49) shl 1))
            // The same xor-plus-carry sum, so result equals last + 0x49.
            val result = (part xor carry) + ((carry and part) shl 1)
            secondaryCounter = result % 128
            return signature
        }
    }

    override fun get(): String {
        val before = secondaryCounter
        val common = before and 0x69
        val merged = (before xor 0x69) or common
        // The identity gives before + 0x69, so before = 0 makes primaryCounter 105.
        val sum = (common xor merged) + ((merged and common) shl 1)
        primaryCounter = sum % 128
        // The string returned is exactly what loadName() got from value().
        val obx = loadName()
        val current = secondaryCounter
        val left = ((current xor 0x6d) or (current and 0x6d)) shl 1
        val right = -((current.inv() and 0x6d) or (current and 0x6d.inv()))
        primaryCounter = ((left and right) + (right or left)) % 128
        return obx
    }
}
