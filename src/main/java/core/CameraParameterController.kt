/*
 * Steers a camera2 capture session toward vendor request and result keys when the device helper
 * reports support, and otherwise hands work to the base controller. Each setter edits the shared
 * request builder from getRequestBuilder() and most then call applyRequest() to submit it.
 * Exposure, ISO, FPS, focal length and cinema profile each check a capability on helper first.
 * Capture results flow back through onCaptureResult into the lens state.
 */
package core

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.os.Handler
import android.util.Range
import com.calmezo.camera.CalmezoCameraException
import com.calmezo.camera.utils.ExposureConfig

/**
 * The same helper is kept privately for capability queries and is also cast to CameraStateSource
 * for the base class, so construction fails with a ClassCastException if it does not implement
 * that type.
 */
open class CameraParameterController @Throws(CalmezoCameraException::class) constructor(context: Context, handler: Handler, guiHandler: Handler, private val helper: CameraStateHelper, connect: ConnectionListener, sendEvent: EventSender): CameraControllerBase(context, handler, guiHandler, helper as CameraStateSource, connect, sendEvent) {

    final override fun applySettings(settings: CaptureSettings) {
        // Base settings go first, so a cinema profile is applied on top of them; a null profile
        // leaves the request as the base left it.
        super.applySettings(settings)
        val cinemaProfile = settings.getCinemaProfile()
        if (cinemaProfile != null) {
            setCinemaProfile(cinemaProfile)
        }
    }

    final override fun setExposureTime(aSensitivity: Long) {
        if (!helper.supportsVendorExposure()) {
            return
        }
        val builder = getRequestBuilder() ?: return
        // A positive time selects shutter priority plus the hint, while 0 or any negative value
        // switches back to automatic exposure.
        if (aSensitivity > 0) {
            builder.set(AE_MODE, CameraStateHelper.AeMode.SHUTTER_PRIORITY.vendorValue())
            builder.set(EXPOSURE_TIME_HINT, aSensitivity)
        } else {
            builder.set(AE_MODE, CameraStateHelper.AeMode.AUTO.vendorValue())
        }
        applyRequest()
    }

    final override fun setIso(anISO: Int) {
        if (!helper.supportsVendorIso()) {
            return
        }
        val builder = getRequestBuilder() ?: return
        // A positive value such as 400 selects ISO priority with that hint, while 0 or below
        // returns to automatic exposure.
        if (anISO > 0) {
            builder.set(AE_MODE, CameraStateHelper.AeMode.ISO_PRIORITY.vendorValue())
            builder.set(SENSITIVITY_HINT, anISO)
        } else {
            builder.set(AE_MODE, CameraStateHelper.AeMode.AUTO.vendorValue())
        }
        applyRequest()
    }

    protected final override fun onCaptureResult(result: CaptureResult) {
        val lensFocalLength = result.get(CaptureResult.LENS_FOCAL_LENGTH)
        // Falls back to the standard focal length when the vendor key can't be read
        val smoothestZoom = try {
            result.get(RESULT_FOCAL_LENGTH)
        } catch (e: Exception) {
            null
        }
        val focalLength = smoothestZoom ?: lensFocalLength
        // When neither key yields a value, the lens state keeps its previous focal length.
        if (focalLength != null) {
            getLensState().setFocalLength(focalLength)
        }
    }

    final override fun setFpsRange(range: Range<Int>) {
        if (helper.supportsVendorFps()) {
            val finder = getFpsRangeFinder()
            val size = getLensState().getOutputSize()
            // For a requested 24..30 range, 30 is the upper bound searched for at the current
            // output size; an empty result or an empty range set falls through to the base call
            // with the unchanged range.
            val list = FpsRangeFinder.findRanges(finder, size, range.upper, 60)
            if (list.isNotEmpty()) {
                val ranges = (ListAccess.first(list) as FpsRangeSet).getRanges()
                if (ranges.isNotEmpty()) {
                    val builder = getRequestBuilder()
                    if (builder != null) {
                        // The vendor key gets the requested upper bound as a float, for example
                        // 30.0, while the base class gets the range picked from the found set.
                        builder.set(FPS, range.upper.toFloat())
                    }
                    super.setFpsRange(RangeSelection.pick(ranges))
                    return
                }
            }
        }
        super.setFpsRange(range)
    }

    final override fun applyExposureConfig(meteringRegion: ExposureConfig) {
        val builder = getRequestBuilder()
        if (builder != null) {
            // Clear the vendor AE mode and release the AE lock
            if (helper.supportsVendorExposure()) {
                // Setting the key to null removes any shutter or ISO priority left by
                // setExposureTime or setIso before the base class applies the new metering config.
                builder.set(AE_MODE, null)
            }
            builder.set(CaptureRequest.CONTROL_AE_LOCK, false)
        }
        super.applyExposureConfig(meteringRegion)
    }

    final override fun setFocusRegions(afMeteringRegions: Array<MeteringRectangle>) {
        val builder = getRequestBuilder()
        if (builder != null) {
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, afMeteringRegions)

            val activeAiFeatures = helper.getSupportedAfRegionModes()

            // The region mode key is set only for helpers listing PREFERRED, and it carries that
            // enum constant's ordinal.
            if (activeAiFeatures.contains(CameraStateHelper.AfRegionMode.PREFERRED)) {
                builder.set(AF_REGION_MODE, CameraStateHelper.AfRegionMode.PREFERRED.ordinal)
            }
        }
    }

    protected final override fun applyCaptureParameters(region: Int, antiBandingMode: Long, frameDuration: Long, zoomLevel: Float) {
        val builder = getRequestBuilder()
        if (builder != null) {
            // Clear the vendor AE mode and release the AE lock
            if (helper.supportsVendorExposure()) {
                builder.set(AE_MODE, null)
            }
            builder.set(CaptureRequest.CONTROL_AE_LOCK, false)
        }
        // The builder is changed before the base call so that the parameters it applies start from
        // automatic, unlocked exposure.
        super.applyCaptureParameters(region, antiBandingMode, frameDuration, zoomLevel)
    }

    final override fun setFocalLength(fps: Float) {
        // Any one of the three device flags routes the value to the vendor focal length key;
        // otherwise the standard key is used. A null builder skips the set, but applyRequest still
        // runs.
        val key = if (DeviceSupport.vendorZoomEnabled() || DeviceSupport.vendorLensEnabled() || DeviceSupport.vendorFocalLengthEnabled()) {
            FOCAL_LENGTH
        } else {
            CaptureRequest.LENS_FOCAL_LENGTH
        }

        val builder = getRequestBuilder()
        builder?.set(key, fps)
        applyRequest()
    }

    fun setCinemaProfile(value: CameraStateHelper.CinemaProfile) {
        val supported = helper.getSupportedCinemaProfiles()
        // Profiles not in the helper's list are ignored, with no request change.
        if(supported.contains(value)) {
            val builder = getRequestBuilder()
            builder?.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
            val profileBuilder = getRequestBuilder()
            // The profile is sent as the byte of its enum ordinal, so the third constant is sent
            // as 2.
            profileBuilder?.set(CINEMA_PROFILE, value.ordinal.toByte())
            applyRequest()
        }
    }

    /**
     * Kotlin runs these property initializers and init blocks in text order when the class is
     * first used, so every key is created then, including those kept in no field.
     */
    companion object {
        // Sony vendor capture keys, created in this order

        @JvmField
        var CINEMA_PROFILE: CaptureRequest.Key<Byte> = VendorKeys.requestKey("com.sonymobile.control.cinemaProfile", java.lang.Byte.TYPE)

        @JvmField
        var AE_MODE: CaptureRequest.Key<Int> = VendorKeys.requestKey("com.sonymobile.control.aeMode", java.lang.Integer.TYPE)

        init {
            VendorKeys.requestKey("com.sonymobile.control.aeRegionMode", java.lang.Integer.TYPE)
        }

        @JvmField
        var EXPOSURE_TIME_HINT: CaptureRequest.Key<Long> = VendorKeys.requestKey("com.sonymobile.sensor.exposureTimeHint", java.lang.Long.TYPE)

        @JvmField
        var SENSITIVITY_HINT: CaptureRequest.Key<Int> = VendorKeys.requestKey("com.sonymobile.sensor.sensitivityHint", java.lang.Integer.TYPE)

        @JvmField
        var AF_REGION_MODE: CaptureRequest.Key<Int> = VendorKeys.requestKey("com.sonymobile.control.afRegionMode", java.lang.Integer.TYPE)

        init {
            VendorKeys.requestKey("com.sonymobile.scaler.superResolutionZoomMode", java.lang.Integer.TYPE)
            VendorKeys.requestKey("com.sonymobile.control.stillSkinSmoothLevel", java.lang.Integer.TYPE)
        }

        val FOCAL_LENGTH: CaptureRequest.Key<Float> = VendorKeys.requestKey("com.sonymobile.lens.focalLength", java.lang.Float.TYPE)

        @JvmField
        var FPS: CaptureRequest.Key<Float> = VendorKeys.requestKey("com.sonymobile.control.fps", java.lang.Float.TYPE)

        init {
            VendorKeys.resultKey("com.sonymobile.control.cinemaProfile", java.lang.Integer.TYPE)
        }

        /**
         * The setter is private, so only the companion can replace this key.
         */
        var RESULT_FOCAL_LENGTH: CaptureResult.Key<Float> = VendorKeys.resultKey("com.sonymobile.lens.focalLength", java.lang.Float.TYPE)
            private set
    }
}
