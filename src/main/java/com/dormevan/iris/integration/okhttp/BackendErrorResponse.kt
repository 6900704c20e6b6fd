/*
 * Backend error body that Moshi reads from JSON, with the key detail holding a Detail that has
 * error_code and message. The companion builds text at run time. decodeName turns seeds and a byte
 * table into a method name. decryptString uses methods found by reflection, and cached by integer
 * key, to turn an encoded char array into a string. The outer toString uses that string as the
 * prefix of its output.
 */
package com.dormevan.iris.integration.okhttp

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import app.ReflectionCache
import app.CharDecodeState as StringDecoder
import java.lang.reflect.Method
import com.squareup.moshi.Json as setResetEngineTimeoutSeconds
import com.squareup.moshi.JsonClass as setWaitForEngineLogIntervalMillis

/**
 * Data class containing the backend error response.
 */
@setWaitForEngineLogIntervalMillis(generateAdapter = true)
data class BackendErrorResponse(
    @setResetEngineTimeoutSeconds(name = "detail") val detail: Detail
) {

    /**
     * Data class whose instances are a detail of the [BackendErrorResponse]
     */
    data class Detail(
        @setResetEngineTimeoutSeconds(name = "error_code")
        @JvmField var errorCode: String,
        @setResetEngineTimeoutSeconds(name = "message")
        @JvmField var message: String
    ) {
        /**
         * Renders both fields inside a fixed label, for example errorCode E1 and message m give
         * the label followed by E1, the message m and a closing parenthesis.
         */
        override fun toString(): String {
            return StringBuilder("Detail(SuppressLint=").append(errorCode).append(", ServiceStartNotAllowedException=")
                .append(message).append(")").toString()
        }
    }

    companion object {
        private var flowFlag: Int = 0
        private var flowToken: Int = 1
        /**
         * Mixed with a constant before StringDecoder.prepare, and also passed unchanged to every
         * per-char decode call.
         */
        private var keyMask: Long = -1361189670396334556L
        private var flowSlot: Int = 0
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        private var flowCounter: Int = 1
        @JvmField
        val magicByte: Int = 235

        /**
         * Decodes [encoded] and stores the resulting string in out[0].
         */
        @JvmStatic
        private fun decryptString(keyOffset: Int, encoded: CharArray, out: Array<Any?>) {
            val state = StringDecoder()
            // StringDecoder.prepare returns the working buffer, whose first four chars act as the
            // rotating mask for every later char.
            val chars = StringDecoder.prepare(keyMask xor 0x671a81b121bbaecL, encoded, keyOffset)
            state.value = 4
            // Starts at 4 so the mask chars are never overwritten. For index 9 the mask char is
            // chars[1], because 9 % 4 is 1.
            while (state.value < chars.size) {
                val step = flowCounter + 89
                flowSlot = step % 128
                state.offset = state.value - 4
                val index = state.value
                val mixed = (chars[state.value].code xor chars[state.value % 4].code).toLong()
                val charArgs = arrayOf<Any?>(mixed, state.offset.toLong(), keyMask)
                val decoded = try {
                    // The method is found by reflection only once and then reused from methodCache
                    // under the same key.
                    var charMethod = ReflectionCache.methodCache.get(1824009947)
                    if (charMethod == null) {
                        val decoderClass = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 11,
                            TextUtils.indexOf("", "", 0).toChar(),
                            -16776480 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val count: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        // With seed and count both zero, decodeName builds a one-char name without
                        // reading the byte table.
                        decodeName(seed, count.toInt(), count, nameOut)
                        charMethod = decoderClass.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1824009947, charMethod)
                    }
                    (charMethod as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target, so the underlying cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    // Nothing else in the loop changes state.value, so the loop ends only if this
                    // call advances it.
                    val stepArgs = arrayOf<Any?>(state, state)
                    var stepMethod = ReflectionCache.methodCache.get(1140231318)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                            13 - (Process.myPid() shr 22),
                            (24464 - AndroidCharacter.getMirror('0').code).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 620
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1140231318, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stepArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars. A prepared buffer of 10 chars yields a 6-char string.
            val result = String(chars, 4, chars.size - 4)
            flowSlot = (flowCounter + 121) % 128
            out[0] = result
        }

        /**
         * Builds a method name from [encodedBytes] and stores it in out[0].
         */
        @JvmStatic
        private fun decodeName(seed: Byte, start: Int, count: Byte, out: Array<Any?>) {
            val source = encodedBytes
            // For count 0 the length is 1 and last is 0. The first pass stores start * 3 + 122 and
            // returns at once.
            val length = count * 4 + 1
            var current = start * 3 + 122
            var position = seed * 2 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                position++
                current = -current + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next table entry, reading
                // forward from seed * 2 + 4.
                val delta = source[position]
                position++
                current = -delta + current
                index = next
            }
        }
    }

    /**
     * Returns the string representation of this object.
     *
     * @return A String representing this object.
     */
    override fun toString(): String {
        val current = detail
        val keyOffset = KeyEvent.keyCodeFromString("")
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decryptString(keyOffset, encoded, out)
        // Interning lets repeated calls share a single instance of the prefix.
        val prefix = (out[0] as String).intern()
        // The output is the decoded prefix, then the Detail's own toString, then a closing
        // parenthesis.
        val result = StringBuilder(prefix).append(current).append(")").toString()
        flowToken = (flowFlag + 113) % 128
        return result
    }
}
