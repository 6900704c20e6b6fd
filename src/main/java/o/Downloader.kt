/*
 * Adjusts a CameraProfile subclass to the device: it prunes output sizes, adds or removes frame
 * rates for each size bucket, rejects some size and frame-rate pairs, and decides whether ranges
 * pass. Every decision reads boolean predicates on SchedulerFlags together with the camera
 * device's id and its high-frame-rate support. Camera ids are compared with a string built at run
 * time by the private decode helper, which maps encoded values through a character table and an
 * integer key. Both of those are produced by methods looked up through reflection and cached in
 * ReflectionCache.methods. The reflective method names come from decodeName, which reads
 * nameBytes.
 */
package o

import app.ReflectionCache
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.text.TextUtils
import android.util.Range
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashSet

/**
 * Passes all three constructor arguments straight to CameraProfile; the subclass keeps no
 * per-instance fields, so every override below works only from SchedulerFlags, cameraDevice() and
 * the shared companion state.
 */
class Downloader(options: CameraOptions, characteristics: CameraCharacteristics, index: Int) :
    CameraProfile(options, characteristics, index) {

    init {
        // configure() runs here, after CameraProfile's constructor has already run with the same
        // arguments.
        configure()
    }

    /**
     * Removes sizes from the set in place, using one of two predicates. If either default-filter
     * flag is set, DownloaderSizeFilter.value is applied. Otherwise DownloaderSizeValidator.value
     * is applied only when camera-specific modes are on and the device id equals the decoded id.
     * In every other case the set is left unchanged.
     */
    override fun filterSizes(set: HashSet<Size>) {
        if (!SchedulerFlags.usesDefaultSizeFilter() && !SchedulerFlags.requiresDefaultSizeFilter()) {
            if (SchedulerFlags.hasCameraSpecificModes()) {
                val cameraId = cameraDevice().cameraId()
                // base and pbase are both 0f, so the fraction is 0 and the sign term is 0; offset
                // therefore works out to 127.
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val offset = 127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                // byteMode starts true, so decode reads the one-element byte array and writes the
                // decoded string into out[0].
                decode(byteArrayOf(-127), offset, null, null, out)
                // Kotlin's == compares string contents, so the match holds whenever the device id
                // has the same characters as the decoded text.
                if (cameraId == (out[0] as String).intern()) {
                    set.removeIf(DownloaderSizeValidator.value)
                }
            }
            return
        }
        set.removeIf(DownloaderSizeFilter.value)
    }

    /**
     * Adds or removes frame rates in set for one size bucket: 540 or 576, 720 or 900, 1080, 1152
     * through 1520, 1808 through 2160, or 2161 through 3240. Inside each bucket the else-if chain
     * is a priority list, so only the first true condition acts, even when its inner camera check
     * then adds nothing. For example, at size 1080 with only supports60Fps set and high frame rate
     * supported, only 60 is added.
     */
    override fun addSizes(size: Int, set: HashSet<Int>) {
        val out = arrayOfNulls<Any>(1)
        // For any scroll-bar fade duration below 65536 the shift gives 0, so the offset is 127,
        // the same as in filterSizes.
        decode(byteArrayOf(-127), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null, null, out)
        // Camera id that receives the device specific frame rates
        val matchingId = (out[0] as String).intern()
        // For 540 and 576 no rates are removed; dropsHighSpeedFps and the extra matching-camera
        // adds used by larger buckets are absent from this chain.
        if (size == 540 || size == 576) {
            if (SchedulerFlags.supportsFullFpsRange() && cameraDevice().supportsHighFrameRate()) {
                // 31 until 61 excludes 61, so the 30 values 31 through 60 are added; values
                // already in the HashSet stay there once.
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supportsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supports50FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(50)
                set.add(60)
            } else if (SchedulerFlags.limitsLowResFps() || SchedulerFlags.limitsSdFps()
                || SchedulerFlags.restrictsSdFps() || SchedulerFlags.limitsFpsAtAllSizes()
                || SchedulerFlags.limitsFpsUpTo2160() || SchedulerFlags.capsFrameRateAt30()
                || SchedulerFlags.restrictsHighFps() || SchedulerFlags.restrictsCustomFps()
                || SchedulerFlags.restrictsVariableFps() || SchedulerFlags.restrictsFpsRange()
            ) {
                // Any of the limiting flags ends the chain at this point. The only effect is
                // adding 60, and only on a device that supports high frame rates; a limited device
                // without that support gets nothing.
                if (cameraDevice().supportsHighFrameRate()) {
                    set.add(60)
                }
            } else if (SchedulerFlags.hasDualCameraFps() && SchedulerFlags.supportsDualCameraFps()
                && SchedulerFlags.supportsDualCameraFullFps()
            ) {
                val cameraId = cameraDevice().cameraId()
                // Camera "2" is matched literally next to the decoded id, and both get the full 31
                // through 60 range.
                if (cameraId == matchingId || cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            } else if (SchedulerFlags.supports60Fps() && cameraDevice().supportsHighFrameRate()) {
                set.add(60)
            } else if (SchedulerFlags.supports60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.hasCameraSpecificModes()) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId || cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            }
        } else if (size == 720 || size == 900) {
            if (SchedulerFlags.supportsFullFpsRange() && cameraDevice().supportsHighFrameRate()) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supportsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supports50FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(50)
                set.add(60)
            } else if (SchedulerFlags.limitsLowResFps() || SchedulerFlags.limitsSdFps()
                || SchedulerFlags.restrictsSdFps() || SchedulerFlags.limitsFpsAtAllSizes()
                || SchedulerFlags.limitsFpsUpTo2160() || SchedulerFlags.capsFrameRateAt30()
                || SchedulerFlags.restrictsHdFps() || SchedulerFlags.restrictsHighFps()
                || SchedulerFlags.restrictsCustomFps() || SchedulerFlags.restrictsVariableFps()
                || SchedulerFlags.restrictsFpsRange()
            ) {
                if (cameraDevice().supportsHighFrameRate()) {
                    set.add(60)
                }
            } else if (SchedulerFlags.hasDualCameraFps() && SchedulerFlags.supportsDualCameraFps()
                && SchedulerFlags.supportsDualCameraFullFps()
            ) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId || cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            } else if (SchedulerFlags.supports60Fps() && cameraDevice().supportsHighFrameRate()) {
                set.add(60)
            } else if (SchedulerFlags.dropsHighSpeedFps()) {
                // 240 is always dropped here, but 120 survives only on the matching camera. A
                // camera whose id differs from the decoded id loses both.
                set.remove(240)
                if (cameraDevice().cameraId() != matchingId) {
                    set.remove(120)
                }
            } else if (SchedulerFlags.supports60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.addsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.adds60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.hasCameraSpecificModes()) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId || cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            }
        } else if (size == 1080) {
            if (SchedulerFlags.supportsFullFpsRange() && cameraDevice().supportsHighFrameRate()) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supportsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supports50FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(50)
                set.add(60)
            } else if (SchedulerFlags.limitsLowResFps() || SchedulerFlags.limitsSdFps()
                || SchedulerFlags.restrictsSdFps() || SchedulerFlags.limitsFpsAtAllSizes()
                || SchedulerFlags.limitsFpsUpTo2160() || SchedulerFlags.capsFrameRateAt30()
                || SchedulerFlags.restrictsHdFps() || SchedulerFlags.restrictsHighFps()
                || SchedulerFlags.restrictsCustomFps() || SchedulerFlags.restrictsVariableFps()
                || SchedulerFlags.restrictsFpsRange()
            ) {
                if (cameraDevice().supportsHighFrameRate()) {
                    set.add(60)
                }
            } else if (SchedulerFlags.hasDualCameraFps() && SchedulerFlags.supportsDualCameraFps()
                && SchedulerFlags.supportsDualCameraFullFps()
            ) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId || cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            } else if (SchedulerFlags.supports60Fps() && cameraDevice().supportsHighFrameRate()) {
                set.add(60)
            } else if (SchedulerFlags.dropsHighSpeedFps() && cameraDevice().cameraId() != matchingId) {
                set.remove(120)
            } else if (SchedulerFlags.supports60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.addsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.adds60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.hasCameraSpecificModes()) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId || cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            }
        } else if (size in 1152 until 1521) {
            // From 1152 through 1520 the limiting flags are checked first, ahead of the full-range
            // flag, and fewer of them count here than in the smaller buckets.
            if (SchedulerFlags.limitsFpsAtAllSizes() || SchedulerFlags.restrictsHighFps()
                || SchedulerFlags.restrictsCustomFps() || SchedulerFlags.restrictsVariableFps()
                || SchedulerFlags.restrictsFpsRange()
            ) {
                if (cameraDevice().supportsHighFrameRate()) {
                    set.add(60)
                }
            } else if (SchedulerFlags.supportsFullFpsRange() && cameraDevice().supportsHighFrameRate()) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supportsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supports50FpsOnMatchingCamera()) {
                if (cameraDevice().cameraId() == matchingId) {
                    set.add(50)
                    set.add(60)
                }
            } else if (SchedulerFlags.supports60Fps() && cameraDevice().supportsHighFrameRate()) {
                set.add(60)
            } else if (SchedulerFlags.hasDualCameraFps() && SchedulerFlags.supportsDualCameraFps()) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId) {
                    // 31 until 49 adds the 18 values 31 through 48 for the decoded id, while
                    // camera "2" gets 31 through 60.
                    for (rate in 31 until 49) {
                        set.add(rate)
                    }
                } else if (cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            } else if (SchedulerFlags.supports60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.adds60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.hasCameraSpecificModes()) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId || cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            }
        } else if (size in 1808 until 2161) {
            // From 1808 through 2160 there is neither a full-range branch for high-frame-rate
            // devices nor a camera-specific fallback. The limiting list also counts
            // limitsFpsUpTo2160 and capsFrameRateAt30.
            if (SchedulerFlags.limitsFpsAtAllSizes() || SchedulerFlags.limitsFpsUpTo2160()
                || SchedulerFlags.capsFrameRateAt30() || SchedulerFlags.restrictsHighFps()
                || SchedulerFlags.restrictsCustomFps() || SchedulerFlags.restrictsVariableFps()
                || SchedulerFlags.restrictsFpsRange()
            ) {
                if (cameraDevice().supportsHighFrameRate()) {
                    set.add(60)
                }
            } else if (SchedulerFlags.supportsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.supports50FpsOnMatchingCamera()) {
                if (cameraDevice().cameraId() == matchingId) {
                    set.add(50)
                    set.add(60)
                }
            } else if (SchedulerFlags.supports60Fps() && cameraDevice().supportsHighFrameRate()) {
                set.add(60)
            } else if (SchedulerFlags.hasDualCameraFps() && SchedulerFlags.supportsDualCameraFps()) {
                val cameraId = cameraDevice().cameraId()
                if (cameraId == matchingId) {
                    for (rate in 31 until 49) {
                        set.add(rate)
                    }
                } else if (cameraId == "2") {
                    for (rate in 31 until 61) {
                        set.add(rate)
                    }
                }
            } else if (SchedulerFlags.supports60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            } else if (SchedulerFlags.addsFullFpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                for (rate in 31 until 61) {
                    set.add(rate)
                }
            } else if (SchedulerFlags.adds60FpsOnMatchingCamera() && cameraDevice().cameraId() == matchingId) {
                set.add(60)
            }
        } else if (size in 2161 until 3241 && SchedulerFlags.supports60FpsOnMatchingCamera()) {
            set.add(60)
        }
        // Runs after every bucket and for sizes outside them all, so 120 and 240 are removed last
        // whatever the size.
        if (SchedulerFlags.disablesHighSpeedFps()) {
            set.remove(120)
            set.remove(240)
        }
    }

    /**
     * Checks the pair against each flag in order and returns false at the first one that rules it
     * out; if none does, only the 30 fps cap is left. For example, size 2160 at 30 fps with
     * limitsLargeSizeFpsTo24 set fails, because 2160 >= 1836 and 30 > 24, while the same size at
     * 24 fps passes that check.
     */
    override fun isSizeAllowed(size: Int, frameRate: Int): Boolean {
        if (SchedulerFlags.limitsSizeTo1152() && size > 1152) {
            return false
        }
        if (SchedulerFlags.limitsSizeTo1080() && size > 1080) {
            return false
        }
        // This test uses >= where the two above use >, so 1836 itself is rejected and 1835 is not.
        if (SchedulerFlags.limitsSizeBelow1836() && size >= 1836) {
            return false
        }
        if (SchedulerFlags.limitsLargeSizeFpsTo24() && size >= 1836 && frameRate > 24) {
            return false
        }
        // With the cap off, every pair that reaches this point passes; with it on, 30 passes and
        // 31 fails.
        return !SchedulerFlags.capsFrameRateAt30() || frameRate <= 30
    }

    override fun isSupported(size: Int, enabled: Boolean): Boolean {
        // A global flag rejects every size before the base check runs; otherwise CameraProfile's
        // answer is returned unchanged.
        if (SchedulerFlags.isUnsupported()) {
            return false
        }
        return super.isSupported(size, enabled)
    }

    /**
     * Only lower and enabled affect the answer; upper matters only through its null check.
     * Whenever supports60FpsOnMatchingCamera is set, the result is false, whether or not the
     * bounds are present. With both bounds present, ignoresRangeLimits returns enabled as it is.
     * Otherwise the range needs enabled, limitsSizeTo1152 and lower at most 1080. For example,
     * lower 960, enabled and only limitsSizeTo1152 set gives true, while lower 1200 gives false.
     */
    override fun checkRange(lower: Int?, upper: Int?, enabled: Boolean): Boolean {
        if (lower != null && upper != null) {
            if (!SchedulerFlags.supports60FpsOnMatchingCamera()) {
                if (SchedulerFlags.ignoresRangeLimits()) {
                    return enabled
                }
                if (!enabled) {
                    return false
                }
                if (!SchedulerFlags.limitsSizeTo1152()) {
                    return false
                }
                if (lower <= 1080) {
                    return true
                }
            }
        } else if (!SchedulerFlags.supports60FpsOnMatchingCamera() && SchedulerFlags.ignoresRangeLimits()) {
            // A range with a missing bound can pass only here, and the result then just mirrors
            // enabled.
            return enabled
        }
        return false
    }

    /**
     * The body is empty and does not call super, so CameraProfile's own version of this hook never
     * runs for this profile.
     */
    override fun filterRanges(list: ArrayList<Range<Int>>) {
        // Every range is kept.
    }

    /**
     * All state here is shared by every instance and every decode call.
     */
    companion object {
        /**
         * decodeName reads its step values from nameBytes, starting at index start + 5.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameBase: Int = 202

        /**
         * byteMode is checked before charMode, so while it stays true, decode always reads the
         * byte array and ignores chars and ints.
         */
        private var charMode = true
        private var byteMode = true
        /**
         * charKey is never subtracted directly; decode first passes it through a reflectively
         * found int-to-int method and subtracts that method's result.
         */
        private var charKey = 1219306465
        /**
         * Each entry is mapped through a reflective method on every decode call; the mapped copy
         * is local to that call, and charTable is never overwritten.
         */
        private var charTable: CharArray? = charArrayOf('\u2391')

        /** Decodes an encoded string from [bytes], [chars] or [ints] and stores it in out[0]. */
        private fun decode(bytes: ByteArray?, offset: Int, chars: CharArray?, ints: IntArray?, out: Array<Any?>) {
            // In the byte and char loops nothing else changes cursor.position, so each loop moves
            // forward only through the reflective call that receives the cursor.
            val cursor = CharCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached under fixed integer keys in ReflectionCache.methods,
                        // so the class load and the name decoding happen only on the first miss.
                        var method = ReflectionCache.methods.get(-213036589)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2 - TextUtils.indexOf("", '0', 0),
                                TextUtils.indexOf("", "", 0).toChar(),
                                1089 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // The name passed to getMethod comes from decodeName, with arguments
                            // derived from a zero byte and its wrapped decrement.
                            decodeName(zero.toInt(), minusOne.toInt(), (minusOne + 1).toByte().toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-213036589, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause brings back the
                        // original. A lookup failure without a cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                // From here on, table refers to the mapped copy used by all three branches.
                table = decodedTable
            }
            val key = charKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methods.get(-1754715013)
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        23 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 922
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // The seed is -minusOne, which is 1, where the table lookup above passes 0, so
                    // the two lookups decode different names.
                    decodeName(zero.toInt(), minusOne.toInt(), (-minusOne).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1754715013, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The input is read back to front: with three bytes, result[0] comes from bytes[2] and
            // result[2] from bytes[0]. Each byte plus offset indexes the table, and keyValue is
            // subtracted from the looked-up char code.
            if (byteMode) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1625291487)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Color.alpha(0) + 11,
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                1141 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The output always has exactly as many chars as the input has elements; an empty
                // input yields an empty string.
                out[0] = String(result)
                return
            }
            // The char branch subtracts offset from each char code where the byte branch adds it.
            if (charMode) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1625291487)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                11 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1141
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1625291487, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int branch advances the cursor itself, one step per element, with no reflective
            // call.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (table!![ints[cursor.length - 1 - cursor.position] - offset].code - keyValue).toChar()
                cursor.position = cursor.position + 1
            }
            out[0] = String(result)
        }

        /** Builds a method name from [nameBytes] and stores it in out[0]. */
        private fun decodeName(count: Int, start: Int, seed: Short, out: Array<Any?>) {
            // Produces count * 2 + 1 bytes. The first byte is 105 - seed, plus last when the table
            // is null, and each later byte adds the next nameBytes entry to the running value. For
            // example, count 2 gives five bytes and reads four table entries.
            var index = start + 4
            val table: ByteArray? = nameBytes
            var current = 105 - seed
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // table is a nullable local copy, so this adjustment runs only if nameBytes is null,
            // and as declared it is non-null.
            if (table == null) {
                current += last
            }
            while (true) {
                index++
                result[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // name has exactly size chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Steps are signed bytes added to an Int; the running value is cut to 8 bits only
                // when stored through toByte.
                position++
                current += table!![index]
            }
        }
    }
}
