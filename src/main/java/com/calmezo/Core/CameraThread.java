/*
 * Owns one maximum-priority background thread for the camera and forwards work to a
 * CameraController on it. The open, close, session-close and release requests are posted to that
 * thread's handler. The controller reports back through one shared state callback, which runs the
 * Runnables those requests stored in static fields. CameraHandler turns message codes into
 * controller calls and drops every message while no camera is open. The state getters read the
 * controller's CameraState and return fixed fallbacks when there is none. initThread must run
 * before any of the posting methods, since most of them use mHandler without a null check.
 */
package com.calmezo.Core;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.calmezo.Features.CurveAndColorPanel;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.camera.AutoExposureManager;
import com.calmezo.camera.AutoFocusManager;
import com.calmezo.camera.CameraController;
import com.calmezo.camera.CameraControllerException;
import com.calmezo.camera.CameraControllerStateCallback;
import com.calmezo.camera.CameraFeatures;
import com.calmezo.camera.CameraParameters;
import com.calmezo.camera.CameraState;
import com.calmezo.camera.DefaultCameraController;
import com.calmezo.camera.GLZoomManager;
import com.calmezo.camera.ManualExposureManager;
import com.calmezo.camera.ManualFocusManager;
import com.calmezo.camera.SamsungCameraController;
import com.calmezo.camera.WhiteBalanceManager;
import com.calmezo.camera.ZoomManager;

//holds the camera thread and its handler, opens and closes the camera, forwards commands to the camera controller
public class CameraThread {
    private static final String TAG = CameraThread.class.getSimpleName();
    /**
     * Evaluated once, when the class loads. Models whose name contains "SM" get
     * SamsungCameraController, and all other models get DefaultCameraController.
     */
    private static final boolean useSamsung = android.os.Build.MODEL.contains("SM"); //use samsung camera api
    /**
     * Assigned in openCamera and nulled in closeCamera, both on the camera thread. The state
     * getters check it for null, but the manager getters further down dereference it directly.
     */
    private static CameraController cameraController = null;
    /**
     * Filled in by onOpened and never cleared on close, so after closeCamera it still holds the
     * features of the last camera that was opened.
     */
    private static CameraFeatures cameraFeatures = null;
    private static HandlerThread mThread;
    private static CameraHandler mHandler;
    /**
     * Starts true and is only ever set to false, when onError receives a SecurityException.
     */
    private static boolean permissionGranted = true;
    /**
     * Read only when openCamera builds a controller, so switchCamera and selectCamera take effect
     * on the next open.
     */
    private static int camera = 0; //0 - back, 1 - front
    /**
     * Each Runnable is stored by the request that registers it and run by the matching state
     * callback. The open, close and session-close callbacks are nulled after running, but
     * openCameraSessionCallback is kept and runs on every onSessionReady.
     */
    private static Runnable openCameraCallback, closeCameraCallback, closeCameraSessionCallback, openCameraSessionCallback;
    /**
     * Gates closeCameraCallback in onClosed. openCamera sets it to true, and so does every
     * onClosed.
     */
    private static boolean callCloseCameraCallback;

    static final int CONSTRAINED_HIGH_SPEED_FPS = 120;

    /**
     * Binds CameraHandler to the new thread's Looper, so every post and queued message below runs
     * on this thread in the order it was sent.
     */
    static void initThread() {
        mThread = new HandlerThread(TAG);
        mThread.setPriority(Thread.MAX_PRIORITY);
        mThread.start();
        mHandler = new CameraHandler(mThread.getLooper());
    }

    public static boolean isThreadRunning() {
        return mThread != null && mThread.isAlive();
    }

    public static boolean isBackCamera() {
        // Any index other than 1 counts as back, so after selectCamera(2) this returns true.
        return camera != 1;
    }

    public static int getCamera() {
        return camera;
    }

    public static boolean isCameraOpened() {
        return cameraController != null && cameraController.isCameraOpened();
    }

    static boolean getCameraError() {
        return cameraController != null && cameraController.getCameraError();
    }

    public static int getNumOfCameras() {
        return cameraController == null ? 0 : cameraController.getNumOfCameras();
    }

    static boolean isConstrainedHighSpeed() {
        return cameraController != null && cameraController.isHighSpeed();
    }

    static boolean isCameraReady() {
        return cameraController != null && cameraController.isCameraReady();
    }

    static boolean isSessionClosed() {
        return cameraController != null && cameraController.isSessionClosed();
    }

    /**
     * Sends the inverted flag: setPreviewActive(false) queues MSG_HIDE_PREVIEW with true. Before
     * initThread this does nothing.
     */
    static void setPreviewActive(boolean isPreviewActive) {
        if(mHandler != null)
            mHandler.sendMessage(mHandler.obtainMessage(CameraHandler.MSG_HIDE_PREVIEW, !isPreviewActive));
    }

    /**
     * On the camera thread, stores both callbacks and then builds a controller for the current
     * camera index, passing in mHandler and cameraStateCallback. onOpened later runs c, and each
     * onSessionReady runs openSessionCallback.
     */
    static void openCamera(final Runnable c, final Runnable openSessionCallback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                openCameraCallback = c;
                openCameraSessionCallback = openSessionCallback;
                callCloseCameraCallback = true;
                try {
                    if (useSamsung) {
                        cameraController = new SamsungCameraController(CalmezoApp.getContext(), mHandler, camera, null, cameraStateCallback);
                    } else {
                        cameraController = new DefaultCameraController(CalmezoApp.getContext(), mHandler, camera, null, cameraStateCallback);
                    }
                } catch (CameraControllerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    static void switchCamera() {
        // Toggles between 0 and 1, and any other index becomes 1. An already open camera is not
        // reopened.
        camera = (camera == 0) ? 1 : 0;
    }

    static void selectCamera(int newCamera) {
        camera = newCamera;
    }

    /**
     * c runs later, from onSessionClosed, after stopPreview makes the controller close its
     * session. With no controller, c is dropped and never runs.
     */
    static void closeSession(final Runnable c) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraController != null) {
                    closeCameraSessionCallback = c;
                    cameraController.stopPreview();
                }
            }
        });
    }

    static void closeCamera(final Runnable c) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraController != null) {
                    // Parameters are saved before release because once cameraController is nulled,
                    // every state getter returns its fallback instead.
                    saveCameraParameters();
                    closeCameraCallback = c;
                    cameraController.release();
                    // Nulled straight after release, so any CameraHandler message handled later
                    // sees isCameraOpened() return false and is dropped.
                    cameraController = null;
                }
            }
        });
    }

    /**
     * Posted behind any pending work, so earlier open and close requests run first. quitSafely
     * stops the Looper after messages that are already due, and runnable then runs on the camera
     * thread. mHandler stays set after this.
     */
    public static void release(final Runnable runnable) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mThread != null) {
                        mThread.getLooper().quitSafely();

                        mThread = null;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                if (runnable != null) runnable.run();
            }
        });
    }

    /**
     * The same callback instance is given to every controller and links controller events to the
     * Runnables stored by openCamera, closeSession and closeCamera.
     */
    private static CameraControllerStateCallback cameraStateCallback = new CameraControllerStateCallback() {
        @Override
        public void onOpened(CameraFeatures features) {
            // Features are stored before openCameraCallback runs, so that callback can read them
            // through getCameraFeatures.
            cameraFeatures = features;
            if (openCameraCallback != null) {
                openCameraCallback.run();
                openCameraCallback = null;
            }
        }

        @Override
        public void onClosed() {
            // closeCameraCallback runs at most once per closeCamera call, because it is nulled
            // after it runs.
            if (closeCameraCallback != null && callCloseCameraCallback) {
                closeCameraCallback.run();
                closeCameraCallback = null;
            }
            callCloseCameraCallback = true;
        }

        @Override
        public void onDisconnected() {

        }

        @Override
        public void onError(int error, Exception e) {
            if (e != null) {
                if (e instanceof SecurityException) {
                    // Only a SecurityException changes state, recording the refusal for
                    // isPermissionGranted. All other errors are just printed.
                    setPermissionGranted(false);
                }
                e.printStackTrace();
            }
        }

        @Override
        public void onSessionReady() {
            // The session callback runs before the zoom manager is swapped. The swap happens only
            // when the profile enables it and a controller still exists, and any failure is
            // printed.
            if (openCameraSessionCallback != null) openCameraSessionCallback.run();
            if (AppProfile.isCustomZoomManagerEnabled() && cameraController != null) {
                try {
                    cameraController.setCustomZoomManagerClass(GLZoomManager.class);
                    cameraController.updateZoomManager(2);
                } catch (CameraControllerException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSessionClosed() {
            Log.d(TAG, "onSessionClosed: ");
            if (closeCameraSessionCallback != null) {
                closeCameraSessionCallback.run();
                closeCameraSessionCallback = null;
            }
        }

        @Override
        public void onSessionFailed() {

        }
    };

    /**
     * When built by initThread, it runs on the camera thread's Looper.
     */
    public static class CameraHandler extends Handler {
        public CameraHandler() {
            super();
        }

        public CameraHandler(Looper looper) {
            super(looper);
        }

        /**
         * These codes are public for callers outside the package, while the rest are
         * package-visible.
         */
        public static final int MSG_SET_RECORDER_SURFACE_TEXTURE = 0,
                MSG_SET_RECORDER_HSPEED_SURFACE = 2,
                MSG_SET_VIDEO_STABILIZATION = 22,
                MSG_SET_FRAME_RATE = 23;

        static final int MSG_SET_PREVIEW_SURFACE_TEXTURE = 1,
                MSG_STOP_PREVIEW = 3,
                MSG_START_PREVIEW = 4,
                MSG_SET_FOCUS_DISTANCE = 6,
                MSG_SET_FOCUS_AREA = 7,
                MSG_LOCK_FOCUS = 8,
                MSG_SET_EXPOSURE_AREA = 10,
                MSG_LOCK_EXPOSURE = 11,
                MSG_SET_EXPOSURE_TIME = 13,
                MSG_SET_ISO = 14,
                MSG_SET_EXPOSURE_INDEX = 15,
                MSG_SET_FOCUS_MODE = 16,
                MSG_SET_EXPOSURE_MODE = 17,
                MSG_SET_WB_MODE = 18,
                MSG_HIDE_PREVIEW = 19,
                MSG_SET_EXPOSURE_AND_FOCUS_MODE = 20,
                MSG_SET_TORCH = 24,
                MSG_REMOVE_SURFACES = 26,
                MSG_UPDATE_SESSION = 27,
                MSG_SET_TEMP_AND_TINT = 28;

        @Override
        public void handleMessage(Message inputMessage) {
            final int what = inputMessage.what;
            // Every message is dropped while no camera is open, including ones delayed through
            // sendDelayedMessage.
            if(!isCameraOpened() || cameraController == null){
                return;
            }
            switch (what) {
                case MSG_SET_PREVIEW_SURFACE_TEXTURE:
                    // obj must be a SurfaceTexture. The size is read from VideoProfile when the
                    // message is handled, not when it was sent.
                    cameraController.setPreviewTexture((SurfaceTexture) inputMessage.obj, VideoProfile.getVideoPreviewSurfaceSize());
                    break;
                case MSG_SET_RECORDER_SURFACE_TEXTURE:
                    cameraController.setRecorderTexture((SurfaceTexture) inputMessage.obj, VideoProfile.getVideoRecorderSurfaceSize());
                    break;
                case MSG_SET_RECORDER_HSPEED_SURFACE:
                    cameraController.setRecorderHSSurface((Surface) inputMessage.obj, VideoProfile.getVideoRecorderSurfaceSize());
                    break;
                case MSG_STOP_PREVIEW:
                    cameraController.stopPreview();
                    break;
                case MSG_START_PREVIEW:
                    try {
                        cameraController.startPreview();
                    } catch (CameraControllerException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_HIDE_PREVIEW:
                    // obj is a Boolean that setPreviewActive has already inverted, so true means
                    // hide.
                    cameraController.hidePreview((boolean) inputMessage.obj);
                    break;
                case MSG_SET_FOCUS_DISTANCE:
                    if (inputMessage.obj != null)
                        getManualFocusManager().setTargetFocusDistance((Float) inputMessage.obj);
                    break;
                case MSG_SET_FOCUS_AREA:
                    // arg1 and arg2 carry the metering point. It is skipped once the session has
                    // closed.
                    if(!isSessionClosed())
                    cameraController.getAutoFocusManager().setMeteringPoint(inputMessage.arg1, inputMessage.arg2);
                    break;
                case MSG_LOCK_FOCUS:
                    if ((boolean) inputMessage.obj)
                        cameraController.changeFocusMode(3);
                    else
                        cameraController.changeFocusMode(2);
                    break;
                case MSG_SET_EXPOSURE_AREA:
                    // Exposure metering applies only while the session is open and either no
                    // camera state exists yet or the exposure mode is 2, the value
                    // MSG_LOCK_EXPOSURE sends when unlocking.
                    if(!isSessionClosed() && (cameraController.getCameraState() == null || cameraController.getCameraState().getExposureMode() == 2))
                        getAutoExposureManager().setMeteringPoint(inputMessage.arg1, inputMessage.arg2);
                    break;
                case MSG_LOCK_EXPOSURE:
                    if ((boolean) inputMessage.obj)
                        cameraController.changeExposureMode(3);
                    else
                        cameraController.changeExposureMode(2);
                    break;
                case MSG_SET_EXPOSURE_TIME:
                    // The boxed types must match: a Long here, and an Integer for ISO and exposure
                    // index. Any other type throws ClassCastException on the camera thread.
                    getManualExposureManager().setTargetExposureTime((Long) inputMessage.obj);
                    break;
                case MSG_SET_ISO:
                    getManualExposureManager().setTargetISO((int) inputMessage.obj);
                    break;
                case MSG_SET_EXPOSURE_INDEX:
                    getManualExposureManager().setTargetExposureIndex((int) inputMessage.obj);
                    break;
                case MSG_SET_FOCUS_MODE:
                    // Accepts two forms. Either obj holds the mode as an Integer, or obj is a
                    // Runnable and arg1 holds the mode, in which case the Runnable runs right
                    // after the change on this thread.
                    if (inputMessage.obj == null || !(inputMessage.obj instanceof Runnable)) {
                        cameraController.changeFocusMode((int) inputMessage.obj);
                    } else {
                        cameraController.changeFocusMode(inputMessage.arg1);
                        ((Runnable) inputMessage.obj).run();
                    }
                    break;
                case MSG_SET_EXPOSURE_MODE:
                    // Uses the same two forms as MSG_SET_FOCUS_MODE, applied to the exposure mode.
                    if (inputMessage.obj == null || !(inputMessage.obj instanceof Runnable)) {
                        cameraController.changeExposureMode((int) inputMessage.obj);
                    } else {
                        cameraController.changeExposureMode(inputMessage.arg1);
                        ((Runnable) inputMessage.obj).run();
                    }
                    break;
                case MSG_SET_WB_MODE:
                    // The mode is applied to both the colour panel and the controller's white
                    // balance manager. saveCameraParameters later reads temperature and tint from
                    // the panel.
                    CurveAndColorPanel.setWBMode((int) inputMessage.obj);
                    getWhiteBalanceManager().changeWBMode((int) inputMessage.obj);
                    break;
                case MSG_SET_EXPOSURE_AND_FOCUS_MODE:
                    // Exposure changes before focus. An optional Runnable in obj runs after both.
                    cameraController.changeExposureMode(inputMessage.arg1);
                    cameraController.changeFocusMode(inputMessage.arg2);
                    if (inputMessage.obj != null && inputMessage.obj instanceof Runnable) {
                        ((Runnable) inputMessage.obj).run();
                    }
                    break;
                case MSG_SET_VIDEO_STABILIZATION:
                    cameraController.setOpticalImageStabilization((boolean) inputMessage.obj);
                    break;
                case MSG_SET_FRAME_RATE:
                    cameraController.setFrameRate((int) inputMessage.obj);
                    break;
                case MSG_SET_TORCH:
                    if ((boolean) inputMessage.obj)
                        cameraController.flashOn();
                    else
                        cameraController.flashOff();
                    break;
                case MSG_REMOVE_SURFACES:
                    cameraController.removeSurfaces();
                    break;
                case MSG_UPDATE_SESSION:
                    cameraController.updateSession();
                    break;
                case MSG_SET_TEMP_AND_TINT:
                    // obj is a Float array whose first element is the temperature and whose second
                    // is the tint.
                    final Float[] tempAndTint = (Float[]) inputMessage.obj;
                    getWhiteBalanceManager().setScalarWhiteBalance(tempAndTint[0], tempAndTint[1]);
                    break;
                default:
                    // Unknown codes throw on the camera thread rather than being ignored.
                    throw new RuntimeException("unknown msg " + what);
            }
        }
    }

    /**
     * Like the other manager getters here, this dereferences cameraController without a check, so
     * it needs an open camera.
     */
    static AutoFocusManager getAutoFocusManager() {
        return cameraController.getAutoFocusManager();
    }

    static AutoExposureManager getAutoExposureManager() {
        return cameraController.getAutoExposureManager();
    }

    static ManualExposureManager getManualExposureManager() {
        return cameraController.getManualExposureManager();
    }

    static ManualFocusManager getManualFocusManager() {
        return cameraController.getManualFocusManager();
    }

    public static ZoomManager getZoomManager() {
        return cameraController.getZoomManager();
    }

    public static WhiteBalanceManager getWhiteBalanceManager() {
        return cameraController.getWhiteBalanceManager();
    }

    public static boolean canUseManualExposure() {
        // Without camera state this is false. Otherwise, above 30 fps the high-speed flag decides:
        // at 60 fps isManualExposureHSSupported is used, and at 30 fps isManualExposureSupported
        // is.
        return ((!isCameraStateAvailable()) ? false : ((getFrameRate() > 30) ? getCameraFeatures().isManualExposureHSSupported() : getCameraFeatures().isManualExposureSupported()));
    }

    public static CameraFeatures getCameraFeatures() {
        return cameraFeatures;
    }

    public static CameraController getCameraController() {
        return cameraController;
    }

    public static CameraHandler getCameraHandler() {
        return mHandler;
    }

    /**
     * Calls handleMessage directly, so the message runs at once on the calling thread instead of
     * being queued on the camera thread.
     */
    public static void sendMessage(Message m) {
        mHandler.handleMessage(m);
    }

    /**
     * Queued on the camera thread and handled after delayMillis, and only if a camera is open by
     * then.
     */
    public static void sendDelayedMessage(Message m, long delayMillis) {
        mHandler.sendMessageDelayed(m, delayMillis);
    }

    private static void setPermissionGranted(boolean png) {
        permissionGranted = png;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }

    public static int getOrientation() {
        // Falls back to Surface.ROTATION_0 when there is no controller.
        return (cameraController != null) ? cameraController.getOrientation() : Surface.ROTATION_0;
    }

    /**
     * Every state getter goes through this method and falls back when it returns null. The
     * fallbacks are -1 for most values, 0.5 for temperature and tint, 24 for frame rate, and false
     * for OIS and EIS.
     */
    private static CameraState getCameraState(){
        return (cameraController != null) ? cameraController.getCameraState() : null;
    }

    public static boolean isCameraStateAvailable(){
        return getCameraState() != null;
    }

    public static int getExposureMode() {
        return (getCameraState() != null) ? getCameraState().getExposureMode() : -1;
    }

    public static int getWhiteBalanceMode() {
        return (getCameraState() != null) ? getCameraState().getWhiteBalanceMode() : -1;
    }

    public static float getColorTemperature() {
        return (getCameraState() != null) ? getCameraState().getColorTemperature() : 0.5f;
    }

    public static float getColorTint() {
        return (getCameraState() != null) ? getCameraState().getColorTint() : 0.5f;
    }

    public static int getISO() {
        return (getCameraState() != null) ? getCameraState().getISO() : -1;
    }

    public static float getExposureCompensation() {
        return (getCameraState() != null) ? getCameraState().getExposureCompensation() : -1;
    }

    public static float getFocusDistance() {
        return (getCameraState() != null) ? getCameraState().getFocusDistance() : -1;
    }

    public static long getExposureTime() {
        return (getCameraState() != null) ? getCameraState().getExposureTime() : -1;
    }

    public static int getFocusMode() {
        return (getCameraState() != null) ? getCameraState().getFocusMode() : -1;
    }

    public static float getZoomRatio() {
        return (getCameraState() != null) ? getCameraState().getZoomRatio() : -1;
    }

    public static int getZoomManagerType() {
        return (getCameraState() != null) ? getCameraState().getZoomManagerType() : -1;
    }

    public static int getFrameRate() {
        return (getCameraState() != null) ? getCameraState().getFrameRate() : 24;
    }

    public static boolean isOISEnabled() {
        return getCameraState() != null && getCameraState().isOISEnabled();
    }

    public static boolean isEISEnabled() {
        return getCameraState() != null && getCameraState().isEISEnabled();
    }

    public static int getAutoExposureState() {
        // Guarded by a null check on the camera state.
        return (getCameraState() != null) ? getCameraState().getAutoExposureState() : -1;
    }

    public static int getAutoFocusState() {
        return (getCameraState() != null) ? getCameraState().getAutoFocusState() : -1;
    }

    /**
     * Copies the live state into CameraParameters, taking temperature and tint from
     * CurveAndColorPanel rather than from the camera state. With no state, CameraParameters is
     * left unchanged.
     */
    private static void saveCameraParameters() {
        if (isCameraStateAvailable()) {
            CameraParameters.setExposureMode(getExposureMode());
            CameraParameters.setIso(getISO());
            CameraParameters.setExposureTime(getExposureTime());
            CameraParameters.setExposureCompensation(getExposureCompensation());
            CameraParameters.setFocusMode(getFocusMode());
            CameraParameters.setFocusDistance(getFocusDistance());
            CameraParameters.setWbMode(getWhiteBalanceMode());
            CameraParameters.setColorTemperature(CurveAndColorPanel.getTemperature());
            CameraParameters.setColorTint(CurveAndColorPanel.getTint());
        }
    }
}
