/*
 * Issues a PUT request whose path string is decoded at run time, and pairs it with lazily built
 * adapters for the body, the response and the error. put hands the request, the three adapter
 * providers and the callback to the executor and returns whatever the executor returns. The path
 * comes from decrypt, a two-char Feistel-style cipher keyed by the keyPart chars and KEY_MASK,
 * whose round function and cursor step are reflected methods cached in DynamicClasses.methodCache.
 * decodeName builds the reflected method name from KEY_BYTES.
 */
package o

import app.DynamicClasses
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import java.lang.reflect.Method

object PutRequestApi {
    @JvmField
    val KEY_BYTES: ByteArray = byteArrayOf()

    const val KEY_SEED: Int = 83

    // 0xd2d9fb992dbf43cd as a signed long
    private const val KEY_MASK: Long = -0x2d260466d240bc33L

    private var keyPart3: Char = '\u8427'

    private var keyPart1: Char = '\u275a'

    private var keyPart2: Char = '\u7089'

    private var keyPart0: Char = '\u21ad'

    @JvmStatic
    fun put(executor: RequestExecutor, body: Map<String, Int>, callback: ResultCallback<in Outcome<out NetworkError<ErrorResponse>, out OracleResponse>>): Any? {
        val kind = DispatcherKind.PUT
        // MeasureSpec.getSize(0) is 0, so the requested path length is 21 chars.
        val pathLength = View.MeasureSpec.getSize(0) + 21
        val encryptedPath = charArrayOf()
        // decrypt writes its result into the single slot of this array instead of returning it.
        val decoded = arrayOfNulls<Any>(1)
        decrypt(pathLength, encryptedPath, decoded)
        // intern returns the pooled canonical instance of the decoded path.
        val path = (decoded[0] as String).intern()
        val request = DispatcherImpl(path, kind, body = body)
        val bodyRegistry = TypeRegistryProvider.current()
        // The Map<String, Int> adapter lookup is deferred: the producer runs only when the
        // LockedLazy is first read, and it uses the registry captured just above.
        val bodyProducer = object : BaseLambda(0), Producer<Any> {
            fun adapter(): TypeAdapter<Map<String, Int>> {
                return TypeAdapters.lookup(bodyRegistry, TypeDescriptors.of(Map::class.java, TypeArgument.of(TypeDescriptors.of(String::class.java)), TypeArgument.of(TypeDescriptors.of(Int::class.javaPrimitiveType))))
            }

            override fun invoke(): Any {
                return adapter()
            }
        }
        val bodyLazy = LockedLazy(bodyProducer)
        val bodyAdapter = LazyAdapterProvider(bodyLazy)
        // Each adapter takes its own TypeRegistryProvider.current() snapshot at this point, even
        // though its lookup runs later.
        val responseRegistry = TypeRegistryProvider.current()
        val responseProducer = object : BaseLambda(0), Producer<Any> {
            fun adapter(): TypeAdapter<OracleResponse> {
                return TypeAdapters.lookup(responseRegistry, TypeDescriptors.of(OracleResponse::class.java))
            }

            override fun invoke(): Any {
                return adapter()
            }
        }
        val responseLazy = LockedLazy(responseProducer)
        val responseAdapter = LazyAdapterProvider(responseLazy)
        val errorRegistry = TypeRegistryProvider.current()
        // The error adapter gets its producer from DispatcherTask3 instead of an inline object,
        // but is wrapped in LockedLazy and LazyAdapterProvider the same way.
        val errorProducer = DispatcherTask3(errorRegistry)
        val errorLazy = LockedLazy(errorProducer)
        return executor.execute(request, bodyAdapter, responseAdapter, LazyAdapterProvider(errorLazy), callback)
    }

    // Decrypts two chars per step in 16 rounds; the round function and the cursor step are loaded by reflection.
    private fun decrypt(length: Int, encrypted: CharArray, out: Array<Any?>) {
        // cursor.position indexes the current two-char block and is moved only by the reflected
        // call at the end of each block, so that call must advance it or the loop never exits.
        val cursor = DecodeCursor()
        val decrypted = CharArray(encrypted.size)
        cursor.position = 0
        val block = CharArray(2)
        while (true) {
            // Exit point: the first length chars of the output become the result, so length must
            // not exceed the array size, and the array size must be even because each block reads
            // position + 1.
            if (cursor.position >= encrypted.size) {
                out[0] = String(decrypted, 0, length)
                return
            }
            block[0] = encrypted[cursor.position]
            block[1] = encrypted[cursor.position + 1]
            // sum is an Int that drops by 40503 after each of the 16 rounds: 58224, then 17721,
            // then -22782, and so on.
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                // The key char is unmasked by XORing its code with KEY_MASK as a Long and keeping
                // only the low 16 bits through toInt().toChar().
                val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (keyPart0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shifted = block[0].code ushr 5
                val roundKey = keyPart1
                val first = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKey.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    // The round method is resolved once under key -472802647 and reused; both
                    // half-rounds share that key, so whichever runs first fills the cache.
                    var method = DynamicClasses.methodCache.get(-472802647)
                    if (method == null) {
                        val helper = DynamicClasses.resolveClass(KeyEvent.keyCodeFromString("") + 65, (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), 971 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // With both factors 0 and offset -1, decodeName yields a one-char method
                        // name.
                        decodeName(zero.toShort(), zero.toShort(), (zero - 1).toByte().toInt(), nameOut)
                        method = helper.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(-472802647, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure inside the invoked method in an
                    // InvocationTargetException; rethrowing its cause surfaces the original
                    // exception, and a throwable with no cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // First half-round: the new right half comes from the old right plus terms derived
                // from the left; the second half-round then updates the left from this new right.
                block[1] = first
                val left = block[0]
                val mixed2 = (block[1].code + sum) xor ((block[1].code shl 4) + (keyPart2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shifted2 = block[1].code ushr 5
                val roundKey2 = keyPart3
                val second = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundKey2.code
                    args[2] = shifted2
                    args[1] = mixed2
                    args[0] = left.code
                    var method = DynamicClasses.methodCache.get(-472802647)
                    if (method == null) {
                        val helper = DynamicClasses.resolveClass(AndroidCharacter.getMirror('0').code + 17, (Process.myTid() shr 22).toChar(), ExpandableListView.getPackedPositionType(0L) + 971) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toShort(), (zero - 1).toByte().toInt(), nameOut)
                        method = helper.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(-472802647, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                block[0] = second
                sum -= 40503
            }
            // Each processed pair goes back to the same positions, so the output keeps the layout
            // of the input.
            decrypted[cursor.position] = block[0]
            decrypted[cursor.position + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                // The cursor step is cached separately under -703178592 and receives the cursor as
                // both of its arguments.
                var method = DynamicClasses.methodCache.get(-703178592)
                if (method == null) {
                    method = (DynamicClasses.resolveClass(46 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getTapTimeout() shr 16).toChar(), TextUtils.getTrimmedLength("") + 321) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DynamicClasses.methodCache.put(-703178592, method)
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
    }

    // Builds a method name from KEY_BYTES, one char per byte.
    private fun decodeName(lengthFactor: Short, startFactor: Short, offset: Int, out: Array<Any?>) {
        // With both factors 0, length is 1 and the loop stores the starting value and returns
        // before it reads the table; for longer names each later byte is the previous one minus a
        // KEY_BYTES entry, starting at index offset + 5.
        val length = 1 - lengthFactor * 3
        var current = 114 - startFactor * 2
        val table: ByteArray? = KEY_BYTES
        var index = offset + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var position: Int
        // Without a table, the start value is reflected to last - current; with one, it is used as
        // is.
        if (table == null) {
            position = 0
            current = last + -current
        } else {
            position = 0
        }
        while (true) {
            bytes[position] = current.toByte()
            index++
            val next = position + 1
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low 8 bits and a zero high byte.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val step = table!![index]
            position = next
            current += -step
        }
    }
}
