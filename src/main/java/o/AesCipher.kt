/*
 * Encrypts and decrypts byte arrays with a caller-supplied 16-byte AES key and an IV, using one
 * javax.crypto Cipher held for the object's lifetime. The public constructor gets that Cipher from
 * defaultCipher, which decodes a transformation name at run time and passes it to
 * Cipher.getInstance. Both encrypt and decrypt go through initCipher, which checks the key length
 * and re-initialises the same Cipher in the requested mode before doFinal runs. Because one Cipher
 * is reset on every call, callers sharing an instance must not let calls overlap. The companion
 * also keeps counters that each method advances modulo 128.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The Cipher-taking constructor is private, so instances come only from the no-argument
 * constructor below.
 */
class AesCipher private constructor(private val cipher: Cipher) {

    /**
     * Declares the same exceptions as Cipher.getInstance, thrown when no installed provider knows
     * the decoded transformation name.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    constructor() : this(defaultCipher())

    /**
     * Sets up the shared Cipher in mode 1 (Cipher.ENCRYPT_MODE) and runs doFinal over the whole
     * input in one pass; errors from init or doFinal reach the caller.
     */
    fun encrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val i = offset + 85
        // stateIndex stays within 0..127 because each update takes a remainder by 128 of a
        // non-negative sum.
        stateIndex = i % 128
        val i1 = i % 2
        val initialized = initCipher(1, key, iv)
        val doFinal = initialized.doFinal(data)
        val i2 = offset + 53
        stateIndex = i2 % 128
        val i3 = i2 % 2
        return doFinal
    }

    /**
     * Mirrors encrypt with mode 2 (Cipher.DECRYPT_MODE); it needs the same key and IV used to
     * encrypt, or doFinal fails or returns different bytes.
     */
    fun decrypt(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {

        val i = stateIndex + 53
        offset = i % 128
        val i1 = i % 2
        val doFinal = initCipher(2, key, iv).doFinal(data)
        val value = offset
        val i2 = value + 101

        stateIndex = i2 % 128
        val i3 = i2 % 2
        return doFinal
    }

    /**
     * Wraps key and iv in specs and calls init on the held Cipher, which discards any earlier
     * state; the same Cipher object is returned, not a new one.
     */
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class)
    private fun initCipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher {
        val i = offset + 125
        stateIndex = i % 128
        val i1 = i % 2

        // Only 16-byte keys pass, so 24- or 32-byte AES keys are rejected too, with a
        // RuntimeException whose message comes from decodeString.
        if (key.size != 16) {
            val seed = (KeyEvent.getMaxKeyCode() shr 16) + 29753
            val result = arrayOfNulls<Any>(1)
            decodeString(seed, charArrayOf(), result)
            throw RuntimeException((result[0] as String).intern())
        }
        // "AES" only labels the key; the mode and padding come from the transformation chosen in
        // defaultCipher.
        val secretKeySpec = SecretKeySpec(key, "AES")
        val ivParams = IvParameterSpec(iv)
        // init throws InvalidKeyException or InvalidAlgorithmParameterException, as declared
        // above, when the provider rejects the key or IV.
        cipher.init(mode, secretKeySpec, ivParams)
        val initialized = cipher
        val i4 = offset + 81
        stateIndex = i4 % 128
        val i5 = i4 % 2
        return initialized
    }

    companion object {

        /**
         * decodeName subtracts each byte it reads from this table from a running value.
         */
        @JvmField
        val encodedStrings = byteArrayOf()

        const val seedSalt = 108

        // Rolling state counters.
        private var counterA: Int = 0
        private var counterB: Int = 1

        /**
         * Second pair of counters; each method here advances them, and every update keeps them in
         * 0..127.
         */
        private var offset: Int = 0
        private var stateIndex: Int = 1

        /**
         * In decodeString this is XORed with a second constant, and the result is XORed into each
         * per-char value.
         */
        private var xorKey = -8997553098269022175L

        init {
            // Runs once when the companion loads; with offset at 0 this sets stateIndex to 7.
            val i = offset + 7
            stateIndex = i % 128
            // Never taken: i is odd here.
            if (i % 2 == 0) {
                val i1 = 99 / 0
            }
        }

        /**
         * Picks one of two seeds by the parity of stateIndex + 31 and decodes the transformation
         * name from it. Example: right after the companion loads, stateIndex is 7, so i1 is 38,
         * which is even, and the else branch runs.
         */
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        private fun defaultCipher(): Cipher {
            val i1 = stateIndex + 31
            offset = i1 % 128
            val name: Any?
            if (i1 % 2 != 0) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The zoom-controls timeout becomes its sign (-1, 0 or 1); a positive timeout
                // shifts 21563 right by 1, giving 10781, while -1 becomes a shift of 31 because
                // only the low five bits of the count are used.
                val seed = 21563 shr (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val result = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), result)
                name = result[0]
            } else {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // Here the sign is subtracted instead: a positive timeout gives 3343 and zero
                // gives 3344.
                val seed = 3344 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val result = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), result)
                name = result[0]
            }
            return Cipher.getInstance((name as String).intern())
        }

        // Decodes an encoded string, mixing each char through reflectively resolved helpers.
        private fun decodeString(value: Int, arr2: CharArray, result: Array<Any?>) {
            // The loop index and seed live in the object from isIsolateCreated; neither loop
            // increments the index itself, so it moves only when the reflective helper invoked
            // with state changes it.
            val state = isIsolateCreated()
            state.value = value
            val length = arr2.size
            // One intermediate long per input char, so the output has exactly as many chars as the
            // input.
            val longArr = LongArray(length)
            state.ForegroundServiceStartNotAllowedException = 0
            val i = counterA + 125
            counterB = i % 128
            val i1 = i % 2

            while (state.ForegroundServiceStartNotAllowedException < arr2.size) {
                val index = state.ForegroundServiceStartNotAllowedException
                val c = arr2[state.ForegroundServiceStartNotAllowedException]
                val longValue: Long = try {
                    // Each reflective Method is looked up once and then cached with get and put
                    // under a fixed int key, so later chars and later calls reuse it.
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(939958639)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val clazz = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 23,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            View.resolveSize(0, 0) + 948
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameResult = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero, nameResult)
                        // The Method found takes an int and two Objects, matching the invoke
                        // below, which is a static call with the char code and the state twice.
                        method = clazz.getMethod(
                            nameResult[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(939958639, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (ex: Throwable) {
                    // An InvocationTargetException is unwrapped so the helper's own exception
                    // reaches the caller; any other Throwable is rethrown unchanged.
                    throw ex.cause ?: ex
                }
                // The cast to Long above unboxes the result, so a null return would throw.
                // Changing either constant here changes every decoded char.
                longArr[index] = longValue xor (xorKey xor -0x7944dad55e8289f5L)
                try {
                    // This helper, taking only the state, runs after each char and shares its
                    // cache key with the second loop.
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1733045359)
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", "", 0) + 46
                        val minVolume = AudioTrack.getMinVolume()
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            classIndex,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            TextUtils.getTrimmedLength("") + 321
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1733045359, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            }

            // The second pass keeps only the low 16 bits of each long: toInt keeps 32 bits, then
            // toChar keeps 16.
            val cArr = CharArray(length)
            // The index is reset so the same helper can walk the array a second time.
            state.ForegroundServiceStartNotAllowedException = 0
            val i3 = counterA + 47
            counterB = i3 % 128
            val i4 = i3 % 2

            while (state.ForegroundServiceStartNotAllowedException < arr2.size) {
                cArr[state.ForegroundServiceStartNotAllowedException] =
                    longArr[state.ForegroundServiceStartNotAllowedException].toInt().toChar()
                try {
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1733045359)
                    if (method == null) {
                        // If the first loop already cached this Method, the lookup is skipped;
                        // only the way the arguments are computed differs.
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            46 - ((Process.getThreadPriority(0) + 20) shr 6),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            Color.red(0) + 321
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1733045359, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            }

            // The string goes out through result[0], not a return value; each caller casts it to
            // String.
            result[0] = String(cArr)
        }

        /**
         * Writes size bytes: the first is value, and each later one is the previous value minus
         * the next entry of encodedStrings, starting at index. From the all-zero call in
         * decodeString, index is 4 and size is 1, so only the first byte is written and the table
         * is never read.
         */
        private fun decodeName(key: Byte, start: Int, end: Byte, result: Array<Any?>) {
            var index = 4 - end * 3
            var value = start * 2 + 101
            val size = 1 - key * 4
            val strName = encodedStrings
            val spec = ByteArray(size)
            var written: Int
            if (strName == null) {
                index++
                written = 0
                value = -size + value
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                spec[written] = value.toByte()
                // next is checked before the table is read, so writing the last byte never uses up
                // a table entry.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(size) { (spec[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = strName[index]
                index++
                written = next
                // The subtraction is done in Int and cut to a byte only when stored, so wraparound
                // follows toByte.
                value = -b + value
            }
        }

    }

}
