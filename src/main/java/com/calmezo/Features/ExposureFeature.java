/*
 * Keeps the camera's auto-exposure mode, metering point, exposure compensation, manual exposure
 * config and anti-banding mode as persisted live properties in one static holder, and keeps them
 * in step with the camera in both directions. Camera state flows in through observers that copy
 * values into the properties, and caller requests flow out through setAutoExposure and
 * setExposureValue to CameraManager. Any change to connection, video settings, anti-banding or the
 * exposure config recomputes the base shutter and the reachable light-value range. The
 * lifecycle-bound observers are attached in registerObserver on ON_CREATE, while a few forever
 * observers are set up once in the static initializer.
 */
package com.calmezo.Features;

import android.arch.lifecycle.LiveData;
import android.graphics.PointF;
import android.util.Range;

import com.calmezo.camera.CameraManager;
import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.camera.utils.ExposureTools;
import com.calmezo.persistence.PropertyManager;
import com.calmezo.settings.VideoSettings;

import common.CameraCapabilities;
import common.FrameDurationListener;
import common.LifecycleHost;
import common.LifecycleModel;
import common.LifecycleWatcher;
import common.MutableLiveValue;
import common.OnLifecycle;
import com.calmezo.persistence.PropertyLiveData;
import common.PropertyRef;
import common.PropertyRefImpl;
import common.ReflectionSupport;
import common.TaskContext;
import common.TaskDispatchers;
import common.TaskJob;
import common.TaskJobImpl;
import common.TaskScope;
import common.TaskScopes;
import android.arch.lifecycle.Observer;

/**
 * Holds the persisted auto and manual exposure state and keeps it in sync with the camera.
 */
public final class ExposureFeature implements LifecycleWatcher {
    private static final PropertyLiveData<Integer> aeMode;
    private static final PropertyLiveData<Integer> aeState;
    public static final ExposureFeature instance;
    private static final MutableLiveValue<Range<Float>> lvRangeLiveData;
    /**
     * Property handles in a fixed order (AE state, AE mode, metering point, compensation, exposure
     * config, LV, ISO priority, anti-banding), so each setter passes the handle at the index
     * matching the property it writes.
     */
    public static final PropertyRef[] propertyDelegates;
    private static final TaskScope defaultScope;
    private static final PropertyLiveData<PointF> aeMeteringPoint;
    private static final PropertyLiveData aeStateProperty;
    /**
     * Each public *Property field refers to the same object as its private typed field, so a write
     * through either one is seen through both.
     */
    public static final PropertyLiveData aeModeProperty;
    private static final PropertyLiveData aeMeteringPointProperty;
    public static final PropertyLiveData exposureCompensationProperty;
    private static final PropertyLiveData<ExposureConfig> exposureConfig;
    public static final PropertyLiveData exposureConfigProperty;
    private static final PropertyLiveData<Float> lv;
    public static final PropertyLiveData lvProperty;
    private static final PropertyLiveData<Float> isoPriority;
    public static final PropertyLiveData isoPriorityProperty;
    private static final PropertyLiveData<Integer> antibandingMode;
    public static final PropertyLiveData antibandingModeProperty;
    private static FrameDurationListener frameDurationListener;
    /**
     * Kept apart from the locked argument of setAutoExposure, which is handed to the camera and
     * not stored here.
     */
    private static boolean locked;
    private static final Observer<Integer> cameraConnectionStateObserver;
    private static final Observer<Integer> cameraExposureConfigObserver;
    private static final Observer<ExposureConfig> cameraExposureStateObserver;
    private static final Observer<Float> isoPriorityObserver;
    private static final Observer<Float> lvObserver;
    private static final Observer<ExposureConfig> exposureConfigObserver;
    private static final PropertyLiveData<Float> exposureCompensation;
    private static final Observer<Float> exposureCompensationObserver;
    private static final Observer<Integer> antibandingModeObserver;
    
    public static final boolean isLocked() {
        return locked;
    }
    
    public static final void setLocked(boolean locked) {
        ExposureFeature.locked = locked;
    }
    
    public static final TaskScope getDefaultScope() {
        return defaultScope;
    }
    
    public static final void updateBaseShutter() {
        // Read into a local so one listener is both null-checked and called, even if another
        // thread replaces the field in between.
        FrameDurationListener listener = frameDurationListener;
        if (listener != null) {
            int mode = ((Number) antibandingModeProperty.getValue()).intValue();
            long frameDuration;
            // 50 Hz and 60 Hz anti-banding pin the base shutter to the mains flicker period
            if (mode == 1) {
                frameDuration = 20000000L;
            } else if (mode == 2) {
                frameDuration = 16666666L;
            } else {
                // Without 50 or 60 Hz anti-banding, one frame lasts 1e9 ns divided by the frame
                // rate; at 30 fps that is 33,333,333 ns. This is integer division, so a frame rate
                // of zero throws ArithmeticException.
                frameDuration = 1000000000L / ((Number) VideoSettings.frameRate.getValue()).intValue();
            }
            listener.onFrameDuration(frameDuration);
        }
        // Runs even when no listener is set, so the LV range is refreshed on every call.
        updateLVRange();
    }
    
    public static final void setFrameDurationListener(FrameDurationListener listener) {
        frameDurationListener = listener;
    }
    
    public static final void refreshLvRange() {
        updateLVRange();
    }
    
    public static PropertyLiveData<Integer> getAeMode() {
        return aeMode;
    }
    
    public static final void setAeState(int state) {
        aeStateProperty.set(propertyDelegates[0], state);
    }
    
    public static PropertyLiveData<Integer> getAeState() {
        return aeState;
    }
    
    public static PropertyLiveData<ExposureConfig> getExposureConfig2() {
        return exposureConfig;
    }
    
    public static PropertyLiveData<Float> getIsoPriority2() {
        return isoPriority;
    }
    
    public static PropertyLiveData<Integer> getAntibandingMode2() {
        return antibandingMode;
    }
    
    public static MutableLiveValue<Range<Float>> getLvRangeLiveData() {
        return lvRangeLiveData;
    }
    
    public static Range<Float> getLvRange() {
        Range<Float> value = lvRangeLiveData.getValue();
        // Until a range has been computed, callers get 2 to 16 instead of null.
        return value == null ? new Range<Float>(2.0F, 16.0F) : value;
    }
    
    public static FrameDurationListener getFrameDurationListener() {
        return frameDurationListener;
    }
    
    @OnLifecycle(event = LifecycleModel.Event.ON_CREATE)
    private final void registerObserver(LifecycleHost owner) {
        // Each observer is removed before it is added again, so repeated ON_CREATE events leave it
        // attached once, bound to the newest owner.
        isoPriority.removeObserver(isoPriorityObserver);
        isoPriority.observe(owner, isoPriorityObserver);
        lv.removeObserver(lvObserver);
        lv.observe(owner, lvObserver);
        exposureConfig.removeObserver(exposureConfigObserver);
        exposureConfig.observe(owner, exposureConfigObserver);
        exposureCompensation.removeObserver(exposureCompensationObserver);
        exposureCompensation.observe(owner, exposureCompensationObserver);
        antibandingMode.removeObserver(antibandingModeObserver);
        antibandingMode.observe(owner, antibandingModeObserver);
        CameraManager.getConnectionState().removeObserver(cameraConnectionStateObserver);
        CameraManager.getConnectionState().observe(owner, cameraConnectionStateObserver);
        // The observer named for the exposure config is attached to the camera's exposure state
        // and feeds setAeState, and the next pair does the reverse; the code is what counts here,
        // not the names.
        CameraManager.getCameraState().exposureState.removeObserver(cameraExposureConfigObserver);
        CameraManager.getCameraState().exposureState.observe(owner, cameraExposureConfigObserver);
        CameraManager.getCameraState().exposureConfig.removeObserver(cameraExposureStateObserver);
        CameraManager.getCameraState().exposureConfig.observe(owner, cameraExposureStateObserver);
        // Only AE mode, metering point and exposure config are handed to PropertyManager here.
        PropertyManager.getInstance().register(aeMode);
        PropertyManager.getInstance().register(aeMeteringPoint);
        PropertyManager.getInstance().register(exposureConfig);
    }
    
    private static void updateLVRange() {
        // The range is left unchanged while the target frame rate is unsupported.
        if (!isFrameRateSupported()) {
            return;
        }
        Range<Integer> isoRange = CameraManager.getCameraInfo().isoRange;
        Range<Long> exposureTimeRange = CameraManager.getCameraInfo().exposureTimeRange;
        ExposureTools tools = ExposureTools.INSTANCE;
        // Lowest ISO at the shortest exposure meters the brightest scene
        float maxLv = tools.calculateLV(((ExposureConfig) exposureConfigProperty.getValue()).aperture,
                isoRange.getLower(), exposureTimeRange.getLower());
        // Highest ISO over a whole frame meters the darkest scene
        long frameDuration = ((Number) CameraManager.getCameraState().frameDuration.getValue()).longValue();
        // Frame duration bounds the longest usable exposure, so both limits share the current
        // aperture and differ only in ISO and time.
        float minLv = tools.calculateLV(((ExposureConfig) exposureConfigProperty.getValue()).aperture,
                isoRange.getUpper(), frameDuration);
        // android.util.Range needs minLv no greater than maxLv, or its constructor throws.
        lvRangeLiveData.postValue(new Range<Float>(minLv, maxLv));
    }
    
    /**
     * Bits of {@code mask} replace the arguments with their defaults:
     * 1 the stored AE mode, 2 unlocked, 4 no metering point.
     */
    public static void setAutoExposure(int mode, boolean locked, PointF point, int mask) {
        // Example: setExposureValue passes mode 5 with mask 6; bit 1 is clear, so mode 5 is kept,
        // and bits 2 and 4 force the camera unlocked with no metering point.
        if ((mask & 1) != 0) {
            mode = ((Number) aeModeProperty.getValue()).intValue();
        }
        applyAutoExposure(mode, (mask & 2) != 0 ? false : locked, (mask & 4) != 0 ? null : point);
    }
    
    private static void applyAutoExposure(int mode, boolean locked, PointF point) {
        // A mode-5 request is dropped before any state changes when the frame rate is unsupported,
        // so the stored mode, point and compensation stay as they were.
        if (mode == 5 && !isFrameRateSupported()) {
            return;
        }
        aeModeProperty.set(propertyDelegates[1], mode);
        // A null point keeps the stored metering point instead of clearing it.
        if (point != null) {
            aeMeteringPointProperty.set(propertyDelegates[2], point);
        }
        CameraManager.setAutoExposure(mode, locked, point);
        // Unlocking resets exposure compensation to zero, but a locked request keeps the current
        // value.
        if (!locked) {
            exposureCompensationProperty.set(propertyDelegates[3], 0.0F);
        }
    }
    
    public static boolean isFrameRateSupported() {
        CameraCapabilities.FrameRateSupport support = CameraManager.getCameraInfo().frameRateSupport;
        // Only the upper end of the target frame-rate range is checked.
        int targetFrameRate = ((Number) CameraManager.getCameraState().targetFrameRateRange.getUpper()).intValue();
        return support.supports(targetFrameRate);
    }
    
    public static boolean isExposureCompensationSupported() {
        return CameraManager.getCameraInfo().exposureCompensationSteps > 0;
    }
    
    public static boolean isManualExposureSupported() {
        return CameraManager.getCameraInfo().manualExposureSupported;
    }
    
    public static void setExposureValue(float exposureValue) {
        // ISO and shutter are read before the mode switch, so the new config carries the values
        // that were stored when the call started.
        int iso = ((ExposureConfig) exposureConfigProperty.getValue()).iso;
        long shutter = ((ExposureConfig) exposureConfigProperty.getValue()).shutter;
        setAutoExposure(5, false, null, 6);
        // This checks the same condition that makes setAutoExposure ignore mode 5, so an
        // unsupported frame rate leaves both the mode and the config untouched.
        if (isFrameRateSupported()) {
            exposureConfigProperty.set(propertyDelegates[4], new ExposureConfig(exposureValue, iso, shutter));
        }
    }
    
    private ExposureFeature() {
        super();
    }
    
    static {
        // Built first because every setter below indexes this array.
        propertyDelegates = new PropertyRef[]{
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "AEState", "getAEState()I")),
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "AEMode", "getAEMode()I")),
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "AEMeteringPoint", "getAEMeteringPoint()Landroid/graphics/PointF;")),
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "exposureCompensation", "getExposureCompensation()F")),
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "exposureConfig", "getExposureConfig()Lcom/calmezo/camera/utils/ExposureConfig;")),
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "LV", "getLV()F")),
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "isoPriority", "getIsoPriority()F")),
                (PropertyRef) ReflectionSupport.property(new PropertyRefImpl(ReflectionSupport.classOf(ExposureFeature.class),
                        "antibandingMode", "getAntibandingMode()I"))};
        instance = new ExposureFeature();
        // The persisted defaults are AE mode 4, a centred metering point, zero compensation and
        // anti-banding mode 3.
        aeMode = new PropertyLiveData<>("ae_mode", Integer.valueOf(4));
        aeState = new PropertyLiveData<>("ae_state", Integer.valueOf(0), (byte) 0);
        aeMeteringPoint = new PropertyLiveData<>("ae_metering_point", new PointF(0.5F, 0.5F), (byte) 0);
        Float zero = Float.valueOf(0.0F);
        exposureCompensation = new PropertyLiveData<>("ec", zero, (byte) 0);
        exposureConfig = new PropertyLiveData<>("exposure_config", new ExposureConfig(2.0F, 100, 41666666L), (byte) 0);
        lv = new PropertyLiveData<>("lv", Float.valueOf(5.0F), (byte) 0);
        isoPriority = new PropertyLiveData<>("iso_priority", zero);
        antibandingMode = new PropertyLiveData<>("antibanding_mode", Integer.valueOf(3));
        aeStateProperty = aeState;
        aeModeProperty = aeMode;
        aeMeteringPointProperty = aeMeteringPoint;
        exposureCompensationProperty = exposureCompensation;
        exposureConfigProperty = exposureConfig;
        lvProperty = lv;
        isoPriorityProperty = isoPriority;
        antibandingModeProperty = antibandingMode;
        lvRangeLiveData = new MutableLiveValue<>();
        TaskContext context = (TaskContext) TaskDispatchers.defaultDispatcher();
        // The scope gets its own job unless the context already carries one
        defaultScope = (TaskScope) new TaskScopes.Internal.ContextTaskScope(
                context.get((TaskContext.Key) TaskJob.KEY) == null
                        ? context.plus((TaskContext) (TaskJob) new TaskJobImpl('\0'))
                        : context);
        // These forever observers outlive any lifecycle owner. They come after every property is
        // assigned because observeForever may deliver a current value at once, and the callbacks
        // read those properties.
        CameraManager.getConnectionState().observeForever((Observer<Integer>) state -> updateLVRange());
        VideoSettings.getSettingsLiveData().observeForever((Observer) value -> updateBaseShutter());
        // The camera's reported anti-banding mode is copied into the stored property, which then
        // reaches updateBaseShutter through antibandingModeObserver once registerObserver has run.
        antibandingMode.addSource((LiveData) CameraManager.getCameraState().antibandingMode,
                (Observer<Integer>) mode -> antibandingModeProperty.set(propertyDelegates[7], mode));
        cameraConnectionStateObserver = state -> updateBaseShutter();
        cameraExposureConfigObserver = state -> setAeState(state);
        // Copying the camera's config into the property also fires exposureConfigObserver, which
        // recomputes the LV range.
        cameraExposureStateObserver = config -> exposureConfigProperty.set(propertyDelegates[4], config);
        isoPriorityObserver = value -> { };
        lvObserver = value -> { };
        exposureConfigObserver = config -> updateLVRange();
        exposureCompensationObserver = value -> { };
        // Assigned last, but only used by registerObserver, which runs after class initialization
        // has finished.
        antibandingModeObserver = mode -> updateBaseShutter();
    }
}
