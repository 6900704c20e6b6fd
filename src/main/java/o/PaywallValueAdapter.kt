/*
 * Adapts a PaywallPresenter into a one-argument function: invoke converts its Number argument to
 * Int and passes it to the presenter's value method. The reference name and signature given to
 * FunctionReferenceImpl are computed on each construction by firstName and secondName, which both
 * run decryptString. That routine resolves four static helpers by reflection and caches each
 * Method in ReflectionCache.methodCache.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Adapter for PaywallPresenter to handle internal value callbacks.
 */
internal class PaywallValueAdapter(presenter: Any?) :
    FunctionReferenceImpl(1, presenter, PaywallPresenter::class.java, firstName(), secondName(), 0),
    Function1<Any?, Any?> {

    companion object {
        const val NAME_SEED = 146

        /**
         * DecryptDecryptedBytes reads this as deltas only when it needs more than one output byte,
         * and every call shown passes count 0.
         */
        @JvmField
        val NAME_DATA = byteArrayOf()

        private const val INT_KEY = 1321307392
        private const val CHAR_KEY = '\udaf0'
        private const val LONG_KEY = -1507153178745795328L

        // 0xeb15842b4ec18d00
        private const val XOR_MASK = -0x14ea7bd4b13e7300L

        /**
         * Decodes [data] into a string using the mutable [key] and [table] copies,
         * stepping the cipher through reflectively resolved helper methods.
         */
        private fun decryptString(seed: Char, data: CharArray, key: CharArray, offset: Int, table: CharArray, out: Array<Any?>) {
            // All four helpers share this state: value is the position in data, which the loop
            // advances, and keyChar is read back after each step.
            val state = CipherState()
            // These are working copies, so the caller's key and table arrays stay unchanged while
            // the loop rewrites entries.
            val tempKey = key.copyOf()
            val tempData = table.copyOf()

            // Before any helper runs, the seed changes only the first key char and the offset
            // changes only the third table char.
            tempKey[0] = (tempKey[0].code xor seed.code).toChar()
            tempData[2] = (tempData[2].code + offset).toChar()

            val decryptedChars = CharArray(data.size)
            state.value = 0

            while (state.value < data.size) {
                val dataIndex: Int = try {
                    // Each helper is looked up once and then reused from the cache, so each helper
                    // needs its own integer key.
                    var method: Any? = ReflectionCache.methodCache.get(-1681995545)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val owner = ReflectionCache.lookupClass(
                            15 - java.lang.Long.signum(elapsedCpuTime),
                            (7347 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            View.resolveSize(0, 0) + 632,
                        ) as Class<*>
                        val base = (NAME_SEED and 0xf).toByte()
                        val shift = (base - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        DecryptDecryptedBytes(base, shift.toInt(), shift.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1681995545, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception, and lookup
                    // failures with no cause are rethrown unchanged.
                    throw e.cause ?: e
                }

                val keyIndex: Int = try {
                    var method: Any? = ReflectionCache.methodCache.get(418366994)
                    if (method == null) {
                        val classIndex = 9 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.lookupClass(
                            classIndex,
                            (43340 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                            659 - TextUtils.indexOf("", "", 0, 0),
                        ) as Class<*>
                        val base: Byte = 1
                        val shift = (base - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        DecryptDecryptedBytes(base, shift.toInt(), shift.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(418366994, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key char cycles through the first four entries by position, so the key copy
                // needs at least four chars.
                val keyProduct = tempKey[state.value % 4].code * 32718
                val dataChar = tempData[dataIndex]
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1969263033)
                    if (method == null) {
                        val owner = ReflectionCache.lookupClass(
                            ImageFormat.getBitsPerPixel(0) + 11,
                            (57014 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            668 - ImageFormat.getBitsPerPixel(0),
                        ) as Class<*>
                        val base: Byte = 0
                        val shift: Byte = base
                        val names = arrayOfNulls<Any>(1)
                        DecryptDecryptedBytes(base, shift.toInt(), shift.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1969263033, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, dataChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedKey = tempKey[keyIndex].code * 32718
                val mixedData = tempData[dataIndex]
                val nextChar: Char = try {
                    var method: Any? = ReflectionCache.methodCache.get(1129069735)
                    if (method == null) {
                        val classIndex = 17 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.lookupClass(
                            classIndex,
                            (java.lang.Long.signum(uptimeMillis) + 47904).toChar(),
                            880 - Color.blue(0),
                        ) as Class<*>
                        val base: Byte = 3
                        val shift = (base - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        DecryptDecryptedBytes(base, shift.toInt(), shift.toShort(), names)
                        method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1129069735, method)
                    }
                    (method as Method).invoke(null, mixedKey, mixedData.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Both writes must happen before the output char is built, because the output
                // reads tempKey[keyIndex] after it has been replaced by state.keyChar.
                tempData[keyIndex] = nextChar
                tempKey[keyIndex] = state.keyChar
                val position = state.value
                val encodedChar = data[state.value]
                // Each output char is the rewritten key char XOR the encoded char XOR the constant
                // key terms, and the final toInt().toChar() keeps only the low 16 bits.
                decryptedChars[position] = (tempKey[keyIndex].code.toLong() xor encodedChar.code.toLong() xor
                    (LONG_KEY xor XOR_MASK) xor
                    (INT_KEY.toLong() xor XOR_MASK).toInt().toLong() xor
                    (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The position advances only after the helper calls and the writes, so every step
                // in this pass sees the same state.value.
                state.value++
            }
            out[0] = String(decryptedChars)
        }

        /**
         * Produces the name string passed to FunctionReferenceImpl, and secondName likewise
         * produces the signature string; intern() makes equal results share one String instance.
         */
        private fun firstName(): String {
            val uptimeMillis = SystemClock.uptimeMillis()
            val seed = (47016 - java.lang.Long.signum(uptimeMillis)).toChar()
            val offset = -1 - TextUtils.indexOf("", '0', 0, 0)
            val out = arrayOfNulls<Any>(1)
            decryptString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun secondName(): String {
            val seed = TextUtils.indexOf("", "").toChar()
            val offset = TextUtils.indexOf("", "", 0)
            val out = arrayOfNulls<Any>(1)
            decryptString(seed, charArrayOf(), charArrayOf(), offset, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        /**
         * Builds a method name by walking [NAME_DATA] as a table of deltas.
         */
        private fun DecryptDecryptedBytes(base: Byte, offset: Int, count: Short, out: Array<Any?>) {
            val length = count * 4 + 1
            val table = NAME_DATA
            // The first output byte is 110 - base, and reading starts at table index 4 - offset *
            // 4, so offset 1 starts at index 0.
            var current = 110 - base
            var tablePos = 4 - offset * 4
            val result = ByteArray(length)
            var resultPos = -1
            val last = length - 1
            if (table == null) {
                current = -tablePos + last
                tablePos++
                resultPos = -1
            }
            // Each pass writes the running value and stops once the last index is written;
            // otherwise it subtracts the next table delta, so length 5 reads four deltas.
            while (true) {
                resultPos++
                result[resultPos] = current.toByte()
                if (resultPos == last) {
                    // This String(bytes, hibyte) constructor maps each byte to a char with high
                    // byte 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table[tablePos]
                tablePos++
                current = -delta + current
            }
        }
    }

    /**
     * Forwards to the presenter held as the reference receiver, and a receiver of another type
     * fails with ClassCastException.
     */
    fun value(i: Int) {
        (receiver as PaywallPresenter).value(i)
    }

    override fun invoke(p1: Any?): Any? {
        // The argument must be a Number, and toInt truncates, so a Double 3.7 arrives as 3 and an
        // oversized Long keeps its low 32 bits.
        value((p1 as Number).toInt())
        return Unit
    }
}
