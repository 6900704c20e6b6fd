package com.calmezo.camera;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public abstract class AutoExposureManager extends AbstractManager {
    public static final int AE_MODE_POINT = 1;
    public static final int AE_MODE_MATRIX = 2;
    public static final int AE_MODE_CENTER = 3;
    public static final int AE_MODE_RETICLE = 4;
    public static final int AE_MODE_AUTO = 5;

    /**
     * Metering rectangles centred on the origin: 400 units per side for the point rectangle, 800
     * for the big one.
     */
    protected static final Rect rectCenterPoint =
        new Rect(-200, -200, 200, 200);
    protected static final Rect rectCenterBig =
        new Rect(-400, -400, 400, 400);

    protected int currentAEMode;
    protected final List<Integer> supportedAEModes = new ArrayList<>();
    protected boolean aeStarted = false;

    protected float currentExpComp = 0;

    AutoExposureManager(CameraController controller) {
        super(controller);
    }

    /**
     * Marks Auto Exposure as started and re-applies the current AE mode.
     */
    @Override
    protected void start() {
        // Set the AE mode to the currently configured mode
        aeStarted = true;
        // Re-applies the stored mode. currentAEMode is 0 until a mode is set, and 0 is no AE_MODE
        // constant, so this throws unless 0 is in supportedAEModes. aeStarted is already true by
        // then.
        setAEMode(currentAEMode, false);
    }

    protected void start(boolean useBackTimerIfApi28) {
        aeStarted = true;
        setAEMode(currentAEMode, useBackTimerIfApi28);
    }

    /**
     * Marks Auto Exposure as stopped and tells the controller to stop it.
     */
    @Override
    protected void stop() {
        aeStarted = false;
        controller.stopAE();
    }

    protected abstract void lockExposure();

    protected abstract void unlockExposure();

    public int getAEMode() {
        return currentAEMode;
    }

    public abstract void setExposureCompensation(float expCmpMndB);

    /**
     * Switches the auto exposure mode to the specified mode.
     *
     * @param aeMode the type of exposure mode required.
     * @throws RuntimeException if the given AE mode is not supported.
     */
    public void setAEMode(int aeMode, boolean useBackgroundThread) {
        // The base version only checks and records the mode and ignores the thread flag. An
        // unsupported mode leaves currentAEMode unchanged.
        if (!supportedAEModes.contains(aeMode)) {
            throw new RuntimeException("Auto Exposure mode not supported: " + aeMode);
        }

        currentAEMode = aeMode;
    }

    public abstract void setMeteringPoint(int meteringPointX,
                                          int meteringPointY);

    /**
     *
     * @return the currently supported Auto Exposure modes
     */
    public List<Integer> getSupportedAEModes() {
        // Returns the live list, not a copy, so changes made by callers alter what setAEMode
        // accepts.
        return supportedAEModes;
    }

    /**
     *
     * @return the current exposure compensation
     */
    public float getCurrentExpComp() {
        return currentExpComp;
    }
}
