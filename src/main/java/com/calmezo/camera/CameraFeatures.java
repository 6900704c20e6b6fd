/*
 * Reads one camera's Camera2 characteristics once, in the constructor, and turns them into fixed
 * capability facts: matching output resolutions, frame-rate ceilings per resolution tier for
 * normal and high-speed video, manual-control and stabilization flags, and exposure, focus and
 * zoom ranges. CamcorderProfile quality levels seed the frame-rate ceilings, the camera's own
 * reported frame-rate ranges then raise them, and device-model checks afterwards cap or override
 * several results. No method in this class changes the state after construction, so each getter
 * returns what the constructor derived. If reading the characteristics throws
 * CameraAccessException, the remaining fields keep their declared defaults while the model checks
 * at the end still run.
 */
package com.calmezo.camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.hardware.camera2.params.TonemapCurve;
import android.media.CamcorderProfile;
import android.os.Build;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraFeatures {
    public static final int MIN_HS_FPS = 120; //Minimum frame rate that defines a High Speed capture rate
    private List<Size> activeArrayResolutions = new ArrayList<>(); //Sizes of the resolutions that are the same aspect ratio as the activeArraySize (probably the sensor's native resolution)
    private List<Size> native_16_9_resolutions = new ArrayList<>(); //In some cases, resolutions with a 16:9 ratio are reported to be not the same as the activeArraySize, which sould be the same as the sensor's native resolution. Listing these Sizes in case somehow they are the only ones that map to the actual resolution capable by the sensor.
    private Range[] LSFrameRateRanges = null; //Range values of the low speed frame rates
    private Range[] HSFrameRateRanges = null; //Range values of the high speed frame rates
    /**
     * Size of one exposure compensation index step in EV; multiplied by the index bounds to build
     * exposureEVRange.
     */
    private Rational exposureCompStep = null;
    /**
     * Bounds in compensation indices, not EV; equal bounds mark compensation as unsupported.
     */
    private Range<Integer> exposureCompRange = null;
    private Range<Float> exposureEVRange = null;
    private Range exposureTimeRange = null; //nanoseconds
    private Range sensitivityRange = null;
    /**
     * Lower bound is the hyperfocal distance and upper bound the minimum focus distance, both in
     * Camera2 lens distance units; stays null when manual focus is unsupported.
     */
    private Range focusDistanceRange = null;
    private int maxFrameRate4K = 30; //Difault to 30 fps, will be overwritten if needed
    private int maxFrameRateFHD = 30; //Difault to 30 fps, will be overwritten if needed
    private int maxFrameRateHD = 30; //Difault to 30 fps, will be overwritten if needed

    private int maxHSFrameRate4K = 30; //Difault to 30 fps, will be overwritten if needed
    private int maxHSFrameRateFHD = 30; //Difault to 30 fps, will be overwritten if needed
    private int maxHSFrameRateHD = 30; //Difault to 30 fps, will be overwritten if needed

    /**
     * These three flags are set from the tallest 16:9 output height, so a higher tier being true
     * implies the lower tiers are true as well.
     */
    private boolean resolution4KSupported = false;
    private boolean resolution3KSupported = false;
    private boolean resolution2KSupported = false;
    private boolean exposureCompensationSupported = false;
    private boolean manualExposureSupported = false;
    private boolean manualFocusSupported = false;
    private boolean manualWhiteBalanceSupported = false;
    private boolean nativeExposureReticleSupported = false; //Derived from the maximum number of AE metering regions
    private boolean nativeFocusReticleSupported = false; //Derived from the maximum number of AF metering regions
    private boolean oisSupported = false;
    private boolean eisSupported = false;
    private boolean flashSupported = false;
    private int maxAERegions = 0;
    private int maxAFRegions = 0;
    /**
     * Keeps 1.0 (no digital zoom) if the characteristics could not be read.
     */
    private float maxZoomRatio = 1.0f;
    private Long maxFrameDuration = null; //nanoseconds
    private Rect activeArraySize = null;
    private int tonemapMaxCurvePoints = 0; //Tonemap curves are considered available only when greater than 0
    /**
     * The constructor never assigns this, so getNaturalCurve returns null unless a subclass or
     * same-package code sets it.
     */
    protected TonemapCurve naturalCurve = null;
    private int sensorOrientation = 0;
    private int lensFacing = 0;
    /**
     * Forced to false after the characteristics are read, whatever the device; the focus and white
     * balance high-speed flags keep their true defaults because nothing in this class changes
     * them.
     */
    private boolean manualExposureHSSupported = false;
    private boolean manualFocusHSSupported = true;
    private boolean manualWhiteBalanceHSSupported = true;
    /**
     * Kept after construction so getHSSizes can query high-speed sizes on demand.
     */
    private StreamConfigurationMap streamConfigurationMap = null;

    /**
     * Both flags depend only on Build model strings, not on the camera characteristics, and are
     * set even when the characteristics read fails.
     */
    private boolean triggerFocusForced;
    private boolean forceCameraReloading;

    /**
     * Protected, so only subclasses or same-package code create instances; each instance describes
     * the single camera named by cameraID.
     */
    protected CameraFeatures(Context context, String cameraID){
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraID);
            streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            // Native aspect ratio of the sensor area, for example 4032 x 3024 gives 1.3333.
            float ar = (float) activeArraySize.width() / activeArraySize.height();
            activeArrayResolutions.clear();
            native_16_9_resolutions.clear();
            // Tallest 16:9 output height seen; it drives the 4K, 3K and 2K flags after the loop.
            int height_16_9 = 0;
            Size[] supportedResolutions = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
            for (Size size : supportedResolutions) {
                float sizeAR = (float) size.getWidth() / size.getHeight();
                // A 0.001 tolerance absorbs rounding, so 1440 x 1080 (1.3333) counts as matching a
                // 4032 x 3024 array.
                if (Math.abs(sizeAR - ar) < 0.001f) {
                    activeArrayResolutions.add(size);
                }
                // 1920 x 1080 gives 1.7778, which is within 0.001 of 16/9 and is added here.
                if (Math.abs(sizeAR - 16.0f/9.0f) < 0.001f) {
                    if (size.getHeight() > height_16_9) height_16_9 = size.getHeight();
                    native_16_9_resolutions.add(size);
                }
            }
            // Both lists end up ascending by width only; Collections.sort is stable, so sizes of
            // equal width keep the order the stream map reported.
            Collections.sort(activeArrayResolutions, new Comparator<Size>() {
                @Override
                public int compare(Size o1, Size o2) {
                    return Integer.compare(o1.getWidth(), o2.getWidth());
                }
            });
            Collections.sort(native_16_9_resolutions, new Comparator<Size>() {
                @Override
                public int compare(Size o1, Size o2) {
                    return Integer.compare(o1.getWidth(), o2.getWidth());
                }
            });

            // Example: a 3840 x 2160 output sets all three flags, a tallest height of 1728 sets
            // only 3K and 2K, and 1080 sets none.
            if (height_16_9 >= 2160) resolution4KSupported = true;
            if (height_16_9 >= 1728) resolution3KSupported = true;
            if (height_16_9 >= 1152) resolution2KSupported = true;

            // The hasProfile check means a missing quality level leaves the 30 fps default in
            // place.
            if (android.media.CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_2160P)) { //Profile (or quality level) does indicate resolution if you look at it the right way
                maxFrameRate4K = CamcorderProfile.get(CamcorderProfile.QUALITY_2160P).videoFrameRate;
            }
            if (android.media.CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) { //Profile (or quality level) does indicate resolution if you look at it the right way
                maxFrameRateFHD = CamcorderProfile.get(CamcorderProfile.QUALITY_1080P).videoFrameRate;
            }
            if (android.media.CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) { //Profile (or quality level) does indicate resolution if you look at it the right way
                maxFrameRateHD = CamcorderProfile.get(CamcorderProfile.QUALITY_720P).videoFrameRate;
            }
            LSFrameRateRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            // Only the FHD ceiling is raised by the AE ranges: with a profile rate of 30 and
            // ranges [15,30] and [30,60], maxFrameRateFHD becomes 60 while maxFrameRate4K stays at
            // its profile value.
            for (Range<Integer> range : LSFrameRateRanges) {
                if (range.getUpper() > maxFrameRateFHD) maxFrameRateFHD = range.getUpper();
            }

            // Keeps the HD ceiling at least as high as FHD, so the example above lifts a 30 fps HD
            // profile to 60.
            if (maxFrameRateHD < maxFrameRateFHD) maxFrameRateHD = maxFrameRateFHD;

            // Runs only above API 23; below that HSFrameRateRanges stays null and the three
            // high-speed ceilings stay at their 30 fps defaults.
            if (Build.VERSION.SDK_INT>Build.VERSION_CODES.M) {
                if (android.media.CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH_SPEED_2160P)) { //Profile (or quality level) does indicate resolution if you look at it the right way
                    maxHSFrameRate4K = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH_SPEED_2160P).videoFrameRate;
                }
                if (android.media.CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH_SPEED_1080P)) { //Profile (or quality level) does indicate resolution if you look at it the right way
                    maxHSFrameRateFHD = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH_SPEED_1080P).videoFrameRate;
                }
                if (android.media.CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH_SPEED_720P)) { //Profile (or quality level) does indicate resolution if you look at it the right way
                    maxHSFrameRateHD = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH_SPEED_720P).videoFrameRate;
                }
                HSFrameRateRanges = streamConfigurationMap.getHighSpeedVideoFpsRanges();
                for (Size size : streamConfigurationMap.getHighSpeedVideoSizes()) {
                    // Each size counts toward every tier its height reaches: a 1920 x 1080 size
                    // whose last range is [240,240] raises both FHD and HD to 240, but not 4K.
                    Range<Integer>[] rangesForSize = streamConfigurationMap.getHighSpeedVideoFpsRangesFor(size); //The last range is taken as the highest one
                    if(size.getHeight() >= 2160 && rangesForSize[rangesForSize.length-1].getUpper() > maxHSFrameRate4K) maxHSFrameRate4K = rangesForSize[rangesForSize.length-1].getUpper();
                    if(size.getHeight() >= 1080 && rangesForSize[rangesForSize.length-1].getUpper() > maxHSFrameRateFHD) maxHSFrameRateFHD = rangesForSize[rangesForSize.length-1].getUpper();
                    if(size.getHeight() >= 720 && rangesForSize[rangesForSize.length-1].getUpper() > maxHSFrameRateHD) maxHSFrameRateHD = rangesForSize[rangesForSize.length-1].getUpper();
                }
            }

            // Caps the FHD high-speed ceiling at MIN_HS_FPS: 240 becomes 120, while a value of 30
            // stays 30.
            maxHSFrameRateFHD = Math.min(maxHSFrameRateFHD, MIN_HS_FPS);
            // For this manufacturer the HD high-speed ceiling gets the same 120 fps cap; other
            // devices keep the full HD value.
            if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) maxHSFrameRateHD = Math.min(maxHSFrameRateHD, MIN_HS_FPS);
            // For models matched by the helper below, all three high-speed ceilings drop back to
            // 30, which is below MIN_HS_FPS.
            if (isLGG5()) maxHSFrameRate4K = maxHSFrameRateFHD = maxHSFrameRateHD = 30; //Disable high speed on LG G5

            int[] videostab = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            int[] opticalstab = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            // A mode list with one entry or none counts as unsupported, for optical and video
            // stabilization alike.
            oisSupported = !(opticalstab == null || opticalstab.length <= 1);
            eisSupported = !(videostab == null || videostab.length <= 1);
            flashSupported = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE).booleanValue();

            exposureTimeRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            sensitivityRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            maxFrameDuration = characteristics.get(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION);
            // Manual exposure needs all three of frame duration, exposure time range and
            // sensitivity range to be reported.
            manualExposureSupported = (maxFrameDuration != null && exposureTimeRange != null && sensitivityRange != null);

            Float hyperffd= characteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);
            Float mfd= characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            // Requires the hyperfocal distance to be strictly below the minimum focus distance;
            // for example 0.2 and 10.0 give a range of [0.2, 10.0], while a minimum focus distance
            // of 0 makes the check fail.
            manualFocusSupported = !(hyperffd == null || mfd == null || (hyperffd>=mfd));
            if (manualFocusSupported) focusDistanceRange = new Range<>(hyperffd, mfd);

            maxAERegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
            maxAFRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            // A count of zero means the camera takes no metering regions of that kind.
            nativeExposureReticleSupported = maxAERegions > 0;
            nativeFocusReticleSupported = maxAFRegions > 0;

            maxZoomRatio = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM).floatValue();

            int[] awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
            // Manual white balance is available only when the AWB mode list includes OFF.
            for (int mode : awbModes) {
                if (mode == CameraCharacteristics.CONTROL_AWB_MODE_OFF) manualWhiteBalanceSupported = true;
            }

            Integer cpCnt = characteristics.get(CameraCharacteristics.TONEMAP_MAX_CURVE_POINTS);
            // A missing key becomes 0, which isToneMapCurveSupported reads as no tone curve
            // support.
            tonemapMaxCurvePoints = cpCnt == null ? 0 : cpCnt;
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

            exposureCompRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            exposureCompStep = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
            // A camera reporting [0,0] has no compensation, so this is false.
            exposureCompensationSupported = exposureCompRange.getUpper() != exposureCompRange.getLower();

            // Index bounds times the step give EV bounds: a range of [-12,12] with a step of 1/6
            // yields [-2.0, 2.0].
            exposureEVRange = new Range<>(exposureCompRange.getLower() * exposureCompStep.floatValue(), exposureCompRange.getUpper() * exposureCompStep.floatValue());

        } catch (CameraAccessException e) {
            // Failure is only logged; construction continues and the fields not yet set keep their
            // defaults.
            e.printStackTrace();
        }

        //specific model assessment
        manualExposureHSSupported = false;

        // For this manufacturer, unless the model name contains either excluded substring, manual
        // exposure is turned off for normal and high-speed capture, overriding what the
        // characteristics allowed.
        if(Build.MANUFACTURER.equalsIgnoreCase("LGE") && !Build.MODEL.toLowerCase().contains("pixel") && !Build.MODEL.toLowerCase().contains("nexus")){
            manualExposureSupported = false;
            manualExposureHSSupported = false;
        }

        // True for models starting with either of the two base prefixes, except those starting
        // with one of the six longer prefixes listed after them.
        triggerFocusForced = ((Build.MODEL.startsWith("SM-G930") || Build.MODEL.startsWith("SM-G935"))
                        && !(Build.MODEL.startsWith("SM-G930T")
                                || Build.MODEL.startsWith("SM-G930V")
                                || Build.MODEL.startsWith("SM-G935T")
                                || Build.MODEL.startsWith("SM-G935V")
                                || Build.MODEL.startsWith("SM-G930A")
                                || Build.MODEL.startsWith("SM-G935A")));
        // Exact model-name match, ignoring case.
        forceCameraReloading = Build.MODEL.equalsIgnoreCase("Nexus 5");
    }

    /**
     * The manufacturer is compared ignoring case, but the model substrings are matched
     * case-sensitively; the result is used only to turn off high-speed capture.
     */
    private static boolean isLGG5(){
        return Build.MANUFACTURER.equalsIgnoreCase("LGE") && (Build.MODEL.contains("H850") || Build.MODEL.contains("H858") || Build.MODEL.contains("VS987") || Build.MODEL.contains("H820") || Build.MODEL.contains("LS992") || Build.MODEL.contains("H830") || Build.MODEL.contains("US992") || Build.MODEL.contains("H860N"));
    }

    public boolean isOISSupported() {
        return oisSupported;
    }

    public boolean isEISSupported() {
        return eisSupported;
    }

    public boolean isFlashSupported() {
        return flashSupported;
    }

    /**
     * Returns the field itself rather than a copy, so changes made by a caller alter this object's
     * list.
     */
    public List<Size> getActiveArrayResolutions() {
        return activeArrayResolutions;
    }

    public List<Size> getNative_16_9_resolutions() {
        return native_16_9_resolutions;
    }

    /**
     * Holds the reported AE target ranges as raw Range objects of Integer; null if the
     * characteristics read failed.
     */
    public Range[] getLSFrameRateRanges() {
        return LSFrameRateRanges;
    }

    /**
     * Null on API 23 and below or when the characteristics read failed.
     */
    public Range[] getHSFrameRateRanges() {
        return HSFrameRateRanges;
    }

    public int getMaxFrameRate4K() {
        return maxFrameRate4K;
    }

    public int getMaxFrameRateFHD() {
        return maxFrameRateFHD;
    }

    public int getMaxFrameRateHD() {
        return maxFrameRateHD;
    }

    public int getMaxHSFrameRate4K() {
        return maxHSFrameRate4K;
    }

    public int getMaxHSFrameRateFHD() {
        return maxHSFrameRateFHD;
    }

    public int getMaxHSFrameRateHD() {
        return maxHSFrameRateHD;
    }

    /**
     * Queries the stream map again on each call; returns null only when the map was never
     * obtained.
     */
    public Size[] getHSSizes() {
        return streamConfigurationMap != null ? streamConfigurationMap.getHighSpeedVideoSizes() : null;
    }

    public int getMaxAERegions() {
        return maxAERegions;
    }

    public int getMaxAFRegions() {
        return maxAFRegions;
    }

    public float getMaxZoomRatio() { return maxZoomRatio; }

    public Rect getActiveArraySize() {
        return activeArraySize;
    }

    public int getTonemapMaxCurvePoints() {
        return tonemapMaxCurvePoints;
    }

    public TonemapCurve getNaturalCurve(){
        return naturalCurve;
    }

    public boolean isManualExposureSupported() {
        return manualExposureSupported;
    }

    public boolean isManualFocusSupported() {
        return manualFocusSupported;
    }

    public boolean isManualWhiteBalanceSupported() {
        return manualWhiteBalanceSupported;
    }

    public boolean isNativeExposureReticleSupported() {
        return nativeExposureReticleSupported;
    }

    public boolean isNativeFocusReticleSupported() {
        return nativeFocusReticleSupported;
    }

    public boolean isManualExposureHSSupported() {
        return manualExposureHSSupported;
    }

    public boolean isManualFocusHSSupported() {
        return manualFocusHSSupported;
    }

    public boolean isManualWhiteBalanceHSSupported() {
        return manualWhiteBalanceHSSupported;
    }

    public boolean isExposureCompensationSupported() {
        return exposureCompensationSupported;
    }

    /**
     * Derived on each call from the curve point count instead of being stored as a flag.
     */
    public boolean isToneMapCurveSupported() {
        return tonemapMaxCurvePoints > 0;
    }

    public boolean isResolution4KSupported() {
        return resolution4KSupported;
    }

    public boolean isResolution3KSupported() {
        return resolution3KSupported;
    }

    public boolean isResolution2KSupported() {
        return resolution2KSupported;
    }

    public Rational getExposureCompensationStep() {
        return exposureCompStep;
    }

    public Range<Integer> getExposureCompensationRange() {
        return exposureCompRange;
    }

    /**
     * In EV units, derived from the index range and the step; null if the read failed before that
     * step.
     */
    public Range<Float> getExposureEVRange(){ return exposureEVRange;}

    /**
     * Null whenever isManualFocusSupported is false.
     */
    public Range getFocusDistanceRange() {
        return focusDistanceRange;
    }

    public Range getExposureTimeRange() {
        return exposureTimeRange;
    }

    public Range getSensitivityRange() {
        return sensitivityRange;
    }

    public Long getMaxFrameDuration() {
        return maxFrameDuration;
    }

    public StreamConfigurationMap getStreamConfigurationMap() {
        return streamConfigurationMap;
    }

    public int getSensorOrientation() {
        return sensorOrientation;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public boolean isTriggerFocusForced() {
        return triggerFocusForced;
    }

    public boolean isForceCameraReloading() {
        return forceCameraReloading;
    }

    /**
     * Prints every field, with the two frame-rate range arrays expanded element by element.
     */
    @Override
    public String toString() {
        return "CameraFeatures{" +
                "activeArrayResolutions=" + activeArrayResolutions +
                ", native_16_9_resolutions=" + native_16_9_resolutions +
                ", LSFrameRateRanges=" + Arrays.toString(LSFrameRateRanges) +
                ", HSFrameRateRanges=" + Arrays.toString(HSFrameRateRanges) +
                ", exposureCompStep=" + exposureCompStep +
                ", exposureCompRange=" + exposureCompRange +
                ", exposureEVRange=" + exposureEVRange +
                ", exposureTimeRange=" + exposureTimeRange +
                ", sensitivityRange=" + sensitivityRange +
                ", focusDistanceRange=" + focusDistanceRange +
                ", maxFrameRate4K=" + maxFrameRate4K +
                ", maxFrameRateFHD=" + maxFrameRateFHD +
                ", maxFrameRateHD=" + maxFrameRateHD +
                ", maxHSFrameRate4K=" + maxHSFrameRate4K +
                ", maxHSFrameRateFHD=" + maxHSFrameRateFHD +
                ", maxHSFrameRateHD=" + maxHSFrameRateHD +
                ", resolution4KSupported=" + resolution4KSupported +
                ", resolution3KSupported=" + resolution3KSupported +
                ", resolution2KSupported=" + resolution2KSupported +
                ", exposureCompensationSupported=" + exposureCompensationSupported +
                ", manualExposureSupported=" + manualExposureSupported +
                ", manualFocusSupported=" + manualFocusSupported +
                ", manualWhiteBalanceSupported=" + manualWhiteBalanceSupported +
                ", nativeExposureReticleSupported=" + nativeExposureReticleSupported +
                ", nativeFocusReticleSupported=" + nativeFocusReticleSupported +
                ", oisSupported=" + oisSupported +
                ", eisSupported=" + eisSupported +
                ", flashSupported=" + flashSupported +
                ", maxAERegions=" + maxAERegions +
                ", maxAFRegions=" + maxAFRegions +
                ", maxZoomRatio=" + maxZoomRatio +
                ", maxFrameDuration=" + maxFrameDuration +
                ", activeArraySize=" + activeArraySize +
                ", tonemapMaxCurvePoints=" + tonemapMaxCurvePoints +
                ", naturalCurve=" + naturalCurve +
                ", sensorOrientation=" + sensorOrientation +
                ", lensFacing=" + lensFacing +
                ", manualExposureHSSupported=" + manualExposureHSSupported +
                ", manualFocusHSSupported=" + manualFocusHSSupported +
                ", manualWhiteBalanceHSSupported=" + manualWhiteBalanceHSSupported +
                ", streamConfigurationMap=" + streamConfigurationMap +
                ", triggerFocusForced=" + triggerFocusForced +
                ", forceCameraReloading=" + forceCameraReloading +
                '}';
    }
}
