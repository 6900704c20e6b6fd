/*
 * Holds the current capture settings as process-wide static state, with one static getter and
 * setter per value and a single string dump of them all. Every caller shares one set of values,
 * and each setter stores what it receives without range checks, so units and bounds are up to the
 * code that calls it.
 */
package com.calmezo.camera;

import android.graphics.Point;

public class CameraParameters {
    /**
     * Modes are plain int codes that start at 2; their meaning is set by the code that reads them.
     */
    private static int exposureMode = 2;
    private static int focusMode = 2;
    private static int wbMode = 2;
    /**
     * The setters store the passed Point object itself, so later changes made through a caller's
     * reference to that same object show up here too.
     */
    private static Point exposureMeteringPoint = new Point(0,0); //In metering coordinates
    private static Point focusMeteringPoint = new Point(0, 0); //In metering coordinates
    private static int captureRate = 24;
    /**
     * iso, exposureIndex and exposureTime start at -1, and no setter here rejects negative values.
     */
    private static int iso = -1;
    private static int exposureIndex = -1;
    private static long exposureTime = -1; //in nanoseconds
    private static float exposureCompensation = 0; //in EV
    private static float focusDistance = 0;
    /**
     * Colour temperature and tint both start at 0.5.
     */
    private static float colorTemperature = 0.5f;
    private static float colorTint = 0.5f;
    /**
     * Tone curve selection is an int code starting at 0.
     */
    private static int tonemapCurve = 0;
    /**
     * Optical stabilization starts on and electronic stabilization off; the setters do not check
     * these against what the camera supports.
     */
    private static boolean oisEnabled = true;
    private static boolean eisEnabled = false;

    public static int getExposureMode() { return exposureMode; }

    public static void setExposureMode(int exposureMode) {
        CameraParameters.exposureMode = exposureMode;
    }

    public static int getFocusMode() {
        return focusMode;
    }

    public static void setFocusMode(int focusMode) {
        CameraParameters.focusMode = focusMode;
    }

    public static int getWbMode() {
        return wbMode;
    }

    public static void setWbMode(int wbMode) {
        CameraParameters.wbMode = wbMode;
    }

    /**
     * Returns the stored Point object rather than a copy, so mutating the result changes the
     * shared setting.
     */
    public static Point getExposureMeteringPoint() { return exposureMeteringPoint; }

    public static void setExposureMeteringPoint(Point exposureMeteringPoint) {
        CameraParameters.exposureMeteringPoint = exposureMeteringPoint;
    }

    public static Point getFocusMeteringPoint() { return focusMeteringPoint; }

    public static void setFocusMeteringPoint(Point focusMeteringPoint) { CameraParameters.focusMeteringPoint = focusMeteringPoint; }

    public static int getCaptureRate() { return captureRate; }

    public static void setCaptureRate(int captureRate) {
        CameraParameters.captureRate = captureRate;
    }

    public static int getIso() { return iso; }

    public static void setIso(int iso) {
        CameraParameters.iso = iso;
    }

    public static int getExposureIndex() { return exposureIndex; }

    public static void setExposureIndex(int exposureIndex) {
        CameraParameters.exposureIndex = exposureIndex;
    }

    public static long getExposureTime() { return exposureTime; }

    public static void setExposureTime(long exposureTime) {
        CameraParameters.exposureTime = exposureTime;
    }

    public static float getFocusDistance() { return focusDistance; }

    public static void setFocusDistance(float focusDistance) { CameraParameters.focusDistance = focusDistance; }

    public static float getColorTemperature() { return colorTemperature; }

    public static void setColorTemperature(float colorTemperature) {
        CameraParameters.colorTemperature = colorTemperature;
    }

    public static float getColorTint() { return colorTint; }

    public static void setColorTint(float colorTint) { CameraParameters.colorTint = colorTint; }

    public static int getTonemapCurve() { return tonemapCurve; }

    public static void setTonemapCurve(int tonemapCurve) { CameraParameters.tonemapCurve = tonemapCurve; }

    public static boolean isOisEnabled() { return oisEnabled; }

    public static void setOisEnabled(boolean oisEnabled) {
        CameraParameters.oisEnabled = oisEnabled;
    }

    public static boolean isEisEnabled() { return eisEnabled; }

    public static void setEisEnabled(boolean eisEnabled) {
        CameraParameters.eisEnabled = eisEnabled;
    }

    public static float getExposureCompensation() { return exposureCompensation; }

    public static void setExposureCompensation(float exposureCompensation) { CameraParameters.exposureCompensation = exposureCompensation; }

    /**
     * Static because all state is static; it reads the current values at call time, so two calls
     * can differ if a setter runs in between.
     */
    public static String parametersToString() {
        return "CameraParameters{" +
                "exposureMode=" + exposureMode +
                ", focusMode=" + focusMode +
                ", wbMode=" + wbMode +
                ", exposureMeteringPoint=" + exposureMeteringPoint +
                ", focusMeteringPoint=" + focusMeteringPoint +
                ", captureRate=" + captureRate +
                ", iso=" + iso +
                ", exposureIndex=" + exposureIndex +
                ", exposureTime=" + exposureTime +
                ", exposureCompensation=" + exposureCompensation +
                ", focusDistance=" + focusDistance +
                ", colorTemperature=" + colorTemperature +
                ", colorTint=" + colorTint +
                ", tonemapCurve=" + tonemapCurve +
                ", oisEnabled=" + oisEnabled +
                ", eisEnabled=" + eisEnabled +
                '}';
    }
}
