/*
 * Wraps a CmcdLog$CmcdSession receiver as a no-argument function whose invoke ends in that
 * receiver's AudioTrack$StreamEventCallback method. The superclass constructor receives two
 * strings that decodeChars builds when the object is created. For each input char, decodeChars
 * gets four helper methods by reflection. It caches each Method under a fixed integer key in
 * SliceSpecParcelizer's map, so the class lookup and the name building happen only while that key
 * has no entry. decodeBytes produces the helper method names from encodedBytes. The counters in
 * the companion are shared by all instances.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class SessionInvoker(target: Any?) : RemoteActivityViewModel(
    0, target, `CmcdLog$CmcdSession`::class.java,
    (arrayOfNulls<Any>(1).also {
        /**
         * decodeChars writes its result into slot 0 of this one-element array. The value is read
         * back, cast to String and interned, so equal strings share one instance.
         */
        SessionInvoker.decodeChars(
            (14727 - View.getDefaultSize(0, 0)).toChar(),
            CharArray(0),
            CharArray(0),
            TextUtils.indexOf("", "", 0),
            CharArray(0),
            it
        )
    }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also {
        SessionInvoker.decodeChars(
            TextUtils.indexOf("", "").toChar(),
            CharArray(0),
            CharArray(0),
            TextUtils.lastIndexOf("", '0', 0, 0) + 856650318,
            CharArray(0),
            it
        )
    }[0] as String).intern(),
    0
), Function0<Any?> {

    override fun invoke(): Any {
        mode = (mark + 31) % 128
        // Returns Unit once the call completes; any exception from the receiver propagates.
        getForegroundService()
        val result = Unit
        val next = mark + 11
        mode = next % 128
        // Opaque predicate: an odd counter throws.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getForegroundService() {
        mode = (mark + 31) % 128
        (receiver as `CmcdLog$CmcdSession`).`AudioTrack$StreamEventCallback`()
        mode = (mark + 79) % 128
    }


    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 0x1
        private var mode: Int = 0x0
        private var mark: Int = 0x1
        /**
         * The array is empty, and decodeBytes reads from it only when the requested length exceeds
         * 1.
         */
        @JvmField
        val encodedBytes: ByteArray =
            byteArrayOf()
        @JvmField
        val encodedLength: Int = 162
        private var seed: Int = 1321307392
        private var key: Char = '\u8d00'
        /**
         * This value, seed and key are each XORed with the same 64-bit mask in decodeChars before
         * being mixed into every output char.
         */
        private var longKey: Long = -4470830342759799142L

        // Decodes the input chars; the key schedule steps are methods resolved by reflection and cached in SliceSpecParcelizer.
        private fun decodeChars(characters: Char, input: CharArray, table: CharArray, offset: Int, state: CharArray, args: Array<Any?>) {
            // The returned object is the loop state: value is the index of the current char, and
            // TargetApi holds the char that replaces the table entry after each step.
            val characterLibraryState = setLibraryReloadable()
            // Both arrays are copied, so later writes to chars and key2 leave the caller's arrays
            // unchanged.
            val chars = table.copyOf()
            val key2 = state.copyOf()
            chars[0] = (chars[0].code xor characters.code).toChar()
            key2[2] = (key2[2].code + offset).toChar()
            val chars2 = CharArray(input.size)
            characterLibraryState.value = 0

            // Produces one output char per input char, so the result has the same length as input.
            while (characterLibraryState.value < input.size) {
                val key3 = try {
                    val callArgs = arrayOf<Any?>(characterLibraryState)
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1681995545)
                    if (method == null) {
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            14 - Color.alpha(0),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 7349).toChar(),
                            632 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val base: Byte = 0
                        val step = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), step.toShort(), (step - 1).toByte().toShort(), name)
                        // Looks up a public method with one Object parameter. Its Int result,
                        // key3, indexes key2, so it must fall inside key2's bounds.
                        method = type.getMethod(name[0] as String, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1681995545, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception.
                    throw e.cause ?: e
                }
                val otherIndex = try {
                    val callArgs = arrayOf<Any?>(characterLibraryState)
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(418366994)
                    if (method == null) {
                        val count = 10 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val code = (43338 - Process.getGidForName("")).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            count,
                            code,
                            660 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val base: Byte = 0
                        val step = (base + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), step.toShort(), (step - 2).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(418366994, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The modulo cycles through chars[0..3], so table must hold at least 4 entries.
                // For example, index 6 reads chars[2].
                val scrambled = chars[characterLibraryState.value % 4].code * 32718
                val current = key2[key3]
                try {
                    // This helper's return value is discarded. It gets the loop state, the scaled
                    // table char and the current key char.
                    val callArgs = arrayOf<Any?>(characterLibraryState, scrambled, current.code)
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1969263033)
                    if (method == null) {
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            Process.getGidForName("") + 11,
                            (57014 - Color.argb(0, 0, 0, 0)).toChar(),
                            669 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val base: Byte = 0
                        val step = (base + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), step.toShort(), (step - 3).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1969263033, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = chars[otherIndex].code * 32718
                val paired = key2[key3]
                // The fourth helper combines the scaled char at otherIndex with the key char at
                // key3 into the new key char.
                val charValue = try {
                    val callArgs = arrayOf<Any?>(mixed, paired.code)
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1129069735)
                    if (method == null) {
                        val count = KeyEvent.keyCodeFromString("") + 17
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            count,
                            (47906 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 880
                        ) as Class<*>
                        val base: Byte = 0
                        val step = base
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), step.toShort(), step.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1129069735, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // These updates happen before the output char is computed, so this char and every
                // later one use the changed tables.
                key2[otherIndex] = charValue
                chars[otherIndex] = characterLibraryState.TargetApi
                // The input char is XORed with the updated table char and three masked constants.
                // The toInt().toChar() at the end keeps only the low 16 bits.
                chars2[characterLibraryState.value] = ((input[characterLibraryState.value].code xor chars[otherIndex].code).toLong() xor
                        (longKey xor 0xeb15842b4ec18d00UL.toLong()) xor
                        (seed.toLong() xor 0xeb15842b4ec18d00UL.toLong()).toInt().toLong() xor
                        (key.code.toLong() xor 0xeb15842b4ec18d00UL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                characterLibraryState.value++
                counterA = (counterB + 59) % 128
            }

            // The output array becomes the string returned through args[0], because the method
            // itself returns nothing.
            val result = String(chars2)
            counterA = (counterB + 65) % 128
            args[0] = result
        }

        // Builds a short string from encodedBytes, one byte per char.
        private fun decodeBytes(start: Int, base: Short, half: Short, out: Array<Any?>) {
            // Every call site passes start 0, so index starts at 3.
            var index = 3 - start * 4
            // Each call site passes half 0, so length is 1.
            val length = 1 - half * 2
            val bs = encodedBytes
            // With length 1, the loop stores this byte and returns at once. For example, base 1
            // gives byte 108 and a one-character string.
            var current = base + 107
            val bArr = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bs == null) {
                current += index
            }
            while (true) {
                bArr[position] = current.toByte()
                index++
                val nextPosition = position + 1
                // The last byte is stored before this check, so a string of length bytes is
                // produced. Further bytes come from encodedBytes and are added cumulatively.
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so the string's length equals the
                    // array length.
                    out[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                val b = bs[index]
                position = nextPosition
                current += b
            }
        }
    }

}
