/*
 * Issues GET requests for a list of OracleExperiment values through a NetworkClient, decoding the
 * request path from an int array at call time. Both fetch methods run the same steps: decrypt the
 * path, wrap it in a RequestSpec, build lazily resolved serializers for the body, the experiment
 * list and ErrorResponse, then pass these and the continuation to performRequest and return its
 * result. Decryption maps the key through a method looked up by reflection, then runs a 16-round
 * Feistel loop over pairs of ints. Its round function and per-block step are also reached by
 * reflection, with each Method cached in a shared map. The counters are plain mutable fields with
 * no synchronization.
 */
package o

import app.ReflectionCache as DynamicClassLoader
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dormevan.experiments.network.OracleExperiment
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse

import java.lang.reflect.Method

object OracleExperimentsFetcher {
    /**
     * Source of differences for decodeName: reading starts at index 4, and each byte is subtracted
     * from the running value.
     */
    @JvmField
    val nameBytes = byteArrayOf()

    @JvmField
    val nameSeed = 55

    // Flow-state counters updated alongside the request and decoding steps
    private var decodeFlowState = 0
    private var decodeFlowSeed = 1
    private var flowState = 0
    private var flowSeed = 1
    /**
     * Key material that decrypt maps element by element. When any block is decrypted it must hold
     * at least 18 entries, because rounds use indices 0 to 15 and the final step uses 16 and 17.
     * If it is null, decrypt fails at key!!.
     */
    private var cipherKey: IntArray? = intArrayOf()

    @JvmStatic
    fun fetchExperiments(
        client: NetworkClient,
        continuation: ResultContinuation<in Outcome<out NetworkError<ErrorResponse>, out List<OracleExperiment>>>
    ): Any? {
        val method = RequestMethod.GET
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so pathLength evaluates to 25. This
        // is the number of chars kept from the decrypted output.
        val pathLength = Color.rgb(0, 0, 0) + 16777241
        val encryptedPath = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        // decrypt returns its string through decoded[0] rather than as a return value.
        decrypt(pathLength, encryptedPath, decoded)
        val path = (decoded[0] as String).intern()
        val request = RequestSpec(path, method)
        val module = ModuleProvider.defaultModule()
        // The producer runs the serializer lookup for Any against the captured module only when it
        // is invoked, not while the request is being built.
        val bodyProducer = object : ArityLambda(0), Producer<Any?> {
            override fun invoke(): Any? {
                return SerializerLookup.serializerFor(module, TypeFactory.typeOf(Any::class.java))
            }
        }
        val bodySerializer = SerializerAdapter(DeferredSerializer(bodyProducer))
        val listModule = ModuleProvider.defaultModule()
        val listProducer = object : ArityLambda(0), Producer<Any?> {
            override fun invoke(): Any? {
                return SerializerLookup.serializerFor(
                    listModule,
                    TypeFactory.genericTypeOf(
                        List::class.java,
                        TypeArgument.of(TypeFactory.typeOf(OracleExperiment::class.java))
                    )
                )
            }
        }
        val listSerializer = SerializerAdapter(DeferredSerializer(listProducer))
        val errorModule = ModuleProvider.defaultModule()
        // The error serializer comes from a dedicated producer class rather than an inline object,
        // but it is wrapped the same way.
        val errorProducer = ErrorResponseSerializerProducer(errorModule)
        // Arguments go in this order: request, body serializer, success serializer, error
        // serializer, continuation. The call's result is returned unchanged.
        val result = client.performRequest(
            request, bodySerializer, listSerializer,
            SerializerAdapter(DeferredSerializer(errorProducer)), continuation
        )
        // flowSeed is only read here, never assigned, so with its value of 1 next is 88 and
        // flowState is set to 88.
        val next = flowSeed + 87
        flowState = next % 128
        val parity = next % 2
        return result
    }

    /**
     * Identical to fetchExperiments except for how the path length is derived and the counter
     * offset. It may need to change in step with that method.
     */
    @JvmStatic
    fun fetchExperimentList(
        client: NetworkClient,
        continuation: ResultContinuation<in Outcome<out NetworkError<ErrorResponse>, out List<OracleExperiment>>>
    ): Any? {
        val method = RequestMethod.GET
        // Any fling velocity below 65536 shifts to 0, so pathLength is 21.
        val pathLength = 21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val encryptedPath = intArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decrypt(pathLength, encryptedPath, decoded)
        val path = (decoded[0] as String).intern()
        val request = RequestSpec(path, method)
        val module = ModuleProvider.defaultModule()
        val bodyProducer = object : ArityLambda(0), Producer<Any?> {
            override fun invoke(): Any? {
                return SerializerLookup.serializerFor(module, TypeFactory.typeOf(Any::class.java))
            }
        }
        val bodySerializer = SerializerAdapter(DeferredSerializer(bodyProducer))
        val listModule = ModuleProvider.defaultModule()
        val listProducer = object : ArityLambda(0), Producer<Any?> {
            override fun invoke(): Any? {
                return SerializerLookup.serializerFor(
                    listModule,
                    TypeFactory.genericTypeOf(
                        List::class.java,
                        TypeArgument.of(TypeFactory.typeOf(OracleExperiment::class.java))
                    )
                )
            }
        }
        val listSerializer = SerializerAdapter(DeferredSerializer(listProducer))
        val errorModule = ModuleProvider.defaultModule()
        val errorProducer = ErrorResponseSerializerProducer(errorModule)
        val result = client.performRequest(
            request, bodySerializer, listSerializer,
            SerializerAdapter(DeferredSerializer(errorProducer)), continuation
        )
        // With flowSeed at 1, next is 86, so flowState becomes 86.
        val next = flowSeed + 85
        flowState = next % 128
        val parity = next % 2
        return result
    }

    // Feistel-style decryption of an encoded string; the cipher steps are resolved reflectively
    private fun decrypt(length: Int, encrypted: IntArray, out: Array<Any?>) {
        // state carries the two halves and the block index, and it is passed by reference into the
        // reflective round and block calls.
        val state = CipherState()
        val block = CharArray(4)
        // Each input int yields two 16-bit chars, so the output buffer is twice the input length.
        val chars = CharArray(encrypted.size * 2)
        var key = cipherKey
        if (key != null) {
            // With decodeFlowSeed at 1, next is 86, which is even, so the mapping below starts at
            // index 0.
            val next = decodeFlowSeed + 85
            decodeFlowState = next % 128
            val size = key.size
            val mapped = IntArray(size)
            // An odd flow value starts the mapping at the second element
            var index = if (next % 2 != 0) 1 else 0
            while (index < size) {
                val step = decodeFlowSeed + 69
                decodeFlowState = step % 128
                val stepParity = step % 2
                val item = key[index]
                val value = try {
                    // The Method is cached under this key so the reflective lookup happens at most
                    // once. The second mapping loop reuses the same entry.
                    var method = DynamicClassLoader.methodCache[-1027902053]
                    if (method == null) {
                        val nameLength = 10 - Process.getGidForName("")
                        val marker = TextUtils.getTrimmedLength("").toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (DynamicClassLoader.resolveClass(
                            nameLength, marker,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1140
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DynamicClassLoader.methodCache[-1027902053] = method
                    }
                    (method as Method).invoke(null, item) as Int
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so callers see the exception thrown inside
                    // the invoked method. A cause-less exception is rethrown as is.
                    throw e.cause ?: e
                }
                mapped[index] = value
                index++
            }
            // After this point key is used only for its size. Entries skipped by an odd start stay
            // 0.
            key = mapped
        }
        val keyLength = key!!.size
        val roundKeys = IntArray(keyLength)
        // cipherKey is mapped a second time, always from index 0, and it is this copy that
        // supplies the round keys.
        var source = cipherKey
        if (source != null) {
            val sourceLength = source.size
            val mapped = IntArray(sourceLength)
            for (index in 0 until sourceLength) {
                val item = source[index]
                val value = try {
                    var method = DynamicClassLoader.methodCache[-1027902053]
                    if (method == null) {
                        val nameLength = ExpandableListView.getPackedPositionChild(0L) + 12
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (DynamicClassLoader.resolveClass(
                            nameLength,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            View.getDefaultSize(0, 0) + 1141
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DynamicClassLoader.methodCache[-1027902053] = method
                    }
                    (method as Method).invoke(null, item) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            source = mapped
        }
        // Both arrays derive from the same cipherKey, so copying keyLength entries fits.
        System.arraycopy(source, 0, roundKeys, 0, keyLength)
        state.index = 0
        // Nothing in this method increments state.index, so ending the loop depends on the calls
        // that receive state. Each pass reads encrypted[index + 1], so the input needs an even
        // length.
        while (state.index < encrypted.size) {
            block[0] = (encrypted[state.index] shr 16).toChar()
            block[1] = encrypted[state.index].toChar()
            block[2] = (encrypted[state.index + 1] shr 16).toChar()
            block[3] = encrypted[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.prepareKey(roundKeys)
            // Feistel round: left is XORed with a round key and mixed, then the reflective
            // function produces the new right half while left takes the old right.
            for (round in 0 until 16) {
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val value = try {
                    var method = DynamicClassLoader.methodCache[-1624467228]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (DynamicClassLoader.resolveClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 12,
                            TextUtils.getTrimmedLength("").toChar(),
                            Color.red(0) + 590
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        DynamicClassLoader.methodCache[-1624467228] = method
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            // The swap undoes the exchange from the last round before the halves are XORed with
            // round keys 16 and 17.
            val swapped = state.left
            state.left = state.right
            state.right = swapped
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val leftHalf = state.left
            val rightHalf = state.right
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.prepareKey(roundKeys)
            // The output offset is index * 2 because every input int produces two chars, so four
            // chars are written per pair of ints.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            try {
                var method = DynamicClassLoader.methodCache[-1372709921]
                if (method == null) {
                    val nameLength = TextUtils.getTrimmedLength("") + 14
                    val marker = (KeyEvent.normalizeMetaState(0) + 7348).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = DynamicClassLoader.resolveClass(
                        nameLength, marker,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 632
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    // The post-block method's name is built by decodeName. With all-zero arguments
                    // it yields a one-character name.
                    decodeName(zero, zeroCopy.toShort(), zeroCopy, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    DynamicClassLoader.methodCache[-1372709921] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so length must not exceed twice the input size.
        out[0] = String(chars, 0, length)
    }

    // Rebuilds a method name from running differences in nameBytes
    private fun decodeName(start: Byte, count: Short, seed: Byte, out: Array<Any?>) {
        val source: ByteArray? = nameBytes
        // With start 0, position begins at 3 and is incremented before each read, so the first
        // byte read is nameBytes[4].
        var position = 3 - start * 2
        // With seed 0 the first output byte is 116.
        var current = seed * 2 + 116
        // With count 0, size is 1 and last is 0, so the loop returns after the first byte and
        // never reads nameBytes.
        val size = 1 - count * 2
        val decoded = ByteArray(size)
        val last = size - 1
        var index = 0
        // With no source, the first value is reflected around last. With last at 0 this is just
        // the negated value.
        if (source == null) {
            current = last + -current
        }
        while (true) {
            decoded[index] = current.toByte()
            position++
            if (index == last) {
                // ISO-8859-1 maps each byte to exactly one char in the range 0 to 255, so the name
                // length equals size.
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            index++
            current += -source!![position]
        }
    }
}
