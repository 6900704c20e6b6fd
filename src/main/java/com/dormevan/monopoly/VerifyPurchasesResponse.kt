/*
 * Models a purchase-verification reply: a string-keyed map of per-transaction results, each
 * holding a product id and an optional error code, with Moshi-generated JSON adapters for both
 * classes. Equality and hashing depend only on the transactions map. toString gets its prefix from
 * decodeString, which transforms characters in pairs over sixteen rounds. Each half-round calls a
 * static helper that is found by reflection, named by decodeMethodName and cached in
 * RuntimeClasses.methodCache, so the lookup runs only when that cache key is empty.
 */
package com.dormevan.monopoly

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import com.dormevan.oracle.models.OracleResponse
import o.DecodeState
import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName
import o.RuntimeClasses
import java.lang.reflect.Method

@JsonModel(generateAdapter = true)
class VerifyPurchasesResponse(
    val transactions: Map<String, TransactionResponse>
) : OracleResponse() {

    /**
     * Moshi codegen rejects a reply that lacks product_id because productId is non-null, while a
     * missing or null error_code parses as a null errorCode.
     */
    @JsonModel(generateAdapter = true)
    data class TransactionResponse(
        @JsonName(name = "product_id") val productId: String,
        @JsonName(name = "error_code") val errorCode: Int?
    ) {
        /**
         * The labels printed here differ from the property names, so logs searched by property
         * name will not match. The first value is productId and the second is errorCode.
         */
        override fun toString(): String {
            return "TransactionResponse(ServiceStartNotAllowedException=$productId, ForegroundServiceStartNotAllowedException=$errorCode)"
        }
    }

    /**
     * Any state held by OracleResponse is not compared. Map equality is by content, so two replies
     * with the same entries are equal whatever the map implementation or entry order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyPurchasesResponse) return false

        if (transactions != other.transactions) return false

        return true
    }

    /**
     * Hashes the same single field that equals compares, which keeps equal instances hashing
     * alike.
     */
    override fun hashCode(): Int {
        return transactions.hashCode()
    }

    override fun toString(): String {
        val map = transactions
        // Sets how many of the decoded characters become the prefix, because decodeString cuts its
        // output to this length.
        val length = AndroidCharacter.getMirror('0').code - 11
        val encoded = charArrayOf()
        // A one-element array serves as an out-parameter because decodeString returns nothing.
        val holder = arrayOfNulls<Any>(1)
        decodeString(length, encoded, holder)
        val prefix = (holder[0] as String).intern()
        return StringBuilder(prefix).append(map).append(")").toString()
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        const val METHOD_NAME_SEED = 91

        private const val KEY_MASK = -0x2d260466d240bc33L

        /**
         * The two key chars are XORed with KEY_MASK and cut back to a char in every round. The two
         * extra chars go to the helper as its fourth argument.
         */
        private val secondRoundExtra = '\ua107'
        private val firstRoundExtra = '\u9dc4'
        private val secondRoundKey = '\uc731'
        private val firstRoundKey = '\u78ce'

        /**
         * Decodes an obfuscated string two chars at a time, running 16 rounds per pair
         * through a reflectively loaded helper.
         */
        private fun decodeString(length: Int, encoded: CharArray, result: Array<Any?>) {
            // Only the reflective helper at the end of each pass advances position, so the loop
            // ends only if that helper moves it forward.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            // Characters are consumed two at a time, so an odd-length input would read past the
            // end at position + 1.
            while (state.position < encoded.size) {
                block[0] = encoded[state.position]
                block[1] = encoded[state.position + 1]
                // sum falls by 40503 each round: 58224, then 17721, then -22782. Int arithmetic
                // keeps the negative values valid.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val firstMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    // The new block[1] is computed from the old right half and from mixes of
                    // block[0]. The second half-round then reads this new value, so the two halves
                    // must run in this order.
                    block[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstRoundExtra.code
                        args[2] = firstShift
                        args[1] = firstMix
                        args[0] = right.code
                        // Both half-rounds share this cache key, so whichever runs first stores
                        // the Method and the other reuses it.
                        var method: Any? = RuntimeClasses.methodCache.get(-472802647)
                        if (method == null) {
                            val classId = (android.os.Process.myTid() shr 22) + 65
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loaded = RuntimeClasses.loadClass(
                                classId,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                TextUtils.indexOf("", "") + 971
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            RuntimeClasses.methodCache.put(-472802647, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the helper's exception, so its cause is rethrown
                        // to surface the original error. A throwable without a cause is rethrown
                        // unchanged.
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }

                    val left = block[0]
                    val secondMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondRoundExtra.code
                        args[2] = secondShift
                        args[1] = secondMix
                        args[0] = left.code
                        var method: Any? = RuntimeClasses.methodCache.get(-472802647)
                        if (method == null) {
                            val loaded = RuntimeClasses.loadClass(
                                65 - Color.alpha(0),
                                (-1 - android.os.Process.getGidForName("")).toChar(),
                                971 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                            )
                            RuntimeClasses.methodCache.put(-472802647, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    sum -= 40503
                }
                // The pair is stored only after all sixteen rounds finish.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                // Advances the decoding position through a reflectively loaded helper.
                try {
                    // The same state object is passed as both arguments.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = RuntimeClasses.methodCache.get(-703178592)
                    if (method == null) {
                        method = (RuntimeClasses.loadClass(
                            android.os.Process.getGidForName("") + 47,
                            Color.alpha(0).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 321
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-703178592, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            // Characters past length are dropped. Decoding still covers the whole padded input,
            // because it works in whole pairs.
            result[0] = String(decoded, 0, length)
        }

        /**
         * Rebuilds a method name from [methodNameBytes].
         */
        private fun decodeMethodName(first: Short, second: Short, third: Short, result: Array<Any?>) {
            // With all-zero arguments, length is 1 and index starts at 3.
            var value = third * 4 + 114
            val length = 1 - second * 2
            val bytes = methodNameBytes
            var index = 3 - first * 2
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = index + -value
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                val next = position + 1
                // When length is 1, the first byte is written and the method returns here without
                // reading methodNameBytes.
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many
                    // characters as decoded has bytes.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // index was incremented before this read, so each step takes the byte after the
                // previous one and subtracts it from the running value.
                val b = bytes[index]
                position = next
                value += -b
            }
        }
    }
}
