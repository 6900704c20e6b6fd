/*
 * Converts BackendErrorResponse to and from JSON, handling a single "detail" property. Reading
 * walks one object, matches each key against a one-entry options list, hands the detail value to a
 * nested adapter, moves past any other key, and fails if detail ends up null or absent. Writing
 * emits an object with the single detail entry through the same nested adapter. toString builds
 * its text at runtime in decodeString, which maps a character table through methods found by
 * reflection and cached in a shared map keyed by integers.
 */
package com.dormevan.iris.integration.okhttp

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CalmezoActivityViewModel
import o.IV8Executor
import o.JavetEnginePool
import o.SliceSpecParcelizer
import o.getJavetVersion
import o.getLastActiveZonedDatetime
import o.setPoolShutdownTimeoutSeconds
import o.stopDaemon

/**
 * JSON adapter for the [BackendErrorResponse] data class.
 */
class BackendErrorResponseJsonAdapter(
    moshi: getLastActiveZonedDatetime,
) : setPoolShutdownTimeoutSeconds<BackendErrorResponse>() {
    /**
     * The read loop treats a result of 0 from reader.value(options) as this one key and -1 as any
     * other key, so the index of "detail" here must stay 0.
     */
    private val options = JavetEnginePool.ServiceStartNotAllowedException.TargetApi("detail")

    /**
     * The nested adapter is built once per instance from the Detail class, an annotation set and
     * the property name "detail". Both reading and writing delegate the detail value to it.
     */
    private val detailAdapter = moshi.ForegroundServiceStartNotAllowedException<BackendErrorResponse.Detail>(
        BackendErrorResponse.Detail::class.java,
        CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException as Set<Annotation>,
        "detail",
    )

    override fun ForegroundServiceStartNotAllowedException(reader: JavetEnginePool): BackendErrorResponse {
        // Starts as null so that a missing key can be told apart from a parsed one after the loop
        // ends.
        var detail: BackendErrorResponse.Detail? = null
        // Called before the key loop and paired with reader.TargetApi() after it, so the two calls
        // bracket the whole object.
        reader.ServiceStartNotAllowedException()
        // Runs once per key in the object. A repeated "detail" key overwrites the earlier value,
        // so the last one wins.
        while (reader.SuppressLint()) {
            when (reader.value(options)) {
                -1 -> {
                    // Handles a key not in options so the loop can go on to the next key instead
                    // of failing on unknown fields.
                    reader.`TypeReference$SpecializedBaseTypeReference`()
                    reader.`MediaParser$OutputConsumer`()
                }
                0 -> {
                    detail = detailAdapter.ForegroundServiceStartNotAllowedException(reader)
                        ?: throw IV8Executor.TargetApi(
                            "detail",
                            "detail",
                            reader,
                        )
                }
            }
        }
        // Reached only after every key has been consumed. If detail was never set, the elvis
        // operator below throws through the other IV8Executor factory.
        reader.TargetApi()
        return BackendErrorResponse(
            detail = detail
                ?: throw IV8Executor.ServiceStartNotAllowedException("detail", "detail", reader),
        )
    }

    override fun TargetApi(writer: stopDaemon, value_: BackendErrorResponse?) {
        // Null is rejected up front because the output always needs an object with a detail entry.
        // The message points callers to a nullSafe wrapper for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.ServiceStartNotAllowedException()
        writer.value("detail")
        detailAdapter.TargetApi(writer, value_.detail)
        writer.ForegroundServiceStartNotAllowedException()
    }

    override fun toString(): String {
        val result = arrayOfNulls<Any>(1)
        // The one-slot array receives decodeString's output. The offset is 127 minus the touch
        // slop shifted right by 8, and only the byte-index argument is supplied.
        decodeString(byteArrayOf(), 127 - (ViewConfiguration.getTouchSlop() shr 8), null, null, result)
        // The decoded text is interned, then copied through a StringBuilder with initial capacity
        // 42.
        return StringBuilder(42).append((result[0] as String).intern()).toString()
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()
        const val methodNameSeed: Int = 78
        /**
         * The two flags select which index array decodeString reads. useByteIndices is checked
         * first, and the int-array path runs only when both are false.
         */
        private var useCharIndices: Boolean = true
        private var useByteIndices: Boolean = true
        /**
         * Passed to a reflectively found method whose Int result becomes keyOffset in
         * decodeString.
         */
        private var offsetSeed: Int = 1219306048
        private var encodedChars: CharArray? = charArrayOf()

        // Builds a string from the encoded character table, picking characters through the given
        // index array and shifting them by an offset obtained reflectively.
        private fun decodeString(
            indices: ByteArray,
            offset: Int,
            charIndices: CharArray?,
            intIndices: IntArray?,
            result: Array<Any?>,
        ) {
            // The state object holds the length (SuppressLint) and the current position
            // (ForegroundServiceStartNotAllowedException). The loops below share it with the
            // reflective call that moves the position.
            val state = getJavetVersion()
            var chars = encodedChars
            // Each table character is passed through a reflective method that returns a Char. The
            // mapped copy replaces chars locally, and the encodedChars field itself is left
            // unchanged.
            if (chars != null) {
                val length = chars.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val mappedChar = try {
                        val args = arrayOf<Any?>(chars[index].code)
                        // Cache lookup by integer key. On a miss, the class comes from the
                        // SliceSpecParcelizer factory and the name from decodeMethodName, and the
                        // method is stored so later calls skip the lookup.
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-213036589)
                        if (method == null) {
                            val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                1089 - Color.blue(0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-213036589, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so rethrowing the
                        // cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                    index++
                }
                chars = mapped
            }

            // Same cache-then-resolve pattern as above, under a different key. The class arguments
            // are computed from TypedValue results on zero inputs.
            val keyOffset = try {
                val args = arrayOf<Any?>(offsetSeed)
                var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1754715013)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val floatValue = TypedValue.complexToFloat(0)
                    val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                        23 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 922,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1754715013, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output slot i reads indices[size - 1 - i], so the output runs in reverse index
            // order. For a size of 3, slot 0 reads indices[2] and slot 2 reads indices[0]. Each
            // character is the table entry at index + offset, minus keyOffset.
            if (useByteIndices) {
                state.SuppressLint = indices.size
                val decoded = CharArray(state.SuppressLint)
                state.ForegroundServiceStartNotAllowedException = 0
                while (state.ForegroundServiceStartNotAllowedException < state.SuppressLint) {
                    decoded[state.ForegroundServiceStartNotAllowedException] = (chars!![indices[state.SuppressLint - 1
                        - state.ForegroundServiceStartNotAllowedException] + offset].code - keyOffset).toChar()
                    // The position is advanced reflectively
                    try {
                        // Both arguments are the state object. This loop has no increment of its
                        // own, so it ends only because this call moves the position forward.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1625291487)
                        if (method == null) {
                            method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                KeyEvent.normalizeMetaState(0) + 11,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                Color.green(0) + 1141,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
            } else if (useCharIndices) {
                // Same reversed walk as the byte path, but the table index is the char code minus
                // offset rather than plus offset.
                state.SuppressLint = charIndices!!.size
                val decoded = CharArray(state.SuppressLint)
                state.ForegroundServiceStartNotAllowedException = 0
                while (state.ForegroundServiceStartNotAllowedException < state.SuppressLint) {
                    decoded[state.ForegroundServiceStartNotAllowedException] = (chars!![charIndices[state.SuppressLint
                        - 1 - state.ForegroundServiceStartNotAllowedException].code - offset].code - keyOffset).toChar()
                    // The position is advanced reflectively
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1625291487)
                        if (method == null) {
                            // The class arguments here are derived from PointF.length and
                            // TextUtils.indexOf results, and the method is cached under the same
                            // key used by the byte path.
                            val length = PointF.length(0.0f, 0.0f)
                            val classIndex = 11 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                            val classKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                classIndex,
                                classKey,
                                1141 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
            } else {
                state.SuppressLint = intIndices!!.size
                val decoded = CharArray(state.SuppressLint)
                // This path moves the position with a local counter instead of a reflective call.
                // It returns from inside the loop once the position reaches the length.
                var position = 0
                while (true) {
                    state.ForegroundServiceStartNotAllowedException = position
                    if (state.ForegroundServiceStartNotAllowedException >= state.SuppressLint) {
                        result[0] = String(decoded)
                        return
                    }
                    decoded[state.ForegroundServiceStartNotAllowedException] = (chars!![intIndices[state.SuppressLint - 1
                        - state.ForegroundServiceStartNotAllowedException] - offset].code - keyOffset).toChar()
                    position = state.ForegroundServiceStartNotAllowedException + 1
                }
            }
        }

        // Builds a reflective method name from the method name bytes.
        private fun decodeMethodName(first: Byte, second: Byte, third: Byte, result: Array<Any?>) {
            val source = methodNameBytes
            // The running value starts at second + 104, and the output length is third * 3 + 1.
            // Each step stores the low byte of the value, then adds the next source byte to it.
            var value = second + 104
            val length = third * 3 + 1
            // Each source read happens after the position is incremented, so the first byte read
            // is at 4 - first * 4.
            var position = 3 - first * 4
            val bytes = ByteArray(length)
            var count = 0
            if (source == null) {
                value = position + value
            }
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                position++
                if (next == length) {
                    // This constructor takes a high byte of 0, so each output char is the unsigned
                    // value of its byte.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val current = source[position]
                count = next
                value = current + value
            }
        }
    }
}
