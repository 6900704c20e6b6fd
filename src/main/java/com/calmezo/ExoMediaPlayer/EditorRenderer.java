/*
 * Shows camera frames on screen from a SurfaceTexture through an EditorGLFilter and, while
 * recording is enabled, drives an EncoderWrapper through a small state machine: 0 is off, 1 is
 * recording, 2 is resumed. onSurfaceCreated rebuilds the filter, texture and SurfaceTexture for a
 * new GL surface and posts the SurfaceTexture to the camera handler. It starts in state 2 if the
 * encoder is already recording. onSurfaceChanged stores the surface size and updates the aspect
 * scaling. Each onDrawFrame latches the newest image, moves the recording state forward, then
 * scales the texture transform and draws the frame.
 */
package com.calmezo.ExoMediaPlayer;

import android.graphics.SurfaceTexture;
import android.location.Location;
import android.opengl.EGL14;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Size;

import com.calmezo.Core.CameraSurfaceRenderer;
import com.calmezo.Features.GPSTagging;
import com.calmezo.Features.ResolutionOpenGL;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.MediaRecorder.EncoderWrapper;
import com.calmezo.OpenGL.EditorGLFilter;
import com.calmezo.OpenGL.OpenGLUtils;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.AudioProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.recorder.RecorderConfig;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class EditorRenderer extends CameraSurfaceRenderer {

    /**
     * May be null; onSurfaceCreated checks for null before asking it whether it is recording.
     */
    private EncoderWrapper mVideoEncoder;
    /**
     * Created in onSurfaceCreated, so onSurfaceChanged and onDrawFrame rely on that call coming
     * first.
     */
    private ResolutionOpenGL mResolutionOpenGL;

    EditorRenderer(Handler cameraHandler, EncoderWrapper movieEncoder) {
        super(cameraHandler, null);

        mVideoEncoder = movieEncoder;
    }

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {

        // setup a default resolution if none is known yet
        if (mIncomingHeight == -1) {
            // A height of -1 marks a size that is not known yet; the 1080x1920 fallback only sizes
            // the first SurfaceTexture buffer until onSurfaceChanged gives the real size.
            mIncomingHeight = 1920;
            mIncomingWidth = 1080;
        }
        // Starts with equal 1920x1080 sizes on both sides; onSurfaceChanged replaces them with the
        // orientation's target and the real surface size.
        mResolutionOpenGL = new ResolutionOpenGL(new Size(1920, 1080), new Size(1920, 1080));

        // recording status: 0 = off, 1 = on, 2 = resumed
        mRecordingEnabled = mVideoEncoder != null && mVideoEncoder.isRecording();
        // If the encoder kept recording while the surface was rebuilt, state 2 makes the next
        // frame rebind it to the new EGL context and texture instead of starting a new recording.
        if (mRecordingEnabled) {
            mRecordingStatus = 2;
        } else {
            mRecordingStatus = 0;
        }
        // Objects left from an earlier onSurfaceCreated are released before new ones are built, so
        // each surface creation owns exactly one texture and one filter.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (glFilter != null) {
            glFilter.release();
            glFilter = null;
        }
        // Set up the texture blitter that will be used for on-screen display.
        glFilter = new EditorGLFilter(true);
        glFilter.initialize();

        // Create a texture object and create an SurfaceTexture with it.
        mTextureId = OpenGLUtils.createTextureObject();
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        mSurfaceTexture.setDefaultBufferSize(mIncomingWidth, mIncomingHeight);

        // Hand the SurfaceTexture over to the handler.
        if (mCameraHandler != null)
            mCameraHandler.sendMessage(mCameraHandler.obtainMessage(0,  mSurfaceTexture));

    }

    @Override
    public void onSurfaceChanged(GL10 glUnused, int width, int height) {
        // The inherited incoming size now follows the surface; onDrawFrame draws nothing while
        // either side is zero or negative.
        mIncomingWidth = width;
        mIncomingHeight = height;

        // update the GL configuration with the actual available size
        if (AppProfile.isLandscapeOrientation()) {
            // Landscape uses 1920x1080 as the target and portrait uses 1080x1920, both set against
            // the real surface size.
            mResolutionOpenGL.updateAspectRatio(new Size(1920, 1080), new Size(mIncomingWidth, mIncomingHeight));
        } else {
            mResolutionOpenGL.updateAspectRatio(new Size(1080, 1920), new Size(mIncomingWidth, mIncomingHeight));
        }

        mSurfaceTexture.setDefaultBufferSize(mIncomingWidth, mIncomingHeight);

    }

    @Override
    public void onDrawFrame(GL10 glUnused) {

        // Latches the newest camera image into mTextureId; this must come before
        // getTransformMatrix below so the matrix matches the frame.
        mSurfaceTexture.updateTexImage();

        // If we are recording a video, update the encoder if the EGL14 context has changed
        if (mRecordingEnabled) {
            switch (mRecordingStatus) {
                case 0:

                    // For example, a capture rate of 120 and a playback rate of 30 give 4, and
                    // audio is only recorded when the factor is exactly 1.
                    float factor = (float)VideoProfile.getCaptureRate() / (float)VideoProfile.getPlaybackRate();

                    // set up the config
                    RecorderConfig config = new RecorderConfig()
                            .setRecordAudio(AudioProfile.getRecordAudio() && (factor == 1f))
                            .setCaptureFrameRate(VideoProfile.getCaptureRate())
                            .setPlaybackFrameRate(VideoProfile.getPlaybackRate())
                            .setVideoCodec(0)
                            .setVideoBitRate(VideoProfile.getBitRate())
                            .setVideoSize(VideoProfile.getVideoRecorderSize())
                            .setOutputFile(OutputFileManager.getNewVideoFile());

                    // attach the current location if needed
                    if (GPSTagging.isActivated()) {
                        Location loc = GPSTagging.getLocation();
                        if (loc != null)
                            config.setLocation(loc);
                    }

                    // check if audio recording is requested
                    if (config.isRecordAudioEnabled())
                        config.setAudioBitRate(AudioProfile.getBitRate())
                                .setAudioCodec(AudioProfile.getAudioFormat())
                                .setAudioSource(AudioProfile.getAudioSource())
                                .setVoiceProcessingEnabled(AudioProfile.isVoiceProcessingEnabled())
                                .setHeadphoneMonitoring(AudioProfile.getHeadphoneMonitoring())
                                .setAudioSampleRate(AudioProfile.getSampleRate())
                                .setNumAudioChannels(AudioProfile.getNumChannels());

                    // pass the current EGL context and the config to the encoder
                    mVideoEncoder.setEncoderConfig(EGL14.eglGetCurrentContext());
                    // The current EGL context is handed over first, so the encoder is set up
                    // against the context that owns mTextureId.
                    mVideoEncoder.configureEncoder(config);

                    // start recording
                    mVideoEncoder.startRecording();
                    // State 1 makes later frames skip setup until recording is turned off or the
                    // surface is rebuilt.
                    mRecordingStatus = 1;

                    // hand the frame texture to the encoder
                    mVideoEncoder.setTextureId(mTextureId);

                    break;
                case 1:
                    break;
                // Resumed recording keeps the running encoder and only points it at the new EGL
                // context and the new texture id.
                case 2:

                    // update the shared context
                    mVideoEncoder.updateSharedContext(EGL14.eglGetCurrentContext());
                    mVideoEncoder.setTextureId(mTextureId);
                    mRecordingStatus = 1;

                    break;
                default:
                    // mRecordingStatus only ever holds 0, 1 or 2 in this class, so any other value
                    // ends the frame with an exception.
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }
        } else {
            switch (mRecordingStatus) {
                case 0:
                    // nothing to do
                    break;
                // Stops the encoder whether it was recording or was resumed but never rebound.
                case 1:
                case 2:
                    // stop recording
                    mVideoEncoder.stopRecording();
                    mRecordingStatus = 0;
                    break;
                default:
                    throw new RuntimeException("unknown status " + mRecordingStatus);
            }
        }

        // A zero or negative size skips drawing, but the texture is still latched above.
        if ((mIncomingWidth > 0) && (mIncomingHeight > 0)) {

            // get the transformation matrix
            mSurfaceTexture.getTransformMatrix(mSTMatrix);

            // modify the transformation matrix according to the scale in the glConfig
            if (mResolutionOpenGL.getHeight() != 1 || mResolutionOpenGL.getWidth() != 1) {
                // A width factor of 2 scales x by 0.5 while a factor of 1 leaves that axis alone;
                // z is always scaled to 0.
                Matrix.scaleM(mSTMatrix, 0, mResolutionOpenGL.getWidth() != 1 ? 1f / mResolutionOpenGL.getWidth() : 1f,
                        mResolutionOpenGL.getHeight() != 1 ? 1f / mResolutionOpenGL.getHeight() : 1f, 0f);
            }

            // Draw to screen
            glFilter.drawFrame(mTextureId, mSTMatrix);

        }

    }

}
