/*
 * Builds a call to a DrmSessionEventListener from a decoded key and three supplier-backed values,
 * and decodes that key's characters through reflective helpers. The public entry point first gets
 * a string from buildResultsMap. It then wraps three createAdapter values in Function0 suppliers,
 * registers each with clearConnections, converts each through getHasInstance and
 * AsynchronousMediaCodecBufferEnqueuer, and passes them with gasCost to the listener.
 * buildResultsMap resolves methods by name on classes from SliceSpecParcelizer and caches each
 * Method under a fixed integer key, with buildchunks producing the names from seedBytes. The
 * private counters mixState and mixCarry are shared by both paths, kept modulo 128, and their
 * parity picks loop branches.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dormevan.networking.NetworkError
import com.dormevan.oracle.models.ErrorResponse
import com.dormevan.oracle.models.OracleResponse
import java.lang.reflect.Method

object deviceDoesntSupportOperatingRate {
    /**
     * Byte table read by buildchunks; the first read is table[tmpstrside + 5], and one-byte
     * outputs return before any read.
     */
    @JvmField
    val seedBytes = byteArrayOf()

    @JvmField
    val seedSize: Int = 31

    /**
     * mixState and mixCarry feed each other: each update adds a constant to one and stores the sum
     * modulo 128 in the other, so both stay in 0..127 once written; e.g. mixState 0 gives mixCarry
     * (0 + 47) % 128 = 47.
     */
    private var mixState = 0
    private var mixCarry = 1
    /**
     * Written only at the end of the public method as (tmplen + 93) % 128, which is 94 while
     * tmplen keeps its initial 1, since nothing here reassigns it.
     */
    private var loopLimitFactor = 0
    private var tmplen = 1
    /**
     * outbadgesize is tested before tmpsubcoord, so while it stays true the tmpsubcoord and
     * tmppihash branches of buildResultsMap are not reached.
     */
    private var tmpsubcoord: Boolean = true
    private var outbadgesize: Boolean = true
    /**
     * Seed handed to the reflective method that yields shift, the amount buildResultsMap takes off
     * each decoded character.
     */
    private var osseed: Int = 1219306332
    /**
     * When non-null, each char is remapped reflectively and the result becomes the lookup table
     * outreq; the initial empty array gives an empty table.
     */
    private var tmpset: CharArray? = CharArray(0)

    /**
     * Returns the listener's result unchanged; the decoded, interned string is combined with
     * DELETE into seedKey before any supplier is built, and loopLimitFactor is updated only after
     * the listener returns.
     */
    @JvmStatic
    fun ForegroundServiceStartNotAllowedException(
        PlaybackParametersListener: DrmSessionEventListener,
        gasCost: checkDeviceLocationSettings<in `DefaultAudioSink$Configuration`<out NetworkError<ErrorResponse>, out OracleResponse>>
    ): Any? {
        val setSurface = `lambda$drmKeysRemoved$4$androidx_media3_exoplayer_drm_DrmSessionEventListener$EventDispatcher`.DELETE
        val encoded = byteArrayOf()
        // For any PID below 2^22 the shift yields 0, so offset is 127; buildResultsMap adds it to
        // each input byte before indexing, so a byte of -120 selects table entry 7.
        val offset = (Process.myPid() shr 22) + 127
        val decoded = arrayOfNulls<Any>(1)
        // buildResultsMap writes its string into decoded[0]; on the outbadgesize path it reads
        // only encoded and offset, so the two null arguments are unused there.
        buildResultsMap(encoded, offset, null, null, decoded)
        // intern returns the pooled instance, so equal decoded keys share one String object.
        val decKey = (decoded[0] as String).intern()
        val seedKey = `lambda$drmKeysRestored$3$androidx_media3_exoplayer_drm_DrmSessionEventListener$EventDispatcher`(decKey, setSurface)

        val datetimeA = createAdapter.value()

        // invoke delegates to a TargetApi call built from the wrapped datetime supplier and the
        // value onViewPortChanged gives for Any; DatetimeSupplierB repeats this for
        // OracleResponse.
        class DatetimeSupplierA(private val datetimeSupplier: getLastActiveZonedDatetime) :
            connectToServices(0), Function0<Any> {
            fun SuppressLint(): setPoolShutdownTimeoutSeconds<Any> {
                return V8RuntimeObserverAverageV8HeapStatistics.TargetApi(datetimeSupplier, onViewPortChanged.value(Any::class.java))
            }

            override fun invoke(): Any {
                return SuppressLint()
            }
        }

        val supplierA = DatetimeSupplierA(datetimeA)
        // Each supplier is registered with clearConnections before getHasInstance wraps it, and B
        // and C keep the same order.
        clearConnections.SuppressLint(supplierA, "")
        val invokeableDateTimeInstanceA = getHasInstance(supplierA)
        val surfaceA = AsynchronousMediaCodecBufferEnqueuer(invokeableDateTimeInstanceA)

        val datetimeB = createAdapter.value()

        class DatetimeSupplierB(private val datetimeSupplier: getLastActiveZonedDatetime) :
            connectToServices(0), Function0<Any> {
            override fun invoke(): Any {
                return value()
            }

            fun value(): setPoolShutdownTimeoutSeconds<OracleResponse> {
                return V8RuntimeObserverAverageV8HeapStatistics.TargetApi(datetimeSupplier, onViewPortChanged.value(OracleResponse::class.java))
            }
        }

        val supplierB = DatetimeSupplierB(datetimeB)
        clearConnections.SuppressLint(supplierB, "")
        val invokeableDateTimeInstanceB = getHasInstance(supplierB)
        val surfaceB = AsynchronousMediaCodecBufferEnqueuer(invokeableDateTimeInstanceB)

        val datetimeC = createAdapter.value()
        // The third supplier comes from a separate class but takes the same kind of datetime input
        // and follows the same register-then-wrap sequence.
        val supplierC = `DrmSessionEventListener$EventDispatcher$3`(datetimeC)
        clearConnections.SuppressLint(supplierC, "")
        val invokeableDateTimeInstanceC = getHasInstance(supplierC)

        // Arguments are positional, so the order seedKey, A, B, C, gasCost must match the
        // listener's parameters.
        val queueTask = PlaybackParametersListener.ForegroundServiceStartNotAllowedException(seedKey,
            surfaceA,
            surfaceB,
            AsynchronousMediaCodecBufferEnqueuer(invokeableDateTimeInstanceC),
            gasCost)
        val step = tmplen + 93
        loopLimitFactor = step % 128
        return queueTask
    }

    // Decodes an obfuscated string into results[0]; the branch taken depends on the flags above.
    private fun buildResultsMap(
        tmppass: ByteArray?,
        tmpval: Int,
        tmpcap: CharArray?,
        tmppihash: IntArray?,
        results: Array<Any?>
    ) {
        // version acts as a cursor: SuppressLint holds the output length,
        // ForegroundServiceStartNotAllowedException the current index, and the per-character
        // reflective call receives version in both argument slots.
        val version = getJavetVersion()
        var outreq = tmpset
        // Every char is passed through a reflective int-to-char method and the copy replaces
        // outreq, so all later lookups read the remapped table.
        if (outreq != null) {
            val length = outreq.size
            val outarr = CharArray(length)
            var onecha = 0
            while (onecha < length) {
                val step = mixState + 47
                mixCarry = step % 128
                val original = outreq[onecha]
                val mapped = try {
                    val args = arrayOf<Any?>(original.code)
                    // The Method is cached under -213036589; only when the map has no entry is its
                    // class resolved from SliceSpecParcelizer and its name built by buildchunks.
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-213036589)
                    if (method == null) {
                        // Each argument mixes a platform value with a constant; a shift right by
                        // 16 gives 0 for any non-negative result below 65536, leaving only the
                        // constant.
                        val owner = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1089
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With low 0 and high 1, buildchunks gets tmpen 0, tmphost 1 and
                        // tmpstrside -1, so it returns a one-byte name.
                        buildchunks(low.toShort(), high.toInt(), (-high).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-213036589, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, and anything
                    // without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                outarr[onecha] = mapped
                onecha++
            }
            outreq = outarr
        }

        // shift is computed once per call from osseed, before any branch, so every character of
        // one string uses the same value.
        val seed = osseed
        val shift = try {
            val args = arrayOf<Any?>(seed)
            var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1754715013)
            if (method == null) {
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val owner = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                    23 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    922 - Gravity.getAbsoluteGravity(0, 0)
                ) as Class<*>
                val low: Byte = 0
                val high = low
                val name = arrayOfNulls<Any>(1)
                // Here high equals low, so tmphost is 0 while tmpstrside stays -1, giving a
                // different one-byte name from the per-character lookup.
                buildchunks(low.toShort(), high.toInt(), (high - 1).toByte(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1754715013, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Reverse-order decode: output index i reads tmppass[size - 1 - i], adds tmpval, indexes
        // outreq and subtracts shift; with size 3, index 0 reads tmppass[2] and index 2 reads
        // tmppass[0].
        if (outbadgesize) {
            version.SuppressLint = tmppass!!.size
            val chars = CharArray(version.SuppressLint)
            version.ForegroundServiceStartNotAllowedException = 0
            // The loop body never increments the index itself; it advances only if the reflective
            // call on version changes ForegroundServiceStartNotAllowedException.
            while (version.ForegroundServiceStartNotAllowedException < version.SuppressLint) {
                chars[version.ForegroundServiceStartNotAllowedException] =
                    (outreq!![tmppass[version.SuppressLint - 1 - version.ForegroundServiceStartNotAllowedException] + tmpval].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = version
                    args[0] = version
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1625291487)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val length = PointF.length(0.0f, 0.0f)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // This Method shares key -1625291487 with the other two branches, so
                        // whichever branch resolves it first fills the cache for all of them.
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            12 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1141
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1625291487, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = mixCarry + 17
                mixState = step % 128
            }
            results[0] = String(chars)
            return
        }

        // mixState is set once before the loop and not changed inside it, so step, and therefore
        // its parity, is the same on every pass and one formula applies to every char.
        if (tmpsubcoord) {
            version.SuppressLint = tmpcap!!.size
            val chars = CharArray(version.SuppressLint)
            version.ForegroundServiceStartNotAllowedException = 0
            val entry = mixCarry + 37
            mixState = entry % 128
            while (version.ForegroundServiceStartNotAllowedException < version.SuppressLint) {
                val step = mixState + 67
                mixCarry = step % 128
                if (step % 2 == 0) {
                    chars[version.ForegroundServiceStartNotAllowedException] =
                        (outreq!![tmpcap[version.SuppressLint - 1 + version.ForegroundServiceStartNotAllowedException].code shr tmpval].code % shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = version
                        args[0] = version
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1625291487)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                11 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                Color.alpha(0).toChar(),
                                1141 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                // Odd step: reads tmpcap from the end, subtracts tmpval, indexes outreq and
                // subtracts shift, the same shape as the outbadgesize branch.
                chars[version.ForegroundServiceStartNotAllowedException] =
                    (outreq!![tmpcap[version.SuppressLint - 1 - version.ForegroundServiceStartNotAllowedException].code - tmpval].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = version
                    args[0] = version
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1625291487)
                    if (method == null) {
                        val tapOffset = (ViewConfiguration.getTapTimeout() shr 16) + 11
                        val colorChar = Color.argb(0, 0, 0, 0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            tapOffset,
                            colorChar,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1140
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1625291487, method)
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
            results[0] = String(chars)
            return
        }

        // Fallback on the int array tmppihash; mixCarry is not changed inside this loop, so step =
        // mixCarry + 81 and its parity stay fixed for the whole string.
        version.SuppressLint = tmppihash!!.size
        val chars = CharArray(version.SuppressLint)
        version.ForegroundServiceStartNotAllowedException = 0
        while (true) {
            // The exit check runs before each char, so a zero-length tmppihash returns an empty
            // string at once.
            if (version.ForegroundServiceStartNotAllowedException >= version.SuppressLint) {
                results[0] = String(chars)
                return
            }
            val step = mixCarry + 81
            mixState = step % 128
            val next: Int
            if (step % 2 != 0) {
                chars[version.ForegroundServiceStartNotAllowedException] =
                    (outreq!![tmppihash[(version.SuppressLint - 0) shr version.ForegroundServiceStartNotAllowedException] % tmpval].code shr shift).toChar()
                next = version.ForegroundServiceStartNotAllowedException % 0
            } else {
                chars[version.ForegroundServiceStartNotAllowedException] =
                    (outreq!![tmppihash[version.SuppressLint - 1 - version.ForegroundServiceStartNotAllowedException] - tmpval].code - shift).toChar()
                next = version.ForegroundServiceStartNotAllowedException + 1
            }
            version.ForegroundServiceStartNotAllowedException = next
        }
    }

    // Builds a reflective member name from seedBytes into results[0].
    private fun buildchunks(tmpen: Short, tmphost: Int, tmpstrside: Byte, results: Array<Any?>) {
        // Output length is 1 - tmpen * 4, so tmpen 0 gives one byte and tmpen -1 gives five; the
        // first byte is tmphost + 104 and each later byte adds the next table entry to the running
        // value.
        val table = seedBytes
        var index = tmpstrside + 4
        val size = 1 - tmpen * 4
        var current = tmphost + 104
        val out = ByteArray(size)
        val last = size - 1
        var position: Int
        if (table == null) {
            current += index
            position = 0
        } else {
            position = 0
        }
        while (true) {
            index++
            out[position] = current.toByte()
            val next = position + 1
            // Returning when position reaches last means a one-byte output ends here without
            // reading table.
            if (position == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into a char
                // in 0..255, with no charset decoding.
                results[0] = java.lang.String(out, 0).toString()
                return
            }
            // current is an Int, so sums carry past 127; only the toByte on the next write keeps
            // the low eight bits.
            current = table[index] + current
            position = next
        }
    }
}
