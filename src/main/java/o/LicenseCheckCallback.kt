/*
 * Reacts to the result of a license check for a host activity. Success only tells the host the
 * check has finished. An error also marks it failed, reads a stored value from shared preferences
 * whose file and key names come from getString, logs the reason, that value and the diagnostic
 * message to analytics, then passes the reason to host.handleLicenseError on the UI thread through
 * dispatch and handleOnUiThread. Shared counters stateA and stateB advance modulo 128 at each
 * step, and several steps throw NullPointerException depending on their parity. getString
 * transforms characters with helper methods loaded by reflection, named by buildName and cached in
 * DexLoader.methodCache.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.firebase.CalmezoAnalytics
import java.lang.reflect.Method

/**
 * Holds the activity that each callback result is reported to.
 */
class LicenseCheckCallback internal constructor(
    private var host: HostActivity,
) : LicenseChecker.Callback {

    override fun onSuccess() {
        // Rolling counters; the trap below only fires when they fall out of step
        stateA = (stateB + 79) % 128
        // The host is notified before the counter step, so it learns of completion even when the
        // parity check below throws. From the initial counters, stateA becomes 80, next is 103,
        // stateB becomes 103, and 103 is odd, so nothing is thrown.
        HostActivity.onCheckFinished(host)
        val next = stateA + 23
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onError(reason: Int, diagnosticMessage: String) {
        stateA = (stateB + 27) % 128
        // Finished and failed are both reported before any preference access, so they reach the
        // host even if the decoding or the lookup later throws.
        HostActivity.onCheckFinished(host)
        HostActivity.onCheckFailed(host)
        val prefsName = arrayOfNulls<Any>(1)
        // Produces the preferences file name in prefsName[0]. The seed and offset arguments are
        // computed at runtime from platform calls.
        getString(
            View.resolveSizeAndState(0, 0, 0).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            charArrayOf(),
            prefsName,
        )
        // Mode 0 opens the file private to this app. The decoded name is interned before use.
        val sharedPreferences = host.getSharedPreferences((prefsName[0] as String).intern(), 0)
        val keyName = arrayOfNulls<Any>(1)
        getString(
            ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1 - TextUtils.lastIndexOf("", '0'),
            charArrayOf(),
            keyName,
        )
        val key = (keyName[0] as String).intern()
        // Falls back to UNKNOWN when the lookup yields null. The counter advances only on the
        // non-null branch.
        var storedValue = UNKNOWN
        val stored = sharedPreferences.getString(key, UNKNOWN)
        if (stored != null) {
            val next = stateA + 123
            stateB = next % 128
            storedValue = stored
        }
        CalmezoAnalytics.logLicenseCheckFailed(reason, storedValue, diagnosticMessage)
        // Copies host into a local so the lambda acts on the activity held at this moment, even if
        // the field is reassigned later.
        val activity = host
        // runOnUiThread runs the lambda at once when already on the UI thread and otherwise posts
        // it, so handleLicenseError always runs on the UI thread.
        activity.runOnUiThread { dispatch(activity, reason) }
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers. Parity is fixed before
         * handleOnUiThread runs, so the later throw depends on the counters at entry. With stateA
         * 80, next is 87, which is odd, so nothing is thrown.
         */
        @JvmStatic
        fun dispatch(host: HostActivity, reason: Int) {
            val next = stateA + 7
            stateB = next % 128
            val even = next % 2 == 0
            handleOnUiThread(host, reason)
            if (even) {
                throw NullPointerException()
            }
        }

        /**
         * On the odd branch a finishing host is skipped, so a closing activity is never asked to
         * handle the error. The even branch throws instead of checking.
         */
        private fun handleOnUiThread(host: HostActivity, reason: Int) {
            val next = stateA + 35
            stateB = next % 128
            if (next % 2 != 0) {
                if (host.isFinishing) {
                    return
                }
            } else {
                host.isFinishing
                throw NullPointerException()
            }
            // Reads the stateB just written, so the two counters feed each other. With stateB 87,
            // after is 206, stateA becomes 78, and odd is 0, so the handler runs without a throw.
            val after = stateB + 119
            stateA = after % 128
            val odd = after % 2
            host.handleLicenseError(reason)
            if (odd != 0) {
                throw NullPointerException()
            }
        }

        // Decodes the given characters with reflectively loaded helpers and stores the result in out[0]
        private fun getString(
            seed: Char,
            data: CharArray,
            keyInit: CharArray,
            offset: Int,
            tableInit: CharArray,
            out: Array<Any?>,
        ) {
            // CipherState carries the running index and the key character that is written back
            // into keyChars each round.
            val state = CipherState()
            // Copies leave the caller's arrays untouched while keyChars and table are rewritten
            // per character.
            val keyChars = keyInit.copyOf()
            val table = tableInit.copyOf()
            // The seed changes only the first key character, and the offset changes only table[2].
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            cursor = (step + 91) % 128
            while (state.index < length) {
                cursor = (step + 61) % 128
                // Each helper is looked up once. The cache is checked under a fixed id; on a miss
                // the owning class is loaded, the method name is assembled by buildName from
                // keyByteArray, and the Method is stored under that id.
                val firstIndex: Int = try {
                    var method = DexLoader.methodCache.get(-1681995545)
                    if (method == null) {
                        val owner = DexLoader.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 15,
                            (7348 - Color.argb(0, 0, 0, 0)).toChar(),
                            632 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        ) as Class<*>
                        val lead = (-keyByteArray[1]).toByte()
                        val next = (lead + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(lead, next, (next + 2).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        DexLoader.methodCache.put(-1681995545, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates.
                    // Failures without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                val secondIndex: Int = try {
                    var method = DexLoader.methodCache.get(418366994)
                    if (method == null) {
                        val owner = DexLoader.loadClass(
                            10 - ExpandableListView.getPackedPositionGroup(0L),
                            (TextUtils.indexOf("", '0') + 43340).toChar(),
                            659 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        ) as Class<*>
                        val lead = (-keyByteArray[1]).toByte()
                        val last = keyByteArray[1]
                        val name = arrayOfNulls<Any>(1)
                        buildName(lead, (lead + 1).toByte(), last, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        DexLoader.methodCache.put(418366994, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index modulo 4 cycles the first factor through the first four key
                // characters.
                val product = keyChars[state.index % 4].code * 32718
                val tableChar = table[firstIndex]
                // The result of this call is discarded; it is made only for what it does to state.
                try {
                    var method = DexLoader.methodCache.get(1969263033)
                    if (method == null) {
                        val owner = DexLoader.loadClass(
                            10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (AndroidCharacter.getMirror('0').code + 56966).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 669,
                        ) as Class<*>
                        val lead = (-keyByteArray[1]).toByte()
                        val next = (lead + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(lead, next, next, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        DexLoader.methodCache.put(1969263033, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyChars[secondIndex].code * 32718
                val secondTableChar = table[firstIndex]
                val mixed: Char = try {
                    var method = DexLoader.methodCache.get(1129069735)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = DexLoader.loadClass(
                            17 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 47904).toChar(),
                            880 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ) as Class<*>
                        val lead = (-keyByteArray[1]).toByte()
                        val next = (lead + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(lead, next, (next + 3).toByte(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        DexLoader.methodCache.put(1129069735, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes back at secondIndex, so later characters depend on earlier rounds. The
                // output below reads the key character set here, so this write must come before
                // it.
                table[secondIndex] = mixed
                keyChars[secondIndex] = state.key
                val position = state.index
                val source = data[state.index]
                // XORs the data character with the new key character and three constants, each
                // first XORed with MASK. toInt keeps only the low 32 bits of the keyInt term,
                // toChar keeps only the low 16 bits of the keyChar term, and the final toChar
                // keeps 16 bits of the whole result.
                result[position] = ((keyChars[secondIndex].code xor source.code).toLong()
                        xor (keyLong xor MASK)
                        xor (keyInt.toLong() xor MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a method name from keyByteArray and stores it in out[0]
        private fun buildName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Reading begins at index first + 5, one byte per character after the first. The
            // length is 2 * second + 1, and the running value starts at 110 - third and subtracts
            // each source byte in turn. For example, first 0, second 1 and third 10 give length 3
            // and a first value of 100, after which bytes 5 and 6 are subtracted.
            var position = first + 4
            val length = second * 2 + 1
            var current = 110 - third
            val source = keyByteArray
            val bytes = ByteArray(length)
            var written = 0
            if (source == null) {
                current = -length + current
            }
            while (true) {
                val nextWritten = written + 1
                position++
                bytes[written] = current.toByte()
                if (nextWritten == length) {
                    // Each byte is read as unsigned, from 0 to 255, to form its character.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                written = nextWritten
                current = -delta + current
            }
        }

        /**
         * Value logged when the preference lookup yields null.
         */
        private const val UNKNOWN = "unknown"

        // 0xeb15842b4ec18d00 as a signed long
        private const val MASK = -0x14ea7bd4b13e7300L

        /**
         * JvmField exposes this as a plain static field and reads it in buildName and in the
         * helper lookups.
         */
        @JvmField
        val keyByteArray = byteArrayOf()

        const val blockSize = 18

        private var cursor: Int = 0
        private var step: Int = 1

        /**
         * Both counters stay within 0 to 127 after each update, and only their parity decides the
         * throws.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * These three keys are combined with MASK in each output character of getString.
         */
        private var keyInt: Int = -845436340

        private var keyChar: Char = '\u8d00'
        private var keyLong: Long = -1507153178745795328
    }
}
