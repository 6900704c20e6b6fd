package com.calmezo.camera;

import android.util.Range;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Moves the zoom toward a target on a java.util.Timer. Subclasses apply the ratio and supply the
 * valid range.
 */
public abstract class ZoomManager extends AbstractManager {
    private static final String TAG = ZoomManager.class.getSimpleName();
    private final static Range<Float> ZOOM_SPEED_RANGE = new Range<>(0f, 5f);
    private float zoomSpeed = 1f;
    private float targetZoom = 1.0f;
    private float currentZoom = 1.0f;
    private Timer zoomTimer;
    private boolean zooming = false;

    protected ZoomManager(CameraController controller) {
        super(controller);
        currentZoom = 1f;
        cameraState.setZoomSpeed(zoomSpeed);
        cameraState.setZoomRatio(currentZoom);
    }

    @Override
    protected void start() {

    }

    @Override
    protected void stop() {
        stopZoom();
    }

    @Override
    protected void release() {
        stop();
    }

    public synchronized void stopZoom() {
        if (zoomTimer != null) {
            zoomTimer.cancel();
            zoomTimer = null;
        }
        zooming = false;
    }

    /**
     * Clamps the destination and replaces any running animation. A cancelled Timer cannot be
     * scheduled again, so a new one is created each time. The period passed is
     * 1000 / getFrameRate() milliseconds, and a period of 0 or less makes scheduleAtFixedRate throw
     * IllegalArgumentException.
     */
    public synchronized void startZoom(float destination) {
        destination = getZoomRange().clamp(destination);
        targetZoom = destination;
        zooming = true;

        if (zoomTimer != null) {
            zoomTimer.cancel();
        }
        final Timer timer = new Timer();
        zoomTimer = timer;

        zoomTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread. At speed 1 and rate 30 the step is about 0.033 per
                // tick. At speed 0 the zoom never moves and the timer keeps firing until stopZoom.
                float step = zoomSpeed / cameraState.getFrameRate();
                // Exact equality is reached because the snap branch below assigns targetZoom
                // itself.
                if (currentZoom == targetZoom) {
                    // reached destination, stop this animation
                    synchronized (ZoomManager.this) {
                        // A timer that is no longer the current one was cancelled when it was
                        // replaced or stopped.
                        if (zoomTimer == timer) {
                            stopZoom();
                        }
                    }
                    return;
                } else if (Math.abs(targetZoom - currentZoom) < step) {
                    // next step will be over the target, so directly set it
                    currentZoom = targetZoom;
                } else if (currentZoom < targetZoom) {
                    currentZoom += step;
                } else {
                    currentZoom -= step;
                }
                currentZoom = getZoomRange().clamp(currentZoom);
                applyZoom(currentZoom);
                cameraState.setZoomRatio(currentZoom);
            }
        }, 0, 1000 / cameraState.getFrameRate());
    }

    /**
     * Restarts only when idle or moving the other way, so repeated calls do not recreate the
     * timer.
     */
    public void startZoomIn() {
        if (!zooming || !isZoomIn()) {
            startZoom(getZoomRange().getUpper());
        }
    }

    public void startZoomOut() {
        if (!zooming || isZoomIn()) {
            startZoom(getZoomRange().getLower());
        }
    }

    /**
     * Unclamped. It does not stop a running animation, which continues from this value toward
     * targetZoom.
     */
    public void setZoom(float zoom) {
        currentZoom = zoom;
        applyZoom(zoom);
        cameraState.setZoomRatio(currentZoom);
    }

    protected abstract void applyZoom(float zoom);

    public abstract Range<Float> getZoomRange();

    public Range<Float> getZoomSpeedRange() {
        return ZOOM_SPEED_RANGE;
    }

    public void setZoomSpeed(float speed) {
        zoomSpeed = ZOOM_SPEED_RANGE.clamp(speed);
        cameraState.setZoomSpeed(zoomSpeed);
    }

    public boolean isZooming() {
        return zooming;
    }

    public boolean isZoomIn() {
        // if zooming returns the current zooming direction
        // if not zooming return last know direction
        return currentZoom < targetZoom;
    }

    public float getZoomSpeed() {
        return zoomSpeed;
    }

    public float getTargetZoom() {
        return targetZoom;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }
}
