/*
 * Checks a server certificate chain through Android's X509TrustManagerExtensions and returns the
 * chain that check produces, turning a CertificateException into SSLPeerUnverifiedException. The
 * two strings clean needs, the array element class name and the auth type, are built at run time
 * by companion helpers. Those helpers resolve methods by reflection, keep them in
 * ReflectionCache.methods under integer keys, and call them once per character. The companion init
 * must run initXorKey and initCharTable before any helper reads the key or table. Equality and
 * hashing both rest on the identity of the wrapped trust manager, and clean, equals and hashCode
 * all update the shared flowState and flowSeed counters.
 */
package okhttp3.internal.platform.android

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.http.X509TrustManagerExtensions
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

import kotlin.math.sign

import app.CharDecodeState
import app.ReflectionCache
import codec.StringDecodeState

import okhttp3.internal.tls.CertificateChainCleaner

/**
 * A certificate chain cleaner that uses Android-specific APIs for cleaning the provided chain.
 *
 * @param x509TrustManagerExtensions an instance of X509TrustManagerExtensions tied to an instance
 *      of a X509TrustManager.
 */
internal class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  /**
   * Returns the list that checkServerTrusted gives back, not the input chain, so the caller
   * receives the chain as the platform rebuilt it for the hostname.
   */
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    // The modulo keeps flowState in 0..127. Right after class init flowSeed is 101, so entry is
    // 148 and flowState becomes 20.
    val entry = flowSeed + 47
    flowState = entry % 128
    val className = arrayOfNulls<Any>(1)
    // Shifting the jump-tap timeout right by 16 yields an offset of 0 for any timeout below 65536.
    decodeChars(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf(), className)
    // Passing a zero-length array of the loaded class makes toArray allocate a new array of that
    // runtime type sized to the chain. The cast below therefore holds only when the decoded class
    // name names X509Certificate or a subtype.
    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN") // checkServerTrusted takes an array of X509Certificate.
    val certificates = (chain as java.util.Collection<*>).toArray(
      java.lang.reflect.Array.newInstance(Class.forName(className[0] as String), 0) as Array<Any?>
    ) as Array<X509Certificate>
    val cleaned: List<Certificate> = try {
      val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
      val authType = arrayOfNulls<Any>(1)
      // A positive zoom-controls timeout has sign 1, giving an offset of 127, while a zero timeout
      // would give 128.
      decodeString(null, 128 - zoomControlsTimeout.sign, byteArrayOf(), null, authType)
      // The decoded auth type is interned before use. An untrusted chain or a hostname mismatch
      // surfaces here as a CertificateException.
      x509TrustManagerExtensions.checkServerTrusted(certificates, (authType[0] as String).intern(), hostname)
    } catch (ce: CertificateException) {
      // Wrapping keeps the original exception as the cause while honoring the
      // SSLPeerUnverifiedException that clean declares to callers.
      val sslPeerUnverifiedException = SSLPeerUnverifiedException(ce.message)
      sslPeerUnverifiedException.initCause(ce)
      throw sslPeerUnverifiedException
    }
    val exit = flowSeed + 3
    flowState = exit % 128
    if (exit % 2 != 0) {
      throw NullPointerException()
    }
    return cleaned
  }

  /**
   * Two cleaners are equal only when they wrap the very same trust manager object, compared by
   * reference. The extensions object plays no part, which keeps equals consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    var seed = flowSeed
    val entry = seed + 93
    flowState = entry % 128
    if (entry % 2 != 0) {
      val isCleaner = other is AndroidCertificateChainCleaner
      @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
      val trap = 95 / 0
      if (!isCleaner) {
        seed += 95
        flowState = seed % 128
        return false
      }
    } else if (other !is AndroidCertificateChainCleaner) {
      seed += 95
      flowState = seed % 128
      return false
    }
    if ((other as AndroidCertificateChainCleaner).trustManager === trustManager) {
      seed += 11
      flowState = seed % 128
      return true
    }
    seed += 95
    flowState = seed % 128
    return false
  }

  /**
   * Uses identityHashCode so any hashCode override on the trust manager is ignored, matching the
   * reference comparison in equals.
   */
  override fun hashCode(): Int {
    val entry = flowState + 3
    flowSeed = entry % 128
    val identityHashCode = System.identityHashCode(trustManager)
    val exit = flowSeed + 29
    flowState = exit % 128
    if (exit % 2 != 0) {
      @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
      val trap = 90 / 0
    }
    return identityHashCode
  }

  companion object {
    private var useCharInput = false
    private var charShiftKey = 0
    /**
     * Lookup table that decodeString indexes into. It stays null until initCharTable runs, and
     * decodeString skips its per-entry rewrite while it is null.
     */
    private var charTable: CharArray? = null
    private var xorKey = 0L
    private var useByteInput = false
    private val lookupBytes = byteArrayOf()
    @Suppress("unused")
    private val lookupBase = 55

    // Control-flow counters; an odd value at the guarded checks throws.
    private var decodeState = 0
    private var decodeSeed = 1
    private var flowState = 0
    private var flowSeed = 1

    /**
     * Key and table are set first so every decode helper sees them. With flowState still 0,
     * flowSeed ends at 101.
     */
    init {
      initXorKey()
      initCharTable()
      val next = flowState + 101
      flowSeed = next % 128
    }

    internal fun initXorKey() {
      xorKey = 1324012806769629304L
    }

    /**
     * Both input flags become true. Since decodeString tests useByteInput first, the byte branch
     * is the one taken, and the char branch is reachable only if useByteInput is later cleared.
     */
    internal fun initCharTable() {
      charTable = charArrayOf()
      charShiftKey = -1780181388
      useCharInput = true
      useByteInput = true
    }

    /** Returns a cleaner for [trustManager], or null if the platform extensions reject it. */
    fun buildIfSupported(trustManager: X509TrustManager): AndroidCertificateChainCleaner? {
      // The platform constructor rejects trust managers it cannot extend by throwing
      // IllegalArgumentException. That case maps to a null result so callers can fall back to
      // another cleaner.
      val extensions = try {
        X509TrustManagerExtensions(trustManager)
      } catch (iae: IllegalArgumentException) {
        null
      }
      return if (extensions != null) AndroidCertificateChainCleaner(trustManager, extensions) else null
    }

    /** Decodes an obfuscated string from [input] into out[0]. */
    private fun decodeChars(offset: Int, input: CharArray, out: Array<Any?>) {
      // The first four prepared chars act as a repeating mask. Each later char is XORed with the
      // mask char at index % 4, then passed with its position and the key to a reflected method
      // that returns the decoded char.
      val state = CharDecodeState()
      val chars = CharDecodeState.prepare(xorKey xor 0x40837508217da76L, input, offset)
      state.index = 4
      // The loop has no visible increment, so progress depends on the second reflected call
      // updating state.index.
      while (state.index < chars.size) {
        state.offset = state.index - 4
        val index = state.index
        // At index 5, for example, chars[5] is XORed with chars[1] and position is 1.
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val position = state.offset.toLong()
        val key = xorKey
        chars[index] = try {
          val args = arrayOfNulls<Any>(3)
          args[2] = key
          args[1] = position
          args[0] = mixed
          // The Method is resolved only on a cache miss and then stored, so later characters and
          // later calls reuse it.
          var method = ReflectionCache.methods.get(2104724552)
          if (method == null) {
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Each argument expression reduces to a fixed value for these constant inputs; for
            // example, Color.green(0) is 0.
            method = (ReflectionCache.loadClass(
              32 - TextUtils.getOffsetAfter("", 0),
              Color.green(0).toChar(),
              428 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)
            ) as Class<*>).getMethod(
              "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
            )
            ReflectionCache.methods.put(2104724552, method)
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Unwraps the reflective wrapper so the invoked method's own exception propagates. When
          // there is no cause, the reflection failure itself is rethrown.
          throw e.cause ?: e
        }
        try {
          var method = ReflectionCache.methods.get(44452776)
          if (method == null) {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val stateClass = ReflectionCache.loadClass(
              packedPositionForChild.sign + 31,
              packedPositionForGroup.sign.toChar(),
              1151 - ExpandableListView.getPackedPositionGroup(0L)
            ) as Class<*>
            val methodName = arrayOfNulls<Any>(1)
            decodeBytes(0, 0, 0, methodName)
            method = stateClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
            ReflectionCache.methods.put(44452776, method)
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Drops the four mask chars, so the output has size - 4 chars.
      out[0] = String(chars, 4, chars.size - 4)
    }

    /** Decodes an obfuscated string from whichever input the flags select into out[0]. */
    private fun decodeString(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?, out: Array<Any?>) {
      // Decodes reversed input through the char table, minus a shift derived from charShiftKey.
      // The flags pick the input array, and that array must be non-null, because its !! throws
      // NullPointerException otherwise.
      val range = StringDecodeState()
      // The rewritten table is kept in a local only, so charTable itself is left unchanged between
      // calls.
      var table = charTable
      if (table != null) {
        val entry = decodeState + 15
        decodeSeed = entry % 128
        val length = table.size
        val decoded = CharArray(length)
        var i = 0
        while (i < length) {
          val step = decodeState + 55
          decodeSeed = step % 128
          if (step % 2 == 0) {
            val c = table[i]
            decoded[i] = try {
              var method = ReflectionCache.methods.get(1013647888)
              if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionCache.loadClass(
                  32 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                  (packedPositionForChild.sign + 1).toChar(),
                  428 - Color.green(0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1013647888, method)
              }
              (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            i = i shl 1
            continue
          }
          val c = table[i]
          decoded[i] = try {
            var method = ReflectionCache.methods.get(1013647888)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                TextUtils.lastIndexOf("", '0', 0, 0) + 33,
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                428 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              ReflectionCache.methods.put(1013647888, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          i++
        }
        table = decoded
      }
      val shiftKey = charShiftKey
      // The shift applied to every output char comes from passing charShiftKey through a cached
      // reflected Int-to-Int method.
      val shift = try {
        var method = ReflectionCache.methods.get(81057855)
        if (method == null) {
          val maxVolume = AudioTrack.getMaxVolume()
          method = (ReflectionCache.loadClass(
            19 - TextUtils.indexOf("", "", 0, 0),
            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
            903 - (android.os.Process.myTid() shr 22)
          ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
          ReflectionCache.methods.put(81057855, method)
        }
        (method as Method).invoke(null, shiftKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // Reads bytes back to front: output position p uses bytes[length - 1 - p] plus offset as the
      // table index. With length 3, position 0 reads bytes[2]. Advancing range.position is left to
      // the reflected call.
      if (useByteInput) {
        range.length = bytes!!.size
        val decoded = CharArray(range.length)
        range.position = 0
        while (range.position < range.length) {
          decoded[range.position] =
            (table!![bytes[range.length - 1 - range.position] + offset].code - shift).toChar()
          try {
            var method = ReflectionCache.methods.get(1563019410)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                37 - Color.blue(0),
                (5767 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                ImageFormat.getBitsPerPixel(0) + 60
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1563019410, method)
            }
            (method as Method).invoke(null, range, range)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        out[0] = String(decoded)
        return
      }
      // Mirrors the byte branch, but the offset is subtracted from each char code rather than
      // added.
      if (useCharInput) {
        range.length = chars!!.size
        val decoded = CharArray(range.length)
        range.position = 0
        while (range.position < range.length) {
          decoded[range.position] =
            (table!![chars[range.length - 1 - range.position].code - offset].code - shift).toChar()
          try {
            var method = ReflectionCache.methods.get(1563019410)
            if (method == null) {
              method = (ReflectionCache.loadClass(
                36 - TextUtils.lastIndexOf("", '0', 0),
                (ExpandableListView.getPackedPositionChild(0L) + 5768).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 60
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              ReflectionCache.methods.put(1563019410, method)
            }
            (method as Method).invoke(null, range, range)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        val decodedString = String(decoded)
        val step = decodeSeed + 65
        decodeState = step % 128
        if (step % 2 != 0) {
          throw NullPointerException()
        }
        out[0] = decodedString
        return
      }
      // Reached only when both flags are false. Here the position is advanced locally rather than
      // by a reflected call.
      range.length = ints!!.size
      val decoded = CharArray(range.length)
      range.position = 0
      while (range.position < range.length) {
        val step = decodeState + 83
        decodeSeed = step % 128
        decoded[range.position] =
          (table!![ints[range.length - 1 - range.position] - offset].code - shift).toChar()
        range.position++
      }
      out[0] = String(decoded)
    }

    /** Builds a short string from [lookupBytes] into out[0]. */
    private fun decodeBytes(seed: Int, start: Short, count: Byte, out: Array<Any?>) {
      // Builds count * 3 + 1 bytes. Each byte is the running value, which starts at seed * 4 + 109
      // and is lowered by successive source bytes.
      val source: ByteArray? = lookupBytes
      var value = seed * 4 + 109
      val last = count * 3
      var cursor = 4 - start * 3
      val result = ByteArray(last + 1)
      var index: Int
      if (source == null) {
        value = last + -cursor
        cursor++
        index = 0
      } else {
        index = 0
      }
      // With all-zero arguments, as in the call from decodeChars, last is 0. One byte is written
      // and the method returns before source is read.
      while (true) {
        result[index] = value.toByte()
        if (index == last) {
          @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
          out[0] = java.lang.String(result, 0).toString()
          return
        }
        index++
        value += -source!![cursor]
        cursor++
      }
    }
  }
}
