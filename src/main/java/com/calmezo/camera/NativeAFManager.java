/*
 * Manages autofocus regions and refocuses the camera when the device moves. Its mode handling
 * mirrors the exposure manager: setAFMode and setMeteringPoint rebuild mMeteringAreas and push
 * them through updateAFMeteringAreas, then call triggerAF or updateSession. While started, the
 * manager listens to rotation-vector and linear-acceleration sensors. onSensorChanged raises
 * mSensorMoved on a large enough change and, at most once per second, turns it into triggerAF.
 * start sets the listeners and the cooldown, and stop and release remove the listeners, so calls
 * must pair start with stop or release.
 */
package com.calmezo.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.params.MeteringRectangle;

public class NativeAFManager extends AutoFocusManager implements SensorEventListener {
    protected static final String TAG = NativeAFManager.class.getCanonicalName();

    /**
     * Viewfinder-space squares: 200 units wide at the centre, and 400 units for the outer part of
     * weighted metering.
     */
    protected static final Rect rectCenterPoint = new Rect(-100, -100, 100, 100);
    protected static final Rect rectCenterBig = new Rect(-200, -200, 200, 200);

    protected final int maxRegions;

    private MeteringRectangle[] mMeteringAreas;
    private SensorManager mSensorManager;
    /**
     * Movement seen but not yet acted on; set by either sensor, cleared only when a refocus window
     * opens.
     */
    private boolean mSensorMoved;
    private final float[] currOrientation = new float[3];
    /**
     * Orientation at the last large rotation; it starts at zeros, so the first rotation reading is
     * compared against (0, 0, 0).
     */
    private final float[] oldOrientation = new float[3];
    /**
     * Time reference for the refocus cooldown; a refocus may fire only once the current time is
     * more than 1000 ms past it.
     */
    private long tick = System.currentTimeMillis();

    public NativeAFManager(CameraController controller) {
        super(controller);

        maxRegions = cameraFeatures.getMaxAFRegions();
        if (cameraFeatures.getMaxAFRegions() > 0) {
            supportedAFModes.add(4);
            supportedAFModes.add(2);
            supportedAFModes.add(1);

            if (cameraFeatures.getMaxAFRegions() > 1) {
                supportedAFModes.add(3);
            }
        }
        supportedAFModes.add(5);

        currentAFMode = supportedAFModes.get(0);

        mSensorManager = (SensorManager) controller.context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void start() {
        super.start();
        // Setting tick 1500 ms ahead delays any motion refocus until about 2500 ms after start,
        // giving the initial focus time to settle.
        tick = System.currentTimeMillis() + 1500;
        registerSensors();
    }

    private void registerSensors() {
        // Both listeners use the same callback; with SENSOR_DELAY_NORMAL events arrive roughly
        // every 200 ms.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void start(boolean waitForLock) {
        super.start(waitForLock);
        tick = System.currentTimeMillis() + 1500;
        registerSensors();
    }

    @Override
    protected void lockFocus() {
    }

    @Override
    protected void unlockFocus() {
        controller.triggerAF();
    }


    @Override
    protected void stop() {
        super.stop();
        // Listeners are removed after the superclass stops, so no motion refocus is requested once
        // focus handling has ended.
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void release() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long tack = System.currentTimeMillis();

        // This brace-less if covers the whole if/else-if below, so no sensor is examined while a
        // movement is already pending.
        if(!mSensorMoved)
            if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
                float[] mRotationMatrix = new float[9];
                SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);
                //save orientation
                SensorManager.getOrientation(mRotationMatrix, currOrientation);

                // The sum of absolute azimuth, pitch and roll changes is in radians; for example
                // 0.3 + 0.1 + 0.15 = 0.55 counts as moved. Only then is the saved orientation
                // updated, so slow drift adds up until it passes 0.5.
                if(Math.abs(oldOrientation[0] - currOrientation[0]) + Math.abs(oldOrientation[1] - currOrientation[1]) + Math.abs(oldOrientation[2] - currOrientation[2]) >= 0.5f) {
                    System.arraycopy(currOrientation, 0, oldOrientation, 0, oldOrientation.length);
                    mSensorMoved = true;
                }
            } else if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Uses the sum of the absolute axis values in m/s².
                if (Math.abs(x) + Math.abs(y) + Math.abs(z) >= 2.0f) {
                    mSensorMoved = true;
                }
            }

        // A movement inside the cooldown stays pending and fires on the first sensor event after
        // the window; tick then moves to now, giving at most one refocus per second.
        if(mSensorMoved && ((tack - tick) > 1000)) {
            mSensorMoved = false;
            tick = tack;

            try {
                // AF is retriggered only in focus mode 2 and while the session is open.
                if(cameraState.getFocusMode() == 2 && !controller.isSessionClosed()) {
                    controller.triggerAF();
                }
            } catch (IllegalStateException e){
                // refocus-on-stop may be triggered while the camera is closing
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void setAFMode(int afMode, boolean passive) {
        super.setAFMode(afMode, passive);

        // trigger refocus?
        boolean startTrigger = false;

        // Here the full-sensor case is mode 2 and the fallback for modes 1, 5 and unknown values
        // is a centre spot. Every case except 4 requests a refocus.
        switch (afMode) {
            //multi-metering
            case 2:
                mMeteringAreas = new MeteringRectangle[1];
                mMeteringAreas[0] = new MeteringRectangle(cameraFeatures.getActiveArraySize(), MeteringRectangle.METERING_WEIGHT_MAX);
                startTrigger = true;
                break;
            //spot-metering
            case 4:
                mMeteringAreas = new MeteringRectangle[1];
                mMeteringAreas[0] = convertRectToMeteringRectangle(rectCenterPoint, MeteringRectangle.METERING_WEIGHT_MAX);
                break;
            //weighted metering
            case 3:
                // Two overlapping centre rectangles at half weight each, 500 of
                // METERING_WEIGHT_MAX's 1000.
                mMeteringAreas = new MeteringRectangle[2];
                mMeteringAreas[0] = convertRectToMeteringRectangle(rectCenterPoint, MeteringRectangle.METERING_WEIGHT_MAX/2);
                mMeteringAreas[1] = convertRectToMeteringRectangle(rectCenterBig, MeteringRectangle.METERING_WEIGHT_MAX/2);
                startTrigger = true;
                break;
            //default, default to center metering
            default:
                mMeteringAreas = new MeteringRectangle[1];
                mMeteringAreas[0] = convertRectToMeteringRectangle(rectCenterPoint, MeteringRectangle.METERING_WEIGHT_MAX);
                startTrigger = true;
                break;
        }

        // Devices reporting no AF regions keep the computed areas locally but never receive them.
        if(maxRegions > 0) {
            controller.updateAFMeteringAreas(mMeteringAreas);
        }
        if(afStarted && !passive) {
            if(cameraState.getFocusMode() == 2 && startTrigger) {
                controller.triggerAF();
            } else {
                controller.updateSession();
            }
        }
    }

    /**
     * Returns the live array, creating a full-sensor rectangle at maximum weight when no mode has
     * been set.
     */
    public MeteringRectangle[] getMeteringAreas() {
        if(mMeteringAreas == null) {
            mMeteringAreas = new MeteringRectangle[1];
            mMeteringAreas[0] = new MeteringRectangle(cameraFeatures.getActiveArraySize(), MeteringRectangle.METERING_WEIGHT_MAX);
        }

        return mMeteringAreas;
    }

    @Override
    public void setMeteringPoint(int x, int y) {
        if(getAFMode() != 4) return;

        mMeteringAreas = new MeteringRectangle[1];
        // 200-unit square around the touch, half the size used for exposure; these areas are sent
        // regardless of maxRegions.
        Rect rect = new Rect(x - 100, y - 100, x + 100, y + 100);
        mMeteringAreas[0] = convertRectToMeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX);
        controller.updateAFMeteringAreas(mMeteringAreas);

        if(cameraState.getFocusMode() == 2) {
            controller.triggerAF();
        }

        cameraState.setFocusMeteringPoint(new Point(x, y));
    }

    /**
     * Same mapping as the exposure manager: -1000..1000 becomes 0..size-1. For a 3000-high array,
     * top -100 gives 0.45 × 2999 = 1349. Edges are clamped to the array.
     */
    protected MeteringRectangle convertRectToMeteringRectangle(Rect rect, int weight) {
        Rect activeArraySize = cameraFeatures.getActiveArraySize();

        // fit the viewfinder bounds from UI to camera viewfinder bounds
        double left_f = (rect.left + 1000) / 2000.0;
        double top_f = (rect.top + 1000) / 2000.0;
        double right_f = (rect.right + 1000) / 2000.0;
        double bottom_f = (rect.bottom + 1000) / 2000.0;

        int left = (int) (left_f * (activeArraySize.width() - 1));
        int right = (int) (right_f * (activeArraySize.width() - 1));
        int top = (int) (top_f * (activeArraySize.height() - 1));
        int bottom = (int) (bottom_f * (activeArraySize.height() - 1));

        left = Math.max(left, 0);
        right = Math.max(right, 0);
        top = Math.max(top, 0);
        bottom = Math.max(bottom, 0);

        left = Math.min(left, activeArraySize.width() - 1);
        right = Math.min(right, activeArraySize.width() - 1);
        top = Math.min(top, activeArraySize.height() - 1);
        bottom = Math.min(bottom, activeArraySize.height() - 1);

        return new MeteringRectangle(new Rect(left, top, right, bottom), weight);
    }
}
