/*
 * Reads numeric values out of wrapper objects and builds a Float-keyed result from them, updating
 * the shared counters gate and lastValue along the way. ServiceStartNotAllowedException reads the
 * current value held by MobileCanvas and combines it with Name and intent. It may map that through
 * Unknown, and then either computes a width and asks MobileCanvas for the result, or hands off to
 * setTextMetricsParamsCompat. shiftAndStoreOther calls it with a null fifth argument. Because gate
 * and lastValue are shared fields, the branch each call takes depends on the calls made before it.
 */
package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class handlePrepareComplete {
    companion object {

        // Counters whose parity decides which of two equivalent branches runs.
        @JvmField
        var gate = 1

        /**
         * Every assignment reduces it mod 128, so it stays in 0..127; several steps derive the
         * next gate from it.
         */
        @JvmField
        var lastValue = 0

        /**
         * Reads an Int from path and reduces it by transform / ClassId, truncated toward zero.
         * With gate odd, as at its initial 1, step is even and the subtraction runs: content 10,
         * transform 7 and ClassId 2 give ratio 3.5, shift 3 and result 7. check, which is step
         * plus 84, is then even too, so 7 is returned.
         */
        private fun shiftAndStore(path: isRound<Int>, ClassId: Float, transform: Float): Int {
            lastValue = (gate + 0x3b) % 128
            val content = (path.ForegroundServiceStartNotAllowedException() as Number).toInt()
            val ratio = transform / ClassId
            val step = gate + 0x21
            lastValue = step % 128
            val shift = ratio.toInt()
            val result = if (step % 2 != 0) {
                content ushr shift
            } else {
                content - shift
            }
            val check = gate + 0x75
            lastValue = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * For odd gate, step is even (1 + 103 = 104), and only then is the Float read from Visible
         * returned.
         */
        private fun shiftAndStoreFloat(Visible: dismissInternal<Float>): Float {
            val step = gate + 0x67
            lastValue = step % 128
            val Enabled = Visible.ForegroundServiceStartNotAllowedException() as Number
            val DisplayCutoutEmulationEmu01TestapiFullscreenEnabled = Enabled.toFloat()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return DisplayCutoutEmulationEmu01TestapiFullscreenEnabled
        }

        // Same as ServiceStartNotAllowedException without the key mapper.
        @JvmStatic
        fun shiftAndStoreOther(
            MobileCanvas: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
            intent: Float,
            Name: getBaseline<Float>,
            Package: Function1<in Float, Float>?,
            createIntentException: checkDeviceLocationSettings<in setTypeface<Float, getMinWidthMinor>>?
        ): Any? {
            lastValue = (gate + 0x37) % 128
            val data = ServiceStartNotAllowedException(MobileCanvas, intent, Name, Package, null, createIntentException)
            gate = (lastValue + 117) % 128
            return data
        }

        @JvmStatic
        fun ServiceStartNotAllowedException(
            MobileCanvas: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
            intent: Float,
            Name: getBaseline<Float>,
            Unknown: Function1<in Float, Float>?,
            Package: Function1<in setTextMetricsParamsCompat<Float, getMinWidthMinor>, Unit>?,
            createIntentException: checkDeviceLocationSettings<in setTypeface<Float, getMinWidthMinor>>?
        ): Any? {
            lastValue = (gate + 0x67) % 128
            // The cast throws ClassCastException if TargetApi holds anything other than a
            // dismissInternal.
            val internal = MobileCanvas.SuppressLint.TargetApi as dismissInternal<*>
            gate = (lastValue + 0x17) % 128
            val Share = (internal.ForegroundServiceStartNotAllowedException() as Number).toFloat()
            lastValue = (gate + 0x5d) % 128
            // Data combines Name, the current value and intent, and is the only input handed to
            // the optional mapper.
            val Data = getWeightSum.SuppressLint(Name, Share, intent)
            val EnableDebug: Float?
            if (Unknown != null) {
                // step = gate + 85 and check = gate + 73 differ by 12 and so share parity; once
                // step passes its test, the ArithmeticException below cannot fire.
                val step = gate + 0x55
                lastValue = step % 128
                val mapped: Any? = Unknown.invoke(Data)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val check = gate + 73
                lastValue = check % 128
                // A mapper that returns null sends control down the same width path as having no
                // mapper.
                EnableDebug = mapped as Float?
                if (check % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                lastValue = (gate + 0x5b) % 128
            } else {
                gate = (lastValue + 0x5b) % 128
                EnableDebug = null
            }
            if (EnableDebug == null) {
                gate = (lastValue + 0x15) % 128
                val round = MobileCanvas.SuppressLint.TargetApi
                val pick = lastValue + 45
                gate = pick % 128
                val current = (round as dismissInternal<*>).ForegroundServiceStartNotAllowedException()
                val reference = MobileCanvas.createSpecializedTypeReference
                if (pick % 2 == 0) {
                    throw NullPointerException()
                }
                // Reaching here means pick was odd, so gate is odd, next is even, and last = next
                // % 128 + 65 is odd. Neither later check can throw.
                val next = gate + 0x2f
                lastValue = next % 128
                // The reference's function is applied to intent, and its result must be a
                // getFixedWidthMajor or the cast fails.
                val major = reference.ServiceStartNotAllowedException().invoke(intent) as getFixedWidthMajor
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val width = getDividerWidth(Name, MobileCanvas.createSpecializedTypeReference, current, major)
                val last = lastValue + 0x41
                gate = last % 128
                val result = MobileCanvas.ForegroundServiceStartNotAllowedException(
                    width as getFixedHeightMinor, intent, null, createIntentException
                )
                if (last % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }
            lastValue = (gate + 0x75) % 128
            lastValue = (gate + 0x53) % 128
            // A non-null mapped value goes to the static setTextMetricsParamsCompat builder,
            // together with intent and createIntentException.
            val data = setTextMetricsParamsCompat.ServiceStartNotAllowedException(
                MobileCanvas, EnableDebug, null, intent, null, createIntentException, 2
            )
            // The suspension marker is returned unchanged, without the cast, so the caller
            // suspends as well.
            if (data === COROUTINE_SUSPENDED) {
                lastValue = (gate + 0x3d) % 128
                return data
            }
            val typeface = data as setTypeface<*, *>?
            val check = gate + 0x7d
            // check = gate + 125 is even only for odd gate, which is the only case in which
            // typeface is returned.
            lastValue = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return typeface
        }
    }
}
