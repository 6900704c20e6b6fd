package adjust

/**
 * Reads a float from a [ValueSupplier], advancing the shared state counters.
 */
internal class FloatReader private constructor() {
    companion object {
        private var stateSeed = 0
        private var stateIndex = 1

        private operator fun invoke(
            supplier: ValueSupplier<Float>
        ): Float {
            val mixed = stateSeed + 47
            // With stateSeed at 0 this stores 47; the modulo keeps stateIndex below 128.
            stateIndex = mixed % 128

            // Casting to Number throws ClassCastException if an unchecked generic lets a
            // non-number through.
            val number = supplier.getValue() as Number
            val floatValue = number.toFloat()

            val next = stateSeed + 107
            stateIndex = next % 128
            if (next % 2 == 0) {
                // Deliberately dereferences null on this branch.
                (null as Array<Any>?)!!.size
            }
            return floatValue
        }
    }
}
