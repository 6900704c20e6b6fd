/*
 * Sends a list of purchases as a POST request through a NetworkClient, together with lazily built
 * adapters for the request body, the response body and the error body. The request path is not a
 * literal: decodeString computes it at call time with a character cipher. Each step of that cipher
 * is a static method found by reflection and cached in ReflectionCache under a fixed integer key,
 * and decodeBytes supplies the method names. The private counters and key fields live in the
 * singleton, so every caller shares them and each call rewrites them.
 */
package app

import o.CipherState
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dormevan.monopoly.VerifyPurchasesRequest
import com.dormevan.monopoly.VerifyPurchasesResponse
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import java.lang.reflect.Method

object PurchaseVerification {
    @JvmField
    val EMPTY_BYTES: ByteArray = byteArrayOf()
    const val KEY_LENGTH: Int = 126
    /**
     * These counters are changed only as side effects of buildVerifyPurchases and decodeString,
     * and each stored value is reduced modulo 128.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    private var value: Int = 0
    private var callCounter: Int = 1
    /**
     * intKey, charKey and longKey are each XORed with KEY_MASK inside decodeString and mixed into
     * every decoded character, so changing any of them changes every decoded string.
     */
    private var intKey: Int = 1321307392
    private var charKey: Char = '\u28bb'
    private var longKey: Long = -1507153178745795328L

    // 0xeb15842b4ec18d00 as a signed long
    private const val KEY_MASK: Long = -0x14ea7bd4b13e7300L

    // Sends the purchases to the verification endpoint as a POST request.
    @JvmStatic
    fun buildVerifyPurchases(eventListener: NetworkClient, purchases: List<VerifyPurchasesRequest.Purchase>, respondTo: ContinuationHandle<in Outcome<out NetworkError<ErrorResponse>, VerifyPurchasesResponse>>): Any? {
        val verifyRequest = VerifyPurchasesRequest(purchases)
        val postMethod = HttpMethod.POST
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The seed is the sign of the scroll friction (-1, 0 or 1) plus 6560, so a positive
        // friction gives the char with code 6561.
        val seed = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 6560).toChar()
        val decoded = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it writes its result into decoded[0], and the next line
        // reads it from there and interns it.
        decodeString(seed, charArrayOf(), charArrayOf(), TextUtils.getTrimmedLength(""), charArrayOf(), decoded)
        val path = (decoded[0] as String).intern()
        // The purchases wrapper becomes the request body, and the decoded path and POST are the
        // target.
        val verifyRequest3 = NetworkRequest(path, postMethod, null, null, verifyRequest, 12, null)
        // The locator value is read here, before the lambda, so the provider uses the value
        // current at call time and not the one current when the adapter is first read.
        val encodedType = ServiceLocator.value()
        // AdapterFactory.create runs only when the SynchronizedLazyHolder is first read, so an
        // adapter that is never needed is never built; the response and error adapters below
        // follow the same pattern.
        val requestProvider = ValueProvider {
            AdapterFactory.create(encodedType, KotlinTypes.value(VerifyPurchasesRequest::class.java))
        }
        val requestLazy = SynchronizedLazyHolder(requestProvider, null, 2, null)
        val requestAdapter = LazyAdapterProvider(requestLazy)
        val encodedType2 = ServiceLocator.value()
        val responseProvider = ValueProvider {
            AdapterFactory.create(encodedType2, KotlinTypes.value(VerifyPurchasesResponse::class.java))
        }
        val responseLazy = SynchronizedLazyHolder(responseProvider, null, 2, null)
        val responseAdapter = LazyAdapterProvider(responseLazy)
        val encodedType3 = ServiceLocator.value()
        val errorProvider = ValueProvider {
            AdapterFactory.create(encodedType3, KotlinTypes.value(ErrorResponse::class.java))
        }
        val errorLazy = SynchronizedLazyHolder(errorProvider, null, 2, null)
        val errorAdapter = LazyAdapterProvider(errorLazy)
        // The client receives the request, the three adapters and the continuation, and its return
        // value is passed back unchanged.
        val result = eventListener.execute(verifyRequest3, requestAdapter, responseAdapter, errorAdapter, respondTo)
        // With callCounter at its initial 1, next is 10, so value becomes 10 and the even check
        // skips the branch.
        val next = callCounter + 9
        value = next % 128
        if (next % 2 != 0) {
            73 / 0
        }
        return result
    }

    // Decodes an obfuscated string into out[0]; the reflected helpers are cached by key.
    private fun decodeString(seed: Char, input: CharArray, key: CharArray, offset: Int, state: CharArray, out: Array<Any?>) {
        // The cipher works on copies, so the caller's key and state arrays keep their contents;
        // key must hold at least one char and state at least three, or the next indexing throws.
        val cipher = CipherState()
        val keyCopy = CharArray(key.size)
        val stateCopy = CharArray(state.size)
        System.arraycopy(key, 0, keyCopy, 0, key.size)
        System.arraycopy(state, 0, stateCopy, 0, state.size)
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
        val output = CharArray(input.size)
        // cipher.value is the index of the character being decoded, and each loop pass writes
        // exactly one output char at that index.
        cipher.value = 0
        while (cipher.value < input.size) {
            // With counterA at 0, step is 121 and counterB becomes 121.
            val step = counterA + 121
            counterB = step % 128
            val first = try {
                // Each reflective step follows the same pattern: look up the Method by its fixed
                // key, and on a miss load the class, get the name from decodeBytes, resolve the
                // method and cache it, so resolution happens once per key.
                var method: Any? = ReflectionCache.methods.get(-1681995545)
                if (method == null) {
                    val target = ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 14, (7347 - TextUtils.indexOf("", '0')).toChar(), 632 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toShort(), (zero + 2).toShort(), name)
                    method = target.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1681995545, method)
                }
                (method as Method).invoke(null, cipher) as Int
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the invoked method, so the underlying
                // cause is rethrown when there is one; otherwise the throwable itself propagates.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // second is used below as an index into both keyCopy and stateCopy, so it must be
            // within the bounds of both arrays.
            val second = try {
                var method: Any? = ReflectionCache.methods.get(418366994)
                if (method == null) {
                    val target = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 11, (ExpandableListView.getPackedPositionType(0L) + 43339).toChar(), TextUtils.indexOf("", "") + 659) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toShort(), (zero + 1).toShort(), name)
                    method = target.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(418366994, method)
                }
                (method as Method).invoke(null, cipher) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The key is read at cipher.value % 4, which needs at least four key chars once the
            // index reaches 3.
            val mixed = keyCopy[cipher.value % 4].code * 32718
            val stateChar = stateCopy[first]
            // The return value of this call is ignored, so its effect can reach the loop only
            // through the cipher object passed to it.
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = stateChar.code
                args[1] = mixed
                args[0] = cipher
                var method: Any? = ReflectionCache.methods.get(1969263033)
                if (method == null) {
                    val classIndex = 10 - (ViewConfiguration.getTapTimeout() shr 16)
                    val classKey = (AndroidCharacter.getMirror('0').code + 56966).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val target = ReflectionCache.loadClass(classIndex, classKey, (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 669) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toShort(), zero.toShort(), name)
                    // The lookup asks for an Object parameter and two primitive ints; boxed
                    // Integer parameter types would not match it.
                    method = target.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1969263033, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val mixed2 = keyCopy[second].code * 32718
            val stateChar2 = stateCopy[first]
            // This helper maps the mixed key value and a state char to the char stored back into
            // the state table.
            val replacement = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = stateChar2.code
                args[0] = mixed2
                var method: Any? = ReflectionCache.methods.get(1129069735)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val target = ReflectionCache.loadClass(18 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1), (47905 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 880) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(zero, zero.toShort(), (zero + 3).toShort(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1129069735, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The state and key tables are updated at position second, so later characters depend
            // on every earlier one; keyCopy[second] must be replaced before the output line reads
            // it.
            stateCopy[second] = replacement
            keyCopy[second] = cipher.currentChar
            val index = cipher.value
            val inputChar = input[cipher.value]
            // The output char is the new key char XORed with the input char and the three masked
            // keys; the int and char keys are narrowed through toInt and toChar, and the final
            // toInt().toChar() keeps only the low 16 bits.
            output[index] = (keyCopy[second].code.toLong() xor inputChar.code.toLong()
                    xor (longKey xor KEY_MASK)
                    xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                    xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            cipher.value++
        }
        val text = String(output)
        // With counterA at 0, tail is 111, which is odd, so the branch is skipped.
        val tail = counterA + 111
        counterB = tail % 128
        if (tail % 2 == 0) {
            83 / 0
        }
        // The decoded text is handed back through out[0], just as the callers read it.
        out[0] = text
    }

    // Builds a method name from EMPTY_BYTES and the seeds and stores it in out[0].
    private fun decodeBytes(lengthSeed: Byte, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
        // Every caller passes 0 as offsetSeed, so index starts at 4.
        var index = 4 - offsetSeed * 3
        val source: ByteArray? = EMPTY_BYTES
        // A lengthSeed of 0 gives length 1, which is the only length the callers request.
        val length = 1 - lengthSeed * 2
        // Callers pass valueSeed values from 0 to 3, so each call starts from a different byte
        // value.
        var current = 110 - valueSeed
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        // EMPTY_BYTES is a non-null val, so the else branch runs and position starts at 0.
        if (source == null) {
            val start = index
            position = 0
            index++
            current = last + start
        } else {
            position = 0
        }
        // When length is 1, last is 0, so the loop stores one byte and returns before source is
        // ever indexed.
        while (true) {
            bytes[position] = current.toByte()
            if (position == last) {
                // Each byte becomes the char with the same value (high byte 0)
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // For a longer output, each next byte adds source[index] to the running value, so
            // source would have to hold length - 1 bytes from index onward.
            val step = source!![index]
            position++
            index++
            current += step
        }
    }
}
