/*
 * Converts PromoCodeRedemptionResponse objects to and from JSON through Moshi, handing each of the
 * three fields to a child adapter obtained once in the constructor. Reading walks the object's
 * names by their index in options, requires promotion_id, and applies me and rawBody to the
 * constructed object afterwards. Writing first runs a dex checksum check whose result object and
 * timestamp are kept in static fields, so writes within the cache window reuse it. A mismatch is
 * submitted as a payload, handed to a reporter and ends in a RuntimeException before anything is
 * written.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.ArrayList
import o.ClassResolver
import o.ExtraPayload
import o.PayloadBuilder
import o.Loader

public class OracleService_Users_PromoCodeRedemptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OracleService.Users.PromoCodeRedemptionResponse>() {
  /**
   * The order of names fixes the indexes that selectName returns in fromJson: 0 for promotion_id,
   * 1 for me and 2 for rawBody, so reordering them means editing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_id", "me", "rawBody")

  /**
   * The last argument gives the property name Moshi uses when it reports that it cannot create the
   * adapter.
   */
  private val promotionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "promotionId")

  private val userAdapter: JsonAdapter<OracleService.User> = moshi.adapter(OracleService.User::class.java,
      emptySet(), "me")

  /**
   * Values from this adapter are stored even when null, unlike promotionIdAdapter, whose null
   * result throws in fromJson.
   */
  private val rawBodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rawBody")

  /**
   * 69 is only a capacity hint for the builder; the resulting text is fixed.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("OracleService.Users.PromoCodeRedemptionResponse").append(')')
  }

  /**
   * Any key may be absent except promotion_id; a repeated key is read again and the last value
   * wins, because each branch just reassigns its local.
   */
  public override fun fromJson(reader: JsonReader): OracleService.Users.PromoCodeRedemptionResponse  {
    reader.beginObject()
    var promotionId: String? = null
    var user: OracleService.User? = null
    // Set only when a rawBody key appears, so an explicit JSON null still overwrites
    // result.rawBody while an absent key keeps the object's default.
    var usingConstructor: Boolean = false
    var rawBody: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for promotion_id fails here with unexpectedNull, which is distinct from
        // the missingProperty failure raised when the key never appears.
        0 -> 
          promotionId = promotionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionId",
              "promotion_id", reader)
        // me also rejects an explicit null, but unlike promotion_id it may be left out.
        1 -> 
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me", reader)
        2 -> {
          rawBody = rawBodyAdapter.fromJson(reader)
          usingConstructor = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = OracleService.Users.PromoCodeRedemptionResponse(
        promotionId = promotionId ?: throw Util.missingProperty("promotionId", "promotion_id", reader)
    )

    // Without a me key, the value set by the constructor is kept rather than replaced with null.
    result.me = user ?: result.me
    if (usingConstructor) {
      result.rawBody = rawBody
    }

    return result
  }

  public override fun toJson(writer: JsonWriter, value_: OracleService.Users.PromoCodeRedemptionResponse?) {
    // Integrity check: compares the checksums of the app's dex files with the expected value,
    // reporting a mismatch and aborting. A computed result is reused for 1970 ms.
    run verify@{
      // Reads the time of the last checksum computation as a Long from a static field; -1 is
      // treated as no stored time, which forces a recompute.
      val cachedAt = (ClassResolver.resolve(29 - Color.alpha(0), ImageFormat.getBitsPerPixel(0) + 1204,
          (34866 - View.getDefaultSize(0, 0)).toChar()) as Class<*>).getField("getArrayClass").getLong(null)
      val checksums: Any?
      if (cachedAt != -1L && cachedAt + 1970L >= SystemClock.elapsedRealtime()) {
        // Inside the window, the checksums object stored by the else branch below is read back
        // from its static field.
        checksums = (ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 29,
            ExpandableListView.getPackedPositionGroup(0L) + 1203,
            (View.resolveSizeAndState(0, 0, 0) + 34866).toChar()) as Class<*>)
            .getField("createSpecializedTypeReference").get(null)
      } else {
        // On a miss, a holder class name and a static method name are decoded from primaryData,
        // and calling that method supplies the Context the checker needs.
        val data = primaryData
        val first = (-data[8]).toByte()
        val offset = data[8]
        val classNameOut = arrayOfNulls<Any>(1)
        decodePrimary(first.toInt(), (first - 1).toByte(), offset, classNameOut)
        val holderClass = Class.forName(classNameOut[0] as String)
        val seed = (data[8] + 1).toByte()
        val lengthKey = (-data[8]).toByte()
        val methodOffset = (-data[17]).toByte()
        val methodNameOut = arrayOfNulls<Any>(1)
        decodePrimary(seed.toInt(), lengthKey, methodOffset, methodNameOut)
        var context = holderClass.getMethod(methodNameOut[0] as String).invoke(null) as Context?
        if (context != null) {
          context = context.applicationContext
        }
        // Without a Context the check is skipped entirely, and toJson goes on to write the value.
        if (context == null) {
          return@verify
        }
        val checker: Any = try {
          val elapsedRealtime = SystemClock.elapsedRealtime()
          (ClassResolver.resolve(30
              - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
              (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1203,
              (34866 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()) as Class<*>)
              .getDeclaredConstructor(Context::class.java).newInstance(context)
        } catch (e: Throwable) {
          // Reflection wraps failures in InvocationTargetException; rethrowing the cause surfaces
          // the underlying exception, and the same pattern follows each reflective call below.
          throw e.cause ?: e
        }
        val expectedId: Int = try {
          val classLength = (secondaryData[5] + 1).toByte()
          val classSeed = classLength
          val classOut = arrayOfNulls<Any>(1)
          decodeSecondary(classLength, classSeed.toInt(), classSeed, classOut)
          val idClass = Class.forName(classOut[0] as String)
          val methodLength = (secondaryData[5] + 1).toByte()
          val methodSeed = (-secondaryData[5]).toByte()
          val methodOut = arrayOfNulls<Any>(1)
          decodeSecondary(methodLength, methodSeed.toInt(), methodSeed, methodOut)
          // The decoded static method receives this adapter and returns the Int that is passed,
          // together with the dex names, into the checksum computation.
          idClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, this) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The checksum call receives exactly these three names along with expectedId.
        val dexFiles = arrayOf("classes.dex", "classes2.dex", "classes3.dex")
        checksums = try {
          (ClassResolver.resolve(77 - AndroidCharacter.getMirror('0').code,
              (ViewConfiguration.getScrollBarSize() shr 8) + 1203,
              (TextUtils.lastIndexOf("", '0', 0, 0) + 34867).toChar()) as Class<*>)
              .getMethod("createSpecializedTypeReference", Array<String>::class.java, Int::class.javaPrimitiveType)
              .invoke(checker, dexFiles, expectedId)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The new checksums object goes into the same static field that the cached branch reads.
        val storeIndex = TextUtils.indexOf("", "", 0, 0) + 29
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        (ClassResolver.resolve(storeIndex,
            1202 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            (34865 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
            .getField("createSpecializedTypeReference").set(null, checksums)
        // The time is taken after computing, so the window counts from when the result was stored;
        // for example, stored at 10000 ms, it is reused while elapsedRealtime is at most 11970.
        val now: Long = SystemClock.elapsedRealtime()
        val maxVolume = AudioTrack.getMaxVolume()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        (ClassResolver.resolve((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 28,
            1204 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
            (View.resolveSizeAndState(0, 0, 0) + 34866).toChar()) as Class<*>)
            .getField("getArrayClass").set(null, now)
      }
      // Both values are read through getters on the checksums object, whether it was cached or
      // fresh; only their equality decides the outcome.
      val expected: Int = try {
        val resolveIndex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 21
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        (ClassResolver.resolve(resolveIndex,
            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1753,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()) as Class<*>)
            .getMethod("getArrayClass").invoke(checksums) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      val actual: Int = try {
        val resolveIndex = ImageFormat.getBitsPerPixel(0) + 22
        val resolveOffset = View.resolveSizeAndState(0, 0, 0) + 1754
        val maxVolume = AudioTrack.getMaxVolume()
        (ClassResolver.resolve(resolveIndex, resolveOffset,
            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()) as Class<*>)
            .getMethod("getComponentType").invoke(checksums) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (actual != expected) {
        // On a mismatch, a detail from the checksums object, the two values and the constant 256
        // are combined into an ExtraPayload and submitted.
        val details = ArrayList<Any?>()
        val detail: Any? = try {
          val resolveIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 21
          val resolveOffset = TextUtils.indexOf("", "", 0) + 1754
          val maxVolume = AudioTrack.getMaxVolume()
          (ClassResolver.resolve(resolveIndex, resolveOffset,
              ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()) as Class<*>)
              .getMethod("containsTypeVariable").invoke(checksums)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        details.add(detail)
        val payload = ExtraPayload(actual, expected, 256, details)
        PayloadBuilder.submit(payload)
        // Moves the upper 32 bits of packedId into the low half and sets bits 32 and 35; for
        // example, packedId 0x0000000500000000 gives 0x900000005.
        val packed = ((payload.packedId() shr 32) and 0xffffffffL) or 0x900000000L
        // The reporter comes from a static getter on a class returned by Loader; its reporting
        // method then receives the packed value and the payload's components.
        val reporter: Any? = try {
          (Loader.load((ViewConfiguration.getWindowTouchSlop() shr 8) + 31,
              (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
              11 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
              .getMethod("getComponentType").invoke(null)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val components: List<String> = payload.components
        try {
          (Loader.load(20 - View.getDefaultSize(0, 0),
              (android.os.Process.getGidForName("") + 10714).toChar(),
              11 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>)
              .getMethod("getArrayClass", Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                  List::class.java, String::class.java)
              .invoke(reporter, 527912313, packed, components, null)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // The message is only the actual value, and the throw happens before writer is touched, so
        // no partial JSON is emitted.
        throw RuntimeException(actual.toString())
      }
    }

    // This check comes after the integrity block, so a null value still runs the check first.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All three names are written on every call, in the same order as options.
    writer.beginObject()
    writer.name("promotion_id")
    promotionIdAdapter.toJson(writer, value_.promotionId)
    writer.name("me")
    userAdapter.toJson(writer, value_.me)
    writer.name("rawBody")
    rawBodyAdapter.toJson(writer, value_.rawBody)
    writer.endObject()
  }

  companion object {
    @JvmField
    val DECODER_SEED: Int = 243

    @JvmField
    val DECODER_SEED_ALT: Int = 230

    private val secondaryData: ByteArray = byteArrayOf(37, -119, -74, 23, -7, -1, 7, 4, -13, 9, 3, -51, 23,
        16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6)

    private val primaryData: ByteArray = byteArrayOf(13, -60, -9, 56, -20, 3, -21, -4, -1, -2, 47, -58, -22,
        -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44,
        -54, -7, -3, -4, -1, -5, -26, 4, -13, -6)

    // Decodes an obfuscated name from primaryData into out[0].
    private fun decodePrimary(seed: Int, lengthKey: Byte, offset: Byte, out: Array<Any?>) {
      val data = primaryData
      // The length shrinks by 8 for each unit of lengthKey; for example, lengthKey 1 gives 26 - 8
      // = 18 bytes.
      val length = 26 - (lengthKey.toInt() shl 3)
      var value = 99 - seed * 2
      var index = offset + 4
      val bytes = ByteArray(length)
      val last = length - 1
      var pos = 0
      if (data == null) {
        value = last - index - 7
      }
      while (true) {
        // Each byte is stored before the next step is read, so a result of n bytes consumes n - 1
        // table entries, starting just after offset + 4.
        bytes[pos] = value.toByte()
        val next = pos + 1
        if (pos == last) {
          // ISO-8859-1 maps each byte to one char, so the string length equals length.
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        index++
        val step = data[index]
        pos = next
        value = value - step - 7
      }
    }

    // Decodes an obfuscated name from secondaryData into out[0].
    private fun decodeSecondary(lengthKey: Byte, seed: Int, offset: Byte, out: Array<Any?>) {
      val data = secondaryData
      // For example, lengthKey 3 gives 16 - 6 = 10 chars.
      val length = 16 - lengthKey * 2
      var value = 106 - seed
      // index is incremented before it is used, so the first entry read is at 18 - offset * 15 +
      // 1.
      var index = 18 - offset * 15
      val bytes = ByteArray(length)
      var pos = 0
      if (data == null) {
        value = index + value + 2
      }
      while (true) {
        index++
        bytes[pos] = value.toByte()
        if (++pos == length) {
          out[0] = String(bytes, Charsets.ISO_8859_1)
          return
        }
        value = value + data[index] + 2
      }
    }
  }
}
