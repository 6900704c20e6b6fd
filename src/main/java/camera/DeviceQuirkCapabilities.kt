/*
 * Narrows or widens the frame rates, fps ranges, sizes, high-speed answers and feature answers of
 * CameraCapabilities, using DeviceQuirks flags and the current camera id. Each override either
 * edits the collection it is given in place or returns a boolean. addFrameRates compares the
 * camera id both with literal ids and with a string s built at call time by decodeString.
 * decodeString looks up its per-character helper methods through reflection and keeps them in
 * ReflectionLoader.methodCache, so only the first lookup loads classes.
 */
package camera

import app.ReflectionLoader
import o.DecodeState
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.media.AudioTrack
import android.util.Range
import android.util.Size
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashSet

class DeviceQuirkCapabilities(
    session: CameraSession,
    cameraCharacteristics: CameraCharacteristics,
    sensorOrientation: Int
) : CameraCapabilities(
    session,
    cameraCharacteristics,
    sensorOrientation
) {

    /**
     * initialize comes from the superclass, and calling it here runs it once per instance, after
     * the superclass constructor has received the same arguments.
     */
    init {
        initialize()
    }

    // Adds the frame rates offered for a resolution height, honouring device quirks.
    override fun addFrameRates(i: Int, set: HashSet<Int>) {
        // decodeString returns nothing and instead stores its String in the single slot of this
        // array.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.normalizeMetaState(0) + 1,
            charArrayOf('\u0000'),
            161 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            1 - KeyEvent.normalizeMetaState(0),
            false,
            decoded
        )
        // s acts as one more camera id, which the limitsHighResFrameRate, HD and matching-camera
        // checks treat alongside the literal ids "2" and "4".
        val s = (decoded[0] as String).intern()
        // Returning to limits ends band handling without adding the 31..60 range. Returning to
        // standardRates, or reaching its end, falls through to the loop that adds every rate from
        // 31 to 60. Heights outside the three bands add nothing here.
        run limits@{
            // For heights 540..1080, three cases lead to the full 31..60 range: the camera-4 quirk
            // on id 4, the camera-2 quirk on id 2, or limitsHighResFrameRate on id s, 2 or 4.
            // Every other path adds at most 60.
            if (i in 540..1080) {
                run standardRates@{
                    if ((!DeviceQuirks.hasCamera4FpsQuirk() && !DeviceQuirks.hasCamera4FpsIssue())
                        || cameraInfo().cameraId() != "4"
                    ) {
                        if ((DeviceQuirks.hasCamera2FpsQuirk() || DeviceQuirks.hasCamera2FpsIssue()
                                    || DeviceQuirks.hasCamera2FpsLimit() || DeviceQuirks.hasCamera2FpsRestriction())
                            && cameraInfo().cameraId() == "2"
                        ) {
                            return@standardRates
                        }
                        if (!DeviceQuirks.limitsHighResFrameRate()
                            || (cameraInfo().cameraId() != s && cameraInfo().cameraId() != "2"
                                    && cameraInfo().cameraId() != "4")
                        ) {
                            if (cameraInfo().isBackFacing()
                                && (DeviceQuirks.allows60Fps() || DeviceQuirks.allows60FpsByModel()
                                        || DeviceQuirks.allows60FpsByChipset())
                            ) {
                                // Id 6 gets no 60 but still skips the 31..60 range.
                                if (cameraInfo().cameraId() != "6") {
                                    set.add(60)
                                }
                                return@limits
                            }
                            // A camera whose id equals s and that has allows60FpsOnMatchingCamera
                            // skips the checks below and adds 60 directly.
                            if (cameraInfo().cameraId() != s || !DeviceQuirks.allows60FpsOnMatchingCamera()) {
                                // A device with the HD feature whose camera id is 2 or s also goes
                                // straight to adding 60.
                                if ((!DeviceQuirks.supportsHdFeature() && !DeviceQuirks.supportsHdFeatureByModel())
                                    || (cameraInfo().cameraId() != "2" && cameraInfo().cameraId() != s)
                                ) {
                                    if ((DeviceQuirks.allowsBack60Fps() || DeviceQuirks.allowsBack60FpsByModel()
                                                || DeviceQuirks.lacksHighSpeedRates())
                                        && cameraInfo().isBackFacing()
                                    ) {
                                        set.add(60)
                                        return@limits
                                    }
                                    // The chipset flag counts only for back-facing cameras; any
                                    // other camera leaves this band unchanged.
                                    if (!DeviceQuirks.allowsBack60FpsByChipset() || !cameraInfo().isBackFacing()) {
                                        return@limits
                                    }
                                    set.add(60)
                                    return@limits
                                }
                            }
                            set.add(60)
                            return@limits
                        }
                    }
                }
                // Reached only through a standardRates exit; adds the 30 values 31 through 60
                // inclusive.
                var i6 = 31
                while (i6 < 61) {
                    set.add(i6)
                    i6++
                }
            } else if (i in 1152..1520) {
                // For heights 1152..1520 the result depends on the quirks. Either camera quirk on
                // its own id, or limitsHighResFrameRate on id s, 2 or 4, gives 31..60. Every other
                // camera gets nothing, or only 30 when needsFrameRateWorkaround is set.
                run standardRates@{
                    if (((!DeviceQuirks.hasCamera4FpsQuirk() && !DeviceQuirks.hasCamera4FpsIssue())
                                || cameraInfo().cameraId() != "4")
                        && ((!DeviceQuirks.hasCamera2FpsQuirk() && !DeviceQuirks.hasCamera2FpsIssue()
                                && !DeviceQuirks.hasCamera2FpsLimit() && !DeviceQuirks.hasCamera2FpsRestriction())
                                || cameraInfo().cameraId() != "2")
                    ) {
                        if (DeviceQuirks.limitsHighResFrameRate()) {
                            if (cameraInfo().cameraId() == s || cameraInfo().cameraId() == "2"
                                || cameraInfo().cameraId() == "4"
                            ) {
                                return@standardRates
                            }
                        }
                        if (DeviceQuirks.needsFrameRateWorkaround()) {
                            // clear() also drops rates already in the set before this call, so 30
                            // becomes the only entry.
                            set.clear()
                            set.add(30)
                        }
                        return@limits
                    }
                }
                var i6 = 31
                while (i6 < 61) {
                    set.add(i6)
                    i6++
                }
            } else if (i in 1808..2160) {
                // For heights 1808..2160, three cases add 31..60: the camera-4 quirk on id 4, the
                // camera-2 quirk on id 2, or limitsHighResFrameRate on id s, 2 or 4. All other
                // cases add nothing.
                run standardRates@{
                    if ((DeviceQuirks.hasCamera4FpsQuirk() || DeviceQuirks.hasCamera4FpsIssue())
                        && cameraInfo().cameraId() == "4"
                    ) {
                        return@standardRates
                    }
                    if ((!DeviceQuirks.hasCamera2FpsQuirk() && !DeviceQuirks.hasCamera2FpsIssue()
                                && !DeviceQuirks.hasCamera2FpsLimit() && !DeviceQuirks.hasCamera2FpsRestriction())
                        || cameraInfo().cameraId() != "2"
                    ) {
                        if (!DeviceQuirks.limitsHighResFrameRate()) {
                            return@limits
                        }
                        if (cameraInfo().cameraId() != s && cameraInfo().cameraId() != "2") {
                            if (cameraInfo().cameraId() != "4") {
                                return@limits
                            }
                        }
                    }
                }
                var i6 = 31
                while (i6 < 61) {
                    set.add(i6)
                    i6++
                }
            }
        }
        // Runs after the band logic for every height, including heights outside the bands, so 120
        // and 240 are always removed under this flag.
        if (DeviceQuirks.lacksHighSpeedRates()) {
            set.remove(120)
            set.remove(240)
        }
    }

    /**
     * limitsHighResFrameRate takes precedence: when it is set, the list is left as given, even if
     * needsFrameRateWorkaround is also set. Otherwise the workaround replaces every range with the
     * single range 30..30.
     */
    override fun adjustFpsRanges(list: ArrayList<Range<Int>>) {
        if (DeviceQuirks.limitsHighResFrameRate()) return
        if (DeviceQuirks.needsFrameRateWorkaround()) {
            list.clear()
            list.add(Range(30, 30))
        }
    }

    /**
     * Either flag removes, in place, each size taller than 1080. For example, 3840x2160 is removed
     * and 1920x1080 stays.
     */
    override fun filterSizes(set: HashSet<Size>) {
        if (DeviceQuirks.excludesLargeSizes() || DeviceQuirks.hasLimitedEncoder()) {
            set.removeIf(SizeFilter)
        }
    }

    /**
     * Under the restriction, i up to 1080 passes with any i1, and a larger i passes only when i1
     * is 30 or less; for example, (2160, 60) is refused and (2160, 30) is allowed. Without
     * limitsHighResFrameRate, the same rule applies only if a camera-2 quirk flag is set, whatever
     * the camera id; otherwise everything passes.
     */
    override fun isSizeFrameRateAllowed(i: Int, i1: Int): Boolean {
        return if (DeviceQuirks.limitsHighResFrameRate()) {
            i <= 1080 || i1 <= 30
        } else {
            if (!DeviceQuirks.hasCamera2FpsQuirk() && !DeviceQuirks.hasCamera2FpsIssue() && !DeviceQuirks.hasCamera2FpsLimit() && !DeviceQuirks.hasCamera2FpsRestriction()) return true
            i <= 1080 || i1 <= 30
        }
    }

    /**
     * Only an i of 120 or more reaches the quirk checks; below that, z is returned unchanged.
     * keepsDefaultHighSpeed is checked first and returns z, so it overrides the four support
     * flags, any of which otherwise allows high speed.
     */
    override fun isHighSpeedAllowed(i: Int, z: Boolean): Boolean {
        return if ((i > 30) && (i >= 120)) {
            if (DeviceQuirks.keepsDefaultHighSpeed()) {
                z
            } else if (DeviceQuirks.supportsHighSpeed()) {
                true

            } else if (DeviceQuirks.supportsHighSpeedPreview()) {
                true

            } else if (DeviceQuirks.supportsSlowMotion()) {
                true
            } else {
                DeviceQuirks.supportsSlowMotionPreview()
            }

        } else z

    }

    /**
     * If either value is null, z is returned as is. Under restrictsHighResFeature, z is kept when
     * supportsFeatureUpTo1080p is off, and otherwise only when integer is at most 1080. In the
     * other branch the result is true only when z holds and an HD or up-to-1080p flag matches. So
     * z true with integer 2160 returns false, and z false always returns false.
     */
    override fun isFeatureSupported(
        integer: Int?,
        integer1: Int?,
        z: Boolean
    ): Boolean {
        return if ((integer == null) || (integer1 == null)) z else {
            if (DeviceQuirks.restrictsHighResFeature()) {
                if (!DeviceQuirks.supportsFeatureUpTo1080p()) z
                else if (integer <= 1080) z
                else false
            } else {
                if (z && DeviceQuirks.supportsHdFeature() && (integer <= 1080) && (integer1 < 60)) return true
                if (z && DeviceQuirks.supportsFeatureUpTo1080p() && (integer <= 1080)) return true
                false
            }
        }
    }

    companion object {
        @JvmField
        val encodedChars = byteArrayOf()

        const val decodeKey = 194

        /**
         * Passed unchanged as the second argument of the first reflected helper, once for each
         * character.
         */
        private var stateC = -280477817

        // Decodes an obfuscated string; each character passes through methods loaded by reflection.
        private fun decodeString(
            length: Int,
            encodedChars: CharArray,
            shift: Int,
            rotationOffset: Int,
            isReversed: Boolean,
            result: Array<Any?>
        ) {
            // state carries the loop index and the current character, and the second reflected
            // helper receives it as both of its arguments.
            val state = DecodeState()
            val shiftedChars = CharArray(length)
            state.index = 0
            // No statement in this loop increments state.index directly, so the loop ends only if
            // the second reflected call advances it.
            while (state.index < length) {
                state.value = encodedChars[state.index]
                // Each character is first offset by shift; the first helper then maps it together
                // with the key stateC.
                shiftedChars[state.index] = (shift + state.value.code).toChar()
                val position = state.index
                val shifted = shiftedChars[position]
                val key = stateC
                val decoded: Char
                try {
                    // The class is loaded and the method looked up only when the cache lacks this
                    // key. The method name comes from decodeChunk, and the method is invoked
                    // statically with two int arguments; its result is cast to Char.
                    var method = ReflectionLoader.methodCache.get(-458028492)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionLoader.loadClass(
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            Color.argb(0, 0, 0, 0).toChar(),
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 678
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0.toShort(), 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-458028492, method)
                    }
                    decoded = (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException, so the caller sees the helper's own
                    // exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                shiftedChars[position] = decoded
                try {
                    // The reverse loop uses the same cache key, so whichever loop looks it up
                    // first stores the method for both.
                    var method = ReflectionLoader.methodCache.get(1410243810)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = ReflectionLoader.loadClass(
                            14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (7348 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 631
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 1.toShort(), 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1410243810, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotate the characters by the rotation offset
            if (rotationOffset > 0) {
                // Rotates left by rotationOffset: with length 5 and offset 2, abcde becomes cdeab.
                // An offset larger than length makes arraycopy throw.
                state.offset = rotationOffset
                val tempRotated = CharArray(length)
                System.arraycopy(shiftedChars, 0, tempRotated, 0, length)
                System.arraycopy(tempRotated, 0, shiftedChars, length - state.offset, state.offset)
                System.arraycopy(tempRotated, state.offset, shiftedChars, 0, length - state.offset)
            }

            // Reverse the characters if the isReversed flag is true
            if (isReversed) {
                // Index position takes the character at length - index - 1. As in the first loop,
                // the index advances only through the reflected call.
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversedChars[state.index] = shiftedChars[length - state.index - 1]
                    try {
                        var method = ReflectionLoader.methodCache.get(1410243810)
                        if (method == null) {
                            val cls = ReflectionLoader.loadClass(
                                14 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7348).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 632
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChunk(0, 1.toShort(), 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionLoader.methodCache.put(1410243810, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Copies the reversed characters back, so the final String reflects the rotation
                // first and the reversal second.
                System.arraycopy(reversedChars, 0, shiftedChars, 0, length)
            }

            result[0] = String(shiftedChars)
        }

        // Builds a short name from running sums over encodedChars.
        private fun decodeChunk(
            basePointer: Int,
            startIndex: Short,
            decodeOffset2: Int,
            result: Array<Any?>
        ) {
            // With basePointer 0, as in every call here, resultLength is 1. The loop therefore
            // stores only the starting sum taken from startIndex and returns before reading
            // encodedChars. Start indexes 0 and 1 give two different one-character names.
            var cumulativeSum = 120 - startIndex
            var index = 3 - decodeOffset2 * 2
            val resultLength = 1 - basePointer * 4
            val source = encodedChars
            val resultBytes = ByteArray(resultLength)
            val last = resultLength - 1
            var position = 0
            while (true) {
                resultBytes[position] = cumulativeSum.toByte()
                if (position == last) {
                    // This String(byte[], int) constructor puts the given 0 as each char's high
                    // byte, so each byte becomes exactly one char.
                    result[0] = java.lang.String(resultBytes, 0).toString()
                    return
                }
                index++
                position++
                cumulativeSum += source[index]
            }
        }
    }

}
