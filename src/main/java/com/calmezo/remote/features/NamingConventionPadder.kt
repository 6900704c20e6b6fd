/*
 * Formats an integer as padded text, passes it to NamingConvention, then calls
 * NamingConvention.containsTypeVariable().TargetApi with TypeReference(). For values from 10 to 99
 * the prefix comes from decodeString, which turns a char array into a string by sending each
 * character through a static method found by reflection and cached in SliceSpecParcelizer's map.
 * decodeMethodName builds that method's name from decodeTable. The init block runs initKey first
 * because decodeString mixes cipherKey into every step. Private counters shared by all calls
 * select the deliberate null dereferences.
 */
package com.calmezo.remote.features

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.SliceSpecParcelizer
import o.connectToServices
import o.enableGCNotification

internal object NamingConventionPadder : connectToServices(1), Function1<Any?, Any?> {

    // Byte table read by decodeMethodName
    @JvmField
    val decodeTable = byteArrayOf()

    @JvmField
    val decodeSeed = 28

    // Counters driving the obfuscated control flow of the string decoder
    private var decodeCounter = 0
    private var decodeState = 1

    // Counters driving the obfuscated control flow
    private var predicateMirror = 0
    private var predicateState = 1

    /**
     * Set only by initKey, and zero until the init block runs.
     */
    private var cipherKey = 0L

    init {
        initKey()
        val next = predicateMirror + 99
        predicateState = next % 128
        if (next % 2 == 0) {
            // Obfuscated control flow: deliberately throws NullPointerException
            (null as Any?)!!.hashCode()
        }
    }

    override fun invoke(obj: Any?): Any? {
        val next = predicateState + 97
        predicateMirror = next % 128
        // A null obj passes the cast but throws NullPointerException at num!! inside double.
        double(obj as Int?)
        val unit = Unit
        if (next % 2 != 0) {
            // Obfuscated control flow: deliberately throws NullPointerException
            (null as Any?)!!.hashCode()
        }
        return unit
    }

    // Formats the number and hands it to NamingConvention
    fun double(num: Int?) {
        val next = predicateState + 77
        predicateMirror = next % 128
        // After init predicateState is 99, so next is 176, which is even and gives a threshold of
        // 10. Every update adds an odd number to an even mirror, so predicateState stays odd and
        // the threshold stays 10.
        val threshold = if (next % 2 != 0) 12 else 10
        val padded: String
        if (num!! < threshold) {
            // Values below the threshold, negatives included, get a plain "00" prefix, so 7
            // becomes "007" and -5 becomes "00-5".
            padded = StringBuilder("00").append(num).toString()
        } else if (num >= 100) {
            // Values of 100 and above are used unchanged.
            padded = num.toString()
        } else {
            val result = arrayOfNulls<Any>(1)
            // The offset is 1 because Color.alpha(0) is 0, and the decoded prefix is interned
            // before the number is appended.
            decodeString(1 - Color.alpha(0), charArrayOf(), result)
            padded = StringBuilder((result[0] as String).intern()).append(num).toString()
        }
        NamingConvention.ForegroundServiceStartNotAllowedException(padded)
        NamingConvention.containsTypeVariable().TargetApi(NamingConvention.TypeReference())
        val after = predicateMirror + 77
        predicateState = after % 128
        val parity = after % 2
    }

    // Decodes an obfuscated string and stores it in out[0]
    private fun decodeString(offset: Int, input: CharArray, out: Array<Any?>) {
        val cursor = enableGCNotification()
        // The first four characters of the returned array serve only as XOR partners for the rest
        // and are dropped from the output string.
        val chars = enableGCNotification.ForegroundServiceStartNotAllowedException(cipherKey xor 0x671a81b121bbaecL, input, offset)
        cursor.value = 4
        // cursor.value is set to 4 above and is changed in this method only through the second
        // reflective call, so that call is what moves the loop toward its exit.
        while (true) {
            if (cursor.value >= chars.size) {
                out[0] = String(chars, 4, chars.size - 4)
                return
            }
            val step = decodeCounter + 41
            decodeState = step % 128
            val stepParity = step % 2
            cursor.ForegroundServiceStartNotAllowedException = cursor.value - 4
            val index = cursor.value
            // Each character is XORed with one of the four leading characters, chosen by index %
            // 4; index 6, for example, uses chars[2].
            val mixed = (chars[cursor.value].code xor chars[cursor.value % 4].code).toLong()
            val position = cursor.ForegroundServiceStartNotAllowedException.toLong()
            val key = cipherKey
            val decoded: Char = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = position
                args[0] = mixed
                // Methods are cached by integer key in SliceSpecParcelizer's map, so the
                // reflective lookup and the name building run only on the first miss.
                var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1824009947)
                if (method == null) {
                    // The arguments are platform calls on zero input, so the type lookup receives
                    // the same values on every run.
                    val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(11 - View.MeasureSpec.getMode(0),
                            KeyEvent.normalizeMetaState(0).toChar(), 736 - View.resolveSize(0, 0)) as Class<*>
                    val zero: Byte = 0
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(zero, zero.toInt(), zero.toInt(), nameHolder)
                    method = type.getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1824009947, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors from the target method in InvocationTargetException, and
                // rethrowing the cause lets callers see the original error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[index] = decoded
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1140231318)
                if (method == null) {
                    val typeIndex = (ViewConfiguration.getScrollBarSize() shr 8) + 13
                    val friction = ViewConfiguration.getScrollFriction()
                    method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(typeIndex,
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 24415).toChar(),
                            619 - KeyEvent.normalizeMetaState(0)) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1140231318, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val tail = decodeCounter + 69
            decodeState = tail % 128
            val tailParity = tail % 2
        }
    }

    @JvmStatic
    internal fun initKey() {
        // Called from init before any decoding, and decodeString XORs this value with a constant
        // before building its char array.
        cipherKey = -4212046104279211193L
    }

    // Builds a method name from decodeTable and stores it in out[0]
    private fun decodeMethodName(count: Byte, start: Int, offset: Int, out: Array<Any?>) {
        // Produces count*2+1 bytes as a running sum: the first is 122 - start*2, and each later
        // byte adds the next decodeTable entry. With count 0 the single byte is written and the
        // method returns before reading the table.
        val size = count * 2 + 1
        var current = 122 - start * 2
        var index = 4 - offset * 2
        val table: ByteArray? = decodeTable
        val bytes = ByteArray(size)
        var position = -1
        val last = size - 1
        if (table == null) {
            current = last + index
            index++
        }
        while (true) {
            position++
            bytes[position] = current.toByte()
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to exactly one char.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val step = table!![index]
            index++
            current += step
        }
    }
}
