package com.calmezo.camera;

/**
 * A camera that could not be opened, configured or locked in time.
 */
public class CameraControllerException extends Exception {

    public CameraControllerException(String message) {
        super(message);
    }

    public CameraControllerException(Throwable cause) {
        super(cause);
    }
}
