/*
 * A Moshi JSON model that carries device, app, identity and nonce data under snake_case keys, with
 * a custom toString. Each label in the toString output is produced by a local decoder, invokeGB,
 * which transforms characters through a method resolved by reflection and cached under an integer
 * key. invokeClass supplies that method's name. The decoded labels are interleaved with the
 * property values in declaration order.
 */
package com.dormevan.iris.playintegrity.models

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dormevan.iris.metadata.models.DeviceMetadata
import com.dormevan.iris.nonce.models.NonceList
import java.lang.reflect.Method
import o.SliceSpecParcelizer
import o.getMemoryUsageThresholdRatio
import com.squareup.moshi.Json as setResetEngineTimeoutSeconds
import com.squareup.moshi.JsonClass as setWaitForEngineLogIntervalMillis

@setWaitForEngineLogIntervalMillis(generateAdapter = true)
internal data class PlayIntegrityHashData(
    @param:setResetEngineTimeoutSeconds(name = "advertising_id") val advertisingId: String?,
    @param:setResetEngineTimeoutSeconds(name = "android_device_metadata") val androidMetadata: DeviceMetadata,
    @param:setResetEngineTimeoutSeconds(name = "android_id") val androidId: String,
    @param:setResetEngineTimeoutSeconds(name = "bundle_hash") val bundleHash: String,
    @param:setResetEngineTimeoutSeconds(name = "bundle_id") val bundleId: String,
    @param:setResetEngineTimeoutSeconds(name = "bundle_version") val bundleVersion: String,
    @param:setResetEngineTimeoutSeconds(name = "challenge") val challenge: String,
    @param:setResetEngineTimeoutSeconds(name = "device_integrity_signals") val deviceIntegritySignals: DeviceIntegritySignals = DeviceIntegritySignals(),
    @param:setResetEngineTimeoutSeconds(name = "firebase_id") val firebaseId: String?,
    @param:setResetEngineTimeoutSeconds(name = "oracle_backend_id") val oracleBackendId: String?,
    @param:setResetEngineTimeoutSeconds(name = "oracle_user_id") val oracleUserId: String?,
    @param:setResetEngineTimeoutSeconds(name = "signature_hash") val signatureHash: String,
    @param:setResetEngineTimeoutSeconds(name = "spooners_secret") val spoonerSecret: String?,
    @param:setResetEngineTimeoutSeconds(name = "nonces") val nonces: NonceList
) {
    companion object {
        const val dataLength = 38

        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Passed as the second int argument to the reflected per-character method in invokeGB.
         * Nothing in this class reassigns it.
         */
        private var rawTypeSeed: Int = -280477813
    }

    /**
     * Builds the text in six rounds, each a decode followed by appends. Every round refills the
     * same one-slot objArr, so each decoded label must be read before the next invokeGB call
     * overwrites it. Nullable properties such as advertisingId or spoonerSecret print as "null"
     * through StringBuilder.append.
     */
    override fun toString(): String {
        // Builds a method name from encodedBytes into objArr[0]
        val invokeClass: (Short, Int, Short, Array<Any?>) -> Unit =
            { s, i, s2, objArr ->
                var index = 3 - s * 2
                val bytes = encodedBytes
                val size = i * 4 + 1
                var current = 120 - s2
                val out = ByteArray(size)
                var pos = -1
                val last = size - 1
                while (true) {
                    // pos is pre-incremented from -1, so the first byte written is the seed (120 -
                    // s2) and no byte is read from encodedBytes yet.
                    pos++
                    out[pos] = current.toByte()
                    index++
                    if (pos == last) {
                        // Leaving before the read means a one-character result touches no element
                        // of encodedBytes. With i = 0, size is 1 and last is 0, so the loop writes
                        // a single byte and exits.
                        break
                    }
                    // Each later output byte is the running sum of the seed and the next entry of
                    // encodedBytes, starting from index 3 - 2*s. The value wraps on conversion to
                    // byte.
                    current += bytes[index]
                }
                objArr[0] = String(out, Charsets.ISO_8859_1)
            }
        // Decodes an obfuscated string into objArr[0]: shifts and transforms each char, then rotates and optionally reverses
        val invokeGB: (Int, CharArray, Int, Int, Boolean, Array<Any?>) -> Unit =
            { i, cArr, i2, i3, z, objArr ->
                val obj: getMemoryUsageThresholdRatio = getMemoryUsageThresholdRatio()
                val cArr2 = CharArray(i)
                obj.ServiceStartNotAllowedException = 0
                while (obj.ServiceStartNotAllowedException < i) {
                    // obj's counter field doubles as the loop index. Nothing in this loop
                    // increments it, so the loop ends only if the reflected call below changes
                    // that field.
                    obj.value = cArr[obj.ServiceStartNotAllowedException].code
                    // First step per character: the input code plus offset i2.
                    cArr2[obj.ServiceStartNotAllowedException] = (i2 + obj.value).toChar()
                    val key = obj.ServiceStartNotAllowedException
                    val c = cArr2[key]
                    cArr2[key] = try {
                        // The resolved Method is cached under this integer key, so the class
                        // lookup and the name building happen only when the cache has no entry
                        // yet.
                        var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-458028492)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The three arguments are computed from platform calls on fixed
                            // inputs. The returned object is cast to Class and searched for a
                            // static two-int method.
                            val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                4 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                679 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val nameArr = arrayOfNulls<Any>(1)
                            // invokeClass(0, 0, 0, ...) builds the method name that getMethod
                            // looks up.
                            invokeClass(0, 0, 0, nameArr)
                            method = cls.getMethod(
                                nameArr[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-458028492, method)
                        }
                        (method as Method).invoke(null, c.code, rawTypeSeed) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception, so its cause, when present, is
                        // rethrown in place of the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    try {
                        // A second static method, taking (Object, Object), is called with obj
                        // twice after every character, under a separate cache key.
                        var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (7347 - MotionEvent.axisFromString("")).toChar(),
                                632 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val nameArr = arrayOfNulls<Any>(1)
                            invokeClass(0, 0, 1, nameArr)
                            method = cls.getMethod(nameArr[0] as String, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                        }
                        (method as Method).invoke(null, obj, obj)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                if (i3 > 0) {
                    // Rotates the decoded chars left by i3 using a snapshot copy. For i = 5 and i3
                    // = 2, "abcde" becomes "cdeab". An i3 larger than i makes arraycopy throw.
                    obj.TargetApi = i3
                    val cArr3 = CharArray(i)
                    System.arraycopy(cArr2, 0, cArr3, 0, i)
                    System.arraycopy(cArr3, 0, cArr2, i - obj.TargetApi, obj.TargetApi)
                    System.arraycopy(cArr3, obj.TargetApi, cArr2, 0, i - obj.TargetApi)
                }
                objArr[0] = (String(if (z) {
                    // When z is true, the result is reversed: slot k takes cArr2[i - k - 1]. The
                    // same reflected (Object, Object) call runs after each copy.
                    val cArr5 = CharArray(i)
                    obj.ServiceStartNotAllowedException = 0
                    while (obj.ServiceStartNotAllowedException < i) {
                        cArr5[obj.ServiceStartNotAllowedException] = cArr2[i - obj.ServiceStartNotAllowedException - 1]
                        try {
                            var method: Any? = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                            if (method == null) {
                                // This lookup shares key 1410243810 with the earlier one, so it
                                // runs only if that entry is still missing.
                                val count = (KeyEvent.getMaxKeyCode() shr 16) + 14
                                val ch = (TextUtils.lastIndexOf("", '0', 0, 0) + 7349).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val cls = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                    count,
                                    ch,
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 631
                                ) as Class<*>
                                val nameArr = arrayOfNulls<Any>(1)
                                invokeClass(0, 0, 1, nameArr)
                                method = cls.getMethod(nameArr[0] as String, Any::class.java, Any::class.java)
                                SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, method)
                            }
                            (method as Method).invoke(null, obj, obj)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    cArr5
                } else cArr2))
            }
        // One shared slot receives each decoded label in turn.
        val objArr = arrayOfNulls<Any>(1)
        // The arguments are the length, the input chars, the additive offset, the rotation and the
        // reverse flag. Color.red(0) is 0, so the length here is 36.
        invokeGB(
            Color.red(0) + 36, CharArray(0),
            224 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            ExpandableListView.getPackedPositionType(0L) + 24, true,
            objArr
        )
        // intern() returns the canonical copy of the decoded label before the appends.
        val builder = StringBuilder((objArr[0] as String).intern()).append(advertisingId).append(", SuppressLint=")
            .append(androidMetadata).append(", TargetApi=").append(androidId)
        val count1 = 13 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val length = PointF.length(0.0f, 0.0f)
        val offset1 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 214
        val length1 = PointF.length(0.0f, 0.0f)
        // Each PointF.length(0, 0) is 0, so the signum terms are 0: the offset is 214 and the
        // rotation is 9.
        invokeGB(
            count1, CharArray(0), offset1,
            9 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
            true, objArr
        )
        builder.append((objArr[0] as String).intern()).append(bundleHash).append(", value=").append(bundleId)
            .append(", getArrayClass=").append(bundleVersion).append(", TypeReference=").append(challenge)
        // TextUtils.indexOf on an empty string is -1, so count2 is 25.
        val count2 = 24 - TextUtils.indexOf("", '0', 0)
        val minVolume = AudioTrack.getMinVolume()
        invokeGB(
            count2, CharArray(0),
            222 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            11 - (ViewConfiguration.getScrollDefaultDelay() shr 16), true, objArr
        )
        builder.append((objArr[0] as String).intern()).append(deviceIntegritySignals)
            .append(", containsTypeVariable=").append(firebaseId)
        // View.resolveSize(0, 0) returns 0, so count3 is 18. This round passes false, so the
        // decoded label is not reversed.
        val count3 = View.resolveSize(0, 0) + 18
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        invokeGB(
            count3, CharArray(0),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 214,
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9, false, objArr
        )
        builder.append((objArr[0] as String).intern()).append(oracleBackendId).append(", getRawType=")
            .append(oracleUserId)
        // TextUtils.lastIndexOf and indexOf on an empty string return -1, giving offset 218 and
        // rotation 16.
        invokeGB(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 16, CharArray(0),
            217 - TextUtils.lastIndexOf("", '0', 0),
            TextUtils.indexOf("", '0', 0, 0) + 17,
            true, objArr
        )
        builder.append((objArr[0] as String).intern()).append(signatureHash)
        // normalizeMetaState(0) is 0 and lastIndexOf on "" is -1, so the length is 16 and the
        // offset is 220. Reversal is off in this round.
        invokeGB(
            KeyEvent.normalizeMetaState(0) + 16, CharArray(0),
            TextUtils.lastIndexOf("", '0') + 221,
            AndroidCharacter.getMirror('0').code - 39, false, objArr
        )
        // Closes the text with the nonce list and a trailing parenthesis.
        return builder.append((objArr[0] as String).intern()).append(spoonerSecret).append(", getComponentType=")
            .append(nonces).append(")").toString()
    }

}
