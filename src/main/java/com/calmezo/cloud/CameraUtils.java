/*
 * Builds a JSON description of every camera the camera service reports, for a client that needs to
 * know which settings each camera supports. Each camera gets an id, a type, its facing and a
 * "parameters" array of descriptors made by buildConfig, each with a key, a default and either a
 * list of allowed values or numeric bounds. Descriptors appear only where the camera's
 * characteristics show support. Any exception while describing one camera is printed, and that
 * camera is left out while the loop goes on. A CameraAccessException from listing the ids leaves
 * the method instead.
 */
package com.calmezo.cloud;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraUtils {

    public static JSONArray getCameraInfoJSON(Context context) throws CameraAccessException {

        JSONArray res = new JSONArray();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        for (String cameraId : manager.getCameraIdList()) {

            try {

                JSONObject cameraInfo = new JSONObject();
                JSONArray cameraConfig = new JSONArray();
                CameraCharacteristics mCharacteristics = manager.getCameraCharacteristics(cameraId);

                // A camera id that is not numeric throws NumberFormatException here, so that
                // camera is skipped by the catch below.
                cameraInfo.put("cameraID", Integer.valueOf(cameraId));

                //Determine camera type
                    cameraInfo.put("type", "AUTO");

                 //Determine lens facing
                switch (mCharacteristics.get(CameraCharacteristics.LENS_FACING)){
                    // Facing values other than back and front add no "facing" key.
                    case CameraCharacteristics.LENS_FACING_BACK:
                        cameraInfo.put("facing", "BACK");
                        break;
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        cameraInfo.put("facing", "FRONT");
                        break;
                }

                //Collect setting descriptors
                {
                    // A set removes duplicate sizes, and its iteration order, which becomes the
                    // JSON order, is unspecified.
                    Set<String> supportedResolutions = new HashSet<>();
                    StreamConfigurationMap configs = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    Size[] sizes = configs.getOutputSizes(SurfaceTexture.class);
                    for (Size size : sizes) {
                        supportedResolutions.add(size.getWidth() + "x" + size.getHeight());
                    }

                    String defaultResolution;

                    // Prefers 1920x1080, then 1280x720; the last fallback is reported even when
                    // the camera does not list it.
                    if(supportedResolutions.contains("1920x1080")){
                        defaultResolution = "1920x1080";
                    }
                    else if(supportedResolutions.contains("1280x720")){
                        defaultResolution = "1280x720";
                    }
                    else{
                        defaultResolution = "960x540";
                    }

                    cameraConfig.put(buildConfig("capture_resolution", defaultResolution, supportedResolutions));
                }

                {
                    // The minimum stays 0, and the maximum becomes the highest upper bound among
                    // the AE target ranges: ranges [15, 30] and [30, 60] give 60.
                    int defFPS = 30;
                    int minFPS = 0;
                    int maxFPS = 0;

                    Range<Integer>[] ranges = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                    for( Range<Integer> range : ranges ) {
                        if( range.getUpper().intValue() > maxFPS ) {
                            maxFPS = range.getUpper().intValue();
                        }
                    }

                    cameraConfig.put(buildConfig("capture_rate", Integer.valueOf(defFPS), null, Integer.valueOf(minFPS), Integer.valueOf(maxFPS)));

                    // The one-argument CamcorderProfile calls do not take cameraId, so these
                    // frame-rate entries are the same for every camera. maxFPS is overwritten
                    // before each entry, so each entry reports its own profile's rate. High-speed
                    // 2160p is preferred over plain 2160p, while the 1080p and 720p checks are
                    // independent.
                    if( CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH_SPEED_2160P)) {
                        maxFPS = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH_SPEED_2160P).videoFrameRate;
                        cameraConfig.put(buildConfig("capture_rate_2160", Integer.valueOf(defFPS), null, Integer.valueOf(minFPS), Integer.valueOf(maxFPS)));
                    }
                    else if( CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_2160P)) {
                        maxFPS = CamcorderProfile.get(CamcorderProfile.QUALITY_2160P).videoFrameRate;
                        cameraConfig.put(buildConfig("capture_rate_2160", Integer.valueOf(defFPS), null, Integer.valueOf(minFPS), Integer.valueOf(maxFPS)));
                    }

                    if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH_SPEED_1080P)) {
                        maxFPS = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH_SPEED_1080P).videoFrameRate;
                        cameraConfig.put(buildConfig("capture_rate_1080", Integer.valueOf(defFPS), null, Integer.valueOf(minFPS), Integer.valueOf(maxFPS)));
                    }

                    if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH_SPEED_720P)) {
                        maxFPS = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH_SPEED_720P).videoFrameRate;
                        cameraConfig.put(buildConfig("capture_rate_720", Integer.valueOf(defFPS), null, Integer.valueOf(minFPS), Integer.valueOf(maxFPS)));
                    }
                }

                {
                    // Bounds run from no zoom, 1.0, to the camera's maximum digital zoom factor.
                    cameraConfig.put(buildConfig("zoom_level", Double.valueOf(1.0d), null, Double.valueOf(1.0d), mCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)));
                }

                {
                    // Camera2 reports exposure times in nanoseconds. When the range is known,
                    // MANUAL becomes a mode, and three descriptors share the same bounds.
                    Range<Long> exposureRange = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                    List<String> exposureModes = new ArrayList<>();
                    exposureModes.add("AUTO");
                    if( null != exposureRange ) {
                        exposureModes.add("MANUAL");
                        cameraConfig.put(buildConfig("exposure_time", null, null, exposureRange.getLower(), exposureRange.getUpper()));
                        cameraConfig.put(buildConfig("exposure_sl1", null, null, exposureRange.getLower(), exposureRange.getUpper()));
                        cameraConfig.put(buildConfig("exposure_sl2", null, null, exposureRange.getLower(), exposureRange.getUpper()));
                    }
                    cameraConfig.put(buildConfig("exposure_mode", "AUTO", exposureModes));
                    // The AE lock availability key exists only from Android M; older versions
                    // always get the lock descriptor.
                    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                        if (mCharacteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE)) {
                            cameraConfig.put(buildConfig("exposure_lock", Boolean.valueOf(false), null));
                        }
                    }
                    else{
                        cameraConfig.put(buildConfig("exposure_lock", Boolean.valueOf(false), null));
                    }
                    Range<Integer> exposureCompRange = mCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                    if( exposureCompRange.getLower() != exposureCompRange.getUpper() ) {
                        // Bounds are in exposure-compensation steps, with 0 as the default.
                        cameraConfig.put(buildConfig("exposure_comp", Integer.valueOf(0), null, exposureCompRange.getLower(), exposureCompRange.getUpper()));
                    }
                    if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) > 0) {
                        // Point-of-interest coordinates are normalized to [0, 1] and default to
                        // the center, 0.5. They are offered only when the camera supports at least
                        // one AE metering region.
                        cameraConfig.put(buildConfig("exposue_poi_x", Double.valueOf(0.5d), null, Integer.valueOf(0), Integer.valueOf(1)));
                        cameraConfig.put(buildConfig("exposue_poi_y", Double.valueOf(0.5d), null, Integer.valueOf(0), Integer.valueOf(1)));
                    }
                }

                {
                    // In Camera2 a minimum focus distance of 0 or null means fixed focus, so
                    // MANUAL and the distance bounds, 0 to minDistance in diopters, are added only
                    // for a positive value.
                    Float minDistance = mCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
                    List<String> focusModes = new ArrayList<>();
                    focusModes.add("AUTO_FAST");
                    focusModes.add("AUTO_SMOOTH");
                    if( ( minDistance != null && minDistance > 0.0f ) ) {
                        focusModes.add("MANUAL");
                        cameraConfig.put(buildConfig("focus_distance", null, null, Integer.valueOf(0), minDistance));
                        cameraConfig.put(buildConfig("focus_sl1", null, null, Integer.valueOf(0), minDistance));
                        cameraConfig.put(buildConfig("focus_sl2", null, null, Integer.valueOf(0), minDistance));
                    }
                    cameraConfig.put(buildConfig("focus_mode", "AUTO_SMOOTH", focusModes));
                    cameraConfig.put(buildConfig("focus_lock", true, null));
                    if ( mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) > 0) {
                        cameraConfig.put(buildConfig("focus_poi_x", 0.5d, null, 0, 1));
                        cameraConfig.put(buildConfig("focus_poi_y", 0.5d, null, 0, 1));
                    }
                }

                {
                    List<String> wbModes = new ArrayList<>();
                    wbModes.add("AUTO");
                    // MANUAL is offered only when the camera can turn auto white balance off.
                    int[] awbModes = mCharacteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
                    for( int mode : awbModes ) {
                        if( mode == CameraCharacteristics.CONTROL_AWB_MODE_OFF ) {
                            wbModes.add("MANUAL");
                        }
                    }
                    cameraConfig.put(buildConfig("wb_mode", "AUTO", wbModes));
                }

                {
                    // Same version split as the exposure lock, for the AWB lock key.
                    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                        if (mCharacteristics.get(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE)) {
                            cameraConfig.put(buildConfig("wb_lock", Boolean.valueOf(false), null));
                        }
                    }
                    else{
                        cameraConfig.put(buildConfig("wb_lock", Boolean.valueOf(false), null));
                    }
                }

                {
                    if (mCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) > 0) {
                        cameraConfig.put(buildConfig("wb_poi_x", 0.5d, null, 0, 1));
                        cameraConfig.put(buildConfig("wb_poi_y", 0.5d, null, 0, 1));
                    }
                }

                {
                    // Torch control is offered only when the camera has a flash unit.
                    if( mCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ) {
                        cameraConfig.put(buildConfig("torch_on", Boolean.valueOf(false), null));
                    }
                }

                {
                    List<String> stabModes = new ArrayList<>();
                    stabModes.add("NONE");
                    int[] stabilizationModes = mCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);

                    for( int mode : stabilizationModes ) {

                        if( mode == CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON ) {
                            stabModes.add("ELECTRONIC");
                        }
                    }
                    int[] oisModes = mCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
                    if( oisModes != null ) {
                        int[] opticalModes = mCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
                        for( int mode : opticalModes ) {
                            if( mode == CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON ) {
                                stabModes.add("OPTICAL");
                            }
                        }
                    }
                    // AUTO is added only when at least one real mode exists besides NONE: NONE and
                    // ELECTRONIC become NONE, ELECTRONIC, AUTO.
                    if( stabModes.size() > 1 ) {
                        stabModes.add("AUTO");
                    }
                    cameraConfig.put(buildConfig("stabilization", "NONE", stabModes));
                }

                {
                    // Sensitivity bounds are ISO values, offered only when the camera reports a
                    // range.
                    Range<Integer> isoRange = mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                    if( null != isoRange ) {
                        cameraConfig.put(buildConfig("exposure_iso", null, null, isoRange.getLower(), isoRange.getUpper()));
                    }
                }

                //Add parameters to camera info
                cameraInfo.put("parameters", cameraConfig);

                //Add camera info to result list
                res.put(cameraInfo);
            }
            catch ( Exception e)
            {
                // The camera's object is added to res only after all of its parameters, so a
                // failure leaves no partial entry.
                e.printStackTrace();
            }
        }

        return res;
    }

    /** Build JSON object containing config parameter description
     * @param key parameter key
     * @param defaultValue parameter default value
     * @param supportedValues collection of supported parameter values
     * @return config parameter object
     * @throws JSONException if exception is thrown
     */
    private static JSONObject buildConfig(String key, Object defaultValue, Collection supportedValues)  throws JSONException {

        // Descriptor for a list-valued or boolean setting, with no numeric bounds.
        return buildConfig(key, defaultValue, supportedValues, null, null);
    }

    /** Build JSON object containing config parameter description
     * @param key parameter key
     * @param defaultValue parameter default value
     * @param supportedValues collection of supported parameter values
     * @param minValue parameter min value for numeric range
     * @param maxValue parameter max value for numeric range
     * @return config parameter object
     * @throws JSONException if exception is thrown
     */
    private static JSONObject buildConfig(String key, Object defaultValue, Collection supportedValues, Number minValue, Number maxValue)  throws JSONException {

        // When there is no collection, array stays null. Android's JSONObject.put removes a key
        // given a null value, so null defaults, lists or bounds leave their keys out. Each put
        // returns the same object, so the chain returns the filled descriptor.
        JSONObject res = new JSONObject();
        JSONArray array = null;

        if (supportedValues != null) {
            array = new JSONArray();
            for (Object v : supportedValues) {
                array.put(v);
            }
        }

        return res
                .put("configKey", key)
                .put("defaultValue", defaultValue)
                .put("supportedValues", array)
                .put("minValue", minValue)
                .put("maxValue", maxValue);
    }
}
