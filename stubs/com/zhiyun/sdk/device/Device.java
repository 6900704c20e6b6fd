// Stand-in for the Zhiyun gimbal SDK's Device (no public artifact): a gimbal found by a scan.
// Connecting moves it to state 3 (connected) and disconnecting to state 0, told to its listener.
package com.zhiyun.sdk.device;

public class Device {
    private final String modelName;
    private final String identifier;
    private StatusListener statusListener;
    private KeyListener keyListener;

    public interface StatusListener {
        void onStateChanged(int state);
    }

    public interface KeyListener {
        void onKeyEvent(int keyCode, int keyAction, int deviceId);
    }

    public Device(String modelName, String identifier) {
        this.modelName = modelName;
        this.identifier = identifier;
    }

    public String getModelName() {
        return modelName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setStateListener(StatusListener listener) {
        statusListener = listener;
    }

    public void setKeyListener(KeyListener listener) {
        keyListener = listener;
    }

    public void connect() {
        setState(3);
    }

    public void disconnect() {
        setState(0);
    }

    private void setState(int state) {
        if (statusListener != null) {
            statusListener.onStateChanged(state);
        }
    }
}
