/*
 * Models a subscription screen as either a loading state or a content state, and both states
 * expose isVisible. Content holds the catalog, the selected tier and option indices, and display
 * flags, and it resolves the chosen product by looking up the selected tier, taking the option at
 * the selected index, and then picking its free-trial or regular product. Its toString lists every
 * field, but the label before duration is built at run time by decodeLabel. decodeLabel passes
 * each labelData entry through static helper methods that are found by reflection, cached in
 * ReflectionCache.methods, and named with decodeName.
 */
package app

import o.DecodeCursor
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

sealed class SubscriptionScreenState {

    /**
     * Declared on the sealed parent so callers can read visibility without first checking which
     * state they hold.
     */
    abstract val isVisible: Boolean

    /**
     * Carries nothing but visibility, so no product can be resolved in this state.
     */
    data class Loading(override val isVisible: Boolean) : SubscriptionScreenState()

    /**
     * selectedTierIndex indexes tiers, and selectedSubscriptionIndex indexes the option list the
     * catalog returns for that tier; nothing here checks either index against its list size.
     */
    data class Content(
        override val isVisible: Boolean,
        val isLoading: Boolean,
        val availableSubscriptions: SubscriptionCatalog,
        val selectedSubscriptionIndex: Int,
        val selectedTierIndex: Int,
        val tiers: List<SubscriptionTiers.Tier>,
        val isCloseButtonVisible: Boolean,
        val duration: Long,
        val isFreeTrialEnabled: Boolean,
        val isFreeTrialSelected: Boolean,
        val shouldShowFreeTrialAlert: Boolean,
        val showAppIcons: Boolean,
        val showRenewalDisclaimer: Boolean,
        val useTryFreeText: Boolean
    ) : SubscriptionScreenState() {

        /**
         * Yields null when the catalog lookup or the chosen option is null; an out-of-range index
         * into tiers or the option list throws instead. For example, with selectedTierIndex 1,
         * selectedSubscriptionIndex 0 and isFreeTrialSelected true, it takes the first option
         * listed for tiers[1] and returns its freeTrialProduct().
         */
        fun getSubscription(): SubscriptionProduct? {
            return (availableSubscriptions[tiers[selectedTierIndex]] as List<SubscriptionOption?>?)?.get(selectedSubscriptionIndex)?.let {
                if (isFreeTrialSelected) it.freeTrialProduct()
                else it.regularProduct()
            }
        }

        /**
         * Appends the fields in declaration order, except that the label placed before duration is
         * produced by decodeLabel rather than written as a literal.
         */
        override fun toString(): String {
            val builder = StringBuilder("Content(isVisible=").append(isVisible)
                .append(", isLoading=").append(isLoading).append(", availableSubscriptions=").append(availableSubscriptions)
                .append(", selectedSubscriptionIndex=").append(selectedSubscriptionIndex).append(", selectedTierIndex=")
                .append(selectedTierIndex).append(", tiers=").append(tiers).append(", isCloseButtonVisible=")
                .append(isCloseButtonVisible)
            val label = arrayOfNulls<Any>(1)
            // Offset, length and key are computed from framework calls at run time, and the result
            // comes back through the one-slot array label.
            decodeLabel(
                1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                TextUtils.getOffsetBefore("", 0) + 24,
                (31768 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                label
            )
            // decodeLabel fills label[0] as its last step, so reaching this line means the slot
            // holds a String, which is interned before it is appended.
            return builder.append((label[0] as String).intern()).append(duration).append(", isFreeTrialEnabled=")
                .append(isFreeTrialEnabled).append(", isFreeTrialSelected=").append(isFreeTrialSelected)
                .append(", shouldShowFreeTrialAlert=").append(shouldShowFreeTrialAlert).append(", showAppIcons=")
                .append(showAppIcons).append(", showRenewalDisclaimer=").append(showRenewalDisclaimer)
                .append(", useTryFreeText=").append(useTryFreeText).append(")").toString()
        }

        /**
         * labelData is read from the offset passed to decodeLabel, labelKey is passed to the
         * second helper, and nameData is the table that decodeName walks.
         */
        private companion object {
            private val nameData = byteArrayOf()
            private const val NAME_SEED = 218
            private var labelData = charArrayOf()
            private var labelKey = 8850308282159175802L

            // Decodes an encoded label through helper methods that are resolved by reflection and cached.
            private fun decodeLabel(offset: Int, length: Int, key: Char, out: Array<Any?>) {
                // cursor.index is the loop counter, but neither loop increments it directly; it
                // only moves when the third helper is invoked with the cursor, so each loop ends
                // only because that call changes it.
                val cursor = DecodeCursor()
                val values = LongArray(length)
                cursor.index = 0
                // First pass: each entry is mapped to a long by the first helper, then combined
                // with its position, labelKey and key by the second helper.
                while (cursor.index < length) {
                    // The position is captured before the helper calls so that the result is
                    // stored at the index it was computed for.
                    val position = cursor.index
                    val encoded = labelData[offset + cursor.index]
                    val mixed = try {
                        // Each helper is cached under a fixed integer key, so the class load, name
                        // decoding and getMethod run only while that slot is still empty; later
                        // calls reuse the stored Method.
                        var method = ReflectionCache.methods[-127208718]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // The class is obtained through ReflectionCache.loadClass with
                            // arguments computed at run time, and the cast fails if the result is
                            // not a Class.
                            val owner = ReflectionCache.loadClass(
                                threadTime.compareTo(-1L) + 2,
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1080
                            ) as Class<*>
                            // nameLength is seed + 1, which is 0 here, so decodeName builds a
                            // one-byte name; only the shift argument differs between the lookups.
                            val seed: Byte = -1
                            val nameLength = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), nameLength.toShort(), nameLength.toInt() or 8, name)
                            // This first helper is looked up as taking a single int.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-127208718] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, which for Method.invoke is the
                        // helper's own exception; otherwise it rethrows the caught throwable.
                        throw e.cause ?: e
                    }
                    val decoded = try {
                        var method = ReflectionCache.methods[-2041987016]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 23,
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 948
                            ) as Class<*>
                            val seed: Byte = -1
                            val nameLength = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), nameLength.toShort(), nameLength.toInt() or 9, name)
                            // The second helper takes three longs and an int: the mixed value, the
                            // position, labelKey and the key code.
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-2041987016] = method
                        }
                        (method as Method).invoke(null, mixed, cursor.index.toLong(), labelKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[position] = decoded
                    try {
                        // This key is shared with the second loop, so whichever pass runs first
                        // fills the slot and the other pass reuses it.
                        var method = ReflectionCache.methods[890267462]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0) + 65,
                                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                                971 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>
                            val seed: Byte = -1
                            val nameLength = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), nameLength.toShort(), nameLength.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[890267462] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass: each long is narrowed to Int and then Char, keeping only the low 16
                // bits; for example 0x10041 becomes the char 0x0041.
                val chars = CharArray(length)
                // The index is reset because the first pass left it at length, and it again
                // advances only through the helper call.
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods[890267462]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                66 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                971 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val seed: Byte = -1
                            val nameLength = (seed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), nameLength.toShort(), nameLength.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[890267462] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The finished string is passed back through out[0], which is how toString
                // receives it.
                out[0] = String(chars)
            }

            // Builds the name of a reflectively called helper method from the encoded name table.
            private fun decodeName(seed: Int, length: Short, shift: Int, out: Array<Any?>) {
                // position starts at seed + 4 and is incremented before each read, so the first
                // table entry read is seed + 5.
                var position = seed + 4
                val data: ByteArray? = nameData
                // Each name is length * 2 + 1 bytes long; for the length 0 that every caller here
                // passes, size is 1, so one byte, 111 - shift, is written and the table is never
                // read.
                val size = length * 2 + 1
                var current = 111 - shift
                val bytes = ByteArray(size)
                var index = 0
                if (data == null) {
                    current = size + -current
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = current.toByte()
                    if (next == size) {
                        // ISO-8859-1 maps each byte to exactly one char of the same code from 0 to
                        // 255, with negative bytes becoming 128 to 255.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    // Each further byte is the previous one minus the next table entry.
                    position++
                    current += -data!![position]
                    index = next
                }
            }
        }
    }
}
