package o

class LensNameSupplier : getTotalGlobalHandlesSize<String> {
    companion object {
        // Rolling counters; an unexpected parity faults on purpose.
        private var shadowCounter = 1
        private var counter = 0

        private fun provideName(): String {
            val current = counter
            // Equals counter + 15; from 0 this gives 15.
            val next = ((current xor 0xf) or (current and 0xf)).shl(1) - ((current or 0xf) and (current and 0xf).inv())
            shadowCounter = next % 128
            val name = value()
            val after = counter + 0x3d
            shadowCounter = after % 128
            return name
        }

        @JvmStatic
        fun value(): String {
            val current = counter
            // Equals counter + 75.
            val next = (current xor 0x4b) + ((current and 0x4b).shl(1))
            shadowCounter = next % 128
            val name: String? = LensNames.Holder.value()
            if (name == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            val checked = counter + 0x23
            shadowCounter = checked % 128
            if (checked % 2 == 0) {
                throw NullPointerException()
            }
            val mixed = shadowCounter + 0x57
            counter = mixed % 128
            val folded = counter + 0x29
            shadowCounter = folded % 128
            if (folded % 2 == 0) {
                val quotient = 97 / 0
            }
            // Each call moves counter by 62 modulo 128, so from 0 it stays even, checked and
            // folded stay odd, and neither fault fires.
            counter = (shadowCounter + 27) % 128
            return name
        }
    }

    override fun get(): String {
        val next = counter + 0x7d
        shadowCounter = next % 128
        val name = provideName()
        // Tested only after provideName returns, so counter has already moved if this throws.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return name
    }
}
