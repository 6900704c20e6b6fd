/*
 * Holds a record of twelve values with value-based equality and hashing, and a text form that
 * includes a separator string rebuilt at run time. processBlocks builds that separator: it maps
 * the stored key ints through a method found by reflection, runs each pair of packed ints through
 * a sixteen-round Feistel network, and keeps the first requested chars. buildString rebuilds a
 * method name from byte deltas for one of those reflective lookups. Reflected methods are cached
 * in a shared map under fixed int ids, so each class and method lookup runs only on a cache miss.
 */
package model

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ExoMediaDrm
import o.SliceSpecParcelizer
import o.V8Host

class Details(
    val value: String,
    val key: String,
    val title: String,
    val label: String,
    val hint: String,
    val notice: String,
    val flag: Boolean,
    val firstFlag: Boolean?,
    val secondFlag: Boolean?,
    val property: Property,
    val drm: ExoMediaDrm,
    val indexMap: Map<String, Int>
) {

    /**
     * Compares all twelve fields in declaration order and stops at the first mismatch, using the
     * same fields as hashCode so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Details) return false
        if (value != other.value) return false
        if (key != other.key) return false
        if (title != other.title) return false
        if (label != other.label) return false
        if (hint != other.hint) return false
        if (notice != other.notice) return false
        if (flag != other.flag) return false
        if (firstFlag != other.firstFlag) return false
        if (secondFlag != other.secondFlag) return false
        if (property != other.property) return false
        if (drm != other.drm) return false
        if (indexMap != other.indexMap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + notice.hashCode()
        // The flag counts as 1 or 0, and each nullable Boolean below adds 0 when null, so null and
        // false give different hashes.
        result = 31 * result + (if (flag) 1 else 0)
        result = 31 * result + (firstFlag?.hashCode() ?: 0)
        result = 31 * result + (secondFlag?.hashCode() ?: 0)
        result = 31 * result + property.hashCode()
        result = 31 * result + drm.hashCode()
        result = 31 * result + indexMap.hashCode()
        return result
    }

    override fun toString(): String {
        // Passed to processBlocks as the count of decoded chars to keep in the resulting string.
        val length = 9 - ExpandableListView.getPackedPositionType(0L)
        val blocks = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        processBlocks(length, blocks, decoded)
        // Interning returns the pooled canonical instance, so repeated toString calls share one
        // separator object.
        val separator = (decoded[0] as String).intern()
        // The decoded separator sits between the property and drm values, not a literal comma.
        return "setOnKeyStatusChangeListener(value=$value, getArrayClass=$key, ForegroundServiceStartNotAllowedException=$title, toString=$label, SuppressLint=$hint, ServiceStartNotAllowedException=$notice, containsTypeVariable=$flag, createSpecializedTypeReference=$firstFlag, TypeReference=$secondFlag, getType=$property$separator$drm, getComponentType=$indexMap)"
    }

    companion object {

        private var keys: IntArray = intArrayOf()

        @JvmField
        val ENCODED_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val KEY_LENGTH: Int = 134

        /**
         * Decodes pairs of packed ints into characters and stores the first [length] of them
         * as a string in `out[0]`.
         */
        private fun processBlocks(length: Int, blocks: IntArray, out: Array<Any?>) {
            // The host carries the block position and the left and right halves across rounds and
            // reflected calls.
            val host = V8Host()
            val chunk = CharArray(4)
            // Each packed int yields two 16-bit chars.
            val chars = CharArray(blocks.size * 2)
            var source = keys
            val mapped = IntArray(source.size)
            for (index in source.indices) {
                val entry = source[index]
                val converted: Int
                try {
                    // The lookup is cached under this id, so the reflective class and method
                    // search below runs only on a cache miss.
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1027902053)
                    if (method == null) {
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            TextUtils.indexOf("", "", 0) + 11,
                            (Process.myTid() shr 22).toChar(),
                            (Process.myTid() shr 22) + 1141
                        ) as Class<*>).getMethod("", Int::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1027902053, method)
                    }
                    converted = (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the underlying cause is rethrown in place
                    // of the wrapper.
                    throw e.cause ?: e
                }
                mapped[index] = converted
            }
            // Only the size of this mapped copy is used, to size keyBlock.
            source = mapped
            val keyLength = source.size
            val keyBlock = IntArray(keyLength)
            var copy = keys
            val mappedCopy = IntArray(copy.size)
            for (index in copy.indices) {
                val entry = copy[index]
                val converted: Int
                try {
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1027902053)
                    if (method == null) {
                        // These arguments only matter on a cache miss, since the first loop has
                        // already cached this id whenever keys is non-empty.
                        val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 11
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            offset,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1140
                        ) as Class<*>).getMethod("", Int::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1027902053, method)
                    }
                    converted = (method as Method).invoke(null, entry) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mappedCopy[index] = converted
            }
            copy = mappedCopy
            // keyBlock must end up with at least 18 entries, because the rounds read indices 0 to
            // 15 and the final step reads 16 and 17.
            System.arraycopy(copy, 0, keyBlock, 0, keyLength)
            host.SuppressLint = 0

            while (host.SuppressLint < blocks.size) {
                chunk[0] = (blocks[host.SuppressLint] shr 16).toChar()
                chunk[1] = blocks[host.SuppressLint].toChar()
                chunk[2] = (blocks[host.SuppressLint + 1] shr 16).toChar()
                chunk[3] = blocks[host.SuppressLint + 1].toChar()
                // Packs two chars into one int, high char first: for example 0x0041 and 0x0042
                // become 0x00410042.
                host.ServiceStartNotAllowedException = (chunk[0].code shl 16) + chunk[1].code
                host.TargetApi = (chunk[2].code shl 16) + chunk[3].code
                V8Host.TargetApi(keyBlock)
                // Sixteen rounds, each using one key entry and swapping the halves.
                for (round in 0 until 16) {
                    host.ServiceStartNotAllowedException = host.ServiceStartNotAllowedException xor keyBlock[round]
                    // The left half, after being XORed with this round's key entry, passes through
                    // V8Host.SuppressLint, and the reflected call below turns the result into the
                    // new right half.
                    val mixed = V8Host.SuppressLint(host.ServiceStartNotAllowedException)
                    val next: Int
                    try {
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1624467228)
                        if (method == null) {
                            val offset = TextUtils.getOffsetBefore("", 0) + 12
                            val maxVolume = AudioTrack.getMaxVolume()
                            val otherMaxVolume = AudioTrack.getMaxVolume()
                            method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                offset,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                591 - (if (otherMaxVolume > 0.0f) 1 else if (otherMaxVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1624467228, method)
                        }
                        next = (method as Method).invoke(null, host, mixed, host, host) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The old right half becomes the new left half, completing the Feistel swap.
                    host.ServiceStartNotAllowedException = host.TargetApi
                    host.TargetApi = next
                }
                // Undoes the swap from the last round before the final key step.
                val swap = host.ServiceStartNotAllowedException
                host.ServiceStartNotAllowedException = host.TargetApi
                host.TargetApi = swap
                // The two entries after the round keys whiten the halves on the way out.
                host.TargetApi = host.TargetApi xor keyBlock[16]
                host.ServiceStartNotAllowedException = host.ServiceStartNotAllowedException xor keyBlock[17]
                // ushr splits each half back into two 16-bit chars, and toChar keeps only the low
                // 16 bits.
                chunk[0] = (host.ServiceStartNotAllowedException ushr 16).toChar()
                chunk[1] = host.ServiceStartNotAllowedException.toChar()
                chunk[2] = (host.TargetApi ushr 16).toChar()
                chunk[3] = host.TargetApi.toChar()
                V8Host.TargetApi(keyBlock)
                // At position p the block reads blocks[p] and blocks[p + 1] and writes chars 2p to
                // 2p + 3.
                chars[host.SuppressLint * 2] = chunk[0]
                chars[host.SuppressLint * 2 + 1] = chunk[1]
                chars[host.SuppressLint * 2 + 2] = chunk[2]
                chars[host.SuppressLint * 2 + 3] = chunk[3]

                // Advances the block position held by the host.
                try {
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1372709921)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 13,
                            (7348 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            632 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // Called with b = 0, i = 0 and s = -1, so buildString starts at index 3
                        // and builds a one-byte name.
                        buildString(zero, zero.toInt(), (zero - 1).toByte().toShort(), name)
                        // The rebuilt name picks a method taking two Object arguments on the
                        // resolved class, and it is cached like the others.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1372709921, method)
                    }
                    (method as Method).invoke(null, host, host)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must not exceed chars.size or String
            // throws IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        private fun buildString(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            val source = ENCODED_BYTES
            // The first byte comes from b alone, and each later byte adds the next ENCODED_BYTES
            // entry to the previous value.
            var current = 116 - b * 3
            // The size is 1 - 3i, so i must be at most zero. With i = 0 one byte is written and
            // the loop returns before reading ENCODED_BYTES.
            val size = 1 - i * 3
            // index is pre-incremented before each read, so the first source byte read is at s +
            // 5.
            var index = s + 4
            val bytes = ByteArray(size)
            var position = 0

            while (true) {
                val next = position + 1
                index++
                bytes[position] = current.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The running sum stays an Int and is cut to a byte only when stored, so values
                // above 127 wrap modulo 256.
                current += source[index]
                position = next
            }
        }
    }
}
