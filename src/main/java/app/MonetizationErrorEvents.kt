/*
 * Builds DebugEvent objects for monetization, restore, settings and gift-code failures, each with
 * a tag list, ERROR severity, a readable description, a short code string and, for most, a
 * DebugInfo map of the inputs. Some tags, descriptions and codes are produced at run time by
 * decrypt, which maps per-call keys through a character table and a seed value obtained through
 * reflected static methods. Most public factories read and write the shared counters pendingSlot
 * and spareSlot, each reduced "% 128" into 0..127. The init block must run initialize before any
 * factory calls decrypt, because it sets decrypt's flags, seed and table.
 */
package app

import app.ReflectionCache as Reflector
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.google.android.gms.common.api.Status

import java.lang.reflect.Method

object MonetizationErrorEvents {
  /**
   * Source bytes for decodeName, which adds one of them to a running total for each output byte
   * after the first.
   */
  @JvmField
  val encodedBytes: ByteArray = byteArrayOf()
  @JvmField
  val xorMask: Int = 120
  /**
   * Character table that decrypt indexes into; when non-null, each entry is first remapped through
   * a reflected static method.
   */
  private var cipherChars: CharArray? = null
  /**
   * Passed through a reflected static method; the result is subtracted from every character
   * decrypt outputs.
   */
  private var seed: Int = 0
  /**
   * Together with useReverse, picks decrypt's input array: useReverse reads data, otherwise this
   * flag being false reads ints, otherwise chars.
   */
  private var useSimpleDecode: Boolean = false
  private var useReverse: Boolean = false

  // Call counters, advanced on every entry and used for the parity checks below.
  private var slotIndex: Int = 0
  private var nextSlot: Int = 1
  private var pendingSlot: Int = 0
  private var spareSlot: Int = 1

  /**
   * Object properties are initialized before this block, so the counters already hold their
   * starting values here.
   */
  init {
    initialize()
    // With spareSlot at its starting 1, step is 110, so pendingSlot becomes 110.
    val step = spareSlot + 109
    pendingSlot = step % 128
    if (step % 2 != 0) {
      val quotient = 85 / 0
    }
  }

  @JvmStatic
  fun productDetailsError(subscriptionId: String): DebugEvent {
    val step = spareSlot + 43
    pendingSlot = step % 128
    val tags: List<String> = listOf("monetization", "error", "data")
    val info = DebugInfo()
    info.map.put("subscriptionId", subscriptionId)
    val event = DebugEvent(
      tags,
      DebugEvent.Severity.ERROR,
      "Cannot get product details for subscription: $subscriptionId.",
      "Cannot get product details",
      info
    )
    val next = spareSlot + 101
    pendingSlot = next % 128
    return event
  }

  @JvmStatic
  fun freeTrialPeriodNullError(subscriptionId: String): DebugEvent {
    val step = pendingSlot + 23
    spareSlot = step % 128
    val tags: List<String> = listOf("monetization", "error", "data")
    val info = DebugInfo()
    info.map.put("subscriptionId", subscriptionId)
    val event = DebugEvent(
      tags,
      DebugEvent.Severity.ERROR,
      "Subscription free trial period is null for subscription: $subscriptionId.",
      "Subscription free trial period is null",
      info
    )
    val next = spareSlot + 97
    pendingSlot = next % 128
    return event
  }

  @JvmStatic
  fun subscriptionError(subscriptionId: String?): DebugEvent {
    val tags: List<String> = listOf(
      "monetization",
      "error",
      decrypt(byteArrayOf(), 126 - Process.getGidForName(""), null, null).intern()
    )
    val step = spareSlot + 7
    pendingSlot = step % 128
    // Color.argb(0, 0, 0, 0) is 0, so this key is 127; intern returns the pooled instance of the
    // decoded text.
    val prefix = decrypt(byteArrayOf(), 127 - Color.argb(0, 0, 0, 0), null, null).intern()
    val description = "$prefix$subscriptionId."
    val info = DebugInfo()
    var id = subscriptionId
    if (id == null) {
      val nullStep = spareSlot + 21
      pendingSlot = nullStep % 128
      if (nullStep % 2 != 0) {
        val quotient = 62 / 0
      }
      id = "null"
    }
    info.map.put("subscriptionId", id)
    // MeasureSpec.getMode(0) is 0, so this key is also 127.
    val code = decrypt(byteArrayOf(), View.MeasureSpec.getMode(0) + 127, null, null).intern()
    return DebugEvent(tags, DebugEvent.Severity.ERROR, description, code, info)
  }

  @JvmStatic
  fun restoreError(): DebugEvent {
    val step = pendingSlot + 51
    spareSlot = step % 128
    val tags: List<String> = listOf("monetization", "error", "restore")
    val description = decrypt(byteArrayOf(), 126 - ExpandableListView.getPackedPositionChild(0L), null, null).intern()
    val code = decrypt(byteArrayOf(), 127 - (Process.getThreadPriority(0) + 20 shr 6), null, null).intern()
    val event = DebugEvent(tags, DebugEvent.Severity.ERROR, description, code)
    val next = spareSlot + 73
    pendingSlot = next % 128
    if (next % 2 != 0) {
      val missing: Array<Any>? = null
      missing!!.size
    }
    return event
  }

  @JvmStatic
  fun noEmailError(): DebugEvent {
    val step = pendingSlot + 97
    spareSlot = step % 128
    val tags: List<String> = listOf("monetization", "error", "restore")
    val next = pendingSlot + 119
    spareSlot = next % 128
    val code = decrypt(byteArrayOf(), KeyEvent.getDeadChar(0, 0) + 127, null, null).intern()
    return DebugEvent(tags, DebugEvent.Severity.ERROR, "Google Sign-In returned no email.", code)
  }

  @JvmStatic
  fun signInFailure(status: Status): DebugEvent {
    val tags: List<String> = listOf("monetization", "error", "restore")
    val description =
      "Google Sign-In resulted in failure, message: ${status.statusMessage}, code: ${status.statusCode}."
    val info = DebugInfo()
    var statusMessage = status.statusMessage
    if (statusMessage == null) {
      val step = pendingSlot + 123
      spareSlot = step % 128
      val next = spareSlot + 69
      pendingSlot = next % 128
      statusMessage = "null"
    }
    info.map.put("statusMessage", statusMessage)
    // The Int status code is boxed as a Number before it goes into the map.
    val statusCode: Number = status.statusCode
    info.map.put("statusCode", statusCode)
    // elapsedRealtimeNanos counts up from boot, so while it is above zero compareTo gives 1 and
    // the key is 127.
    val code = decrypt(byteArrayOf(), 128 - SystemClock.elapsedRealtimeNanos().compareTo(0L), null, null).intern()
    return DebugEvent(tags, DebugEvent.Severity.ERROR, description, code, info)
  }

  @JvmStatic
  fun settingsError(message: String): DebugEvent {
    val step = spareSlot + 109
    pendingSlot = step % 128
    val tags: List<String> = listOf("settings", "error")
    val info = DebugInfo()
    info.map.put("message", message)
    val event = DebugEvent(
      tags,
      DebugEvent.Severity.ERROR,
      "Failed to retrieve monetization settings: $message.",
      "Settings error",
      info
    )
    val next = spareSlot + 13
    pendingSlot = next % 128
    return event
  }

  @JvmStatic
  fun giftCodeError(networkError: NetworkError<ErrorResponse>): DebugEvent {
    val step = pendingSlot + 35
    spareSlot = step % 128
    val type: String = NetworkErrorText.type(networkError)
    val description: String = NetworkErrorText.description(networkError)
    val tags: List<String> = listOf("gift-code", "retrieval", "error")
    val event = DebugEvent(
      tags,
      DebugEvent.Severity.ERROR,
      "Error when retrieving the gift code from Oracle, type: $type, description: $description.",
      type
    )
    val next = spareSlot + 71
    pendingSlot = next % 128
    if (next % 2 != 0) {
      val missing: Any? = null
      missing!!.hashCode()
    }
    return event
  }

  // Decodes a string through the character table, reading the indices from whichever source the flags select.
  private fun decrypt(data: ByteArray?, key: Int, chars: CharArray?, ints: IntArray?): String {
    // Carries index and length, so the reflected per-character step receives the same object for
    // both arguments.
    val state = DecodeState()
    var table = cipherChars
    if (table != null) {
      val step = nextSlot + 79
      slotIndex = step % 128
      val size = table.size
      val mapped = CharArray(size)
      var position = if (step % 2 != 0) 1 else 0
      while (position < size) {
        val code = table[position]
        val mappedChar: Char
        try {
          val args = arrayOf<Any?>(code.code)
          // The reflected method is looked up once and cached under a fixed key, so later calls
          // skip findClass and getMethod.
          var method = Reflector.methodCache.get(-213036589)
          if (method == null) {
            val owner = Reflector.findClass(
              2 - TextUtils.lastIndexOf("", '0'),
              (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
              1089 - TextUtils.indexOf("", "", 0, 0)
            ) as Class<*>
            method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
            Reflector.methodCache.put(-213036589, method)
          }
          mappedChar = (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
        mapped[position] = mappedChar
        position++
      }
      table = mapped
    }

    val seedValue: Int
    try {
      val args = arrayOf<Any?>(seed)
      var method = Reflector.methodCache.get(-1754715013)
      if (method == null) {
        val owner = Reflector.findClass(
          22 - ExpandableListView.getPackedPositionChild(0L),
          TextUtils.indexOf("", "").toChar(),
          922 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        ) as Class<*>
        method = owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
        Reflector.methodCache.put(-1754715013, method)
      }
      // This value is subtracted from every output character in all three branches.
      seedValue = (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
      val cause = e.cause
      if (cause != null) {
        throw cause
      }
      throw e
    }

    // Reads data last-to-first, adding key to each signed byte to get the table index; for three
    // bytes, output[0] comes from data[2].
    if (useReverse) {
      val step = slotIndex + 111
      nextSlot = step % 128
      val array = data!!
      state.length = array.size
      val output = CharArray(state.length)
      state.index = 0
      // The loop body never advances state.index itself, so leaving the loop depends on the
      // reflected call that receives state.
      while (state.index < state.length) {
        val loopStep = nextSlot + 67
        slotIndex = loopStep % 128
        output[state.index] = (table!![array[state.length - 1 - state.index] + key].code - seedValue).toChar()
        try {
          val args = arrayOf<Any?>(state, state)
          var method = Reflector.methodCache.get(-1625291487)
          if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            method = (Reflector.findClass(
              11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
              (-1 - packedPosition.compareTo(0L)).toChar(),
              1141 - KeyEvent.getDeadChar(0, 0)
            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            Reflector.methodCache.put(-1625291487, method)
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          val cause = e.cause
          if (cause != null) {
            throw cause
          }
          throw e
        }
      }
      return String(output)
    }

    // Reads ints last-to-first and subtracts key instead of adding it.
    if (!useSimpleDecode) {
      val array = ints!!
      state.length = array.size
      val output = CharArray(state.length)
      var next = 0
      while (true) {
        state.index = next
        if (state.index >= state.length) {
          break
        }
        output[state.index] = (table!![array[state.length - 1 - state.index] - key].code - seedValue).toChar()
        next = state.index + 1
      }
      return String(output)
    }

    // Reached only when both flags are true and useReverse is false; it reads chars last-to-first
    // and subtracts key from each code.
    val step = nextSlot + 73
    slotIndex = step % 128
    val array = chars!!
    state.length = array.size
    val output = CharArray(state.length)
    state.index = 0
    // As in the byte branch, state.index moves only through the reflected call.
    while (state.index < state.length) {
      val loopStep = nextSlot + 89
      slotIndex = loopStep % 128
      output[state.index] = (table!![array[state.length - 1 - state.index].code - key].code - seedValue).toChar()
      try {
        val args = arrayOf<Any?>(state, state)
        var method = Reflector.methodCache.get(-1625291487)
        if (method == null) {
          val length = PointF.length(0.0f, 0.0f)
          method = (Reflector.findClass(
            11 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            TextUtils.indexOf("", "", 0, 0).toChar(),
            Color.blue(0) + 1141
          ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
          Reflector.methodCache.put(-1625291487, method)
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        val cause = e.cause
        if (cause != null) {
          throw cause
        }
        throw e
      }
    }
    return String(output)
  }

  /**
   * Both flags are set true, so decrypt always takes the useReverse branch, and the table it reads
   * is empty.
   */
  private fun initialize() {
    useSimpleDecode = true
    useReverse = true
    seed = 1219306088
    cipherChars = charArrayOf()
  }

  // Builds a method name from the encoded bytes.
  private fun decodeName(offset: Int, lengthFactor: Byte, base: Int): String {
    var position = 3 - offset * 2
    val size = 1 - lengthFactor * 4
    val source: ByteArray? = encodedBytes
    var current = 105 - base
    val output = ByteArray(size)
    val last = size - 1
    var index = 0
    // Without a source, the starting value becomes position + last instead of 105 - base.
    if (source == null) {
      current = position + last
    }
    while (true) {
      output[index] = current.toByte()
      val nextIndex = index + 1
      // ISO_8859_1 turns each byte into exactly one character, so the name has size characters.
      if (index == last) {
        return String(output, Charsets.ISO_8859_1)
      }
      position++
      current += source!![position]
      index = nextIndex
    }
  }
}
