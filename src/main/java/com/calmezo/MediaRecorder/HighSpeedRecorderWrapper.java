/*
 * Records video with MediaRecorder from a Surface input that the camera thread is given directly,
 * with no OpenGL pass, and supports a capture frame rate that differs from the playback rate. The
 * constructor starts the recorder thread and creates the recorder there. handlePrepareEncoder
 * configures and prepares it, waits, then passes its input Surface to the camera handler.
 * handleStartRecording picks the output file and starts. handleStopRecording stops and releases
 * the recorder, moves temp.mp4 to that file, registers it with the media scanner, saves it, and
 * then prepares a new recorder for the next clip. The recorder, mRecordingEnabled, mStartFailed
 * and filename are shared by these steps.
 */
package com.calmezo.MediaRecorder;

import android.media.MediaRecorder;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Utils.Utils;
import com.calmezo.recorder.RecorderConfig;

import java.io.File;
import java.io.IOException;

public class HighSpeedRecorderWrapper extends EncoderWrapper implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
    private static final String TAG = HighSpeedRecorderWrapper.class.getSimpleName();
    private MediaRecorder recorder = null;
    private Handler mCameraHandler;
    /**
     * True only after a successful start and until the next stop; read under mReadyFence by
     * isRecording.
     */
    private boolean mRecordingEnabled;
    private CalmezoActivity mActivity;

    public HighSpeedRecorderWrapper(CalmezoActivity activity, Handler cameraHandler, MediaRecorderEventListener listener) {
        mActivity = activity;
        // The incoming size comes from the profile's recorder surface size, not from the config
        // passed to prepare.
        mIncomingWidth = VideoProfile.getVideoRecorderSurfaceSize().getWidth();
        mIncomingHeight = VideoProfile.getVideoRecorderSurfaceSize().getHeight();
        mCameraHandler = cameraHandler;
        mListener = listener;
        mListener = listener;
        // Counts clips started by this instance; each handleStartRecording adds one.
        mClipsSinceObjectInitialized = 0;
        this.initThread(TAG);
        // Made on the recorder thread, so its error and info callbacks run there too.
        mHandler.post(() -> recorder = new MediaRecorder());
    }

    public boolean isRecording() {
        synchronized (mReadyFence) {
            return mRecordingEnabled;
        }
    }

    /**
     * Returns 0 when there is no recorder or when the call throws, for example when no audio
     * source was set.
     */
    public int getMaxAmplitude() {
        int maxAmplitude = 0;
        try {
            maxAmplitude = (recorder != null)
                    ? recorder.getMaxAmplitude() : 0;
        } catch (Exception ignored) {
        }

        return maxAmplitude;
    }

    /**
     * Nothing is rebuilt here because this class keeps no EGL state; the recorder Surface goes
     * straight to the camera.
     */
    @Override
    protected void handleUpdateSharedContext(EGLContext newSharedContext) {
    }

    /**
     * Delay in milliseconds between a successful prepare and sending the recorder Surface to the
     * camera handler.
     */
    static final int WAIT_TIME_TO_START_RECORDING = 700;

    @Override
    protected void handlePrepareEncoder(RecorderConfig config) {
        // The config is kept so that handleStopRecording can prepare the next clip with the same
        // settings.
        this.config = config;
        if (recorder != null)
            recorder.reset();
        else
            recorder = new MediaRecorder();

        // Step 2 : Set sources
        if (config.isRecordAudioEnabled()) {
            // Voice processing selects VOICE_RECOGNITION; otherwise a MIC request is mapped to
            // CAMCORDER and any other value to DEFAULT.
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
        // Sources must be set before setOutputFormat, and the format before the encoders and
        // sizes, as MediaRecorder's state order requires; a SURFACE source is what makes
        // getSurface usable after prepare.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);

        // Step 3 : Set output file
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // Every clip is written to the same temp.mp4 in the app's external files directory and is
        // moved to its real name only at stop.
        String videoPath = new File(mActivity.getExternalFilesDir(null), "temp.mp4").getAbsolutePath();
        recorder.setOutputFile(videoPath);

        recorder.setVideoEncodingBitRate(config.getVideoBitRate());
        recorder.setVideoFrameRate(config.getPlaybackFrameRate());

        // The capture rate is set only when it differs; for example, capture 240 with playback 30
        // plays back 8 times slower, while equal rates record normally.
        if (config.getPlaybackFrameRate() != config.getCaptureFrameRate()) {
            recorder.setCaptureRate(config.getCaptureFrameRate());
        }

        recorder.setVideoSize(config.getVideoSize().getWidth(), config.getVideoSize().getHeight());
        // Any nonzero codec value selects HEVC; zero selects H.264.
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
        // The rotation is stored as a hint in the file; the frames themselves are not rotated.
        recorder.setOrientationHint(config.getRotation());

        // Prepare media recorder
        try {
            // If prepare throws, the failure is only logged and no Surface is sent to the camera.
            recorder.prepare();
            // Wait before handing the recorder surface to the camera
            Utils.calmezoSleep(WAIT_TIME_TO_START_RECORDING);

            if (mCameraHandler != null) {
                // The prepared input Surface is sent to the camera thread as the object of message
                // 2.
                mCameraHandler.sendMessage(mCameraHandler.obtainMessage(2, recorder.getSurface()));
            }
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            crashlyticsLog("setUpHSMediaRecorder");
            Crashlytics.logException(e);
        }
    }


    @Override
    protected void handleStartRecording() {
        mClipsSinceObjectInitialized++;
        mStartFailed = false;
        mStartTime = System.currentTimeMillis();
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        if (recorder == null) {
            recorder = new MediaRecorder();
        }

        try {
            // The name is chosen before start; handleStopRecording later moves temp.mp4 to this
            // file.
            filename = OutputFileManager.getNewVideoFile(); // set name and create container for video
            recorder.start();
        } catch (IllegalStateException e) {
            mStartFailed = true;
            e.printStackTrace();
            crashlyticsLog("handleMediaRecorderStartRecording");
            Crashlytics.logException(e);
            if (mListener != null) {
                mListener.onMediaRecorderEvent(MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN);
            }
        }
        // This is set only when start succeeded, so the next stop calls recorder.stop() only then.
        mRecordingEnabled = !mStartFailed;
        Log.w(TAG, "end of start recording");
    }

    @Override
    protected void handlePauseRecording() {
        //Need api level 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24 pause and resume do nothing, and recording continues.
            recorder.pause();
        }
    }

    @Override
    protected void handleResumeRecording() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder.resume();
        }
    }

    @Override
    protected void handleStopRecording() {

        try {
            if (mRecordingEnabled) {
                // The listeners are cleared before release so that no callback reaches a released
                // recorder.
                recorder.stop();
            }
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            recorder.release();
            recorder = null;
            // After a failed start temp.mp4 holds no clip, so it is neither renamed nor scanned.
            if (!mStartFailed) {
                File tempFile = new File(mActivity.getExternalFilesDir(null), "temp.mp4");
                // A rename is tried first; if it fails, for example across file systems, the clip
                // is copied and the temporary file deleted.
                if (!tempFile.renameTo(filename)) {
                    copyFile(tempFile, filename);
                    tempFile.delete();
                }

                OutputFileManager.addFileToMediaScanner(mActivity, filename);
            }

        } catch (RuntimeException ex) {
            ex.printStackTrace();
            crashlyticsLog("handlestoprecording");
            Crashlytics.logException(ex);
        }
        // Cleared even if stop threw, so the next stop will not call recorder.stop() on a failed
        // clip.
        mRecordingEnabled = false;
        if (filename != null && !mStartFailed) {
            saveFile(filename);
        }
        // Because recorder is now null, this builds and prepares a new recorder with the saved
        // config and sends its Surface to the camera again after the same delay.
        handlePrepareEncoder(config);
    }

    /**
     * Returns null after a stop or release has cleared the recorder.
     */
    public MediaRecorder getRecorder() {
        if (recorder != null) {
            return recorder;
        }
        return null;
    }

    @Override
    protected void releaseEncoder() {
        Log.w(TAG, "Releasing encoder");
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Every error code, logged or not, runs the full stop path, which also prepares a new
     * recorder.
     */
    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        Log.d(TAG, "onError: ");
        switch (what) {
            case MediaRecorder.MEDIA_ERROR_SERVER_DIED:
                Log.e(TAG, "MEDIA_ERROR_SERVER_DIED: " + extra);
                break;
            case MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN:
                Log.e(TAG, "MEDIA_RECORDER_ERROR_UNKNOWN: " + extra);
                break;
            default:
                break;
        }
        handleStopRecording();
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        Log.d(TAG, "onInfo: ");
        switch (what) {
            // Reaching the maximum duration or file size ends the clip through the normal stop
            // path; unknown info is only logged.
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                Log.e(TAG, "MEDIA_RECORDER_INFO_MAX_DURATION_REACHED: " + extra);
                handleStopRecording();
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                Log.e(TAG, "MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED: " + extra);
                handleStopRecording();
                break;
            case MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN:
                Log.e(TAG, "MEDIA_RECORDER_INFO_UNKNOWN: " + extra);
                break;
            default:
                break;
        }
    }
}
