/*
 * Supplies the application's display label as a string. value() runs a LabelLookup through
 * CallResults.capture and unwraps the captured result. The lookup rebuilds a class name and a
 * method name from the DATA table, invokes that method on the context to get an ApplicationInfo,
 * and reads the string resource it names. A label that starts with a fixed four-character prefix
 * is then Base64-decoded, reversed and XORed before it is returned.
 */
package app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageItemInfo
import android.util.Base64
import o.`DefaultAudioSink$Configuration`
import o.MediaDrmCallback

import java.nio.charset.StandardCharsets

/**
 * Holds the Context that is used both as the target of the reflective call and for the string
 * resource lookup.
 */
class AppLabelProvider(private val context: Context) : MediaDrmCallback {

    override fun value(): String? {
        val configuration = CallResults.capture(LabelLookup(this))
        // Returns the carried field only when the captured result is the `.value` subtype; any
        // other result gives null, so callers must handle a missing label.
        return (if (configuration is `DefaultAudioSink$Configuration`.value) configuration.ServiceStartNotAllowedException else null) as String?
    }

    private class LabelLookup(private val owner: AppLabelProvider) : BaseLambda(0), NoArgFunction<Any?> {

        override fun invoke(): Any? {
            return lookupLabel()
        }

        fun lookupLabel(): String {
            // Advances the step counters kept in the companion, which every LabelLookup instance
            // shares; % 128 keeps each counter in 0..127.
            val step = flowCounter + 25
            flowState = step % 128
            val parity = step % 2
            val context = owner.context
            val appContext = owner.context
            val nextStep = flowState + 29
            flowCounter = nextStep % 128
            val nextParity = nextStep % 2
            val info: PackageItemInfo
            try {
                val classSeed = DATA[41]
                val classLength = (classSeed + 1).toByte()
                val classOut = arrayOfNulls<Any>(1)
                // Rebuilds the class name from DATA into classOut[0]; the same value is passed as
                // both the length seed and the offset seed.
                decodeName(classSeed.toShort(), classLength.toShort(), classLength.toShort(), classOut)
                val targetClass = Class.forName(classOut[0] as String)
                val methodSeed = (DATA[5] - 1).toByte()
                val methodLength = DATA[41]
                val methodOut = arrayOfNulls<Any>(1)
                decodeName(methodSeed.toShort(), methodLength.toShort(), methodLength.toShort(), methodOut)
                // The decoded method is looked up with no parameter types and invoked on the
                // context; if its result is not an ApplicationInfo, the cast throws.
                info = targetClass.getMethod(methodOut[0] as String).invoke(appContext) as ApplicationInfo
            } catch (e: Throwable) {
                // A failure inside the target of a reflective invoke arrives wrapped, with the
                // real error as its cause, so the cause is rethrown when present and the original
                // throwable otherwise.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // labelRes must name a string resource; getString throws if it does not.
            var string = context.getString(info.labelRes)
            // Labels with this prefix are stored encoded
            if ((if (string.startsWith(",'!'")) 0 else 1) == 0) {
                // Drops the four prefix characters; the rest is the Base64 text.
                val encoded = string.substring(4)
                val labelOut = arrayOfNulls<Any>(1)
                decodeLabel(encoded, labelOut)
                // intern makes equal decoded labels share one String instance.
                string = (labelOut[0] as String).intern()
            }
            val endStep = flowCounter + 79
            flowState = endStep % 128
            val endParity = endStep % 2
            return string
        }

        // Base64-decodes, reverses the bytes and XORs each with LABEL_XOR
        private fun decodeLabel(encoded: String, out: Array<Any?>) {
            // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
            // IllegalArgumentException.
            val decoded = Base64.decode(encoded, 0)
            val result = ByteArray(decoded.size)
            for (i in decoded.indices) {
                // Reads from the end, so output index i takes input index size-1-i: bytes [a, b,
                // c] become [c^k, b^k, a^k], with k = LABEL_XOR.
                result[i] = (decoded[decoded.size - i - 1].toInt() xor LABEL_XOR.toInt()).toByte()
            }
            out[0] = String(result, StandardCharsets.UTF_8)
        }

        companion object {
            private var flowState = 1
            private var flowCounter = 0
            private val DATA = byteArrayOf(
                126, 24, -115, 107, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7,
                -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 43, -55, -8, -4,
                -5, -2, -6, -27, 3, -14, -7, 29, -45, 0, -17
            )
            const val MARKER = 220
            private const val LABEL_XOR: Byte = -2

            // Rebuilds a name from DATA by running differences
            private fun decodeName(seed: Short, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
                // The seeds set the start value, the length and the read position. For example,
                // lengthSeed 2 gives 2*5+18 = 28 bytes, and index starts at seed*22+4, so the
                // seeds must keep every read inside DATA.
                var value = 103 - offsetSeed * 6
                val data = DATA
                val length = lengthSeed * 5 + 18
                var index = seed * 22 + 4
                val bytes = ByteArray(length)
                val last = length - 1
                var pos: Int
                if (data == null) {
                    value = last - index - 8
                    index++
                    pos = 0
                } else {
                    pos = 0
                }
                while (true) {
                    bytes[pos] = value.toByte()
                    if (pos == last) {
                        // Each byte becomes one char with a zero high byte
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    pos++
                    value = value - data[index] - 8
                    index++
                }
            }
        }
    }
}
