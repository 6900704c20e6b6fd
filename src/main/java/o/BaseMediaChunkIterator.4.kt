package o

class BaseMediaChunkIterator {

    companion object {

        // Rolling counters stirred on every call; their parity picks the branch taken.
        private var slot = 1
        private var cursor = 0

        private fun readFloat(supplier: ValueSupplier<Float>): Float {
            val j = cursor
            // The xor plus the doubled and is plain addition, so i is cursor + 93; e.g. cursor 2
            // gives 95, odd, and the else branch runs.
            val i = ((j and 93.inv()) or (j.inv() and 93)) + ((j and 93) shl 1)
            slot = i % 128
            val floatValue: Float
            // True only when cursor was odd.
            if (i % 2 == 0) {
                floatValue = (supplier.get() as Number).toFloat()
                // always throws
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 16 / 0
            } else {
                floatValue = (supplier.get() as Number).toFloat()
            }
            val k = slot
            val m = (k xor 95) + ((k and 95) shl 1)
            // The operands stay non-negative, so % 128 keeps both counters in 0..127.
            cursor = m % 128
            return floatValue
        }

        private fun accept(consumer: ValueConsumer<ValuePair<Float, Float>>, pair: ValuePair<Float, Float>) {
            val j = slot
            val i = j + 120 - 1
            cursor = i % 128
            consumer.accept(pair)
            val k = cursor
            val m = k and 47
            val n = (k or 47) and m.inv()
            val p = m shl 1
            // n + p is k + 47.
            slot = ((n and p) + (n or p)) % 128
        }

        private fun applyFlag(consumer: ValueConsumer<Boolean>, z: Boolean) {
            val j = cursor
            val k = (j xor 74) + ((j and 74) shl 1)
            // k.inv() + 2k is k - 1, so i is cursor + 73.
            val i = k.inv() + ((k and 0.inv()) shl 1)
            slot = i % 128
            if (i % 2 != 0) {
                consumer.accept(z)
            } else {
                consumer.accept(z)
                // always throws
                (null as Array<Any>?)!!.size
            }
        }

        private fun readLong(supplier: ValueSupplier<FragmentHolder>): Long {
            val j = cursor
            val i = (j xor 69) + ((j and 69) shl 1)
            slot = i % 128
            if (i % 2 == 0) {
                val value = (supplier.get() as FragmentHolder).value
                // always throws
                (null as Array<Any>?)!!.size
                return value
            }
            return (supplier.get() as FragmentHolder).value
        }

        private fun submitFlag(consumer: ValueConsumer<Boolean>, z: Boolean) {
            val j = cursor
            val k = ((j or 94) shl 1) - (j xor 94)
            // With the previous line this gives cursor + 93.
            val i = ((k or -1) shl 1) - k.inv()
            slot = i % 128
            consumer.accept(z)
            val m = slot
            val n = m or 117
            // This is m + 117, so p is even exactly when slot is odd.
            val p = (n shl 1) - ((m and 117).inv() and n)
            cursor = p % 128
            if (p % 2 == 0) {
                return
            }
            // always throws
            (null as Array<Any>?)!!.size
        }

        private fun readFloatValue(supplier: ValueSupplier<Float>): Float {
            val j = slot
            val k = j and 57
            // (j and 57) + (j or 57) equals j + 57.
            val i = k - (-(-((j xor 57) or k))).inv() - 1
            cursor = i % 128
            val floatValue = (supplier.get() as Number).toFloat()
            val m = slot
            val n = (m xor 21) - ((m and 21) shl 1).inv() - 1
            cursor = n % 128
            if (n % 2 != 0) {
                // always throws
                (null as Any?)!!.hashCode()
            }
            return floatValue
        }
    }
}
