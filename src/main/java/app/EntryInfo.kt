/*
 * Holds one entry's key, name, text, attributes and optional note as read-only properties, with
 * equality and hashing over all five. toString builds its leading text at runtime through
 * decryptString. decryptString maps each char of table through a method found by reflection, gets
 * a shift from a second reflected method, then walks one of three encoded inputs backwards and
 * subtracts the shift. Reflected methods are kept in ReflectionSupport.methodCache under fixed int
 * keys, which are checked before any lookup. decodeBytes builds the method names passed to
 * getMethod.
 */
package app

import app.ReflectionCache as ReflectionSupport
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class EntryInfo(
    val key: String,
    val name: String,
    val text: String,
    val attributes: EntryAttributes,
    val note: String?
) {


    companion object {
        /**
         * decodeBytes reads its per-char deltas from this array. It is only read when the
         * requested length is above 1.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val keySeed = 238
        /**
         * decryptString reads bytes when bytesFirst is set, else chars when useChars is set, else
         * ints.
         */
        private var useChars = true
        private var bytesFirst = true

        /**
         * Passed to the second reflected method, whose Int result is the shift taken off every
         * output char.
         */
        private var magic = 1219306398
        /**
         * Mapped char by char into a fresh copy on each decryptString call, and the copy is what
         * gets indexed. If this is null, the mapping is skipped and a later keyChars!! throws
         * NullPointerException.
         */
        private var table: CharArray? = charArrayOf()

        // Decodes one of three encoded inputs (bytes, chars or ints) into out[0].
        private fun decryptString(
            bytes: ByteArray,
            offset: Int,
            chars: CharArray?,
            ints: IntArray?,
            out: Array<Any?>
        ) {
            // A new DecodeState per call, so no loop index is shared between calls. The reflected
            // step method receives it to move the loop forward.
            val state = DecodeState()
            var keyChars = table
            if (keyChars != null) {
                val length = keyChars.size
                val converted = CharArray(length)
                var i = 0
                while (i < length) {
                    val charValue = try {
                        // On a cache miss, the class is resolved and the method is found by a
                        // decodeBytes name and one int parameter. It is then stored under the same
                        // key. invoke(null, …) works only if that method is static.
                        var method = ReflectionSupport.methodCache.get(-213036589)
                        if (method == null) {
                            val cls = ReflectionSupport.resolveClass(
                                (android.os.Process.myTid() shr 22) + 3,
                                KeyEvent.keyCodeFromString("").toChar(),
                                View.resolveSize(0, 0) + 1089
                            ) as Class<*>
                            val b: Byte = 0
                            method = cls.getMethod(decodeBytes(b.toInt(), b, b.toShort()), Int::class.javaPrimitiveType)
                            ReflectionSupport.methodCache.put(-213036589, method)
                        }
                        (method as Method).invoke(null, keyChars[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a target's exception in InvocationTargetException.
                        // Rethrowing cause surfaces the original exception, and an exception
                        // without a cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[i] = charValue
                    i++
                }
                keyChars = converted
            }
            // Computed once per call and reused for every char of the output.
            val shift = try {
                var method = ReflectionSupport.methodCache.get(-1754715013)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ReflectionSupport.resolveClass(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 22,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 922
                    ) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    method = cls.getMethod(decodeBytes(b.toInt(), b1, b1.toShort()), Int::class.javaPrimitiveType)
                    ReflectionSupport.methodCache.put(-1754715013, method)
                }
                (method as Method).invoke(null, magic) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Every branch reads its input from the end: output index k takes input element
            // length−1−k. For input [a, b, c], result[0] comes from c.
            if (bytesFirst) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                // The reflected call advances state.index.
                while (state.index < state.length) {
                    // Bytes are signed and offset is added. For example, a byte of −100 with
                    // offset 127 reads keyChars[27], and the output char is that char's code minus
                    // shift.
                    result[state.index] =
                        (keyChars!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        // The chars branch caches under this same key, so whichever branch runs
                        // first resolves the method and later calls reuse it.
                        var method = ReflectionSupport.methodCache.get(-1625291487)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionSupport.resolveClass(
                                11 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                KeyEvent.keyCodeFromString("").toChar(),
                                Drawable.resolveOpacity(0, 0) + 1141
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionSupport.methodCache.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The result goes back through out[0], because the caller passes a one-element
                // array.
                out[0] = String(result)
                return
            }
            if (useChars) {
                // Here offset is subtracted from the char code to get the table index, and chars
                // must be non-null for this branch.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                // The reflected call advances state.index.
                while (state.index < state.length) {
                    result[state.index] =
                        (keyChars!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionSupport.methodCache.get(-1625291487)
                        if (method == null) {
                            method = (ReflectionSupport.resolveClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11,
                                (android.os.Process.getGidForName("") + 1).toChar(),
                                TextUtils.indexOf("", '0') + 1142
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionSupport.methodCache.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                out[0] = String(result)
                return
            }
            // Used when neither flag is set. Ints are indexed as value minus offset, and the index
            // advances locally without a reflected call.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (keyChars!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index = state.index + 1
            }
            out[0] = String(result)
        }

        /**
         * Builds a string of length 1 − 2·s. It starts at code 105 − i and adds one signed delta
         * from encodedBytes per further char. For s ≥ 1 the length is zero or negative, and
         * ByteArray(length) throws NegativeArraySizeException when it is negative.
         */
        private fun decodeBytes(i: Int, b: Byte, s: Short): String {
            val length = 1 - s * 2
            var value = 105 - i
            val source = encodedBytes
            // The first delta is read at b·4 + 4. For example, b = 0 starts at index 4.
            var pos = b * 4 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                value = pos + last
                pos++
            }
            // With s = 0, last is 0. The first pass stores value and returns at once, without
            // reading source.
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                val delta = source[pos]
                pos++
                index = next
                // value is an Int, and only its low 8 bits survive toByte() on the next store.
                value += delta
            }
        }
    }

    /**
     * Checks each of the five fields with == in declaration order, so two null notes count as
     * equal. hashCode uses the same fields, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EntryInfo) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (attributes != other.attributes) {
            return false
        }
        if (note != other.note) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in declaration order, and a null note adds 0.
        return (((key.hashCode() * 31 + name.hashCode()) * 31 + text.hashCode()) * 31 + attributes.hashCode()) * 31 +
            (note?.hashCode() ?: 0)
    }


    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        // Passing null chars and ints depends on bytesFirst being true. If it were false, chars!!
        // would throw, or ints!! if useChars were also false.
        decryptString(byteArrayOf(), 127 - ExpandableListView.getPackedPositionType(0L), null, null, out)
        // intern() makes equal prefixes share one String instance.
        val decoded = (out[0] as String).intern()

        // The field values follow the prefix with fixed labels between them and a closing ")". A
        // null note is written as "null" by plus.
        return (decoded + key
                .plus(", ServiceStartNotAllowedException=")
                .plus(name)
                .plus(", TargetApi=")
                .plus(text)
                .plus(", value=")
                .plus(attributes)
                .plus(", SuppressLint=")
                .plus(note)
                .plus(")"))
    }
}
