/*
 * Converts DebugEventForBackend to and from a JSON object with eight keys, using one Moshi
 * delegate adapter per field type. fromJson walks the object key by key, matches each name against
 * a fixed options list, and keeps the values in local variables. It then checks the required
 * fields and builds the event. toJson writes the same eight keys in a fixed order. toString gets
 * its text from a companion routine that rebuilds characters two at a time through a grid, using
 * static methods it looks up by reflection and caches in ReflectionCache.
 */
package com.dormevan.spidersense.domain.network.entities

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Method

import o.CipherState
import app.ReflectionCache

/**
 * Each delegate adapter is resolved from moshi once, when the adapter is built, and is then reused
 * for every read and write.
 */
public class DebugEventForBackendJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DebugEventForBackend>() {
  /**
   * selectName returns the position of the matched name in this list, or -1 for an unknown name.
   * The when branches in readDebugEvent depend on this order, so reordering, adding or removing a
   * name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("", "severity", "categories",
      "description", "error_code", "info", "created_at", "is_meta_event")

  /**
   * Shared by the id and severity fields. A JSON null read through it comes back as null, and
   * readDebugEvent turns that into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "")

  private val categoriesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categories")

  /**
   * Used for description and error_code, the only two fields whose null or absence is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * Only the key type is fixed as String; the values come back as whatever the Any adapter
   * produces for each JSON value.
   */
  private val infoAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "info")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "createdAt")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isMetaEvent")

  /**
   * Every field starts as null so that "never seen" can be told apart from "read". A repeated key
   * overwrites the earlier value, so the last occurrence wins. A required key that is present with
   * a JSON null fails at once through unexpectedNull. A required key that never appears fails
   * later, through missingProperty.
   */
  private fun readDebugEvent(reader: JsonReader): DebugEventForBackend {
    var `id`: String? = null
    var `severity`: String? = null
    var `categories`: List<String>? = null
    var `description`: String? = null
    var `errorCode`: String? = null
    var `info`: Map<String, Any>? = null
    var `createdAt`: Double? = null
    var `isMetaEvent`: Boolean? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          `id` = stringAdapter.fromJson(reader)
          if (`id` == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        1 -> {
          `severity` = stringAdapter.fromJson(reader)
          if (`severity` == null) {
            throw Util.unexpectedNull("severity", "severity", reader)
          }
        }
        2 -> {
          `categories` = categoriesAdapter.fromJson(reader)
          if (`categories` == null) {
            throw Util.unexpectedNull("categories", "categories", reader)
          }
        }
        // A JSON null or a missing key both leave these fields null, and neither raises an error.
        3 -> `description` = nullableStringAdapter.fromJson(reader)
        4 -> `errorCode` = nullableStringAdapter.fromJson(reader)
        5 -> {
          `info` = infoAdapter.fromJson(reader)
          if (`info` == null) {
            throw Util.unexpectedNull("info", "info", reader)
          }
        }
        6 -> {
          `createdAt` = doubleAdapter.fromJson(reader)
          if (`createdAt` == null) {
            throw Util.unexpectedNull("createdAt", "created_at", reader)
          }
        }
        7 -> {
          `isMetaEvent` = booleanAdapter.fromJson(reader)
          if (`isMetaEvent` == null) {
            throw Util.unexpectedNull("isMetaEvent", "is_meta_event", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace has to be consumed before the event is built, so that the reader ends up
    // positioned after this object even when missingProperty throws next.
    reader.endObject()
    // The arguments are checked in the order written. For example, an object that holds only
    // severity fails on the id check before categories is ever looked at.
    return DebugEventForBackend(
        id = `id` ?: throw Util.missingProperty("", "", reader),
        severity = `severity` ?: throw Util.missingProperty("severity", "severity", reader),
        categories = `categories` ?: throw Util.missingProperty("categories", "categories", reader),
        description = `description`,
        errorCode = `errorCode`,
        info = `info` ?: throw Util.missingProperty("info", "info", reader),
        createdAt = `createdAt` ?: throw Util.missingProperty("createdAt", "created_at", reader),
        isMetaEvent = `isMetaEvent` ?: throw Util.missingProperty("isMetaEvent", "is_meta_event", reader)
        )
  }

  /**
   * A null event is rejected here, so callers that need null output wrap this adapter with
   * nullSafe(). All eight names are always written. Whether the null description or error_code
   * entries show up in the output depends on the writer's serializeNulls setting.
   */
  private fun writeDebugEvent(writer: JsonWriter, value_: DebugEventForBackend?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("")
    stringAdapter.toJson(writer, value_.id)
    writer.name("severity")
    stringAdapter.toJson(writer, value_.severity)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("created_at")
    doubleAdapter.toJson(writer, value_.createdAt)
    writer.name("is_meta_event")
    booleanAdapter.toJson(writer, value_.isMetaEvent)
    writer.endObject()
  }

  /**
   * The text comes from decodeText, which stores it in the one-slot result array. The string is
   * interned before it is appended to the builder.
   */
  public override fun toString(): String {
    val builder = StringBuilder(42)
    val length = Color.red(0) + 42
    val shift = (MotionEvent.axisFromString("") + 115).toByte()
    val result = arrayOfNulls<Any>(1)
    decodeText(length, shift, charArrayOf(), result)
    return builder.append((result[0] as String).intern()).toString()
  }

  /**
   * The public entry points only delegate, so the reading and writing rules live in readDebugEvent
   * and writeDebugEvent.
   */
  public override fun fromJson(reader: JsonReader): DebugEventForBackend? = readDebugEvent(reader)

  public override fun toJson(writer: JsonWriter, value_: DebugEventForBackend?) {
    writeDebugEvent(writer, value_)
  }

  /**
   * Holds the grid alphabet, the key character and the byte table of name steps that decodeText
   * and decodeName read.
   */
  private companion object {
    private val alphabetChars: CharArray? = charArrayOf()
    private val keyChar: Char = '\uba47'
    private val nameTable: ByteArray? = byteArrayOf()

    // Runs the block and rethrows the cause of a failed reflective call where there is one.
    private inline fun <T> rethrowingCause(block: () -> T): T =
        try {
          block()
        } catch (e: Throwable) {
          // A failed Method.invoke wraps the real exception. Rethrowing its cause lets callers see
          // that exception, and anything thrown without a cause passes through unchanged.
          throw e.cause ?: e
        }

    // Restores an obfuscated string from its encoded pairs of characters.
    private fun decodeText(length: Int, shift: Byte, encoded: CharArray, result: Array<Any?>) {
      // The reflective calls below all receive this state. The row and column fields read later in
      // the loop are never set in this method, so they come from those calls.
      val state = CipherState()
      // Each alphabet character is passed through a cached static Int-to-Char method. The
      // converted copy replaces only the local reference, and alphabetChars itself is left as it
      // was.
      var alphabet = alphabetChars
      if (alphabet != null) {
        val size = alphabet.size
        val converted = CharArray(size)
        var position = 0
        while (position < size) {
          val c = alphabet[position]
          val charValue = rethrowingCause {
            // The method is cached under the same key as the one used for the key character below.
            // Whichever lookup runs first stores the method, and every later call reuses it
            // without reflection.
            var method = ReflectionCache.methodCache.get(-714244722)
            if (method == null) {
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              val scrollFriction = ViewConfiguration.getScrollFriction()
              // The sign tests reduce each device value to -1, 0 or 1 before it is added to the
              // base argument passed to loadClass.
              val type = ReflectionCache.loadClass(
                  (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 16,
                  (21454 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                  1329 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
              val first: Byte = 0
              val second = (first + 1).toByte()
              val name = arrayOfNulls<Any>(1)
              decodeName(first.toInt(), second, (second - 1).toByte(), name)
              method = type.getMethod(name[0] as String, Int::class.java)
              ReflectionCache.methodCache.put(-714244722, method)
            }
            (method as Method).invoke(null, c.code) as Char
          }
          converted[position] = charValue
          position++
        }
        alphabet = converted
      }
      val key = keyChar
      // The key character is converted the same way. Its code then serves as the grid width in
      // every row times width plus column index below.
      val keyValue = rethrowingCause {
        var method = ReflectionCache.methodCache.get(-714244722)
        if (method == null) {
          val first = 17 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
          val second = (21453 - ExpandableListView.getPackedPositionType(0L)).toChar()
          val minVolume = AudioTrack.getMinVolume()
          val type = ReflectionCache.loadClass(first, second,
              1329 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
          val start: Byte = 0
          val count = (start + 1).toByte()
          val name = arrayOfNulls<Any>(1)
          decodeName(start.toInt(), count, (count - 1).toByte(), name)
          method = type.getMethod(name[0] as String, Int::class.java)
          ReflectionCache.methodCache.put(-714244722, method)
        }
        (method as Method).invoke(null, key.code) as Char
      }
      val chars = CharArray(length)
      val pairLength: Int
      // An odd length leaves the last character without a partner, so it is only shifted. For
      // example, length 5 gives pairLength 4 and chars[4] = encoded[4] - shift.
      if (length % 2 != 0) {
        pairLength = length - 1
        chars[pairLength] = encoded[pairLength] - shift.toInt()
      } else {
        pairLength = length
      }
      if (pairLength > 1) {
        state.index = 0
        while (state.index < pairLength) {
          state.firstChar = encoded[state.index]
          state.secondChar = encoded[state.index + 1]
          // Two identical characters cannot be placed on the grid as a pair, so both are only
          // shifted.
          if (state.firstChar == state.secondChar) {
            chars[state.index] = state.firstChar - shift.toInt()
            chars[state.index + 1] = state.secondChar - shift.toInt()
          } else {
            // The call fills in the pair's grid positions from state. Its return value is compared
            // with secondColumn to choose which rule applies.
            val resolvedColumn = rethrowingCause {
              var method = ReflectionCache.methodCache.get(-1023980341)
              if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val first = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 24
                val second = (39452 - TextUtils.indexOf("", '0')).toChar()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val type = ReflectionCache.loadClass(first, second,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1548) as Class<*>
                val start: Byte = 0
                val count = start
                val name = arrayOfNulls<Any>(1)
                decodeName(start.toInt(), count, count, name)
                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                    Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                    Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1023980341, method)
              }
              (method as Method).invoke(null, state, state, keyValue.code, state, state, keyValue.code,
                  state, state, keyValue.code, state, state, keyValue.code, state) as Int
            }
            if (resolvedColumn == state.secondColumn) {
              val firstIndex = rethrowingCause {
                var method = ReflectionCache.methodCache.get(986169352)
                if (method == null) {
                  val first = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                  val elapsedRealtime = SystemClock.elapsedRealtime()
                  val scrollFriction = ViewConfiguration.getScrollFriction()
                  method = (ReflectionCache.loadClass(first,
                      ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                      850 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                      .getMethod("", Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                      Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                      Int::class.java, Any::class.java)
                  ReflectionCache.methodCache.put(986169352, method)
                }
                (method as Method).invoke(null, state, state, keyValue.code, keyValue.code, state, state,
                    keyValue.code, keyValue.code, state, keyValue.code, state) as Int
              }
              // For example, with width 5, secondRow 2 and secondColumn 3, the second index is
              // 2*5+3 = 13.
              val secondIndex = state.secondRow * keyValue.code + state.secondColumn
              chars[state.index] = alphabet!![firstIndex]
              chars[state.index + 1] = alphabet[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Both characters share a row, so each column moves one step left and wraps around.
              // With width 5, column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
              state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
              state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
              val firstIndex = state.firstRow * keyValue.code + state.firstColumn
              val secondIndex = state.secondRow * keyValue.code + state.secondColumn
              chars[state.index] = alphabet!![firstIndex]
              chars[state.index + 1] = alphabet[secondIndex]
            } else {
              // For different rows and columns, the columns are swapped to take the other two
              // corners of the rectangle. With width 5, (1,2) and (3,4) give indices 1*5+4 = 9 and
              // 3*5+2 = 17.
              val firstIndex = state.firstRow * keyValue.code + state.secondColumn
              val secondIndex = state.secondRow * keyValue.code + state.firstColumn
              chars[state.index] = alphabet!![firstIndex]
              chars[state.index + 1] = alphabet[secondIndex]
            }
          }
          state.index += 2
        }
      }
      // Every output character, whichever branch produced it, is then XORed with the same fixed
      // mask.
      for (position in 0 until length) {
        chars[position] = (chars[position].code xor 0x359a).toChar()
      }
      // The caller reads the text back from result[0].
      result[0] = String(chars)
    }

    // Builds a method name from the byte table, one byte per character.
    private fun decodeName(offset: Int, start: Byte, count: Byte, result: Array<Any?>) {
      // value is the code of the first character, and each later character adds the next table
      // byte to the previous one. The length is 1 - count*2, so count 0 gives a single character.
      val table = nameTable
      var value = 68 - start * 2
      val length = 1 - count * 2
      // Each offset step moves four bytes further into the table.
      var position = offset * 4 + 4
      val bytes = ByteArray(length)
      var index: Int
      // With no table, the start position and first value are moved. That only matters when more
      // than one character is needed, since a one-character name returns before the table is read.
      if (table == null) {
        position++
        value += length
        index = 0
      } else {
        index = 0
      }
      while (true) {
        val next = index + 1
        bytes[index] = value.toByte()
        // For length 1, the first byte is written and the method returns here, so nameTable is
        // never read.
        if (next == length) {
          // Each byte is masked with 0xff so that values above 127 become characters 128 to 255
          // instead of negative codes.
          result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        val step = table!![position]
        position++
        value += step
        index = next
      }
    }
  }
}
