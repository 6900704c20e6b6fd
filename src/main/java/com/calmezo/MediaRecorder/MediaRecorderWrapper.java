/*
 * Records video by drawing each camera frame with OpenGL into MediaRecorder's input Surface.
 * handlePrepareEncoder builds an EGL context, an external texture and its SurfaceTexture, sends
 * that SurfaceTexture to the camera handler, and prepares the recorder. Each camera frame then
 * reaches onFrameAvailable on the recorder thread. Once recording is on, handleFrameAvailable
 * draws the frame through RecorderGLFilter into a WindowSurface that wraps the recorder Surface.
 * The drawn frame carries a transform for zoom, rotation, flips and aspect cropping, and a
 * timestamp scaled by the capture to playback ratio. handleStartRecording creates that
 * WindowSurface and starts the recorder, while handleStopRecording stops it, moves temp.mp4 to the
 * configured output file and releases the WindowSurface. The frame path and start/stop coordinate
 * through mRecordingEnabled and mRecordingStatus.
 */
package com.calmezo.MediaRecorder;

import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CameraThread;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.Features.ResolutionOpenGL;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.OpenGL.AbstractGLFilter;
import com.calmezo.OpenGL.EglCore;
import com.calmezo.OpenGL.OpenGLUtils;
import com.calmezo.OpenGL.RecorderGLFilter;
import com.calmezo.OpenGL.WindowSurface;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Utils.Rotation;
import com.calmezo.recorder.RecorderConfig;

import java.io.File;
import java.io.IOException;

public class MediaRecorderWrapper extends EncoderWrapper
        implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = MediaRecorderWrapper.class.getSimpleName();
    private MediaRecorder recorder = null;
    private EglCore mEglCore;
    private WindowSurface mInputWindowSurface;
    private SurfaceTexture mSurfaceTexture;
    private boolean mRecordingEnabled;
    /**
     * The last state seen by handleFrameAvailable: RECORDING_OFF, RECORDING_ON or
     * RECORDING_RESUMED.
     */
    private int mRecordingStatus;
    private AbstractGLFilter glFilter;
    private ResolutionOpenGL mResolutionOpenGL;
    private Handler mCameraHandler;
    private CalmezoActivity mActivity;

    private static final int RECORDING_OFF = 0;
    private static final int RECORDING_ON = 1;
    private static final int RECORDING_RESUMED = 2;

    /**
     * The 4x4 column-major texture transform, refilled from the SurfaceTexture for every drawn
     * frame.
     */
    private float[] mSTMatrix = new float[16];
    /**
     * Static, so it is shared by all instances; recomputed each frame when zoom manager type 2 is
     * active.
     */
    private static float mZoom;
    /**
     * An offscreen surface that keeps the context current while no WindowSurface exists.
     */
    private EGLSurface mEGLSurface = null;
    private boolean isPaused = false;

    public MediaRecorderWrapper(CalmezoActivity activity, Handler cameraHandler, MediaRecorderEventListener listener) {
        mActivity = activity;
        mCameraHandler = cameraHandler;
        mIncomingWidth = VideoProfile.getVideoRecorderSurfaceSize().getWidth();
        mIncomingHeight = VideoProfile.getVideoRecorderSurfaceSize().getHeight();
        if (VideoProfile.isMoondogAdapterEnabled()) {
            // Widens the incoming width; for example, a recorder width of 1920 gives ceil(2553.6)
            // = 2554, and the height is unchanged.
            mIncomingWidth = (int) Math.ceil(VideoProfile.getVideoRecorderSize().getWidth() * 1.33);
        }
        mListener = listener;
        mClipsSinceObjectInitialized = 0;
        initThread(TAG);
    }

    public boolean isRecording() {
        synchronized (mReadyFence) {
            return mRecordingEnabled;
        }
    }

    @Override
    public int getMaxAmplitude() {
        // This class reads no audio level and always reports 0.
        return 0;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (mSurfaceTexture == null) {
            Log.w(TAG, "onFrameAvailable: mSurfaceTexture is null!");
        } else {
            // The frame is latched on every callback, even when not recording, so the
            // SurfaceTexture keeps accepting new frames.
            mSurfaceTexture.updateTexImage();
            if (isRecording()) {
                synchronized (mReadyFence) {
                    // Frames are dropped until the ready flag is set under mReadyFence.
                    if (!mReady)
                        return;
                }

                // For example, capture 120 and playback 30 give 4, so frames 8,333,333 ns apart
                // are stamped 33,333,333 ns apart and play at 30 fps as 4x slow motion.
                double multiplicationCoefficient = config.getCaptureFrameRate() / config.getPlaybackFrameRate();
                handleFrameAvailable((long) (surfaceTexture.getTimestamp() * multiplicationCoefficient));
            }
        }
    }


    /**
     * Rebuilds the crop and zoom data that updateMatrix reads, from the current profile sizes.
     */
    public void updateAspectRatio() {
        mResolutionOpenGL = new ResolutionOpenGL(VideoProfile.getVideoRecorderSurfaceSize(), VideoProfile.getVideoRecorderSize());
    }

    @Override
    protected void handlePrepareEncoder(RecorderConfig config) {
        Log.i(TAG, "preparing encoder size " + mIncomingWidth + "x" + mIncomingHeight);
        this.config = config;
        // The old filter, texture and EGL core are released first, because new ones are built in a
        // fresh context.
        if (glFilter != null) {
            glFilter.release();
            glFilter = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mEglCore != null) {
            mEglCore.releaseSurface(mEGLSurface);
            mEglCore.release();
        }
        // The new core shares mEncoderConfig's context; the offscreen surface is made current
        // before the filter and texture are created, since GL objects need a current context.
        mEglCore = new EglCore(mEncoderConfig.mEglContext, 3);
        mEGLSurface = mEglCore.createOffscreenSurface(mIncomingWidth, mIncomingHeight);

        if (mEGLSurface == null) {
            throw new RuntimeException("surface was null");
        }

        mEglCore.makeCurrent(mEGLSurface);

        glFilter = new RecorderGLFilter();
        glFilter.initialize();
        // Create a SurfaceTexture with an external texture in this EGL context.
        mTextureId = OpenGLUtils.createTextureObject();
        mSurfaceTexture = new SurfaceTexture(mTextureId, false);
        mSurfaceTexture.setDefaultBufferSize(mIncomingWidth, mIncomingHeight);
        mResolutionOpenGL = new ResolutionOpenGL(VideoProfile.getVideoRecorderSurfaceSize(), VideoProfile.getVideoRecorderSize());

        // Frame callbacks are posted to mHandler, the same thread that owns this EGL context.
        mSurfaceTexture.setOnFrameAvailableListener(this, mHandler);

        if (mCameraHandler != null) {
            // The SurfaceTexture is sent to the camera thread as the object of message 0.
            mCameraHandler.sendMessage(mCameraHandler.obtainMessage(0, mSurfaceTexture));
        }

        // The recorder is reset or created and then configured in the order MediaRecorder
        // requires: sources, format, file, video, then audio.
        if (recorder != null)
            recorder.reset();
        else
            recorder = new MediaRecorder();

        // Step 2 : Set sources
        if (config.isRecordAudioEnabled()) {
            if (config.isVoiceProcessingEnabled()) {
                recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
            } else {
                if (config.getAudioSource() == MediaRecorder.AudioSource.MIC) {
                    recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                } else {
                    recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
                }
            }
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);

        // Step 3 : Set output file
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        String videoPath = new File(mActivity.getExternalFilesDir(null), "temp.mp4").getAbsolutePath();
        recorder.setOutputFile(videoPath);

        recorder.setVideoEncodingBitRate(config.getVideoBitRate());
        recorder.setVideoFrameRate(config.getPlaybackFrameRate());
        recorder.setOrientationHint(config.getRotation());

        if (config.getPlaybackFrameRate() != config.getCaptureFrameRate()) {
            recorder.setCaptureRate(config.getCaptureFrameRate());
        }

        recorder.setVideoSize(config.getVideoSize().getWidth(), config.getVideoSize().getHeight());
        recorder.setVideoEncoder((config.getVideoCodec() != 0) ?
                MediaRecorder.VideoEncoder.HEVC :
                MediaRecorder.VideoEncoder.H264);


        // Step 5 : Audio settings

        if (config.isRecordAudioEnabled()) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(config.getAudioBitRate());
            recorder.setAudioSamplingRate(config.getAudioSampleRate());
            recorder.setAudioChannels(config.getNumAudioChannels());
        }

        if (config.getLocation() != null) {
            recorder.setLocation((float) config.getLocation().getLatitude(), (float) config.getLocation().getLongitude());
        }

        recorder.setOnErrorListener(this);
        recorder.setOnInfoListener(this);

        // Prepare media recorder
        try {
            // A failed prepare is only logged; the recorder stays unprepared.
            recorder.prepare();

        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            crashlyticsLog(TAG + "-handlePrepareEncoder:");
            Crashlytics.logException(e);
        }
        Log.w(TAG, "end of Handle prepare encoder");

    }

    @Override
    protected void handleUpdateSharedContext(EGLContext newSharedContext) {
        // Used when frames resume: the window surface's EGL surface, the filter and the core are
        // released, then rebuilt against the new shared context on the same native Surface.
        Log.d(TAG, "handleUpdatedSharedContext " + newSharedContext);

        // Release everything we're using
        mInputWindowSurface.releaseEglSurface();
        glFilter.release();
        mEglCore.release();

        // Create new programs and such for the new context.
        mEglCore = new EglCore(newSharedContext, 1);
        mInputWindowSurface.recreate(mEglCore);
        mInputWindowSurface.makeCurrent();

        glFilter = new RecorderGLFilter();
        glFilter.initialize();
    }


    @Override
    protected void handleStartRecording() {
        Log.d(TAG, "handleStartRecording: ");
        mClipsSinceObjectInitialized++;
        mStartFailed = false;
        isPaused = false;
        mStartTime = System.currentTimeMillis();
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        // A WindowSurface from an earlier clip is released before the recorder's current Surface
        // is wrapped.
        if (mInputWindowSurface != null) {
            mInputWindowSurface.release();
        }

        // getSurface is valid only after a successful prepare, so a failed prepare is reported below.
        try {
            // Wrapping the recorder Surface and making it current sends what handleFrameAvailable
            // draws to the encoder.
            mInputWindowSurface = new WindowSurface(mEglCore, recorder.getSurface(), true);
            mInputWindowSurface.makeCurrent();
            recorder.start();
        } catch (RuntimeException e) {
            e.printStackTrace();
            crashlyticsLog("handleCalmezoRecorderStartRecording");
            if (mListener != null) {
                mListener.onMediaRecorderEvent(MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN);
            }
            // mRecordingEnabled stays false, so frames keep being latched but not drawn.
            return;
        }
        mSurfaceTexture.updateTexImage();
        // The next frame moves mRecordingStatus from OFF to ON and begins drawing.
        mRecordingEnabled = true;

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void handlePauseRecording() {
        //Need api level 24
        recorder.pause();
        // While isPaused is set, handleFrameAvailable returns before drawing, so no frames reach
        // the paused encoder.
        isPaused = true;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void handleResumeRecording() {
        recorder.resume();
        isPaused = false;
    }

    /**
     * Brings mRecordingStatus in line with mRecordingEnabled, then draws. Enabled with OFF becomes
     * ON; enabled with RESUMED rebuilds the context and becomes ON. Disabled with ON or RESUMED
     * closes the clip, passes the stored config to configureEncoder and becomes OFF. Any other
     * status throws.
     */
    private void handleFrameAvailable(long timestampNanos) {
        if (glFilter == null || mInputWindowSurface == null || mSurfaceTexture == null)
            return;

        if (mRecordingEnabled) {
            switch (mRecordingStatus) {
                case RECORDING_OFF:
                    mRecordingStatus = RECORDING_ON;
                    break;
                case RECORDING_RESUMED:
                    updateSharedContext(EGL14.eglGetCurrentContext());
                    mRecordingStatus = RECORDING_ON;
                    break;
                case RECORDING_ON:
                    break;
                default:
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }
        } else {
            switch (mRecordingStatus) {
                case RECORDING_ON:
                case RECORDING_RESUMED:
                    // stop recording
                    handleStopRecording();
                    configureEncoder(config);
                    mRecordingStatus = RECORDING_OFF;
                    break;
                case RECORDING_OFF:
                    break;
                default:
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }
        }

        // notifyPausing sets the size to -1, which stops drawing here.
        if (mIncomingWidth > 0 && mIncomingHeight > 0) {
            if (isPaused) {
                return;
            }

            updateMatrix();
            glFilter.drawFrame(mTextureId, mSTMatrix);
            // The scaled timestamp must be set before swapBuffers so the encoder receives it with
            // the frame.
            mInputWindowSurface.setPresentationTime(timestampNanos);
            mInputWindowSurface.swapBuffers();
        }
    }

    /**
     * Each Matrix call multiplies on the right, so the operations applied last here act on texture
     * coordinates first.
     */
    private void updateMatrix() {
        mSurfaceTexture.getTransformMatrix(mSTMatrix);

        if (CameraThread.getZoomManagerType() == 2) {
            // For example, a zoom ratio of 2 gives 0.5: coordinates are scaled to [0,0.5] and
            // shifted by 0.25 to [0.25,0.75], so only the center half is sampled.
            mZoom = 1f / CameraThread.getZoomRatio();
            if(mZoom != 1){
                Matrix.translateM(mSTMatrix, 0,(1 - mZoom)*0.5f, (1 - mZoom)*0.5f, 0);
                Matrix.scaleM(mSTMatrix, 0, mZoom, mZoom, 0);
            }
        }

        if (VideoProfile.getOrientation() == Rotation.ROTATION_90 || VideoProfile.getOrientation() == Rotation.ROTATION_270) {
            // Only 90 and 270 degree orientations add a rotation, and it is about the texture
            // center (0.5, 0.5).
            Matrix.translateM(mSTMatrix, 0, .5f, .5f, 0f);
            Matrix.rotateM(mSTMatrix, 0, VideoProfile.getOrientation().asInt(), 0f, 0f, 1f);
            Matrix.translateM(mSTMatrix, 0, -.5f, -.5f, 0f);
        }
        if(!AppProfile.isLandscapeOrientation()) {
            // When the app is not in landscape, a further -90 degree turn about the center is
            // applied.
            Matrix.translateM(mSTMatrix, 0, .5f, .5f, 0f);
            Matrix.rotateM(mSTMatrix, 0, -90, 0f, 0f, 1f);
            Matrix.translateM(mSTMatrix, 0, -.5f, -.5f, 0f);
        }

        if (VideoProfile.getVerticalFlip()) {
            // Maps (s,t) to (1-s,1-t), mirroring both axes.
            Matrix.translateM(mSTMatrix, 0, 1f, 1f, 0f);
            Matrix.scaleM(mSTMatrix, 0, -1f, -1f, 1f);
        }

        if (VideoProfile.getHorizontalFlip()) {
            // Maps s to 1-s and leaves t unchanged.
            Matrix.translateM(mSTMatrix, 0, 1f, 0f, 0f);
            Matrix.scaleM(mSTMatrix, 0, -1f, 1f, 1f);
        }

        // Coordinates are first shifted by half the unused width and height, for example 0.125 for
        // a width of 0.75, and then scaled by the zoom.
        if (mResolutionOpenGL.isEnabled()) {
            if (mResolutionOpenGL.getZoom() != 1) {
                Matrix.scaleM(mSTMatrix, 0, mResolutionOpenGL.getZoom(), mResolutionOpenGL.getZoom(), 0f);
            }
            if ((mResolutionOpenGL.getHeight() != 1) || (mResolutionOpenGL.getWidth() != 1)) {
                Matrix.translateM(mSTMatrix, 0, (1 - mResolutionOpenGL.getWidth()) * .5f, (1 - mResolutionOpenGL.getHeight()) * .5f, 0f);
            }
        }
    }

    @Override
    protected void handleStopRecording() {
        Log.d(TAG, "Handle stop recording");
        try {
            // If stop throws, the file move is skipped, but the texture, WindowSurface and flags
            // are still reset below.
            recorder.stop();
            recorder.release();
            recorder = null;

            // The final name comes from the config; temp.mp4 is renamed to it, or copied and
            // deleted if the rename fails.
            filename = config.getOutputFile();
            File tempFile = new File(mActivity.getExternalFilesDir(null), "temp.mp4");
            if (!tempFile.renameTo(filename)) {
                copyFile(tempFile, filename);
                tempFile.delete();
            }
            OutputFileManager.addFileToMediaScanner(mActivity, filename);

        } catch (RuntimeException ex) {
            ex.printStackTrace();
            crashlyticsLog(TAG + "-handleStopRecording:");
            Crashlytics.logException(ex);
        }

        if (mSurfaceTexture != null) {
            try {
                mSurfaceTexture.releaseTexImage(); // may throw; failures are ignored
            } catch (Exception ignored) {
            }
        }

        // This WindowSurface wraps the released recorder's Surface, so it is discarded; the next
        // start creates a new one.
        if (mInputWindowSurface != null) {
            mInputWindowSurface.release();
            mInputWindowSurface = null;
        }

        mRecordingEnabled = false;
        mRecordingStatus = RECORDING_OFF;

        if (filename != null) {
            saveFile(filename);
        }
        // Lowers the thread priority that handleStartRecording raised to maximum.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        Log.w(TAG, "End of handle stop recording");
    }

    private void notifyPausing() {
        // If a clip is still active, it is stopped through stopRecording. The texture and filter
        // are dropped, and the size is set to -1 so that no further frames are drawn.
        if (mRecordingStatus != RECORDING_OFF) {
            stopRecording();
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

        mIncomingHeight = -1;
        mIncomingWidth = -1;
    }

    @Override
    protected void releaseEncoder() {
        // Teardown order: the WindowSurface and filter are released before the EGL core they
        // belong to, and the recorder last.
        notifyPausing();
        if (mInputWindowSurface != null) {
            mInputWindowSurface.release();
            mInputWindowSurface = null;
        }
        if (glFilter != null) {
            glFilter.release();
            glFilter = null;
        }
        if (mEglCore != null) {
            mEglCore.releaseSurface(mEGLSurface);
            mEglCore.release();
            mEglCore = null;
        }

        mEGLSurface = null;

        if (recorder != null) {
            recorder.release();
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        // Every error code runs the stop path.
        switch (what) {
            case MediaRecorder.MEDIA_ERROR_SERVER_DIED:
            default:
                handleStopRecording();
                break;
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // Every info code, including unknown ones, ends the clip.
        switch (what) {
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
            case MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN:
            default:
                handleStopRecording();
                break;
        }
    }

}
