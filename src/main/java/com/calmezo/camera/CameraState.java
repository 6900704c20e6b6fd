/*
 * Keeps the camera's requested and reported values as plain fields with getters and setters. Only
 * four setters notify anyone: auto exposure state, auto focus state, colour correction gains and
 * colour correction transform. Each notifies the listeners registered under the matching TYPE
 * constant. Listeners live in two parallel lists that the synchronized methods change together,
 * and notification copies the matching listeners under the lock, then calls them outside it. The
 * setters that take boxed values ignore null, so a capture result that lacks a value keeps the
 * last one.
 */
package com.calmezo.camera;

import android.graphics.Point;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.RggbChannelVector;
import android.hardware.camera2.params.TonemapCurve;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * What the controller last asked of the camera and what the capture results last reported:
 * modes (1 manual, 2 auto, 3 locked), manager types, sensor values, colour correction and sizes.
 * Listeners registered for a value type hear each new value of that type.
 */
public class CameraState {

    /**
     * The value types a listener can register for; each one is sent by exactly one setter below.
     */
    public static final int TYPE_COLOR_CORRECTION_TRANSFORM = 1;
    public static final int TYPE_COLOR_CORRECTION_GAINS = 2;
    public static final int TYPE_AUTO_EXPOSURE_STATE = 3;
    public static final int TYPE_AUTO_FOCUS_STATE = 4;

    public interface StateChangeListener {
        void onStateChanged(Integer valueType, Object value);
    }

    /**
     * Entry i of listenerTypes is the type that listener i registered for; the two lists must
     * always have the same length and order.
     */
    private final List<Integer> listenerTypes = new ArrayList<>();
    private final List<StateChangeListener> listeners = new ArrayList<>();

    private int aeManagerType = 0;
    private int afManagerType = 0;
    private int zoomManagerType = 0;
    // Auto until the controller changes them; a camera opens in auto exposure and auto focus.
    private int exposureMode = 2;
    private int focusMode = 2;
    private int whiteBalanceMode = 0;
    private int frameRate = 30;
    /**
     * -1 until a capture result reports a value; the same holds for iso, exposureTime,
     * frameDuration and focusDistance.
     */
    private int autoExposureState = -1;
    private int autoFocusState = -1;
    private int iso = -1;
    private long exposureTime = -1;
    private long frameDuration = -1;
    private float exposureComp = 0f;
    private float focusDistance = -1f;
    private float colorTemperature = 0.5f;
    private float colorTint = 0.5f;
    private float zoomRatio = 1f;
    private float zoomSpeed = 0f;
    private boolean eisEnabled = false;
    private boolean oisEnabled = false;
    private Size previewSize;
    private Size recorderSize;
    private Point exposureMeteringPoint;
    private Point focusMeteringPoint;
    private TonemapCurve tonemapCurve;
    private RggbChannelVector colorCorrectionGains;
    private ColorSpaceTransform colorCorrectionTransform;

    /**
     * Registering the same listener twice, or for two types, adds two entries, and the listener is
     * then called once for each matching entry.
     */
    public synchronized void addStateChangeListener(int valueType, StateChangeListener listener) {
        listenerTypes.add(valueType);
        listeners.add(listener);
    }

    /**
     * Removes only the first entry for this listener, so a listener registered for two types needs
     * two calls; an unknown listener changes nothing.
     */
    public synchronized void removeStateChangeListener(StateChangeListener listener) {
        int index = listeners.indexOf(listener);
        if (index >= 0) {
            listeners.remove(index);
            // index is an int, so this removes by position rather than by Integer value, which
            // keeps the two lists aligned.
            listenerTypes.remove(index);
        }
    }

    /**
     * Listeners run outside the lock, so a callback may add or remove listeners without a
     * concurrent-modification error; such changes apply from the next notification on.
     */
    private void notifyChange(int valueType, Object value) {
        List<StateChangeListener> targets = new ArrayList<>();
        synchronized (this) {
            for (int i = 0; i < listeners.size(); i++) {
                // The Integer from the list is unboxed against the int argument, so this compares
                // values rather than object identity.
                if (listenerTypes.get(i) == valueType) targets.add(listeners.get(i));
            }
        }
        for (StateChangeListener listener : targets) {
            listener.onStateChanged(valueType, value);
        }
    }

    public int getAEManagerType() { return aeManagerType; }

    public void setAEManagerType(int type) { aeManagerType = type; }

    public int getAFManagerType() { return afManagerType; }

    public void setAFManagerType(int type) { afManagerType = type; }

    public int getZoomManagerType() { return zoomManagerType; }

    public void setZoomManagerType(int type) { zoomManagerType = type; }

    public int getExposureMode() { return exposureMode; }

    public void setExposureMode(int mode) { exposureMode = mode; }

    public int getFocusMode() { return focusMode; }

    public void setFocusMode(int mode) { focusMode = mode; }

    public int getWhiteBalanceMode() { return whiteBalanceMode; }

    public void setWhiteBalanceMode(int mode) { whiteBalanceMode = mode; }

    public int getFrameRate() { return frameRate; }

    public void setFrameRate(int fps) { frameRate = fps; }

    public int getAutoExposureState() { return autoExposureState; }

    /**
     * A null state is ignored, leaving the last value in place and notifying no one. Any non-null
     * state is stored and sent, even when it equals the previous one.
     */
    public void setAutoExposureState(Integer state) {
        if (state == null) return;
        autoExposureState = state;
        notifyChange(TYPE_AUTO_EXPOSURE_STATE, state);
    }

    public int getAutoFocusState() { return autoFocusState; }

    public void setAutoFocusState(Integer state) {
        if (state == null) return;
        autoFocusState = state;
        notifyChange(TYPE_AUTO_FOCUS_STATE, state);
    }

    public int getISO() { return iso; }

    /**
     * Stores non-null values only and notifies no listener; setExposureTime, setFrameDuration and
     * setFocusDistance follow the same rule.
     */
    public void setISO(Integer iso) {
        if (iso != null) this.iso = iso;
    }

    public long getExposureTime() { return exposureTime; }

    public void setExposureTime(Long exposureTime) {
        if (exposureTime != null) this.exposureTime = exposureTime;
    }

    public long getFrameDuration() { return frameDuration; }

    public void setFrameDuration(Long frameDuration) {
        if (frameDuration != null) this.frameDuration = frameDuration;
    }

    public float getExposureCompensation() { return exposureComp; }

    /**
     * Primitive setters like this one store the value as given and notify no one.
     */
    public void setExposureComp(float exposureComp) { this.exposureComp = exposureComp; }

    public float getFocusDistance() { return focusDistance; }

    public void setFocusDistance(Float focusDistance) {
        if (focusDistance != null) this.focusDistance = focusDistance;
    }

    public float getColorTemperature() { return colorTemperature; }

    public void setColorTemperature(float colorTemperature) { this.colorTemperature = colorTemperature; }

    public float getColorTint() { return colorTint; }

    public void setColorTint(float colorTint) { this.colorTint = colorTint; }

    public float getZoomRatio() { return zoomRatio; }

    public void setZoomRatio(float zoomRatio) { this.zoomRatio = zoomRatio; }

    public float getZoomSpeed() { return zoomSpeed; }

    public void setZoomSpeed(float zoomSpeed) { this.zoomSpeed = zoomSpeed; }

    public boolean isEISEnabled() { return eisEnabled; }

    public void setEIS(boolean enabled) { eisEnabled = enabled; }

    public boolean isOISEnabled() { return oisEnabled; }

    public void setOIS(boolean enabled) { oisEnabled = enabled; }

    /**
     * Null until setPreviewSize is called; the recorder size, the metering points and the tonemap
     * curve start out null in the same way.
     */
    public Size getPreviewSize() { return previewSize; }

    public void setPreviewSize(Size size) { previewSize = size; }

    public Size getRecorderSize() { return recorderSize; }

    public void setRecorderSize(Size size) { recorderSize = size; }

    public Point getExposureMeteringPoint() { return exposureMeteringPoint; }

    public void setExposureMeteringPoint(Point point) { exposureMeteringPoint = point; }

    public Point getFocusMeteringPoint() { return focusMeteringPoint; }

    public void setFocusMeteringPoint(Point point) { focusMeteringPoint = point; }

    public TonemapCurve getTonemapCurve() { return tonemapCurve; }

    public void setTonemapCurve(TonemapCurve curve) { tonemapCurve = curve; }

    public RggbChannelVector getColorCorrectionGains() { return colorCorrectionGains; }

    /**
     * Stored under the field read by getColorCorrectionGains, then sent to the listeners of
     * TYPE_COLOR_CORRECTION_GAINS; null gains are ignored.
     */
    public void setRggbChannelVector(RggbChannelVector gains) {
        if (gains == null) return;
        colorCorrectionGains = gains;
        notifyChange(TYPE_COLOR_CORRECTION_GAINS, gains);
    }

    public ColorSpaceTransform getColorCorrectionTransform() { return colorCorrectionTransform; }

    /**
     * Null is ignored; any other transform is stored and sent to the listeners of
     * TYPE_COLOR_CORRECTION_TRANSFORM.
     */
    public void setColorCorrectionTransform(ColorSpaceTransform transform) {
        if (transform == null) return;
        colorCorrectionTransform = transform;
        notifyChange(TYPE_COLOR_CORRECTION_TRANSFORM, transform);
    }
}
