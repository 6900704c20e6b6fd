/*
 * Serializes a purchase request to and from a JSON object with five members, as a Moshi
 * JsonAdapter. Three member names are literal strings; the JSON names of the Long member and the
 * second String member come from decodeChars at run time. Reading matches names against the
 * options table, skips unknown members, and builds the purchase only when both the Long and the
 * second String were seen and were not null. Writing always emits the five members in a fixed
 * order. All instances share the companion's counters, key fields and tables, and decodeChars
 * reaches its helper methods by reflection, caching each Method in DynamicClasses.methodCache
 * under an integer key.
 */
package com.dormevan.monopoly.contracts

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import app.DecodeState as CharDecodeState
import app.ReflectionCache as DynamicClasses
import com.squareup.moshi.Moshi as JsonAdapterRegistry
import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter

/**
 * Construction calls decodeChars four times: twice for the options table, once for longAdapter and
 * once for stringAdapter2. After that, every adapter this class needs has been resolved from the
 * given Moshi instance.
 */
class OraclePurchaseVerifier_Request_PurchaseJsonAdapter(
  moshi: JsonAdapterRegistry
) : JsonTypeAdapter<OraclePurchaseVerifier.Request.Purchase>() {
  /**
   * The order of names here fixes the indexes that selectName returns: 0 to 2 for the literal
   * names, 3 for the Long member and 4 for the second String member. The when branches in
   * readPurchase depend on exactly these positions, so reordering this list would route values
   * into the wrong locals.
   */
  private val options: JsonInput.Options = run {
    val complexToFloat = TypedValue.complexToFloat(0)
    // decodeChars puts its String result into slot 0 of a one-element array, so each call site
    // allocates a slot and then casts it to String.
    val fourthName = arrayOfNulls<Any>(1)
    decodeChars(-269413810 - KeyEvent.keyCodeFromString(""), ImageFormat.getBitsPerPixel(0) + 259317141,
        4 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
        (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toShort(),
        (73 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), fourthName)
    val fifthName = arrayOfNulls<Any>(1)
    decodeChars(SystemClock.elapsedRealtimeNanos().compareTo(0L) - 269413800,
        259317141 - Process.getElapsedCpuTime().compareTo(0L),
        5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
        (ExpandableListView.getPackedPositionChild(0L) + 1).toShort(),
        (View.getDefaultSize(0, 0) + 16).toByte(), fifthName)
    // The decoded names are interned so they match the literal names and the other interned copies
    // built in this file.
    JsonInput.Options.of("orderId", "packageName", "productId", (fourthName[0] as String).intern(),
        (fifthName[0] as String).intern())
  }


  /**
   * One String adapter serves all three literal-named members. readPurchase passes its results
   * straight through, so a JSON null for any of them becomes a null constructor argument without
   * an error.
   */
  private val stringAdapter: JsonTypeAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orderId")


  /**
   * The third argument to moshi.adapter labels the field in Moshi's lookup. It is decoded here,
   * once per adapter instance.
   */
  private val longAdapter: JsonTypeAdapter<Long> = run {
    val name = arrayOfNulls<Any>(1)
    decodeChars(-269413810 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
        TextUtils.getCapsMode("", 0, 0) + 259317140,
        5 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort(),
        (73 - Drawable.resolveOpacity(0, 0)).toByte(), name)
    moshi.adapter(Long::class.java, emptySet(), (name[0] as String).intern())
  }


  /**
   * This is a second String adapter, kept separate from stringAdapter and used only for the member
   * at options index 4, both when reading and when writing.
   */
  private val stringAdapter2: JsonTypeAdapter<String> = run {
    val name = arrayOfNulls<Any>(1)
    decodeChars(Color.red(0) - 269413799, Color.rgb(0, 0, 0) + 276094356,
        -16777211 - Color.rgb(0, 0, 0), TextUtils.getTrimmedLength("").toShort(),
        (16 - ExpandableListView.getPackedPositionGroup(0L)).toByte(), name)
    moshi.adapter(String::class.java, emptySet(), (name[0] as String).intern())
  }


  override fun fromJson(reader: JsonInput): OraclePurchaseVerifier.Request.Purchase {
    branchKeyMirror = (branchKey + 17) % 128
    val purchase = readPurchase(reader)
    val next = branchKeyMirror + 21
    branchKey = next % 128
    if (next % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return purchase
  }

  /**
   * Each local starts as null so that, after the loop, a member that never appeared can be told
   * apart from one that was read. A name that appears twice is read twice, and the later value
   * replaces the earlier one.
   */
  private fun readPurchase(reader: JsonInput): OraclePurchaseVerifier.Request.Purchase {
    var orderId: String? = null
    var packageName: String? = null
    var productId: String? = null
    var longValue: Long? = null
    var textValue: String? = null


    // The top-level JSON value must be an object. beginObject and endObject bracket the whole
    // loop, so the reader ends up positioned after the closing brace.
    reader.beginObject()
    while (reader.hasNext()) {
      when (val index = reader.selectName(options)) {
        -1 -> {
          // For an unmatched name, both the name and its value are skipped so the reader stays
          // aligned on the next member. Any nested value is skipped as one unit.
          reader.skipName()
          reader.skipValue()
          branchKeyMirror = (branchKey + 45) % 128
        }


        0 -> orderId = stringAdapter.fromJson(reader)


        else -> {
          branchKey = (branchKeyMirror + 45) % 128
          when (index) {
            // Indexes 1 and 2 share stringAdapter with orderId and accept null just as orderId
            // does.
            1 -> packageName = stringAdapter.fromJson(reader)


            2 -> productId = stringAdapter.fromJson(reader)


            // The Long member must not be JSON null. A null result throws unexpectedNull with two
            // decoded names: the property name and the JSON name. If such a null were allowed
            // through, the later check would instead report the member as missing.
            3 -> {
              longValue = longAdapter.fromJson(reader)
              if (longValue == null) {
                branchKeyMirror = (branchKey + 45) % 128
                val propertyName = arrayOfNulls<Any>(1)
                decodeChars(SystemClock.elapsedRealtime().compareTo(0L) - 269413811,
                    TextUtils.lastIndexOf("", '0') + 259317141, 4 - Color.green(0),
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                    (73 - Color.alpha(0)).toByte(), propertyName)
                val jsonName = arrayOfNulls<Any>(1)
                decodeChars(Color.blue(0) - 269413810, 259317140 - Color.red(0),
                    KeyEvent.getModifierMetaStateMask().toByte() + 5,
                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toShort(),
                    (73 - Color.red(0)).toByte(), jsonName)
                throw JsonErrors.unexpectedNull((propertyName[0] as String).intern(),
                    (jsonName[0] as String).intern(), reader)
              }
            }


            4 -> {
              // The second String member follows the same rule as the Long: a present null is
              // rejected immediately with unexpectedNull and is not treated as absent.
              textValue = stringAdapter2.fromJson(reader)
              if (textValue == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val propertyName = arrayOfNulls<Any>(1)
                decodeChars(-269413798 - SystemClock.elapsedRealtime().compareTo(0L),
                    259317140 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (Process.getGidForName("") + 1).toShort(),
                    (AndroidCharacter.getMirror('0').code - 32).toByte(), propertyName)
                val complexToFloat = TypedValue.complexToFloat(0)
                val jsonName = arrayOfNulls<Any>(1)
                decodeChars(-269413798 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    259317140 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    AndroidCharacter.getMirror('0').code - 43,
                    TextUtils.getOffsetBefore("", 0).toShort(),
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16).toByte(),
                    jsonName)
                throw JsonErrors.unexpectedNull((propertyName[0] as String).intern(),
                    (jsonName[0] as String).intern(), reader)
              }
            }
          }
        }
      }
    }


    reader.endObject()
    // After the object closes, the result depends on which members were seen. If both the Long and
    // the text were read, the purchase is returned. If the Long was read but the text was not,
    // missingProperty is thrown at the first error site. If the Long was never read, the second
    // error site throws, whatever the text held. For example, {"orderId":"a","packageName":null}
    // reaches the final throw.
    if (longValue != null) {
      // Binding the value to a non-null Long lets it go to the constructor unboxed.
      val unboxed: Long = longValue
      if (textValue != null) {
        return OraclePurchaseVerifier.Request.Purchase(orderId, packageName, productId, unboxed, textValue)
      }
      val scrollFriction = ViewConfiguration.getScrollFriction()
      val propertyName = arrayOfNulls<Any>(1)
      decodeChars(KeyEvent.keyCodeFromString("") - 269413799,
          (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 259317140,
          AndroidCharacter.getMirror('0').code - 43, (Process.getGidForName("") + 1).toShort(),
          (17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
          propertyName)
      val jsonName = arrayOfNulls<Any>(1)
      decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16) - 269413799,
          (ViewConfiguration.getJumpTapTimeout() shr 16) + 259317140, View.MeasureSpec.getSize(0) + 5,
          (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toShort(),
          (Drawable.resolveOpacity(0, 0) + 16).toByte(), jsonName)
      throw JsonErrors.missingProperty((propertyName[0] as String).intern(),
          (jsonName[0] as String).intern(), reader)
    }
    val propertyName = arrayOfNulls<Any>(1)
    decodeChars(-269413810 - (Process.myPid() shr 22), 259317140 - (ViewConfiguration.getEdgeSlop() shr 16),
        4 - (ViewConfiguration.getTouchSlop() shr 8), ExpandableListView.getPackedPositionType(0L).toShort(),
        (73 - (KeyEvent.getMaxKeyCode() shr 16)).toByte(), propertyName)
    val jsonName = arrayOfNulls<Any>(1)
    decodeChars(-269413810 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
        TextUtils.indexOf("", "", 0) + 259317140, 4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
        Color.red(0).toShort(), (72 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(), jsonName)
    throw JsonErrors.missingProperty((propertyName[0] as String).intern(),
        (jsonName[0] as String).intern(), reader)
  }

  /**
   * The value parameter is nullable only to match the JsonAdapter signature. writePurchase rejects
   * null, so callers that must write JSON null need the nullSafe wrapper named in the exception
   * message.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonOutput, value_: OraclePurchaseVerifier.Request.Purchase?) {
    branchKeyMirror = (branchKey + 51) % 128
    writePurchase(writer, value_)
    branchKeyMirror = (branchKey + 123) % 128
  }

  @Throws(IOException::class)
  private fun writePurchase(writer: JsonOutput, value_: OraclePurchaseVerifier.Request.Purchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    branchKey = (branchKeyMirror + 69) % 128
    // Members are always written in the same order as the options table, including null string
    // values, which the string adapter receives unchanged.
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("packageName")
    stringAdapter.toJson(writer, value_.packageName)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    // Unlike the options table, these two member names are decoded again on every toJson call,
    // costing two decodeChars runs per write.
    val longName = arrayOfNulls<Any>(1)
    decodeChars(KeyEvent.normalizeMetaState(0) - 269413810, 259317140 - (ViewConfiguration.getTapTimeout() shr 16),
        4 - (ViewConfiguration.getJumpTapTimeout() shr 16), (TextUtils.lastIndexOf("", '0', 0) + 1).toShort(),
        (TextUtils.lastIndexOf("", '0') + 74).toByte(), longName)
    writer.name((longName[0] as String).intern())
    longAdapter.toJson(writer, value_.longValue)
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val textName = arrayOfNulls<Any>(1)
    decodeChars(-269413799 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
        259317140 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.red(0) + 5,
        (AndroidCharacter.getMirror('0').code - 48).toShort(),
        ((ViewConfiguration.getPressedStateDuration() shr 16) + 16).toByte(), textName)
    writer.name((textName[0] as String).intern())
    stringAdapter2.toJson(writer, value_.textValue)
    writer.endObject()
    branchKey = (branchKeyMirror + 17) % 128
  }

  /**
   * Formatting goes through dispatchToString with this adapter as the only argument. The two
   * constant keys and the identity hash are passed along but are not read on the shown path.
   */
  override fun toString(): String {
    return dispatchToString(arrayOf(this), -1986045131, 1986045131, System.identityHashCode(this)) as String
  }

  companion object {
    /**
     * This nullable short table is read only on the branches where encodedBytes is null. It is
     * never assigned in this file.
     */
    private var encodedShorts: ShortArray? = null

    /**
     * decodeMethodName reads its deltas from this array. At size zero, any call that goes past its
     * first output byte would index out of bounds.
     */
    private val nameDeltas: ByteArray = byteArrayOf()

    private const val maxByteValue: Int = 255

    private var decodeBranchKey: Int = 0

    private var decodeBranchKeyMirror: Int = 1

    private var branchKey: Int = 0

    private var branchKeyMirror: Int = 1

    /**
     * indexKey, lengthKey and charKey are never used directly as offsets. Each is XOR-folded with
     * the same 64-bit constant, or passed to a reflective helper, before it affects an index, a
     * length or a character.
     */
    private var indexKey: Int = 954168204

    private var lengthKey: Int = 684826166

    private var charKey: Int = -665142046

    /**
     * This starts as a non-null empty array, and while it stays non-null decodeChars takes its
     * byte-table branches instead of using encodedShorts.
     */
    private var encodedBytes: ByteArray? = byteArrayOf()

    @JvmStatic
    fun dispatchToString(args: Array<Any?>, key: Int, checkKey: Int, identityHash: Int): Any? {
      return buildDescription(args)
    }

    private fun buildDescription(args: Array<Any?>): Any {
      // The cast has no result; it only enforces that args[0] is this adapter type, and it throws
      // ClassCastException otherwise.
      args[0] as OraclePurchaseVerifier_Request_PurchaseJsonAdapter
      // The StringBuilder capacity of 61 only sizes the buffer; the text appended comes entirely
      // from the decoded string.
      val builder = StringBuilder(61)
      val complexToFloat = TypedValue.complexToFloat(0)
      val name = arrayOfNulls<Any>(1)
      decodeChars(Color.blue(0) - 269413787, ImageFormat.getBitsPerPixel(0) + 259317100,
          ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 54,
          KeyEvent.normalizeMetaState(0).toShort(),
          (25 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toByte(), name)
      val description = builder.append((name[0] as String).intern()).toString()
      val next = branchKey + 17
      branchKeyMirror = next % 128
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return description
    }

    // Decodes an obfuscated string and stores it in out[0].
    private fun decodeChars(indexSeed: Int, charSeed: Int, lengthSeed: Int, shift: Short, mask: Byte, out: Array<Any?>) {
      // The helper computes a length from lengthSeed and lengthKey, chooses a start index, lets a
      // reflective helper produce the first character into state, and then derives each later
      // character from the previous one. The result always lands in out[0]; a length of zero or
      // less leaves it empty.
      val state = CharDecodeState()
      val builder = StringBuilder()
      var length: Int = try {
        val args = arrayOf<Any?>(lengthSeed, lengthKey)
        // The helper method is looked up once and then cached under a fixed key. The index lookup
        // further down uses the same key, so both calls share one Method.
        var method: Any? = DynamicClasses.methodCache.get(-1451105809)
        if (method == null) {
          val cls = DynamicClasses.loadClass(TextUtils.indexOf("", '0') + 41,
              (ViewConfiguration.getWindowTouchSlop() shr 8) + 1474, (3784 - Color.green(0)).toChar()) as Class<*>
          val first: Byte = 0
          val second = (first + 1).toByte()
          val methodName = arrayOfNulls<Any>(1)
          decodeMethodName(first, second.toInt(), (second - 1).toByte().toShort(), methodName)
          method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          DynamicClasses.methodCache.put(-1451105809, method)
        }
        (method as Method).invoke(null, *args) as Int
      } catch (e: Throwable) {
        // Reflective calls wrap the helper's own exceptions, so the cause is rethrown when
        // present. Callers therefore see the helper's original exception, not the reflection
        // wrapper.
        throw e.cause ?: e
      }
      // A returned length of -1 switches to recomputing the length from a table. The 0-or-1 flag
      // is also added to the start index at the next stage.
      val hasExtraKey = if (length == -1) 1 else 0
      if (hasExtraKey != 0) {
        decodeBranchKey = (decodeBranchKeyMirror + 9) % 128
        var bytes = encodedBytes
        if (bytes != null) {
          val size = bytes.size
          val decoded = ByteArray(size)
          // Each table byte is passed through a second cached helper, one invocation per byte, to
          // build a separate array of the same size.
          for (position in 0 until size) {
            val encoded = bytes[position]
            val byteValue: Byte = try {
              val args = arrayOf<Any?>(encoded.toInt())
              var method: Any? = DynamicClasses.methodCache.get(1803489511)
              if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val cls = DynamicClasses.loadClass(
                    12 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    1272 - Color.red(0),
                    (35260 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(first, second.toInt(), second.toShort(), methodName)
                method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache.put(1803489511, method)
              }
              (method as Method).invoke(null, *args) as Byte
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            decoded[position] = byteValue
          }
          bytes = decoded
        }
        // When the byte table exists, the length is one table entry, found by a reflective index
        // computation, plus the folded lengthKey, truncated to a byte. Otherwise it is read from
        // encodedShorts at indexSeed plus the folded indexKey, truncated to a short.
        length = if (bytes != null) {
          val keyBytes = encodedBytes
          val keyIndex: Int = try {
            val args = arrayOf<Any?>(indexSeed, indexKey)
            var method: Any? = DynamicClasses.methodCache.get(-1451105809)
            if (method == null) {
              val cls = DynamicClasses.loadClass(40 - (ViewConfiguration.getEdgeSlop() shr 16),
                  (ViewConfiguration.getPressedStateDuration() shr 16) + 1474,
                  (ExpandableListView.getPackedPositionGroup(0L) + 3784).toChar()) as Class<*>
              val first: Byte = 0
              val second = (first + 1).toByte()
              val methodName = arrayOfNulls<Any>(1)
              decodeMethodName(first, second.toInt(), (second - 1).toByte().toShort(), methodName)
              method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
              DynamicClasses.methodCache.put(-1451105809, method)
            }
            (method as Method).invoke(null, *args) as Int
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          ((keyBytes!![keyIndex].toLong() xor 0x3188913528d19e3eL).toInt().toByte() +
              (lengthKey.toLong() xor 0x3188913528d19e3eL).toInt()).toByte().toInt()
        } else {
          ((encodedShorts!![indexSeed + (indexKey.toLong() xor 0x3188913528d19e3eL).toInt()].toLong()
              xor 0x3188913528d19e3eL).toInt().toShort() +
              (lengthKey.toLong() xor 0x3188913528d19e3eL).toInt()).toShort().toInt()
        }
      }
      if (length > 0) {
        // The table is read backwards from this index. It starts at indexSeed plus length minus 2,
        // plus the folded indexKey, plus the flag from the -1 case.
        state.index = indexSeed + length - 2 + (indexKey.toLong() xor 0x3188913528d19e3eL).toInt() + hasExtraKey
        val result: Any? = try {
          val args = arrayOf<Any?>(state, charSeed, charKey, builder)
          var method: Any? = DynamicClasses.methodCache.get(-265274912)
          if (method == null) {
            // The first-character helper receives state, charSeed, charKey and builder. It must
            // fill state.current and return the builder, which the cast on the result requires.
            method = (DynamicClasses.loadClass(TextUtils.getCapsMode("", 0, 0) + 10,
                Process.getElapsedCpuTime().compareTo(0L) + 1059,
                (46164 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
            DynamicClasses.methodCache.put(-265274912, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        (result as StringBuilder).append(state.current)
        state.previous = state.current
        var bytes = encodedBytes
        if (bytes != null) {
          decodeBranchKey = (decodeBranchKeyMirror + 123) % 128
          val size = bytes.size
          val decoded = ByteArray(size)
          for (position in 0 until size) {
            decoded[position] = (bytes[position].toLong() xor 0x3188913528d19e3eL).toInt().toByte()
          }
          bytes = decoded
        }
        // hasBytes chooses between the byte table and the short table for every remaining
        // character, according to whether encodedBytes is non-null.
        val hasBytes = if (bytes != null) 1 else 0
        state.count = 1
        // Starting count at 1 reflects the character already appended, so the loop adds length
        // minus 1 more characters and the string ends up exactly length characters long.
        while (state.count < length) {
          if (hasBytes != 0) {
            decodeBranchKeyMirror = (decodeBranchKey + 107) % 128
            val encoded = (encodedBytes!![state.index--].toLong() xor 0x3188913528d19e3eL).toInt().toByte()
            // Each character equals the previous character's code plus the entry, after adding
            // shift and truncating to a byte, then XORed with mask. For example, with a previous
            // code of 100, an entry of 3, shift 0 and mask 0, the next code is 103.
            state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
          } else {
            val encoded = (encodedShorts!![state.index--].toLong() xor 0x3188913528d19e3eL).toInt().toShort()
            state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
          }
          builder.append(state.current)
          state.previous = state.current
          state.count++
        }
      }
      out[0] = builder.toString()
    }

    // Decodes the name of a reflectively called method and stores it in out[0].
    private fun decodeMethodName(offsetSeed: Byte, startSeed: Int, lengthSeed: Short, out: Array<Any?>) {
      // The name is built one byte at a time. It starts from startSeed times 2 plus 112, and each
      // further byte adds the next nameDeltas entry. With the calls in this file, lengthSeed is 0,
      // so the result has one byte, last is 0, and the loop returns on its first pass without
      // reading deltas.
      var deltaIndex = 4 - offsetSeed * 4
      var current = startSeed * 2 + 112
      val scaledLength = lengthSeed * 4
      val deltas: ByteArray? = nameDeltas
      // The output size is 1 minus 4 times lengthSeed, so a non-negative result length requires
      // lengthSeed to be zero or negative.
      val result = ByteArray(1 - scaledLength)
      val last = 0 - scaledLength
      var position: Int
      if (deltas == null) {
        current += last
        deltaIndex++
        position = 0
      } else {
        position = 0
      }
      while (true) {
        result[position] = current.toByte()
        val nextPosition = position + 1
        if (position == last) {
          // This String constructor takes a high byte of 0, so each output char is the matching
          // byte read as an unsigned value from 0 to 255.
          out[0] = java.lang.String(result, 0).toString()
          return
        }
        current += deltas!![deltaIndex]
        deltaIndex++
        position = nextPosition
      }
    }
  }
}
