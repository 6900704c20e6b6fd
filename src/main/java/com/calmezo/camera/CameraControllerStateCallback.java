package com.calmezo.camera;

/**
 * Receives camera and capture-session lifecycle events from a CameraController.
 */
public interface CameraControllerStateCallback {

	//the session is set up and ready
	void onSessionReady();

	//session was closed
	void onSessionClosed();

	//session was not successfully set up
	void onSessionFailed();

	//camera hardware was disconnected
	void onDisconnected();

	//the controller reported an error
	void onError(int error, Exception e);

	//the camera is now open
	void onOpened(CameraFeatures cameraFeatures);

	//camera is now closed
	void onClosed();

}
