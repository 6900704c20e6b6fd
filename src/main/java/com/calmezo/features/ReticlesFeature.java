/*
 * Keeps two shared ReticleState objects, one for focus and one for exposure, and turns taps,
 * scrolls and menu choices into flag changes followed by calls to FocusFeature.setMode and
 * ExposureFeature.setMode. The static initializer creates both states and wires a MediatorLiveData
 * that recomputes "both modes are 5" whenever either feature's mode live data changes. Once
 * registerObserver has run on a lifecycle owner's ON_CREATE, camera session, AE state and AF state
 * changes flow back through the observer singletons and overwrite the same flags. Every real flag
 * change posts the state object on its own liveData, which is what views observe.
 */
package com.calmezo.features;

import android.graphics.PointF;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.calmezo.camera.CameraManager;
import com.calmezo.settings.VideoSettings;
import com.calmezo.view.ReticleView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import util.ExposureUpdater;
import util.FocusUpdater;
import util.Utils;

/**
 * All state and behaviour are static; the single instance exists only so registerObserver can be
 * attached to a lifecycle.
 */
public final class ReticlesFeature implements LifecycleObserver {
    public static final ReticlesFeature instance;
    public static final ReticleState exposureState;
    public static final ReticleState focusState;
    /**
     * Scalar positions produced by Utils.fromScreenToScalar; they stay at (0,0) until the first
     * scroll and are handed to setMode on lock-toggling clicks.
     */
    private static PointF focusPosition;
    private static PointF exposurePosition;
    /**
     * Lazy, so the session observer is only fetched when registerObserver first calls getValue.
     */
    private static final Lazy cameraSessionObserverDelegate;
    private static final Observer<Integer> exposureStateObserver;
    private static final Observer<Integer> focusStateObserver;
    /**
     * Lazy MediatorLiveData<Boolean>; FocusManualObserver and ExposureManualObserver post true
     * into it only while both feature modes equal 5.
     */
    public static final Lazy manualStateLiveDataDelegate;

    static {
        instance = new ReticlesFeature();
        exposureState = new ReticleState((byte) 0);
        focusState = new ReticleState((byte) 0);
        focusPosition = new PointF();
        exposurePosition = new PointF();
        Function0 cameraSessionObserverInitializer = CameraSessionObserverFactory.INSTANCE;
        cameraSessionObserverDelegate = LazyKt.lazy(cameraSessionObserverInitializer);
        exposureStateObserver = ExposureStateObserver.INSTANCE;
        focusStateObserver = FocusStateObserver.INSTANCE;
        Function0 manualStateInitializer = MediatorLiveDataFactory.INSTANCE;
        manualStateLiveDataDelegate = LazyKt.lazy(manualStateInitializer);
        // Calling getValue here forces the mediator to be built during class initialisation. Its
        // sources are only observed while the mediator itself has active observers.
        MediatorLiveData manualStateLiveData = (MediatorLiveData) manualStateLiveDataDelegate.getValue();
        manualStateLiveData.addSource(FocusFeature.getModeLiveData(), FocusManualObserver.INSTANCE);
        MediatorLiveData manualStateLiveData1 = (MediatorLiveData) manualStateLiveDataDelegate.getValue();
        manualStateLiveData1.addSource(ExposureFeature.getModeLiveData(), ExposureManualObserver.INSTANCE);
    }

    private ReticlesFeature() {}

    public static ReticleState getExposureState() {
        return exposureState;
    }

    public static ReticleState getFocusState() {
        return focusState;
    }

    /** The reticle that the other phone shows first: the focus reticle. */
    public static ReticleState getPrimaryReticle() {
        return focusState;
    }

    /** The reticle that the other phone shows second: the exposure reticle. */
    public static ReticleState getSecondaryReticle() {
        return exposureState;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void registerObserver(LifecycleOwner owner) {
        // Removing first is required because LiveData.observe throws if the same observer is
        // already attached under a different owner, which would happen on a second ON_CREATE.
        CameraManager.getSessionState().removeObserver((Observer) cameraSessionObserverDelegate.getValue());
        CameraManager.getSessionState().observe(owner, (Observer) cameraSessionObserverDelegate.getValue());
        ExposureFeature.getAeState().removeObserver(exposureStateObserver);
        ExposureFeature.getAeState().observe(owner, exposureStateObserver);
        FocusFeature.getAfState().removeObserver(focusStateObserver);
        FocusFeature.getAfState().observe(owner, focusStateObserver);
    }

    /**
     * While tracking a touch, keepMask 3 keeps reticle and manual, so only locked flips, e.g.
     * unlocked becomes locked, and the new lock value is sent with the stored position. Otherwise
     * it acts only in manual mode, leaving it locked; toAE repeats the same updateState, which
     * setState then ignores as unchanged.
     */
    public static void onExposureReticleClicked(boolean isTrackingTouch) {
        if (isTrackingTouch) {
            ReticleState state = exposureState;
            ReticleState.updateState(state, false, false, !state.isLocked, 3);
            ExposureFeature.setMode(0, exposureState.isLocked, exposurePosition, 1);
            return;
        }
        if (exposureState.isManual) {
            ReticleState.updateState(exposureState, false, false, true, 1);
            toAE();
        }
    }

    /** Brings the exposure reticle's display up to date with the camera's exposure. */
    public static void refresh() {
        ExposureUpdater.getInstance().refresh();
    }

    /**
     * Returns after a refresh only when neither true manual exposure nor exposure compensation is
     * available; otherwise keepMask 5 keeps reticle and locked while switching manual on.
     */
    public static void toManualExposure() {
        if (!ExposureFeature.isManualSupported()) {
            if (!ExposureFeature.isExposureCompensationSupported()) {
                ExposureUpdater.getInstance().refresh();
                return;
            }
        }
        ReticleState.updateState(exposureState, false, true, false, 5);
        ExposureFeature.setMode(5, true, null, 4);
        if (!ExposureFeature.isManualSupported()) {
            if (ExposureFeature.isExposureCompensationSupported()) {
                // This runs after updateState because setState clears the compensation flag
                // whenever manual is false; here manual is already true, so the flag survives.
                // ExposureStateObserver counts this flag as manual, so the following mode 0 still
                // reads as manual.
                exposureState.exposureCompensationManualEnabled = true;
                ExposureFeature.setMode(0, true, null, 5);
            } else {
                exposureState.exposureCompensationManualEnabled = false;
            }
        } else {
            exposureState.exposureCompensationManualEnabled = false;
        }
        ExposureUpdater.getInstance().refresh();
    }

    /**
     * Skipped while the camera is busy or the exposure reticle is unsupported. The position is
     * stored even while locked, but the camera is only told about it when unlocked.
     */
    public static void onExposureReticleScrolled(ReticleView reticleView, View preview) {
        if (!CameraManager.isBusy()) {
            if (ExposureFeature.isReticleSupported()) {
                boolean rotated = Screen.isRotated();
                Screen.DisplayInfo displayInfo = Screen.displayInfoDelegate.value;
                // Portrait when the display is taller than wide, e.g. 1080x2340 gives true.
                boolean portrait = displayInfo.size.y > displayInfo.size.x;
                float centerX = reticleView.getX() + reticleView.getWidth() / 2;
                float centerY = reticleView.getY() + reticleView.getWidth() / 2;
                float previewWidth = preview.getWidth();
                float previewHeight = preview.getHeight();
                // XOR: the image counts as mirrored when exactly one of flipped and the mirrored
                // setting is set; both set cancel out.
                boolean mirrored = VideoSettings.flipped ^ VideoSettings.mirroredData.getValue();
                float zoomRatio;
                // The zoom ratio only enters the conversion in zoom mode 1; any other mode
                // converts as if unzoomed.
                if (ZoomFeature.getZoomMode() == 1) {
                    zoomRatio = ((Number) ZoomFeature.zoomRatio.getValue()).floatValue();
                } else {
                    zoomRatio = 1.0F;
                }
                PointF point = Utils.fromScreenToScalar(rotated, portrait, mirrored, centerX, centerY, previewWidth,
                        previewHeight, zoomRatio);
                exposurePosition = point;
                if (!exposureState.isLocked) {
                    ExposureFeature.setMode(0, false, exposurePosition, 3);
                }
            }
        }
    }

    /**
     * Toggles the exposure reticle and returns false only when turning on a reticle that is
     * unsupported. keepMask 2 keeps manual, and both branches clear locked.
     */
    public static boolean switchAEMode() {
        if (!exposureState.isReticle) {
            if (!ExposureFeature.isReticleSupported()) {
                return false;
            }
            ReticleState.updateState(exposureState, true, false, false, 2);
            ExposureFeature.setMode(4, false, null, 4);
        } else {
            ReticleState.updateState(exposureState, false, false, false, 2);
            ExposureFeature.setMode(0, false, null, 4);
        }
        return true;
    }

    /**
     * keepMask 1 keeps the reticle flag while clearing manual and locking. The camera mode is 4
     * only if the state was a reticle before entering manual and reticles are supported, otherwise
     * 0.
     */
    public static void toAE() {
        ReticleState state = exposureState;
        int mode = 0;
        ReticleState.updateState(state, false, false, true, 1);
        if (exposureState.wasReticle) {
            if (ExposureFeature.isReticleSupported()) {
                mode = 4;
            }
        }
        ExposureFeature.setMode(mode, true, null, 4);
    }

    /**
     * The lock toggle happens only when autofocus is supported, but setMode is sent either way
     * with whatever lock the state already holds.
     */
    public static void onFocusReticleClicked(boolean isTrackingTouch) {
        if (isTrackingTouch) {
            if (FocusFeature.isAutoFocusSupported()) {
                ReticleState state = focusState;
                ReticleState.updateState(state, false, false, !state.isLocked, 3);
            }
            FocusFeature.setMode(0, focusState.isLocked, focusPosition, 1);
            return;
        }
        if (focusState.isManual) {
            ReticleState.updateState(focusState, false, false, true, 1);
            toAF();
        }
    }

    /**
     * Sets locked (keepMask 3 keeps reticle and manual) before reading isLocked, so setMode always
     * receives true here.
     */
    public static void onFocusLocked() {
        ReticleState.updateState(focusState, false, false, true, 3);
        FocusFeature.setMode(0, focusState.isLocked, null, 5);
    }

    /**
     * Same conversion as onExposureReticleScrolled, applied to the focus reticle and
     * focusPosition.
     */
    public static void onFocusReticleScrolled(ReticleView reticleView, View preview) {
        if (!CameraManager.isBusy()) {
            if (FocusFeature.isReticleSupported()) {
                boolean rotated = Screen.isRotated();
                Screen.DisplayInfo displayInfo = Screen.displayInfoDelegate.value;
                boolean portrait = displayInfo.size.y > displayInfo.size.x;
                float centerX = reticleView.getX() + reticleView.getWidth() / 2;
                float centerY = reticleView.getY() + reticleView.getWidth() / 2;
                float previewWidth = preview.getWidth();
                float previewHeight = preview.getHeight();
                boolean mirrored = VideoSettings.flipped ^ VideoSettings.mirroredData.getValue();
                float zoomRatio;
                if (ZoomFeature.getZoomMode() == 1) {
                    zoomRatio = ((Number) ZoomFeature.zoomRatio.getValue()).floatValue();
                } else {
                    zoomRatio = 1.0F;
                }
                PointF point = Utils.fromScreenToScalar(rotated, portrait, mirrored, centerX, centerY, previewWidth,
                        previewHeight, zoomRatio);
                focusPosition = point;
                if (!focusState.isLocked) {
                    FocusFeature.setMode(0, false, focusPosition, 3);
                }
            }
        }
    }

    /**
     * Focus counterpart of switchAEMode: returns false only when enabling an unsupported focus
     * reticle; locked is cleared in both branches.
     */
    public static boolean switchAFMode() {
        if (!focusState.isReticle) {
            if (!FocusFeature.isReticleSupported()) {
                return false;
            }
            ReticleState.updateState(focusState, true, false, false, 2);
            FocusFeature.setMode(4, false, null, 4);
        } else {
            ReticleState.updateState(focusState, false, false, false, 2);
            FocusFeature.setMode(0, false, null, 4);
        }
        return true;
    }

    /**
     * Manual support is read from CameraInfo.supportsManualFocus; the updater is refreshed whether
     * or not the mode changed.
     */
    public static void toManualFocus() {
        if (CameraManager.getCameraInfo().supportsManualFocus) {
            ReticleState.updateState(focusState, false, true, false, 5);
            FocusFeature.setMode(5, true, null, 4);
        }
        FocusUpdater.getInstance().refresh();
    }

    /**
     * Focus counterpart of toAE: leaves manual locked and picks mode 4 only when the state was a
     * reticle before manual and reticles are supported.
     */
    public static void toAF() {
        ReticleState state = focusState;
        int mode = 0;
        ReticleState.updateState(state, false, false, true, 1);
        if (focusState.wasReticle) {
            if (FocusFeature.isReticleSupported()) {
                mode = 4;
            }
        }
        FocusFeature.setMode(mode, true, null, 4);
    }

    /**
     * Both states are locked and taken out of manual before either mode is sent. Each mode is
     * chosen from wasReticle alone, e.g. a reticle state that went manual returns to mode 4.
     */
    public static void toAuto() {
        ReticleState.updateState(exposureState, false, false, true, 1);
        ReticleState.updateState(focusState, false, false, true, 1);
        int exposureMode = exposureState.wasReticle ? 4 : 0;
        int focusMode = focusState.wasReticle ? 4 : 0;
        ExposureFeature.setMode(exposureMode, true, null, 4);
        FocusFeature.setMode(focusMode, true, null, 4);
    }

    /**
     * Exposure is always unlocked; focus is only touched when autofocus is supported, otherwise
     * its flags stay as they were.
     */
    public static void toAutoUnlocked() {
        ReticleState.updateState(exposureState, false, false, false, 1);
        ExposureFeature.setMode(0, false, null, 5);
        if (FocusFeature.isAutoFocusSupported()) {
            ReticleState.updateState(focusState, false, false, false, 1);
            FocusFeature.setMode(0, false, null, 5);
        }
    }

    /**
     * keepMask 3 keeps reticle and manual on both states and sets only locked.
     */
    public static void lock() {
        ReticleState.updateState(exposureState, false, false, true, 3);
        ReticleState.updateState(focusState, false, false, true, 3);
        ExposureFeature.setMode(0, true, null, 5);
        FocusFeature.setMode(0, true, null, 5);
    }

    /**
     * keepMask 4 keeps each lock while clearing reticle and manual, and the kept locks are passed
     * through to setMode.
     */
    public static void toFullFrame() {
        ReticleState.updateState(focusState, false, false, false, 4);
        ReticleState.updateState(exposureState, false, false, false, 4);
        ExposureFeature.setMode(0, exposureState.isLocked, null, 4);
        FocusFeature.setMode(0, focusState.isLocked, null, 4);
    }

    /**
     * setState overwrites all three flags at once: locked is always true, and the reticle flag and
     * mode 4 are used only where the reticle is supported.
     */
    public static void toReticleLocked() {
        if (FocusFeature.isReticleSupported()) {
            focusState.setState(true, false, true);
            FocusFeature.setMode(4, true, null, 4);
        } else {
            focusState.setState(false, false, true);
            FocusFeature.setMode(0, true, null, 4);
        }
        if (ExposureFeature.isReticleSupported()) {
            exposureState.setState(true, false, true);
            ExposureFeature.setMode(4, true, null, 4);
            return;
        }
        exposureState.setState(false, false, true);
        ExposureFeature.setMode(0, true, null, 4);
    }

    /** The metering modes that the quick menus pick: at the reticles, over the whole frame, by hand. */
    public enum Mode { RETICLE, CENTER_WEIGHT, MANUAL }

    /** Both exposure and focus are set by hand. */
    public static boolean isManual() {
        return exposureState.isManual && focusState.isManual;
    }

    /** Puts exposure and focus in the mode; switchAEMode/switchAFMode toggle, so only away from the reticle. */
    public static void setMode(Mode mode) {
        switch (mode) {
            case RETICLE:
                if (!exposureState.isReticle) switchAEMode();
                if (!focusState.isReticle) switchAFMode();
                break;
            case CENTER_WEIGHT:
                toFullFrame();
                break;
            case MANUAL:
                toManualExposure();
                toManualFocus();
                break;
        }
    }

    public static boolean isExposureModeManual() {
        return exposureState.isManual;
    }

    public static boolean isFocusModeManual() {
        return focusState.isManual;
    }

    public static boolean isExposureReticle() {
        return exposureState.isReticle;
    }

    public static boolean isFocusReticle() {
        return focusState.isReticle;
    }

    /**
     * Mutable flags shared between this class and the AE/AF observers. Every effective change
     * posts this same object, so observers receive one instance and must read its current flags.
     */
    public static final class ReticleState {
        boolean exposureCompensationManualEnabled;
        public boolean isReticle = true;
        public boolean isManual = false;
        public boolean isLocked = false;
        public final MutableLiveData<ReticleState> liveData = new MutableLiveData<>();
        /**
         * Snapshot of isReticle taken when entering manual; toAE, toAF and toAuto read it to
         * decide whether to return to mode 4. It starts true.
         */
        boolean wasReticle = true;

        /**
         * Delegates to the private constructor, which posts the initial state so observers receive
         * one before any change.
         */
        public ReticleState(byte unused) {
            this('\0');
        }

        private ReticleState(char unused) {
            liveData.postValue(this);
        }

        /**
         * Calls {@link #setState} on the given state, keeping the current value of every flag whose bit is set
         * in keepMask (1 = reticle, 2 = manual, 4 = locked).
         */
        public static void updateState(ReticleState state, boolean reticle, boolean manual, boolean locked,
                int keepMask) {
            // Example: a state with reticle=true, manual=true, locked=false and updateState(state,
            // false, false, true, 1) calls setState(true, false, true).
            state.setState((keepMask & 1) != 0 ? state.isReticle : reticle,
                    (keepMask & 2) != 0 ? state.isManual : manual,
                    (keepMask & 4) != 0 ? state.isLocked : locked);
        }

        public final void setState(boolean reticle, boolean manual, boolean locked) {
            // With no flag changing, nothing is posted and wasReticle is untouched, so repeated
            // identical calls are no-ops.
            if (isReticle == reticle && isManual == manual && isLocked == locked) {
                return;
            }
            // wasReticle is captured only on a manual false-to-true transition, before isReticle
            // is overwritten.
            if (!isManual && manual) {
                wasReticle = isReticle;
            }
            isReticle = reticle;
            isManual = manual;
            // Leaving or staying out of manual always drops the compensation flag that
            // toManualExposure sets.
            if (!isManual) {
                exposureCompensationManualEnabled = false;
            }
            isLocked = locked;
            // postValue may be called from any thread and delivers on the main thread; several
            // posts before delivery collapse into the last one.
            liveData.postValue(this);
        }

        public final MutableLiveData<ReticleState> liveData() {
            return liveData;
        }

        /** Whether this reticle is shown as a reticle on the preview. */
        public final boolean isEnabled() {
            return isReticle;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ReticleState(isReticle=").append(isReticle).append(", isManual=").append(isManual)
                    .append(", isLocked=").append(isLocked).append(", wasReticle=").append(wasReticle).append(')')
                    .toString();
        }

        /**
         * Same as the byte constructor: flags start reticle on, manual off, unlocked.
         */
        public ReticleState() {
            this((byte) 0);
        }
    }
}
