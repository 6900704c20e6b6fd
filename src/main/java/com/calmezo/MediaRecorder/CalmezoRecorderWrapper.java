/*
 * Feeds camera frames from a SurfaceTexture through a GL filter into the input surface of a
 * CalmezoRecorder, which encodes them. handlePrepareEncoder builds the EGL context, an offscreen
 * surface, the filter and the camera texture, then hands the SurfaceTexture to the camera handler.
 * handleStartRecording configures the recorder, and once it reports onFinished, binds a
 * WindowSurface to the recorder's input and starts it. Frames are drawn either from each
 * onFrameAvailable callback or, when forced frame rate is on, from a scheduled executor that posts
 * draws to mHandler. updateMatrix folds zoom, rotation, flips and crop into the texture transform
 * for every draw, and recorder callbacks set limit flags, save files or tear recording down.
 */
package com.calmezo.MediaRecorder;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.Matrix;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.calmezo.Core.CameraThread;
import com.calmezo.Features.CurveAndColorPanel;
import com.calmezo.Features.ResolutionOpenGL;
import com.calmezo.OpenGL.AbstractGLFilter;
import com.calmezo.OpenGL.EglCore;
import com.calmezo.OpenGL.OpenGLUtils;
import com.calmezo.OpenGL.RecorderGLFilter;
import com.calmezo.OpenGL.WindowSurface;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Utils.CalmezoThreadFactory;
import com.calmezo.Utils.Rotation;
import com.calmezo.recorder.CalmezoAudioCapture;
import com.calmezo.recorder.CalmezoRecorder;
import com.calmezo.recorder.RecorderConfig;
import com.calmezo.recorder.TimeCounter;

import java.io.File;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CalmezoRecorderWrapper
		extends EncoderWrapper
		implements CalmezoRecorder.OnInfoListener,
		SurfaceTexture.OnFrameAvailableListener,
		CalmezoRecorder.OnErrorListener,
		CurveAndColorPanel.CurveAndColorPanelListener
{
	private static final String TAG = CalmezoRecorderWrapper.class.getSimpleName();
	private static final int RECORDING_OFF = 0;
	private static final int RECORDING_ON = 1;
	private static final int RECORDING_RESUMED = 2;

	/**
	 * Static, so every instance shares it; holds the inverse of the camera zoom ratio last
	 * computed in updateMatrix.
	 */
	private static float mZoom;

	private SurfaceTexture mSurfaceTexture;
	/**
	 * 4x4 texture transform, refilled from the SurfaceTexture and then modified in place on every
	 * draw.
	 */
	private float[] mSTMatrix = new float[16];
	private boolean mRecordingEnabled;
	/**
	 * Tracks RECORDING_OFF, ON or RESUMED as handleFrameAvailable sees mRecordingEnabled change.
	 */
	private int mRecordingStatus;
	private WindowSurface mInputWindowSurface;
	private EglCore mEglCore;
	private EGLSurface mEGLSurface = null;
	private ResolutionOpenGL mResolutionOpenGL;
	private AbstractGLFilter glFilter;
	private boolean mMaxDurationReached;
	private boolean mMaxFileSizeReached;
	private CalmezoRecorder recorder;
	private ScheduledThreadPoolExecutor threadPool;
	/**
	 * evenFrame and nextTimestamp are written on the scheduler thread and read when the posted
	 * draw runs on mHandler.
	 */
	private boolean evenFrame = false;
	private long nextTimestamp = 0;
	private boolean isPaused = false;
	private CalmezoAudioCapture mAudioCapture = null;
	/**
	 * Camera frames arrived minus forced ticks handled; discard mode uses it to skip ticks with no
	 * new image and to log dropped ones.
	 */
	private Integer frameDiffCount = 0;
	private Handler mCameraHandler;

	public CalmezoRecorderWrapper(Handler handler,
								 CalmezoAudioCapture audioCapture,
								 MediaRecorderEventListener mediaRecorderEventListener) {
		mCameraHandler = handler;
		mIncomingWidth = VideoProfile.getVideoRecorderSurfaceSize().getWidth();
		mIncomingHeight = VideoProfile.getVideoRecorderSurfaceSize().getHeight();
		if(VideoProfile.isMoondogAdapterEnabled()){
			// Example: a recorder width of 1920 gives ceil(1920 × 1.33) = ceil(2553.6) = 2554; the
			// height stays the surface height.
			mIncomingWidth = (int)Math.ceil(VideoProfile.getVideoRecorderSize().getWidth()*1.33);
		}
		mAudioCapture = audioCapture;
		mListener = mediaRecorderEventListener;
		mClipsSinceObjectInitialized = 0;
		initThread(TAG);
	}

	@Override
	public boolean isRecording() {
		synchronized (mReadyFence) {
			return mRecordingEnabled;
		}
	}

	@Override
	public void onFrameAvailable(SurfaceTexture st) {
		// Counted on every callback, even when the frame is not encoded, so discard-mode ticks can
		// tell whether a new camera image arrived.
		synchronized (frameDiffCount){
			frameDiffCount++;
		}
		if (mSurfaceTexture == null) {
			Log.w(TAG, "onFrameAvailable: mSurfaceTexture is null!");
			return;
		}
		// Latching before any recording check keeps mTextureId holding the latest camera image,
		// which the forced-frame ticks draw without a callback of their own.
		mSurfaceTexture.updateTexImage();
		// With forced frame rate the scheduled ticks do the drawing, so callbacks here only update
		// the texture.
		if (isRecording() && !config.isForceFrameRateEnabled()) {
			synchronized (mReadyFence) {
				if (!mReady) {
					return;
				}
			}
			long time = TimeCounter.getTimestamp();
			handleFrameAvailable(time);
		} //else ignore this frame
	}


	public void updateAspectRatio() {
		mResolutionOpenGL = new ResolutionOpenGL(VideoProfile.getVideoRecorderSurfaceSize(),
												 VideoProfile.getVideoRecorderSize());
	}


	@Override
	protected void handlePrepareEncoder(RecorderConfig config) {
		Log.i(TAG, "preparing encoder size " + mIncomingWidth + "x" + mIncomingHeight);
		this.config=config;
		// The offscreen surface gives the context something to be current on before the recorder's
		// input surface exists, so the texture and filter below can be created.
		mEglCore = new EglCore(mEncoderConfig.mEglContext, 3);
		mEGLSurface = mEglCore.createOffscreenSurface(mIncomingWidth, mIncomingHeight);

		if (mEGLSurface == null) {
			throw new RuntimeException("surface was null");
		}
		mEglCore.makeCurrent(mEGLSurface);

		glFilter = new RecorderGLFilter();
		glFilter.initialize();
		CurveAndColorPanel.addListener(this);
		mTextureId = OpenGLUtils.createTextureObject();
		mSurfaceTexture = new SurfaceTexture(mTextureId, false);
		mSurfaceTexture.setDefaultBufferSize(mIncomingWidth, mIncomingHeight);
		mResolutionOpenGL = new ResolutionOpenGL(VideoProfile.getVideoRecorderSurfaceSize(),
												 VideoProfile.getVideoRecorderSize());
		// Frame callbacks arrive on mHandler's thread, the same thread that runs the GL work
		// posted elsewhere in this class.
		mSurfaceTexture.setOnFrameAvailableListener(this, mHandler);

		if (mCameraHandler != null) {
			// The SurfaceTexture goes to the camera handler as the message object, with what set
			// to 0.
			mCameraHandler.sendMessage(mCameraHandler.obtainMessage(0, mSurfaceTexture));
		}
		// A recorder left from an earlier preparation is released before being replaced.
		if (recorder != null) {
			recorder.release();
		}
		recorder = new CalmezoRecorder();
	}

	@Override
	protected void handleStartRecording() {
		TimeCounter.restartCounter();
		// Example: capture 60 and playback 30 give a factor of 2 for TimeCounter.
		float timeFactor = config.getCaptureFrameRate() / config.getPlaybackFrameRate();
		TimeCounter.setTimeFactor(timeFactor);
		mClipsSinceObjectInitialized++;
		mStartFailed=false;
		isPaused=false;
		mStartTime=System.currentTimeMillis();
		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

		recorder.setOnErrorListener(this);
		recorder.setOnInfoListener(this);
		recorder.setAudioCapture(mAudioCapture);
		// configure answers asynchronously; the recorder is started only from onFinished, and
		// startup failures reported through onError send event 1 to the listener.
		recorder.configure(config, new CalmezoRecorder.Callback() {
			@Override
			public void onFinished(final CalmezoRecorder fr, int id, Object extra) {
				if (mHandler != null)
				{
					// Posted so the window surface, GL state and recorder start run on mHandler's
					// thread alongside the frame callbacks.
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							// A surface from an earlier clip is released before binding to this
							// recorder's input surface.
							if (mInputWindowSurface != null) {
								mInputWindowSurface.release();
							}

							mInputWindowSurface = new WindowSurface(mEglCore, fr.getInputSurface(), true);
							mInputWindowSurface.makeCurrent();
							try
							{
								// Limit flags from the previous clip are cleared so
								// drainVideoEncoder runs again for this one.
								mMaxFileSizeReached = false;
								mMaxDurationReached = false;
								recorder.start();

							}
							catch (RuntimeException e) {
								e.printStackTrace();
								crashlyticsLog("handleCalmezoRecorderStartRecording");
								if (mListener != null) {
									mListener.onMediaRecorderEvent(1);
								}
								// mRecordingEnabled stays false, so later frames are still
								// ignored.
								return;
							}

							mSurfaceTexture.updateTexImage();
							// Set only after start succeeds; nothing is encoded before this.
							mRecordingEnabled = true;


							if(config.isForceFrameRateEnabled()) {
								// Example: capture 30 fps gives 1e9/30 = 33,333,333 ns between
								// frames; 0.5 fps gives 2,000,000,000 ns.
								final long interFrameNanos = (long)(1000000000f/config.getCaptureFrameRate());
								threadPool = new ScheduledThreadPoolExecutor(1, new CalmezoThreadFactory(TAG));

								// At 1 fps or below each tick encodes whatever image is latched at
								// that moment; no frame count is checked.
								if(config.getCaptureFrameRate() <= 1.0f) {
		                            //split and repeat forced frames - Time-Lapse
		                            final Runnable handleForcedTimeLapseFrame = new Runnable() {
			                            @Override
			                            public void run() {
				                            handleFrameAvailable(nextTimestamp);
			                            }
		                            };
		                            final Runnable forcedTimeLapseFrame = new Runnable() {
			                            @Override
			                            public void run() {
				                            synchronized (mReadyFence) {
					                            if (!mReady) {
						                            return;
					                            }
				                            }
				                            // The timestamp is taken on the scheduler thread at
				                            // tick time, then the draw itself is posted to
				                            // mHandler.
				                            nextTimestamp = TimeCounter.getTimestamp();
				                            mHandler.post(handleForcedTimeLapseFrame);
			                            }
		                            };
		                            threadPool.scheduleAtFixedRate(forcedTimeLapseFrame, 0, interFrameNanos, TimeUnit.NANOSECONDS);
	                            }else{
		                            //split and repeat forced frames - discards frames
		                            final Runnable handleNewForcedFrame = new Runnable() {
			                            @Override
			                            public void run() {
				                            // Above zero after the decrement means extra camera
				                            // frames arrived since the last tick and is logged as
				                            // lost; below zero means none arrived and the tick is
				                            // skipped. Example: 3 pending gives 2, logs, then
				                            // draws once; 0 gives −1 and skips. The count always
				                            // restarts at zero.
				                            synchronized (frameDiffCount){
					                            frameDiffCount--;
					                            if(frameDiffCount > 0){
						                            Log.d(TAG,"lost frame: "+nextTimestamp);
					                            }else if (frameDiffCount < 0){
						                            frameDiffCount = 0;
						                            return;
					                            }
					                            frameDiffCount = 0;
				                            }
				                            handleFrameAvailable(nextTimestamp);
			                            }
		                            };
		                            final Runnable newForcedFrame = new Runnable() {
			                            @Override
			                            public void run() {
				                            synchronized (mReadyFence) {
					                            if (!mReady) {
						                            return;
					                            }
				                            }
				                            // Ticks run at twice the capture rate and only every
				                            // other tick takes a new timestamp, so the next tick
				                            // reuses it.
				                            evenFrame = !evenFrame;
				                            if(evenFrame) {
					                            nextTimestamp = TimeCounter.getTimestamp();
				                            }
				                            mHandler.post(handleNewForcedFrame);
			                            }
		                            };
		                            // Example: 30 fps ticks every 16,666,666 ns, refreshing the
		                            // timestamp every 33,333,332 ns.
		                            threadPool.scheduleAtFixedRate(newForcedFrame, 0, interFrameNanos / 2, TimeUnit.NANOSECONDS);
	                            }
							}
						}
					});
				}
			}
			@Override
			public void onError(CalmezoRecorder fr, int id, Throwable throwable) {
				throwable.printStackTrace();
				crashlyticsLog("handleCalmezoRecorderStartRecording");
				if (mListener != null) {
					mListener.onMediaRecorderEvent(1);
				}
			}
		});
	}

	@Override
	protected void handlePauseRecording() {
		// Pause applies only once recording is enabled; isPaused then makes handleFrameAvailable
		// return before drawing.
		if (isRecording()) {
			recorder.pause();
			isPaused = true;
		}
	}

	@Override
	protected void handleResumeRecording() {
		recorder.resume();
		isPaused = false;
	}


    private void handleFrameAvailable(long timestampNanos) {
	    // Nothing is drawn until the filter, input window surface and texture all exist, that is
	    // after onFinished bound the recorder's surface.
	    if(glFilter == null || mInputWindowSurface == null || mSurfaceTexture == null){
		    return;
	    }
        if (mRecordingEnabled) {
			// RECORDING_RESUMED is only ever moved to ON here.
			switch (mRecordingStatus) {
				case RECORDING_OFF:
					mRecordingStatus = RECORDING_ON;
					break;
				case RECORDING_RESUMED:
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
				// Falls through into the OFF case's break after resetting.
				case RECORDING_RESUMED:
					mRecordingStatus = RECORDING_OFF;
				case RECORDING_OFF:
					break;
				default:
					throw new RuntimeException("unknown status " + mRecordingStatus);
			}
		}
        // notifyPausing sets both dimensions to −1, so after it every frame returns here; paused
        // frames also stop here after the status update.
        if (mIncomingWidth <= 0 || mIncomingHeight <= 0 || isPaused ) {
            return;
        }
		// draw the result to the EncoderWrapper surface
	    updateMatrix();
	    glFilter.drawFrame(mTextureId, mSTMatrix);
	    // set the pts from frame time and write
	    if (mInputWindowSurface != null) {
		    // The presentation time is set on the EGL surface before swapping, so the encoder
		    // receives this timestamp with the frame.
		    mInputWindowSurface.setPresentationTime(timestampNanos);
		    mInputWindowSurface.makeCurrent();
		    boolean swapResult = mInputWindowSurface.swapBuffers();
		    if (!swapResult) {
			    // This can happen if the Surface sent to the encoder has been destroyed under
			    // us, e.g. because the Activity has been stopped.
			    Log.e(TAG,"swapBuffers failed!");
		    }
		    // Once onInfo reports a size or duration limit, frames are still swapped but no longer
		    // drained.
		    if(!mMaxDurationReached&&!mMaxFileSizeReached) {
			    // Take the encoder output and pass it to the mediamuxer
			    recorder.drainVideoEncoder(false);
		    }
	    }
    }

	/**
	 * Each Matrix call right-multiplies mSTMatrix, so operations added later act on texture
	 * coordinates before earlier ones.
	 */
	private void updateMatrix() {
		// get offset from SurfaceTextures matrix
		mSurfaceTexture.getTransformMatrix(mSTMatrix);

		if(CameraThread.getZoomManagerType() == 2) {
			mZoom = 1.0f / CameraThread.getZoomRatio();
			if(mZoom != 1.0f) {
				// Example: zoom ratio 2 gives mZoom 0.5; u is scaled to 0.5u and shifted by 0.25,
				// so 0..1 maps to 0.25..0.75, sampling the centre half.
				Matrix.translateM(mSTMatrix, 0, ((1.0f - (mZoom)) * 0.5f), ((1.0f - (mZoom)) * 0.5f), 0.0f);
				Matrix.scaleM(mSTMatrix, 0, (mZoom), (mZoom), 0.0f);
			}
		}
		if(VideoProfile.getOrientation() == Rotation.ROTATION_90 || VideoProfile.getOrientation() == Rotation.ROTATION_270) {
			// Rotating about (0.5, 0.5) keeps the image centred instead of swinging it out of the
			// 0..1 texture range.
			Matrix.translateM(mSTMatrix, 0, .5f, .5f, 0f);
			Matrix.rotateM(mSTMatrix, 0, VideoProfile.getOrientation().asInt(), 0, 0, 1);
			Matrix.translateM(mSTMatrix, 0, -.5f, -.5f, 0f);
		}


		if(!AppProfile.isLandscapeOrientation()) {
			Matrix.translateM(mSTMatrix, 0, .5f, .5f, 0.0f);
			Matrix.rotateM(mSTMatrix, 0, -90, 0.0f, 0.0f, 1.0f);
			Matrix.translateM(mSTMatrix, 0, -.5f, -.5f, 0.0f);
		}
		if(VideoProfile.getVerticalFlip()) {
			// Translating by 1 then scaling by −1 maps u to 1 − u: 0.25 becomes 0.75, flipping
			// both axes.
			Matrix.translateM(mSTMatrix, 0, 1f, 1f, 0f);
			Matrix.scaleM(mSTMatrix, 0, -1, -1, 1);
		}
		if(VideoProfile.getHorizontalFlip()) {
			Matrix.translateM(mSTMatrix, 0, 1f, 0f, 0f);
			Matrix.scaleM(mSTMatrix, 0, -1, 1, 1);
		}

		if(mResolutionOpenGL.isEnabled()) {
			if(mResolutionOpenGL.getZoom() != 1.0f) {
				Matrix.scaleM(mSTMatrix, 0, (mResolutionOpenGL.getZoom()), (mResolutionOpenGL.getZoom()), 0.0f);
			}
			// Example: width 0.8 and height 1 shift x by (1 − 0.8) × 0.5 = 0.1 and y by 0,
			// centring the crop.
			if(mResolutionOpenGL.getHeight() != 1.0f || mResolutionOpenGL.getWidth() != 1.0f) {
				Matrix.translateM(mSTMatrix, 0, ((1.0f -(mResolutionOpenGL.getWidth())) * 0.5f), ((1.0f -(mResolutionOpenGL.getHeight())) * 0.5f), 0.0f);
			}
		}
	}


	@Override
	protected void handleStopRecording()
	{
		// Shut down first so no further forced ticks post draws during teardown.
		if(threadPool != null){
			threadPool.shutdown();
			threadPool = null;
		}
		try {
			// Drained and stopped only when getState returns 3 or 2; any other state just releases
			// the recorder.
			if (recorder.getState() == 3 || recorder.getState() == 2) {
				recorder.drainVideoEncoder(false);
				recorder.stop();
			} else {
				recorder.release();
			}
		}catch(Exception ex){
			ex.printStackTrace();
			crashlyticsLog("handlestoprecording");
			if(filename != null){
				new File(filename.getAbsolutePath()).delete();
			}
		}
		// Clean up in backwards order

		if(mSurfaceTexture != null) {
			try {
				// Release errors are only logged so the rest of the teardown still runs.
				mSurfaceTexture.releaseTexImage();
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		if(mInputWindowSurface != null) {
			mInputWindowSurface.release();
			mInputWindowSurface = null;
		}

		// Later frames return at the null checks in handleFrameAvailable, since the input surface
		// is gone.
		mRecordingEnabled = false;
		if (filename != null) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			saveFile(filename);
		}
		Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
	}



	@Override
	protected void handleUpdateSharedContext(EGLContext newSharedContext) {
		// The EGL surface is dropped before its core is released and recreated on the new core;
		// the filter is rebuilt because its GL objects belonged to the old context. Assumes a
		// recording surface and filter exist, as neither is null-checked.
		mInputWindowSurface.releaseEglSurface();
		CurveAndColorPanel.removeListener(this);
		glFilter.release();
		mEglCore.release();
		mEglCore = new EglCore(newSharedContext, 1);
		mInputWindowSurface.recreate(mEglCore);
		mInputWindowSurface.makeCurrent();
		glFilter = new RecorderGLFilter();
		glFilter.initialize();
		CurveAndColorPanel.addListener(this);
	}

	private void notifyPausing() {
		if (mRecordingStatus != RECORDING_OFF) {
			// stopRecording is reached only if a frame has moved the status away from
			// RECORDING_OFF.
			stopRecording();
			mRecordingStatus = RECORDING_OFF;
		}
		if (mSurfaceTexture != null) {
			mSurfaceTexture.release();
			mSurfaceTexture = null;
		}
		CurveAndColorPanel.removeListener(this);
		if (glFilter != null) {
			glFilter.release();
			glFilter = null;
		}
		mIncomingWidth = mIncomingHeight = -1;
	}

	@Override
	protected void releaseEncoder() {
			// notifyPausing releases the texture and filter; the rest releases surfaces, the EGL
			// core, the scheduler and the recorder.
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
	            // The offscreen surface from handlePrepareEncoder is released before its core.
	            mEglCore.releaseSurface(mEGLSurface);
		        mEglCore.release();
		        mEglCore = null;
	        }
			mEGLSurface = null;
			if(threadPool != null) {
				threadPool.shutdown();
			}
			if(recorder != null){
				recorder.release();
			}
	}

	@Override
	public int getMaxAmplitude() {
		// Always 0; no audio level is read here.
		return 0;
	}

	@Override
	public void onError(CalmezoRecorder fr, int what, Throwable extra)
	{
		switch(what){
			case 1: {
				Log.e(TAG,"RECORDER_ERROR_UNKNOWN",extra);
				break;
			}
			case 2:{
				Log.e(TAG,"RECORDER_ERROR_IO",extra);
				break;
			}
		}
		// Every error code, including ones not logged above, tears recording down.
		handleStopRecording();
	}

	@Override
	public void onInfo(CalmezoRecorder fr, int what, Object extra)
	{
		switch(what) {
			case 101: {
				Log.w(TAG,"RECORDER_INFO_UNKNOWN: " + extra);
				break;
			}
			case 102:
			{
				Log.w(TAG,"RECORDER_INFO_MAX_DURATION_REACHED: " + extra);
				// The listener hears event 3 only once; the flag also stops draining in
				// handleFrameAvailable until onFinished clears it.
				if(!mMaxDurationReached){
					mListener.onMediaRecorderEvent(3);
				}
				mMaxDurationReached=true;
				break;
			}
			case 103:
			{
				Log.w(TAG, "RECORDER_INFO_MAX_FILE_SIZE_REACHED: " + extra);
				// Same once-only rule for the file size limit, reported as event 2.
				if(!mMaxFileSizeReached){
					mListener.onMediaRecorderEvent(2);
				}
				mMaxFileSizeReached=true;
				break;
			}
			case 104:
			{
				// The new file is saved on a background thread; extra must be a File for this
				// code.
				new AsyncTask<Void, String, String>() {
					@Override
					protected String doInBackground(Void... params) {

						Log.w(TAG,"RECORDER_INFO_NEW_FILE_CREATED: " + ((File) extra).getAbsolutePath());
						saveFile((File) extra);
						return null;
					}
				}.execute(null, null, null);
			}
		}
	}

	@Override
	public void onCurveAndColorPanelUpdated() {
		// Posted so the program is rebuilt on mHandler's thread; the filter may have been released
		// by then, hence the null check.
		if (mHandler != null) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if (glFilter != null) {
						glFilter.updateProgram();
					}
				}
			});
		}
	}
}
