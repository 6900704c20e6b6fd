/*
 * Renders camera preview frames on the GL thread. When the surface is created it builds a preview
 * filter, a texture and a SurfaceTexture over that texture, then hands the SurfaceTexture to the
 * camera handler. Frame-available callbacks run on a low-priority HandlerThread. Each onDrawFrame
 * takes the newest image, steps a small recording state machine, and builds the texture transform
 * with zoom, rotation and flip. It then draws through the filter and passes the matrix to
 * Histogram. Nothing is drawn until setCameraPreviewSize supplies a positive size, and
 * notifyPausing tears everything down so the next onSurfaceCreated rebuilds it.
 */
package com.calmezo.Core;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;

import com.calmezo.Features.Histogram;
import com.calmezo.OpenGL.AbstractGLFilter;
import com.calmezo.OpenGL.OpenGLUtils;
import com.calmezo.OpenGL.PreviewGLFilter;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Utils.DebugPanel;
import com.calmezo.Utils.Rotation;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraSurfaceRenderer implements GLSurfaceView.Renderer {

    private static final String TAG = CameraSurfaceRenderer.class.getSimpleName();

    protected SurfaceTexture mSurfaceTexture;

    /**
     * onDrawFrame steps through these states. The -1 set in the constructor is outside the set,
     * and reaches the throwing default branch if a frame is drawn before onSurfaceCreated.
     */
    protected static final int RECORDING_OFF = 0;
    protected static final int RECORDING_ON = 1;
    protected static final int RECORDING_RESUMED = 2;

    protected int mTextureId;

    /**
     * Holds the 4x4 column-major texture transform, refilled from the SurfaceTexture on every
     * frame and then modified by updateMatrix.
     */
    protected float[] mSTMatrix = new float[16];
    protected AbstractGLFilter glFilter;

    protected final Handler mCameraHandler;
    protected int mRecordingStatus;
    protected boolean mRecordingEnabled;

    /**
     * Set by setCameraPreviewSize and cleared in onDrawFrame; no other code reads it.
     */
    private boolean mIncomingSizeUpdated;
    protected int mIncomingWidth;
    protected int mIncomingHeight;

    private SurfaceTexture.OnFrameAvailableListener mFrameAvailableListener;

    private HandlerThread mThread;
    private Handler mHandler;

    private float mZoom;

    public CameraSurfaceRenderer(Handler cameraHandler, SurfaceTexture.OnFrameAvailableListener onFrameAvailable) {

        mCameraHandler = cameraHandler;

        mTextureId = -1;

        mRecordingStatus = -1;
        mRecordingEnabled = false;

        mIncomingSizeUpdated = false;
        mIncomingWidth = mIncomingHeight = -1;

        mFrameAvailableListener = onFrameAvailable;
    }

    /**
     * Only records the request; onDrawFrame moves mRecordingStatus toward it on the next frame.
     */
    void changeRecordingState(boolean isRecording) {

        mRecordingEnabled = isRecording;
    }

    void setCameraPreviewSize(int width, int height) {

        mIncomingWidth = width;
        mIncomingHeight = height;
        mIncomingSizeUpdated = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        String glString = gl.glGetString(GL10.GL_RENDERER) + '\n' + gl.glGetString(GL10.GL_VENDOR);

        DebugPanel.setGLInfo(glString);

        // If recording stayed enabled across a surface loss, the status restarts as RESUMED so
        // that the next frame turns it into ON.
        if (mRecordingEnabled) {
            mRecordingStatus = RECORDING_RESUMED;
        } else {
            mRecordingStatus = RECORDING_OFF;
        }

        glFilter = new PreviewGLFilter();
        glFilter.initialize();

        mTextureId = OpenGLUtils.createTextureObject();

        mSurfaceTexture = new SurfaceTexture(mTextureId, false);
        // Uses the size from setCameraPreviewSize, so that call should come first; a later
        // setCameraPreviewSize only updates the fields, not this buffer size.
        mSurfaceTexture.setDefaultBufferSize(mIncomingWidth, mIncomingHeight);

        // At this point the current EGL context is the one this GL callback runs in, and Histogram
        // receives it together with the texture.
        Histogram.updateSharedContext(mTextureId, EGL14.eglGetCurrentContext());

        // The thread survives surface recreation and is only replaced after notifyPausing has
        // cleared it.
        if (mThread == null) {
            mThread = new HandlerThread(TAG);
            mThread.setPriority(Thread.MIN_PRIORITY);
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }

        mSurfaceTexture.setOnFrameAvailableListener(mFrameAvailableListener, mHandler);

        if (mCameraHandler != null) {
            // Message 1 carries the newly created SurfaceTexture to the camera handler.
            mCameraHandler.sendMessage(mCameraHandler.obtainMessage(1, mSurfaceTexture));
        }
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 unused) {

        // Update the surface texture to the new image
        mSurfaceTexture.updateTexImage();

        // With recording enabled, OFF and RESUMED both become ON; with it disabled, ON and RESUMED
        // become OFF. Any other status throws.
        if (mRecordingEnabled) {

            switch (mRecordingStatus) {
                case RECORDING_OFF:
                    mRecordingStatus = RECORDING_ON;
                    break;

                case RECORDING_ON:
                    break;

                case RECORDING_RESUMED:
                    mRecordingStatus = RECORDING_ON;
                    break;

                default:
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }

        } else {
            switch (mRecordingStatus) {
                case RECORDING_ON:
                case RECORDING_RESUMED:
                    mRecordingStatus = RECORDING_OFF;
                    break;

                case RECORDING_OFF:
                    break;

                default:
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }
        }

        // Skips drawing while the size is unknown, for example the -1 set by the constructor or by
        // notifyPausing.
        if (mIncomingWidth <= 0 || mIncomingHeight <= 0) {
            return;
        }

        if (mIncomingSizeUpdated) {
            mIncomingSizeUpdated = false;
        }

        updateMatrix();

        glFilter.drawFrame(mTextureId, mSTMatrix);

        Histogram.newFrameAvailable(mSTMatrix);
    }

    private void updateMatrix() {

        mSurfaceTexture.getTransformMatrix(mSTMatrix);

        // Zoom type 2 crops around the centre in the texture transform
        if (CameraThread.getZoomManagerType() == 2) {
            // With a zoom ratio of 2, mZoom is 0.5. Translating by 0.25 and then scaling by 0.5
            // maps coordinates 0..1 to 0.25..0.75, sampling the centre half of the texture.
            mZoom = 1f / CameraThread.getZoomRatio();

            if (mZoom != 1) {
                Matrix.translateM(mSTMatrix, 0, (1 - mZoom) * 0.5f, (1 - mZoom) * 0.5f, 0);
                Matrix.scaleM(mSTMatrix, 0, mZoom, mZoom, 0);
            }
        }

        // Only 90 and 270 degree orientations apply a rotation here; other orientations leave the
        // matrix unrotated.
        if (VideoProfile.getOrientation() == Rotation.ROTATION_90 || VideoProfile.getOrientation() == Rotation.ROTATION_270) {
            // Coordinates are rotated about z by the orientation in degrees around the centre of
            // the unit square.
            Matrix.translateM(mSTMatrix, 0, 0.5f, 0.5f, 0);
            Matrix.rotateM(mSTMatrix, 0, VideoProfile.getOrientation().asInt(), 0, 0, 1);
            Matrix.translateM(mSTMatrix, 0, -0.5f, -0.5f, 0);
        }

        if (VideoProfile.getVerticalPreviewFlip()) {
            // Translating by 1 and then scaling by -1 maps each coordinate c to 1 - c, flipping
            // both axes within the unit square.
            Matrix.translateM(mSTMatrix, 0, 1, 1, 0);
            Matrix.scaleM(mSTMatrix, 0, -1, -1, 1);
        }
    }

    public void updateGLFilter() {

        // Skipped when no filter exists, that is before onSurfaceCreated or after notifyPausing.
        if (glFilter != null) {
            glFilter.updateProgram();
        }
    }

    void notifyPausing() {

        if (mRecordingStatus != RECORDING_OFF) {
            mRecordingStatus = RECORDING_OFF;
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if (glFilter != null) {
            glFilter.release();
            glFilter = null;
        }

        // Resetting to -1 makes onDrawFrame return early until a new preview size arrives.
        mIncomingHeight = mIncomingWidth = -1;

        if (mThread != null) {
            // quitSafely lets messages already due run before the looper stops; the next
            // onSurfaceCreated then starts a fresh thread.
            mThread.quitSafely();
            mHandler = null;
            mThread = null;
        }
    }
}
