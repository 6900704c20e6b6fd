/*
 * Keeps the app's focus settings (focus mode, AF state, metering point, focus distance) in
 * persisted live properties and keeps them in step with the camera in both directions. Callers
 * change focus through setAutoFocus, which stores the mode, works out a camera AF mode and a
 * metering rectangle, and passes them to CameraManager. After registerObserver runs on ON_CREATE,
 * four observers carry camera reports back into the properties and push manual focus distances out
 * to the camera. A timestamp shared by setAutoFocus and the mode observer keeps the camera's
 * immediate answer to a local change from overwriting it. A permanent observer on the hardware AF
 * state re-applies the manual distance.
 */
package com.calmezo.Features;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.util.Range;

import com.calmezo.camera.CameraManager;
import com.calmezo.persistence.PropertyLiveData;
import com.calmezo.persistence.PropertyManager;
import com.calmezo.utils.thread.ThreadPool;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import device.DeviceModel;
import device.FocusSupport;

/**
 * Single shared instance whose static fields hold all state; it is a LifecycleObserver only so
 * that ON_CREATE can bind the observers.
 */
public final class FocusFeature implements LifecycleObserver {
    /**
     * Property references in a fixed order, used as keys in the PropertyLiveData setValue calls:
     * index 0 is AFMode, 1 AFState, 2 AFMeteringPoint, 3 focusDistance; indexes 4 to 7 name the
     * lazily created observers.
     */
    public static final KProperty[] delegatedProperties;
    public static final FocusFeature INSTANCE;
    private static final PropertyLiveData<Integer> AFModeLD;
    private static final PropertyLiveData<Integer> AFStateLD;
    /**
     * Range that setAutoFocus clamps touch coordinates into, so that a 0.2-wide square around the
     * point stays inside 0..1.
     */
    private static final Range<Float> activeRange;
    /**
     * Same object as AFModeLD, typed raw so the observers and setAutoFocus can read it with
     * getValue and a Number cast.
     */
    public static final PropertyLiveData AFModeDelegate;
    private static final PropertyLiveData<PointF> AFMeteringPointLD;
    private static final PropertyLiveData AFStateDelegate;
    private static final PropertyLiveData AFMeteringPointDelegate;
    private static final PropertyLiveData<Float> focusDistanceLD;
    public static final PropertyLiveData focusDistanceDelegate;
    /**
     * Read once from the camera capabilities when the class loads, so it does not follow later
     * capability changes.
     */
    private static final Range<Float> focusRange;
    /**
     * Centre square from 0.4 to 0.6 on both axes, used as the metering region when no touch point
     * applies.
     */
    private static final RectF rectCenterPoint;
    private static boolean isLocked;
    /**
     * Set by setAutoFocus just before applyAutoFocus; starts at 0, so the first camera mode report
     * is never suppressed.
     */
    private static long afModeTimestamp;
    /**
     * Camera-side AF mode, separate from the stored AFMode; setAutoFocus derives it, and the mode
     * observer overwrites it with what the camera reports.
     */
    private static int internalAFMode;
    /**
     * Each observer sits behind a Lazy, so every call gets the same instance and
     * registerObserver's removeObserver can find the one added earlier.
     */
    private static final Lazy innerFocusDistanceObserverDelegate;
    private static final Lazy focusDistanceObserverDelegate;
    private static final Lazy focusStateObserverDelegate;
    private static final Lazy focusModeObserverDelegate;

    static {
        KProperty[] kPropertyArr = new KProperty[8];
        kPropertyArr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "AFMode", "getAFMode()I"));
        kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "AFState", "getAFState()I"));
        kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "AFMeteringPoint", "getAFMeteringPoint()Landroid/graphics/PointF;"));
        kPropertyArr[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "focusDistance", "getFocusDistance()F"));
        kPropertyArr[4] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "innerFocusDistanceObserver", "getInnerFocusDistanceObserver()Landroid/arch/lifecycle/Observer;"));
        kPropertyArr[5] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "focusDistanceObserver", "getFocusDistanceObserver()Landroid/arch/lifecycle/Observer;"));
        kPropertyArr[6] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "focusStateObserver", "getFocusStateObserver()Landroid/arch/lifecycle/Observer;"));
        kPropertyArr[7] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FocusFeature.class), "focusModeObserver", "getFocusModeObserver()Landroid/arch/lifecycle/Observer;"));
        delegatedProperties = kPropertyArr;
        INSTANCE = new FocusFeature();
        activeRange = new Range<>(Float.valueOf(0.1f), Float.valueOf(0.9f));
        new RectF(0.2f, 0.2f, 0.8f, 0.8f);
        rectCenterPoint = new RectF(0.4f, 0.4f, 0.6f, 0.6f);
        // AF mode starts at 4 and AF state at 0; the metering point starts at the frame centre and
        // the distance at 0.
        AFModeLD = new PropertyLiveData("af_mode", 4);
        AFStateLD = new PropertyLiveData("af_state", 0, (byte) 0);
        AFMeteringPointLD = new PropertyLiveData("af_metering_point", new PointF(0.5f, 0.5f), (byte) 0);
        focusDistanceLD = new PropertyLiveData("focus_distance", Float.valueOf(0.0f), (byte) 0);
        AFModeDelegate = AFModeLD;
        AFStateDelegate = AFStateLD;
        AFMeteringPointDelegate = AFMeteringPointLD;
        focusDistanceDelegate = focusDistanceLD;
        CameraManager cameraManager = CameraManager.INSTANCE;
        // Touches the camera capabilities during class loading, so CameraManager must be able to
        // answer before FocusFeature is first used.
        focusRange = CameraManager.getCapabilities().focusRange;
        internalAFMode = 3;
        // forwards the stored focus distance to the camera while focus is manual
        innerFocusDistanceObserverDelegate = LazyKt.lazy(new Function0<Observer<Float>>() {

            @Override
            public Observer<Float> invoke() {
                return new Observer<Float>() {

                    @Override
                    public void onChanged(Float distance) {
                        // A null distance or any mode other than 5 leaves the camera alone.
                        if (((Number) FocusFeature.AFModeDelegate.getValue()).intValue() == 5 && distance != null) {
                            CameraManager cameraManager = CameraManager.INSTANCE;
                            CameraManager.setFocusDistance(distance.floatValue());
                        }
                    }
                };
            }
        });
        // mirrors the distance reported by the camera while focus is not manual
        focusDistanceObserverDelegate = LazyKt.lazy(new Function0<Observer<Float>>() {

            @Override
            public Observer<Float> invoke() {
                return new Observer<Float>() {

                    @Override
                    public void onChanged(Float distance) {
                        if (distance != null) {
                            if (((Number) FocusFeature.AFModeDelegate.getValue()).intValue() != 5) {
                                // Writing the distance back here does not reach the camera,
                                // because the inner observer acts only in mode 5 and this branch
                                // runs only outside mode 5.
                                FocusFeature.focusDistanceDelegate.setValue(FocusFeature.delegatedProperties[3], distance.floatValue());
                            }
                        }
                    }
                };
            }
        });
        focusStateObserverDelegate = LazyKt.lazy(new Function0<Observer<Integer>>() {

            @Override
            public Observer<Integer> invoke() {
                return new Observer<Integer>() {

                    @Override
                    public void onChanged(Integer state) {
                        if (state != null) {
                            // Copies every non-null camera AF state into AFState unchanged.
                            FocusFeature.setAFState(state.intValue());
                        }
                    }
                };
            }
        });
        focusModeObserverDelegate = LazyKt.lazy(new Function0<Observer<Integer>>() {

            @Override
            public Observer<Integer> invoke() {
                return new Observer<Integer>() {

                    @Override
                    public void onChanged(Integer afMode) {
                        if (afMode != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // ignores camera reports that follow shortly after a mode change made here
                            if (currentTimeMillis - FocusFeature.getAfModeTimestamp() > 1000L) {
                                // Maps the camera-reported mode to a stored mode: 0 gives 5, 1
                                // gives 4, and any value other than 0, 1 or 3 gives 0. For 3, the
                                // stored mode stays 4 if it is already 4 and device AF is
                                // supported; otherwise it becomes 0. Example: the camera reports 3
                                // while AFMode is 4 on a device that passes isDeviceAFSupported,
                                // so AFMode stays 4.
                                FocusFeature.setInternalAFMode(afMode.intValue());
                                int internalMode = FocusFeature.getInternalAFMode();
                                int newMode = 4;
                                if (internalMode != 0) {
                                    if (internalMode != 1) {
                                        if (internalMode == 3) {
                                            if (FocusFeature.supportsContinuousAF()) {
                                                if (((Number) FocusFeature.AFModeDelegate.getValue()).intValue() != 4) {
                                                    newMode = 0;
                                                }
                                            } else {
                                                newMode = 0;
                                            }
                                        } else {
                                            newMode = 0;
                                        }
                                    }
                                } else {
                                    newMode = 5;
                                }
                                FocusFeature.setAFMode(newMode);
                            }
                        }
                    }
                };
            }
        });
        CameraManager cameraManager2 = CameraManager.INSTANCE;
        // Registered with observeForever from the static initializer, so it lives as long as the
        // class and is never removed. It acts only when the hardware state is 2 and the stored
        // mode is 5.
        CameraManager.getHardwareAfState().observeForever(new Observer<Integer>() {

            @Override
            public void onChanged(Integer state) {
                if (state == null) {
                    return;
                }
                if (state.intValue() == 2) {
                    if (((Number) FocusFeature.AFModeDelegate.getValue()).intValue() == 5) {
                        ThreadPool threadPool = ThreadPool.INSTANCE;
                        // re-applies the manual focus distance after a delay
                        ThreadPool.schedule(new Runnable() {

                            @Override
                            public void run() {
                                CameraManager cameraManager = CameraManager.INSTANCE;
                                CameraManager.resetFocus();
                                CameraManager.setFocusDistance(((Number) FocusFeature.focusDistanceDelegate.getValue()).floatValue());
                            }
                        }, 1300L, TimeUnit.MILLISECONDS);
                    }
                }
            }
        });
    }

    /**
     * Private so that only INSTANCE exists.
     */
    private FocusFeature() {
    }

    public static final long getAfModeTimestamp() {
        return afModeTimestamp;
    }

    public static final void setInternalAFMode(int mode) {
        internalAFMode = mode;
    }

    /**
     * Public wrapper over the private device check, so the mode observer and callers get the same
     * answer.
     */
    public static final boolean supportsContinuousAF() {
        return isDeviceAFSupported();
    }

    public static final int getInternalAFMode() {
        return internalAFMode;
    }

    public static PropertyLiveData<Integer> getAfModeProperty() {
        return AFModeLD;
    }

    public static PropertyLiveData<Integer> getAfStateProperty() {
        return AFStateLD;
    }

    /**
     * Returns the range captured at class load, not a fresh capabilities query.
     */
    public static Range<Float> getFocusRange() {
        return focusRange;
    }

    /**
     * Each binding is removed before it is added again. Because the Lazy observers are single
     * instances, a repeated ON_CREATE or a new owner leaves one registration per source rather
     * than duplicates.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void registerObserver(LifecycleOwner lifecycleOwner) {
        PropertyLiveData propertyLiveData = focusDistanceLD;
        // Observers bound here use the owner's lifecycle, so they stop when the owner is
        // destroyed, unlike the hardware AF state observer.
        propertyLiveData.removeObserver((Observer) innerFocusDistanceObserverDelegate.getValue());
        propertyLiveData.observe(lifecycleOwner, (Observer) innerFocusDistanceObserverDelegate.getValue());
        CameraManager cameraManager = CameraManager.INSTANCE;
        CameraManager.getFocusState().afModeLiveData.removeObserver((Observer) focusModeObserverDelegate.getValue());
        CameraManager cameraManager2 = CameraManager.INSTANCE;
        CameraManager.getFocusState().afModeLiveData.observe(lifecycleOwner, (Observer) focusModeObserverDelegate.getValue());
        CameraManager cameraManager3 = CameraManager.INSTANCE;
        CameraManager.getFocusState().distanceLiveData.removeObserver((Observer) focusDistanceObserverDelegate.getValue());
        CameraManager cameraManager4 = CameraManager.INSTANCE;
        CameraManager.getFocusState().distanceLiveData.observe(lifecycleOwner, (Observer) focusDistanceObserverDelegate.getValue());
        CameraManager cameraManager5 = CameraManager.INSTANCE;
        CameraManager.getFocusState().afStateLiveData.removeObserver((Observer) focusStateObserverDelegate.getValue());
        CameraManager cameraManager6 = CameraManager.INSTANCE;
        CameraManager.getFocusState().afStateLiveData.observe(lifecycleOwner, (Observer) focusStateObserverDelegate.getValue());
        // Only the mode, metering point and distance are handed to PropertyManager; AFState is
        // not.
        PropertyManager.getInstance().register(AFModeLD);
        PropertyManager.getInstance().register(AFMeteringPointLD);
        PropertyManager.getInstance().register(focusDistanceLD);
    }

    /**
     * defaultsMask selects defaults: bit 1 keeps the current stored mode, bit 2 keeps the previous
     * lock flag, bit 4 drops the point. Example: mask 5 re-applies the current mode with no touch
     * point and uses the locked argument as given.
     */
    public static void setAutoFocus(int mode, boolean locked, PointF point, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            LiveData liveData = AFModeDelegate;
            mode = ((Number) liveData.getValue()).intValue();
        }
        if ((defaultsMask & 2) != 0) {
            locked = isLocked;
        }
        if ((defaultsMask & 4) != 0) {
            point = (PointF) null;
        }
        // The stored mode is written before the camera call, so property observers see the new
        // mode even when the camera later reports something else.
        AFModeDelegate.setValue(delegatedProperties[0], mode);
        // camera AF mode derived from the requested focus mode
        int newInternalMode = 0;
        // Mode 5 maps to camera mode 0. Any other mode maps to 1 only when the device check fails
        // and the mode is not 0; otherwise it maps to 4 with sensor AF or 3 without. Example: mode
        // 4 on a device that passes the check and lacks sensor AF gives 3.
        if (mode != 5) {
            newInternalMode = isDeviceAFSupported() || mode == 0 ? (FocusSupport.hasSensorAf() ? 4 : 3) : 1;
        }
        internalAFMode = newInternalMode;
        RectF rectF = null;
        // Modes 1 and 3, and mode 4 without a point, meter on the centre square. Mode 4 with a
        // point meters around it, and any other mode sends a null region.
        if (mode != 1) {
            if (mode == 3) {
                rectF = rectCenterPoint;
            } else if (mode == 4) {
                if (point != null) {
                    PropertyLiveData propertyLiveData = AFMeteringPointDelegate;
                    KProperty meteringPointProperty = delegatedProperties[2];
                    propertyLiveData.setValue(meteringPointProperty, point);
                    // Example: the point (0.95, 0.5) clamps to (0.9, 0.5) and gives the rectangle
                    // 0.8, 0.4, 1.0, 0.6.
                    Float clampedX = activeRange.clamp(Float.valueOf(point.x));
                    Float clampedY = activeRange.clamp(Float.valueOf(point.y));
                    rectF = new RectF(clampedX.floatValue() - 0.1f, clampedY.floatValue() - 0.1f, clampedX.floatValue() + 0.1f, clampedY.floatValue() + 0.1f);
                } else {
                    rectF = rectCenterPoint;
                }
            }
        } else {
            rectF = rectCenterPoint;
        }
        // Stamped before applyAutoFocus, so camera mode reports arriving within the next 1000 ms
        // are ignored by the mode observer.
        afModeTimestamp = System.currentTimeMillis();
        CameraManager cameraManager = CameraManager.INSTANCE;
        CameraManager.applyAutoFocus(internalAFMode, locked, rectF);
        // Stored only after the camera call, so bit 2 of a later call reuses this lock flag.
        isLocked = locked;
    }

    public static boolean isAFSupported() {
        CameraManager cameraManager = CameraManager.INSTANCE;
        return CameraManager.getCapabilities().afSupported;
    }

    public static boolean isFocusReticleSupported() {
        CameraManager cameraManager = CameraManager.INSTANCE;
        return CameraManager.getCapabilities().focusReticleCount > 0;
    }

    /**
     * Manual focus counts as supported when the range's ends differ. A range such as 0 to 0 means
     * it is not supported.
     */
    public static boolean isManualFocusSupported() {
        CameraManager cameraManager = CameraManager.INSTANCE;
        Float lower = CameraManager.getCapabilities().focusRange.getLower();
        CameraManager cameraManager2 = CameraManager.INSTANCE;
        return !Intrinsics.areEqual(lower, CameraManager.getCapabilities().focusRange.getUpper());
    }

    /**
     * Checks in order: blocked AF, then model-name prefixes when model checks are enabled, then
     * phase, contrast, laser or touch AF. The first true check returns true, and false comes back
     * only when every check fails.
     */
    private static boolean isDeviceAFSupported() {
        FocusSupport focusSupport = FocusSupport.INSTANCE;
        if (FocusSupport.hasBlockedAf()) {
            return true;
        }
        DeviceModel deviceModel = DeviceModel.INSTANCE;
        boolean isListedModel = false;
        if (DeviceModel.isModelCheckEnabled()) {
            // The prefixes are matched case-sensitively, because startsWith is called with
            // ignoreCase false.
            isListedModel = (DeviceModel.isModelCheckEnabled() && StringsKt.startsWith(Build.MODEL, "LIO-", false))
                    || (DeviceModel.isModelCheckEnabled() && StringsKt.startsWith(Build.MODEL, "TAS-", false));
        }
        if (isListedModel) {
            return true;
        }
        FocusSupport focusSupport2 = FocusSupport.INSTANCE;
        if (!FocusSupport.hasPhaseAf()) {
            focusSupport2 = FocusSupport.INSTANCE;
            if (!FocusSupport.hasContrastAf()) {
                focusSupport2 = FocusSupport.INSTANCE;
                if (!FocusSupport.hasLaserAf()) {
                    focusSupport2 = FocusSupport.INSTANCE;
                    if (!FocusSupport.hasTouchAf()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Writes only the stored mode; unlike setAutoFocus it sends nothing to the camera and leaves
     * the timestamp unchanged.
     */
    public static final void setAFMode(int mode) {
        AFModeDelegate.setValue(delegatedProperties[0], mode);
    }

    /**
     * Called by the state observer for each non-null camera AF state.
     */
    public static final void setAFState(int state) {
        AFStateDelegate.setValue(delegatedProperties[1], state);
    }
}
