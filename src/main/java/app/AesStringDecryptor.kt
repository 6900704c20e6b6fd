/*
 * Decrypts an encoded string with AES: the key is the joined string form of the key parts, the
 * first 16 bytes of the input's byte form are the IV, and the remaining bytes are the cipher text.
 * The decrypted bytes become text through a charset whose name is built at run time by
 * decodeString. decodeString walks a char array from CharCipherState.prepare and replaces each
 * char from index 4 onward with the result of a method found through reflection and cached by
 * numeric id in ReflectionCache. decodeName builds that method's name. The companion's counters
 * and key are shared by every instance.
 */
package app

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.math.sign

class AesStringDecryptor(
    private val value: List<KeyPart>,
) : StringDecryptor {

    /**
     * The wrapped bytes must be at least 16 long, or copyOfRange throws; flowIndex and flowCounter
     * change here but feed nothing into the result.
     */
    override fun decrypt(encoded: String): String {
        flowIndex = (flowCounter + 57) % 128
        // Each part is mapped through KeyPart.value and the strings are joined in list order, so
        // reordering the parts changes the key.
        val keyBytes: ByteArray = value.joinToString("") {
            val part = KeyPart.value(it).toString()
            flowCounter = (flowIndex + 33) % 128
            part
        }.toBytes()
        val wrapped: ByteArray = encoded.toBytes()
        // The first 16 bytes carry the IV, the rest is the cipher text.
        val iv: ByteArray = wrapped.copyOfRange(0, 16)
        val enc: ByteArray = wrapped.copyOfRange(16, wrapped.size)
        val decrypted: ByteArray = AesCipher().decryptBlock(enc, keyBytes, iv)
        val charsetName = arrayOfNulls<Any>(1)
        // For any long-press timeout below 65536 ms the shift gives 0, so length is 1; for example
        // 400 shr 16 is 0.
        decodeString(1 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(), charsetName)
        // The name is cast to String and interned before lookup; Charset.forName throws if the
        // name is unsupported.
        return decrypted.toString(Charset.forName((charsetName[0] as String).intern()))
    }

    companion object {
        @JvmField
        val nameTable: ByteArray = byteArrayOf()
        const val bias = 43
        private var decodeCounter = 0
        private var decodeIndex = 1
        private var flowIndex = 0
        private var flowCounter = 1
        private var key: Long = 0

        /**
         * With flowCounter at 1, i is 34, so flowIndex becomes 34, the even check passes, and
         * initKey sets key before decodeString can read it.
         */
        init {
            initKey()
            val i = flowCounter + 33
            flowIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKey() {
            key = -8800774771600314041
        }

        /*
         * Decodes an obfuscated string into out[0]; each character is produced
         * by methods looked up through reflection and cached by id.
         */
        private fun decodeString(length: Int, chars: CharArray, out: Array<Any?>) {
            val state = CharCipherState()
            // From index 4 on, char i is XORed with char i % 4, so the first four chars act as a
            // rotating mask.
            val decoded = CharCipherState.prepare(key xor 0x671a81b121bbaecL, chars, length)
            state.value = 4
            while (state.value < decoded.size) {
                decodeIndex = (decodeCounter + 61) % 128
                // position is the output offset, four less than the array index.
                state.position = state.value - 4
                val index = state.value
                val mixed = (decoded[state.value].code xor decoded[state.value % 4].code).toLong()
                val position = state.position.toLong()
                val current = key
                val charValue: Char = try {
                    // getMethod runs only on first use; the Method is then stored under this id,
                    // so later chars skip the class load.
                    var method = ReflectionCache.methods[1824009947]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 11,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            735 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methods.put(1824009947, method)
                    }
                    (method as Method).invoke(null, mixed, position, current) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a target's exception, so its cause is rethrown, or the
                    // throwable itself when it has no cause.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    // Nothing else in the loop changes state.value, so the loop ends only if this
                    // call moves it to decoded.size or beyond.
                    var method = ReflectionCache.methods[1140231318]
                    if (method == null) {
                        val classId = 13 - (KeyEvent.getMaxKeyCode() shr 16)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            classId,
                            (24415 - packedPosition.sign).toChar(),
                            619 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1140231318, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are dropped, so n prepared chars yield n - 4.
            val result = String(decoded, 4, decoded.size - 4)
            decodeIndex = (decodeCounter + 19) % 128
            out[0] = result
        }

        /**
         * Writes count * 4 + 1 bytes: the first is start * 4 + 122, and each later byte adds the
         * nameTable entry at an index starting at 4 - seed * 3. With all zeros, as called above,
         * one byte of 122 is returned before nameTable is read.
         */
        private fun decodeName(seed: Int, count: Byte, start: Short, out: Array<Any?>) {
            var index = 4 - seed * 3
            var current = start * 4 + 122
            val table = nameTable
            val bytes = ByteArray(count * 4 + 1)
            var position = -1
            val last = bytes.size - 1
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // Every byte becomes the char with the same low byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // current is an Int, and only its low 8 bits are kept by toByte.
                current += table[index]
                index++
            }
        }
    }
}
