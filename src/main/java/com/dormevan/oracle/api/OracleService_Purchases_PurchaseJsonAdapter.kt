/*
 * Reads and writes OracleService.Purchases.Purchase with Moshi, using four string fields and one
 * Long field, all of which may be null. Some JSON names are not literals: decode builds them at
 * run time from ENCODED, KEY and values from platform calls. options, longAdapter, toJson and
 * toString all use decode, so names that toJson writes must equal those that fromJson selects.
 * fromJson takes fields in any order, leaves absent ones null and skips unknown names. toJson
 * passes each value to its adapter as it is, nulls included.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import o.MediationBannerListener

class OracleService_Purchases_PurchaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OracleService.Purchases.Purchase>() {
  /**
   * The position of each name sets the index handled in fromJson; the last two names come from
   * decode and are interned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "packageName",
      "productId",
      decode(1 - signOf(AudioTrack.getMaxVolume()), 12 - View.combineMeasuredStates(0, 0),
          Color.red(0).toChar()).intern(),
      decode((ViewConfiguration.getWindowTouchSlop() shr 8) + 12,
          signOf(TypedValue.complexToFloat(0)) + 13,
          (7825 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()).intern())

  /**
   * Shared by orderId, packageName, productId and token.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  /**
   * javaObjectType gives an adapter for the boxed Long, so purchaseTime can be null; the label
   * comes from decode.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      decode(ExpandableListView.getPackedPositionType(0L),
          signOf(ViewConfiguration.getZoomControlsTimeout()) + 11,
          signOf(AudioTrack.getMinVolume()).toChar()).intern())

  override fun fromJson(reader: JsonReader): OracleService.Purchases.Purchase {
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var purchaseTime: Long? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the Products adapter, nothing here rejects null, so a JSON null and an absent
        // field both leave the value null.
        0 -> orderId = stringAdapter.fromJson(reader)
        1 -> packageName = stringAdapter.fromJson(reader)
        2 -> productId = stringAdapter.fromJson(reader)
        3 -> purchaseTime = longAdapter.fromJson(reader)
        4 -> token = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is passed, so no defaults constructor or presence mask is needed.
    return OracleService.Purchases.Purchase(
        orderId = orderId,
        packageName = packageName,
        productId = productId,
        purchaseTime = purchaseTime,
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value_: OracleService.Purchases.Purchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    // This name and the one for token are rebuilt on every call; they must equal option entries 3
    // and 4 for the written JSON to read back into the same fields.
    writer.name(decode(View.resolveSizeAndState(0, 0, 0), 12 - View.MeasureSpec.makeMeasureSpec(0, 0),
        KeyEvent.normalizeMetaState(0).toChar()).intern())
    longAdapter.toJson(writer, value_.purchaseTime)
    writer.name(decode(13 - signOf(SystemClock.uptimeMillis()),
        13 - (ViewConfiguration.getEdgeSlop() shr 16),
        (TextUtils.lastIndexOf("", '0') + 7826).toChar()).intern())
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append(decode(KeyEvent.normalizeMetaState(0) + 125,
          ImageFormat.getBitsPerPixel(0) + 33, signOf(TypedValue.complexToFloat(0)).toChar()).intern())
          .append(')') }

  private companion object {
    /**
     * For each character position i, the key is multiplied by i before the XOR.
     */
    private const val KEY: Long = -978131110884709982L
    private val ENCODED: CharArray = charArrayOf()

    // -1, 0 or 1 depending on how the value compares to zero
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * Returns the sign of a Long, for example -1 for any negative value; it is used with results
     * such as SystemClock.uptimeMillis().
     */
    private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

    // Rebuilds an obfuscated string from a slice of ENCODED
    private fun decode(offset: Int, length: Int, key: Char): String {
      // The loop counter is a shared static field on MediationBannerListener, so the lock keeps
      // concurrent calls from moving each other's index.
      synchronized(MediationBannerListener.containsTypeVariable) {
        val chars = CharArray(length)
        MediationBannerListener.getComponentType = 0
        while (MediationBannerListener.getComponentType < length) {
          // Character i is ENCODED[offset + i] XOR (i * KEY) XOR key, cut to 16 bits; for i = 0
          // only the key char is applied.
          chars[MediationBannerListener.getComponentType] =
              (ENCODED[MediationBannerListener.getComponentType + offset].code.toLong() xor
                  (MediationBannerListener.getComponentType * KEY) xor key.code.toLong()).toInt().toChar()
          MediationBannerListener.getComponentType++
        }
        // Returns a new String each time; callers intern it.
        return String(chars)
      }
    }
  }
}
