/*
 * Converts Purchases.VerifyPurchasesResponse to and from a JSON object with Moshi, handing each of
 * its three properties to its own adapter: a map of TransactionResponse values, a User and a
 * nullable String. fromJson collects fields into locals, builds the response from transactions
 * alone, then assigns me and rawBody onto it. toJson writes the same three names in the same
 * order. The User is stored under an empty JSON name.
 */
package com.dormevan.oracle.api

import android.os.SystemClock
import com.dormevan.oracle.api.OracleService.Purchases
import com.dormevan.oracle.api.OracleService.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.math.sign

internal class OracleService_Purchases_VerifyPurchasesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Purchases.VerifyPurchasesResponse>() {

    /**
     * selectName returns the index in this list: 0 for transactions, 1 for the empty-named user
     * field and 2 for rawBody, so the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions", "", "rawBody")

    /**
     * The map type is built from MutableMap with String keys so Moshi looks up a map adapter with
     * TransactionResponse values.
     */
    private val mapOfStringTransactionResponseAdapter: JsonAdapter<Map<String, Purchases.VerifyPurchasesResponse.TransactionResponse>> =
        moshi.adapter<Map<String, Purchases.VerifyPurchasesResponse.TransactionResponse>>(
            Types.newParameterizedType(
                MutableMap::class.java, String::class.java,
                Purchases.VerifyPurchasesResponse.TransactionResponse::class.java
            ),
            emptySet(), "transactions"
        )

    private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java, emptySet(),
        ""
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "rawBody")

    override fun fromJson(reader: JsonReader): Purchases.VerifyPurchasesResponse {
        var transactions: Map<String, Purchases.VerifyPurchasesResponse.TransactionResponse>? = null
        var user: User? = null
        var rawBody: String? = null
        // This flag tells an explicit JSON null apart from a missing key, because rawBody stays
        // null in both cases.
        var rawBody_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A transactions value that is present but null throws here, while a missing key
                // only throws after the loop through missingProperty.
                0 -> transactions = mapOfStringTransactionResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactions", "transactions", reader)
                1 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("", "", reader)
                2 -> {
                    rawBody = nullableStringAdapter.fromJson(reader)
                    rawBody_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Purchases.VerifyPurchasesResponse(
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader)
        ).apply {
            this.me = user ?: this.me
            // Without the key, rawBody keeps its constructed value; with {"rawBody": null} it is
            // set to null.
            if (rawBody_set) {
                this.rawBody = rawBody
            }
        }
    }

    /**
     * A null value_ throws rather than being written as JSON null, and the keys go out in the same
     * order as in options.
     */
    override fun toJson(writer: JsonWriter, value_: Purchases.VerifyPurchasesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        mapOfStringTransactionResponseAdapter.toJson(writer, value_.transactions)
        writer.name("")
        userAdapter.toJson(writer, value_.me)
        writer.name("rawBody")
        nullableStringAdapter.toJson(writer, value_.rawBody)
        writer.endObject()
    }

    override fun toString(): String = buildString(69) {
        // The decoded length is 46 plus the sign of the elapsed realtime clock.
        val nameLength = SystemClock.elapsedRealtimeNanos().sign + 46
        append("GeneratedJsonAdapter(").append(decode(nameLength, charArrayOf()).intern()).append(')')
    }

    private companion object {
        private const val KEY_A: Char = '\u94ca'
        private const val KEY_B: Char = '\u3a35'
        private const val KEY_C: Char = '\uf045'
        private const val KEY_D: Char = '\ua785'

        // Decodes pairs of chars with a 16-round Feistel-style cipher and keeps the first [length] chars.
        private fun decode(length: Int, encoded: CharArray): String {
            // The output has the same size as the input, and each pair is read at index and index
            // + 1, so encoded needs an even length.
            val decoded = CharArray(encoded.size)
            val block = CharArray(2)
            var index = 0
            while (index < encoded.size) {
                block[0] = encoded[index]
                block[1] = encoded[index + 1]
                var sum = 58224
                // Each round first changes block[1] using block[0], then changes block[0] using
                // the new block[1], and sum drops by a fixed step after every round.
                for (round in 0 until 16) {
                    val first = block[0].code
                    block[1] = (block[1].code -
                        ((first + sum) xor ((first shl 4) + KEY_B.code) xor ((first ushr 5) + KEY_A.code))).toChar()
                    val second = block[1].code
                    block[0] = (block[0].code -
                        ((second + sum) xor ((second shl 4) + KEY_C.code) xor ((second ushr 5) + KEY_D.code))).toChar()
                    sum -= 40503
                }
                decoded[index] = block[0]
                decoded[index + 1] = block[1]
                index += 2
            }
            // Only the first length chars are kept, so length must not exceed encoded.size.
            return String(decoded, 0, length)
        }
    }
}
