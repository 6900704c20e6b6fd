/*
 * Holds a fixed set of slots, an adapter and a source factory, and returns each through a getter
 * that first advances two counters kept in the companion object. The counters are shared by every
 * instance, and each getter reads the values the previous getter left. So whether a getter returns
 * or throws depends on the whole sequence of earlier getter calls across all instances. The
 * indexed, combined and float slots and the entry and secondary flag slots are stored but have no
 * getter.
 */
package o

class NavigationState(
    private val searchSlot: Slot<StateEntry>,
    private val sharedMetadataSlot: Slot<SharedMetadata>,
    private val primaryFlagSlot: Slot<Boolean>,
    private val descriptionSlot: Slot<StateEntry>,
    private val itemSlot: Slot<StateEntry>,
    private val receiverSlot: Slot<StateEntry>,
    private val sourceSlot: Slot<SourceEntry>,
    private val metadataSlot: Slot<StateEntry>,
    private val ratingSlot: Slot<StateEntry>,
    private val extraBinderSlot: Slot<StateEntry>,
    private val adapter: Adapter,
    private val factory: SourceFactory,
    private val entrySlot: Slot<StateEntry>,
    private val indexedEntries: IndexedSlot<Int, StateEntry>,
    private val floatSlot: Slot<Float>,
    private val combinedEntries: CombinedSlot<DecorationState, ColorEntry, Int, StateEntry>,
    private val secondaryFlagSlot: Slot<Boolean>
) {

    // Every accessor advances the shared counters; some parities end in a deliberate trap.

    val flag: Slot<Boolean>
        get() {
            // Starting from counter 0 and revision 1, first is 83, which is odd, so no
            // ArithmeticException is thrown. Then second is 83 + 97 = 180, stored as 52, which is
            // even, so the null dereference is skipped and the slot is returned.
            val first: Int = counter + 0x53
            revision = first % 128
            val result = primaryFlagSlot
            if (first % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 72 / 0
            }
            val second: Int = revision + 0x61
            counter = second % 128
            if (second % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val description: Slot<StateEntry>
        get() {
            // Only revision is updated, so two calls in a row compute the same value and either
            // both return or both throw. From counter 0 the value is 111, which is odd, and the
            // slot is returned.
            val value: Int = counter + 0x6f
            revision = value % 128
            val result = descriptionSlot
            if (value % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 92 / 0
            }
            return result
        }

    val item: Slot<StateEntry>
        get() {
            // From counter 0, first is 65, and second is 65 + 59 = 124, which is even, so the slot
            // is returned with counter set to 124.
            val first: Int = counter + 0x41
            revision = first % 128
            val result = itemSlot
            val second: Int = revision + 0x3b
            counter = second % 128
            if (second % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 83 / 0
            }
            return result
        }

    val receiver: Slot<StateEntry>
        get() {
            val first: Int = counter + 0x77
            revision = first % 128
            val result = receiverSlot
            // This overwrites the revision written three lines above, so the first sum has no
            // lasting effect. Revision ends as counter plus 9, and counter is left unchanged.
            val second: Int = counter + 9
            revision = second % 128
            return result
        }

    val source: Slot<SourceEntry>
        get() {
            // This getter starts from revision rather than counter. From revision 1 it sets
            // counter to 84, then revision to 137 mod 128 = 9, which is odd, so the array
            // dereference is skipped.
            val first: Int = revision + 0x53
            counter = first % 128
            val result = sourceSlot
            val second: Int = counter + 0x35
            revision = second % 128
            if (second % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

    val metadata: Slot<StateEntry>
        get() {
            // This returns only when first is even and second is odd. From revision 1, first is 8
            // and second is 61, so the slot is returned.
            val first: Int = revision + 7
            counter = first % 128
            val result = metadataSlot
            if (first % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val second: Int = counter + 0x35
            revision = second % 128
            if (second % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

    val rating: Slot<StateEntry>
        get() {
            // There is no parity check, so this getter always returns; it only moves both counters
            // on, which changes the outcome of later getters.
            val first: Int = revision + 55
            counter = first % 128
            val result = ratingSlot
            val second: Int = counter + 0x57
            revision = second % 128
            return result
        }

    val extraBinder: Slot<StateEntry>
        get() {
            // From revision 1, first is 74, which is even, so there is no trap, and revision then
            // becomes 81.
            val first: Int = revision + 73
            counter = first % 128
            val result = extraBinderSlot
            if (first % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 50 / 0
            }
            val second: Int = counter + 7
            revision = second % 128
            return result
        }

    val currentAdapter: Adapter
        get() {
            // This always returns, but both counters still advance.
            val first: Int = revision + 0x27
            counter = first % 128
            val result = adapter
            val second: Int = counter + 0x37
            revision = second % 128
            return result
        }

    val currentFactory: SourceFactory
        get() {
            // From counter 0, first is 85, which is odd, so the factory is returned and counter
            // becomes 94.
            val first: Int = counter + 0x55
            revision = first % 128
            val result = factory
            if (first % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 74 / 0
            }
            val second: Int = revision + 9
            counter = second % 128
            return result
        }

    companion object {
        /**
         * Every update takes mod 128 of a non-negative sum, so both counters stay in 0 to 127.
         */
        private var counter: Int = 0

        private var revision: Int = 1
    }
}
