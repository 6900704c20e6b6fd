/*
 * Converts an OraclePurchaseVerifier.Response.TransactionResponse to and from a JSON object keyed
 * by "product_id" and "error_code", handing each value to an adapter taken from the Moshi instance
 * at construction. fromJson scans the object's names against a fixed options table, requires
 * product_id to be present and non-null, and lets error_code be absent or null. toJson always
 * writes both names in the same order. toString gets its text from the companion's decrypt
 * routine. decrypt runs a 16-round block transform over packed integer data and calls helper
 * methods found by reflection, keeping them in a shared method cache under integer ids, with
 * decodeName building the method names.
 */
package com.dormevan.monopoly.contracts

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import com.squareup.moshi.Moshi as ChromaKeyUtilsKt
import app.BlockCipherState as CipherBlock
import app.ReflectionCache as CrisperContext
import com.squareup.moshi.JsonAdapter as FaceTracking
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader as RemoteFeature
import com.squareup.moshi.JsonWriter as Screen

/**
 * Reads and writes [OraclePurchaseVerifier.Response.TransactionResponse] as JSON.
 */
public class OraclePurchaseVerifier_Response_TransactionResponseJsonAdapter(moshi: ChromaKeyUtilsKt) :
    FaceTracking<OraclePurchaseVerifier.Response.TransactionResponse>() {
    /**
     * selectName returns each name's position in this list, so 0 means product_id and 1 means
     * error_code, matching the when branches below, while -1 means an unlisted name.
     */
    private val options: RemoteFeature.Options = RemoteFeature.Options.of("product_id", "error_code")

    /**
     * No qualifier annotations are given, so this is the plain String adapter; it can return null,
     * which fromJson turns into an error.
     */
    private val stringAdapter: FaceTracking<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

    /**
     * javaObjectType asks for the boxed Integer adapter so that error_code can be read and written
     * as null.
     */
    private val intAdapter: FaceTracking<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

    /**
     * The length passed to decrypt is 73 minus the long-press timeout shifted right by 16 bits;
     * decrypt leaves its String in out[0], which is interned before being appended.
     */
    override fun toString(): String = buildString(73) {
        val out = arrayOfNulls<Any>(1)
        decrypt(73 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(), out)
        append((out[0] as String).intern())
    }

    /**
     * Both fields start as null so that after the loop a null productId means the name never
     * appeared; a repeated name simply overwrites the earlier value.
     */
    override fun fromJson(reader: RemoteFeature): OraclePurchaseVerifier.Response.TransactionResponse? {
        var productId: String? = null
        var errorCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for product_id fails here with unexpectedNull rather than
                // later as a missing property.
                0 ->
                    // Null is not expected to be handled by this adapter.
                    productId = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("productId",
                      "product_id", reader)

                // error_code is optional: it keeps whatever the Int adapter returns, null
                // included, and stays null if the name is absent.
                1 ->
                    errorCode = intAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // name so hasNext stays accurate.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the object is built.
        reader.endObject()
        // A product_id that never appeared raises missingProperty here; errorCode is passed
        // through unchanged, possibly null.
        return OraclePurchaseVerifier.Response.TransactionResponse(
            productId ?:
            throw JsonErrors.missingProperty("productId",
                "product_id", reader),
            errorCode
        )
    }

    override fun toJson(writer: Screen, value: OraclePurchaseVerifier.Response.TransactionResponse?) {
        // Null values are rejected outright; a caller that needs to write null must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in a fixed order, product_id then error_code, and error_code is handed
        // to the Int adapter even when it is null.
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("error_code")
        intAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    public companion object {
        /**
         * Delta table read by decodeName; it is shared by every adapter instance.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Key material that decrypt passes, entry by entry, through a reflected int-to-int method.
         */
        private val keyData: IntArray = intArrayOf()

        // Decodes [length] characters from the packed cipher blocks in [data] into out[0].
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            val state = CipherBlock()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            val firstKey = keyData
            val firstPass = IntArray(firstKey.size)
            for (i in firstKey.indices) {
                firstPass[i] = try {
                    val args = arrayOf<Any?>(firstKey[i])
                    // On a cache miss the owner class is loaded, the method name decoded and the
                    // Method stored under 1054134824, so later iterations and calls skip the
                    // lookup.
                    var method: Any? = CrisperContext.methodCache.get(1054134824)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = CrisperContext.loadClass(
                            19 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            TextUtils.indexOf("", '0', 0, 0) + 1285,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar()) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStart: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameStart.toInt(), nameStart, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        CrisperContext.methodCache.put(1054134824, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in an InvocationTargetException;
                    // rethrowing its cause lets callers see the original error.
                    throw e.cause ?: e
                }
            }

            val roundKeys = IntArray(firstPass.size)
            val secondKey = keyData
            val secondPass = IntArray(secondKey.size)
            for (i in secondKey.indices) {
                secondPass[i] = try {
                    val args = arrayOf<Any?>(secondKey[i])
                    // This uses the same cache id as the first loop, so whichever loop resolves
                    // the Method first serves the other.
                    var method: Any? = CrisperContext.methodCache.get(1054134824)
                    if (method == null) {
                        val owner = CrisperContext.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19,
                            View.combineMeasuredStates(0, 0) + 1284,
                            View.resolveSize(0, 0).toChar()) as Class<*>
                        val nameSeed: Byte = 0
                        val nameStart: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameStart.toInt(), nameStart, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        CrisperContext.methodCache.put(1054134824, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // roundKeys is filled from the second pass only, and later indexing reaches
            // roundKeys[17], so it needs at least 18 entries.
            System.arraycopy(secondPass, 0, roundKeys, 0, roundKeys.size)

            state.index = 0
            // The loop body never assigns state.index itself; advancing it depends on the
            // reflected calls that receive state.
            while (state.index < data.size) {
                // Each int holds two 16-bit chars, high half first, so 0x00410042 yields chars
                // with codes 0x41 and 0x42.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The four chars are recombined into two 32-bit halves, left from the first int
                // and right from the second.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherBlock.mixKeys(roundKeys)
                // In each of the 16 rounds left is XORed with round key i, passed through
                // roundFunction and combined by the reflected call, and then the halves rotate:
                // left takes the old right and right takes the result.
                for (i in 0 until 16) {
                    state.left = state.left xor roundKeys[i]
                    val mixed = CipherBlock.roundFunction(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method: Any? = CrisperContext.methodCache.get(-1764988034)
                        if (method == null) {
                            val owner = CrisperContext.loadClass(
                                16 - ExpandableListView.getPackedPositionGroup(0L),
                                1654 - View.resolveSizeAndState(0, 0, 0),
                                (android.os.Process.myPid() shr 22).toChar()) as Class<*>
                            val nameSeed: Byte = 3
                            val nameStart: Byte = (nameSeed - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameStart.toInt(), nameStart, name)
                            method = owner.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            CrisperContext.methodCache.put(-1764988034, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Swapping back undoes the rotation from the last round before the final two round
                // keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr avoids sign extension, so the high char holds only the upper 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherBlock.mixKeys(roundKeys)
                // Each pair of input ints fills four output chars starting at index*2, which is
                // why chars holds twice as many slots as data has ints.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CrisperContext.methodCache.get(-260106399)
                    if (method == null) {
                        val owner = CrisperContext.loadClass(
                            21 - View.getDefaultSize(0, 0),
                            MotionEvent.axisFromString("") + 1574,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()) as Class<*>
                        val nameSeed: Byte = 2
                        val nameStart: Byte = (nameSeed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameStart.toInt(), nameStart, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CrisperContext.methodCache.put(-260106399, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result, which drops any padding in the final
            // block.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflective member name from the delta-encoded bytes in [nameBytes].
        private fun decodeName(offset: Short, start: Int, count: Byte, out: Array<Any?>) {
            // The first byte is 68 minus offset; each later byte is the previous value plus the
            // next delta from nameBytes starting at start*2+4, giving count*3+1 bytes in all.
            var value = 68 - offset
            var position = start * 2 + 4
            val bytes = nameBytes
            // With count 0, last is 0 and the loop returns after storing only the first value.
            val last = count * 3
            val decoded = ByteArray(last + 1)
            var index = 0
            while (true) {
                decoded[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so negative bytes become
                    // codes 128 to 255.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes[position]
                position++
            }
        }
    }
}
