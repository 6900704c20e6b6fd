/*
 * Keeps global tone curve, white balance, shadow and highlight, color point, RGB correction,
 * saturation, vibrance and denoise settings in static fields, and sends change notices to
 * registered listeners through mayUpdateGLFilters. A curve change maps to a camera tonemap value.
 * When that value differs, the tonemap is set on the camera controller's tone manager right away
 * and the curve itself is applied 250 ms later on a Timer thread. Most value setters notify only
 * when a value moves onto or off its neutral value, not on every change. The color point setters
 * also recompute the four-element colorAdjust array that getColorAdjustArray returns.
 */
package com.calmezo.Features;

import com.calmezo.Core.CameraThread;
import com.calmezo.Profiles.VideoProfile;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the curve, white balance and color settings and notifies listeners when
 * the GL filters may need to be updated.
 */
public class CurveAndColorPanel {

    // constants for curve modes
    public static final int NATURAL_CURVE = 0;
    public static final int DYNAMIC_CURVE = 1;
    public static final int LINEAR_CURVE = 2;
    public static final int FLAT_CURVE = 3;
    public static final int LOG_CURVE = 4;

    // constants for curve and color panel
    private static final int DEFAULT_CURVE_MODE = NATURAL_CURVE;
    /**
     * The default tonemap uses NATURAL_CURVE's value 0, which is also the tonemap value that
     * changeCurveMode picks for the natural curve.
     */
    private static final int DEFAULT_TONEMAP_MODE = NATURAL_CURVE;
    private static final float DEFAULT_TINT_A = .501f;
    private static final float DEFAULT_TINT_B = .501f;
    private static final float DEFAULT_TEMP_A = .501f;
    private static final float DEFAULT_TEMP_B = .501f;
    private static final float DEFAULT_SHADOW_BOOST = 1f;
    private static final float DEFAULT_HIGHLIGHT_BOOST = 1f;
    private static final float DEFAULT_SHADOW_BOOST_SCALAR = 0f;
    private static final float DEFAULT_HIGHLIGHT_BOOST_SCALAR = 0f;
    private static final float DEFAULT_COLOR_POINT_BLACK = 0f;
    private static final float DEFAULT_COLOR_POINT_MIDDLE = 0.5f;
    private static final float DEFAULT_COLOR_POINT_WHITE = 1f;
    private static final float DEFAULT_RED_CORRECTION = 1f;
    private static final float DEFAULT_GREEN_CORRECTION = 1f;
    private static final float DEFAULT_BLUE_CORRECTION = 1f;
    private static final float DEFAULT_SATURATION = 1f;
    private static final float DEFAULT_VIBRANCE = 0f;
    private static final boolean DEFAULT_DENOISE = false;

    // curve mode and tone mapping mode
    private static int curveMode = DEFAULT_CURVE_MODE;
    /**
     * Holds a tonemap value from the changeCurveMode switch (0, 1, 2 or 4), not a curve mode
     * constant; for example, FLAT_CURVE is 3 but its tonemap value is 4.
     */
    private static int tonemapMode = DEFAULT_TONEMAP_MODE;

    // color temperature variables
    private static float tintA = DEFAULT_TINT_A;
    private static float tintB = DEFAULT_TINT_B;
    private static float tempA = DEFAULT_TEMP_A;
    private static float tempB = DEFAULT_TEMP_B;

    // shadow and highlight boost
    private static float shadowBoost = DEFAULT_SHADOW_BOOST;
    private static float highlightBoost = DEFAULT_HIGHLIGHT_BOOST;
    private static float shadowBoostScalar = DEFAULT_SHADOW_BOOST_SCALAR;
    private static float highlightBoostScalar = DEFAULT_HIGHLIGHT_BOOST_SCALAR;

    // color points
    private static float colorPointBlack = DEFAULT_COLOR_POINT_BLACK;
    private static float colorPointMiddle = DEFAULT_COLOR_POINT_MIDDLE;
    private static float colorPointWhite = DEFAULT_COLOR_POINT_WHITE;

    // color correction variables
    private static float colorAdjust[] = new float[]{(colorPointMiddle - colorPointBlack) * 2f,
            (colorPointWhite - colorPointMiddle) * 2f, (-0.5f * ((colorPointWhite - colorPointMiddle) * 2f)) + colorPointMiddle, colorPointBlack};
    private static float redCorrection = DEFAULT_RED_CORRECTION;
    private static float greenCorrection = DEFAULT_GREEN_CORRECTION;
    private static float blueCorrection = DEFAULT_BLUE_CORRECTION;

    // color saturation variables
    private static float saturation = DEFAULT_SATURATION;
    private static float vibrance = DEFAULT_VIBRANCE;

    private static boolean denoiseActive = DEFAULT_DENOISE;

    /**
     * wbMode, tint and temperature are only stored and returned; their setters do not notify
     * listeners.
     */
    private static int wbMode;
    private static float tint;
    private static float temperature;


    // delays applying the requested curve mode after a tone map change
    private static Timer timer;


    // listener interface for any listener that wants to react to changed curve and color panel setting
    public interface CurveAndColorPanelListener {
        /**
         * Called on the thread that made the change, which for a delayed curve change is the
         * Timer's thread.
         */
        void onCurveAndColorPanelUpdated();
    }

    // initialize the list of listeners
    private static ArrayList<CurveAndColorPanelListener> mListenerList = new ArrayList<>();


    /**
     * A pending delayed curve change is cancelled first, so it cannot later overwrite the reset
     * curve mode.
     */
    public static void reset(){
        // set the default curve mode (aka tone map mode)
        cancelPendingTimer();
        // The camera tonemap is reset directly and only when it differs; tonemapMode is then set
        // to match, so later changeCurveMode calls compare against the default.
        if (tonemapMode != DEFAULT_TONEMAP_MODE)
            CameraThread.getCameraController().getToneManager().setTonemap(DEFAULT_TONEMAP_MODE);
        curveMode = DEFAULT_CURVE_MODE;
        tonemapMode = DEFAULT_TONEMAP_MODE;
        changeCurveMode(curveMode);

        // reset the white balance points
        tintA = DEFAULT_TINT_A;
        tintB = DEFAULT_TINT_B;
        tempA = DEFAULT_TEMP_A;
        tempB = DEFAULT_TEMP_B;

        // shadow and highlight boost
        shadowBoost = DEFAULT_SHADOW_BOOST;
        highlightBoost = DEFAULT_HIGHLIGHT_BOOST;
        shadowBoostScalar = DEFAULT_SHADOW_BOOST_SCALAR;
        highlightBoostScalar = DEFAULT_HIGHLIGHT_BOOST_SCALAR;

        colorPointBlack = DEFAULT_COLOR_POINT_BLACK;
        colorPointMiddle = DEFAULT_COLOR_POINT_MIDDLE;
        colorPointWhite = DEFAULT_COLOR_POINT_WHITE;

        redCorrection = DEFAULT_RED_CORRECTION;
        greenCorrection = DEFAULT_GREEN_CORRECTION;
        blueCorrection = DEFAULT_BLUE_CORRECTION;
        saturation = DEFAULT_SATURATION;
        vibrance = DEFAULT_VIBRANCE;

        // disable the denoiser by default
        denoiseActive = DEFAULT_DENOISE;

        // update the color array
        updateColorAdjustArray();

        // notify the listeners
        mayUpdateGLFilters();
    }

    /** Cancels a curve mode change that is still waiting for its timer. */
    private static void cancelPendingTimer() {
        // Works on a local copy of the field, then clears the field whether or not a timer was
        // pending.
        Timer pendingTimer = timer;
        if (pendingTimer != null)
            pendingTimer.cancel();
        timer = null;
    }

    /**
     * @param mode curve mode constant
     * change the curve mode according to a predefined curve
     */
    public static void changeCurveMode(int mode) {
        // check if the requested curve mode is already active
        if (curveMode != mode) {

            // check if tonemap changes
            int toneMapRequested = 0;
            // LOG and FLAT share tonemap 4; an unknown mode leaves 0, the natural tonemap, but
            // curveMode still takes the unknown value.
            switch (mode) {
                case CurveAndColorPanel.NATURAL_CURVE:
                    toneMapRequested = 0;
                    break;
                case CurveAndColorPanel.DYNAMIC_CURVE:
                    toneMapRequested = 1;
                    break;
                case CurveAndColorPanel.LOG_CURVE:
                case CurveAndColorPanel.FLAT_CURVE:
                    toneMapRequested = 4;
                    break;
                case CurveAndColorPanel.LINEAR_CURVE:
                    toneMapRequested = 2;
                    break;
                default:
                    break;
            }

            // tone mapping changed?
            if (toneMapRequested != tonemapMode) {
                // store the request
                tonemapMode = toneMapRequested;
                // The tonemap is applied to the camera at once; only the curve mode waits for the
                // timer.
                CameraThread.getCameraController().getToneManager().setTonemap(tonemapMode);

                // replace any pending request with a new timer
                cancelPendingTimer();
                // Each request gets its own Timer, and the previous one is cancelled just above,
                // so only the latest delayed mode is applied.
                final Timer requestTimer = new Timer();
                timer = requestTimer;

                // apply the curve mode after 0.25 sec
                requestTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's thread 250 ms later, so listeners are notified from
                        // that thread.
                        curveMode = mode;
                        mayUpdateGLFilters();
                        // After running, the task cancels its own timer and clears the shared
                        // reference if it still points to it, so the next change creates a new one.
                        requestTimer.cancel();
                        // The field is cleared only if no newer request has replaced it in the
                        // meantime.
                        if (timer == requestTimer)
                            timer = null;
                    }
                }, 250);

            } else {
                // directly apply the new curve mode without any change to the camera
                curveMode = mode;
                // any camera processing may be updated
                mayUpdateGLFilters();
            }

        }
    }

    /**
     * Return the curve mode, according to constants defined for this class.
     *
     * @return the current curve mode constant
     */
    public static int getCurveMode() {
        return curveMode;
    }

    public static String getCurveModeName() {

        // Any unknown curve mode is reported as "NATURAL".
        String curveName = "NATURAL";
        switch (curveMode) {
            case CurveAndColorPanel.NATURAL_CURVE:
                curveName = "NATURAL";
                break;
            case CurveAndColorPanel.DYNAMIC_CURVE:
                curveName = "DYNAMIC";
                break;
            case CurveAndColorPanel.LINEAR_CURVE:
                curveName = "LINEAR";
                break;
            case CurveAndColorPanel.FLAT_CURVE:
                curveName = "FLAT";
                break;
            case CurveAndColorPanel.LOG_CURVE:
                curveName = "LOG";
                break;
            default:
                break;
        }
        return curveName;
    }

    public static void setCurveModeName(String curveName) {

        // Matching ignores case; a name that matches nothing falls back to NATURAL_CURVE, and
        // curveName must not be null.
        int mode = CurveAndColorPanel.NATURAL_CURVE;
        if (curveName.equalsIgnoreCase("NATURAL")) {
            mode = CurveAndColorPanel.NATURAL_CURVE;
        }
        if (curveName.equalsIgnoreCase("DYNAMIC")) {
            mode = CurveAndColorPanel.DYNAMIC_CURVE;
        }
        if (curveName.equalsIgnoreCase("LINEAR")) {
            mode = CurveAndColorPanel.LINEAR_CURVE;
        }
        if (curveName.equalsIgnoreCase("FLAT")) {
            mode = CurveAndColorPanel.FLAT_CURVE;
        }
        if (curveName.equalsIgnoreCase("LOG")) {
            mode = CurveAndColorPanel.LOG_CURVE;
        }
        changeCurveMode(mode);

    }

    public static float getShadowBoost() {
        return shadowBoost;
    }

    public static float getShadowBoostScalar() {
        return shadowBoostScalar;
    }

    /**
     * Takes a percent: 50 gives a scalar of 0.5 and a boost of 1.75. Going from 0 to 50 notifies
     * listeners, but going from 50 to 70 does not, because only moves onto or off 0 count.
     */
    public static void setShadowBoost(float shadows) {
        float oldShadowBoost = shadowBoostScalar;
        shadowBoostScalar = shadows / 100.f;
        shadowBoost = 1f + (shadowBoostScalar * 1.5f);
        if (oldShadowBoost != shadowBoostScalar && ((oldShadowBoost == 0f) || (shadowBoostScalar == 0f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getHighlightBoost() {
        return highlightBoost;
    }

    public static float getHighlightBoostScalar() {
        return highlightBoostScalar;
    }

    /**
     * Works like setShadowBoost with a gentler factor: 50 gives a scalar of 0.5 and a boost of
     * 1.25.
     */
    public static void setHighlightBoost(float highlights) {
        float oldHighlightBoost = highlightBoostScalar;
        highlightBoostScalar = highlights / 100.f;
        highlightBoost = 1f + (highlightBoostScalar * 0.5f);
        if (oldHighlightBoost != highlightBoostScalar && ((oldHighlightBoost == 0f) || (highlightBoostScalar == 0f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getColorPointBlack() {
        return colorPointBlack;
    }

    /**
     * The array is recomputed on every call, but listeners hear only when black moves onto or off
     * 0.
     */
    public static void setColorPointBlack(float black) {
        float oldBlack = colorPointBlack;
        colorPointBlack = black;
        // update the parameter array
        updateColorAdjustArray();
        if (oldBlack != black && ((oldBlack == 0f) || (black == 0f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getColorPointMiddle() {
        return colorPointMiddle;
    }

    /**
     * Listeners hear only when the middle point moves onto or off 0.5.
     */
    public static void setColorPointMiddle(float mid) {
        float oldMid = colorPointMiddle;
        colorPointMiddle = mid;
        // update the parameter array
        updateColorAdjustArray();
        if (oldMid != mid && ((oldMid == 0.5f) || (mid == 0.5f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getColorPointWhite() {
        return colorPointWhite;
    }

    /**
     * Listeners hear only when the white point moves onto or off 1.
     */
    public static void setColorPointWhite(float white) {
        float oldWhite = colorPointWhite;
        colorPointWhite = white;
        // update the parameter array
        updateColorAdjustArray();
        if ((oldWhite != white) && ((oldWhite == 1) || (white == 1))) {
            mayUpdateGLFilters();
        }
    }

    /**
     * Uses the same neutral values that the color point setters check before notifying.
     */
    public static boolean colorPointsActive(){
        return (colorPointWhite != 1f || colorPointBlack != 0f || colorPointMiddle != 0.5f);
    }

    /**
     * True when any channel differs from its neutral value of 1.
     */
    public static boolean colorCorrectionActive(){
        return (redCorrection != 1f || greenCorrection != 1f || blueCorrection != 1f);
    }

    /**
     * Fills the array as [(mid-black)*2, (white-mid)*2, mid-(white-mid), black]; the defaults 0,
     * 0.5 and 1 give [1, 1, 0, 0].
     */
    private static void updateColorAdjustArray() {

        // update the color array
        colorAdjust[0] = (colorPointMiddle - colorPointBlack) * 2f;
        colorAdjust[1] = (colorPointWhite - colorPointMiddle) * 2f;
        colorAdjust[2] = (-0.5f * ((colorPointWhite - colorPointMiddle) * 2f)) + colorPointMiddle;
        colorAdjust[3] = colorPointBlack;
    }

    /**
     * Returns the live static array, so callers see later color point changes in place.
     */
    public static float[] getColorAdjustArray() {
        return colorAdjust;
    }

    public static float getRedCorrection() {
        return redCorrection;
    }

    /**
     * The red, green and blue setters notify only when a channel moves onto or off 1.
     */
    public static void setRedCorrection(float red) {
        float oldRed = redCorrection;
        redCorrection = red;
        if ((oldRed != red) && ((oldRed == 1f) || (red == 1f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getGreenCorrection() {
        return greenCorrection;
    }

    public static void setGreenCorrection(float green) {
        float oldGreen = greenCorrection;
        greenCorrection = green;
        if ((oldGreen != green) && ((oldGreen == 1f) || (green == 1f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getBlueCorrection() {
        return blueCorrection;
    }

    public static void setBlueCorrection(float blue) {
        float oldBlue = blueCorrection;
        blueCorrection = blue;
        if ((oldBlue != blue) && ((oldBlue == 1f) || (blue == 1f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getSaturation() {
        return saturation;
    }

    /**
     * Notifies only when saturation moves onto or off 1.
     */
    public static void setSaturation(float sat) {
        float prevSaturation = saturation;
        saturation = sat;
        if ((prevSaturation != sat) && ((prevSaturation == 1f) || (sat == 1f))) {
            mayUpdateGLFilters();
        }
    }

    public static float getVibrance() {
        return vibrance;
    }

    /**
     * Notifies only when vibrance moves onto or off 0.
     */
    public static void setVibrance(float vibr) {
        float prevVibrance = vibrance;
        vibrance = vibr;
        if ((prevVibrance != vibr) && ((prevVibrance == 0f) || vibr == 0f)) {
            mayUpdateGLFilters();
        }
    }

    public static int getWBMode() {
        return wbMode;
    }

    public static void setWBMode(int wbMode) {
        CurveAndColorPanel.wbMode = wbMode;
    }

    public static float getTint() {
        return tint;
    }

    public static void setTint(float tint) {
        CurveAndColorPanel.tint = tint;
    }

    public static float getTemperature() {
        return temperature;
    }

    public static void setTemperature(float temperature) {
        CurveAndColorPanel.temperature = temperature;
    }

    public static float getTintA() {
        return tintA;
    }

    public static void setTintA(float tintA) {
        CurveAndColorPanel.tintA = tintA;
    }

    public static float getTintB() {
        return tintB;
    }

    public static void setTintB(float tintB) {
        CurveAndColorPanel.tintB = tintB;
    }

    public static float getTempA() {
        return tempA;
    }

    public static void setTempA(float tempA) {
        CurveAndColorPanel.tempA = tempA;
    }

    public static float getTempB() {
        return tempB;
    }

    public static void setTempB(float tempB) {
        CurveAndColorPanel.tempB = tempB;
    }

    public static boolean isDenoiseActive() {
        return denoiseActive;
    }

    /**
     * For example, 3840 pixels wide fails, and so does 1920 wide at 60 fps.
     */
    public static boolean isDenoiseSupported() {
        // only up to 1920 pixels width and 30 fps
        return ((VideoProfile.getVideoRecorderSize().getWidth() <= 1920) && (VideoProfile.getCaptureRate() <= 30));
    }

    /**
     * Unlike the value setters, any change of the denoise flag notifies listeners.
     */
    public static void setDenoiseActive(boolean active) {
        boolean updateNeeded = denoiseActive != active;
        denoiseActive = active;
        if (updateNeeded) {
            mayUpdateGLFilters();
        }
    }

    /**
     * add a listener to this object
     */
    public static void addListener(CurveAndColorPanelListener listener) {
        // The same listener can be added twice, and it is then called twice for each notice.
        mListenerList.add(listener);
    }

    /**
     * remove a listener from this object
     */
    public static void removeListener(CurveAndColorPanelListener listener) {
        // Removes only the first matching entry.
        mListenerList.remove(listener);
    }

    /**
     * if any listener is registered, the updated might be performed
     */
    private static void mayUpdateGLFilters() {
        // Listeners run in the order they were added.
        if (mListenerList != null && mListenerList.size() != 0) {

            for (CurveAndColorPanelListener listener : mListenerList) {
                listener.onCurveAndColorPanelUpdated();
            }
        }
    }

}
