/*
 * Holder.value returns the fully qualified class name of LutQamViewModel and advances two rolling
 * counters on each call.
 */
package o

object LutNames {
    object Holder {
        // Rolling counters; an unexpected parity faults on purpose.
        private var counter = 0
        private var shadowCounter = 1

        @JvmStatic
        fun value(): String {
            val current = counter
            val shifted = ((current xor 0x3d) or (current and 0x3d)).shl(1)
            val negated = -((current.inv() and 0x3d) or (current and 0x3d.inv()))
            // first is 2*(current or 61) - (current xor 61), so from counter 0 it is 122 - 61 =
            // 61.
            val first = (shifted xor negated) + ((negated and shifted).shl(1))
            shadowCounter = first % 128
            val mirrored = shadowCounter
            // second is mirrored + 91, so 61 gives 152 and counter becomes 24.
            val second = (mirrored and 0x5b) - ((mirrored xor 0x5b) or (mirrored and 0x5b)).inv() - 1
            counter = second % 128
            return "com.calmezo.ui.main.viewmodels.LutQamViewModel"
        }
    }
}
