package com.calmezo.osmo;

import android.util.Log;

import dji.common.error.DJIError;
import dji.common.handheld.HardwareState;
import dji.common.handheld.LEDColorPattern;
import dji.common.handheld.LEDCommand;
import dji.common.handheld.TriggerButton;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseProduct;
import dji.sdk.products.HandHeld;
import dji.sdk.sdkmanager.BluetoothDevice;

import java.util.ArrayList;

/**
 * This class represents an OSMO device.
 */
public class OSMODevice implements HardwareState.Callback {

    /**
     * The shutter button cycles the modes 1, 2, 3, then back to 1.
     */
    public static final int GIMBAL_MODE = 1;
    public static final int RETICLE_MODE = 2;
    public static final int MANUAL_MODE = 3;

    /**
     * Direction values do not overlap the mode values. DIRECTION_MIDDLE means the stick is
     * centered.
     */
    public static final int DIRECTION_LEFT = 4;
    public static final int DIRECTION_RIGHT = 5;
    public static final int DIRECTION_UP = 6;
    public static final int DIRECTION_DOWN = 7;
    public static final int DIRECTION_MIDDLE = 8;

    private static final String TAG = "OSMODevice";

    /**
     * LED colours per mode: gimbal is blue only, reticle is blue, green and red, manual is blue
     * and red.
     */
    private static final LEDCommand GIMBAL_MODE_LED_CMD = new LEDCommand();
    private static final LEDCommand RETICLE_MODE_LED_CMD = new LEDCommand();
    private static final LEDCommand MANUAL_MODE_LED_CMD = new LEDCommand();
    private static final LEDColorPattern LED_ON = new LEDColorPattern();
    private static final LEDColorPattern LED_OFF = new LEDColorPattern();

    static {
        // One-element patterns, used as either on or off for a colour channel.
        LED_ON.pattern = new ArrayList<Boolean>();
        LED_ON.pattern.add(true);

        LED_OFF.pattern = new ArrayList<Boolean>();
        LED_OFF.pattern.add(false);

        GIMBAL_MODE_LED_CMD.blue = LED_ON;
        GIMBAL_MODE_LED_CMD.green = LED_OFF;
        GIMBAL_MODE_LED_CMD.red = LED_OFF;

        RETICLE_MODE_LED_CMD.blue = LED_ON;
        RETICLE_MODE_LED_CMD.green = LED_ON;
        RETICLE_MODE_LED_CMD.red = LED_ON;

        MANUAL_MODE_LED_CMD.blue = LED_ON;
        MANUAL_MODE_LED_CMD.green = LED_OFF;
        MANUAL_MODE_LED_CMD.red = LED_ON;
    }

    private int mode;
    private int prevDirection;

    private HandHeld handheld;
    private BluetoothDevice device;
    private OSMOActionListener listener;
    /**
     * Shared callback for commands whose result is only logged.
     */
    private CommonCallbacks.CompletionCallback emptyCallback = new CommonCallbacks.CompletionCallback() {
        @Override
        public void onResult(DJIError djiError) {
            if (djiError != null) {
                Log.e(TAG, djiError.getDescription());
            }
        }
    };

    /**
     * Time of the last accepted press, in ms. Starting at 0 means the first press always passes
     * the 200 ms check.
     */
    long lastShutterPressed;
    long lastRecordPressed;
    long lastTriggerPressed;

    /**
     * Starts in GIMBAL_MODE but disables stick gimbal control; the first onUpdate in gimbal mode
     * enables it again.
     */
    protected OSMODevice(BluetoothDevice device, BaseProduct product) throws OSMOException {
        mode = GIMBAL_MODE;
        prevDirection = DIRECTION_MIDDLE;
        listener = null;
        if (device == null) {
            throw new OSMOException("DJIBluetoothDevice can't be null.");
        }
        if (product == null) {
            throw new OSMOException("DJIBaseProduct can't be null.");
        }
        if (!product.isConnected()) {
            throw new OSMOException("DJIBaseProduct is not connected.");
        }
        this.device = device;
        if (product instanceof HandHeld) {
            handheld = (HandHeld) product;
            handheld.getHandHeldController().setHardwareStateCallback(this);
            handheld.getHandHeldController().controlLEDWithCommand(GIMBAL_MODE_LED_CMD, new CommonCallbacks.CompletionCallback() {
                @Override
                public void onResult(DJIError djiError) {
                    if (djiError != null) {
                        Log.e(TAG, "GIMBAL_MODE_LED_CMD: " + djiError.getDescription());
                    }
                    //Disable the gimbal pitch and yaw.
                    handheld.getHandHeldController().setStickGimbalControlEnabled(false, emptyCallback);
                }
            });
        } else {
            throw new OSMOException("This is not an OSMO device.");
        }
    }

    /**
     * This method is called when a new state is received from the OSMO device.
     *
     * @param hardwareState [@link HardwareState]
     */
    @Override
    public void onUpdate(HardwareState hardwareState) {
        // Runs for every state update, so the LED and stick-control commands below are re-sent
        // each time, not only when the mode changes.
        long currTime = System.currentTimeMillis();
        Log.i(TAG, "ButtonStatus: " + hardwareState.getRecordAndShutterButtons());
        switch (hardwareState.getRecordAndShutterButtons()) {
            case RECORD_CLICK:
                // Debounce: a press within 200 ms of the last accepted one is ignored. For
                // example, with presses at 1000 and 1150 ms, only the first fires.
                if ((currTime - lastRecordPressed) > 200) {
                    lastRecordPressed = currTime;
                    if (listener != null) {
                        listener.recButtonPressed();
                    }
                }
                break;
            case SHUTTER_CLICK:
                if ((currTime - lastShutterPressed) > 200) {
                    //Cycle to the next mode.
                    lastShutterPressed = currTime;
                    // Resets to DIRECTION_MIDDLE so that an off-center stick is reported again in
                    // the new mode.
                    prevDirection = 8;
                    mode++;
                    if (mode > MANUAL_MODE) {
                        mode = GIMBAL_MODE;
                    }
                    if (listener != null) {
                        listener.modeChanged(mode);
                    }
                }
                break;
        }
        // Checked after the buttons, so a shutter click and a trigger click in the same state end
        // in GIMBAL_MODE.
        if (hardwareState.getTriggerButton() == TriggerButton.SINGLE_CLICK
                && (currTime - lastTriggerPressed) > 200) {
            //Back to gimbal mode.
            lastTriggerPressed = currTime;
            prevDirection = 8;
            mode = GIMBAL_MODE;
            if (listener != null) {
                listener.modeChanged(mode);
            }
        }
        // Any stick state other than the listed cases counts as middle.
        int vertical = DIRECTION_MIDDLE;
        switch (hardwareState.getStickVerticalDirection()) {
            case UP:
                vertical = DIRECTION_UP;
                break;
            case DOWN:
                vertical = DIRECTION_DOWN;
                break;
        }
        int horizontal = DIRECTION_MIDDLE;
        switch (hardwareState.getStickHorizontalDirection()) {
            case LEFT:
                horizontal = DIRECTION_LEFT;
                break;
            case RIGHT:
                horizontal = DIRECTION_RIGHT;
                break;
        }
        // Only reticle and manual modes report stick directions; gimbal mode gives the stick to
        // the gimbal.
        switch (mode) {
            case GIMBAL_MODE:
                handheld.getHandHeldController().controlLEDWithCommand(GIMBAL_MODE_LED_CMD, new CommonCallbacks.CompletionCallback() {
                    @Override
                    public void onResult(DJIError djiError) {
                        if (djiError != null) {
                            Log.e(TAG, "GIMBAL_MODE_LED_CMD: " + djiError.getDescription());
                        }
                        //Enable the gimbal pitch and yaw.
                        handheld.getHandHeldController().setStickGimbalControlEnabled(true, emptyCallback);
                    }
                });
                break;
            case RETICLE_MODE:
                handheld.getHandHeldController().controlLEDWithCommand(RETICLE_MODE_LED_CMD, new CommonCallbacks.CompletionCallback() {
                    @Override
                    public void onResult(DJIError djiError) {
                        if (djiError != null) {
                            Log.e(TAG, "RETICLE_MODE_LED_CMD: " + djiError.getDescription());
                        }
                        //Disable the gimbal pitch and yaw.
                        handheld.getHandHeldController().setStickGimbalControlEnabled(false, emptyCallback);
                    }
                });
                //D-Pad changes only
                if (prevDirection != horizontal) {
                    if (listener != null) {
                        listener.dPadStatusChanged(mode, horizontal);
                    }
                    prevDirection = horizontal;
                }
                break;
            case MANUAL_MODE:
                handheld.getHandHeldController().controlLEDWithCommand(MANUAL_MODE_LED_CMD, new CommonCallbacks.CompletionCallback() {
                    @Override
                    public void onResult(DJIError djiError) {
                        if (djiError != null) {
                            Log.e(TAG, "MANUAL_MODE_LED_CMD: " + djiError.getDescription());
                        }
                        //Disable the gimbal pitch and yaw.
                        handheld.getHandHeldController().setStickGimbalControlEnabled(false, emptyCallback);
                    }
                });
                //D-Pad changes only; a diagonal keeps the previous direction
                int direction;
                // Example: holding UP and then moving to UP+RIGHT reports nothing; then releasing
                // to RIGHT reports RIGHT.
                if (vertical != DIRECTION_MIDDLE && horizontal != DIRECTION_MIDDLE) {
                    direction = prevDirection;
                } else if (vertical != DIRECTION_MIDDLE) {
                    direction = vertical;
                } else {
                    direction = horizontal;
                }
                // Only changes fire, so a held direction is reported once, and returning to center
                // reports DIRECTION_MIDDLE.
                if (prevDirection != direction) {
                    if (listener != null) {
                        listener.dPadStatusChanged(mode, direction);
                    }
                    prevDirection = direction;
                }
                break;
        }
    }

    public void disconnect() {
        // Stops state updates and drops the listener. The LEDs and the Bluetooth link are left as
        // they are.
        handheld.getHandHeldController().setHardwareStateCallback(null);
        listener = null;
    }

    /**
     * Sets the OSMO action listener.
     *
     * @param listener  [@link OSMOActionListener]
     */
    public void setActionListener(OSMOActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the current OSMO mode.
     */
    public int getMode() {
        return mode;
    }

    /**
     * Returns the OSMO [@link BluetoothDevice]
     *
     * @return  [@link BluetoothDevice]
     */
    public BluetoothDevice getDJIDevice() {
        return device;
    }

}
