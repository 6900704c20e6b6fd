/*
 * Adjusts a camera's advertised capabilities by device tier and user settings. It trims or drops
 * FPS ranges, removes tall sizes, adds or removes frame rates per video height, and decides
 * whether a height and frame-rate pair is allowed. Each override reads DeviceQuirks tier checks
 * and settings().preset() on its own, and the class keeps no fields of its own, so the overrides
 * can be called in any order. A preset name that several methods compare against is produced at
 * call time by decodeString, which resolves methods reflectively and caches them in
 * SliceSpecParcelizer.methodCache.
 */
package o

import android.hardware.camera2.CameraCharacteristics
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Range
import android.util.Size
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Construction runs the superclass constructor with the session, characteristics and index, then
 * calls initialize().
 */
class FilteringManifestParser(session: CameraSession, characteristics: CameraCharacteristics, cameraIndex: Int) : Downloader.ProgressListener(session, characteristics, cameraIndex) {
    init {
        initialize()
    }

    companion object {
        @JvmField
        val EMPTY: ByteArray = byteArrayOf()
        const val SEED: Int = 121
        private var keys: IntArray = intArrayOf()

        // Decrypts a string stored as int pairs: each pair is one block run through a
        // 16-round Feistel network whose key transform and round step are resolved by reflection.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // host carries the block cursor (index) and the two 32-bit halves that are shared with
            // the reflective round and step calls.
            val host = V8Host()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // The first pass maps every key through the cached reflective method, but only its
            // length is used, as keyCount for sizing the schedule.
            val firstSource = keys
            val firstPass = IntArray(firstSource.size)
            for (index in firstSource.indices) {
                firstPass[index] = try {
                    // The method is resolved once and stored under this cache key; both passes use
                    // -1027902053, so whichever pass runs first fills the slot for the other.
                    var method = SliceSpecParcelizer.methodCache[-1027902053]
                    if (method == null) {
                        method = (SliceSpecParcelizer.loadClass(
                            TextUtils.indexOf("", "", 0) + 11,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            1141 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.methodCache[-1027902053] = method
                    }
                    (method as Method).invoke(null, firstSource[index]) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause gives callers the original exception.
                    throw e.cause ?: e
                }
            }
            val keyCount = firstPass.size
            val schedule = IntArray(keyCount)

            val secondSource = keys
            val secondPass = IntArray(secondSource.size)
            for (index in secondSource.indices) {
                secondPass[index] = try {
                    var method = SliceSpecParcelizer.methodCache[-1027902053]
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (SliceSpecParcelizer.loadClass(
                            12 - nanos.sign,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            1141 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.methodCache[-1027902053] = method
                    }
                    (method as Method).invoke(null, secondSource[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The schedule holds the second pass's output; the rounds read entries 0 to 15 and the
            // final whitening reads 16 and 17, so at least 18 entries are needed.
            System.arraycopy(secondPass, 0, schedule, 0, keyCount)

            host.index = 0
            // Each step consumes data[index] and data[index + 1], so data is expected to have even
            // length; this loop never advances host.index itself, so progress depends on the
            // reflective call at the end of each block.
            while (host.index < data.size) {
                block[0] = (data[host.index] shr 16).toChar()
                block[1] = data[host.index].toChar()
                block[2] = (data[host.index + 1] shr 16).toChar()
                block[3] = data[host.index + 1].toChar()
                // Two 16-bit chars recombine into each 32-bit half; for example, chars 0x1234 and
                // 0x5678 give left = 0x12345678.
                host.left = (block[0].code shl 16) + block[1].code
                host.right = (block[2].code shl 16) + block[3].code
                V8Host.swapKeyOrder(schedule)
                // In each round the left half is XORed with its round key and mixed, then passed
                // with host to the reflective step; the old right half moves into left and the
                // step's result becomes the new right.
                for (round in 0 until 16) {
                    host.left = host.left xor schedule[round]
                    val mixed = V8Host.mix(host.left)
                    val next = try {
                        var method = SliceSpecParcelizer.methodCache[-1624467228]
                        if (method == null) {
                            method = (SliceSpecParcelizer.loadClass(
                                View.combineMeasuredStates(0, 0) + 12,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                ExpandableListView.getPackedPositionForGroup(0).sign + 590
                            ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.methodCache[-1624467228] = method
                        }
                        (method as Method).invoke(null, host, mixed, host, host) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    host.left = host.right
                    host.right = next
                }
                // The halves are swapped back after the last round, before whitening with schedule
                // entries 16 and 17.
                val swap = host.left
                host.left = host.right
                host.right = swap
                host.right = host.right xor schedule[16]
                host.left = host.left xor schedule[17]
                block[0] = (host.left ushr 16).toChar()
                block[1] = host.left.toChar()
                block[2] = (host.right ushr 16).toChar()
                block[3] = host.right.toChar()
                // swapKeyOrder runs once before the rounds and once after every block.
                V8Host.swapKeyOrder(schedule)
                // The pair starting at data[index] yields four chars written at index*2 through
                // index*2+3, which is why chars is twice the size of data.
                chars[host.index * 2] = block[0]
                chars[host.index * 2 + 1] = block[1]
                chars[host.index * 2 + 2] = block[2]
                chars[host.index * 2 + 3] = block[3]
                try {
                    var method = SliceSpecParcelizer.methodCache[-1372709921]
                    if (method == null) {
                        val owner = SliceSpecParcelizer.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 14,
                            (7347 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toChar(),
                            632 - (Process.myPid() shr 22)
                        ) as Class<*>
                        // The reflective method name is built by decodeBytes from seed 0, length
                        // key 0 and offset -1.
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toInt(), (zero - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.methodCache[-1372709921] = method
                    }
                    (method as Method).invoke(null, host, host)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, which drops block padding; for example, one
            // pair decodes to four chars and a length of 1 keeps just the first.
            out[0] = String(chars, 0, length)
        }

        // Builds a short name from the byte table, one char per byte.
        private fun decodeBytes(seed: Byte, lengthKey: Int, offset: Byte, out: Array<Any?>) {
            // The first char is 116 - 3*seed, and each later char is the previous one minus the
            // next buffer byte.
            var currentChar = 116 - seed * 3
            var key = offset + 4
            val buffer: ByteArray? = EMPTY
            // The array size is 1 - 2*lengthKey; with lengthKey 0 there is a single slot, so the
            // loop stores one char and breaks before any buffer read.
            val chars = ByteArray(1 - lengthKey * 2)
            val passEnd = chars.size - 1
            var byte: Int
            if (buffer == null) {
                currentChar += -passEnd
            }
            var byteIdx = 0
            while (true) {
                key++
                chars[byteIdx] = currentChar.toByte()
                if (byteIdx == passEnd) break
                byteIdx++
                byte = buffer!![key].toInt()
                currentChar += -byte
            }
            // Bytes are widened with & 0xFF so that values above 127 become chars 128 to 255
            // instead of negative codes.
            out[0] = String(CharArray(chars.size) { (chars[it].toInt() and 0xFF).toChar() })
        }
    }

    override fun value(list: ArrayList<Range<Int>>) {
        // Matches are collected first and removed afterwards, because removing from list while
        // iterating over it would throw ConcurrentModificationException.
        val lowRanges = ArrayList<Range<Int>>()
        for (range in list) {
            var isLow = 0
            if (range.lower.toInt() < 15) {
                isLow = 1
            }
            if (isLow != 0) {
                lowRanges.add(range)
            }
        }
        for (range in lowRanges) {
            list.remove(range)
            // For example, [7, 30] becomes [15, 30] unless that range is already present, which
            // avoids duplicates; [7, 10] is dropped entirely.
            if (range.upper.toInt() >= 15 && !list.contains(Range(15, range.upper))) {
                list.add(Range(15, range.upper))
            }
        }
        val quirks = DeviceQuirks
        // Devices in none of these tiers keep their ranges that end at 60.
        if (!(quirks.isFlagshipPhone() || quirks.isFlagshipTablet() || quirks.isMidRangePhone() || quirks.isMidRangeTablet() || quirks.isBudgetDevice() || quirks.isGamingPhone() || quirks.isGamingTablet())) {
            return
        }
        val variableRanges = ArrayList<Range<Int>>()
        for (range in list) {
            val upper: Int? = range.upper
            var isVariable = 0
            // For example, [15, 60] and [30, 60] are removed, while the fixed range [60, 60]
            // stays.
            if (upper != null && upper == 60) {
                if (range.lower.toInt() < 60) {
                    isVariable = 1
                }
                if (isVariable != 0) {
                    variableRanges.add(range)
                }
            }
        }
        for (range in variableRanges) {
            list.remove(range)
        }
    }

    override fun filterSizes(set: HashSet<Size>) {
        val quirks = DeviceQuirks
        // Only budget devices with limitToFullHd enabled lose sizes; SizeFilter removes heights
        // above 1080, so 3840x2160 goes and 1920x1080 stays.
        if (!quirks.isBudgetDevice() || !settings().limitToFullHd()) {
            return
        }
        set.removeIf(SizeFilter::invoke)
    }

    override fun addFrameRates(height: Int, set: HashSet<Int>) {
        val out = arrayOfNulls<Any>(1)
        // Decodes a preset name from one encoded pair; below it is accepted alongside the literal
        // presets "2", "3" and "4".
        decodeString(TextUtils.indexOf("", "", 0, 0) + 1, intArrayOf(-1377059796, 202867096), out)
        val decoded = (out[0] as String).intern()
        // Heights outside every band, such as 1000 or 2200, add nothing here but still pass
        // through the preset "4" cleanup at the end.
        if (height in 540..900) {
            if (DeviceQuirks.isMidRangePhone() || DeviceQuirks.isMidRangeTablet()) {
                when (settings().preset()) {
                    decoded, "2", "3", "4" -> set.add(60)
                }
            }
            // Devices with variable frame rate get every value from 31 through 60, which is 30
            // entries.
            if (DeviceQuirks.supportsVariableFrameRate()) {
                for (fps in 31..60) {
                    set.add(fps)
                }
            }
        } else if (height == 1080) {
            if (DeviceQuirks.isFlagshipPhone() || DeviceQuirks.isFlagshipTablet()) {
                set.add(60)
            } else if (DeviceQuirks.isMidRangePhone() || DeviceQuirks.isMidRangeTablet()) {
                when (settings().preset()) {
                    decoded, "2", "3", "4" -> set.add(60)
                }
            }
            if (DeviceQuirks.supportsVariableFrameRate()) {
                for (fps in 31..60) {
                    set.add(fps)
                }
            }
        } else if (height in 1152..1836) {
            if (DeviceQuirks.isFlagshipPhone() || DeviceQuirks.isFlagshipTablet()) {
                if (settings().preset() == "2" || settings().preset() == decoded) {
                    set.add(60)
                }
            } else if (DeviceQuirks.supportsHighFrameRatePresets() && (settings().preset() == "4" || settings().preset() == decoded)) {
                for (fps in 31..60) {
                    set.add(fps)
                }
            } else if (!DeviceQuirks.isMidRangePhone() && !DeviceQuirks.isMidRangeTablet()) {
                if (!DeviceQuirks.isGamingPhone() && !DeviceQuirks.isGamingTablet()) {
                    if (DeviceQuirks.supportsVariableFrameRate()) {
                        for (fps in 31..60) {
                            set.add(fps)
                        }
                    }
                } else {
                    set.add(60)
                }
            } else {
                val preset = settings().preset()
                if (preset == decoded || preset == "2") {
                    set.add(60)
                }
            }
        } else if (height == 2160) {
            if (DeviceQuirks.isFlagshipPhone() || DeviceQuirks.isFlagshipTablet()) {
                if (settings().preset() == "2" || settings().preset() == decoded) {
                    set.add(60)
                }
            } else if (DeviceQuirks.supportsHighFrameRatePresets()) {
                if (settings().preset() == "4" || settings().preset() == decoded) {
                    for (fps in 31..60) {
                        set.add(fps)
                    }
                }
            } else if (DeviceQuirks.isMidRangePhone() || DeviceQuirks.isMidRangeTablet()) {
                val preset = settings().preset()
                if (preset == decoded || preset == "2") {
                    set.add(60)
                }
            } else if (!DeviceQuirks.isGamingPhone() && !DeviceQuirks.isGamingTablet()) {
                if (DeviceQuirks.supportsVariableFrameRate()) {
                    for (fps in 31..60) {
                        set.add(fps)
                    }
                } else if (DeviceQuirks.isBudgetDevice()) {
                    val preset = settings().preset()
                    if (preset == decoded || preset == "2") {
                        set.add(60)
                    }
                }
            } else {
                set.add(60)
            }
        } else if (height in 2268..3240 && DeviceQuirks.isBudgetDevice()) {
            if (settings().lockUhdFrameRate()) {
                set.clear()
                set.add(30)
            }
        }
        // The removal of 120 and 240 under preset "4" runs after every height branch, but only on
        // flagship and mid-range devices.
        if (!DeviceQuirks.isFlagshipPhone() && !DeviceQuirks.isFlagshipTablet() && !DeviceQuirks.isMidRangePhone() && !DeviceQuirks.isMidRangeTablet()) {
            return
        }
        if (settings().preset() == "4") {
            set.remove(120)
            set.remove(240)
        }
    }

    override fun isSizeFrameRateSupported(height: Int, fps: Int): Boolean {
        // Devices outside the flagship, mid-range and gaming tiers take this branch; tiered
        // devices fall through to the preset check below.
        if (!DeviceQuirks.isFlagshipPhone() && !DeviceQuirks.isFlagshipTablet() && !DeviceQuirks.isMidRangeTablet() &&
                !DeviceQuirks.isMidRangePhone() && !DeviceQuirks.isGamingPhone() && !DeviceQuirks.isGamingTablet()
        ) {
            // For example, a budget device asking for 60 fps is refused at any height.
            if (DeviceQuirks.isBudgetDevice() && fps > 30) {
                return false
            }
            if (DeviceQuirks.hasFrameRateLimits()) {
                if (DeviceQuirks.allowsAnyResolution()) {
                    return true
                }
                // Inside this branch the device is never flagship, so the result turns on
                // allowsHighResolution: without it, heights above 1080, such as 1440, also need
                // supportsHighFrameRatePresets.
                if (!DeviceQuirks.isFlagshipPhone() && !DeviceQuirks.isFlagshipTablet() && !DeviceQuirks.allowsHighResolution()) {
                    if (!DeviceQuirks.isFlagshipTablet()) {
                        if (!DeviceQuirks.supportsHighFrameRatePresets() && height > 1080) {
                            return false
                        }
                    }
                    return true
                }
            }
            return true
        }
        val preset = settings().preset()
        val out = arrayOfNulls<Any>(1)
        decodeString(ExpandableListView.getPackedPositionType(0L) + 1, intArrayOf(-1377059796, 202867096), out)
        // Only the decoded preset and "2" restrict tiered devices; any other preset allows every
        // pair. The encoded pair is the same one used in addFrameRates.
        if (preset != (out[0] as String).intern() && preset != "2") {
            return true
        }
        // For example, 2160 at 60 is refused, while 2160 at 30 and 1080 at 60 pass.
        if (height > 1080 && fps > 30) {
            return false
        }
        return true
    }

    override fun isFrameRateSupported(fps: Int, defaultValue: Boolean): Boolean {
        // With frame-rate limits in effect, preset "1" refuses every rate, including 30 and below.
        if (DeviceQuirks.hasFrameRateLimits() && settings().preset() == "1") {
            return false
        }
        // At 30 or below the caller's default stands, 120 and above are always allowed, and only
        // 31 to 119 depend on tier and preset.
        if (fps > 30) {
            if (fps < 120) {
                if (!DeviceQuirks.isMidRangePhone() && !DeviceQuirks.isMidRangeTablet()) {
                    if (DeviceQuirks.isBudgetDevice() && settings().preset() == "1") {
                        return false
                    }
                    return defaultValue
                }
                // Mid-range devices refuse 31 to 119 only under preset "3"; for example, 60 fps is
                // refused there.
                if (settings().preset() != "3") {
                    return defaultValue
                }
                return false
            }
            return true
        }
        return defaultValue
    }

    override fun isConfigurationSupported(height: Int?, fps: Int?, defaultValue: Boolean): Boolean {
        // A missing height or fps is refused on devices that support high-frame-rate presets;
        // otherwise the caller's default stands.
        if (height == null || fps == null) {
            if (DeviceQuirks.supportsHighFrameRatePresets()) {
                return false
            }
            return defaultValue
        }
        // With resolution limits, each tier returns the default unless a bound applies; without
        // them, the result can be true only when the default was true.
        if (DeviceQuirks.hasResolutionLimits()) {
            if (!DeviceQuirks.isFlagshipPhone() && !DeviceQuirks.isFlagshipTablet()) {
                if (!DeviceQuirks.isGamingPhone() && !DeviceQuirks.isGamingTablet()) {
                    if (!DeviceQuirks.checksHighResolution() && !DeviceQuirks.isBudgetDevice()) {
                        return defaultValue
                    }
                    // && binds tighter than ||, so this reads (preset "1" and height above 1080)
                    // or height above 2160; for example, 2160 under preset "2" keeps the default,
                    // while 2880 is refused.
                    if (settings().preset() == "1" && height > 1080 || height > 2160) {
                        return false
                    }
                    return defaultValue
                }
                // Gaming devices refuse heights above 2160, and allow heights above 1080 only at
                // 30 fps or less; for example, 1440 at 60 is refused.
                if (height > 2160) {
                    return false
                }
                if (height <= 1080) {
                    return defaultValue
                }
                if (fps > 30) {
                    return false
                }
                return defaultValue
            }
            if (settings().preset() == "1" && height > 1080) {
                return false
            }
            return defaultValue
        }
        // For example, with a true default and frame-rate limits, 2160 at 30 passes, while 2160 at
        // 60 and 2880 at 30 fail.
        if (defaultValue && DeviceQuirks.hasFrameRateLimits() && (height <= 1080 || fps <= 30) && height <= 2160) {
            return true
        }
        return false
    }
}
