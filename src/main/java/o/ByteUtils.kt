/*
 * Converts text and bytes to and from Base64 with android.util.Base64, and builds strings such as
 * the charset name used by encodeString from an internal char table through transform. transform
 * decodes the table, slices it by its keys, then masks, rotates, reverses and shifts the chars.
 * The per-char work is done by static methods that are found by reflection through ClassResolver
 * and cached in its methodCache under fixed keys, with fillBuffer supplying the method names. The
 * methods read and rewrite the shared counters below, so each call's branch depends on earlier
 * calls, and several public methods throw NullPointerException on one parity.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object ByteUtils {
    @JvmField
    val EMPTY_BYTES: ByteArray = byteArrayOf()

    @JvmField
    val SEED: Int = 119

    // Counters stepped on every call; their parity picks the branch that runs.
    private var stepA = 0
    private var stepB = 1
    /**
     * Each helper sets one of indexA or indexB from the other plus a constant, mod 128; e.g. with
     * indexB at 1, encodeString sets indexA to 12.
     */
    private var indexA = 0
    private var indexB = 1

    // Encoded character table read by transform().
    private var valueOfTimeout: CharArray? = charArrayOf()

    @JvmStatic
    fun encodeString(s: String): String {
        val before = indexB + 11
        indexA = before % 128
        val encoded = encodeStringWithCharset(s, 2)
        val after = indexA + 73
        indexB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return encoded
    }

    private fun encodeStringWithCharset(s: String, flags: Int): String {
        // Interns the name transform writes into result[0] and looks it up with Charset.forName,
        // which throws for an unknown or unsupported name, then Base64-encodes with NO_WRAP.
        val before = indexB + 93
        indexA = before % 128
        val result = arrayOfNulls<Any>(1)
        transform(intArrayOf(), before % 2 == 0, null, result)
        val charset: Charset = Charset.forName((result[0] as String).intern())
        val bytes: ByteArray = s.toByteArray(charset)
        return encodeBase64WithFlags(bytes, 2)
    }

    @JvmStatic
    fun decodeBase64(s: String): ByteArray {
        val before = indexA + 81
        indexB = before % 128
        val bytes = decodeBase64Internal(s, 2)
        val after = indexB + 71
        indexA = after % 128
        return bytes
    }

    private fun decodeBase64Internal(s: String, flags: Int): ByteArray {
        val before = indexA + 7
        indexB = before % 128
        val bytes: ByteArray = Base64.decode(s.toByteArray(StandardCharsets.UTF_8), 2)
        val after = indexB + 121
        indexA = after % 128
        // The bytes come back only when indexB + 121 is even, that is when indexB is odd;
        // otherwise NullPointerException is thrown.
        if (after % 2 == 0) {
            return bytes
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun encodeBase64(bytes: ByteArray): String {
        val before = indexB + 95
        indexA = before % 128
        // Flags follow parity: with indexB at 1, before is 96 and even, so the output uses NO_WRAP
        // (2); an odd sum adds NO_PADDING (3).
        val encoded = if (before % 2 == 0) {
            encodeBase64WithFlags(bytes, 2)
        } else {
            encodeBase64WithFlags(bytes, 3)
        }
        val after = indexB + 45
        indexA = after % 128
        // encodeBase64WithFlags writes only indexA, so after has the same parity as before: an
        // even sum returns the text, and an odd one, which chose flags 3, throws
        // NullPointerException.
        if (after % 2 == 0) {
            return encoded
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun encodeBase64WithFlags(bytes: ByteArray, flags: Int): String {
        val before = indexB + 123
        indexA = before % 128
        val encoded: String = Base64.encodeToString(bytes, flags)
        val after = indexB + 37
        indexA = after % 128
        return encoded
    }

    /**
     * Builds result[0] from the char table, with keys read as [offset, length, shift, rotation,
     * multiplier]: it decodes every table char, copies length chars from offset, then applies the
     * optional mask, rotation, reversal and shift in that order.
     */
    private fun transform(keys: IntArray, reverse: Boolean, mask: ByteArray?, result: Array<Any?>) {
        // A mutable holder rather than a local Int, so the reflected method in the mask loop can
        // advance the loop position.
        val holder = IndexHolder()
        val offset = keys[0]
        val length = keys[1]
        val shift = keys[2]
        val rotation = keys[3]
        var table = valueOfTimeout
        if (table != null) {
            val decodedTable = CharArray(table.size)
            for (position in table.indices) {
                val encoded = table[position]
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Looked up once per key and then reused from methodCache, so ClassResolver
                    // and fillBuffer run only on the first miss.
                    var method = ClassResolver.methodCache.get(-214168647)
                    if (method == null) {
                        val classId = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3
                        val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ClassResolver.resolveClass(
                            classId,
                            classKey,
                            1090 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        fillBuffer(zero.toShort(), zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-214168647, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the called method in
                    // InvocationTargetException; rethrowing the cause passes the original
                    // exception on, while other reflection failures are thrown as they are.
                    throw e.cause ?: e
                }
                decodedTable[position] = decoded
            }
            table = decodedTable
        }
        var chars = CharArray(length)
        // Requires offset + length to lie within the decoded table, or System.arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length)
        if (mask != null) {
            val masked = CharArray(length)
            holder.index = 0
            var previous = '\u0000'
            while (holder.index < length) {
                // stepB is not written in this loop, so one rule holds for every char: with stepB
                // at 1, step is 34 and even, so a mask byte of 1 selects the first method and any
                // other byte selects the second.
                val step = stepB + 33
                stepA = step % 128
                val firstMethod = if (step % 2 == 0) {
                    mask[holder.index].toInt() == 1
                } else {
                    mask[holder.index].toInt() == 0
                }
                if (firstMethod) {
                    val position = holder.index
                    val current = chars[holder.index]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ClassResolver.methodCache.get(1606921806)
                        if (method == null) {
                            val type = ClassResolver.resolveClass(
                                Color.blue(0) + 3,
                                View.MeasureSpec.getSize(0).toChar(),
                                MotionEvent.axisFromString("") + 1087
                            ) as Class<*>
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            fillBuffer(zero.toShort(), one, (one - 1).toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(1606921806, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = decoded
                } else {
                    val position = holder.index
                    val current = chars[holder.index]
                    val decoded: Char
                    try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ClassResolver.methodCache.get(-934518742)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                                Color.red(0).toChar(),
                                504 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-934518742, method)
                        }
                        decoded = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    masked[position] = decoded
                }
                // Each output char becomes the second argument for the next position, so the chars
                // must be processed in order.
                previous = masked[holder.index]
                // Moves the holder on to the next position.
                try {
                    // Nothing else in this loop advances holder.index, so the loop ends only
                    // through this call.
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ClassResolver.methodCache.get(-901175230)
                    if (method == null) {
                        val classId = 12 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val classKey = View.getDefaultSize(0, 0).toChar()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolveClass(
                            classId,
                            classKey,
                            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 589
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-901175230, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = masked
        }
        // Rotates left by rotation, which must not exceed length: length 5 with rotation 2 turns
        // abcde into cdeab.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        if (reverse) {
            val reversed = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                reversed[holder.index] = chars[length - holder.index - 1]
                holder.index++
            }
            chars = reversed
        }
        if (shift > 0) {
            holder.index = 0
            while (holder.index < length) {
                // stepA is not written in this loop, so one branch holds for all chars: stepA at 0
                // gives 51, odd, so every char has keys[2] subtracted, while an even sum
                // multiplies by keys[4]; toChar keeps the low 16 bits.
                val step = stepA + 51
                stepB = step % 128
                if (step % 2 == 0) {
                    chars[holder.index] = (chars[holder.index].code * keys[4]).toChar()
                } else {
                    chars[holder.index] = (chars[holder.index].code - keys[2]).toChar()
                }
                holder.index++
            }
        }
        result[0] = String(chars)
    }

    private fun fillBuffer(tableOffset: Short, start: Byte, lengthKey: Short, result: Array<Any?>) {
        // The buffer holds 1 - lengthKey * 2 bytes, with the first byte set to 67 - start * 2 and
        // each later one adding the next table entry; with lengthKey 0 the size is 1, so the
        // method returns before it reads the table.
        var value = 67 - start * 2
        val table = EMPTY_BYTES
        var index = 3 - tableOffset * 4
        val size = 1 - lengthKey * 2
        val buffer = ByteArray(size)
        val last = size - 1
        var position = 0
        if (table == null) {
            value += index
        }
        while (true) {
            index++
            buffer[position] = value.toByte()
            if (position == last) {
                // Each byte becomes a char with a zero high byte.
                result[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            value += table[index]
        }
    }
}
