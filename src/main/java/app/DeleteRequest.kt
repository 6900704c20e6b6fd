/*
 * Builds a DELETE API request whose path is produced at runtime by a character decoder, then hands
 * it to a RequestExecutor together with lazily resolved adapters for the body, the OracleResponse
 * success type and the ErrorResponse error type, plus the caller's completion. The decoder shifts
 * each character, passes it through a method found by reflection, and can rotate and reverse the
 * buffer before writing the text into a one-element array. Reflected methods are looked up once by
 * name, with the name built by decodeName, and kept in DynamicClasses.methodCache under fixed
 * integer keys so later calls skip the lookup. The private counters are only updated in passing,
 * and no returned value depends on them.
 */
package app

import o.CipherState
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import java.lang.reflect.Method

object DeleteRequest {

    @JvmField
    val encodedNames = byteArrayOf()

    @JvmField
    val encodedSeed = 185

    private var cipherCounter = 0
    private var cipherShadow = 1
    private var callShadow = 0
    private var callCounter = 1
    /**
     * Passed as the second argument to the reflected per-character method for every character
     * decoded.
     */
    private var cipherKey = -280477854

    // Decodes an obfuscated string into result[0]
    private fun decode(length: Int, chars: CharArray, multiplier: Int, rotation: Int,
                       reversed: Boolean, result: Array<Any?>) {
        // The state holds the loop index, the current character and the rotation shift; the loop
        // body never changes state.index itself, and the only call given state afterwards is the
        // reflected method at the end of each pass.
        val state = CipherState()
        var result2 = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = chars[state.index]
            // Adds multiplier to the code and truncates to 16 bits, so with multiplier 5 the
            // character 'a' (97) becomes 'f' (102).
            result2[state.index] = (multiplier + state.current.code).toChar()
            val position = state.index
            val current = result2[position]
            val transformed: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cipherKey
                args[0] = current.code
                // On a cache miss, the class is loaded, the two-int method is resolved by the
                // decoded name, and it is stored under the same key, so the lookup happens at most
                // once per key unless the cache drops it.
                var method = DynamicClasses.methodCache.get(-458028492)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = DynamicClasses.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                        TextUtils.indexOf("", "", 0).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 679
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toShort(), second, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-458028492, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the cause, so an exception thrown inside the reflected method reaches
                // the caller instead of the reflection wrapper; any other throwable is rethrown as
                // is.
                throw e.cause ?: e
            }
            result2[position] = transformed
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // Same cache pattern as above, but for a method taking two Object parameters; both
                // arguments are the shared state object.
                var method = DynamicClasses.methodCache.get(1410243810)
                if (method == null) {
                    val type = DynamicClasses.loadClass(
                        Process.getGidForName("") + 15,
                        (7348 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                        View.getDefaultSize(0, 0) + 632
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toShort(), (second - 1).toByte(), names)
                    method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    DynamicClasses.methodCache.put(1410243810, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: with length 5, "abcde" and rotation 2, temp[0..2) goes
        // to positions 3..4 and temp[2..5) to 0..2, giving "cdeab"; a rotation larger than length
        // makes arraycopy throw.
        if (rotation > 0) {
            cipherShadow = (cipherCounter + 75) % 128
            state.shift = rotation
            val temp = CharArray(length)
            // A copy is needed because the source and destination ranges of the two following
            // copies overlap within result2.
            System.arraycopy(result2, 0, temp, 0, length)
            System.arraycopy(temp, 0, result2, length - state.shift, state.shift)
            System.arraycopy(temp, state.shift, result2, 0, length - state.shift)
            cipherCounter = (cipherShadow + 87) % 128
        }
        // Builds a reversed copy, so "abc" becomes "cba"; delete passes false, so this branch is
        // not taken from there.
        if (reversed) {
            val reversedChars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                cipherShadow = (cipherCounter + 31) % 128
                reversedChars[state.index] = result2[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = DynamicClasses.methodCache.get(1410243810)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = DynamicClasses.loadClass(
                            15 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            (7348 - View.MeasureSpec.getSize(0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 632
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), (second - 1).toByte(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(1410243810, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cipherShadow = (cipherCounter + 7) % 128
            result2 = reversedChars
        }
        // The caller reads the decoded text from result[0] and casts it to String.
        result[0] = String(result2)
    }

    // Decodes a reflective method name into result[0]
    private fun decodeName(length: Int, padding: Short, salt: Byte, result: Array<Any?>) {
        val bytes = encodedNames
        // i is the running value whose low byte becomes each output byte; each later byte adds the
        // next entry of encodedNames as a delta.
        var i = 120 - padding
        // The calls in this object pass salt 0, so size is 1 and the loop returns right after
        // writing 120 - padding, before encodedNames is read.
        val size = 1 - salt * 3
        var index = 4 - length * 3
        val temp = ByteArray(size)
        var j: Int
        if (bytes == null) {
            val previous = index
            index++
            i += previous
            j = 0
        } else {
            j = 0
        }
        while (true) {
            val next = j + 1
            temp[j] = i.toByte()
            if (next == size) {
                // each byte is widened to a char with a zero high byte
                result[0] = String(CharArray(temp.size) { (temp[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = bytes[index]
            index++
            i += delta
            j = next
        }
    }

    /**
     * Returns whatever the executor returns; the outcome for the caller arrives through
     * completion, typed as a NetworkError of ErrorResponse or an OracleResponse.
     */
    @JvmStatic
    fun delete(
        executor: RequestExecutor,
        completion: Completion<in Outcome<out NetworkError<ErrorResponse>, out OracleResponse>>
    ): Any? {
        val method = HttpMethod.DELETE
        val length = 26 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val encoded = charArrayOf()
        val multiplier = 247 - ImageFormat.getBitsPerPixel(0)
        val rotation = 4 - TextUtils.indexOf("", "", 0, 0)
        val result = arrayOfNulls<Any>(1)
        // Rotation is applied and reversal is not; the decoded text becomes the request path.
        decode(length, encoded, multiplier, rotation, false, result)
        // Interning returns the canonical pooled instance for this text, so repeated calls share
        // one String.
        val path = (result[0] as String).intern()
        val request = ApiRequest<Any>(path, method)

        // Each adapter gets its own container reference, captured by its producer and used only
        // when the adapter is first resolved.
        val bodyContainer = GlobalContainer.get()
        val bodyProducer = object : FunctionBase(0), Producer<Adapter<Any>> {
            fun resolve(): Adapter<Any> =
                AdapterResolver.resolve(bodyContainer, TypeTokens.of(Any::class.java))

            override fun invoke(): Adapter<Any> = resolve()
        }
        // Wrapping in SynchronizedLazyValue defers AdapterResolver.resolve until the executor
        // first asks for the adapter, and runs it once even if threads race.
        val bodyLazy = SynchronizedLazyValue(bodyProducer)
        val bodyAdapter = LazyAdapterProvider(bodyLazy)

        val responseContainer = GlobalContainer.get()
        val responseProducer = object : FunctionBase(0), Producer<Adapter<OracleResponse>> {
            fun resolve(): Adapter<OracleResponse> =
                AdapterResolver.resolve(responseContainer, TypeTokens.of(OracleResponse::class.java))

            override fun invoke(): Adapter<OracleResponse> = resolve()
        }
        val responseLazy = SynchronizedLazyValue(responseProducer)
        val responseAdapter = LazyAdapterProvider(responseLazy)

        val errorContainer = GlobalContainer.get()
        val errorProducer = object : FunctionBase(0), Producer<Adapter<ErrorResponse>> {
            fun resolve(): Adapter<ErrorResponse> =
                AdapterResolver.resolve(errorContainer, TypeTokens.of(ErrorResponse::class.java))

            override fun invoke(): Adapter<ErrorResponse> = resolve()
        }
        // Unlike the other two, the error provider is created inline in the execute call.
        val errorLazy = SynchronizedLazyValue(errorProducer)

        val response = executor.execute(
            request,
            bodyAdapter,
            responseAdapter,
            LazyAdapterProvider(errorLazy),
            completion
        )
        // Counter bookkeeping only; it does not affect the returned response.
        val next = callCounter + 41
        callShadow = next % 128
        return response
    }
}
