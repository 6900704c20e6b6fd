/*
 * Converts between a JSON object with the keys product_id and error_code and a
 * VerifyPurchasesResponse.TransactionResponse. The two overrides forward reading to
 * readTransactionResponse and writing to writeTransactionResponse, and both hand each field to a
 * string or int adapter taken from the moshi argument at construction. toString builds its text at
 * runtime through decodeString. decodeString loads helper methods by reflection, caches them in
 * ReflectionCache.methodCache, and turns the companion's key values into characters, with
 * decodeText supplying the helper method name.
 */
package com.dormevan.monopoly

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.CalmezoActivityViewModel
import o.IV8Executor
import o.JavetEnginePool
import o.getLastActiveZonedDatetime
import o.setPoolShutdownTimeoutSeconds
import o.stopDaemon
import o.DecoderState
import app.ReflectionCache

public class VerifyPurchasesResponse_TransactionResponseJsonAdapter(
  moshi: getLastActiveZonedDatetime
) : setPoolShutdownTimeoutSeconds<VerifyPurchasesResponse.TransactionResponse>() {
  /**
   * The order of these names fixes the indices that reader.value(options) returns in
   * readTransactionResponse: 0 for product_id and 1 for error_code.
   */
  private val options: JavetEnginePool.ServiceStartNotAllowedException =
      JavetEnginePool.ServiceStartNotAllowedException.TargetApi("product_id", "error_code")

  private val stringAdapter: setPoolShutdownTimeoutSeconds<String> =
      moshi.ForegroundServiceStartNotAllowedException<String>(String::class.java,
      CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException, "productId")

  /**
   * The boxed Integer class is requested rather than primitive int, which matches the nullable
   * errorCode field this adapter fills.
   */
  private val intAdapter: setPoolShutdownTimeoutSeconds<Int> =
      moshi.ForegroundServiceStartNotAllowedException<Int>(Int::class.javaObjectType,
      CalmezoActivityViewModel.ForegroundServiceStartNotAllowedException, "errorCode")

  override fun ForegroundServiceStartNotAllowedException(pool: JavetEnginePool): VerifyPurchasesResponse.TransactionResponse =
      readTransactionResponse(pool)

  /**
   * The parameter is nullable, but writeTransactionResponse throws NullPointerException when it
   * receives null.
   */
  override fun TargetApi(daemon: stopDaemon, transactionResponse: VerifyPurchasesResponse.TransactionResponse?) {
     writeTransactionResponse(daemon, transactionResponse)
  }

  public override fun toString(): String {
    val builder = StringBuilder(65)
    // Every argument below comes from a platform call, so the text decodeString returns depends on
    // these exact expressions.
    val step = (-125 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toShort()
    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
    val offset = elapsedCpuTime.sign + 299364320
    val lengthKey = TextUtils.lastIndexOf("", '0') + 60
    val mask = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte()
    val stateKey = -1536638976 + TextUtils.indexOf("", "", 0)
    // intern() yields the pooled canonical copy of the decoded text.
    return builder.append(decodeString(step, offset, lengthKey, mask, stateKey).intern()).toString()
  }

  private fun readTransactionResponse(reader: JavetEnginePool): VerifyPurchasesResponse.TransactionResponse {
    var productId: String? = null
    var errorCode: Int? = null
    reader.ServiceStartNotAllowedException()
    // Each pass consumes one name and its value, and the loop ends when SuppressLint() returns
    // false.
    while (reader.SuppressLint()) {
      when (reader.value(options)) {
        // An explicit null product_id fails at once, and the error names both the property and the
        // JSON key.
        0 -> productId = stringAdapter.ForegroundServiceStartNotAllowedException(reader)
            ?: throw IV8Executor.TargetApi("productId", "product_id", reader)
        // error_code may be null, and a repeated key overwrites the earlier value, so the last
        // occurrence wins for both fields.
        1 -> errorCode = intAdapter.ForegroundServiceStartNotAllowedException(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.`TypeReference$SpecializedBaseTypeReference`()
          reader.`MediaParser$OutputConsumer`()
        }
      }
    }
    reader.TargetApi()
    // An absent product_id leaves productId null and throws a different error from the
    // explicit-null case, while an absent error_code simply stays null.
    return VerifyPurchasesResponse.TransactionResponse(
        productId = productId ?: throw IV8Executor.ServiceStartNotAllowedException("productId",
        "product_id", reader),
        errorCode = errorCode
    )
  }

  private fun writeTransactionResponse(writer: stopDaemon, value_: VerifyPurchasesResponse.TransactionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in the fixed order product_id then error_code, so a null
    // errorCode is passed to intAdapter as is.
    writer.ServiceStartNotAllowedException()
    writer.value("product_id")
    stringAdapter.TargetApi(writer, value_.productId)
    writer.value("error_code")
    intAdapter.TargetApi(writer, value_.errorCode)
    writer.ForegroundServiceStartNotAllowedException()
  }

  // Decodes the adapter's description at runtime through reflectively loaded helpers.
  private fun decodeString(
      step: Short,
      offset: Int,
      lengthKey: Int,
      mask: Byte,
      stateKey: Int,
  ): String {
    val state = DecoderState()
    val builder = StringBuilder()
    val lengthSalt = keyB
    var length: Int = try {
      // The lookup is cached under the key 149713837, so the class load and getMethod run only
      // once, and the same key is reused further down, so whichever path fills it first serves
      // both.
      var method = ReflectionCache.methodCache.get(149713837)
      if (method == null) {
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume maps to classKey 3, 2 or 1.
        val classKey = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2
        val classChar = (TextUtils.indexOf("", "") + 18352).toChar()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val decoderClass = ReflectionCache.loadClass(classKey, classChar,
            1084 - globalActionKeyTimeout.sign) as Class<*>
        method = decoderClass.getMethod(decodeText(0, 0.toByte(), 0), Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType)
        ReflectionCache.methodCache.put(149713837, method)
      }
      (method as Method).invoke(null, lengthKey, lengthSalt) as Int
    } catch (e: Throwable) {
      // Reflection wraps a helper's exception in InvocationTargetException, so rethrowing the
      // cause surfaces the helper's own exception.
      throw e.cause ?: e
    }
    // A length of -1 from the helper means the length is computed here instead, from keyBytes or
    // encodedShorts.
    val fromTable = length == -1
    if (fromTable) {
      var table = keyBytes
      if (table != null) {
        val decoded = ByteArray(table.size)
        // Each byte is passed through a reflective helper into a new array, and keyBytes itself is
        // left unchanged.
        for (i in 0 until table.size) {
          val decodedByte: Byte = try {
            var method = ReflectionCache.methodCache.get(-99432766)
            if (method == null) {
              val classKey = 12 - Color.blue(0)
              val classChar = View.resolveSize(0, 0).toChar()
              val elapsedRealtime = SystemClock.elapsedRealtime()
              method = (ReflectionCache.loadClass(classKey, classChar,
                  591 - elapsedRealtime.sign) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methodCache.put(-99432766, method)
            }
            (method as Method).invoke(null, table[i].toInt()) as Byte
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          decoded[i] = decodedByte
        }
        table = decoded
      }
      if (table != null) {
        val index: Int = try {
          var method = ReflectionCache.methodCache.get(149713837)
          if (method == null) {
            val decoderClass = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 4,
                (18351 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1083) as Class<*>
            method = decoderClass.getMethod(decodeText(0, 0.toByte(), 0), Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(149713837, method)
          }
          (method as Method).invoke(null, offset, keyA) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        // Converting Long to Int keeps the low 32 bits of each XOR, and the final toByte keeps
        // only the low 8 bits of the sum, so the length lies between -128 and 127.
        val decodedLength = (keyBytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
            (keyB.toLong() xor XOR_KEY).toInt()
        length = decodedLength.toByte().toInt()
      } else {
        // This branch takes the length from encodedShorts at offset plus the unmasked keyA,
        // truncated to a signed short.
        length = ((encodedShorts!![offset + (keyA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
            .toInt().toShort() + (keyB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
      }
    }
    // A length of zero or less skips decoding entirely and returns an empty string.
    if (length > 0) {
      // The start index is offset + length - 2 + unmasked keyA, plus 1 on the table path, and it
      // moves downward by one per character.
      state.position = offset + length - 2 + (keyA.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
      val appended: Any? = try {
        var method = ReflectionCache.methodCache.get(1821582122)
        if (method == null) {
          method = (ReflectionCache.loadClass(12 - (ViewConfiguration.getEdgeSlop() shr 16),
              TextUtils.indexOf("", "").toChar(),
              ExpandableListView.getPackedPositionType(0L) + 504) as Class<*>)
              .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Any::class.java)
          ReflectionCache.methodCache.put(1821582122, method)
        }
        (method as Method).invoke(null, state, stateKey, keyC, builder)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      (appended as StringBuilder).append(state.value)
      // Each later character is an offset from the one before it, so the last character is kept in
      // previous.
      state.previous = state.value
      var table = keyBytes
      if (table != null) {
        val decoded = ByteArray(table.size)
        var i = 0
        while (i < table.size) {
          decoded[i] = (table[i].toLong() xor XOR_KEY).toInt().toByte()
          i++
        }
        table = decoded
      }
      // fromBytes is true whenever keyBytes is non-null, and that choice fixes which array the
      // loop reads.
      val fromBytes = table != null
      state.count = 1
      // count starts at 1 because one character is already appended, so the string ends with
      // length characters; for example, previous code 100, a truncated entry+step of 5 and mask 0
      // give code 105.
      while (state.count < length) {
        if (fromBytes) {
          val decodedByte = (keyBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
          state.value = (state.previous.code + ((decodedByte + step).toByte().toInt() xor mask.toInt())).toChar()
        } else {
          val decodedShort = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
          state.value = (state.previous.code + ((decodedShort + step).toShort().toInt() xor mask.toInt())).toChar()
        }
        builder.append(state.value)
        state.previous = state.value
        state.count++
      }
    }
    return builder.toString()
  }

  // Builds the name of the reflectively called decoder method.
  private fun decodeText(
      sizeKey: Int,
      stepCounter: Byte,
      keyAB: Int,
  ): String {
    // value starts at 0x62 - 3*stepCounter and index at 4 - 3*keyAB, and each following byte adds
    // the next table entry to value.
    var value = 0x62 - stepCounter * 0x03
    var index = 0x04 - 0x03 * keyAB
    val table: ByteArray? = encodedBytes
    // The size is 1 - 3*sizeKey, so any sizeKey of 1 or more gives a negative size and throws
    // NegativeArraySizeException, and a size of 1 returns after the first byte without reading
    // table.
    val decodedBytes = ByteArray(0x01 - 0x03 * sizeKey)
    var i = 0
    // Without a table, value is advanced by index once before the loop.
    if (table == null) {
      val step = index
      index++
      value += step
    }
    while (true) {
      val next = i + 1
      decodedBytes[i] = value.toByte()
      if (next == decodedBytes.size) {
        // ISO-8859-1 maps each byte to exactly one character, so the string has as many characters
        // as the array has bytes.
        return String(decodedBytes, Charsets.ISO_8859_1)
      }
      val b = table!![index]
      index++
      value += b
      i = next
    }
  }

  companion object {
    @JvmField
    val encodedLength: Int = 21

    @JvmField
    val encodedBytes: ByteArray = byteArrayOf()

    /**
     * Only the low 32 bits of this key affect results, because every XOR is followed by toInt().
     */
    private val XOR_KEY: Long = 0xc80d48a7377cc1ccuL.toLong()

    private val encodedShorts: ShortArray? = null

    private val keyBytes: ByteArray? = byteArrayOf()

    private val keyA: Int = -648752685

    private val keyB: Int = 930922954

    private val keyC: Int = 1827373451
  }
}
