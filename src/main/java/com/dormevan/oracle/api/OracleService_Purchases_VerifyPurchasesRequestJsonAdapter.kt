/*
 * Converts VerifyPurchasesRequest objects to and from JSON with Moshi, using one JSON name for the
 * purchases list. fromJson walks the object, matches names against options, hands matched values
 * to the list-of-Purchase adapter and skips any other pair. It builds the request only after the
 * loop has seen that name. All names and messages come from decode in the companion.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.dormevan.oracle.api.OracleService.Purchases.Purchase
import com.dormevan.oracle.api.OracleService.Purchases.VerifyPurchasesRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class OracleService_Purchases_VerifyPurchasesRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifyPurchasesRequest>() {
  /**
   * selectName returns the index of a matching name, or -1 if none matches. With a single entry,
   * the when only needs branches 0 and -1.
   */
  private val options: Options = Options.of(decode(0, 9, '\uCFAF'))

  /**
   * The parameterized type lets Moshi resolve the Purchase element adapter, and the empty set
   * means no qualifier annotations.
   */
  private val listOfPurchaseAdapter: JsonAdapter<List<Purchase>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Purchase::class.java), emptySet(), decode(0, 9, '\uCFAF'))

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter").append('(').append(decode(171, 46, '\u0000')).append(')') }

  public override fun fromJson(reader: JsonReader): VerifyPurchasesRequest {
    var purchases: List<Purchase>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws here, so a null value fails differently from a missing name. If
            // the name repeats, the last value wins.
            purchases = listOfPurchaseAdapter.fromJson(reader) ?: throw unexpectedNull(decode(0, 9, '\uCFAF'),
                decode(0, 9, '\uCFAF'), reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the name never appeared, purchases is still null and missingProperty throws.
    return VerifyPurchasesRequest(
        purchases = purchases ?: throw missingProperty(decode(0, 9, '\uCFAF'), decode(0, 9, '\uCFAF'), reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: VerifyPurchasesRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name(decode(0, 9, '\uCFAF'))
    listOfPurchaseAdapter.toJson(writer, value.purchases)
    writer.endObject()
  }

  private companion object {
    private const val XOR_KEY: Long = 645246826844222430L

    private val encodedChars: CharArray = charArrayOf()

    // Decodes an encoded string: each char is XORed with its index times XOR_KEY and with the mask.
    private fun decode(offset: Int, length: Int, mask: Char): String {
      val chars = CharArray(length)
      var index = 0
      while (index < length) {
        // At index 0 the product is zero, so only the mask changes that char. The XOR result is
        // narrowed to Int, then Char.
        chars[index] = (encodedChars[index + offset].code.toLong() xor (index * XOR_KEY) xor mask.code.toLong())
            .toInt().toChar()
        index++
      }
      return String(chars).intern()
    }
  }
}
