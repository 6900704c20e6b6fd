/*
 * Implements the camera component's public calls on top of a shared key-value cache, and pushes
 * camera status to registered listeners. Most setters, getters and actions build a cache key from
 * the component name "Camera", index 0 and a parameter name. They then call setValue, getValue,
 * getAvailableValue or performAction and pass success or the returned error on through
 * CallbackUtils.dispatch. Listener setters store a callback in a field. The
 * onEventBackgroundThread overloads, reached through EventBus once the constructor registers the
 * object, turn pushed protocol objects into SDK state objects using long-lived builders and post
 * them to those callbacks. Cached capability flags gate the thermal, FFC and SSD calls. destroy
 * unregisters from EventBus and clears callbacks, builders and the cache reference, so no call
 * that uses the cache should follow it.
 */
package dji.sdk.camera;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dji.common.camera.CameraSSDVideoLicense;
import dji.common.camera.CameraUtils;
import dji.common.camera.ExposureSettings;
import dji.common.camera.FocusAssistantSettings;
import dji.common.camera.FocusState;
import dji.common.camera.PhotoTimeLapseSettings;
import dji.common.camera.ResolutionAndFrameRate;
import dji.common.camera.SDCardState;
import dji.common.camera.SSDCapacity;
import dji.common.camera.SSDOperationState;
import dji.common.camera.SSDState;
import dji.common.camera.SettingsDefinitions.AntiFlickerFrequency;
import dji.common.camera.SettingsDefinitions.Aperture;
import dji.common.camera.SettingsDefinitions.CameraMode;
import dji.common.camera.SettingsDefinitions.CustomSettingsProfile;
import dji.common.camera.SettingsDefinitions.DigitalFilter;
import dji.common.camera.SettingsDefinitions.ExposureCompensation;
import dji.common.camera.SettingsDefinitions.ExposureMode;
import dji.common.camera.SettingsDefinitions.FileIndexMode;
import dji.common.camera.SettingsDefinitions.FocusMode;
import dji.common.camera.SettingsDefinitions.FocusStatus;
import dji.common.camera.SettingsDefinitions.ISO;
import dji.common.camera.SettingsDefinitions.MeteringMode;
import dji.common.camera.SettingsDefinitions.OpticalZoomSpec;
import dji.common.camera.SettingsDefinitions.Orientation;
import dji.common.camera.SettingsDefinitions.PhotoAEBCount;
import dji.common.camera.SettingsDefinitions.PhotoAspectRatio;
import dji.common.camera.SettingsDefinitions.PhotoBurstCount;
import dji.common.camera.SettingsDefinitions.PhotoFileFormat;
import dji.common.camera.SettingsDefinitions.PhotoTimeIntervalSettings;
import dji.common.camera.SettingsDefinitions.SSDVideoDigitalFilter;
import dji.common.camera.SettingsDefinitions.ShootPhotoMode;
import dji.common.camera.SettingsDefinitions.ShutterSpeed;
import dji.common.camera.SettingsDefinitions.ThermalCustomExternalSceneSettingsProfile;
import dji.common.camera.SettingsDefinitions.ThermalDigitalZoomFactor;
import dji.common.camera.SettingsDefinitions.ThermalFFCMode;
import dji.common.camera.SettingsDefinitions.ThermalGainMode;
import dji.common.camera.SettingsDefinitions.ThermalIsothermUnit;
import dji.common.camera.SettingsDefinitions.ThermalPalette;
import dji.common.camera.SettingsDefinitions.ThermalROI;
import dji.common.camera.SettingsDefinitions.ThermalScene;
import dji.common.camera.SettingsDefinitions.VideoFileCompressionStandard;
import dji.common.camera.SettingsDefinitions.VideoFileFormat;
import dji.common.camera.SettingsDefinitions.VideoFrameRate;
import dji.common.camera.SettingsDefinitions.VideoResolution;
import dji.common.camera.SettingsDefinitions.VideoStandard;
import dji.common.camera.SettingsDefinitions.ZoomDirection;
import dji.common.camera.SettingsDefinitions.ZoomSpeed;
import dji.common.camera.SystemState;
import dji.common.camera.ThermalAreaTemperatureAggregations;
import dji.common.camera.ThermalExternalSceneSettings;
import dji.common.camera.ThermalMeasurementMode;
import dji.common.camera.WhiteBalance;
import dji.common.error.DJICameraError;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks.CompletionCallback;
import dji.common.util.CommonCallbacks.CompletionCallbackWith;
import dji.common.util.CommonCallbacks.CompletionCallbackWithTwoParam;
import dji.common.util.DJICameraEnumMappingUtil;
import dji.internal.c.CallbackUtils;
import dji.internal.util.ConnectivityUtil;
import dji.log.DJILog;
import dji.midware.data.model.P3.DataCameraExposureModes;
import dji.midware.data.model.P3.DataCameraGetMode;
import dji.midware.data.model.P3.DataCameraGetPushRawParams;
import dji.midware.data.model.P3.DataCameraGetPushRecordingName;
import dji.midware.data.model.P3.DataCameraGetPushShotInfo;
import dji.midware.data.model.P3.DataCameraGetPushShotInfo.ShotFocusMode;
import dji.midware.data.model.P3.DataCameraGetPushShotParams;
import dji.midware.data.model.P3.DataCameraGetPushStateInfo;
import dji.midware.data.model.P3.DataCameraGetPushStateInfo.CameraType;
import dji.midware.data.model.P3.DataCameraGetPushStateInfo.RecordType;
import dji.midware.data.model.P3.DataCameraGetPushTauParam;
import dji.midware.data.model.P3.DataCameraGetStateInfo;
import dji.midware.data.model.P3.DataCameraGetStateInfo.PhotoState;
import dji.midware.data.model.P3.DataCameraPhotoTypes;
import dji.midware.data.model.P3.DataCameraThermometricTypes;
import dji.sdksharedlib.DJISDKCache;
import dji.sdksharedlib.b.DJISDKCacheKey;
import dji.sdksharedlib.extension.SDKCacheExtensions;
import dji.sdksharedlib.listener.DJIActionCallback;
import dji.sdksharedlib.listener.DJIGetCallback;
import dji.sdksharedlib.listener.DJISetCallback;
import dji.sdksharedlib.store.DJISDKCacheParamValue;
import dji.thirdparty.eventbus.EventBus;

public class BaseCamera extends Camera {
    /**
     * COMPONENT and COMPONENT_INDEX hold the same component name and index that the key builders
     * in this class write out as the literals "Camera" and 0.
     */
    protected static final String COMPONENT = "Camera";
    protected static final int COMPONENT_INDEX = 0;
    private static final String TAG = BaseCamera.class.getName();
    /**
     * Last spot temperature taken from a thermal push. It is a field rather than a local because
     * the posted runnable reads it when it runs, so a newer push handled before that runnable runs
     * changes the value delivered.
     */
    private float centerTemperature;
    /**
     * Shared cache instance taken in the constructor, used by nearly every setter, getter, action
     * and capability check. destroy sets it to null, so any of those calls made afterwards throws
     * NullPointerException.
     */
    private DJISDKCache cache = null;
    /**
     * Converts the SSD push's protocol indices for resolution and frame rate into VideoResolution
     * and VideoFrameRate values in the SSD push handler.
     */
    private DJICameraEnumMappingUtil mappingUtil = new DJICameraEnumMappingUtil();
    /**
     * The SD card and system state builders live as long as the object. Each push overwrites only
     * the fields it knows, and build() then makes a snapshot. The system builder is filled by two
     * handlers (shot params and state info), so one snapshot mixes values from both kinds of push.
     */
    private SDCardState.Builder sdCardStateBuilder = new SDCardState.Builder();
    private SystemState.Builder systemStateBuilder = new SystemState.Builder();
    /**
     * Listener fields set by the set...Callback methods and read by the push handlers. While a
     * field is null, the matching handler builds and posts nothing for that listener.
     */
    private SDCardState.Callback cameraUpdatedSDCardStateCallback = null;
    private SystemState.Callback cameraUpdatedSystemStateCallback = null;
    private MediaFile.Callback generatedNewMediaFileCallback = null;
    private ExposureSettings.Callback cameraUpdatedRealValueForParametersCallback = null;
    private TimeLapsePreviewCallback generatedTimeLapsePreviewCallback = null;
    /**
     * Protected, so subclasses see the same focus and SSD builders and callbacks that the push
     * handlers and callback setters here use and post from.
     */
    protected FocusState.Builder focusStateBuilder = new FocusState.Builder();
    protected FocusState.Callback cameraUpdatedLensStateCallback = null;
    protected SSDState.Builder SSDStateBuilder = new SSDState.Builder();
    protected SSDState.Callback cameraUpdatedSSDStateCallback = null;
    /**
     * Thermal listeners for spot temperature, area aggregations and external scene settings. All
     * three are fed only by the thermal push handler and its immediate replays from the setters.
     */
    private TemperatureDataCallback thermalCameraUpdateCenterTemperatureCallback = null;
    private ThermalAreaTemperatureAggregations.Callback areaTemperatureAggregationsUpdatedCallback = null;
    private ThermalExternalSceneSettings.Callback externalSceneSettingsUpdatedCallback = null;
    /**
     * Camera model taken from the last state-info push. It stays OTHER until the first push
     * arrives, and it drives the FC550 rule in cantShutterAdjust and isOrangeFC550.
     */
    protected CameraType cameraType = CameraType.OTHER;
    /**
     * Index of the last file for which a time-lapse preview fetch was started. It starts at 0, so
     * a pushed file index of 0 never starts a fetch, because it never differs from the stored
     * value.
     */
    private int timelapseFpvIndex = 0;

    /**
     * Registers with EventBus at once, so the onEventBackgroundThread overloads start receiving
     * pushes matched by parameter type. The matching unregister is in destroy, which must run
     * before the object is dropped so that deliveries stop.
     */
    public BaseCamera() {
        this.cache = DJISDKCache.getInstance();
        EventBus.getDefault().register(this);
        this.capabilities = new dji.sdk.camera.Capabilities();
    }

    /**
     * Returns its argument unchanged, so an index of 3 stays 3. Because it is protected, a
     * subclass may override it.
     */
    protected int checkColIndex(int colIndex) {
        return colIndex;
    }

    /**
     * Returns an error when the current video or photo settings do not allow digital zoom, otherwise null.
     */
    public DJIError checkPrerequisiteForSetDigitalZoomScale() {
        // In record mode the check reads the latest pushed shot parameters. A videoFormat above 10
        // or a videoFps of 7 or more fails the check, so format 10 with fps 6 passes, and format
        // 11 fails at any rate.
        if (DataCameraGetPushStateInfo.getInstance().getMode() == DataCameraGetMode.MODE.RECORD) {
            int videoFormat = DataCameraGetPushShotParams.getInstance().getVideoFormat();
            int videoFps = DataCameraGetPushShotParams.getInstance().getVideoFps();
            if (videoFormat > 10 || videoFps >= 7) {
                return DJICameraError.INVALID_PARAMETERS;
            }
        }
        // In photo mode only the APP_FULLVIEW photo type is refused. Any other mode, or a record
        // mode that passed the test above, yields null.
        if (DataCameraGetPushStateInfo.getInstance().getMode() == DataCameraGetMode.MODE.TAKEPHOTO && DataCameraGetPushShotParams.getInstance().getPhotoType() == DataCameraPhotoTypes.PhotoType.APP_FULLVIEW) {
            return DJICameraError.INVALID_PARAMETERS;
        }
        return null;
    }

    @Override
    protected void destroy() {
        // Unregistering first stops new pushes reaching the handlers while the fields below are
        // cleared. The system, SD card and SSD handlers test their builder or callback for null,
        // so a push still being handled skips those updates.
        EventBus.getDefault().unregister(this);
        this.cameraUpdatedSDCardStateCallback = null;
        this.cameraUpdatedSystemStateCallback = null;
        this.generatedNewMediaFileCallback = null;
        this.cameraUpdatedRealValueForParametersCallback = null;
        this.generatedTimeLapsePreviewCallback = null;
        this.cameraUpdatedLensStateCallback = null;
        this.cameraUpdatedSSDStateCallback = null;
        this.thermalCameraUpdateCenterTemperatureCallback = null;
        this.sdCardStateBuilder = null;
        this.systemStateBuilder = null;
        this.focusStateBuilder = null;
        this.SSDStateBuilder = null;
        // Playback and the media manager exist only if they were requested earlier through the
        // lazy getters below, hence the null checks before destroying them.
        if (this.playback != null) {
            this.playback.destroy();
        }
        this.cache = null;
        if (this.mediaManager != null) {
            this.mediaManager.destroy();
        }
        if (this.capabilities != null) {
            this.capabilities.destroy();
        }
    }

    /**
     * Actions go through performAction rather than setValue: the key names the action. The caller
     * gets a null error on success or the cache's DJIError on failure.
     */
    @Override
    public void startShootPhoto(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("StartShootPhoto").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Stops shooting with the same action pattern. Whether photos are still being taken is
     * reported to system-state listeners from the state-info push, not through this callback.
     */
    @Override
    public void stopShootPhoto(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("StopShootPhoto").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Same action pattern as the photo calls. The success callback reports only the action result;
     * the recording flag reaches system-state listeners through the state-info push handler, which
     * counts both STARTING and START as recording.
     */
    @Override
    public void startRecordVideo(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("StartRecordVideo").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Stop counterpart of startRecordVideo. Any new file produced arrives later as a
     * recording-name push, which feeds the media-file listener.
     */
    @Override
    public void stopRecordVideo(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("StopRecordVideo").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Direction and speed are passed as trailing action arguments after the callback. The matching
     * stop call sends no arguments.
     */
    @Override
    public void startContinuousOpticalZoom(ZoomDirection direction, ZoomSpeed speed, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("StartContinuousOpticalZoom").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        }, (Object) direction, (Object) speed);
    }

    /**
     * Ends continuous optical zoom through its own action key. The current focal length can then
     * be read with getOpticalZoomFocalLength.
     */
    @Override
    public void stopContinuousOpticalZoom(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("StopContinuousOpticalZoom").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Factory reset is an action with no arguments. The parameter name is used exactly as written,
     * including its lower-case first letter.
     */
    @Override
    public void restoreFactorySettings(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("restoreFactorySettings").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The two-argument form reports PARAMETERS_GET_FAILED when nothing is cached. The raw cast
     * lets callers with any value type share this one helper.
     */
    private <T> Object getCameraAvailableValueWithParamKey(String param, CompletionCallbackWith<T> callback) {
        return getCameraAvailableValueWithParamKey(param, (CompletionCallbackWith) callback, DJICameraError.PARAMETERS_GET_FAILED);
    }

    /**
     * Reads the current cache entry synchronously instead of asking for a fresh value. A null
     * holder and null data both count as missing and produce connectionError. Otherwise the stored
     * object is dispatched as the result and also returned, though the callers in this class
     * ignore the return value.
     */
    private <T> Object getCameraAvailableValueWithParamKey(String param, CompletionCallbackWith<T> callback, DJICameraError connectionError) {
        Object data = null;
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param(param).build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, connectionError);
        } else {
            CallbackUtils.dispatch(callback, value.getData());
            data = value.getData();
        }
        return data;
    }

    /**
     * Asynchronous counterpart that asks the cache through getValue. On success the data is passed
     * on as it is, without the null check the synchronous helper applies. On failure the cache's
     * error goes to the caller.
     */
    private <T> void getCameraValueWithParamKey(String param, CompletionCallbackWith<T> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param(param).build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                Object data1 = djiSDKParamValue.getData();
                CallbackUtils.dispatch(callback, data1);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Shared setter path: it wraps setValue, reports success as a null error and passes any
     * DJIError from the cache on unchanged.
     */
    private void setCameraValueWithParamKey(Object value, String param, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").param(param).build();
        this.cache.setValue(key, value, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The mode is written through the shared helper. getMode reads only the cached value, so it
     * reports PARAMETERS_GET_FAILED until the cache holds a mode.
     */
    @Override
    public void setMode(CameraMode newMode, CompletionCallback callback) {
        setCameraValueWithParamKey(newMode, "Mode", callback);
    }

    /**
     * Synchronous read of the cached mode. The system-state listener is fed separately, from the
     * state-info push and its mode mapping.
     */
    @Override
    public void getMode(CompletionCallbackWith<CameraMode> callback) {
        getCameraAvailableValueWithParamKey("Mode", callback);
    }

    /**
     * The shoot-photo mode is written and read through the shared helpers; the getter never
     * triggers a fresh fetch.
     */
    @Override
    public void setShootPhotoMode(@NonNull ShootPhotoMode photoMode, @Nullable CompletionCallback callback) {
        setCameraValueWithParamKey(photoMode, "ShootPhotoMode", callback);
    }

    @Override
    public void getShootPhotoMode(@NonNull CompletionCallbackWith<ShootPhotoMode> callback) {
        getCameraAvailableValueWithParamKey("ShootPhotoMode", (CompletionCallbackWith) callback);
    }

    /**
     * ISO is written with an explicit component index of 0 and read back synchronously by getISO.
     */
    @Override
    public void setISO(ISO newISO, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ISO").build();
        this.cache.setValue(key, newISO, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * A missing entry or null data yields PARAMETERS_GET_FAILED. Otherwise the cached object is
     * cast to ISO before dispatch, so a stored value of another type would throw
     * ClassCastException here, not in the caller.
     */
    @Override
    public void getISO(CompletionCallbackWith<ISO> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ISO").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ISO) value.getData());
        }
    }

    /**
     * Writes the aperture enum as given. isAdjustableApertureSupported is a separate cached flag,
     * and this method does not consult it.
     */
    @Override
    public void setAperture(Aperture newAperture, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("Aperture").build();
        this.cache.setValue(key, newAperture, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Synchronous read: callers get the last cached aperture, or PARAMETERS_GET_FAILED when none
     * is cached yet.
     */
    @Override
    public void getAperture(CompletionCallbackWith<Aperture> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("Aperture").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (Aperture) value.getData());
        }
    }

    /**
     * Writes the shutter speed as given. cantShutterAdjust, which subclasses can use, is not
     * consulted here.
     */
    @Override
    public void setShutterSpeed(ShutterSpeed newShutterSpeed, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ShutterSpeed").build();
        this.cache.setValue(key, newShutterSpeed, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Cached shutter speed, cast before dispatch. A null holder and null data are treated alike as
     * a failed read.
     */
    @Override
    public void getShutterSpeed(@NonNull CompletionCallbackWith<ShutterSpeed> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ShutterSpeed").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ShutterSpeed) value.getData());
        }
    }

    /**
     * Exposure compensation is stored under its own key with index 0. The live values listeners
     * see come from the shot-params push instead.
     */
    @Override
    public void setExposureCompensation(ExposureCompensation exposureCompensation, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ExposureCompensation").build();
        this.cache.setValue(key, exposureCompensation, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Returns the configured compensation from the cache. The real value applied by the camera
     * reaches ExposureSettings listeners through the shot-params handler.
     */
    @Override
    public void getExposureCompensation(CompletionCallbackWith<ExposureCompensation> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ExposureCompensation").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ExposureCompensation) value.getData());
        }
    }

    /**
     * Writes the exposure mode. cantShutterAdjust reads the pushed mode, not this cached value,
     * when it decides whether the shutter can change.
     */
    @Override
    public void setExposureMode(ExposureMode exposureMode, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ExposureMode").build();
        this.cache.setValue(key, exposureMode, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Cached exposure mode, read without a request and cast to ExposureMode.
     */
    @Override
    public void getExposureMode(CompletionCallbackWith<ExposureMode> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ExposureMode").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ExposureMode) value.getData());
        }
    }

    /**
     * Booleans are boxed with Boolean.valueOf because the cache stores objects. The getter reads
     * the cached flag without a fresh request.
     */
    @Override
    public void setAutoAEUnlockEnabled(boolean isEnabled, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isEnabled), "AutoAEUnlockEnabled", callback);
    }

    @Override
    public void getAutoAEUnlockEnabled(CompletionCallbackWith<Boolean> callback) {
        getCameraAvailableValueWithParamKey("AutoAEUnlockEnabled", (CompletionCallbackWith) callback);
    }

    /**
     * The AE lock flag follows the same boxed write and cached read as the auto AE unlock flag.
     */
    @Override
    public void setAELock(boolean isAELock, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isAELock), "AELock", callback);
    }

    @Override
    public void getAELock(CompletionCallbackWith<Boolean> callback) {
        getCameraAvailableValueWithParamKey("AELock", (CompletionCallbackWith) callback);
    }

    /**
     * Writes the focus mode with an explicit index of 0. The focus-state listener receives the
     * mode the camera pushes, which comes through the shot-info handler.
     */
    @Override
    public void setFocusMode(FocusMode focusMode, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusMode").build();
        this.cache.setValue(key, focusMode, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Unlike the exposure getters, the focus getters ask the cache with getValue, so the result
     * arrives in the DJIGetCallback and may come after this method returns.
     */
    @Override
    public void getFocusMode(CompletionCallbackWith<FocusMode> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusMode").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (FocusMode) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The PointF is stored as given; this method applies no range check to its coordinates.
     */
    @Override
    public void setFocusTarget(@NonNull PointF newFocus, @Nullable CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusTarget").build();
        this.cache.setValue(key, newFocus, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The fetched data is cast to PointF before it is passed on. A null payload on success is
     * passed on as null.
     */
    @Override
    public void getFocusTarget(@NonNull CompletionCallbackWith<PointF> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusTarget").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                PointF focus = (PointF) djiSDKParamValue.getData();
                CallbackUtils.dispatch(callback, focus);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The ring value is boxed and sent unchecked. getFocusRingValueUpperBound gives the limit a
     * caller can test against first.
     */
    @Override
    public void setFocusRingValue(int newFocusValue, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusRingValue").build();
        this.cache.setValue(key, Integer.valueOf(newFocusValue), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Fetches the current ring value asynchronously and casts it to Integer.
     */
    @Override
    public void getFocusRingValue(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusRingValue").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The upper bound is a separate key from the ring value, so a caller checking a new ring value
     * needs both reads.
     */
    @Override
    public void getFocusRingValueUpperBound(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusRingValueUpperBound").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Writes the metering mode. Spot metering also needs a target, set separately through
     * setSpotMeteringTarget.
     */
    @Override
    public void setMeteringMode(MeteringMode meteringMode, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("MeteringMode").build();
        this.cache.setValue(key, meteringMode, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Synchronous cached read of the metering mode, with PARAMETERS_GET_FAILED when the cache has
     * none.
     */
    @Override
    public void getMeteringMode(CompletionCallbackWith<MeteringMode> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("MeteringMode").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (MeteringMode) value.getData());
        }
    }

    /**
     * The spot target is an integer Point, not the normalized PointF used by the focus target, and
     * it goes through the shared helper.
     */
    @Override
    public void setSpotMeteringTarget(Point spotMeteringTarget, CompletionCallback callback) {
        setCameraValueWithParamKey(spotMeteringTarget, "SpotMeteringTarget", callback);
    }

    /**
     * Asynchronous fetch of the spot target. The result is cast to Point on success.
     */
    @Override
    public void getSpotMeteringTarget(CompletionCallbackWith<Point> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("SpotMeteringTarget").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                Point targetPoint = (Point) djiSDKParamValue.getData();
                CallbackUtils.dispatch(callback, targetPoint);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The focal length is boxed as an Integer. No range check against getOpticalZoomSpec happens
     * in this method.
     */
    @Override
    public void setOpticalZoomFocalLength(int focalLength, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("OpticalZoomFocalLength").build();
        this.cache.setValue(key, Integer.valueOf(focalLength), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Fetches the focal length asynchronously; the cast to Integer happens inside the success
     * callback.
     */
    @Override
    public void getOpticalZoomFocalLength(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("OpticalZoomFocalLength").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The factor is read from the cache entry named OpticalZoomScale, a different name from the
     * method's, and the cached object is passed on as the Float result.
     */
    @Override
    public void getOpticalZoomFactor(CompletionCallbackWith<Float> callback) {
        getCameraAvailableValueWithParamKey("OpticalZoomScale", (CompletionCallbackWith) callback);
    }

    /**
     * Fetches the optical zoom spec object; callers can use it to pick valid focal lengths for the
     * setter above.
     */
    @Override
    public void getOpticalZoomSpec(CompletionCallbackWith<OpticalZoomSpec> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("OpticalZoomSpec").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (OpticalZoomSpec) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The factor is boxed as a Float and sent without calling
     * checkPrerequisiteForSetDigitalZoomScale, so a caller that wants that check runs it first.
     */
    @Override
    public void setDigitalZoomFactor(float newFactor, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("DigitalZoomFactor").build();
        this.cache.setValue(key, Float.valueOf(newFactor), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Asynchronous read of the digital zoom factor, cast to Float on success.
     */
    @Override
    public void getDigitalZoomFactor(CompletionCallbackWith<Float> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("DigitalZoomFactor").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Float) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Burst count, AEB count, RAW burst count, aspect ratio and photo file format share one
     * pattern: write through the helper, read synchronously from the cache.
     */
    @Override
    public void setPhotoBurstCount(PhotoBurstCount burstCount, CompletionCallback callback) {
        setCameraValueWithParamKey(burstCount, "PhotoBurstCount", callback);
    }

    @Override
    public void getPhotoBurstCount(CompletionCallbackWith<PhotoBurstCount> callback) {
        getCameraAvailableValueWithParamKey("PhotoBurstCount", (CompletionCallbackWith) callback);
    }

    @Override
    public void setPhotoAEBCount(PhotoAEBCount aebCount, CompletionCallback callback) {
        setCameraValueWithParamKey(aebCount, "PhotoAEBCount", callback);
    }

    @Override
    public void getPhotoAEBCount(CompletionCallbackWith<PhotoAEBCount> callback) {
        getCameraAvailableValueWithParamKey("PhotoAEBCount", (CompletionCallbackWith) callback);
    }

    /**
     * The RAW burst count uses the same PhotoBurstCount type as the normal burst count, but under
     * its own key, so the two are stored independently.
     */
    @Override
    public void setPhotoRAWBurstCount(PhotoBurstCount rawBurstCount, CompletionCallback callback) {
        setCameraValueWithParamKey(rawBurstCount, "PhotoRAWBurstCount", callback);
    }

    @Override
    public void getPhotoRAWBurstCount(CompletionCallbackWith<PhotoBurstCount> callback) {
        getCameraAvailableValueWithParamKey("PhotoRAWBurstCount", (CompletionCallbackWith) callback);
    }

    @Override
    public void setPhotoAspectRatio(PhotoAspectRatio aspectRatio, CompletionCallback callback) {
        setCameraValueWithParamKey(aspectRatio, "PhotoAspectRatio", callback);
    }

    @Override
    public void getPhotoAspectRatio(CompletionCallbackWith<PhotoAspectRatio> callback) {
        getCameraAvailableValueWithParamKey("PhotoAspectRatio", (CompletionCallbackWith) callback);
    }

    /**
     * The photo format is stored in the cache. The raw-shooting flag in system state instead comes
     * from the pushed image format.
     */
    @Override
    public void setPhotoFileFormat(PhotoFileFormat fileFormat, CompletionCallback callback) {
        setCameraValueWithParamKey(fileFormat, "PhotoFileFormat", callback);
    }

    @Override
    public void getPhotoFileFormat(CompletionCallbackWith<PhotoFileFormat> callback) {
        getCameraAvailableValueWithParamKey("PhotoFileFormat", (CompletionCallbackWith) callback);
    }

    /**
     * The video file format goes through the shared helpers; the getter reports
     * PARAMETERS_GET_FAILED when nothing is cached.
     */
    @Override
    public void setVideoFileFormat(VideoFileFormat videoFileFormat, CompletionCallback callback) {
        setCameraValueWithParamKey(videoFileFormat, "VideoFileFormat", callback);
    }

    @Override
    public void getVideoFileFormat(@NonNull CompletionCallbackWith<VideoFileFormat> callback) {
        getCameraAvailableValueWithParamKey("VideoFileFormat", (CompletionCallbackWith) callback);
    }

    /**
     * The video standard is written and read like the other enum settings, with no cross-check
     * against the resolution setting.
     */
    @Override
    public void setVideoStandard(VideoStandard videoStandard, CompletionCallback callback) {
        setCameraValueWithParamKey(videoStandard, "VideoStandard", callback);
    }

    @Override
    public void getVideoStandard(CompletionCallbackWith<VideoStandard> callback) {
        getCameraAvailableValueWithParamKey("VideoStandard", (CompletionCallbackWith) callback);
    }

    /**
     * Caption, defog, tap zoom, HD live view, quick-view duration, file index mode and orientation
     * are read with getValue rather than from the cached entry.
     */
    @Override
    public void setVideoCaptionEnabled(boolean isEnabled, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isEnabled), "VideoCaptionEnabled", callback);
    }

    @Override
    public void getVideoCaptionEnabled(CompletionCallbackWith<Boolean> callback) {
        getCameraValueWithParamKey("VideoCaptionEnabled", (CompletionCallbackWith) callback);
    }

    /**
     * The compression standard goes through the shared helpers, so its getter reads only the
     * cached value.
     */
    @Override
    public void setVideoFileCompressionStandard(VideoFileCompressionStandard videoFileCompression, CompletionCallback callback) {
        setCameraValueWithParamKey(videoFileCompression, "VideoFileCompressionStandard", callback);
    }

    @Override
    public void getVideoFileCompressionStandard(CompletionCallbackWith<VideoFileCompressionStandard> callback) {
        getCameraAvailableValueWithParamKey("VideoFileCompressionStandard", (CompletionCallbackWith) callback);
    }

    /**
     * The resolution and frame-rate pair is written under the key ResolutionFrameRate, which
     * getVideoResolutionAndFrameRate reads back.
     */
    @Override
    public void setVideoResolutionAndFrameRate(ResolutionAndFrameRate resolutionAndFrameRate, CompletionCallback callback) {
        setCameraValueWithParamKey(resolutionAndFrameRate, "ResolutionFrameRate", callback);
    }

    /**
     * Synchronous read under the same key the setter uses, cast to ResolutionAndFrameRate.
     */
    @Override
    public void getVideoResolutionAndFrameRate(CompletionCallbackWith<ResolutionAndFrameRate> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ResolutionFrameRate").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ResolutionAndFrameRate) value.getData());
        }
    }

    /**
     * The SSD recording resolution and rate have their own key, separate from the main video
     * setting. The SSD push handler reports the values in use through protocol indices instead.
     */
    @Override
    public void setSSDVideoResolutionAndFrameRate(@NonNull ResolutionAndFrameRate resolutionAndFrameRate, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("SSDVideoResolutionAndFrameRate").build();
        this.cache.setValue(key, resolutionAndFrameRate, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Cached read of the SSD resolution setting, with the usual null-holder and null-data failure.
     */
    @Override
    public void getSSDVideoResolutionAndFrameRate(@NonNull CompletionCallbackWith<ResolutionAndFrameRate> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("SSDVideoResolutionAndFrameRate").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ResolutionAndFrameRate) value.getData());
        }
    }

    /**
     * The SSD recording flag is written and read through the shared helpers, independent of
     * isSSDSupported.
     */
    @Override
    public void setSSDVideoRecordingEnabled(boolean isEnabled, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isEnabled), "SSDVideoRecordingEnabled", callback);
    }

    @Override
    public void getSSDVideoRecordingEnabled(CompletionCallbackWith<Boolean> callback) {
        getCameraAvailableValueWithParamKey("SSDVideoRecordingEnabled", (CompletionCallbackWith) callback);
    }

    /**
     * The SSD digital filter is kept apart from the main DigitalFilter key.
     */
    @Override
    public void setSSDVideoDigitalFilter(SSDVideoDigitalFilter ssdVideoDigitalFilter, CompletionCallback callback) {
        setCameraValueWithParamKey(ssdVideoDigitalFilter, "SSDVideoDigitalFilter", callback);
    }

    @Override
    public void getSSDVideoDigitalFilter(CompletionCallbackWith<SSDVideoDigitalFilter> callback) {
        getCameraAvailableValueWithParamKey("SSDVideoDigitalFilter", (CompletionCallbackWith) callback);
    }

    /**
     * The audio flag is boxed and written. isAudioRecordingSupported is a separate cached flag
     * that this method does not consult.
     */
    @Override
    public void setAudioRecordingEnabled(boolean shouldRecordAudio, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("AudioRecordingEnabled").build();
        this.cache.setValue(key, Boolean.valueOf(shouldRecordAudio), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Asynchronous read of the audio flag, cast to Boolean.
     */
    @Override
    public void getAudioRecordingEnabled(CompletionCallbackWith<Boolean> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("AudioRecordingEnabled").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Boolean) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The gain is boxed and sent as given; this method does not clamp it.
     */
    @Override
    public void setAudioGain(int audioGain, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("AudioGain").build();
        this.cache.setValue(key, Integer.valueOf(audioGain), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Fetches the gain through getValue and casts it to Integer.
     */
    @Override
    public void getAudioGain(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("AudioGain").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The FFC support flag is checked first. When the cache has no flag, or the flag is false, no
     * action is sent and COMMON_UNSUPPORTED is dispatched instead.
     */
    @Override
    public void triggerThermalFFC(CompletionCallback callback) {
        if (isThermalFFCModeSupported()) {
            DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("TriggerThermalFFC").build();
            this.cache.performAction(key, new DJIActionCallback() {
                public void onSuccess() {
                    CallbackUtils.dispatch(callback, null);
                }

                public void onFails(DJIError djiError) {
                    CallbackUtils.dispatch(callback, djiError);
                }
            });
            // Returning here keeps the unsupported error from being dispatched after the action
            // has started.
            return;
        }
        CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
    }

    /**
     * Thermal contrast is written with an explicit index of 0. Unlike most thermal values, it is
     * read back with getValue.
     */
    @Override
    public void setThermalContrast(int newContrast, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalContrast").build();
        this.cache.setValue(key, Integer.valueOf(newContrast), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getThermalContrast(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalContrast").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Brightness, DDE, ACE and SSO are boxed integers written through the shared helper and read
     * with asynchronous getValue calls.
     */
    @Override
    public void setThermalBrightness(int newBrightness, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(newBrightness), "ThermalBrightness", callback);
    }

    @Override
    public void getThermalBrightness(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalBrightness").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void setThermalDDE(int newDDE, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(newDDE), "ThermalDDE", callback);
    }

    @Override
    public void getThermalDDE(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalDDE").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The isotherm switch is written through the helper. The three isotherm values below are set
     * separately.
     */
    @Override
    public void setThermalIsothermEnabled(boolean shouldEnableIsotherm, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(shouldEnableIsotherm), "ThermalIsothermEnabled", callback);
    }

    /**
     * Cached read of the isotherm flag. Missing data gives PARAMETERS_GET_FAILED rather than
     * false.
     */
    @Override
    public void getThermalIsothermEnabled(CompletionCallbackWith<Boolean> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalIsothermEnabled").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (Boolean) value.getData());
        }
    }

    /**
     * The gain mode is set through the helper and read from the cache by the getter below.
     */
    @Override
    public void setThermalGainMode(ThermalGainMode mode, CompletionCallback callback) {
        setCameraValueWithParamKey(mode, "ThermalGainMode", callback);
    }

    @Override
    public void getThermalGainMode(CompletionCallbackWith<ThermalGainMode> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalGainMode").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ThermalGainMode) value.getData());
        }
    }

    /**
     * The WhiteBalance object is passed to the cache as given.
     */
    @Override
    public void setWhiteBalance(@NonNull WhiteBalance balance, @Nullable CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("WhiteBalance").build();
        this.cache.setValue(key, balance, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Returns the cached WhiteBalance object, or PARAMETERS_GET_FAILED when none is cached.
     */
    @Override
    public void getWhiteBalance(@NonNull CompletionCallbackWith<WhiteBalance> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("WhiteBalance").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (WhiteBalance) value.getData());
        }
    }

    @Override
    public void setThermalACE(int newACE, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(newACE), "ThermalACE", callback);
    }

    @Override
    public void getThermalACE(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalACE").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void setThermalSSO(int newSSO, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(newSSO), "ThermalSSO", callback);
    }

    @Override
    public void getThermalSSO(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalSSO").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Integer) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Upper, middle and lower isotherm values are three independent keys. Nothing here checks
     * their order, so a lower value above the upper one is passed on unchanged.
     */
    @Override
    public void setThermalIsothermUpperValue(int upperValue, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(upperValue), "ThermalIsothermUpperValue", callback);
    }

    /**
     * Each isotherm getter reads its own cached Integer. A null entry becomes
     * PARAMETERS_GET_FAILED, never 0.
     */
    @Override
    public void getThermalIsothermUpperValue(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalIsothermUpperValue").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (Integer) value.getData());
        }
    }

    @Override
    public void setThermalIsothermMiddleValue(int middleValue, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(middleValue), "ThermalIsothermMiddleValue", callback);
    }

    @Override
    public void getThermalIsothermMiddleValue(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalIsothermMiddleValue").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (Integer) value.getData());
        }
    }

    @Override
    public void setThermalIsothermLowerValue(int lowerValue, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(lowerValue), "ThermalIsothermLowerValue", callback);
    }

    @Override
    public void getThermalIsothermLowerValue(CompletionCallbackWith<Integer> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalIsothermLowerValue").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (Integer) value.getData());
        }
    }

    /**
     * The isotherm unit is written and read like the other thermal enums; the bounds set above are
     * not converted here.
     */
    @Override
    public void setThermalIsothermUnit(ThermalIsothermUnit unit, CompletionCallback callback) {
        setCameraValueWithParamKey(unit, "ThermalIsothermUnit", callback);
    }

    @Override
    public void getThermalIsothermUnit(CompletionCallbackWith<ThermalIsothermUnit> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalIsothermUnit").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ThermalIsothermUnit) value.getData());
        }
    }

    /**
     * The palette is written through the helper and read from the cache.
     */
    @Override
    public void setThermalPalette(ThermalPalette palette, CompletionCallback callback) {
        setCameraValueWithParamKey(palette, "ThermalPalette", callback);
    }

    @Override
    public void getThermalPalette(CompletionCallbackWith<ThermalPalette> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalPalette").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ThermalPalette) value.getData());
        }
    }

    /**
     * The ROI enum is written with an explicit index of 0 and read back synchronously.
     */
    @Override
    public void setThermalROI(ThermalROI roi, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalROI").build();
        this.cache.setValue(key, roi, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getThermalROI(CompletionCallbackWith<ThermalROI> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalROI").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ThermalROI) value.getData());
        }
    }

    /**
     * Scene and thermal digital zoom factor follow the same helper write and synchronous cached
     * read.
     */
    @Override
    public void setThermalScene(ThermalScene scene, CompletionCallback callback) {
        setCameraValueWithParamKey(scene, "ThermalScene", callback);
    }

    @Override
    public void getThermalScene(CompletionCallbackWith<ThermalScene> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalScene").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ThermalScene) value.getData());
        }
    }

    @Override
    public void setThermalDigitalZoomFactor(ThermalDigitalZoomFactor factor, CompletionCallback callback) {
        setCameraValueWithParamKey(factor, "ThermalDigitalZoomFactor", callback);
    }

    @Override
    public void getThermalDigitalZoomFactor(CompletionCallbackWith<ThermalDigitalZoomFactor> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalDigitalZoomFactor").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (ThermalDigitalZoomFactor) value.getData());
        }
    }

    /**
     * The external-scene profile and value setters, and the metering calls further down, are gated
     * on the overall temperature meter flag. Without it the callback receives COMMON_UNSUPPORTED
     * and the cache is not touched.
     */
    @Override
    public void setThermalCustomExternalSceneSettingsProfile(ThermalCustomExternalSceneSettingsProfile profile, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(profile, "ThermalCustomExternalSceneSettingsProfile", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Gated read of the scene profile, fetched asynchronously instead of from the cached entry.
     */
    @Override
    public void getThermalCustomExternalSceneSettingsProfile(CompletionCallbackWith<ThermalCustomExternalSceneSettingsProfile> callback) {
        if (isOverallTemperatureMeterSupported()) {
            getCameraValueWithParamKey("ThermalCustomExternalSceneSettingsProfile", (CompletionCallbackWith) callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The short is boxed as a Short and sent without scaling. The push handler below, by contrast,
     * divides the pushed raw values by 100 before reporting them.
     */
    @Override
    public void setThermalAtmosphericTemperature(short temperature, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(temperature), "ThermalAtmosphericTemperature", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The atmospheric transmission coefficient is sent as a boxed Short under its own key, behind
     * the same meter gate.
     */
    @Override
    public void setThermalAtmosphericTransmissionCoefficient(short coefficient, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(coefficient), "ThermalAtmosphericTransmissionCoefficient", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The background temperature uses the same gated Short write as the other external-scene
     * values.
     */
    @Override
    public void setThermalBackgroundTemperature(short temperature, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(temperature), "ThermalBackgroundTemperature", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Emissivity is sent unscaled as a Short. Listeners later see the pushed value divided by 100.
     */
    @Override
    public void setThermalSceneEmissivity(short sceneEmissivity, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(sceneEmissivity), "ThermalSceneEmissivity", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The window reflected temperature is written under its own key once the meter flag is
     * confirmed.
     */
    @Override
    public void setThermalWindowReflectedTemperature(short reflectedTemperature, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(reflectedTemperature), "ThermalWindowReflectedTemperature", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The window temperature is a gated Short write. Nothing here checks it against the other
     * window values.
     */
    @Override
    public void setThermalWindowTemperature(short temperature, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(temperature), "ThermalWindowTemperature", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The window transmission coefficient is a gated Short write, delivered through the shared
     * helper's callback.
     */
    @Override
    public void setThermalWindowTransmissionCoefficient(short coefficient, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(coefficient), "ThermalWindowTransmissionCoefficient", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Window reflection is the last gated scene value; each of these setters reports
     * COMMON_UNSUPPORTED on its own when the flag is absent.
     */
    @Override
    public void setThermalWindowReflection(short reflection, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(Short.valueOf(reflection), "ThermalWindowReflection", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Storing the callback and then feeding the current tau push singleton into the handler gives
     * a new listener a value at once, without waiting for the next push. The handler still posts
     * only for a thermal camera with the meter flag set whose last push was an area measurement.
     */
    @Override
    public void setThermalAreaTemperatureAggregationsCallback(ThermalAreaTemperatureAggregations.Callback callback) {
        this.areaTemperatureAggregationsUpdatedCallback = callback;
        if (this.areaTemperatureAggregationsUpdatedCallback != null) {
            DataCameraGetPushTauParam tauParams = DataCameraGetPushTauParam.getInstance();
            onEventBackgroundThread(tauParams);
        }
    }

    /**
     * Same replay as the area listener, but scene settings are posted on any thermal push once the
     * meter flag is set. A null callback clears the listener and skips the replay.
     */
    @Override
    public void setThermalExternalSceneSettingsCallback(ThermalExternalSceneSettings.Callback callback) {
        this.externalSceneSettingsUpdatedCallback = callback;
        if (this.externalSceneSettingsUpdatedCallback != null) {
            DataCameraGetPushTauParam tauParams = DataCameraGetPushTauParam.getInstance();
            onEventBackgroundThread(tauParams);
        }
    }

    /**
     * The metering rectangle is stored as given behind the meter gate; no bounds check happens
     * here.
     */
    @Override
    public void setThermalMeteringArea(RectF meteringArea, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(meteringArea, "ThermalMeteringArea", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Gated asynchronous read of the metering rectangle.
     */
    @Override
    public void getThermalMeteringArea(CompletionCallbackWith<RectF> callback) {
        if (isOverallTemperatureMeterSupported()) {
            getCameraValueWithParamKey("ThermalMeteringArea", (CompletionCallbackWith) callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The spot temperature target is a normalized PointF, stored through the helper when the meter
     * flag is set.
     */
    @Override
    public void setThermalSpotMeteringTargetPoint(PointF targetPoint, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(targetPoint, "ThermalSpotMeteringTargetPoint", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Gated fetch of the spot target point, returned as PointF.
     */
    @Override
    public void getThermalSpotMeteringTargetPoint(CompletionCallbackWith<PointF> callback) {
        if (isOverallTemperatureMeterSupported()) {
            getCameraValueWithParamKey("ThermalSpotMeteringTargetPoint", (CompletionCallbackWith) callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The measurement mode is written only with the meter flag set. The push handler chooses
     * between spot and area delivery from the pushed measurement type, not from this setting.
     */
    @Override
    public void setThermalMeasurementMode(ThermalMeasurementMode thermalMeasurementMode, CompletionCallback callback) {
        if (isOverallTemperatureMeterSupported()) {
            setCameraValueWithParamKey(thermalMeasurementMode, "ThermalMeasurementMode", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Gated asynchronous read of the measurement mode.
     */
    @Override
    public void getThermalMeasurementMode(CompletionCallbackWith<ThermalMeasurementMode> callback) {
        if (isOverallTemperatureMeterSupported()) {
            getCameraValueWithParamKey("ThermalMeasurementMode", (CompletionCallbackWith) callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The FFC mode is gated on the FFC flag, not the meter flag. Without it COMMON_UNSUPPORTED is
     * dispatched.
     */
    @Override
    public void setThermalFFCMode(ThermalFFCMode ffcMode, CompletionCallback callback) {
        if (isThermalFFCModeSupported()) {
            setCameraValueWithParamKey(ffcMode, "ThermalFFCMode", callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * The FFC mode getter reads the cached value once the same flag passes.
     */
    @Override
    public void getThermalFFCMode(CompletionCallbackWith<ThermalFFCMode> callback) {
        if (isThermalFFCModeSupported()) {
            getCameraAvailableValueWithParamKey("ThermalFFCMode", (CompletionCallbackWith) callback);
        } else {
            CallbackUtils.dispatch(callback, DJIError.COMMON_UNSUPPORTED);
        }
    }

    /**
     * Center temperature is posted only while the last push reports SPOT thermometry on a thermal
     * camera. A null callback clears the listener and skips the replay.
     */
    @Override
    public void setThermalTemperatureCallback(TemperatureDataCallback callback) {
        this.thermalCameraUpdateCenterTemperatureCallback = callback;
        if (this.thermalCameraUpdateCenterTemperatureCallback != null) {
            onEventBackgroundThread(DataCameraGetPushTauParam.getInstance());
        }
    }

    /**
     * Activation is a value write to ActivateSSDVideoLicense, and getSSDVideoLicense reads the
     * same key from the cache. getSSDVideoLicenses asks for the whole array under a separate key.
     */
    @Override
    public void activateSSDVideoLicense(CameraSSDVideoLicense ssdVideoLicense, CompletionCallback callback) {
        setCameraValueWithParamKey(ssdVideoLicense, "ActivateSSDVideoLicense", callback);
    }

    @Override
    public void getSSDVideoLicense(CompletionCallbackWith<CameraSSDVideoLicense> callback) {
        getCameraAvailableValueWithParamKey("ActivateSSDVideoLicense", (CompletionCallbackWith) callback);
    }

    @Override
    public void getSSDVideoLicenses(CompletionCallbackWith<CameraSSDVideoLicense[]> callback) {
        getCameraValueWithParamKey("SSDVideoLicenses", (CompletionCallbackWith) callback);
    }

    /**
     * The fan preference is boxed and written with an explicit index of 0; the getter fetches it
     * asynchronously.
     */
    @Override
    public void setTurnOffFanWhenPossible(boolean shouldTurnOffFan, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("TurnOffFanWhenPossible").build();
        this.cache.setValue(key, Boolean.valueOf(shouldTurnOffFan), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getTurnOffFanWhenPossible(CompletionCallbackWith<Boolean> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("TurnOffFanWhenPossible").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (Boolean) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Formatting is an action with no arguments. Card flags such as isFormatting and isFormatted
     * come from the state-info push handler, not from this callback.
     */
    @Override
    public void formatSDCard(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FormatSDCard").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The SSD format action follows the same pattern. SSD status reaches listeners through the SSD
     * push handler.
     */
    @Override
    public void formatSSD(CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FormatSSD").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The digital filter is written through the helper and read from the cache.
     */
    @Override
    public void setDigitalFilter(DigitalFilter newFilter, CompletionCallback callback) {
        setCameraValueWithParamKey(newFilter, "DigitalFilter", callback);
    }

    @Override
    public void getDigitalFilter(CompletionCallbackWith<DigitalFilter> callback) {
        getCameraAvailableValueWithParamKey("DigitalFilter", (CompletionCallbackWith) callback);
    }

    /**
     * Sharpness, contrast and saturation are written with hand-built keys but read through the
     * synchronous helper. A get right after a successful set returns whatever the cache holds at
     * that moment.
     */
    @Override
    public void setSharpness(int newSharpness, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("Sharpness").build();
        this.cache.setValue(key, Integer.valueOf(newSharpness), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getSharpness(CompletionCallbackWith<Integer> callback) {
        getCameraAvailableValueWithParamKey("Sharpness", (CompletionCallbackWith) callback);
    }

    /**
     * Contrast is a boxed Integer sent as given, with no range check.
     */
    @Override
    public void setContrast(int newContrast, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("Contrast").build();
        this.cache.setValue(key, Integer.valueOf(newContrast), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getContrast(CompletionCallbackWith<Integer> callback) {
        getCameraAvailableValueWithParamKey("Contrast", (CompletionCallbackWith) callback);
    }

    /**
     * Saturation is written like contrast. Its getter reads the cache and reports
     * PARAMETERS_GET_FAILED when empty.
     */
    @Override
    public void setSaturation(int newSaturation, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("Saturation").build();
        this.cache.setValue(key, Integer.valueOf(newSaturation), new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getSaturation(CompletionCallbackWith<Integer> callback) {
        getCameraAvailableValueWithParamKey("Saturation", (CompletionCallbackWith) callback);
    }

    /**
     * The defog flag is a boxed write; its getter asks the cache asynchronously.
     */
    @Override
    public void setDefogEnabled(boolean isEnabled, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isEnabled), "DefogEnabled", callback);
    }

    @Override
    public void getDefogEnabled(CompletionCallbackWith<Boolean> callback) {
        getCameraValueWithParamKey("DefogEnabled", (CompletionCallbackWith) callback);
    }

    /**
     * The tap zoom switch is stored separately from the tap target and the multiplier.
     */
    @Override
    public void setTapZoomEnabled(boolean isEnabled, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isEnabled), "TapZoomEnabled", callback);
    }

    @Override
    public void getTapZoomEnabled(CompletionCallbackWith<Boolean> callback) {
        getCameraValueWithParamKey("TapZoomEnabled", (CompletionCallbackWith) callback);
    }

    /**
     * Tap zoom at a target is sent as a value write of the PointF, not as an action, through the
     * shared helper.
     */
    @Override
    public void tapZoomAtTarget(@NonNull PointF target, @Nullable CompletionCallback callback) {
        setCameraValueWithParamKey(target, "TapZoomAtTarget", callback);
    }

    /**
     * The multiplier is boxed and written. Its getter reads the cached value.
     */
    @Override
    public void setTapZoomMultiplier(int multiplier, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(multiplier), "TapZoomMultiplier", callback);
    }

    @Override
    public void getTapZoomMultiplier(CompletionCallbackWith<Integer> callback) {
        getCameraAvailableValueWithParamKey("TapZoomMultiplier", (CompletionCallbackWith) callback);
    }

    /**
     * The anti-flicker frequency is written with an explicit index of 0 and read back
     * synchronously.
     */
    @Override
    public void setAntiFlickerFrequency(@NonNull AntiFlickerFrequency antiFlickerFrequency, @Nullable CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("AntiFlickerFrequency").build();
        this.cache.setValue(key, antiFlickerFrequency, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getAntiFlickerFrequency(CompletionCallbackWith<AntiFlickerFrequency> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("AntiFlickerFrequency").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (AntiFlickerFrequency) value.getData());
        }
    }

    /**
     * The LED auto-off flag is a boxed write with a cached read.
     */
    @Override
    public void setLEDAutoTurnOffEnabled(boolean isEnabled, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isEnabled), "LEDAutoTurnOffEnabled", callback);
    }

    @Override
    public void getLEDAutoTurnOffEnabled(CompletionCallbackWith<Boolean> callback) {
        getCameraAvailableValueWithParamKey("LEDAutoTurnOffEnabled", (CompletionCallbackWith) callback);
    }

    /**
     * The HD live view flag is written through the helper and fetched with getValue.
     */
    @Override
    public void setHDLiveViewEnabled(boolean isEnabled, CompletionCallback callback) {
        setCameraValueWithParamKey(Boolean.valueOf(isEnabled), "HDLiveViewEnabled", callback);
    }

    @Override
    public void getHDLiveViewEnabled(CompletionCallbackWith<Boolean> callback) {
        getCameraValueWithParamKey("HDLiveViewEnabled", (CompletionCallbackWith) callback);
    }

    /**
     * The duration is boxed and sent as given; this method checks no range.
     */
    @Override
    public void setPhotoQuickViewDuration(int durationInSeconds, CompletionCallback callback) {
        setCameraValueWithParamKey(Integer.valueOf(durationInSeconds), "PhotoQuickViewDuration", callback);
    }

    @Override
    public void getPhotoQuickViewDuration(CompletionCallbackWith<Integer> callback) {
        getCameraValueWithParamKey("PhotoQuickViewDuration", (CompletionCallbackWith) callback);
    }

    /**
     * Interval settings are written through the helper. The getter reads the cached object and
     * casts it to PhotoTimeIntervalSettings.
     */
    @Override
    public void setPhotoTimeIntervalSettings(PhotoTimeIntervalSettings settings, CompletionCallback callback) {
        setCameraValueWithParamKey(settings, "PhotoTimeIntervalSettings", callback);
    }

    @Override
    public void getPhotoTimeIntervalSettings(CompletionCallbackWith<PhotoTimeIntervalSettings> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("PhotoTimeIntervalSettings").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
        } else {
            CallbackUtils.dispatch(callback, (PhotoTimeIntervalSettings) value.getData());
        }
    }

    /**
     * The time-lapse settings object is written with an explicit index of 0. The getter fetches it
     * asynchronously.
     */
    @Override
    public void setPhotoTimeLapseSettings(@NonNull PhotoTimeLapseSettings settings, @Nullable CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("PhotoTimeLapseSettings").build();
        this.cache.setValue(key, settings, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    @Override
    public void getPhotoTimeLapseSettings(@NonNull CompletionCallbackWith<PhotoTimeLapseSettings> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("PhotoTimeLapseSettings").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                PhotoTimeLapseSettings settings = (PhotoTimeLapseSettings) djiSDKParamValue.getData();
                CallbackUtils.dispatch(callback, settings);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The focus assistant settings object is stored whole. The getter below splits it into two
     * flags.
     */
    @Override
    public void setFocusAssistantSettings(FocusAssistantSettings settings, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusAssistantSettings").build();
        this.cache.setValue(key, settings, new DJISetCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Unpacks the cached settings into two Booleans: the MF flag first, then AF, matching the
     * two-parameter callback's order. For example, MF on and AF off gives (true, false).
     */
    @Override
    public void getFocusAssistantSettings(CompletionCallbackWithTwoParam<Boolean, Boolean> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FocusAssistantSettings").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
            // The early return keeps a missing value from reaching the cast and the null
            // dereference below.
            return;
        }
        FocusAssistantSettings settings = (FocusAssistantSettings) value.getData();
        CallbackUtils.dispatch(callback, Boolean.valueOf(settings.isEnabledMF()), Boolean.valueOf(settings.isEnabledAF()));
    }

    /**
     * Stores the listener and replays the current state-info singleton through the handler, so a
     * new listener gets a snapshot at once. Passing null clears the listener and skips the replay.
     */
    @Override
    public void setSystemStateCallback(SystemState.Callback callback) {
        this.cameraUpdatedSystemStateCallback = callback;
        if (this.cameraUpdatedSystemStateCallback != null) {
            DataCameraGetPushStateInfo stateInfo = DataCameraGetPushStateInfo.getInstance();
            onEventBackgroundThread(stateInfo);
        }
    }

    /**
     * The callback is accepted only when SSD is supported and it is non-null. A null argument or
     * an unsupported camera leaves any earlier listener in place.
     */
    @Override
    public void setSSDStateCallback(SSDState.Callback callback) {
        if (isSSDSupported() && callback != null) {
            this.cameraUpdatedSSDStateCallback = callback;
            DataCameraGetPushRawParams stateInfo = DataCameraGetPushRawParams.getInstance();
            onEventBackgroundThread(stateInfo);
            // The replay has already posted one snapshot. This runnable posts a second from the
            // same builder, built when the runnable runs.
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    BaseCamera.this.cameraUpdatedSSDStateCallback.onUpdate(BaseCamera.this.SSDStateBuilder.build());
                }
            });
        }
    }

    /**
     * Like the system-state setter: store, then replay the state-info singleton so the SD card
     * snapshot arrives without waiting for the next push.
     */
    @Override
    public void setSDCardStateCallBack(SDCardState.Callback callback) {
        this.cameraUpdatedSDCardStateCallback = callback;
        if (this.cameraUpdatedSDCardStateCallback != null) {
            DataCameraGetPushStateInfo stateInfo = DataCameraGetPushStateInfo.getInstance();
            onEventBackgroundThread(stateInfo);
        }
    }

    /**
     * The profile travels as an action argument after the callback. Saving uses the same form
     * under its own key.
     */
    @Override
    public void loadSettingsFromProfile(CustomSettingsProfile profile, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("LoadSettingsFromProfile").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        }, (Object) profile);
    }

    @Override
    public void saveSettingsToProfile(CustomSettingsProfile profile, CompletionCallback callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("SaveSettingsToProfile").build();
        this.cache.performAction(key, new DJIActionCallback() {
            public void onSuccess() {
                CallbackUtils.dispatch(callback, null);
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        }, (Object) profile);
    }

    /**
     * The file index mode is written through the helper and read asynchronously.
     */
    @Override
    public void setFileIndexMode(FileIndexMode indexMode, CompletionCallback callback) {
        setCameraValueWithParamKey(indexMode, "FileIndexMode", callback);
    }

    @Override
    public void getFileIndexMode(CompletionCallbackWith<FileIndexMode> callback) {
        getCameraValueWithParamKey("FileIndexMode", (CompletionCallbackWith) callback);
    }

    /**
     * Read through SDKCacheExtensions.getValueFromCache by key name instead of a built key. A null
     * holder or null data in onSuccess becomes PARAMETERS_GET_FAILED, so the caller is never
     * handed a null string as success.
     */
    @Override
    public void getSerialNumber(CompletionCallbackWith<String> callback) {
        SDKCacheExtensions.getValueFromCache("SerialNumber", new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                if (!(djiSDKParamValue == null || djiSDKParamValue.getData() == null)) {
                    CallbackUtils.dispatch(callback, (String) djiSDKParamValue.getData());
                } else {
                    CallbackUtils.dispatch(callback, DJICameraError.PARAMETERS_GET_FAILED);
                }
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * The firmware version is fetched asynchronously and cast to String. Unlike getSerialNumber, a
     * null payload is passed on as is.
     */
    @Override
    public void getFirmwareVersion(CompletionCallbackWith<String> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("FirmwareVersion").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (String) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Orientation is written through the helper and fetched with getValue.
     */
    @Override
    public void setOrientation(Orientation orientation, CompletionCallback callback) {
        setCameraValueWithParamKey(orientation, "Orientation", callback);
    }

    @Override
    public void getOrientation(CompletionCallbackWith<Orientation> callback) {
        getCameraValueWithParamKey("Orientation", (CompletionCallbackWith) callback);
    }

    /**
     * Returns null while the download-mode flag is absent from the cache. Once
     * SDKCacheExtensions.isAvailable accepts the cached data, a MediaManager is created on the
     * first call and the same instance is returned afterwards. Otherwise the field is returned as
     * it is, which may be null.
     */
    @Override
    public MediaManager getMediaManager() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsMediaDownloadModeSupported").build();
        if (this.cache.getAvailableValue(key) == null) {
            return null;
        }
        if (SDKCacheExtensions.isAvailable(this.cache.getAvailableValue(key).getData()) && this.mediaManager == null) {
            this.mediaManager = new MediaManager();
        }
        return this.mediaManager;
    }

    @Override
    public PlaybackManager getPlaybackManager() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("isPlaybackSupported").build();
        // The playback manager is created once, the first time the cached playback flag reads
        // true, and is reused after that. Without a cached flag, null is returned.
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            return null;
        }
        // The cached data must be a Boolean. Once the manager exists, it is returned even if the
        // flag later reads false.
        if (((Boolean) value.getData()).booleanValue() && this.playback == null) {
            this.playback = new PlaybackManager();
        }
        return this.playback;
    }

    /**
     * A null argument is ignored, so the listener set earlier keeps receiving new-file notices.
     */
    @Override
    public void setMediaFileCallback(MediaFile.Callback callback) {
        if (callback != null) {
            this.generatedNewMediaFileCallback = callback;
        }
    }

    /**
     * Null is ignored here too. A non-null listener gets an immediate replay of the current shot
     * params, which also posts a system snapshot if that listener is set.
     */
    @Override
    public void setExposureSettingsCallback(ExposureSettings.Callback callback) {
        if (callback != null) {
            this.cameraUpdatedRealValueForParametersCallback = callback;
            onEventBackgroundThread(DataCameraGetPushShotParams.getInstance());
        }
    }

    /**
     * Stores the listener, null included. For a non-null one, the replay through the shot-info
     * handler posts a snapshot, and the runnable below posts another built from the shared builder
     * when it runs.
     */
    @Override
    public void setFocusStateCallback(FocusState.Callback callback) {
        this.cameraUpdatedLensStateCallback = callback;
        if (callback != null) {
            onEventBackgroundThread(DataCameraGetPushShotInfo.getInstance());
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    BaseCamera.this.cameraUpdatedLensStateCallback.onUpdate(BaseCamera.this.focusStateBuilder.build());
                }
            });
        }
    }

    /**
     * Only stores the listener. Previews come from recording-name pushes during timed shooting,
     * and null stops them because the success runnable checks the field.
     */
    @Override
    public void setTimeLapsePreviewCallback(TimeLapsePreviewCallback callback) {
        this.generatedTimeLapsePreviewCallback = callback;
    }

    /**
     * The capability checks share one shape: a missing holder or null data reads as false,
     * otherwise the cached Boolean is unboxed. For example, before IsMediaDownloadModeSupported is
     * cached this returns false and getMediaManager returns null.
     */
    @Override
    public boolean isMediaDownloadModeSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsMediaDownloadModeSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Gates the whole thermal push handler. While it reads false, spot, area and scene listeners
     * receive nothing.
     */
    @Override
    public boolean isThermalCamera() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsThermalCamera").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Reads the same key as getPlaybackManager, so the two agree on whether playback exists.
     */
    @Override
    public boolean isPlaybackSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("isPlaybackSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Tap zoom support is a cached flag. The tap zoom setters above do not consult it.
     */
    @Override
    public boolean isTapZoomSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("isTapZoomSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Also guards the SSD push handler and setSSDStateCallback, so without this flag SSD listeners
     * are never stored or updated.
     */
    @Override
    public boolean isSSDSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsSSDSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Focal point, interchangeable lens, optical and digital zoom, time-lapse, quick view,
     * aperture and audio support are plain cached flags read the same way.
     */
    @Override
    public boolean isAdjustableFocalPointSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsAdjustableFocalPointSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    @Override
    public boolean isInterchangeableLensSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsInterchangeableLensSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    @Override
    public boolean isOpticalZoomSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsOpticalZoomSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    @Override
    public boolean isDigitalZoomSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsDigitalZoomSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Time-lapse support is one of the conditions for fetching a preview in the recording-name
     * handler.
     */
    @Override
    public boolean isTimeLapseSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsTimeLapseSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    @Override
    public boolean isPhotoQuickViewSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsPhotoQuickViewSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    @Override
    public boolean isAdjustableApertureSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsAdjustableApertureSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    @Override
    public boolean isAudioRecordingSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("IsAudioRecordingSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Returns null instead of an error when no name is cached, since this getter has no callback.
     */
    @Override
    public String getDisplayName() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("DisplayName").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        if (value == null || value.getData() == null) {
            return null;
        }
        return (String) value.getData();
    }

    /**
     * Lens information is fetched asynchronously and cast to String.
     */
    @Override
    public void getLensInformation(CompletionCallbackWith<String> callback) {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("LensInformation").build();
        this.cache.getValue(key, new DJIGetCallback() {
            public void onSuccess(DJISDKCacheParamValue djiSDKParamValue) {
                CallbackUtils.dispatch(callback, (String) djiSDKParamValue.getData());
            }

            public void onFails(DJIError djiError) {
                CallbackUtils.dispatch(callback, djiError);
            }
        });
    }

    /**
     * Public flag that gates the external-scene, metering and measurement-mode calls, and the area
     * and scene parts of the thermal push handler. An absent flag means false.
     */
    public boolean isOverallTemperatureMeterSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalIsOverallTemperatureMeterSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Reads a static flag in ConnectivityUtil rather than the cache.
     */
    @Override
    public boolean isConnected() {
        return ConnectivityUtil.isCameraConnected;
    }

    /**
     * Decides, in the state-info handler, whether a pushed mode of 2 is reported as mode 4. An
     * absent or false flag leaves it as 2.
     */
    private boolean isMediaDownModeMapValue2() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("isMediaDownModeMapValue2").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Gates triggerThermalFFC and the FFC mode setter and getter. An absent flag counts as
     * unsupported.
     */
    private boolean isThermalFFCModeSupported() {
        DJISDKCacheKey key = new DJISDKCacheKey.Builder().component("Camera").componentIndex(0).param("ThermalIsFFCModeSupported").build();
        DJISDKCacheParamValue value = this.cache.getAvailableValue(key);
        return (value == null || value.getData() == null) ? false : ((Boolean) value.getData()).booleanValue();
    }

    /**
     * Reads the latest pushed exposure mode. FC550 cameras refuse shutter changes in P and A,
     * others only in P. For example, mode A gives true on an FC550 and false elsewhere; any other
     * mode gives false on both.
     */
    protected boolean cantShutterAdjust() {
        boolean cantAdjust = false;
        DataCameraExposureModes.Mode exposureMode = DataCameraGetPushShotParams.getInstance().getExposureMode();
        if (isOrangeFC550()) {
            if (exposureMode == DataCameraExposureModes.Mode.P || exposureMode == DataCameraExposureModes.Mode.A) {
                cantAdjust = true;
            }
        } else if (exposureMode == DataCameraExposureModes.Mode.P) {
            cantAdjust = true;
        }
        return cantAdjust;
    }

    /**
     * Compares against cameraType, so it stays false until a state-info push reports that model.
     * Only DJICameraTypeFC550 matches, not the Raw variant.
     */
    protected boolean isOrangeFC550() {
        return this.cameraType == CameraType.DJICameraTypeFC550;
    }

    /**
     * Handles shot-parameter pushes and the replay from setExposureSettingsCallback. It updates
     * the raw-shooting flag in the shared system builder. When an exposure listener exists, it
     * also converts the relative ISO, compensation, aperture and shutter fields with CameraUtils
     * into a new ExposureSettings.
     */
    public void onEventBackgroundThread(DataCameraGetPushShotParams params) {
        ISO iso;
        ExposureCompensation expComp;
        Aperture aperture;
        ShutterSpeed shutterSpeed;
        // Any image format value other than 1 counts as raw shooting. Only that one system flag is
        // set here; the rest keep their values from the last state-info push.
        boolean shootingRawPhoto = params.getImageFormat() != 1;
        if (!(this.cameraUpdatedSystemStateCallback == null || this.systemStateBuilder == null)) {
            this.systemStateBuilder.isShootingRawPhoto(shootingRawPhoto);
            // The callback and builder are captured into final locals, so the posted runnable uses
            // them as they were at dispatch time even if destroy clears the fields first.
            final SystemState.Callback systemStateCallback = this.cameraUpdatedSystemStateCallback;
            final SystemState.Builder stateBuilder = this.systemStateBuilder;
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    systemStateCallback.onUpdate(stateBuilder.build());
                }
            });
        }
        // The settings object is built fresh for each push and captured by the runnable, so a
        // later push cannot change what this one delivers. The listener field itself is read when
        // the runnable runs.
        if (this.cameraUpdatedRealValueForParametersCallback != null) {
            iso = CameraUtils.getRealCameraISO(params.getRelISO());
            expComp = CameraUtils.getRealCameraExposureCompensation(params.getRelExposureCompensation());
            aperture = CameraUtils.getRealCameraAperture(params.getRealApertureSize());
            // The shutter speed combines three pushed fields: the reciprocal flag, the whole part
            // and the decimal part.
            shutterSpeed = CameraUtils.getRealShutterSpeed(params.isRelReciprocal(), params.getRelShutter(), params.getRelShutterSpeedDecimal());
            final ExposureSettings settings = new ExposureSettings(aperture, shutterSpeed, iso, expComp);
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    BaseCamera.this.cameraUpdatedRealValueForParametersCallback.onUpdate(settings);
                }
            });
        }
    }

    /**
     * Handles shot-info pushes and builds the focus state. Lens and AF switch flags depend on the
     * camera model; the assistant, status and mode fields come straight from the push.
     */
    public void onEventBackgroundThread(DataCameraGetPushShotInfo dataCameraGetPushShotInfo) {
        if (dataCameraGetPushShotInfo != null) {
            // The camera type is read from the state-info singleton, not from cameraType, so it
            // does not depend on this object's state-info handler having run.
            CameraType cameraType = DataCameraGetPushStateInfo.getInstance().getCameraType();
            if (this.cameraUpdatedLensStateCallback == null) {
                return;
            }
            boolean z;
            // For FC550, FC550Raw and FC6520 the lens-mounted flag comes from the push. Any other
            // camera is treated as always having a lens mounted.
            if (cameraType == CameraType.DJICameraTypeFC550 || cameraType == CameraType.DJICameraTypeFC550Raw || cameraType == CameraType.DJICameraTypeFC6520) {
                z = dataCameraGetPushShotInfo.isShotConnected();
            } else {
                z = true;
            }
            boolean isLensMounted = z;
            if (cameraType == CameraType.DJICameraTypeFC550 || cameraType == CameraType.DJICameraTypeFC550Raw || cameraType == CameraType.DJICameraTypeFC6520) {
                // On the same three models the AF switch counts as on only when the shot focus
                // mode is Auto. Other cameras always report it as on.
                z = dataCameraGetPushShotInfo.getShotFocusMode() == ShotFocusMode.Auto;
            } else {
                z = true;
            }
            boolean isAFSwitchOn = z;
            // An MF focus status of exactly 1 marks the assistant as working; any other value
            // reads as not working.
            boolean isFocusAssistantWorking = 1 == dataCameraGetPushShotInfo.getMFFocusStatus();
            boolean isFocusAssistantEnabledForAF = dataCameraGetPushShotInfo.isDigitalFocusAEnable();
            boolean isFocusAssistantEnabledForMF = dataCameraGetPushShotInfo.isDigitalFocusMEnable();
            // FocusStatus and FocusMode are looked up from their pushed values with find. The
            // builder is built only inside the runnable, so a later push handled before it runs
            // changes what is delivered.
            FocusStatus focusStatus = FocusStatus.find(dataCameraGetPushShotInfo.getFocusStatus());
            FocusMode focusMode = FocusMode.find(dataCameraGetPushShotInfo.getFuselageFocusMode().value());
            this.focusStateBuilder.isLensMounted(isLensMounted).isAFSwitchOn(isAFSwitchOn).focusStatus(focusStatus).focusMode(focusMode).isFocusAssistantWorking(isFocusAssistantWorking).isFocusAssistantEnabledForAF(isFocusAssistantEnabledForAF).isFocusAssistantEnabledForMF(isFocusAssistantEnabledForMF);
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    BaseCamera.this.cameraUpdatedLensStateCallback.onUpdate(BaseCamera.this.focusStateBuilder.build());
                }
            });
        }
    }

    /**
     * Handles SSD pushes. It returns at once without SSD support, a listener or a builder, so
     * after destroy or before setSSDStateCallback nothing is built.
     */
    public void onEventBackgroundThread(final DataCameraGetPushRawParams dataCameraGetPushRawParams) {
        if (!isSSDSupported() || this.cameraUpdatedSSDStateCallback == null || this.SSDStateBuilder == null) {
            return;
        }
        SSDOperationState operationState = SSDOperationState.find(dataCameraGetPushRawParams.getDiskStatusValue());
        boolean isConnected = dataCameraGetPushRawParams.isDiskConnected();
        // When the disk reports disconnected, the pushed status is replaced by NOT_FOUND, so
        // listeners see NOT_FOUND rather than a status for a missing disk.
        if (!isConnected) {
            operationState = SSDOperationState.NOT_FOUND;
        }
        SSDCapacity capacity = SSDCapacity.find(dataCameraGetPushRawParams.getDiskCapacity());
        int remainingTime = dataCameraGetPushRawParams.getDiskAvailableTime();
        long remainingCapacity = dataCameraGetPushRawParams.getAvailableCapacity();
        int videoResolutionIndex = dataCameraGetPushRawParams.getResolution();
        int videoFpsIndex = dataCameraGetPushRawParams.getFps();
        // Resolution and frame rate arrive as protocol indices, and mappingUtil turns them into
        // SDK enums before they enter the builder.
        VideoResolution resolution = this.mappingUtil.mapProtocolToResolution(videoResolutionIndex);
        VideoFrameRate frameRate = this.mappingUtil.mapProtocolToFrameRate(videoFpsIndex);
        // Every SSD field is overwritten on each push, including the RAW burst count, so the
        // snapshot reflects this push alone.
        this.SSDStateBuilder.ssdState(operationState).isConnected(isConnected).capacity(capacity).remainingTime(remainingTime).remainingSpaceInMB(remainingCapacity).videoResolution(resolution).videoFrameRate(frameRate).burstPhotoShootCount(dataCameraGetPushRawParams.getCurrentRawBurstCount());
        CallbackUtils.dispatch(new Runnable() {
            public void run() {
                BaseCamera.this.cameraUpdatedSSDStateCallback.onUpdate(BaseCamera.this.SSDStateBuilder.build());
            }
        });
    }

    /**
     * Handles thermal pushes and the replays from the three thermal callback setters. Nothing
     * happens unless the camera reports as thermal.
     */
    public void onEventBackgroundThread(DataCameraGetPushTauParam baseResult) {
        if (isThermalCamera()) {
            // The measurement type is read from the singleton, while the temperatures come from
            // the event argument. The setter replays pass that singleton as the argument, so both
            // sources agree there.
            final DataCameraGetPushTauParam params = DataCameraGetPushTauParam.getInstance();
            // The center temperature is delivered only in SPOT mode and the area aggregations only
            // in AREA mode; with any other type neither is posted.
            if (this.thermalCameraUpdateCenterTemperatureCallback != null && params.getThermometricType() == DataCameraThermometricTypes.Type.SPOT) {
                this.centerTemperature = baseResult.getThermometricTemp();
                CallbackUtils.dispatch(new Runnable() {
                    public void run() {
                        BaseCamera.this.thermalCameraUpdateCenterTemperatureCallback.onUpdate(BaseCamera.this.centerTemperature);
                    }
                });
            }
            // The area and scene parts also need the overall meter flag. The spot temperature
            // above needs only the thermal check.
            if (isOverallTemperatureMeterSupported()) {
                if (this.areaTemperatureAggregationsUpdatedCallback != null && params.getThermometricType() == DataCameraThermometricTypes.Type.AREA) {
                    float areaMeanTemperature = baseResult.getAreaThermometricAverage();
                    float areaMinTemperature = baseResult.getAreaThermometricMin();
                    int areaMinTemperatureX = baseResult.getAreaThermometricMinX();
                    int areaMinTemperatureY = baseResult.getAreaThermometricMinY();
                    float areaMaxTemperature = baseResult.getAreaThermometricMax();
                    int areaMaxTemperatureX = baseResult.getAreaThermometricMaxX();
                    int areaMaxTemperatureY = baseResult.getAreaThermometricMaxY();
                    // The minimum and maximum positions are packed into Points from separate
                    // pushed x and y values before the immutable aggregations object is built.
                    Point minTemperaturePosition = new Point(areaMinTemperatureX, areaMinTemperatureY);
                    Point maxTemperaturePosition = new Point(areaMaxTemperatureX, areaMaxTemperatureY);
                    final ThermalAreaTemperatureAggregations info = new ThermalAreaTemperatureAggregations(areaMeanTemperature, areaMinTemperature, minTemperaturePosition, areaMaxTemperature, maxTemperaturePosition);
                    CallbackUtils.dispatch(new Runnable() {
                        public void run() {
                            BaseCamera.this.areaTemperatureAggregationsUpdatedCallback.onUpdate(info);
                        }
                    });
                }
                // Scene settings are posted on every thermal push while a listener exists and the
                // meter flag is set, regardless of the measurement type.
                if (this.externalSceneSettingsUpdatedCallback != null) {
                    // Each raw value is divided by 100 and truncated toward zero before the cast
                    // to short. For example, a pushed 2550 becomes 25 and -2550 becomes -25.
                    short atmosphericTemperature = (short) ((int) (baseResult.getAtmosphereTemperature() / 100));
                    short atmosphericTransmissionCoefficient = (short) ((int) (baseResult.getAtmosphereTransmission() / 100));
                    short backgroundTemperature = (short) ((int) (baseResult.getBackgroundTemperature() / 100));
                    short sceneEmissivity = (short) ((int) (baseResult.getTargetEmissivity() / 100));
                    short windowReflection = (short) ((int) (baseResult.getWindowReflection() / 100));
                    short windowReflectedTemperature = (short) ((int) (baseResult.getWindowReflectedTemperature() / 100));
                    short windowTemperature = (short) ((int) (baseResult.getWindowTemperature() / 100));
                    short windowTransmissionCoefficient = (short) ((int) (baseResult.getWindowTransmission() / 100));
                    final ThermalExternalSceneSettings externalParams = new ThermalExternalSceneSettings(atmosphericTemperature, atmosphericTransmissionCoefficient, backgroundTemperature, sceneEmissivity, windowReflection, windowReflectedTemperature, windowTemperature, windowTransmissionCoefficient);
                    CallbackUtils.dispatch(new Runnable() {
                        public void run() {
                            BaseCamera.this.externalSceneSettingsUpdatedCallback.onUpdate(externalParams);
                        }
                    });
                }
            }
        }
    }

    /**
     * Handles state-info pushes and the replays from the system and SD card setters. It records
     * the camera type, then fills and posts the SD card and system snapshots for whichever
     * listeners exist.
     */
    public void onEventBackgroundThread(DataCameraGetPushStateInfo baseResult) {
        CameraType expectedCamera = baseResult.getCameraType();
        // Keeps cameraType current for isOrangeFC550 and cantShutterAdjust, whether or not any
        // listener is set.
        if (expectedCamera != this.cameraType) {
            this.cameraType = expectedCamera;
        }
        if (!(this.cameraUpdatedSDCardStateCallback == null || this.sdCardStateBuilder == null)) {
            boolean isInitializing = baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.Initialzing;
            // Illegal counts both as an error and as an invalid format. Invalid and Unknow count
            // as errors too.
            boolean hasError = baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.Invalid || baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.Illegal || baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.Unknow;
            boolean isReadOnly = baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.WriteProtection;
            boolean isInvalidFormat = baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.Illegal;
            // isFormatted and isVerified are negative tests: any state except Unformat counts as
            // formatted, and any except Invalid counts as verified. For example, Illegal makes
            // hasError, isInvalidFormat, isFormatted and isVerified all true.
            boolean isFormatted = baseResult.getSDCardState() != DataCameraGetStateInfo.SDCardState.Unformat;
            boolean isFormatting = baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.Formating;
            boolean isFull = baseResult.getSDCardState() == DataCameraGetStateInfo.SDCardState.Full;
            boolean isVerified = baseResult.getSDCardState() != DataCameraGetStateInfo.SDCardState.Invalid;
            // isInserted comes from its own push flag, not from the state value, while sizes,
            // remaining shots and remaining time are copied as pushed.
            boolean isInserted = baseResult.getSDCardInsertState();
            int totalSpace = baseResult.getSDCardTotalSize();
            int remainingSpace = baseResult.getSDCardFreeSize();
            long availableCaptureCount = baseResult.getRemainedShots();
            int availableRecordingTime = baseResult.getRemainedTime();
            this.sdCardStateBuilder.isInitializing(isInitializing).hasError(hasError).isReadOnly(isReadOnly).isInvalidFormat(isInvalidFormat).isFormatted(isFormatted).isFormatting(isFormatting).isFull(isFull).isVerified(isVerified).isInserted(isInserted).totalSpace(totalSpace).remainingSpace(remainingSpace).availableCaptureCount(availableCaptureCount).availableRecordingTime(availableRecordingTime);
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    BaseCamera.this.cameraUpdatedSDCardStateCallback.onUpdate(BaseCamera.this.sdCardStateBuilder.build());
                }
            });
        }
        // The system part sets the shooting, recording, heat, error and timing flags. The
        // raw-shooting flag in the same builder comes from the shot-params handler.
        if (this.cameraUpdatedSystemStateCallback != null && this.systemStateBuilder != null) {
            boolean isTimePhotoing = baseResult.getIsTimePhotoing();
            boolean isShootingBurstPhoto = baseResult.getPhotoState() == PhotoState.Multiple;
            boolean isShootingSinglePhoto = baseResult.getPhotoState() == PhotoState.Single;
            // Recording counts as true both while starting and once started.
            boolean isRecording = baseResult.getRecordState() == RecordType.STARTING || baseResult.getRecordState() == RecordType.START;
            boolean isOverHeating = baseResult.getHotState();
            boolean hasError2 = baseResult.getSensorState();
            int videoRecordTime = baseResult.getVideoRecordTime();
            boolean isStoring = baseResult.getIsStoring();
            boolean isShootingRAWBurstPhoto = baseResult.getPhotoState() == PhotoState.RawBurst;
            this.systemStateBuilder.isShootingRAWBurstPhoto(isShootingRAWBurstPhoto).isShootingIntervalPhoto(isTimePhotoing).isShootingBurstPhoto(isShootingBurstPhoto).isShootingSinglePhoto(isShootingSinglePhoto).isRecording(isRecording).isOverHeating(isOverHeating).hasError(hasError2).currentVideoRecordingTimeInSeconds(videoRecordTime);
            // Map the protocol work mode onto the SDK camera mode value.
            int mode = baseResult.getMode().value();
            // For example, a pushed 6 becomes 2 and 8 becomes 5. A 2 becomes 4 only when
            // isMediaDownModeMapValue2 reads true, and values without a case, such as 1, go
            // unchanged to CameraMode.find.
            switch (mode) {
                case 2:
                    if (isMediaDownModeMapValue2()) {
                        mode = 4;
                        break;
                    }
                    break;
                case 6:
                    mode = 2;
                    break;
                case 7:
                    mode = 4;
                    break;
                case 8:
                    mode = 5;
                    break;
                default:
                    break;
            }
            this.systemStateBuilder.mode(CameraMode.find(mode)).isPhotoStoring(isStoring);
            // As in the shot-params handler, the listener and builder are captured so the runnable
            // does not depend on the fields still being set when it runs.
            final SystemState.Callback systemStateCallback = this.cameraUpdatedSystemStateCallback;
            final SystemState.Builder stateBuilder = this.systemStateBuilder;
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    systemStateCallback.onUpdate(stateBuilder.build());
                }
            });
        }
    }

    /**
     * Handles new-file pushes. It logs the fields, notifies the media-file listener, and during
     * timed shooting may fetch one preview bitmap per new file index.
     */
    public void onEventBackgroundThread(DataCameraGetPushRecordingName backgroungFileNameList) {
        DJILog.d(TAG, "DataCameraGetPushRecordingName media type: " + ((int) backgroungFileNameList.getFileType()));
        DJILog.d(TAG, "DataCameraGetPushRecordingName index: " + backgroungFileNameList.getIndex());
        DJILog.d(TAG, "DataCameraGetPushRecordingName length: " + backgroungFileNameList.getSize());
        DJILog.d(TAG, "DataCameraGetPushRecordingName time: " + backgroungFileNameList.getTime());
        DJILog.d(TAG, "DataCameraGetPushRecordingName getTimeParamsType: " + DataCameraGetPushShotParams.getInstance().getTimeParamsType());
        // The condition reduces to this: a listener exists, and either the state version is below
        // 4, no timed shooting is active, or the time-params type is not 2. For example, version 4
        // with timed shooting and type 2 suppresses the notice, while type 1 sends it.
        if (this.generatedNewMediaFileCallback != null && (DataCameraGetPushStateInfo.getInstance().getVerstion() < 4 || ((DataCameraGetPushShotParams.getInstance().getTimeParamsType() != 2 && DataCameraGetPushStateInfo.getInstance().getIsTimePhotoing()) || !DataCameraGetPushStateInfo.getInstance().getIsTimePhotoing()))) {
            final MediaFile.Callback mediaFileCallback = this.generatedNewMediaFileCallback;
            // The MediaFile is built from the push: size, index as id, media type found from the
            // type byte, and the raw time kept alongside its parsed form.
            final MediaFile file = new MediaFile.Builder().fileSize(backgroungFileNameList.getSize()).id(backgroungFileNameList.getIndex()).mediaType(MediaFile.MediaType.find(backgroungFileNameList.getFileType())).timeCreatedOrg(backgroungFileNameList.getTime()).timeCreated(MediaFile.parseTime(backgroungFileNameList.getTime())).build();
            CallbackUtils.dispatch(new Runnable() {
                public void run() {
                    mediaFileCallback.onNewFile(file);
                }
            });
        }
        // Previews need a preview listener, active timed shooting, file type 0, time-lapse support
        // and state version 4 or more. The notice above and this preview can both fire for one
        // push.
        if (this.generatedTimeLapsePreviewCallback != null && DataCameraGetPushStateInfo.getInstance().getIsTimePhotoing() && backgroungFileNameList.getFileType() == (byte) 0 && isTimeLapseSupported() && DataCameraGetPushStateInfo.getInstance().getVerstion() >= 4) {
            MediaFile timeLapseFile = new MediaFile.Builder().id(backgroungFileNameList.getIndex()).timeCreatedOrg(backgroungFileNameList.getTime()).timeCreated(MediaFile.parseTime(backgroungFileNameList.getTime())).subIndex(0).fileSize(backgroungFileNameList.getSize()).mediaType(MediaFile.MediaType.find(backgroungFileNameList.getFileType())).build();
            // A preview is fetched once per new index. The index is recorded before the fetch, so
            // repeated pushes for the same file, or a failed fetch, do not lead to another
            // request.
            if (backgroungFileNameList.getIndex() != this.timelapseFpvIndex) {
                this.timelapseFpvIndex = backgroungFileNameList.getIndex();
                // The mediaManager check and the fetch call run under this object's monitor. When
                // no manager exists yet, nothing is fetched, yet the index stays recorded.
                synchronized (this) {
                    if (this.mediaManager != null) {
                        this.mediaManager.fetchTimelapsePreviewImage(timeLapseFile, new MediaManager.DownloadListener<Bitmap>() {
                            // Start, rate and progress events are not used; only the finished
                            // bitmap is forwarded.
                            public void onStart() {
                            }

                            public void onRateUpdate(long total, long current, long persize) {
                            }

                            public void onProgress(long total, long current) {
                            }

                            // The listener field is read again when the runnable runs, so clearing
                            // it with setTimeLapsePreviewCallback(null) drops a preview still in
                            // flight.
                            public void onSuccess(final Bitmap data) {
                                CallbackUtils.dispatch(new Runnable() {
                                    public void run() {
                                        if (BaseCamera.this.generatedTimeLapsePreviewCallback != null) {
                                            BaseCamera.this.generatedTimeLapsePreviewCallback.onGenerate(data);
                                        }
                                    }
                                });
                            }

                            // Failures are dropped without telling the listener, and the stored
                            // index prevents a retry for this file.
                            public void onFailure(DJIError error) {
                            }
                        });
                    }
                }
            }
        }
    }
}
