/*
 * Adapts a platform X509TrustManager to CertificateChainChecker by routing chain checks through
 * X509TrustManagerExtensions, which also takes the host name and returns the chain it accepted.
 * Callers get an instance from create, which yields null when no extensions object can be built
 * for the given manager. checkServerTrusted turns the certificate list into a typed array, builds
 * its auth-type string with decodeCharString and passes both on, mapping a CertificateException to
 * SSLPeerUnverifiedException. Class and method names used by reflection are built at run time by
 * the companion's decoders from byteTable and LOOKUP_BYTES, and reflected methods are cached in
 * ReflectionCache.typeReferenceCache under integer keys. All instances share the companion's
 * counters and charKey, and the instance methods update those counters as they run.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.graphics.PointF
import android.net.http.X509TrustManagerExtensions
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import kotlin.math.sign
import java.lang.reflect.Array as ReflectArray

/**
 * Both fields are fixed at construction; extensions must wrap the same trustManager, which create
 * ensures by building one from the other.
 */
class TrustManagerWrapper(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateChainChecker() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun checkServerTrusted(chain: List<Certificate>, host: String): List<Certificate> {
        val i = sequenceB + 75
        sequenceA = i % 128
        // The array's element class comes from decodeByteString fed with bytes 10 and 12 of
        // byteTable, the first negated; Class.forName throws if the decoded name matches no
        // loadable class.
        val table = byteTable
        val b = (-table!![10]).toByte()
        val b1 = table[12]
        val b2 = table[10]
        val className = decodeByteString(b.toInt(), b1.toShort(), b2)
        // toArray with a zero-length typed array allocates a new array of that component type
        // sized to the list, so the cast holds only if the decoded class is X509Certificate or a
        // subtype, and an element not of that class makes toArray throw ArrayStoreException.
        @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        val x509CertArr = (chain as java.util.Collection<Any?>).toArray(
            ReflectArray.newInstance(Class.forName(className), 0) as Array<Any?>
        ) as Array<X509Certificate>
        val list: List<Certificate>
        try {
            val extensions = this.extensions
            // length is 3 because the trimmed length of an empty string is 0; shift is 180 because
            // getMode(0) is 0; rotation is 2 when the zoom controls timeout is positive and 3 when
            // it is zero.
            val length = TextUtils.getTrimmedLength("") + 3
            val chars = charArrayOf()
            val shift = 180 - View.MeasureSpec.getMode(0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val rotation = 3 - zoomControlsTimeout.sign
            // intern returns the pooled instance of the decoded auth type, which is passed on as
            // is.
            val authType = decodeCharString(length, chars, shift, rotation, true).intern()
            // The extensions check the chain against the wrapped manager for this host and return
            // the chain they accepted, and that list, not the input, becomes the result.
            list = extensions.checkServerTrusted(x509CertArr, authType, host)
        } catch (e: CertificateException) {
            // SSLPeerUnverifiedException has only a message constructor, so initCause keeps the
            // original CertificateException for callers that inspect the cause.
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
        val i2 = sequenceB + 87
        sequenceA = i2 % 128
        if (i2 % 2 == 0) {
            return list
        }
        (null as Any?)!!.hashCode()
        return list
    }

    /**
     * Two wrappers are equal only when they wrap the very same trust manager instance; extensions
     * is ignored, and any non-wrapper, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        val i = sequenceB + 41
        sequenceA = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (other !is TrustManagerWrapper) {
            val i3 = sequenceA + 71
            sequenceB = i3 % 128
            return false
        }
        var result = true
        if (other.trustManager === trustManager) {
            val i3 = sequenceB + 41
            sequenceA = i3 % 128
        } else {
            result = false
        }
        val i3 = sequenceA + 71
        sequenceB = i3 % 128
        return result
    }

    /**
     * The hash is whatever a static single-Object method, found by decoded class and method names,
     * returns for the wrapped manager, so it depends only on trustManager, the field equals
     * compares.
     */
    override fun hashCode(): Int {
        val i = sequenceA + 89
        sequenceB = i % 128
        val manager: X509TrustManager
        if (i % 2 == 0) {
            manager = trustManager
            (null as Any?)!!.hashCode()
        } else {
            manager = trustManager
        }
        val i1 = sequenceA + 31
        sequenceB = i1 % 128
        try {
            val args = arrayOf<Any?>(manager)
            val b = (-byteTable!![10]).toByte()
            val b1 = (-byteTable!![49]).toByte()
            val clazz = Class.forName(decodeByteString(b.toInt(), b.toShort(), b1))
            val b2 = byteTable!![12]
            val b3 = (-byteTable!![10]).toByte()
            val b4 = byteTable!![23]
            val methodName = decodeByteString(b2.toInt(), b3.toShort(), b4)
            // getMethod with Any::class.java needs a public method with one Object parameter;
            // invoke(null, ...) requires it to be static, and the boxed result is cast to Int.
            return clazz.getMethod(methodName, Any::class.java).invoke(null, *args) as Int
        } catch (th: Throwable) {
            // Method.invoke wraps what the target throws in InvocationTargetException, so
            // rethrowing the cause surfaces the original exception; errors without a cause, such
            // as a missing class, are rethrown unchanged.
            throw (th.cause ?: th)
        }
    }

    companion object {
        /**
         * Second argument to the char-mapping method in decodeCharString; its declared 0 is
         * replaced by initCharKey during companion initialization.
         */
        private var charKey = 0

        @JvmField
        val LOOKUP_BYTES: ByteArray = byteArrayOf()

        const val LOOKUP_SEED = 117

        // Counters that drive the branch checks in the string decoders
        private var decodeSequenceA = 0
        private var decodeSequenceB = 1

        // Counters that drive the branch checks in the instance members
        private var sequenceA = 0
        private var sequenceB = 1

        /**
         * Companion initializers run in source order, so this block must stay after the charKey
         * declaration, or that declaration's 0 would overwrite the key set here.
         */
        init {
            initCharKey()
        }

        /**
         * Every name from decodeByteString comes from here; checkServerTrusted and hashCode read
         * fixed indices 10, 12, 23 and 49, so it must hold at least 50 bytes when they run.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        const val MAGIC = 177

        init {
            val i = sequenceB + 105
            sequenceA = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        internal fun initCharKey() {
            charKey = -280477794
        }

        /**
         * Builds a string from the byte table, starting at [b] + 4.
         */
        private fun decodeByteString(i: Int, s: Short, b: Byte): String {
            val table = byteTable
            // The output has 34 - 18*s bytes, so s = 1 gives 16 and s = 0 gives 34. The first byte
            // is i + 105 and each later one is the previous value minus table[position] minus 3;
            // with i = 0 and a first delta of 2 the bytes start 105, 100.
            val length = 34 - s * 18
            var value = i + 105
            var position = b + 4
            val bytes = ByteArray(length)
            var index: Int
            if (table != null) {
                index = 0
            } else {
                val i5 = sequenceA + 111
                sequenceB = i5 % 128
                if (i5 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                index = 0
                value = value - position - 3
            }
            while (true) {
                // position grows before each read, so the first delta comes from index b + 5, not
                // b + 4.
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    // Values are cut to 8 bits and read as ISO-8859-1, one char per byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table!![position]
                val i6 = sequenceA + 51
                sequenceB = i6 % 128
                index = next
                value = value - delta - 3
            }
        }

        /**
         * Builds a method name from [LOOKUP_BYTES].
         */
        private fun decodeLookupName(b: Byte, b1: Byte, s: Short): String {
            // Produces 2*b1 + 1 bytes: the first is b + 119 and each later byte adds
            // LOOKUP_BYTES[position] to the previous value, reading upward from index 4 - 3*s.
            var value = b + 119
            val length = b1 * 2 + 1
            val table = LOOKUP_BYTES
            var position = 4 - s * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            @Suppress("SENSELESS_COMPARISON")
            if (table == null) {
                value += position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                val delta = table[position]
                position++
                value = delta + value
            }
        }

        /**
         * Shifts each char by [shift], maps it through a reflectively loaded method,
         * then rotates by [rotation] and optionally reverses the result.
         */
        private fun decodeCharString(length: Int, chars: CharArray, shift: Int, rotation: Int, reverse: Boolean): String {
            // state is handed to the reflected (state, state) method, so its fields are shared
            // with that call across passes.
            val state = DecodeState()
            var out = CharArray(length)
            state.index = 0
            // The loop body shown sets no state.index after the 0 above, so moving through the
            // chars relies on the reflected (state, state) call at the end of each pass.
            while (state.index < length) {
                state.current = chars[state.index]
                // For example 'A' (65) with shift 180 gives char 245, which the reflected mapping
                // then replaces.
                out[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val c = out[position]
                val key = charKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code, key)
                    // Methods are looked up once and cached under a fixed key; later calls reuse
                    // the cached Method, so the lookup arguments below matter only on a cache
                    // miss.
                    var method = ReflectionCache.typeReferenceCache.get(-458028492)
                    if (method == null) {
                        val nameLength = 3 - Color.green(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val clazz = ReflectionCache.resolveClass(
                            nameLength,
                            (1 - elapsedRealtimeNanos.sign).toChar(),
                            679 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        // b is LOOKUP_SEED masked to its low two bits and b1 is one less; together
                        // they set the name's length and start index.
                        val b = (LOOKUP_SEED and 3).toByte()
                        val b1 = (b - 1).toByte()
                        val name = decodeLookupName(b, b1, b1.toShort())
                        method = clazz.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.typeReferenceCache.put(-458028492, method)
                    }
                    // The mapping method takes the shifted char code and charKey as ints, and its
                    // boxed result must be a Character for this cast.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    throw (th.cause ?: th)
                }
                out[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This key is shared with the reverse loop, so whichever path misses first
                    // fills the cache for both.
                    var method = ReflectionCache.typeReferenceCache.get(1410243810)
                    if (method == null) {
                        val nameLength = 14 - TextUtils.getCapsMode("", 0, 0)
                        val marker = ((ViewConfiguration.getTapTimeout() shr 16) + 7348).toChar()
                        val len = PointF.length(0.0f, 0.0f)
                        val clazz = ReflectionCache.resolveClass(
                            nameLength,
                            marker,
                            (if (len > 0.0f) 1 else if (len == 0.0f) 0 else -1) + 632
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = decodeLookupName(b, b1, b1.toShort())
                        method = clazz.getMethod(name, Any::class.java, Any::class.java)
                        ReflectionCache.typeReferenceCache.put(1410243810, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw (th.cause ?: th)
                }
                val i4 = decodeSequenceA + 85
                decodeSequenceB = i4 % 128
            }
            // Rotates left through a copy: with abcde and rotation 2, copy[0..2) goes to the end
            // and copy[2..5) to the front, giving cdeab; rotation above length makes arraycopy
            // throw.
            if (rotation > 0) {
                val i3 = decodeSequenceA + 53
                decodeSequenceB = i3 % 128
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                System.arraycopy(copy, 0, out, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, out, 0, length - state.offset)
            }
            if (reverse) {
                // reversed[index] takes out[length - 1 - index], so cdeab becomes baedc.
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.typeReferenceCache.get(1410243810)
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass(
                                14 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (7348 - (Process.myTid() shr 22)).toChar(),
                                (Process.myTid() shr 22) + 632
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = decodeLookupName(b, b1, b1.toShort())
                            method = clazz.getMethod(name, Any::class.java, Any::class.java)
                            ReflectionCache.typeReferenceCache.put(1410243810, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw (th.cause ?: th)
                    }
                }
                out = reversed
            }
            val result = String(out)
            val i3 = decodeSequenceA + 59
            decodeSequenceB = i3 % 128
            return result
        }

        /**
         * X509TrustManagerExtensions rejects unsupported trust managers with
         * IllegalArgumentException; that case returns null, so callers must handle a missing
         * wrapper.
         */
        fun create(trustManager: X509TrustManager): TrustManagerWrapper? {
            val extensions = try {
                X509TrustManagerExtensions(trustManager)
            } catch (e: IllegalArgumentException) {
                null
            }
            return if (extensions != null) TrustManagerWrapper(trustManager, extensions) else null
        }
    }
}
