package o

class ModuleNameSupplier : ValueProvider<String> {
    companion object {
        // Scrambled call counters; their odd/even state guards branches that throw on purpose.
        private var context: Int = 1
        private var currentObject: Int = 0

        @JvmStatic
        fun load(): String {
            var obj = currentObject
            // Equals obj + 69; with currentObject 0 this is 69, odd, so the throwing branch below
            // is skipped.
            var sum = ((obj or 69) and (obj and 69).inv()) - ((obj and 69) shl 1).inv() - 1
            context = sum % 128
            val text: String? = PlayerFragmentViewModelNames.module.provideValue()
            if (sum % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            // A null from the module is rejected here instead of being returned as a non-null
            // String.
            if (text == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            obj = context
            // Equals obj + 5; taking % 128 keeps the stored counters within 0..127.
            sum = (obj and 5) + (obj or 5)
            currentObject = sum % 128
            if (sum % 2 != 0) {
                val zero = 0
                64 / zero
            }
            obj = currentObject
            sum = ((obj or 89) shl 1) - (obj xor 89)
            context = sum % 128
            if (sum % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return text
        }

        private fun nextText(): String {
            var obj = currentObject
            // Equals obj + 37.
            var sum = (((obj and 37) or (obj xor 37)) shl 1) + -(obj xor 37)
            context = sum % 128
            val text = load()
            if (sum % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            obj = currentObject
            sum = (((obj xor 89) or ((obj and 89) shl 1)) shl 1) - (((obj and 89) shl 1) xor (obj xor 89))
            context = sum % 128
            return text
        }
    }

    public override fun get(): String {
        val obj = currentObject
        // Equals obj + 85; its parity is fixed before nextText updates the counters.
        var sum = (obj xor 85) + ((obj and 85) shl 1)
        context = sum % 128
        val obj2: String = nextText()
        if (sum % 2 == 0) {
            val i = 0
            i / i
        }
        sum = (currentObject and 33) + (currentObject or 33)
        context = sum % 128
        return obj2
    }
}
