/*
 * Holds three strings and an optional integer as a value type, with accessor, equality, hashing
 * and text methods over those four values. Every accessor and most other methods step two counters
 * in the companion object that all instances share, and some accessors throw on certain counter
 * parities. toString calls decode, which maps a stored character table through methods looked up
 * by reflection, cuts out a slice and then applies the mask, rotation, reversal and shift steps in
 * that order. decode gets the name of its per-character method from decodeName, and each Method it
 * resolves is cached in ClassResolver.methodCache under a fixed integer key, so the lookup runs
 * only on a cache miss.
 */
package app

import o.DecodeCursor
import o.ClassResolver
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Three texts and an optional number. Equality and hashing cover all four values.
 */
class EntryRecord(
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val numberValue: Int?
) {

    /**
     * From the initial counters (tick 0, tock 1), step is 69, so accessTock becomes 69 and the
     * first check passes; next is 69 + 77 = 146, so accessTick becomes 18 and the second check
     * passes too. Whether a later call throws depends on what every earlier call left in the
     * shared counters.
     */
    fun first(): String {
        val step = accessTick + 69
        accessTock = step % 128
        val result = firstValue
        if (step % 2 == 0) {
            // Fails with a NullPointerException when the counter is even.
            (null as Array<Any>?)!!.size
        }
        // The second step reads the accessTock value written just above, so the two updates must
        // run in this order.
        val next = accessTock + 77
        accessTick = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * With accessTick at 0, step is 43 and next is 43 + 105 = 148, so accessTick becomes 20. That
     * value is even, so secondValue is returned.
     */
    fun second(): String {
        val step = accessTick + 43
        accessTock = step % 128
        val result = secondValue
        val next = accessTock + 105
        accessTick = next % 128
        if (next % 2 != 0) {
            // Fails with an ArithmeticException when the counter is odd.
            val unused = 35 / 0
        }
        return result
    }

    /**
     * This accessor reads accessTock and writes accessTick, the reverse of first(). From tock 1,
     * step is 26, which is even, so the value is returned.
     */
    fun third(): String {
        val step = accessTock + 25
        accessTick = step % 128
        val result = thirdValue
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * From tock 1, step is 1 + 55 = 56, which is even, so the nullable numberValue is returned as
     * it is, null included.
     */
    fun number(): Int? {
        val step = accessTock + 55
        accessTick = step % 128
        val result = numberValue
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Two of the mismatch
     * paths also advance the shared counters, so calling equals changes later accessor outcomes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // EntryRecord is final by Kotlin default, so this check admits only EntryRecord instances;
        // null also lands here and yields false.
        if (other !is EntryRecord) {
            val step = accessTock + 71
            accessTick = step % 128
            return false
        }
        // The String comparisons use equals, so two distinct instances with the same characters
        // match.
        if (firstValue != other.firstValue) {
            return false
        }
        if (secondValue != other.secondValue) {
            val step = accessTick + 97
            accessTock = step % 128
            return false
        }
        if (thirdValue != other.thirdValue) {
            return false
        }
        // Boxed Int? equality compares by value: two nulls are equal, and null never equals a
        // number.
        return numberValue == other.numberValue
    }

    /**
     * Uses the usual 31-multiplier combination of all four fields, so records that are equal under
     * equals get equal hashes. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        val step = accessTick + 41
        accessTock = step % 128
        val firstHash = firstValue.hashCode()
        val secondHash = secondValue.hashCode()
        val thirdHash = thirdValue.hashCode()
        val number = numberValue
        if (step % 2 == 0) {
            // Fails with an ArithmeticException when the counter is even.
            val unused = 23 / 0
        }
        // A null number contributes 0, so a null and a literal 0 hash the same, although equals
        // still tells them apart.
        var numberHash = 0
        if (number != null) {
            numberHash = number.hashCode()
            // Example: hashes 97, 98, 99 and number 1 give ((97*31+98)*31+99)*31+1 =
            // (3105*31+99)*31+1 = 96354*31+1 = 2986975.
            return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + numberHash
        }
        // The counters are advanced only on the null-number path; the early return above skips
        // these steps.
        val next = accessTick + 59
        accessTock = next % 128
        val last = accessTock + 39
        accessTick = last % 128
        return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + numberHash
    }

    /**
     * Writes the fixed prefix and the first two fields, inserts the interned result of decode,
     * then appends the third field and the number. A null number is appended as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder("getLastChunkDurationUs(ServiceStartNotAllowedException=")
            .append(firstValue).append(", TargetApi=").append(secondValue)
        val out = arrayOfNulls<Any>(1)
        // decode stores its result in out[0] rather than returning it, and the cast below assumes
        // a String was stored there.
        decode(IntArray(0), true, ByteArray(0), out)
        val text = builder.append((out[0] as String).intern()).append(thirdValue)
            .append(", ForegroundServiceStartNotAllowedException=").append(numberValue).append(")").toString()
        val step = accessTock + 105
        accessTick = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }

    companion object {
        @JvmField
        val NAME_BYTES = ByteArray(0)

        const val NAME_SEED = 223

        /**
         * These decode counters follow the same mod-128 pattern as the access counters, so each
         * stays in 0..127.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * The accessors, equals, hashCode and toString all read and write these companion-level
         * counters, so their state is shared by every EntryRecord.
         */
        private var accessTick = 0
        private var accessTock = 1
        /**
         * Holds the source table that decode maps and slices; when it is null, the mapping pass is
         * skipped.
         */
        private var encodedChars: CharArray? = CharArray(0)

        /**
         * Decodes a slice of the encoded character table into out[0].
         * params holds offset, length, shift and rotation; mask selects the per-character transform.
         */
        private fun decode(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // One cursor serves as the position in both the mask loop and the reverse loop. It is
            // also passed to the reflected advance call.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val tick = decodeTick + 89
                decodeTock = tick % 128
                val size = source.size
                // The mapped characters go into a new array, and only the local variable is
                // repointed, so encodedChars itself keeps its stored contents.
                val converted = CharArray(size)
                var index = if (tick % 2 == 0) 1 else 0
                while (index < size) {
                    val step = decodeTick + 77
                    decodeTock = step % 128
                    if (step % 2 == 0) {
                        val current = source[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(current.code)
                            // Both branches use the same cache key, so whichever branch resolves
                            // the Method first stores it and the other reuses it.
                            var method: Any? = ClassResolver.methodCache.get(-214168647)
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = ClassResolver.resolveClass(
                                    3 - KeyEvent.keyCodeFromString(""),
                                    (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                    1089 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                val nameSeed: Byte = -1
                                val nameStep = (-nameSeed).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed, nameStep.toInt(), (nameStep - 1).toShort(), nameOut)
                                // The method takes one primitive int, and it is invoked with a
                                // null receiver, so it must be static; its result is cast to Char.
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-214168647, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions in InvocationTargetException;
                            // rethrowing the cause passes the callee's own exception to the
                            // caller.
                            throw e.cause ?: e
                        }
                        converted[index] = mapped
                        // A zero divisor makes this branch fail.
                        index %= 0
                    } else {
                        val current = source[index]
                        val mapped = try {
                            val args = arrayOf<Any?>(current.code)
                            var method: Any? = ClassResolver.methodCache.get(-214168647)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val cls = ClassResolver.resolveClass(
                                    2 - TextUtils.indexOf("", '0', 0),
                                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                    (Process.myTid() shr 22) + 1089
                                ) as Class<*>
                                val nameSeed: Byte = -1
                                val nameStep = (-nameSeed).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed, nameStep.toInt(), (nameStep - 1).toShort(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-214168647, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = mapped
                        index++
                    }
                }
                // Later steps take their slice from the mapped table, not from the stored one.
                source = converted
            }
            var chars = CharArray(length)
            // The slice runs from offset to offset + length, and System.arraycopy throws
            // IndexOutOfBoundsException if that range goes past the table.
            System.arraycopy(source, offset, chars, 0, length)
            // With a mask, each character goes through one of two two-argument methods, chosen by
            // the mask byte at the same position. The mask must therefore be at least length long.
            if (mask != null) {
                val tick = decodeTick + 81
                decodeTock = tick % 128
                val decoded = CharArray(length)
                cursor.position = 0
                // The first character is paired with the NUL character, since nothing has been
                // decoded before it.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val step = decodeTick + 115
                    decodeTock = step % 128
                    // Only a byte equal to 1 selects this method; every other byte value takes the
                    // else branch.
                    if (mask[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            // The argument order is the current character first, then the
                            // previously decoded one.
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ClassResolver.methodCache.get(1606921806)
                            if (method == null) {
                                val cls = ClassResolver.resolveClass(
                                    2 - TextUtils.indexOf("", '0', 0),
                                    TextUtils.indexOf("", "").toChar(),
                                    1086 - KeyEvent.keyCodeFromString("")
                                ) as Class<*>
                                val nameSeed: Byte = -1
                                val nameStep = (nameSeed + 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameSeed, nameStep.toInt(), nameStep.toShort(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ClassResolver.methodCache.put(1606921806, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        decoded[index] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ClassResolver.methodCache.get(-934518742)
                            if (method == null) {
                                val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ClassResolver.resolveClass(
                                    13 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    504 - View.getDefaultSize(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-934518742, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the decoded output, not the input, so each character
                    // depends on the result for the one before it.
                    previous = decoded[cursor.position]
                    // Advances the cursor.
                    try {
                        // The loop advances only through this call, which gets the cursor as both
                        // arguments; it ends once position reaches length.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ClassResolver.methodCache.get(-901175230)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ClassResolver.resolveClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 12,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 589
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-901175230, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3: "ab"
            // moves to positions 3..4 and "cde" to 0..2, which yields "cdeab". A rotation above
            // length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the whole slice, so "cdeab" becomes "baedc". This runs after rotation, and
            // swapping the two steps would change the result.
            if (reverse) {
                val tick = decodeTock + 1
                decodeTick = tick % 128
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                val next = decodeTock + 51
                decodeTick = next % 128
                chars = reversed
            }
            // Subtracts the shift from every character's code. For example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                val tick = decodeTock + 19
                decodeTick = tick % 128
                var next = 0
                while (true) {
                    cursor.position = next
                    if (cursor.position >= length) {
                        break
                    }
                    // params[2] is the same value as shift.
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    next = cursor.position + 1
                }
            }
            // The result is a new String built from the final array.
            out[0] = String(chars)
        }

        /**
         * Builds a short name from NAME_BYTES into out[0].
         */
        private fun decodeName(seed: Byte, step: Int, count: Short, out: Array<Any?>) {
            // Allocates count * 3 + 1 bytes; a count of 0 gives one byte, and the loop returns
            // before it reads the table.
            val size = count * 3 + 1
            var value = step * 2 + 65
            val table: ByteArray? = NAME_BYTES
            // The table index starts at seed + 4 and is incremented before each read.
            var position = seed + 4
            val result = ByteArray(size)
            val index0 = 0
            var index = index0
            // When the table is null, the starting value comes from position and size instead.
            if (table == null) {
                value = position + -size
            }
            while (true) {
                position++
                val next = index + 1
                // toByte keeps only the low 8 bits of the running value.
                result[index] = value.toByte()
                if (next == size) {
                    // Each byte becomes one char, as with a zero high byte.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                index = next
                // Each following byte is the previous value minus the next table entry, so the
                // output is a running difference over NAME_BYTES.
                value += -delta
            }
        }
    }
}
