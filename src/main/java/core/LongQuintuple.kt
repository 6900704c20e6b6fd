/*
 * Holds five Long values and converts them to and from text. parse splits a string on hyphens,
 * requires exactly five numeric parts and builds the quintuple, otherwise throwing
 * IllegalArgumentException with a message assembled at runtime by decodeMessage. toString
 * assembles its leading text at runtime through decode. The companion's private helpers build text
 * from the char table cache and the byte tables closeShopSetting and messageTable, calling static
 * methods found by reflection and memoized in ReflectionRegistry.methods under fixed integer keys.
 * cache is assigned by loadCache in the companion's init block, before any helper can read it.
 */
package core

import o.ReflectionRegistry
import o.CipherCursor as Cursor
import o.DecoderState as MessageCursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * As a data class it gets equals, hashCode, copy and component functions over the five fields in
 * declaration order; only toString is overridden.
 */
data class LongQuintuple (

    val first: Long,
    val second: Long,
    val third: Long,
    val fourth: Long,
    val fifth: Long

) {
    override fun toString(): String {
        // The leading text comes from decode and intern returns the canonical instance of it;
        // every later field is preceded by a literal label and a closing parenthesis ends the
        // result.
        return StringBuilder((decode(intArrayOf(), true, byteArrayOf()) as java.lang.String).intern())
            .append(first).append(", TargetApi=")
            .append(second).append(", value=")
            .append(third).append(", ForegroundServiceStartNotAllowedException=")
            .append(fourth).append(", SuppressLint=")
            .append(fifth).append(")")
            .toString()
    }
    companion object {
        /**
         * Character table that decode slices; when it is non-null, every character is first mapped
         * through a reflected method into a new array, so the table itself is not modified.
         */
        private var cache: CharArray? = null
        val closeShopSetting = byteArrayOf()
        val gainNearbyArea = 87
        val messageTable = byteArrayOf()
        val messageTableMarker = 240
        /**
         * Passed as the second argument to the reflected per-character method in decodeMessage.
         */
        private val messageKey = -280477888

        /**
         * Runs once when the companion is first initialized, so cache is assigned before decode
         * reads it.
         */
        init {
            loadCache()
        }

        internal fun loadCache() {
            cache = charArrayOf()
        }

        /**
         * Splits on every hyphen, so "1-2-3-4-5" gives five parts and LongQuintuple(1, 2, 3, 4,
         * 5), while "1--2-3-4-5" or a leading minus sign yields an empty part that fails to parse.
         */
        fun parse(text: String): LongQuintuple {
            val list = text.split("-")
            val res = mutableListOf<Long>()

            for (elem in list) {
                val number = try {
                    // Long parsing throws NumberFormatException for empty, non-numeric or
                    // out-of-range parts; the catch turns each such failure into
                    // IllegalArgumentException.
                    elem.toLong()
                } catch (e: NumberFormatException) {
                    // The sign of fraction, as -1, 0 or 1, is added to the rotation argument of
                    // decodeMessage below.
                    val fraction = TypedValue.complexToFloat(0)
                    throw IllegalArgumentException((decodeMessage(Color.argb(0, 0, 0, 0) + 69, charArrayOf(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 277,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 35, false) as java.lang.String).intern())
                }
                res.add(number)
            }
            // Exactly five parts are required; any other count reaches the else branch, even when
            // every part parsed.
            return if (res.size == 5) {
                LongQuintuple(res[0], res[1], res[2], res[3], res[4])
            } else {
                val prefix = (decodeMessage(214 - Color.red(0), charArrayOf(),
                    (ViewConfiguration.getTapTimeout() shr 16) + 237,
                    ExpandableListView.getPackedPositionGroup(0L) + 213, false) as java.lang.String).intern()
                // trimIndent drops the trailing blank line, so input "1-2" gives the decoded
                // prefix followed by "2 instead.".
                throw IllegalArgumentException("$prefix${res.size} instead.\n                            ".trimIndent())
            }
        }

        // Builds a string from a slice of the char table; keys hold start, length, shift and rotation
        private fun decode(keys: IntArray, reverse: Boolean, modes: ByteArray?): String {
            // Only its index field is used here; the chaining, reversing and shifting loops share
            // this cursor and each resets index to 0 first.
            val moveResumeClick = Cursor()
            // keys must hold at least four entries: start, length, shift and rotation in that
            // order.
            val start = keys[0]
            val length = keys[1]
            val shift = keys[2]
            val rotation = keys[3]
            var upSignature = cache

            // Every table character is first mapped through a reflected function
            if (upSignature != null) {
                val size = upSignature.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    mapped[i] = try {
                        // The method is looked up once and stored under this key, so later
                        // characters and later calls reuse it without further reflection.
                        var method = ReflectionRegistry.methods[-214168647]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionRegistry.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                1090 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = owner.getMethod(decodeMethodName(first.toInt(), second, (second - 1).toByte().toInt()),
                                Int::class.javaPrimitiveType)
                            ReflectionRegistry.methods[-214168647] = method
                        }
                        (method as Method).invoke(null, upSignature[i].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in an
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception; other throwables are rethrown unchanged.
                        throw e.cause ?: e
                    }
                }
                upSignature = mapped
            }

            var result = CharArray(length)
            // The slice from start to start + length must lie inside the table, otherwise
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(upSignature, start, result, 0, length)

            // Each character is combined with the previous output character
            if (modes != null) {
                val chained = CharArray(length)
                moveResumeClick.index = 0
                var previous = '\u0000'
                while (moveResumeClick.index < length) {
                    val position = moveResumeClick.index
                    val current = result[moveResumeClick.index]
                    // A mode byte of 1 picks one reflected two-argument function and any other
                    // value picks the second; modes needs at least length entries, and previous is
                    // NUL for position 0.
                    if (modes[moveResumeClick.index].toInt() == 1) {
                        chained[position] = try {
                            var method = ReflectionRegistry.methods[1606921806]
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 3,
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 1086) as Class<*>
                                val zero: Byte = 0
                                method = owner.getMethod(decodeMethodName(zero.toInt(), zero, zero.toInt()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods[1606921806] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        chained[position] = try {
                            var method = ReflectionRegistry.methods[-934518742]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 12,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 504) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods[-934518742] = method
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the output character, not the input, so each result depends
                    // on every earlier output.
                    previous = chained[moveResumeClick.index]
                    // Moves the cursor forward
                    try {
                        var method = ReflectionRegistry.methods[-901175230]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(12 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 591) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methods[-901175230] = method
                        }
                        (method as Method).invoke(null, moveResumeClick, moveResumeClick)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = chained
            }

            // Rotates left by rotation places: for "abcde" with rotation 2, split is 3, "ab" moves
            // to positions 3 and 4 and "cde" to 0 through 2, giving "cdeab"; rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }

            // Reversal runs after rotation, so swapping the two steps would give a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                moveResumeClick.index = 0
                while (moveResumeClick.index < length) {
                    reversed[moveResumeClick.index] = result[length - moveResumeClick.index - 1]
                    moveResumeClick.index++
                }
                result = reversed
            }

            if (shift > 0) {
                moveResumeClick.index = 0
                while (moveResumeClick.index < length) {
                    // Lowers each character code by the shift, for example code 100 with shift 3
                    // becomes 97.
                    result[moveResumeClick.index] = (result[moveResumeClick.index].code - keys[2]).toChar()
                    moveResumeClick.index++
                }
            }

            return String(result)
        }

        // Expands a reflected method name from closeShopSetting
        private fun decodeMethodName(offset: Int, base: Byte, count: Int): String {
            // With count 0, as both callers pass, length is 1, so only the starting byte base * 2
            // + 65 is written and the table is never read.
            val length = 1 - count * 4
            var index = 4 - offset * 3
            var value = base * 2 + 65
            val table: ByteArray? = closeShopSetting
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                index++
                value += last
            }
            // Each byte after the first is the previous value plus the next table entry, and the
            // loop returns at position last, before reading past the bytes needed.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char with the same unsigned code,
                    // so the name has length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += table!![index]
                index++
            }
        }

        // Builds a message string from encoded chars, then rotates and optionally reverses it
        private fun decodeMessage(length: Int, source: CharArray, offset: Int, rotation: Int, reverse: Boolean): String {
            // Holds the loop index, the current source character and the rotation amount for the
            // steps below.
            val cursor = MessageCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                // Each source character is raised by offset, then replaced by the reflected
                // method's result for that code and messageKey; source needs at least length
                // characters.
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val c = chars[position]
                chars[position] = try {
                    var method = ReflectionRegistry.methods[-458028492]
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass(Color.red(0) + 3,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 679) as Class<*>
                        // Reads messageTable[2], so the table must have at least three entries
                        // before the method is first looked up.
                        val count = (messageTable[2] + 1).toByte()
                        val start = (-messageTable[2]).toByte()
                        method = owner.getMethod(decodeMessageName(count, start.toInt(), (start - 1).toByte().toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods[-458028492] = method
                    }
                    (method as Method).invoke(null, c.code, messageKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Moves the cursor forward
                try {
                    // The same key is used in the reversal loop, so whichever path runs first
                    // caches the advance method for both.
                    var method = ReflectionRegistry.methods[1410243810]
                    if (method == null) {
                        val uptime = SystemClock.elapsedRealtime()
                        val owner = ReflectionRegistry.loadClass(15 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 7348).toChar(),
                            632 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                        val count = (messageTable[2] + 1).toByte()
                        val start = count
                        method = owner.getMethod(decodeMessageName(count, start.toInt(), start.toShort()),
                            Any::class.java, Any::class.java)
                        ReflectionRegistry.methods[1410243810] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Same left rotation as decode: "wxyz" with rotation 1 becomes "xyzw"; rotation must
            // be between 1 and length.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }

            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Writes positions from the end backwards and again depends on the reflected
                    // call to advance index.
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    // Moves the cursor forward
                    try {
                        var method = ReflectionRegistry.methods[1410243810]
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass(View.resolveSizeAndState(0, 0, 0) + 14,
                                (Color.green(0) + 7348).toChar(),
                                632 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
                            val count = (messageTable[2] + 1).toByte()
                            val start = count
                            method = owner.getMethod(decodeMessageName(count, start.toInt(), start.toShort()),
                                Any::class.java, Any::class.java)
                            ReflectionRegistry.methods[1410243810] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }

            return String(chars)
        }

        // Expands a reflected method name from messageTable
        private fun decodeMessageName(count: Byte, base: Int, offset: Short): String {
            // The name has count * 2 + 1 bytes, always odd; the first is base + 119 and each later
            // byte adds the next table entry, starting at index offset * 3 + 4.
            var value = base + 119
            var index = offset * 3 + 4
            val table: ByteArray? = messageTable
            val length = count * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Bytes outside 0 to 127 become chars 128 to 255, since ISO_8859_1 keeps each
                    // byte's unsigned value.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table!![index]
                position++
                value += step
                index++
            }
        }
    }
}
