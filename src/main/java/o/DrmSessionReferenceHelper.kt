/*
 * Builds a DELETE event for a DrmSessionEventListener and returns the Outcome of forwarding it
 * with three lazily held codecs. The event name is rebuilt by decode from a fixed slice of
 * charTable. decode makes two passes over a shared DecodeCursor: the first turns each char into a
 * Long through static methods found by reflection, and the second narrows those Longs back to
 * chars. Reflected methods are cached in ReflectionCache under fixed int keys, and decodeName
 * builds their names from NAME_BYTES.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import java.lang.reflect.Method

class DrmSessionReferenceHelper {
    companion object {
        /**
         * Source for decodeName: after the first byte, each output byte is the previous one minus
         * the next byte read from here.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_BASE = 102
        /**
         * cursorA and cursorB are rewritten as (other + constant) % 128 inside decode, so they
         * stay in 0..127, and the decoded text does not depend on them.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var serviceStart = 0
        private var foregroundStart = 1
        /**
         * Chars read by decode from index offset through offset + length - 1.
         */
        private var charTable = charArrayOf()
        /**
         * Passed as the third long argument to the per-character mixing method.
         */
        private var seed = -5491181193769155863L

        /**
         * The event name is decoded again on every call, and the three codecs are only wrapped
         * here, with their lookups deferred into lambdas or a supplier.
         */
        @JvmStatic
        suspend fun deleteWithEvent(
            drmSession: DrmSessionEventListener
        ): Outcome<NetworkError<ErrorResponse>, OracleResponse> {
            val method = EventDispatcher.DELETE
            val offset = -1 - TextUtils.indexOf("", '0')
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and length is 15.
            val length = 15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val key = (-1 - MotionEvent.axisFromString("")).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decode(offset, length, key, decoded)
            val name = (decoded[0] as String).intern()
            val eventDispatcher = EventDispatcherNamed<Any?>(name, method)

            val anyRegistry = RegistryHolder.value()
            // The lookup sits in a lambda given to SyncLazyRef instead of running here, and each
            // codec captures its own registry fetch.
            val anyFactory = { CodecLookup.find(anyRegistry, TypeTokens.value(Any::class.java)) }
            val anyLazy = SyncLazyRef(anyFactory)
            val anyCodec = LazyCodecHolder(anyLazy)

            val responseRegistry = RegistryHolder.value()
            val responseFactory = {
                CodecLookup.find(responseRegistry, TypeTokens.value(OracleResponse::class.java))
            }
            val responseLazy = SyncLazyRef(responseFactory)
            val responseCodec = LazyCodecHolder(responseLazy)

            val errorRegistry = RegistryHolder.value()
            // The error codec uses ErrorCodecSupplier in place of a lambda, and its
            // LazyCodecHolder is created at the call site.
            val errorFactory = ErrorCodecSupplier(errorRegistry)
            val errorLazy = SyncLazyRef(errorFactory)

            val result = drmSession.forwardCall(
                eventDispatcher,
                anyCodec,
                responseCodec,
                LazyCodecHolder(errorLazy)
            )
            // Counter update after the call; it does not change result.
            val step = serviceStart + 89
            foregroundStart = step % 128
            return result
        }

        // Decodes a string from charTable through reflectively resolved helpers
        private fun decode(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // cursor.index drives both loops but is advanced only by the reflected method cached
            // under 890267462, which gets the cursor as both arguments; if that call did not move
            // it, the loop would not end.
            val cursor = DecodeCursor()
            // Holds one Long per output char: the first loop fills it and the second narrows it to
            // chars.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = cursorB + 121
                cursorA = step % 128
                // Captured before the cursor-advancing call so the result lands in this
                // character's slot.
                val slot = cursor.index
                // offset + cursor.index must lie within charTable, or this throws
                // ArrayIndexOutOfBoundsException.
                val encoded = charTable[offset + cursor.index]

                val scrambled: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflected method is looked up once and then reused from ReflectionCache
                    // under a fixed key for later characters and calls.
                    var method = ReflectionCache.methods.get(-127208718)
                    if (method == null) {
                        val classId = 3 - TextUtils.indexOf("", "")
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            classId,
                            (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                            1079 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val first = 1.toByte()
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second - 1).toByte().toInt(), names)
                        // Resolved with a single int parameter, so the char's code is passed boxed
                        // as an Int.
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-127208718, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and a failure with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val position = cursor.index.toLong()
                val mask = seed
                val mixed: Long = try {
                    // Argument order matches the getMethod signature below: the previous result,
                    // the position and the seed as longs, then the key's code as an int.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mask
                    args[1] = position
                    args[0] = scrambled
                    var method = ReflectionCache.methods.get(-2041987016)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            24 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 949
                        ) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toInt(), (second - 1).toByte().toInt(), names)
                        method = owner.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-2041987016, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[slot] = mixed

                // Advances the cursor; the second loop uses the same cache key, so whichever loop
                // resolves the method first supplies it for both.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(890267462)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 65,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            Color.rgb(0, 0, 0) + 16778187
                        ) as Class<*>
                        val first = 0.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(9, first.toInt(), (first - 1).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(890267462, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Second pass: the cursor is reset to 0 and moved again through the same reflected
            // call.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = cursorB + 35
                cursorA = step % 128
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(890267462)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 65,
                            KeyEvent.keyCodeFromString("").toChar(),
                            971 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val first = 0.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(9, first.toInt(), (first - 1).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(890267462, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = cursorB + 31
                cursorA = next % 128
            }
            val text = String(chars)
            val tail = cursorB + 99
            cursorA = tail % 128
            out[0] = text
        }

        // Builds a method name from NAME_BYTES
        private fun decodeName(base: Int, count: Int, start: Int, out: Array<Any?>) {
            // The first byte is base + 102, so base 0 gives 102.
            var current = base + 102
            val source = NAME_BYTES
            // Reads begin at start + 5 because position is incremented before each read; the
            // callers pass start -1, so the first read is at index 4.
            var position = start + 4
            // Output is count * 4 + 1 bytes: count 1 gives 5 bytes and 4 reads from NAME_BYTES,
            // and count 0 gives one byte and no reads.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            if (source == null) {
                current = -current + position
            }
            while (true) {
                bytes[i] = current.toByte()
                val nextIndex = i + 1
                if (i == last) {
                    // Each byte becomes the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                current = -source[position] + current
                i = nextIndex
            }
        }
    }
}
