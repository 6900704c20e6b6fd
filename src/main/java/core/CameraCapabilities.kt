/*
 * CameraCapabilities turns one CameraCharacteristics object into derived camera features: the AF
 * region count, the AE and AF mode lists, optical stabilization, flash and a capability check.
 * Several getters join the reported value with a bit of flags, isLegacy, tag or maxZoom and with
 * DeviceQuirks checks, and return 0 or false when a quirk applies. Each getter also rewrites the
 * companion counters branchSeed and branchState, but those writes never change what the getter
 * returns. The companion's decipherChunks builds a string from pairs of packed ints through
 * reflected methods that are cached in a map. Its two invoke functions forward to applyComparison
 * and applyOrdering.
 */
package core

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.Collections

import o.`Downloader$ProgressListener`
import o.SliceSpecParcelizer
import o.V8Host
import o.`V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`

class CameraCapabilities {

    /**
     * Compared with "3" and "4" in hasFlash, where a flash quirk turns flash off for those two
     * values only.
     */
    private val tag: String
    private val characteristics: CameraCharacteristics
    /**
     * Bit 16 turns off the AF-region quirk checks in maxAfRegions, and bit 1 turns off the
     * stabilization quirk checks in hasStabilization.
     */
    private val flags: Int
    /**
     * When true, maxAfRegions skips every DeviceQuirks check and returns the reported or fallback
     * count.
     */
    private val isLegacy: Boolean
    private val supportedIntegers: List<Int>
    /**
     * Used only in hasStabilization, where a value above 100 together with one quirk turns
     * stabilization off.
     */
    private val maxZoom: Float
    private val progressListener: `Downloader$ProgressListener`
    private val sizes: List<Size>
    private val schedulers: List<ScheduledTask>
    private val service: ServiceHandle?

    private val maxAfRegions: Int
        get() {
            // The counter writes here only feed later parity checks, and the region count does not
            // depend on them.
            val step = branchSeed + 9
            branchState = step % 128
            val integer: Int
            val z = (flags and 16) > 0
            // With no CONTROL_MAX_REGIONS_AF entry, the fallback is 1 when branchSeed + 99 is even
            // and 0 otherwise. For example, branchSeed 1 gives 100 and so 1, while branchSeed 0
            // gives 99 and so 0.
            integer = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) ?: run {
                val fallbackStep = branchSeed + 99
                branchState = fallbackStep % 128
                if (fallbackStep % 2 == 0) 1 else 0
            }

            // The quirks are checked only when flag bit 16 is clear and the device is not legacy.
            // Any one of the four forces 0, whatever count the device reports.
            if (!z && !isLegacy) {
                val quirkStep = branchSeed + 85
                branchState = quirkStep % 128
                if (DeviceQuirks.ignoresAfRegions()) {
                    return 0
                }
                val nextStep = branchSeed + 21
                branchState = nextStep % 128
                if (DeviceQuirks.rejectsAfRegions()) {
                    return 0
                }
                if (DeviceQuirks.lacksAfRegions()) {
                    return 0
                }
                if (DeviceQuirks.breaksAfRegions()) {
                    val lastStep = branchSeed + 43
                    branchState = lastStep % 128
                    return 0
                }
            }
            return integer
        }

    private val availableModes: List<Int>
        get() {
            // The reported AE mode array becomes a List<Int> through the value helper, and the
            // branch counters change on both paths.
            val modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)
            // With no reported modes, this returns an empty list.
            if (modes == null) {
                val list = Collections.emptyList<Int>()
                val step = branchState + 13
                branchSeed = step % 128
                return list
            }
            val step = branchState + 93
            branchSeed = step % 128
            val list: List<Int> = `V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.value(modes)
            val nextStep = branchState + 65
            branchSeed = nextStep % 128
            return list
        }

    /**
     * The code returns the reported AF available modes as a list, or an empty list when the key is
     * absent, whatever the property name says.
     */
    private val defaultCameraId: List<Int>
        get() {
            val modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
            if (modes != null) {
                val step = branchSeed + 101
                branchState = step % 128
                val list: List<Int> = `V8ValueBuiltInSymbol$$ExternalSyntheticLambda6`.value(modes)
                val nextStep = branchState + 91
                branchSeed = nextStep % 128
                return list
            }
            return Collections.emptyList()
        }

    private val hasStabilization: Boolean
        get() {
            val stabilizationFlag = (flags and 1) > 0
            // A missing LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION entry means no stabilization.
            val available = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION) ?: return false
            // True needs at least two reported modes. A one-entry array such as [0] gives false,
            // while [0, 1] gives true.
            val stabilisationAvailable = if (available.size > 1) {
                true
            } else {
                val step = branchState + 45
                branchSeed = step % 128
                false
            }

            // With flag bit 1 set, the quirks are ignored and the result rests only on the
            // reported array size.
            if (!stabilizationFlag) {
                if (DeviceQuirks.lacksStabilization()) {
                    return false
                }
                if (DeviceQuirks.breaksStabilization()) {
                    val step = branchSeed + 47
                    branchState = step % 128
                    return false
                }
                // With this quirk and a maximum zoom above 100, stabilization is unavailable,
                // like the two quirks above.
                if (DeviceQuirks.limitsZoomStabilization() && maxZoom > 100f) {
                    val step = branchSeed + 83
                    branchState = step % 128
                    return false
                }
            }
            return stabilisationAvailable
        }

    private val isEnabled: Boolean
        get() {
            val step = branchSeed + 65
            branchState = step % 128
            // The result comes wholly from
            // Downloader$ProgressListener.ForegroundServiceStartNotAllowedException applied to
            // progressListener. The counter steps before and after it do not change it.
            val z = `Downloader$ProgressListener`.ForegroundServiceStartNotAllowedException(progressListener)
            val nextStep = branchState + 49
            branchSeed = nextStep % 128
            return z
        }

    private val hasFlash: Boolean
        get() {
            val step = branchState + 41
            branchSeed = step % 128
            // A missing FLASH_INFO_AVAILABLE entry reads as no flash, before any quirk is checked.
            val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: return false
            if (DeviceQuirks.lacksAuxiliaryFlash() || DeviceQuirks.breaksAuxiliaryFlash()) {
                // The quirk only suppresses flash for tags "3" and "4". Other tags keep the
                // reported value.
                if (tag == "3") {
                    return false
                }
                val nextStep = branchState + 117
                branchSeed = nextStep % 128
                if (tag == "4") {
                    return false
                }
            }
            return flashAvailable
        }

    private val hasRawCapability: Boolean
        get() {
            // The !! throws if the capability list is absent. A list containing 18 yields true,
            // and any other list yields false.
            val devicePreferRaw17 = characteristics.get(
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)!!
            (devicePreferRaw17.indices)
                .forEach {
                    val step = branchState + 103
                    branchSeed = step % 128
                    // The scan stops at the first matching entry, so duplicates make no
                    // difference.
                    if (devicePreferRaw17[it] == 18) {
                        val nextStep = branchSeed + 79
                        branchState = nextStep % 128
                        return true
                    }
                }
            return false
        }

    companion object {
        /**
         * The key is null until set. decipherChunks needs it non-null, because the !! on the
         * transformed key throws when it is missing.
         */
        private var cipherKey: IntArray? = null

        // Counters that drive the parity checks in this class.
        private var cipherSeed = 0
        private var cipherState = 0
        private var branchSeed = 0
        private var branchState = 0

        // Decodes pairs of packed ints into a string of the given length.
        @JvmStatic
        private fun decipherChunks(index: Int, length: IntArray, str: Array<Any?>) {
            // The host holds the two 32-bit halves in ServiceStartNotAllowedException and
            // TargetApi, and the current input index in SuppressLint. mHash holds four 16-bit
            // chars, and the output buffer has two chars per input int.
            val decipherHost = V8Host()
            val mHash = CharArray(4)
            val splitGlobalDecipher = CharArray(length.size * 2)
            var decipherKey = cipherKey
            // Each key entry is mapped through a static reflected method "s". The Method is looked
            // up once and cached in the shared map under a fixed int, so later calls skip the
            // reflection lookup.
            if (decipherKey != null) {
                val transformed = IntArray(decipherKey.size)
                for (i in decipherKey.indices) {
                    val step = cipherSeed + 11
                    cipherState = step % 128
                    transformed[i] = try {
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1027902053)
                        if (method == null) {
                            method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                10 - ImageFormat.getBitsPerPixel(0),
                                Drawable.resolveOpacity(0, 0).toChar(),
                                android.os.Process.getGidForName("") + 1142) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1027902053, method)
                        }
                        (method as Method).invoke(null, decipherKey[i]) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                }
                decipherKey = transformed
            }
            // This first transformed key supplies only the length. The working key below is built
            // by a second pass over cipherKey through the same cached method.
            val keyLength = decipherKey!!.size
            val sixteenthPlusDecipherArray = IntArray(keyLength)
            var keyCopy = cipherKey
            if (keyCopy != null) {
                val transformed = IntArray(keyCopy.size)
                for (i in keyCopy.indices) {
                    transformed[i] = try {
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1027902053)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
                            method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                View.MeasureSpec.getMode(0) + 11,
                                (frictionSign - 1).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1141) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1027902053, method)
                        }
                        (method as Method).invoke(null, keyCopy[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keyCopy = transformed
            }
            // The rounds read key entries 0 through 17, so the key needs at least 18 entries.
            System.arraycopy(keyCopy, 0, sixteenthPlusDecipherArray, 0, keyLength)

            decipherHost.SuppressLint = 0
            // Each pass reads length[i] and length[i + 1] and writes chars 2i to 2i + 3. The index
            // moves only through the reflected call at the end of the pass.
            while (decipherHost.SuppressLint < length.size) {
                val step = cipherState + 105
                cipherSeed = step % 128
                // Splitting each int into high and low chars and joining them again yields the
                // same 32 bits. For example, 0x00010002 becomes chars 1 and 2 and then 65538
                // again.
                mHash[0] = (length[decipherHost.SuppressLint] shr 16).toChar()
                mHash[1] = length[decipherHost.SuppressLint].toChar()
                mHash[2] = (length[decipherHost.SuppressLint + 1] shr 16).toChar()
                mHash[3] = length[decipherHost.SuppressLint + 1].toChar()

                decipherHost.ServiceStartNotAllowedException = (mHash[0].code shl 16) + mHash[1].code
                decipherHost.TargetApi = (mHash[2].code shl 16) + mHash[3].code

                // V8Host.TargetApi is applied to the working key both before and after the rounds
                // of each pass, so every pass starts from the key in the state the previous pass
                // left.
                V8Host.TargetApi(sixteenthPlusDecipherArray)
                val roundStep = cipherSeed + 119
                cipherState = roundStep % 128
                (0 until 16).forEach { j ->
                    decipherHost.ServiceStartNotAllowedException =
                        decipherHost.ServiceStartNotAllowedException xor sixteenthPlusDecipherArray[j]
                    val mixed = V8Host.SuppressLint(decipherHost.ServiceStartNotAllowedException)
                    val next = try {
                        var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1624467228)
                        if (method == null) {
                            method = (SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                                KeyEvent.getModifierMetaStateMask().toByte() + 13,
                                Color.argb(0, 0, 0, 0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 591) as Class<*>)
                                .getMethod("q", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1624467228, method)
                        }
                        (method as Method).invoke(null, decipherHost, mixed, decipherHost, decipherHost) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decipherHost.ServiceStartNotAllowedException = decipherHost.TargetApi
                    decipherHost.TargetApi = next
                }
                // The last round's swap is undone, and then key[17] and key[16] are XORed into the
                // left and right halves.
                val tmp: Int = decipherHost.ServiceStartNotAllowedException
                decipherHost.ServiceStartNotAllowedException = decipherHost.TargetApi
                decipherHost.TargetApi = tmp
                decipherHost.TargetApi = decipherHost.TargetApi xor sixteenthPlusDecipherArray[16]
                decipherHost.ServiceStartNotAllowedException = decipherHost.ServiceStartNotAllowedException xor sixteenthPlusDecipherArray[17]

                mHash[0] = (decipherHost.ServiceStartNotAllowedException ushr 16).toChar()
                mHash[1] = decipherHost.ServiceStartNotAllowedException.toChar()
                mHash[2] = (decipherHost.TargetApi ushr 16).toChar()
                mHash[3] = decipherHost.TargetApi.toChar()

                V8Host.TargetApi(sixteenthPlusDecipherArray)

                // The four output chars go to positions 2i to 2i + 3, which fit the buffer while i
                // + 1 is below length.size.
                splitGlobalDecipher[decipherHost.SuppressLint * 2] = mHash[0]
                splitGlobalDecipher[decipherHost.SuppressLint * 2 + 1] = mHash[1]
                splitGlobalDecipher[decipherHost.SuppressLint * 2 + 2] = mHash[2]
                splitGlobalDecipher[decipherHost.SuppressLint * 2 + 3] = mHash[3]

                // Advances the host to the next chunk.
                try {
                    var method = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-1372709921)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val positionSign = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                        val hostClass = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(
                            View.resolveSize(0, 0) + 14,
                            (7348 - positionSign).toChar(),
                            View.MeasureSpec.getSize(0) + 632) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        // decipherBytes fills nameHolder with the name of the advancing method,
                        // and it is called only on the first lookup before caching.
                        decipherBytes(0.toByte(), 0, 0.toByte(), nameHolder)
                        method = hostClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-1372709921, method)
                    }
                    (method as Method).invoke(null, decipherHost, decipherHost)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first index chars are kept. An index greater than twice the input size
            // makes the String constructor throw.
            str[0] = String(splitGlobalDecipher, 0, index)
        }

        @JvmStatic
        fun invokeComparison(comparison: PairComparison, first: Any?, second: Any?): Int {
            val step = branchState + 95
            branchSeed = step % 128
            val result = applyComparison(comparison, first, second)
            return result
        }

        @JvmStatic
        fun invokeOrdering(comparison: PairComparison, first: Any?, second: Any?): Int {
            val step = branchSeed + 117
            branchState = step % 128
            val result = applyOrdering(comparison, first, second)
            val nextStep = branchSeed + 3
            branchState = nextStep % 128
            return result
        }
    }
}
