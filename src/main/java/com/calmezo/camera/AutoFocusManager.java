/*
 * Holds the chosen autofocus mode and the supported modes that subclasses fill in; subclasses also
 * supply metering, locking and unlocking. Starting sets the running flag and re-applies the
 * current mode through setAFMode, and stopping clears the flag and calls the controller's stopAF.
 * Because setAFMode throws for unsupported modes, starting fails while currentAFMode, zero until
 * set, is not in the list.
 */
package com.calmezo.camera;

import java.util.ArrayList;
import java.util.List;

public abstract class AutoFocusManager extends AbstractManager {
    public static final int AF_MODE_POINT = 1;
    public static final int AF_MODE_MATRIX = 2;
    public static final int AF_MODE_CENTER = 3;

    public static final int AF_MODE_RETICLE = 4;
    public static final int AF_MODE_AUTO = 5;

    protected int currentAFMode;
    protected final List<Integer> supportedAFModes = new ArrayList<>();

    protected boolean afStarted = false;

    protected AutoFocusManager(CameraController controller) {
        super(controller);
    }

    @Override
    protected void start() {
        afStarted = true;

        // Set the autofocus mode to the currently configured mode
        setAFMode(currentAFMode, false);
    }

    protected void start(boolean useBackgroundThread) {
        afStarted = true;

        // Set the autofocus mode to the currently configured mode
        setAFMode(currentAFMode, useBackgroundThread);
    }

    @Override
    protected void stop() {
        afStarted = false;
        controller.stopAF();
    }

    public int getAFMode() {
        return currentAFMode;
    }

    /**
     *
     * @throws RuntimeException if the given AF mode is not supported.
     */
    public void setAFMode(int afMode, boolean ignored) {
        // With supported modes [1, 3], setAFMode(3, ...) stores 3, while setAFMode(2, ...) throws
        // and keeps the old mode.
        if (supportedAFModes.contains(afMode)) {
            currentAFMode = afMode;
        } else {
            throw new RuntimeException(
                "Auto Focus mode not supported: "
                + afMode);
        }
    }

    public abstract void setMeteringPoint(int meteringPointX,
                                          int meteringPointY);

    /**
     *
     * @return the currently supported Auto Focus modes
     */
    public List<Integer> getSupportedAFModes() {
        // The live list is returned, so changes made by callers alter what setAFMode accepts.
        return supportedAFModes;
    }

    protected abstract void lockFocus();

    protected abstract void unlockFocus();
}
