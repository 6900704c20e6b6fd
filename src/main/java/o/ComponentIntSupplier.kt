package o

import kotlin.jvm.internal.Lambda

/**
 * Reads the current value from the ValueProvider held by the scope.
 */
private class ComponentIntSupplier(
    private val scope: DecoratedSupportingScope
) : Lambda<Int?>(0), Function0<Int?> {

    override fun invoke(): Int? {
        val i1 = (((i xor 0x41) or (i and 0x41)) shl 1) - ((i.inv() and 0x41) or (i and 0x41.inv()))
        j = i1 % 128

        // k may be null; the provider's raw value is returned unchanged.
        val k: Int? = readValue()
        if (i1 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }

        val i5 = j and 0xd
        val i6 = (j or 0xd) and i5.inv()
        val i7 = i5 shl 1
        val i8 = ((i6 or i7) shl 1) - (i6 xor i7)
        // i8 equals j + 13; j is odd here, so i stays even for the next call.
        i = i8 % 128

        return k
    }

    fun readValue(): Int? {
        val prev = (i and 0x4e) + (i or 0x4e)
        // prev equals i + 78, and adding prev or -1 subtracts one, so i2 = i + 77, odd for an even
        // i.
        val i2 = (prev and 0.inv()) + (prev or -1)
        j = i2 % 128

        // Throws ClassCastException unless the holder's component is a ValueProvider.
        val provider = scope.itemHolder.component as ValueProvider
        if (i2 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }

        val i5 = j and 0x77
        val i6 = ((j xor 0x77) or i5) shl 1
        val i7 = -((j or 0x77) and i5.inv())
        // i8 equals j + 119, even for an odd j, so the division is skipped.
        val i8 = ((i6 or i7) shl 1) - (i7 xor i6)
        i = i8 % 128

        val value: Int? = provider.rawIntValue()
        if (i8 % 2 != 0) {
            3 / 0
        }

        val i10 = j + 18 - 1
        i = i10 % 128
        return value
    }

    companion object {
        // Call counters; the failing operations guarded by their parity are not reached.
        private var i = 0
        private var j = 1
    }
}
