/*
 * Converts between JSON objects with keys "product_id" and "error_code" and
 * OracleService.Purchases.VerifyPurchasesResponse.TransactionResponse, using Moshi's String and
 * boxed Int adapters. fromJson and toJson hand off to private read and write helpers. Reading
 * fails when product_id is absent or null, while error_code may be missing or null. A companion
 * helper decodes char pairs with four fixed char keys to build the toString label.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OracleService_Purchases_VerifyPurchasesResponse_TransactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OracleService.Purchases.VerifyPurchasesResponse.TransactionResponse>() {
  /**
   * The position of each name is the index that selectName returns in readTransaction, so
   * reordering these names changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "error_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "productId")

  /**
   * Int::class.javaObjectType gives the boxed Integer adapter, so error_code can hold JSON null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      kotlin.collections.emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): OracleService.Purchases.VerifyPurchasesResponse.TransactionResponse =
      readTransaction(reader)

  override fun toJson(writer: JsonWriter, value: OracleService.Purchases.VerifyPurchasesResponse.TransactionResponse?): Unit =
      writeTransaction(writer, value)

  private fun readTransaction(reader: JsonReader): OracleService.Purchases.VerifyPurchasesResponse.TransactionResponse {
    reader.beginObject()
    var productId: String? = null
    var errorCode: Int? = null
    while (reader.hasNext()) {
      // Unlisted keys give -1, and both their name and value are skipped, so extra fields never
      // fail parsing.
      when (reader.selectName(options)) {
        // An explicit JSON null for product_id throws here, before the object is closed.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "product_id", reader)

        1 -> errorCode = intAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A productId that is still null means the key never appeared, so this reports a missing
    // property rather than an unexpected null.
    return OracleService.Purchases.VerifyPurchasesResponse.TransactionResponse(productId ?: throw
        Util.missingProperty("productId", "product_id", reader), errorCode)
  }

  private fun writeTransaction(writer: JsonWriter, value_: OracleService.Purchases.VerifyPurchasesResponse.TransactionResponse?) {
    // Null values are rejected here, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("error_code")
    intAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * intern() makes each distinct decoded label share one String instance.
   */
  public override fun toString(): String =
      StringBuilder(89).append("GeneratedJsonAdapter(")
          .append(decrypt(67, charArrayOf()).intern())
          .append(')')
          .toString()

  companion object {
    private val cipherKey0: Char = '\u3d7f'

    private val cipherKey1: Char = '\u2bc7'

    private val cipherKey2: Char = '\uf012'

    private val cipherKey3: Char = '\u84f6'

    // Decodes a string stored as pairs of chars, each pair run through 16 rounds of a TEA-style cipher.
    private fun decrypt(length: Int, encoded: CharArray): String {
      val decoded = CharArray(encoded.size)
      val block = CharArray(2)
      var index = 0
      // Chars are taken two at a time, so encoded must have an even length.
      while (index < encoded.size) {
        block[0] = encoded[index]
        block[1] = encoded[index + 1]
        // Every pair starts from the same sum, which drops by 40503 each round. Each round first
        // adjusts the second char using the first, then the first using the second, and toChar
        // keeps each result to 16 bits.
        var sum = 58224
        for (round in 0 until 16) {
          block[1] = (block[1].code - ((block[0].code + sum) xor
              ((block[0].code shl 4) + cipherKey0.code) xor
              ((block[0].code ushr 5) + cipherKey1.code))).toChar()
          block[0] = (block[0].code - ((block[1].code + sum) xor
              ((block[1].code shl 4) + cipherKey2.code) xor
              ((block[1].code ushr 5) + cipherKey3.code))).toChar()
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
