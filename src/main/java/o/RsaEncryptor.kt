/*
 * Encrypts byte arrays with RSA in ECB mode with PKCS#1 padding, and turns Base64 X.509 bytes into
 * a PublicKey. A caller gets a key from decodePublicKey and passes it to encrypt on an instance
 * made by the no-argument constructor. decodePublicKey gets the KeyFactory algorithm name from
 * decodeString. decodeString builds text from encodedData or shortData with reflected helper
 * methods, each looked up once and kept in ReflectionCache.methodCache. decodeLiteral supplies the
 * method name for one of those lookups. The companion counters stateA, stateB, decodeStateA and
 * decodeStateB are shared fields advanced modulo 128, and their parity picks branches.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Holds one Cipher that every encrypt call on this instance reuses and re-initialises, so those
 * calls share that object's state.
 */
internal class RsaEncryptor private constructor(private val cipher: Cipher) {

    /**
     * Builds the cipher through defaultCipher, and throws if no installed provider offers the RSA
     * transformation or its padding.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    constructor() : this(defaultCipher())

    /**
     * Inits the cipher for encryption with key on every call, then encrypts data in one doFinal.
     * With PKCS#1 v1.5 padding, data may be at most the modulus size in bytes minus 11, e.g. 245
     * bytes for a 2048-bit key, or doFinal throws IllegalBlockSizeException.
     */
    @Throws(InvalidKeyException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    fun encrypt(data: ByteArray, key: Key): ByteArray {
        // The counters only move between 0 and 127 and do not touch the ciphertext; e.g. stateA 50
        // gives stateB (50 + 83) % 128 = 5.
        val step = stateA + 83
        stateB = step % 128
        // 1 == Cipher.ENCRYPT_MODE
        cipher.init(1, key)
        val encrypted = cipher.doFinal(data)
        val next = stateB + 1
        stateA = next % 128
        return encrypted
    }

    companion object {
        /**
         * decodeLiteral reads this table and subtracts one entry from its running value before
         * each output byte after the first.
         */
        @JvmField
        val literalTable = byteArrayOf()

        @JvmField
        val literalSeed = 147

        /**
         * Advanced modulo 128 by decodeString; the parity of a step derived from them picks
         * between branches there.
         */
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 1
        /**
         * Advanced modulo 128 by encrypt, defaultCipher and decodePublicKey; decodePublicKey
         * branches on the parity of a step derived from stateB.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * These three ints are XORed with XOR_KEY, or passed to reflected helpers, to derive the
         * table index, length, start position and helper seed in decodeString.
         */
        private var indexKey: Int = 1692648107
        private var keyMask: Int = 930922887
        private var valueSeed: Int = 1958146424
        /**
         * decodeString reads bytes from here; when this is null it reads shortData instead.
         */
        private var encodedData: ByteArray? = byteArrayOf()
        private var shortData: ShortArray? = null

        /**
         * Table elements and the int fields are XORed with this 64-bit value and then truncated,
         * so only its low bits reach a byte, short or Int result.
         */
        private val XOR_KEY = 0xc80d48a7377cc1ccUL.toLong()

        /**
         * Asks the installed providers for RSA/ECB/PKCS1Padding; the counter steps around the call
         * do not change the cipher returned.
         */
        private fun defaultCipher(): Cipher {
            val step = stateA + 59
            stateB = step % 128
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val next = stateB + 43
            stateA = next % 128
            return cipher
        }

        /** Parses a Base64-encoded X.509 public key. */
        @JvmStatic
        fun decodePublicKey(encoded: ByteArray): PublicKey {
            // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
            // IllegalArgumentException.
            val decodedKey = Base64.decode(encoded, 0)
            val keySpec = X509EncodedKeySpec(decodedKey)
            // These five arguments are computed at run time from platform calls; e.g. a long-press
            // timeout of 500 ms shifted right by 16 gives 0, so index is -1402930023.
            val offset = TextUtils.indexOf("", "", 0).toShort()
            val index = (ViewConfiguration.getLongPressTimeout() shr 16) - 1402930023
            val lengthKey = (ViewConfiguration.getPressedStateDuration() shr 16) - 76
            val mask = (android.os.Process.myTid() shr 22).toByte()
            val complexValue = TypedValue.complexToFloat(0)
            // complexToFloat(0) is 0.0, so the comparison adds 0 and seed is -1137324130.
            val seed = -1137324130 - (if (complexValue > 0.0F) 1 else if (complexValue == 0.0F) 0 else -1)
            // decodeString writes its result into slot 0 of this one-element array, and the line
            // below casts that result to String.
            val algorithm = arrayOfNulls<Any>(1)
            decodeString(offset, index, lengthKey, mask, seed, algorithm)
            val keyFactory = KeyFactory.getInstance((algorithm[0] as String).intern())
            // generatePublic throws InvalidKeySpecException if the decoded bytes are not a valid
            // X.509 key for the algorithm.
            val publicKey = keyFactory.generatePublic(keySpec)
            // An odd step takes the branch below; e.g. stateB 1 gives step 100, which is even, so
            // the key is returned directly.
            val step = stateB + 99
            stateA = step % 128
            if (step % 2 != 0) {
                // Always throws a NullPointerException when reached.
                (null as Any?)!!.hashCode()
                return publicKey
            }
            return publicKey
        }

        /** Decodes an obfuscated string and stores it in [out]. */
        private fun decodeString(
            shortArg0: Short,
            intArg0: Int,
            intArg1: Int,
            byteArg0: Byte,
            intArg2: Int,
            out: Array<Any?>
        ) {
            // state carries the read position, loop index and previous and current chars across
            // the reflected helper and the loop; builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val mask = keyMask
            // A two-int helper combines intArg1 with keyMask into the length; a result of -1 means
            // the length must be read from encodedData or shortData instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = mask
                args[0] = intArg1
                // The Method is looked up once under id 149713837 and reused after that. Two more
                // lookup sites below fill the same id, and whichever runs first stores it.
                var method = ReflectionCache.methodCache.get(149713837)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val pointLength = PointF.length(0.0F, 0.0F)
                    val type = ReflectionCache.loadClass(
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 4,
                        (18352 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1)).toChar(),
                        1083 - Color.blue(0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With all-zero arguments decodeLiteral makes a one-character name from its
                    // start value and reads no literalTable entry.
                    decodeLiteral(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(149713837, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // fallback is 1 only when the helper returned -1. It makes the length come from a
            // table and adds 1 to the start position below.
            val fallback: Int
            if (length == -1) {
                val step = decodeStateA + 119
                decodeStateB = step % 128
                fallback = 1
            } else {
                fallback = 0
            }

            // Each encodedData byte is mapped through a one-int helper into a local copy. That
            // copy only decides which length branch runs, and encodedData itself is left
            // unchanged.
            if (fallback != 0) {
                var data = encodedData
                if (data != null) {
                    val source = data
                    val size = source.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            data = decoded
                            break
                        }
                        val loopStep = decodeStateA + 113
                        decodeStateB = loopStep % 128
                        val element = source[index]
                        val decodedByte: Byte = try {
                            val args = arrayOf<Any?>(element.toInt())
                            // This one-int helper has its own cache id, -99432766, apart from the
                            // two-int helper.
                            var method = ReflectionCache.methodCache.get(-99432766)
                            if (method == null) {
                                val classLength = 12 - View.resolveSizeAndState(0, 0, 0)
                                val classKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(
                                    classLength,
                                    classKey,
                                    591 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-99432766, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                }
                // data is non-null exactly when encodedData is; otherwise the length comes from
                // shortData.
                if (data != null) {
                    val step = decodeStateB + 19
                    decodeStateA = step % 128
                    val decodedLength: Int
                    // Step parity picks how the table byte and the unmasked keyMask combine: odd
                    // divides and even adds. E.g. decodeStateB 0 gives step 19, which is odd, so
                    // the division path runs.
                    if (step % 2 != 0) {
                        val table = encodedData
                        val key = indexKey
                        // The same two-int helper now combines intArg0 with indexKey to give the
                        // encodedData index.
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key
                            args[0] = intArg0
                            var method = ReflectionCache.methodCache.get(149713837)
                            if (method == null) {
                                val pointLength = PointF.length(0.0F, 0.0F)
                                val classLength = (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 3
                                val classKey = (18352 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    classLength,
                                    classKey,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1083
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(149713837, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The table byte is XORed and truncated to a byte before the division, so
                        // the dividend lies in -128..127.
                        decodedLength = (table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() /
                                (keyMask.toLong() or XOR_KEY).toInt()
                    } else {
                        val table = encodedData
                        val key = indexKey
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = key
                            args[0] = intArg0
                            var method = ReflectionCache.methodCache.get(149713837)
                            if (method == null) {
                                val classLength = ExpandableListView.getPackedPositionChild(0L) + 4
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.loadClass(
                                    classLength,
                                    ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 18353).toChar(),
                                    1082 - MotionEvent.axisFromString("")
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLiteral(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(149713837, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedLength = (table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                                (keyMask.toLong() xor XOR_KEY).toInt()
                    }
                    // Only the low byte is kept, so the length lies in -128..127. A length of 0 or
                    // less skips decoding and yields an empty string.
                    length = decodedLength.toByte().toInt()
                } else {
                    // Reads the shortData entry at intArg0 plus the unmasked indexKey; a null
                    // shortData here throws NullPointerException.
                    length = ((shortData!![intArg0 + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (keyMask.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // start = intArg0 + length - 2 + unmasked indexKey, plus 1 when fallback is set;
                // e.g. intArg0 10, length 5 and unmasked indexKey 0 give 13, or 14 with fallback.
                val start = intArg0 + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (fallback != 0) {
                    extra = 1
                } else {
                    val step = decodeStateA + 69
                    decodeStateB = step % 128
                    extra = 0
                }
                state.position = start + extra
                val seed = valueSeed
                // The helper gets state, intArg2, valueSeed and builder, and sets state.current to
                // the first character. That character is appended to the StringBuilder it returns.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = intArg2
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1821582122)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 12,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 504
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1821582122, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current

                // This XORed copy only shows whether encodedData exists. The loop reads
                // encodedData directly and XORs each element itself.
                var table = encodedData
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = decoded
                }
                // hasTable is 1 when encodedData is non-null and 0 when it is null.
                val hasTable = (if (table != null) 0 else 1) xor 1
                state.index = 1
                // Every later char is the previous char's code plus (element + shortArg0),
                // truncated to the element width and XORed with byteArg0. E.g. previous 100,
                // element 3, shortArg0 0 and byteArg0 0 give 103. Reads run downward as
                // state.position decrements.
                while (state.index < length) {
                    val step = decodeStateA + 99
                    decodeStateB = step % 128
                    // An even step enters the branch with the note. Odd steps read shortData when
                    // encodedData is null and encodedData otherwise.
                    if (step % 2 == 0) {
                        // Always throws a NullPointerException when reached.
                        (null as Any?)!!.hashCode()
                        val flag = if (hasTable != 0) 37 else 24
                        if (flag == 24) {
                            val element = (shortData!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code +
                                    ((element + shortArg0).toShort().toInt() xor byteArg0.toInt())).toChar()
                        } else {
                            val element = (encodedData!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code +
                                    ((element + shortArg0).toByte().toInt() xor byteArg0.toInt())).toChar()
                        }
                    } else if (hasTable == 0) {
                        val element = (shortData!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code +
                                ((element + shortArg0).toShort().toInt() xor byteArg0.toInt())).toChar()
                    } else {
                        val element = (encodedData!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code +
                                ((element + shortArg0).toByte().toInt() xor byteArg0.toInt())).toChar()
                    }
                    // The loop appends to builder, not to the StringBuilder the helper returned.
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }

            val text = builder.toString()
            val step = decodeStateA + 89
            decodeStateB = step % 128
            // out[0] always receives a String, which is empty when length was zero or negative.
            out[0] = text
        }

        /** Builds a short literal from [literalTable] and stores it in [out]. */
        private fun decodeLiteral(
            shortArg0: Short,
            shortArg1: Short,
            shortArg2: Short,
            out: Array<Any?>
        ) {
            // value starts at 98 - 2 * shortArg2, the literalTable offset at 4 - 4 * shortArg1,
            // and the output holds 3 * shortArg0 + 1 bytes.
            var value = 98 - shortArg2 * 2
            var offset = 4 - shortArg1 * 4
            val size = shortArg0 * 3 + 1
            val table = literalTable
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = offset + -last
                index = -1
                offset++
            }
            // Each pass stores value as a byte, then subtracts the table entry at offset; e.g.
            // value 98 and an entry of 2 give 96 for the next byte.
            while (true) {
                index++
                result[index] = value.toByte()
                // The loop returns right after writing the last byte, so an output of n bytes
                // reads n - 1 table entries starting at the first offset.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -table[offset]
                offset++
            }
        }
    }
}
