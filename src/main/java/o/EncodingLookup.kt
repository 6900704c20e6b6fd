/*
 * Holds one charset chosen at class initialization from a decoded name, plus UTF-32 little- and
 * big-endian charsets that are created on first use and kept in volatile fields. The init block
 * sets the seed before it decodes, because every decoded value mixes in that seed. Decoding sends
 * each char through a method looked up by reflection, caches it in ReflectionCache under a fixed
 * integer key, then moves an index through a second cached method. Private counters change on
 * every access, and their parity picks the branch taken and decides whether the call throws.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.nio.charset.Charset

object EncodingLookup {
    /**
     * Source bytes that buildMethodName reads from its start position onward.
     */
    @JvmField
    val encodedBytes = byteArrayOf()
    const val constantOne = 1
    /**
     * Each update of these counters takes a value modulo 128, so they stay between 0 and 127.
     */
    private var stateA = 0
    private var stateB = 1
    private var counterA = 0
    private var counterB = 1
    /**
     * Mixed into every decoded value, so it must be set before decodeString runs.
     */
    private var seed: Long = 0L

    @JvmField
    val charset: Charset

    init {
        // Must come before decodeString, which reads seed.
        initializeDecoderState()
        charset = Charset.forName(
            decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 13829, charArrayOf()).intern()
        )
        // The results are discarded; each lookup still throws if the runtime does not support that
        // charset.
        Charset.forName("UTF-16")
        Charset.forName("UTF-16BE")
        Charset.forName("UTF-16LE")
        Charset.forName("US-ASCII")
        Charset.forName("ISO-8859-1")
        // counterB is still 1 here, so parity is 32, counterA becomes 32 and the branch below is
        // not taken.
        val parity = counterB + 31
        counterA = parity % 128
        if (parity % 2 != 0) {
            // Fails deliberately when the counter is odd
            val quotient = 71 / 0
        }
    }

    @Volatile
    private var utf32LeCache: Charset? = null

    val utf32LE: Charset
        get() {
            // This parity check runs before the cache check, so even a read that would hit the
            // cache can throw.
            val parity = counterB + 11
            counterA = parity % 128
            val cached = utf32LeCache
            if (parity % 2 != 0) {
                // Fails deliberately when the counter is odd
                (null as Array<Any>?)!!.size
            }
            if (cached != null) {
                return cached
            }
            // The counters change again only on the call that creates the charset.
            counterB = (counterA + 77) % 128
            val created = Charset.forName("UTF-32LE")
            utf32LeCache = created
            counterB = (counterA + 101) % 128
            return created
        }

    @Volatile
    private var utf32BeCache: Charset? = null

    /**
     * The first call creates and caches the charset before its parity check, so a throw there
     * still leaves the cache filled for later calls.
     */
    val utf32BE: Charset
        get() {
            var current = utf32BeCache
            if (current == null) {
                val initParity = counterA + 41
                counterB = initParity % 128
                current = Charset.forName("UTF-32BE")
                utf32BeCache = current
                if (initParity % 2 == 0) {
                    // Fails deliberately after caching when the counter is even
                    (null as Array<Any>?)!!.size
                }
            }
            // Runs on every call, whether or not the cache was hit.
            val parity = counterA + 75
            counterB = parity % 128
            if (parity % 2 == 0) {
                // Fails deliberately when the counter is even
                val quotient = 75 / 0
            }
            return current
        }

    private fun initializeDecoderState() {
        seed = 3088368736345244949L
    }

    // Decodes an obfuscated string through reflectively resolved helper methods
    private fun decodeString(value: Int, encodedInput: CharArray): String {
        // The reflected helpers receive this state object as both of their object arguments and
        // read and change its fields.
        val decodeState = DecodeState()
        decodeState.state = value
        val length = encodedInput.size
        // Holds one 64-bit intermediate value per input char until the second pass.
        val intermediateValues = LongArray(length)
        decodeState.index = 0

        // Nothing in this method changes decodeState.index; the loop depends on advanceIndex
        // moving it forward.
        while (decodeState.index < encodedInput.size) {
            val parity = stateB + 101
            stateA = parity % 128
            val position = decodeState.index
            val character = encodedInput[decodeState.index]
            // stateB only changes after both loops, so every char in one call takes the same
            // branch.
            if (parity % 2 != 0) {
                // Both branches share one methodCache key, so only the first class supplier to run
                // is ever called.
                val transformed = transformChar(character, decodeState) {
                    ReflectionCache.loadClass(
                        23 - Color.alpha(0),
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 948
                    ) as Class<*>
                }
                intermediateValues[position] = transformed - seed * -8738349786954107381L
                advanceIndex(decodeState) {
                    ReflectionCache.loadClass(
                        46 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        320 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                }
            } else {
                val transformed = transformChar(character, decodeState) {
                    ReflectionCache.loadClass(
                        -16777193 - Color.rgb(0, 0, 0),
                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        948 - (Process.myTid() shr 22)
                    ) as Class<*>
                }
                // The other branch mixes in the seed by XOR with a fixed mask instead of by
                // subtracting a product.
                intermediateValues[position] = transformed xor (seed xor 0x86bb252aa17d760buL.toLong())
                advanceIndex(decodeState) {
                    val classKey = 46 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    ReflectionCache.loadClass(
                        classKey,
                        (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 321
                    ) as Class<*>
                }
            }
        }

        // The second pass keeps only the low 16 bits of each intermediate value as a char.
        val resultString = CharArray(length)
        decodeState.index = 0

        while (decodeState.index < encodedInput.size) {
            resultString[decodeState.index] = intermediateValues[decodeState.index].toInt()
                .toChar()
            advanceIndex(decodeState) {
                ReflectionCache.loadClass(
                    46 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    Drawable.resolveOpacity(0, 0).toChar(),
                    View.MeasureSpec.getSize(0) + 321
                ) as Class<*>
            }
        }

        val decodedString = String(resultString)
        // stateB is updated once per call, which can flip the branch used by the next call.
        val parity = stateA + 123
        stateB = parity % 128
        if (parity % 2 == 0) {
            // Fails deliberately when the counter is even
            (null as Any?)!!.hashCode()
        }
        return decodedString
    }

    // Resolves (and caches) the character transform method, then applies it
    private fun transformChar(character: Char, decodeState: DecodeState, targetClass: () -> Class<*>): Long {
        try {
            val arguments = arrayOf<Any?>(character.code, decodeState, decodeState)
            // targetClass is invoked only on a cache miss.
            var method = ReflectionCache.methodCache.get(939958639)
            if (method == null) {
                val loadedClass = targetClass()
                // constantOne is 1, so all three seeds are 0. In buildMethodName the size is then
                // 1, and the loop returns on its first pass without reading the source bytes.
                val nameSeed = (constantOne - 1).toByte()
                val methodName = buildMethodName(nameSeed, nameSeed.toInt(), nameSeed.toInt())
                // Looks up a method taking (int, Object, Object) and invokes it as static with a
                // null receiver.
                method = loadedClass.getMethod(methodName, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(939958639, method)
            }
            return (method as Method).invoke(null, *arguments) as Long
        } catch (e: Throwable) {
            // Rethrows the underlying cause, for example the exception wrapped by a reflective
            // invoke, or the throwable itself if it has none.
            throw e.cause ?: e
        }
    }

    // Resolves (and caches) the method that moves the decode state to the next position, then calls it
    private fun advanceIndex(decodeState: DecodeState, targetClass: () -> Class<*>) {
        try {
            val arguments = arrayOf<Any?>(decodeState, decodeState)
            // Uses its own cache key, separate from the transform method.
            var method = ReflectionCache.methodCache.get(-1733045359)
            if (method == null) {
                method = targetClass().getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1733045359, method)
            }
            (method as Method).invoke(null, *arguments)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds size = 1 - 3 * lengthSeed bytes. Each byte is a running sum, cut down to a byte, that
     * adds one source byte per step starting at positionSeed * 3 + 4.
     */
    private fun buildMethodName(positionSeed: Byte, lengthSeed: Int, valueSeed: Int): String {
        var current = valueSeed * 2 + 101
        val source: ByteArray? = encodedBytes
        val size = 1 - lengthSeed * 3
        var position = positionSeed * 3 + 4
        val result = ByteArray(size)
        var written = -1
        val last = size - 1
        // With no source, the start position is instead added once into the running sum and then
        // moved forward by one.
        if (source == null) {
            val next = position + 1
            written = -1
            current = position + current
            position = next
        }
        while (true) {
            written++
            result[written] = current.toByte()
            if (written == last) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
            }
            // Only bytes after the first read from source, so a size of 1 never touches it.
            val nextByte = source!![position]
            position++
            current = nextByte + current
        }
    }
}
