/*
 * Adapts the abstract CameraController to the SCamera SDK: the constructor reads the device
 * characteristics and opens the camera asynchronously, and SamsungCameraStateCallback.onOpened
 * builds the single shared request builder mPreviewBuilder and reports readiness.
 * createCaptureSession then opens either a regular or a constrained high-speed session, and the
 * session callback's onConfigured attaches the surfaces and starts the repeating request. Almost
 * every setter only edits mPreviewBuilder and then calls updateSession, which re-issues the whole
 * repeating request while holding mCameraSemaphore. captureCallback copies per-frame results back
 * into cameraState, with throttling. createCaptureSession needs onOpened to have run first,
 * because it requires a non-null mPreviewBuilder.
 */
package com.calmezo.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.TonemapCurve;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.view.Surface;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.camera.SCamera;
import com.samsung.android.sdk.camera.SCameraCaptureSession;
import com.samsung.android.sdk.camera.SCameraCharacteristics;
import com.samsung.android.sdk.camera.SCameraConstrainedHighSpeedCaptureSession;
import com.samsung.android.sdk.camera.SCameraDevice;
import com.samsung.android.sdk.camera.SCameraManager;
import com.samsung.android.sdk.camera.SCaptureRequest;
import com.samsung.android.sdk.camera.STotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

public class SamsungCameraController extends CameraController {

    protected static final String TAG = SamsungCameraController.class.getCanonicalName();
    /**
     * Assigned only at the end of a successful onOpened and cleared on disconnect, error or
     * release, so many methods treat null here as "device not usable".
     */
    private SCameraDevice camera;

    /**
     * At most one of mCaptureSession and mHSCaptureSession is kept: createCaptureSession closes
     * both before opening a new one, and sessionClosed nulls both.
     */
    private SCameraCaptureSession mCaptureSession;
    private SCameraConstrainedHighSpeedCaptureSession mHSCaptureSession;
    /**
     * Every control writes into this one builder; it is rebuilt from TEMPLATE_RECORD in onOpened
     * and again in createCaptureSession when high speed is on.
     */
    private SCaptureRequest.Builder mPreviewBuilder;

    private SamsungCameraStateCallback mCameraStateCallback;

    /**
     * True when the device reports a live HDR level range whose upper bound is at least 1; it
     * gates the live HDR level writes in onOpened, setRepeatingRequest and stopPreview.
     */
    private boolean supportsHDR = false;

    private int afState = CameraMetadata.CONTROL_AF_STATE_INACTIVE;
    private boolean focusTriggered;
    /**
     * Set by onOpened: -1 when the characteristics lack METERING_AVAILABLE_MODES, 3 when that list
     * contains 3, otherwise 0; setRepeatingRequest writes it back only if the list contains it.
     */
    private int mMeteringMode;
    private SCameraManager mCameraManager;
    private SCamera mSamsungCamera;

    /**
     * 1 when the characteristics report PHASE_AF_INFO_AVAILABLE as true, otherwise -1; triggerAF
     * checks it before starting focus.
     */
    private int mPhaseFocus;

    private SCameraCharacteristics mCharacteristics;

    public SamsungCameraController(Context context, Handler handler, String cameraID,
                                   CameraParameters initParams, CameraControllerStateCallback callback)
            throws CameraControllerException {

        // The base constructor runs first, so the fields reset below override whatever it left in
        // them, and the controller starts out closed and not ready.
        super(context, handler, cameraID, initParams, callback);

        mCameraError = false;
        whiteBalanceManager = null;
        mSessionClosed = true;
        mCameraReady = false;
        mPreviewSurface = null;
        mRecorderSurface = null;
        // openCamera only starts the open; the outcome arrives later in this callback on the
        // handler passed to the base class.
        mCameraStateCallback = new SamsungCameraStateCallback();
        mSamsungCamera = new SCamera();
        try {
            mSamsungCamera.initialize(context);
            mCameraManager = mSamsungCamera.getSCameraManager();
            mCharacteristics = mCameraManager.getCameraCharacteristics(cameraID);
            // The HDR check below uses mCharacteristics, which was read before the open, so it
            // does not wait for the device.
            mCameraManager.openCamera(cameraID, mCameraStateCallback, this.handler);
            Range<Integer> hdrRange = mCharacteristics.get(SCameraCharacteristics.LIVE_HDR_INFO_LEVEL_RANGE);
            if (hdrRange != null) {
                // Example: a range of [0, 2] has upper 2 ≥ 1, so supportsHDR becomes true; a range
                // of [0, 0] leaves it false, and so does a missing range.
                supportsHDR = hdrRange.getUpper() >= 1;
            }
        } catch (CameraAccessException | SecurityException | SsdkUnsupportedException e) {
            // SDK setup, access and permission failures all reach the caller as one
            // CameraControllerException.
            throw new CameraControllerException(e);
        }
    }

    public SamsungCameraController(Context context, Handler handler, int camera, CameraParameters initParams,
                                   CameraControllerStateCallback callback) throws CameraControllerException {
        // The int overloads turn a camera index into an ID through getCameraID; the overloads
        // without parameters pass null for initParams.
        this(context, handler, getCameraID(context, camera), initParams, callback);
    }

    public SamsungCameraController(Context context, Handler handler, String cameraID, CameraControllerStateCallback callback) throws CameraControllerException {
        this(context, handler, cameraID, null, callback);
    }

    public SamsungCameraController(Context context, Handler handler, int camera, CameraControllerStateCallback callback) throws CameraControllerException {
        this(context, handler, getCameraID(context, camera), null, callback);
    }

    /*
    Returns the cameraID for the given type
    */
    private static String getCameraID(Context context, int camera) throws CameraControllerException {
        try {
            SCamera samsungCamera = new SCamera();
            samsungCamera.initialize(context);
            SCameraManager manager = samsungCamera.getSCameraManager();

            // Records the device's camera count in a static field as a side effect, even when no
            // ID matches.
            mNumOfCameras = manager.getCameraIdList().length;

            for (final String cameraID : manager.getCameraIdList()) {
                SCameraCharacteristics mCharacteristics = manager.getCameraCharacteristics(cameraID);
                int facing = mCharacteristics.get(SCameraCharacteristics.LENS_FACING);

                switch (camera) {
                    case 0:
                        //Back camera
                        if (facing == CameraMetadata.LENS_FACING_BACK) {
                            return cameraID;
                        }
                        break;
                    case 1:
                        //Front camera
                        if (facing == CameraMetadata.LENS_FACING_FRONT) {
                            return cameraID;
                        }
                        break;
                    case 2:
                        //Rear secondary camera
                        if (facing == CameraMetadata.LENS_FACING_BACK && !cameraID.equalsIgnoreCase("0")) {
                            return cameraID;
                        }
                        break;
                }
            }
        } catch (CameraAccessException | SsdkUnsupportedException e) {
            throw new CameraControllerException(e);
        }

        // Reached when no ID matches, including for any index other than 0, 1 or 2, and regardless
        // of which index was asked for.
        throw new CameraControllerException("No Back camera has been found on this device.");
    }

    @Override
    public boolean isCameraOpened() {
        // The constructor clears whiteBalanceManager, so this stays false until something assigns
        // it in addition to camera being set.
        return camera != null && whiteBalanceManager != null;
    }

    @Override
    protected void createCaptureSession() throws CameraControllerException {
        // Precondition: onOpened must already have created the builder.
        if (mPreviewBuilder == null) {
            throw new RuntimeException();
        }

        try {
            // Holds the semaphore across closing and creating, so updateSession, stopPreview and
            // release cannot touch the sessions halfway through; finally returns the permit on
            // every path.
            mCameraSemaphore.acquire();

            if (mCaptureSession != null) {
                mCaptureSession.close();
                mCaptureSession = null;
                mSessionClosed = true;
                mCameraReady = false;
            }
            if (mHSCaptureSession != null) {
                mHSCaptureSession.close();
                mHSCaptureSession = null;
                mSessionClosed = true;
                mCameraReady = false;
            }

            if (isHighSpeed && camera != null) {
                // A high-speed session gets a fresh TEMPLATE_RECORD builder that carries over only
                // the target FPS range; every other setting made on the old builder is dropped.
                Range<Integer> range = mPreviewBuilder.get(SCaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
                mPreviewBuilder = camera.createCaptureRequest(SCameraDevice.TEMPLATE_RECORD);
                mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
            }

            List<Surface> surfaceList = new ArrayList<>();
            if (mRecorderSurface != null) {
                // Targets stay off the builder until the new session exists, and sessionConfigured
                // adds them back. A surface is listed for the session only when it is non-null.
                mPreviewBuilder.removeTarget(mRecorderSurface);
                surfaceList.add(mRecorderSurface);
            }
            if (mPreviewSurface != null) {
                mPreviewBuilder.removeTarget(mPreviewSurface);
                surfaceList.add(mPreviewSurface);
            }

            // Makes the next sessionReady notify the state callback once for this session.
            mNewSession = true;
            // When the device is already gone, no session is requested and the flags set above
            // stay as they are.
            if (camera != null) {
                if (isHighSpeed) {
                    camera.createConstrainedHighSpeedCaptureSession(surfaceList, new SCaptureHSSessionCallback(), handler);
                } else {
                    camera.createCaptureSession(surfaceList, new SCaptureSessionCallback(), handler);
                }
            }

        } catch (final CameraAccessException | IllegalArgumentException e) {
            // Access and argument errors mark the controller as failed, while state errors and
            // interruption are only logged.
            mCameraError = true;
            e.printStackTrace();
        } catch (IllegalStateException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            mCameraSemaphore.release();
        }
    }

    /**
     * Mirrors SCaptureSessionCallback but stores the session, cast, in mHSCaptureSession.
     */
    private class SCaptureHSSessionCallback extends SCameraCaptureSession.StateCallback {

        @Override
        public void onReady(SCameraCaptureSession session) {
            super.onReady(session);
            // Ready only if onConfigured actually stored the session, which it skips when the
            // device was released meanwhile.
            mCameraReady = mHSCaptureSession != null;
            sessionReady();
        }

        @Override
        public void onConfigured(SCameraCaptureSession sCameraCaptureSession) {

            // If the device went away before configuration finished, the session is not kept and
            // is treated as closed.
            if (camera == null) {
                mSessionClosed = true;
            } else {
                mHSCaptureSession = (SCameraConstrainedHighSpeedCaptureSession) sCameraCaptureSession;
                sessionConfigured();
            }
        }

        @Override
        public void onConfigureFailed(SCameraCaptureSession sCameraCaptureSession) {
            sessionConfigureFailed();
        }

        @Override
        public void onClosed(SCameraCaptureSession session) {
            super.onClosed(session);
            sessionClosed();
        }
    }

    private class SCaptureSessionCallback extends SCameraCaptureSession.StateCallback {

        @Override
        public void onReady(SCameraCaptureSession session) {
            super.onReady(session);
            mCameraReady = mCaptureSession != null;
            sessionReady();
        }

        @Override
        public void onConfigured(SCameraCaptureSession sCameraCaptureSession) {

            if (camera == null) {
                mSessionClosed = true;
            } else {
                mCaptureSession = sCameraCaptureSession;
                sessionConfigured();
            }
        }

        @Override
        public void onClosed(SCameraCaptureSession session) {
            super.onClosed(session);
            sessionClosed();
        }

        @Override
        public void onConfigureFailed(SCameraCaptureSession sCameraCaptureSession) {
            sessionConfigureFailed();
        }
    }

    /**
     * Re-adds the surfaces removed in createCaptureSession and starts streaming through
     * setRepeatingRequest, as a burst in high-speed mode. It marks the camera ready even if
     * starting the request failed, and the return value is always true.
     */
    private boolean sessionConfigured() {

        mSessionClosed = false;

        if (mRecorderSurface != null) {
            mPreviewBuilder.addTarget(mRecorderSurface);
        }
        if (mPreviewSurface != null) {
            mPreviewBuilder.addTarget(mPreviewSurface);
        }
        try {
            setRepeatingRequest();
        } catch (CameraAccessException e) {
            mCameraError = true;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mCameraReady = true;
        return true;
    }

    private void sessionReady() {
        // onReady can fire each time the session has no requests left; the flag limits
        // onSessionReady to the first one after createCaptureSession.
        if (mNewSession) {
            stateCallback.onSessionReady();
            mNewSession = false;
        }
    }

    private boolean sessionConfigureFailed() {

        // Marks the camera as failed as well as closed; always returns true.
        mSessionClosed = true;
        mCameraReady = false;
        mCameraError = true;
        return true;
    }

    /**
     * Runs for whichever session closes and nulls both references, then tells the state callback.
     */
    private void sessionClosed() {
        mCameraReady = false;
        mCaptureSession = null;
        mHSCaptureSession = null;
        mSessionClosed = true;
        stateCallback.onSessionClosed();
    }

    /**
     * Runs for every completed frame of both repeating and single requests. The AF state is
     * tracked on each frame, the general exposure state at most once a second, and the
     * white-balance state at most every 300 ms, and only while updateWBState is set.
     */
    private SCameraCaptureSession.CaptureCallback captureCallback = new SCameraCaptureSession.CaptureCallback() {

        @Override
        public void onCaptureCompleted(SCameraCaptureSession session, SCaptureRequest request, STotalCaptureResult result) {
            afState = result.get(STotalCaptureResult.CONTROL_AF_STATE);
            // Only an actual change in AF state is pushed to cameraState.
            if (afState != cameraState.getAutoFocusState()) {
                cameraState.setAutoFocusState(result.get(STotalCaptureResult.CONTROL_AF_STATE));
            }


            if (updateTonemapCurve) {
                // One-shot: the flag is cleared first, so only the next result after it is raised
                // is copied as the device's natural tonemap curve.
                updateTonemapCurve = false;
                cameraFeatures.naturalCurve = result.get(STotalCaptureResult.TONEMAP_CURVE);
            }

            long curr = System.currentTimeMillis();
            // Example: with the last update at 5000 ms, a frame at 5990 ms is skipped and a frame
            // at 6010 ms refreshes exposure, ISO, AE state and focus distance and becomes the new
            // reference.
            if (curr - lastStateUpdate > 1000) {
                lastStateUpdate = curr;
                cameraState.setExposureTime(result.get(STotalCaptureResult.SENSOR_EXPOSURE_TIME));
                cameraState.setFrameDuration(result.get(STotalCaptureResult.SENSOR_FRAME_DURATION));
                cameraState.setISO(result.get(STotalCaptureResult.SENSOR_SENSITIVITY));
                // Multiplying by 1f turns the integer compensation index into the float that
                // cameraState expects.
                cameraState.setExposureComp(result.get(STotalCaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION) * 1f);
                cameraState.setAutoExposureState(result.get(STotalCaptureResult.CONTROL_AE_STATE));
                cameraState.setFocusDistance(result.get(STotalCaptureResult.LENS_FOCUS_DISTANCE));
            }

            // Example: with the last WB update at 1000 ms, frames up to 1300 ms are ignored and
            // one at 1301 ms copies the transform and gains.
            if (updateWBState && curr - lastWBStateUpdate > 300) {
                lastWBStateUpdate = curr;

                cameraState.setColorCorrectionTransform(result.get(STotalCaptureResult.COLOR_CORRECTION_TRANSFORM));
                cameraState.setRggbChannelVector(result.get(STotalCaptureResult.COLOR_CORRECTION_GAINS));
            }
        }
    };

    private void capture(SCaptureRequest request) throws CameraAccessException {
        // Single requests go only to a regular session; with a high-speed session or no session
        // this does nothing, so callers send such one-shot requests only outside high speed.
        if (mCaptureSession != null) {
            mCaptureSession.capture(request, captureCallback, handler);
        }
    }

    private void setRepeatingRequest(SCaptureRequest request) throws CameraAccessException {
        if (camera != null && mCaptureSession != null && !mSessionClosed) {
            // The current repeating request is stopped before it is replaced, but only once the
            // session is marked ready.
            if (mCameraReady) {
                mCaptureSession.stopRepeating();
            }
            mCaptureSession.setRepeatingRequest(request, captureCallback, handler);
        }
    }

    private void setRepeatingBurst() {
        if (camera != null && mHSCaptureSession != null && !mSessionClosed) {
            try {
                if (mCameraReady) {
                    mHSCaptureSession.stopRepeating();
                }
                // A constrained high-speed session accepts only the burst list it generates from
                // the current builder. Failures here are logged and not passed on, so
                // updateSession cannot see them.
                List<SCaptureRequest> captureRequests = mHSCaptureSession.createHighSpeedRequestList(mPreviewBuilder.build());
                mHSCaptureSession.setRepeatingBurst(captureRequests, captureCallback, handler);
            } catch (CameraAccessException | UnsupportedOperationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setRepeatingRequest() throws CameraAccessException {

        if (isHighSpeed) {
            // In high-speed mode the native AF/AE managers' areas are copied in and AE is forced
            // on before the burst is sent; flash and metering mode are not written on this path.
            if (autoFocusManager instanceof NativeAFManager) {
                mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_REGIONS, ((NativeAFManager) autoFocusManager).getMeteringAreas());
            }
            if (autoExposureManager instanceof NativeAEManager) {
                mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_REGIONS, ((NativeAEManager) autoExposureManager).getMeteringAreas());
            }
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, SCaptureRequest.CONTROL_AE_MODE_ON);

            setRepeatingBurst();

        } else {
            // Regular mode reasserts live HDR level 1 when supported, scene mode off, face
            // detection off, a video-record intent and automatic antibanding.
            if (supportsHDR) {
                mPreviewBuilder.set(SCaptureRequest.CONTROL_LIVE_HDR_LEVEL, 1);
            }
            mPreviewBuilder.set(SCaptureRequest.CONTROL_SCENE_MODE, SCaptureRequest.CONTROL_SCENE_MODE_DISABLED);
            mPreviewBuilder.set(SCaptureRequest.STATISTICS_FACE_DETECT_MODE, SCaptureRequest.STATISTICS_FACE_DETECT_MODE_OFF);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_CAPTURE_INTENT,
                    SCaptureRequest.CONTROL_CAPTURE_INTENT_VIDEO_RECORD);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_ANTIBANDING_MODE,
                    SCaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO);

            // Example: with listed modes {0, 3} and mMeteringMode 3, metering mode 3 is written;
            // with mMeteringMode -1 nothing is written.
            if (mCharacteristics.getKeys().contains(SCameraCharacteristics.METERING_AVAILABLE_MODES)) {
                int[] modes = mCharacteristics.get(SCameraCharacteristics.METERING_AVAILABLE_MODES);
                for (int m : modes) {
                    if (m == mMeteringMode) {
                        mPreviewBuilder.set(SCaptureRequest.METERING_MODE, mMeteringMode);
                    }
                }
            }

            // The flash mode lives in a field set by flashOn and flashOff and reaches the device
            // only through this write.
            mPreviewBuilder.set(SCaptureRequest.FLASH_MODE, mFlashMode);

            setRepeatingRequest(mPreviewBuilder.build());

        }
    }

    @Override
    public void setOpticalImageStabilization(boolean toggle) {
        // Does nothing unless OIS is supported; otherwise it writes operation mode 1 and the
        // on/off mode, records the choice and pushes it.
        if (cameraFeatures.isOISSupported()) {
            mPreviewBuilder.set(SCaptureRequest.LENS_OPTICAL_STABILIZATION_OPERATION_MODE, 1);
            mPreviewBuilder.set(SCaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, toggle ? SCaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON : SCaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
            cameraState.setOIS(toggle);
            updateSession();
        }
    }

    @Override
    public void setDigitalVideoStabilization(boolean toggle) {
        // Does nothing unless EIS is supported, so cameraState is unchanged on devices without it.
        if (this.cameraFeatures.isEISSupported()) {
            this.mPreviewBuilder.set(SCaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    toggle ? SCaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON : SCaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
            this.cameraState.setEIS(toggle);
            updateSession();
        }
    }

    @Override
    public void flashOn() {
        // Stores torch mode for the next regular-mode request; the high-speed path does not apply
        // it.
        mFlashMode = CaptureRequest.FLASH_MODE_TORCH;
        updateSession();
    }

    @Override
    public void flashOff() {
        mFlashMode = CaptureRequest.FLASH_MODE_OFF;
        updateSession();
    }

    @Override
    public void updateSession() {
        try {
            mCameraSemaphore.acquire();
            if (mPreviewBuilder == null || (mCaptureSession == null && mHSCaptureSession == null) || mSessionClosed) {
                return;
            }
            setRepeatingRequest();
        } catch (CameraAccessException | InterruptedException | IllegalArgumentException e) {
            mCameraError = true;
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            mCameraSemaphore.release();
        }
    }

    @Override
    public void stopPreview() {

        try {
            // Without a device or session nothing is closed; the method only marks the session
            // closed, and it does so without taking the semaphore.
            if (camera == null || (mCaptureSession == null && mHSCaptureSession == null)) {
                mSessionClosed = true;
                return;
            }
            mCameraSemaphore.acquire();

            // Sends a single request with live HDR at level 0 before the session closes; the
            // high-speed path is excluded because capture serves only regular sessions.
            if (supportsHDR && !isHighSpeed) {
                mPreviewBuilder.set(SCaptureRequest.CONTROL_LIVE_HDR_LEVEL, 0);
                try {
                    capture(mPreviewBuilder.build());
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
            if (mRecorderSurface != null) {
                mPreviewBuilder.removeTarget(mRecorderSurface);
            }
            if (mPreviewSurface != null) {
                mPreviewBuilder.removeTarget(mPreviewSurface);
            }

            if (mCaptureSession != null) {
                mCaptureSession.close();
            }
            mCaptureSession = null;
            if (mHSCaptureSession != null) {
                mHSCaptureSession.close();
            }
            mHSCaptureSession = null;

            mHSCaptureSession = null;

            // mCameraReady is not changed here; sessionClosed clears it when the SDK reports the
            // close.
            mSessionClosed = true;

        } catch (IllegalStateException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            mCameraSemaphore.release();
        }
    }

    @Override
    public void release() {
        // The base cleanup runs first; after that, sessions and then the device are closed under
        // the semaphore.
        super.release();

        try {
            mCameraSemaphore.acquire();

            if (mCaptureSession != null || mHSCaptureSession != null) {
                if (mRecorderSurface != null) {
                    mPreviewBuilder.removeTarget(mRecorderSurface);
                }
                if (mPreviewSurface != null) {
                    mPreviewBuilder.removeTarget(mPreviewSurface);
                }
                mCameraReady = false;

                if (mCaptureSession != null) {
                    mCaptureSession.close();
                }
                if (mHSCaptureSession != null) {
                    mHSCaptureSession.close();
                }
                mCaptureSession = null;
                mHSCaptureSession = null;
                mSessionClosed = true;
            }

            if (camera != null) {
                camera.close();
                camera = null;
            }
        } catch (final InterruptedException e) {
            mCameraError = true;
            e.printStackTrace();
        } finally {
            mCameraSemaphore.release();
        }
        // The builder and surfaces are cleared after the permit is returned, so a later setter
        // that writes into mPreviewBuilder finds it null.
        mPreviewBuilder = null;
        mRecorderSurface = null;
        mPreviewSurface = null;
    }

    @Override
    protected void addTarget(Surface surface) {
        this.mPreviewBuilder.addTarget(surface);
    }

    @Override
    protected void removeTarget(Surface surface) {
        this.mPreviewBuilder.removeTarget(surface);
    }

    @Override
    protected void updateTargetFPSRange(Range<Integer> range) {
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
        updateSession();
    }

    @Override
    protected void updateAEMeteringAreas(MeteringRectangle[] meteringAreas) {
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_REGIONS, meteringAreas);
    }

    @Override
    protected void updateAFMeteringAreas(MeteringRectangle[] meteringAreas) {
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_REGIONS, meteringAreas);
    }

    @Override
    protected void updateExposureLockState(boolean toggle) {
        mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_LOCK, toggle);
    }

    @Override
    protected void updateCropRegion(Rect cropRegion) {
        mPreviewBuilder.set(SCaptureRequest.SCALER_CROP_REGION, cropRegion);
    }

    @Override
    protected void updateExposureComp(int index) {
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, index);
        updateSession();
    }

    @Override
    protected void triggerAE() {

        // Only when the camera and its session are ready
        if (!isCameraReady() || mPreviewBuilder == null || isSessionClosed()) {
            return;
        }
        // Forces metering mode 3 and AE on before the precapture trigger.
        this.mPreviewBuilder.set(SCaptureRequest.METERING_MODE, 3);
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
        // START goes out in one repeating update and is at once replaced by IDLE, so the trigger
        // is not resent on every frame.
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        updateSession();
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
        updateSession();
    }

    @Override
    protected void stopAE() {
        // Turns AE off; exposure then comes from the values written by updateManualExposureValues.
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF);
        updateSession();
    }

    @Override
    protected void triggerAF() {
        if (!this.isCameraReady() || this.mPreviewBuilder == null || this.isSessionClosed()) {
            return;
        }
        // Unless the feature flag forces a trigger without it, a cancel goes out first so a new
        // scan starts from a reset state.
        if (!this.cameraFeatures.isTriggerFocusForced()) {
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
            // In high-speed mode the trigger travels in the repeating burst, since capture does
            // nothing without a regular session.
            if (isHighSpeed) {
                updateSession();
            } else {
                try {
                    capture(mPreviewBuilder.build());
                } catch (CameraAccessException | NullPointerException | IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }

        // Phase AF mode 1 is added only when the characteristics reported phase AF in onOpened.
        if (mPhaseFocus == 1) {
            mPreviewBuilder.set(SCaptureRequest.PHASE_AF_MODE, 1);
        }
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
        this.focusTriggered = true;
        if (isHighSpeed) {
            updateSession();
        } else {
            try {
                capture(mPreviewBuilder.build());
            } catch (CameraAccessException | NullPointerException | IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // Returning the trigger to IDLE in the repeating request keeps START from firing again on
        // later frames.
        mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
        updateSession();
    }

    @Override
    protected void stopAF() {
        // Clears focusTriggered and turns AF off, leaving the lens where it is until a manual
        // focus distance is set.
        this.focusTriggered = false;
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF);
        updateSession();
    }

    @Override
    protected void updateManualExposureValues() {
        // AE must be off for the manual sensitivity, frame duration and exposure time to take
        // effect.
        mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF);
        mPreviewBuilder.set(SCaptureRequest.SENSOR_SENSITIVITY, this.manualExposureManager.getTargetISO());
        mPreviewBuilder.set(SCaptureRequest.SENSOR_FRAME_DURATION, this.manualExposureManager.getTargetFrameDuration());
        mPreviewBuilder.set(SCaptureRequest.SENSOR_EXPOSURE_TIME, this.manualExposureManager.getTargetExposureTime());
        updateSession();
    }

    @Override
    protected void updateManualFocusValues() {
        // AF must be off for the manual focus distance to be used.
        this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF);
        this.mPreviewBuilder.set(SCaptureRequest.LENS_FOCUS_DISTANCE, manualFocusManager.getTargetFocusDistance());
        updateSession();
    }

    @Override
    protected void updateColorCorrectionValues() {
        // The transform-matrix mode makes the device use the given transform and gains instead of
        // its own.
        this.mPreviewBuilder.set(SCaptureRequest.COLOR_CORRECTION_MODE, SCaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
        this.mPreviewBuilder.set(SCaptureRequest.COLOR_CORRECTION_TRANSFORM, this.whiteBalanceManager.getTargetColorCorrectionTransform());
        this.mPreviewBuilder.set(SCaptureRequest.COLOR_CORRECTION_GAINS, this.whiteBalanceManager.getTargetColorCorrectionGains());
        updateSession();
    }

    @Override
    protected void updateTonemap(int mode, TonemapCurve cur) {

        // Mode 0 selects the fast built-in tonemap and ignores cur; any other mode applies cur as
        // a contrast curve. cameraState records cur in both cases.
        if (mode == 0) {
            mPreviewBuilder.set(SCaptureRequest.TONEMAP_MODE, SCaptureRequest.TONEMAP_MODE_FAST);
        } else {
            mPreviewBuilder.set(SCaptureRequest.TONEMAP_MODE, SCaptureRequest.TONEMAP_MODE_CONTRAST_CURVE);
            mPreviewBuilder.set(SCaptureRequest.TONEMAP_CURVE, cur);
        }
        cameraState.setTonemapCurve(cur);
        updateSession();
    }

    @Override
    protected void changeWBMode(int mode) {
        // 1 turns AWB off with the identity transform and neutral gains; 3 locks auto WB; 4 to 7
        // pick presets; any other value gives unlocked auto. Only the default case clears the lock
        // set by 3.
        switch (mode) {
            case 1:
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_OFF);
                this.mPreviewBuilder.set(SCaptureRequest.COLOR_CORRECTION_MODE, SCaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
                this.mPreviewBuilder.set(SCaptureRequest.COLOR_CORRECTION_TRANSFORM, WhiteBalanceManager.IDENTITY_TRANSFORM);
                this.mPreviewBuilder.set(SCaptureRequest.COLOR_CORRECTION_GAINS, WhiteBalanceManager.NEUTRAL_VECTOR_GAIN);
                break;
            case 3:
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_AUTO);
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_LOCK, true);
                break;
            case 4:
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_INCANDESCENT);
                break;
            case 5:
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_DAYLIGHT);
                break;
            case 6:
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);
                break;
            case 7:
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_FLUORESCENT);
                break;
            default:
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_AUTO);
                this.mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_LOCK, false);
                break;
        }
        updateSession();
    }

    /**
     * Each device callback gives a permit back to mCameraSemaphore and marks the session closed,
     * except onOpened, which marks it open.
     */
    private class SamsungCameraStateCallback extends SCameraDevice.StateCallback {

        @Override
        public void onOpened(final SCameraDevice sCameraDev) {
            Log.d(TAG, "On Samsung camera opened");

            // Gives a permit back to mCameraSemaphore before the builder is set up.
            mCameraSemaphore.release();
            try {
                mPreviewBuilder = sCameraDev.createCaptureRequest(SCameraDevice.TEMPLATE_RECORD);
                mPreviewBuilder.set(SCaptureRequest.CONTROL_MODE, SCaptureRequest.CONTROL_MODE_AUTO);
                mPreviewBuilder.set(SCaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, SCaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);

                // Live HDR starts at level 1 only outside high speed; setRepeatingRequest keeps it
                // there.
                if (supportsHDR && !isHighSpeed) {
                    mPreviewBuilder.set(SCaptureRequest.CONTROL_LIVE_HDR_LEVEL, 1);
                }

                // Runs after the builder exists, but before camera is assigned, so isCameraOpened
                // stays false during it.
                initController();

                // Example: with listed modes {1, 3}, mode 3 is found, written and stored; with {0,
                // 1} the value stays 0 and no mode is written.
                mMeteringMode = -1;
                if (mCharacteristics.getKeys().contains(SCameraCharacteristics.METERING_AVAILABLE_MODES)) {
                    int[] modes = mCharacteristics.get(SCameraCharacteristics.METERING_AVAILABLE_MODES);
                    mMeteringMode = 0;
                    for (int m : modes) {
                        if (m == 3) {
                            mPreviewBuilder.set(SCaptureRequest.METERING_MODE, 3);
                            mMeteringMode = 3;
                            break;
                        }
                    }
                }

                // The device is published only after setup succeeds, so methods that check camera
                // for null see it only from here on.
                camera = sCameraDev;
                mSessionClosed = false;

                mPhaseFocus = -1;
                if (mCharacteristics.getKeys().contains(SCameraCharacteristics.PHASE_AF_INFO_AVAILABLE)
                        && mCharacteristics.get(SCameraCharacteristics.PHASE_AF_INFO_AVAILABLE)) {
                    mPhaseFocus = 1;
                }

                stateCallback.onOpened(cameraFeatures);

            } catch (final CameraAccessException | CameraControllerException | SecurityException e) {
                // On a setup failure the device is closed and camera stays null; the error code
                // goes to the state callback together with the exception.
                sCameraDev.close();
                mCameraError = true;
                mSessionClosed = true;

                stateCallback.onError(4, e);
            }
            // Set after both success and failure, so it marks only that the open attempt has
            // finished.
            callbackDone = true;
        }

        @Override
        public void onClosed(final SCameraDevice sCameraDevice) {
            // Unlike onDisconnected and onError, this leaves camera unchanged and does not set
            // callbackDone.
            Log.w(TAG, "Camera closed");
            mCameraSemaphore.release();
            mSessionClosed = true;
            stateCallback.onClosed();
        }

        @Override
        public void onDisconnected(final SCameraDevice sCameraDevice) {
            Log.w(TAG, "SamsungCameraStateCallback onDisconnected");
            mCameraSemaphore.release();
            // camera is cleared before the device is closed, so controller methods stop using it.
            camera = null;
            sCameraDevice.close();
            mSessionClosed = true;
            callbackDone = true;
            stateCallback.onError(1, null);
        }

        @Override
        public void onError(final SCameraDevice sCameraDevice, final int error) {
            Log.e(TAG, "Camera error: " + error);
            mCameraSemaphore.release();
            camera = null;
            sCameraDevice.close();
            mSessionClosed = true;
            callbackDone = true;
            mCameraError = true;
            stateCallback.onError(error, null);
        }
    }
}
