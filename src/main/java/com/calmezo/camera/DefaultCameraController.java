/*
 * Drives one Android camera2 device for video preview and recording on top of CameraController.
 * The constructor starts an asynchronous open, and CameraStateCallback then creates the single
 * shared TEMPLATE_RECORD request builder and reports the camera's features upstream.
 * createCaptureSession tears down any old session and requests either a regular or a constrained
 * high-speed session over the preview and recorder surfaces. Once configured, the session
 * callbacks attach those surfaces and start the repeating request. Most setters change
 * mPreviewBuilder and then call updateSession, which resubmits it under mCameraSemaphore.
 * captureCallback copies throttled result values back into cameraState.
 */
package com.calmezo.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.TonemapCurve;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the CameraDevice, one open session at a time and mPreviewBuilder, whose settings carry over
 * from one submission to the next. Submission goes through setRepeatingRequest(): a repeating
 * request for a regular session, or a repeating burst for a high-speed one.
 */
public class DefaultCameraController extends CameraController
{
    protected final static String TAG = DefaultCameraController.class.getCanonicalName();

    /** the device's camera object. */
    private CameraDevice camera = null;
    /** the device's characteristics for the selected camera. */
    private CameraCharacteristics mCharacteristics = null;
    /** the request builder for the repeating preview request. */
    private CaptureRequest.Builder mPreviewBuilder = null;
    /** the current session's capture session. */
    private CameraCaptureSession mCaptureSession = null;
    /** the current session's constrained high speed capture session. */
    private CameraConstrainedHighSpeedCaptureSession mHSCaptureSession;

    /**
     * Passed to every submission this class makes (capture, setRepeatingRequest and
     * setRepeatingBurst), so it runs on the handler for every completed frame, including single
     * captures and burst frames.
     */
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            long curr = System.currentTimeMillis();
            // Reads the device's curve once each time updateTonemapCurve is raised, because the
            // flag is cleared on the first result that sees it.
            if(updateTonemapCurve) {
                updateTonemapCurve = false;
                cameraFeatures.naturalCurve = result.get(CaptureResult.TONEMAP_CURVE);
            }

            // Throttles the general state copy to at most one result per second; the check is
            // strictly greater than 1000 ms. For example, at 30 fps roughly one result in thirty
            // updates cameraState.
            if(curr - lastStateUpdate > 1000L) {
                lastStateUpdate = curr;
                cameraState.setExposureTime(result.get(CaptureResult.SENSOR_EXPOSURE_TIME));
                cameraState.setFrameDuration(result.get(CaptureResult.SENSOR_FRAME_DURATION));
                cameraState.setISO(result.get(CaptureResult.SENSOR_SENSITIVITY));
                // Multiplying by 1f turns the integer compensation step count from the result into
                // the float that setExposureComp takes.
                cameraState.setExposureComp(result.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION) * 1f);
                cameraState.setAutoExposureState(result.get(CaptureResult.CONTROL_AE_STATE));
                cameraState.setFocusDistance(result.get(CaptureResult.LENS_FOCUS_DISTANCE));
                cameraState.setAutoFocusState(result.get(CaptureResult.CONTROL_AF_STATE));
            }

            // White balance values are sampled only while updateWBState is set, and no more than
            // once per 300 ms, so about three times a second.
            if(updateWBState && (curr - lastWBStateUpdate > 300L)) {
                lastWBStateUpdate = curr;
                cameraState.setColorCorrectionTransform(result.get(CaptureResult.COLOR_CORRECTION_TRANSFORM));
                cameraState.setRggbChannelVector(result.get(CaptureResult.COLOR_CORRECTION_GAINS));
            }
        }
    };

    /**
     * Kept in a field and handed to openCamera, so all device events for this controller arrive in
     * this single instance.
     */
    private CameraStateCallback mCameraStateCallback;

    private CameraManager cameraManager;

    /** Callback for changes of the camera state offered upstream.
     *
     */
    private class CameraStateCallback extends CameraDevice.StateCallback{
        /**
         * Runs once the asynchronous open from the constructor succeeds. The TEMPLATE_RECORD
         * builder created here is what every later setter and createCaptureSession depend on. Any
         * failure closes the device and reports ERROR_CAMERA_SERVICE with the exception.
         * callbackDone is set in both the success and the failure case.
         */
        @Override
        public void onOpened(CameraDevice cam)
        {
            mCameraSemaphore.release();
            try {
                mPreviewBuilder = cam.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
                mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
                initController();
                // Assigned only after initController returns, so a failure above leaves camera
                // null and isCameraOpened false.
                camera = cam;
                mSessionClosed = false;
                stateCallback.onOpened(cameraFeatures);
            }
            catch(CameraAccessException | CameraControllerException | SecurityException e) {
                cam.close();
                mCameraError = true;
                mSessionClosed = true;
                stateCallback.onError(CameraDevice.StateCallback.ERROR_CAMERA_SERVICE, e);
            }
            callbackDone = true;
        }

        /**
         * Reached after camera.close(), for example from release(). It does not clear camera,
         * because release() nulls that field itself.
         */
        @Override
        public void onClosed(CameraDevice cam)
        {
            mCameraSemaphore.release();
            mSessionClosed = true;
            stateCallback.onClosed();
        }

        /**
         * camera is nulled before closing, so isCameraOpened and the null checks in the session
         * methods treat the device as gone. The event is reported upstream as ERROR_CAMERA_IN_USE
         * with no exception. Unlike onError, it does not set mCameraError.
         */
        @Override
        public void onDisconnected(CameraDevice cam)
        {
            mCameraSemaphore.release();
            camera = null;
            cam.close();
            mSessionClosed = true;
            callbackDone = true;
            stateCallback.onError(CameraDevice.StateCallback.ERROR_CAMERA_IN_USE, null);
        }

        /**
         * Same teardown as onDisconnected, but it also sets mCameraError and forwards the device's
         * own error code.
         */
        @Override
        public void onError(CameraDevice cam, int error)
        {
            mCameraSemaphore.release();
            camera = null;
            cam.close();
            mSessionClosed = true;
            callbackDone = true;
            mCameraError = true;
            stateCallback.onError(error, null);
        }
    }

    /** Provides callbacks for session setup.
    */

    private class CaptureSessionCallback extends CameraCaptureSession.StateCallback{
        /**
         * camera2 calls onReady each time the session's request queue drains. mCameraReady becomes
         * true only if onConfigured stored the session, and sessionReady passes on only the first
         * such call for a new session.
         */
        @Override
        public void onReady(CameraCaptureSession session) {
            super.onReady(session);
            mCameraReady = mCaptureSession != null;
            sessionReady();
        }

        /**
         * If camera was nulled in the meantime (by disconnect, error or release), the new session
         * is not kept and is only marked closed. Otherwise it is stored, and sessionConfigured
         * attaches the targets and starts the repeating request.
         */
        @Override
        public void onConfigured(CameraCaptureSession session) {
            if(camera == null)
                mSessionClosed = true;
            else {
                mCaptureSession = session;
                sessionConfigured();
            }
        }

        /**
         * Clears both session fields through sessionClosed and reports the closure upstream.
         */
        @Override
        public void onClosed(CameraCaptureSession session) {
            super.onClosed(session);
            sessionClosed();
        }

        /**
         * Marks the controller as errored and notifies upstream; no session field is set.
         */
        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            sessionConfigureFailed();
        }
    }

    /** Provides callbacks for high speed session setup.
    */
    private class CaptureHSSessionCallback extends CameraCaptureSession.StateCallback {
        /**
         * Same as the regular callback, but readiness depends on the high-speed session field.
         */
        @Override
        public void onReady(CameraCaptureSession session) {
            super.onReady(session);
            mCameraReady = mHSCaptureSession != null;
            sessionReady();
        }

        /**
         * The cast holds because this callback is only passed to
         * createConstrainedHighSpeedCaptureSession.
         */
        @Override
        public void onConfigured(CameraCaptureSession session) {
            if(camera == null)
                mSessionClosed = true;
            else {
                mHSCaptureSession = (CameraConstrainedHighSpeedCaptureSession) session;
                sessionConfigured();
            }
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            sessionConfigureFailed();
        }

        @Override
        public void onClosed(CameraCaptureSession session) {
            super.onClosed(session);
            sessionClosed();
        }
    }

    /**
     *
     * @param cameraID ID of the camera that shall be controlled by this
     * @param initParams Instance of initial camera parameters - can be NULL
     * @param stateCallback Instance that shall receive callbacks on changes
     * of the camera state and events
     * @throws CameraControllerException in case the camera cannot be accessed
     */
    public DefaultCameraController(Context context, Handler handler, String cameraID, CameraParameters initParams, CameraControllerStateCallback stateCallback) throws CameraControllerException
    {
        // The superclass receives the handler, the ID and the callbacks first; the flags below
        // then start in the "no session, not ready, no error" state.
        super(context, handler, cameraID,  initParams, stateCallback);

        mCameraError = false;
        whiteBalanceManager = null;
        mSessionClosed = true;
        mCameraReady = false;
        mPreviewSurface = null;
        mRecorderSurface = null;
        mCameraStateCallback = new CameraStateCallback();
        // Characteristics are fetched before openCamera. openCamera returns immediately, and the
        // outcome arrives later in mCameraStateCallback on this.handler.
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            mCharacteristics = cameraManager.getCameraCharacteristics(cameraID);
            cameraManager.openCamera(cameraID, mCameraStateCallback, this.handler);
        } catch (CameraAccessException | SecurityException e) {
            // Both an access failure and a permission failure reach the caller as
            // CameraControllerException.
            throw new CameraControllerException(e);
        }
    }

    /**
     * createCaptureSession strips the surfaces from the builder before the session exists, and
     * they are added back here once it does. Submission failures are only printed, and the method
     * returns true in every case.
     */
    private boolean sessionConfigured() {
        mSessionClosed = false;
        if(mRecorderSurface != null)
            mPreviewBuilder.addTarget(mRecorderSurface);
        if(mPreviewBuilder != null && mPreviewSurface != null)
            mPreviewBuilder.addTarget(mPreviewSurface);

        try {setRepeatingRequest();} catch (CameraAccessException | IllegalStateException e) { e.printStackTrace();}

        return true;
    }

    /**
     * mNewSession is raised by createCaptureSession, so onSessionReady fires only on the first
     * onReady after each session request.
     */
    private void sessionReady(){
        if(mNewSession) {
            stateCallback.onSessionReady();
            mNewSession = false;
        }
    }

    /**
     * Leaves the controller closed, not ready and in error; upstream learns of it through
     * onSessionFailed.
     */
    private void sessionConfigureFailed() {
        mSessionClosed = true;
        mCameraReady = false;
        mCameraError = true;
        stateCallback.onSessionFailed();
    }

    /**
     * Called from both session callbacks' onClosed. It clears the regular and the high-speed
     * session references together.
     */
    private void sessionClosed(){
        mCameraReady = false;
        mCaptureSession = null;
        mHSCaptureSession = null;
        mSessionClosed = true;
        stateCallback.onSessionClosed();
    }

    public DefaultCameraController(Context context, Handler handler, String cameraID, CameraControllerStateCallback stateCallback) throws CameraControllerException{
        this(context, handler, cameraID, null, stateCallback);
    }

    /**
     * The int overloads turn a camera index into an ID with getCameraID: 0 is back, 1 is front,
     * and 2 is a back camera whose ID is not "0".
     */
    public DefaultCameraController(Context context, Handler handler, int camera, CameraControllerStateCallback stateCallback) throws CameraControllerException{
        this(context, handler, getCameraID(context, camera), null, stateCallback);
    }

    public DefaultCameraController(Context context, Handler handler, int camera, CameraParameters initParams, CameraControllerStateCallback stateCallback) throws CameraControllerException{
        this(context, handler, getCameraID(context, camera), initParams, stateCallback);
    }

    /**
     * Also stores the device's camera count in mNumOfCameras. IDs are checked in list order and
     * the first match is returned. Example: with IDs "0" (back), "1" (front) and "2" (back), index
     * 0 gives "0", 1 gives "1" and 2 gives "2". An index with no match ends in the exception
     * below.
     */
    private static String getCameraID(Context context, int camera) throws CameraControllerException{
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

        try {
            mNumOfCameras = manager.getCameraIdList().length;
            for(String cameraID : manager.getCameraIdList()) {
                CameraCharacteristics mCharacteristics = manager.getCameraCharacteristics(cameraID);
                // LENS_FACING is unboxed to an int here for comparison with the constants.
                int facing = mCharacteristics.get(CameraCharacteristics.LENS_FACING);
                switch(camera){
                    case 0:
                        if (facing == CameraCharacteristics.LENS_FACING_BACK) return cameraID;
                        break;
                    case 1:
                        if (facing == CameraCharacteristics.LENS_FACING_FRONT) return cameraID;
                        break;
                    case 2:
                        // a back camera other than the one with ID "0"
                        if (facing == CameraCharacteristics.LENS_FACING_BACK && !cameraID.equalsIgnoreCase("0")) return cameraID;
                }
            }
        } catch (CameraAccessException e) {
            throw new CameraControllerException(e);
        }

        // Reached when no ID matches the requested index, including any index other than 0, 1 or
        // 2.
        throw new CameraControllerException("No Back camera has been found on this device.");
    }

    /**
     * True from a successful onOpened until release, disconnect or error nulls camera.
     */
    @Override
    public boolean isCameraOpened() { return camera != null;}

    /**
     * Needs the builder from onOpened, so calling this before the open completes throws a
     * RuntimeException. The semaphore is held while old sessions close and the new one is
     * requested. The request itself is asynchronous, and the result lands in the session
     * callbacks.
     */
    @Override
    protected void createCaptureSession() throws CameraControllerException {
        Log.d(TAG, "CreateCaptureSession");
        if(mPreviewBuilder == null)
            throw new RuntimeException();
        try {
            mCameraSemaphore.acquire();
            if(mCaptureSession != null) {
                mCaptureSession.close();
                mCaptureSession = null;
                mSessionClosed = true;
                mCameraReady = false;
            }
            if(mHSCaptureSession != null) {
                mHSCaptureSession.close();
                mHSCaptureSession = null;
                mSessionClosed = true;
                mCameraReady = false;
            }

            mCaptureSession = null;

            // In high-speed mode the builder is replaced by a fresh TEMPLATE_RECORD builder. Only
            // the target FPS range carries over; every other setting made so far is dropped.
            if(isHighSpeed && camera != null) {
                Range<Integer> range = mPreviewBuilder.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
                mPreviewBuilder = camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
            }

            List<Surface> surfaceList = new ArrayList<>();

            // The surface list decides the new session's outputs. Targets are removed from the
            // builder now and re-added in sessionConfigured.
            if(mRecorderSurface != null){
                mPreviewBuilder.removeTarget(mRecorderSurface);
                surfaceList.add(mRecorderSurface);
            }

            if(mPreviewSurface != null){
                mPreviewBuilder.removeTarget(mPreviewSurface);
                surfaceList.add(mPreviewSurface);
            }

            // Makes the first onReady of the coming session report onSessionReady.
            mNewSession = true;
            
            Log.d(TAG, "Preview null? " + (mPreviewSurface == null) + " recorder null? " + !(mRecorderSurface != null));

            if(camera != null){
				// Constrained high-speed sessions need API 23 (M). Below that, a regular session
				// is requested even when isHighSpeed is set.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isHighSpeed)
                	camera.createConstrainedHighSpeedCaptureSession(surfaceList, new CaptureHSSessionCallback(), handler);
				else
					camera.createCaptureSession(surfaceList, new CaptureSessionCallback(), handler);
            }
        } catch (CameraAccessException | IllegalArgumentException e){
            // Access and argument failures mark a camera error, while state and interrupt failures
            // are only printed. The finally block releases the semaphore on every path.
            mCameraError = true;
            e.printStackTrace();
        } catch (IllegalStateException | InterruptedException e){
            e.printStackTrace();
        } finally {
            mCameraSemaphore.release();
        }
    }

    /**
     * Submits a single request, without replacing the repeating one. It does nothing without a
     * regular session, so high-speed mode never reaches it.
     */
    private void capture(CaptureRequest request) throws CameraAccessException{
        if(mCaptureSession != null)
            mCaptureSession.capture(request, captureCallback, handler);
    }

    /**
     * Does nothing unless a device and an open regular session exist. Repeating is stopped only
     * once the session has been reported ready.
     */
    private void setRepeatingRequest(CaptureRequest request) throws CameraAccessException {
        if(camera != null) {
            if(mCaptureSession != null && !mSessionClosed) {
                if(mCameraReady)
                    mCaptureSession.stopRepeating();
                mCaptureSession.setRepeatingRequest(request, captureCallback, handler);
            }
        }
    }

    /**
     * createHighSpeedRequestList expands the one built request into the list a constrained session
     * requires for its repeating burst. Failures are printed and leave the previous burst running.
     */
    @TargetApi(23)
    private void setRepeatingBurst() {
        if(camera != null) {
            if(mHSCaptureSession != null && !mSessionClosed) {
                try {
                    if(mCameraReady)
                        mHSCaptureSession.stopRepeating();
                    List<CaptureRequest> captureRequests = mHSCaptureSession.createHighSpeedRequestList(mPreviewBuilder.build());
                    mHSCaptureSession.setRepeatingBurst(captureRequests, captureCallback, handler);
                } catch (CameraAccessException | UnsupportedOperationException | IllegalArgumentException e) {e.printStackTrace();}
            }
        }
    }

    /**
     * In high-speed mode, the metering areas held by the native AF and AE managers are copied into
     * the builder and AE is forced on before the burst. The regular path re-applies the fixed
     * scene, face detection, intent and antibanding settings plus the current flash mode on every
     * submission, so flashOn and flashOff take effect only here.
     */
    @Override
    protected void setRepeatingRequest() throws CameraAccessException {
        if(isHighSpeed) {
            if(autoFocusManager instanceof NativeAFManager)
                mPreviewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, ((NativeAFManager)autoFocusManager).getMeteringAreas());
            if(autoExposureManager instanceof NativeAEManager)
                mPreviewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, ((NativeAEManager)autoExposureManager).getMeteringAreas());
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            setRepeatingBurst();
        } else {
            mPreviewBuilder.set(CaptureRequest.CONTROL_SCENE_MODE, CameraMetadata.CONTROL_SCENE_MODE_DISABLED);
            mPreviewBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF);
            mPreviewBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CameraMetadata.CONTROL_CAPTURE_INTENT_VIDEO_RECORD);
            mPreviewBuilder.set(CaptureRequest.FLASH_MODE, mFlashMode);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO);
            setRepeatingRequest(mPreviewBuilder.build());
        }
    }

    /** Update the repeating preview request. Must be called after any changes
     * to the preview/ recording builder.
     */
    @Override
    public void updateSession(){
        // Returns early when there is no builder, no session of either kind, or the session is
        // closed; the return still passes through finally, which releases the semaphore. Access,
        // argument and interrupt failures set mCameraError, while an illegal state is only
        // printed.
        try {
            mCameraSemaphore.acquire();
            if(mPreviewBuilder == null || (mCaptureSession == null && mHSCaptureSession == null) || mSessionClosed)
                return;
            setRepeatingRequest();
        } catch (CameraAccessException | IllegalArgumentException | InterruptedException e) { e.printStackTrace(); mCameraError = true;}
        catch (IllegalStateException ise) {ise.printStackTrace();}
        finally {
            mCameraSemaphore.release();
        }
    }

    /** Stop any ongoing preview.
     * This method does not release the camera.
     */
    @Override
    public void stopPreview(){
        Log.d(TAG, "stopPreview");
        // Returns without touching the semaphore when there is nothing to stop.
        if(camera == null || (mCaptureSession == null && mHSCaptureSession == null)){ mSessionClosed = true; return;}
        try {
            mCameraSemaphore.acquire();

            // abortCaptures discards in-flight and queued requests before the sessions are closed.
            // The session fields are cleared later, when onClosed reaches sessionClosed. The
            // device stays open.
            if(mCaptureSession != null)
                mCaptureSession.abortCaptures();
            if(mHSCaptureSession != null)
                mHSCaptureSession.abortCaptures();

            if(mRecorderSurface != null)
                mPreviewBuilder.removeTarget(mRecorderSurface);
            if(mPreviewSurface != null)
                mPreviewBuilder.removeTarget(mPreviewSurface);

            if(mCaptureSession != null)
                mCaptureSession.close();
            if(mHSCaptureSession != null)
                mHSCaptureSession.close();
            mSessionClosed = true;
        } catch (CameraAccessException e) { mCameraError = true; e.printStackTrace();}
            catch (IllegalStateException | InterruptedException e) {e.printStackTrace();}
        finally {
            mCameraSemaphore.release();
        }
    }

    /**
     *  Release the camera.
     */
    @Override
    public void release() {
        // Closes the sessions and then the device under the semaphore, and resets mCameraError on
        // the normal path. The builder and surfaces are dropped after the semaphore is released,
        // so a later createCaptureSession on this instance throws.
        super.release();
        try{
            mCameraSemaphore.acquire();
            if(mCaptureSession != null || mHSCaptureSession != null) {
                if(mRecorderSurface != null)
                    mPreviewBuilder.removeTarget(mRecorderSurface);
                if(mPreviewSurface != null)
                    mPreviewBuilder.removeTarget(mPreviewSurface);
                mCameraReady = false;
                if(mCaptureSession != null)
                    mCaptureSession.close();
                if(mHSCaptureSession != null)
                    mHSCaptureSession.close();
                mCaptureSession = null;
                mHSCaptureSession = null;
                mSessionClosed = true;
            }
            if(camera != null){
                // close() leads camera2 to call CameraStateCallback.onClosed, which reports
                // stateCallback.onClosed.
                camera.close();
                camera = null;
            }
            mCameraError = false;
        }  catch(InterruptedException e){ mCameraError = true; }
        finally {
            mCameraSemaphore.release();
        }

        mPreviewBuilder = null;
        mRecorderSurface = null;
        mPreviewSurface = null;
    }

    @Override
    public void setOpticalImageStabilization(boolean toggle){
        // Without OIS support, neither the builder nor cameraState changes.
        if(cameraFeatures.isOISSupported()) {
            mPreviewBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, toggle ? CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON : CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);
            cameraState.setOIS(toggle);
            updateSession();
        }
    }

    @Override
    public void setDigitalVideoStabilization(boolean toggle){
        // Without EIS support, neither the builder nor cameraState changes.
        if(cameraFeatures.isEISSupported()) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, toggle ? CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON : CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
            cameraState.setEIS(toggle);
            updateSession();
        }
    }

    @Override
    public void flashOn(){
        // Torch mode keeps the flash lit across frames. The value is read in the regular path of
        // setRepeatingRequest, so it has no effect in high-speed mode.
        mFlashMode = CameraMetadata.FLASH_MODE_TORCH;
        updateSession();
    }

    @Override
    public void flashOff(){
        mFlashMode = CameraMetadata.FLASH_MODE_OFF;
        updateSession();
    }

    /**
     * Changes the builder only, with no resubmission. A camera2 target must also be one of the
     * surfaces the session was created with.
     */
    @Override
    protected void addTarget(Surface surface) {
        mPreviewBuilder.addTarget(surface);
    }

    @Override
    protected void removeTarget(Surface surface) {
        mPreviewBuilder.removeTarget(surface);
    }

    @Override
    protected void updateTargetFPSRange(Range<Integer> range) {
        // This range is also the only setting carried over when createCaptureSession rebuilds the
        // builder for high-speed mode.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
        updateSession();
    }

    @Override
    protected void updateManualExposureValues() {
        // AE is switched off so that the sensitivity, frame duration and exposure time from
        // manualExposureManager are used as given.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF);
        mPreviewBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, manualExposureManager.getTargetISO());
        mPreviewBuilder.set(CaptureRequest.SENSOR_FRAME_DURATION, manualExposureManager.getTargetFrameDuration());
        mPreviewBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, manualExposureManager.getTargetExposureTime());
        updateSession();
    }

    @Override
    protected void updateManualFocusValues() {
        // AF is switched off so that the lens distance from manualFocusManager is applied.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF);
        mPreviewBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, manualFocusManager.getTargetFocusDistance());
        updateSession();
    }

    @Override
    protected void updateColorCorrectionValues() {
        // TRANSFORM_MATRIX mode makes the matrix and gains from whiteBalanceManager apply; the
        // constructor leaves that manager null until it is set.
        mPreviewBuilder.set(CaptureRequest.COLOR_CORRECTION_MODE, CameraMetadata.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
        mPreviewBuilder.set(CaptureRequest.COLOR_CORRECTION_TRANSFORM, whiteBalanceManager.getTargetColorCorrectionTransform());
        mPreviewBuilder.set(CaptureRequest.COLOR_CORRECTION_GAINS, whiteBalanceManager.getTargetColorCorrectionGains());
        updateSession();
    }

    @Override
    protected void updateTonemap(int mode, TonemapCurve curve) {
        // Mode 0 selects the device's FAST tonemap, and any other value applies the supplied
        // contrast curve. cameraState receives the curve in both cases.
        if(mode == 0) {
            mPreviewBuilder.set(CaptureRequest.TONEMAP_MODE, CameraMetadata.TONEMAP_MODE_FAST);
        } else {
            mPreviewBuilder.set(CaptureRequest.TONEMAP_MODE, CameraMetadata.TONEMAP_MODE_CONTRAST_CURVE);
            mPreviewBuilder.set(CaptureRequest.TONEMAP_CURVE, curve);
        }
        cameraState.setTonemapCurve(curve);
        updateSession();
    }

    @Override
    protected void updateExposureComp(int comp) {
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, comp);
        updateSession();
    }

    @Override
    protected void updateExposureLockState(boolean locked) {
        // This setter and the crop and metering setters below change the builder only; they take
        // effect at the next updateSession.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_LOCK, locked);
    }

    @Override
    protected void updateCropRegion(Rect region) {
        mPreviewBuilder.set(CaptureRequest.SCALER_CROP_REGION, region);
    }

    @Override
    protected void updateAEMeteringAreas(MeteringRectangle[] meteringAreas) {
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, meteringAreas);
    }

    @Override
    protected void updateAFMeteringAreas(MeteringRectangle[] meteringAreas) {
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringAreas);
    }

    @Override
    protected void triggerAE() {
        // The precapture START is sent through one repeating update, then the builder is reset to
        // IDLE and resubmitted, so the repeating request carries IDLE. Exposure compensation is
        // forced to 0 as part of the trigger.
        if(isCameraReady() && mPreviewBuilder != null && !isSessionClosed()) {
            // Switching AE back on also undoes an earlier stopAE or manual exposure, before the
            // trigger is sent.
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 0);
            updateSession();
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            updateSession();
        }
    }

    @Override
    protected void stopAE() {
        // Unlike updateManualExposureValues, this sets no sensor values; whatever sensor values
        // the builder already holds are sent.
        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
        updateSession();
    }

    @Override
    protected void stopAF() {
        mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        updateSession();
    }

    /**
     * Trace: AF is set to AUTO and the repeating request is resubmitted carrying IDLE. START then
     * goes out once, as a single capture in regular mode, or through the repeating burst in
     * high-speed mode. The builder returns to IDLE afterwards. Only high-speed mode needs a third
     * resubmission, because the regular repeating request already carries IDLE.
     */
    @Override
    protected void triggerAF() {
        if(isCameraReady() && mPreviewBuilder != null && !isSessionClosed()) {
            try {
                mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                updateSession();
                mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                if(isHighSpeed)
                    updateSession();
                else
                    capture(mPreviewBuilder.build());
                mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                if(isHighSpeed)
                    updateSession();
            } catch (CameraAccessException | IllegalStateException e) { e.printStackTrace(); }
        }
    }

    @Override
    protected void changeWBMode(int mode) {
        // Mode 1 turns AWB off and applies the identity transform with neutral gains. Mode 3 keeps
        // auto and locks it. Modes 4 to 7 pick a preset without touching the lock, so a lock set
        // by mode 3 stays. Any other value selects auto and unlocks.
        switch (mode) {
            case 1:
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF);
                mPreviewBuilder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
                mPreviewBuilder.set(CaptureRequest.COLOR_CORRECTION_TRANSFORM, WhiteBalanceManager.IDENTITY_TRANSFORM);
                mPreviewBuilder.set(CaptureRequest.COLOR_CORRECTION_GAINS, WhiteBalanceManager.NEUTRAL_VECTOR_GAIN);
                break;
            case 3:
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, true);
                break;
            case 4:
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT);
                break;
            case 5:
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT);
                break;
            case 6:
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);
                break;
            case 7:
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT);
                break;
            default:
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, false);
                break;
        }
        // A single resubmission applies whichever branch ran.
        updateSession();
    }
}
