/*
 * Turns a raw DebugEvent and its EventMetadata into a flat record that Moshi serialises under
 * snake_case keys. toEvent takes the id and creation time from the metadata, maps the severity
 * enum to a lowercase name and merges three info maps. One environment tag key built by commonTags
 * is not a literal: decrypt produces it at call time by stepping a CipherState through an input
 * char array. decrypt reaches four helper methods by reflection. It names each one through
 * decodeName and caches each Method in ReflectionCache under a fixed int id, so later calls skip
 * the lookup.
 */
package com.dormevan.spidersense.domain.entities

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.CipherState
import common.DebugEvent
import common.EventMetadata
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import app.ReflectionCache
import java.lang.reflect.Method

/**
 * A debug event with its severity resolved to a name and its info merged with the event metadata.
 */
@JsonModel(generateAdapter = true)
data class CompleteDebugEvent(
    @JsonName(name = "id") val id: String,
    @JsonName(name = "severity") val severity: String,
    @JsonName(name = "categories") val categories: List<String>,
    @JsonName(name = "description") val description: String?,
    @JsonName(name = "error_code") val errorCode: String?,
    @JsonName(name = "info") val info: Map<String, Any?>,
    @JsonName(name = "created_at") val createdAt: Double
) {
    companion object {
        /**
         * Builds a CompleteDebugEvent from a DebugEvent by:
         * - taking the id and creation time from the metadata
         * - resolving the severity name
         * - merging the event's info with the metadata's info and the common tags (later entries win)
         */
        fun toEvent(raw: DebugEvent, params: EventMetadata): CompleteDebugEvent {
            // The record's id comes from the metadata's eventId(), not from the raw event.
            val userInfo = params.eventId()

            val severityName = severityName(raw.severity)

            val categories = raw.categories
            val description = raw.description
            val errorCode = raw.errorCode

            // Map plus lets the right-hand side win on duplicate keys. So commonTags overrides
            // additionalInfo(), which overrides the raw info: a raw "locale" -> "x" with an
            // environment locale of "en" ends up as "en". Each key keeps the position where it
            // first appeared.
            val finalInfo: Map<String, Any?> =
                (raw.info.SuppressLint + (params.additionalInfo() + commonTags(params.environment())))

            val createdAtUnix = params.createdAt()

            return CompleteDebugEvent(
                id = userInfo,
                severity = severityName,
                categories = categories,
                description = description,
                errorCode = errorCode,
                info = finalInfo,
                createdAt = createdAtUnix
            )
        }

        private const val NAME_KEY = 208
        private val nameBytes = byteArrayOf()
        /**
         * valueMask, keyChar and keyLong are each XORed with KEY_MASK and folded into every output
         * char of decrypt; because they are vars, changing them changes what later decrypt calls
         * return.
         */
        private var valueMask: Int = 1321307392
        private var keyChar: Char = '\ud274'
        private var keyLong: Long = -1507153178745795328
        private const val KEY_MASK = -0x14ea7bd4b13e7300L

        /**
         * The when is an expression over the enum, so adding a Severity constant stops compilation
         * here until that constant is given a name.
         */
        private fun severityName(severity: DebugEvent.Severity): String {
            return when (severity) {
                DebugEvent.Severity.INFO -> "info"
                DebugEvent.Severity.WARNING -> "warning"
                DebugEvent.Severity.ERROR -> "error"
                DebugEvent.Severity.CRITICAL -> "critical"
            }
        }

        /**
         * Builds the six environment tags; if the computed key equalled another key, mapOf would
         * keep the later value.
         */
        private fun commonTags(p: EventMetadata.Environment): Map<String, Any?> {
            val key = (Color.green(0) + 52265).toChar()
            val encoded = charArrayOf()
            val keyTable = charArrayOf()
            val offset = TextUtils.indexOf("", "", 0)
            val mixTable = charArrayOf()
            // One-slot out-parameter: decrypt writes its String to out[0] as its last step, so the
            // cast below runs only after a complete decode.
            val out = arrayOfNulls<Any>(1)
            decrypt(key, encoded, keyTable, offset, mixTable, out)
            val extraTagKey = (out[0] as String).intern()

            return mapOf(
                "app_version" to p.appVersion(),
                "app_build_number" to p.appBuildNumber(),
                extraTagKey to p.extraTagValue(),
                "os_version" to p.osVersion(),
                "locale" to p.locale(),
                "region" to p.region()
            )
        }

        // Decodes an obfuscated string into out[0]; its helper methods are resolved by reflection and cached
        private fun decrypt(
            key: Char,
            encoded: CharArray,
            keyTable: CharArray,
            offset: Int,
            mixTable: CharArray,
            out: Array<Any?>
        ) {
            // state carries the loop position (index) and the next key char (nextChar), and the
            // same object is handed to the reflected helpers.
            val state = CipherState()
            val keyLength = keyTable.size
            val keys = CharArray(keyLength)
            val mixLength = mixTable.size
            val mix = CharArray(mixLength)
            // The tables are copied so the caller's arrays stay untouched and each call starts
            // from the same tables.
            System.arraycopy(keyTable, 0, keys, 0, keyLength)
            System.arraycopy(mixTable, 0, mix, 0, mixLength)
            keys[0] = (keys[0].code xor key.code).toChar()
            mix[2] = mix[2] + offset
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            // Runs one pass per encoded char; state.index advances only at the end of a pass, so
            // all four helpers see the same position.
            while (state.index < length) {
                val mixIndex = try {
                    // Each helper follows one pattern: look up the Method by a fixed int id, and
                    // only on a miss load its class, build its name with decodeName, resolve it
                    // with getMethod and cache it; it is then invoked statically with a null
                    // receiver.
                    var method = ReflectionCache.methods.get(-1681995545)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 14,
                            (View.MeasureSpec.getMode(0) + 7348).toChar(),
                            View.getDefaultSize(0, 0) + 632
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 2, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1681995545, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown; failures without a cause are rethrown as they are.
                    throw e.cause ?: e
                }

                val keyIndex = try {
                    var method = ReflectionCache.methods.get(418366994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 10,
                            (43339 - KeyEvent.normalizeMetaState(0)).toChar(),
                            659 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(418366994, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Keys cycle with period 4, so index 5 uses keys[1]. A char code is at most 65535,
                // and 65535 * 32718 = 2144174130 fits in an Int, so the product never overflows.
                val scrambledKey = keys[state.index % 4].code * 32718
                val mixChar = mix[mixIndex]
                try {
                    var method = ReflectionCache.methods.get(1969263033)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 10,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 57014).toChar(),
                            668 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1969263033, method)
                    }
                    (method as Method).invoke(null, state, scrambledKey, mixChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val scrambledMix = keys[keyIndex].code * 32718
                val previousMix = mix[mixIndex]
                val mixed = try {
                    var method = ReflectionCache.methods.get(1129069735)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // A getMaxVolume() result above 0 gives 17, exactly 0 gives 18, and below
                        // 0 gives 19.
                        val classId = 18 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val classKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 47905).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            881 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 3, 0, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1129069735, method)
                    }
                    (method as Method).invoke(null, scrambledMix, previousMix.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Both tables are updated before result is computed. So the output char uses the
                // new keys[keyIndex], and later passes see the changed mix and keys.
                mix[keyIndex] = mixed
                keys[keyIndex] = state.nextChar
                val position = state.index
                val encodedChar = encoded[state.index]
                // The XOR runs in Long, but toInt().toChar() keeps only the low 16 bits, so only
                // the low 16 bits of each constant term affect the char.
                result[position] = (keys[keyIndex].code.toLong()
                    xor encodedChar.code.toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (valueMask.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from nameBytes into out[0]
        private fun decodeName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // Every caller passes first = 0, so length is 1 and last is 0: the loop writes one
            // byte, current = 110 - second, and returns before reading source.
            var index = 4 - third * 2
            val length = 1 - first * 2
            var current = 110 - second
            val source = nameBytes
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                index++
                current = last + current
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so any byte value yields a
                    // string with one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // For longer names, each next byte is the previous one plus the next delta from
                // source; toByte keeps only the low 8 bits.
                val step = source[index]
                index++
                current += step
            }
        }
    }
}
