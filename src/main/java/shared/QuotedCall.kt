/*
 * Builds a string from a decoded prefix, the caller's argument and a closing quote and
 * parenthesis. build derives a start, length and key from platform calls and passes them to
 * decodeInto, which reads the chars table one character at a time. Each character goes through two
 * static methods looked up by reflection, and a shared counter is advanced through a third. The
 * methods are resolved once and kept in MethodCache under fixed integer keys, with their names
 * produced by decodeChunk from the encoded table. The init block calls initTables so chars and
 * seed are set before build can run.
 */
package shared

import o.MethodCache
import decoding.DecodeCounter as LoopCounter
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object QuotedCall {
    val offset = 215
    /**
     * These counters are stepped by fixed amounts and reduced modulo 128 at several points, so
     * each stays between 0 and 127.
     */
    private var cursorA = 0
    private var cursorB = 1
    private var stateA = 0
    private var stateB = 1
    /**
     * Passed as the third long argument to the second reflected transform for every character.
     */
    private var seed: Long = 0
    /**
     * The source table that decodeInto reads, starting at its start offset.
     */
    private var chars: CharArray = charArrayOf()
    /**
     * The byte table decodeChunk steps through after the first byte of a name.
     */
    val encoded = byteArrayOf()
    init {
        initTables()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        View.resolveSizeAndState(0, 0, 0)
        TextUtils.getTrimmedLength("")
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        ExpandableListView.getPackedPositionForGroup(0)
        TextUtils.getTrimmedLength("")
        TextUtils.getTrimmedLength("")
        TextUtils.indexOf("", "", 0)
        TextUtils.indexOf("", '0')
        val step = stateB + 71
        stateA = step % 128
        val parity = step % 2
    }

    /**
     * Appends [argument], a closing quote and a closing parenthesis to a decoded prefix.
     */
    @JvmStatic
    fun build(argument: String): String {
        // Each of start, length and key adds a fixed constant to a platform call's result, so the
        // values depend on what those calls return at run time.
        val start = TextUtils.indexOf("", "", 0, 0) + 166
        val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 72
        val key = (ExpandableListView.getPackedPositionChild(0L) + 47333).toChar()
        // A one-element out parameter that decodeInto fills with the decoded prefix.
        val objArr = arrayOfNulls<Any>(1)
        decodeInto(start, length, key, objArr)
        // intern returns the pooled instance, so equal prefixes share one String object.
        val prefix = (objArr[0] as String).intern()
        // For argument x the result is the prefix followed by x, a single quote and a closing
        // parenthesis.
        val result = StringBuilder(prefix).append(argument).append("')").toString()
        val step = stateB + 33
        stateA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    fun initTables() {
        chars = CharArray(0)
        seed = 5939405460208275825L
    }

    /**
     * Decodes [length] characters of [chars] from [start], using transforms resolved by reflection.
     */
    private fun decodeInto(start: Int, length: Int, key: Char, out: Array<Any?>) {
        // The loop body never increments index directly. Only the reflected call at the end of
        // each pass, which is given this instance, can move it forward.
        val instance = LoopCounter()
        // Holds one transformed long per output character until the second pass narrows them.
        val longArray = LongArray(length)
        instance.index = 0
        while (instance.index < length) {
            val slot = instance.index
            val c = chars[start + instance.index]

            val charCode = try {
                // On a cache miss, the class is loaded, the method name is decoded and the method
                // is stored. Later characters then skip the reflection work.
                var method = MethodCache.cache.get(-127208718)
                if (method == null) {
                    val type = MethodCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1080
                    ) as Class<*>
                    // offset is odd, so keyByte is 1 and baseByte is 0.
                    val keyByte = (offset and 1).toByte()
                    val baseByte = (keyByte - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(keyByte, baseByte.toInt(), baseByte.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(-127208718, method)
                }
                (method as Method).invoke(null, c.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the cause is rethrown to
                // expose the original error. If there is no cause, the exception itself is
                // rethrown.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // The character's position is passed as a long alongside the char code, seed and key.
            val indexValue = instance.index.toLong()

            val decodedValue = try {
                var method = MethodCache.cache.get(-2041987016)
                if (method == null) {
                    val type = MethodCache.loadClass(
                        23 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        947 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    val keyByte: Byte = 0
                    val baseByte = keyByte
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(keyByte, baseByte.toInt(), baseByte.toInt(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    MethodCache.cache.put(-2041987016, method)
                }
                (method as Method).invoke(null, charCode, indexValue, seed, key.code) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            longArray[slot] = decodedValue

            try {
                // This shares cache key 890267462 with the second loop, so a method resolved here
                // is reused there.
                var method = MethodCache.cache.get(890267462)
                if (method == null) {
                    val type = MethodCache.loadClass(
                        AndroidCharacter.getMirror('0').code + 17,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 971
                    ) as Class<*>
                    val baseByte: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeChunk(9.toByte(), baseByte.toInt(), baseByte.toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.cache.put(890267462, method)
                }
                (method as Method).invoke(null, instance, instance)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The second pass converts each stored long into one character.
        val charArray = CharArray(length)
        // The index is reset because the first loop left it at or past length.
        instance.index = 0
        while (instance.index < length) {
            val step = cursorA + 35
            cursorB = step % 128
            val parity = step % 2
            try {
                // toInt keeps the low 32 bits and toChar the low 16, so 0x10041L becomes Int 65601
                // and then char 0x0041.
                charArray[instance.index] = longArray[instance.index].toInt().toChar()
                try {
                    // This advances the counter the same way the first loop does, because this
                    // loop has no increment of its own either.
                    var method = MethodCache.cache.get(890267462)
                    if (method == null) {
                        val classKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 65
                        val classChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = MethodCache.loadClass(
                            classKey,
                            classChar,
                            972 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val baseByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(9.toByte(), baseByte.toInt(), baseByte.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(890267462, method)
                    }
                    (method as Method).invoke(null, instance, instance)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } catch (e: Exception) {
                throw e
            }
            val nextStep = cursorB + 3
            cursorA = nextStep % 128
            val nextParity = nextStep % 2
        }
        // The out slot receives a new String built from the narrowed characters.
        out[0] = String(charArray)
    }

    /**
     * Decodes a short name from [encoded] into [outDecoded].
     */
    private fun decodeChunk(
        key: Byte,
        indexBase: Int,
        lengthBase: Int,
        outDecoded: Array<Any?>
    ) {
        // With both bases 0, index starts at 4 and length is 1. The single byte is key plus 102,
        // and the loop returns before reading the table.
        var index = indexBase * 2 + 4
        val length = 1 - lengthBase * 2
        val table: ByteArray? = encoded
        // Each output byte keeps only the low 8 bits of value.
        var value = key + 102
        val decoded = ByteArray(length)
        var position = -1
        val lastIndex = length - 1
        if (table == null) {
            value = index + -lastIndex
            index++
            position = -1
        }
        while (true) {
            position++
            decoded[position] = value.toByte()
            // The loop returns as soon as the last position has been written, so it reads length
            // minus one table entries.
            if (position == lastIndex) {
                // The deprecated String(bytes, hibyte) constructor makes each char from its byte's
                // low 8 bits with a zero high byte.
                outDecoded[0] = java.lang.String(decoded, 0).toString()
                return
            }
            // Each later byte equals the previous running value minus the next table entry.
            value += -table!![index]
            index++
        }
    }
}
