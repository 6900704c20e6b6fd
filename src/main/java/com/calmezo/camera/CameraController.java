/*
 * Abstract base for a camera2 video controller. It owns the preview and recorder surfaces, the
 * exposure, focus, zoom, white-balance and tone managers, and a one-permit semaphore that gates
 * session restarts. Subclasses implement the session and request methods declared abstract here.
 * The expected order is: construct, which takes the permit; call initController to build the
 * managers and apply the stored CameraParameters; then supply both surfaces, which starts the
 * session. checkSurfacesAndStart and removeSurfaces block until the permit taken by the
 * constructor has been released.
 */
package com.calmezo.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.hardware.camera2.params.TonemapCurve;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.security.InvalidParameterException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public abstract class CameraController{

	protected static final String TAG = CameraController.class.getCanonicalName();

	/**
	 * Lens identifiers; getOrientation compares cameraFeatures.getLensFacing() against BACK_CAMERA
	 * to choose the sign of its rotation.
	 */
	public static final int BACK_CAMERA    =  0;
	public static final int FRONT_CAMERA   =  1;
	public static final int WIDE_ANGLE_CAMERA   =  2;

	/**
	 * Video heights in pixels. setAETargetFPS switches on the recorder height against these; the
	 * 2K, 3K and 4K heights share the 4K frame-rate limit, and qHD has no case, so it is never
	 * treated as high speed.
	 */
	public static final int RESOLUTION_qHD =  540;
	public static final int RESOLUTION_HD  =  720;
	public static final int RESOLUTION_FHD = 1080;
	public static final int RESOLUTION_2K  = 1152; // 2048x1152
	public static final int RESOLUTION_3K  = 1728; // 3072x1728
	public static final int RESOLUTION_4K  = 2160; // 3840x2160

	final String cameraID;

	/**
	 * Static, so an error flagged by one controller is visible through getCameraError on every
	 * instance; nothing here clears it.
	 */
	protected static boolean mCameraError = false;
	/**
	 * Returned unchanged by getNumOfCameras; nothing here updates it.
	 */
	protected static int mNumOfCameras = 2;

	protected Surface mPreviewSurface, mRecorderSurface;
	/**
	 * One permit. The constructor takes it, and session restarts and surface removal must acquire
	 * it again.
	 */
	protected Semaphore mCameraSemaphore = new Semaphore(1);

	protected boolean mCameraReady = false;
	/**
	 * checkSurfacesAndStart polls this after stopPreview and does not restart until it reads true,
	 * so it has to be set once the old session has closed.
	 */
	protected boolean mSessionClosed;

	/**
	 * isFlashOn treats only the value 2 as "on".
	 */
	int mFlashMode;

	protected AutoExposureManager autoExposureManager;
	protected ManualExposureManager manualExposureManager = null;
	protected AutoFocusManager autoFocusManager;
	protected ManualFocusManager manualFocusManager = null;
	protected ZoomManager zoomManager;
	protected WhiteBalanceManager whiteBalanceManager;
	protected ToneManager toneManager;

	/**
	 * Filled only by the setCustom*ManagerClass methods, which check the type and the constructor;
	 * they are used when a manager update asks for type 2.
	 */
	protected Class customAEManagerClass = null, customAFManagerClass = null,
					 customZoomManagerClass = null;

	protected boolean callbackDone = false;
	protected boolean mNewSession = true;

	protected final Context context;

	protected boolean isHighSpeed = false;
	/**
	 * Time at which a high-speed recorder surface arrived before any preview surface;
	 * setPreviewTexture starts the session only within 5 seconds of it.
	 */
	private long mHSSurfaceTime;

	protected final Handler handler;

	protected final CameraState cameraState = new CameraState();

	final CameraFeatures cameraFeatures;

	final CameraControllerStateCallback stateCallback;

	final CameraParameters initParams;

	/**
	 * Same as the full constructor with no initial parameters.
	 */
	public CameraController(Context context, Handler handler, String cameraID, CameraControllerStateCallback controllerStateCallback) throws CameraControllerException {
		this(context, handler, cameraID, null, controllerStateCallback);
	}

	/**
	 * The feature lookup runs before the lock is taken, so it completes even if the lock attempt
	 * then fails.
	 */
	public CameraController(Context context, Handler handler, String cameraID, CameraParameters params, CameraControllerStateCallback controllerStateCallback) throws CameraControllerException {
		this.context = context;
		this.handler = handler;
		this.cameraID = cameraID;
		this.initParams = params;
		stateCallback = controllerStateCallback;
		cameraFeatures = new CameraFeatures(context, cameraID);

		// Fails with CameraControllerException if the permit is not free within 3 seconds or the
		// wait is interrupted; in both cases no permit is held.
		try {
			if (!mCameraSemaphore.tryAcquire(3000, TimeUnit.MILLISECONDS)) {
				throw new CameraControllerException("Time out waiting to lock camera opening.");
			}
		} catch (InterruptedException e) {
			throw new CameraControllerException("Interrupted while trying to lock camera opening.");
		}
	}

	/**
	 * Builds the managers and applies the static CameraParameters. The manual managers exist only
	 * when the hardware reports support. They are created first because changeExposureMode and
	 * changeFocusMode may start them.
	 */
	protected void initController() throws CameraControllerException {
		if (cameraFeatures.isManualExposureSupported()) {
			manualExposureManager = new ManualExposureManager(this);
		}

		if (cameraFeatures.isManualFocusSupported()) {
			manualFocusManager = new ManualFocusManager(this);
		}

		whiteBalanceManager = new WhiteBalanceManager(this);
		whiteBalanceManager.start();

		// Type 1 installs the native managers whenever the recorded type differs. These calls must
		// run before changeExposureMode and changeFocusMode, which use autoExposureManager and
		// autoFocusManager.
		updateExposureManager(1);
		updateFocusManager(1);
		updateZoomManager(1);

		toneManager = new ToneManager(this);
		toneManager.start();

		changeExposureMode(CameraParameters.getExposureMode());
		// In mode 1, manual hardware gets the stored ISO and exposure time; otherwise the stored
		// exposure compensation goes to the auto manager.
		if (CameraParameters.getExposureMode() == 1) {

			if (cameraFeatures.isManualExposureSupported()) {
				manualExposureManager.setTargetISO(CameraParameters.getIso());
				manualExposureManager.setTargetExposureTime(CameraParameters.getExposureTime());
			} else {
				autoExposureManager.setExposureCompensation(CameraParameters.getExposureCompensation());
			}
		}

		changeFocusMode(CameraParameters.getFocusMode());
		if (CameraParameters.getFocusMode() == 1) {
			if (manualFocusManager != null) {
				manualFocusManager.setTargetFocusDistance(CameraParameters.getFocusDistance());
			}
		}

		// White-balance mode 3 is replaced by 1 and written back to CameraParameters before being
		// applied.
		if (CameraParameters.getWbMode() == 3) CameraParameters.setWbMode(1);

		whiteBalanceManager.changeWBMode(CameraParameters.getWbMode());
		if (CameraParameters.getWbMode() == 1) {
			whiteBalanceManager.setScalarWhiteBalance(CameraParameters.getColorTemperature(), CameraParameters.getColorTint());
		}
	}

	/**
	 * Does nothing if the type matches the recorded one. Type 2 with a custom class is built
	 * reflectively with this controller; any other case gets NativeAEManager, yet the requested
	 * type is still recorded. Outside manual mode (1), the old manager is stopped and the new one
	 * started, and it is relocked if the mode is 3. In manual mode the new one is left unstarted,
	 * because changeExposureMode starts it when leaving manual. If reflection fails, the old
	 * manager is already stopped and the type is not recorded.
	 */
	public void updateExposureManager(int type) throws CameraControllerException {
		if (cameraState.getAEManagerType() != type) {
			if(cameraState.getExposureMode() != 1) {
				if (autoExposureManager != null) autoExposureManager.stop();
				if (type == 2 && customAEManagerClass != null) {
					try {
						autoExposureManager = (AutoExposureManager) customAEManagerClass.getConstructor(CameraController.class).newInstance(this);
					} catch (Exception e) {
						throw new CameraControllerException(e);
					}
				} else {
					autoExposureManager = new NativeAEManager(this);
				}
				autoExposureManager.start();
				if (cameraState.getExposureMode() == 3)
					autoExposureManager.lockExposure();
			} else {
				if (type == 2 && customAEManagerClass != null) {
					try {
						autoExposureManager = (AutoExposureManager) customAEManagerClass.getConstructor(CameraController.class).newInstance(this);
					} catch (Exception e) {
						throw new CameraControllerException(e);
					}
				} else {
					autoExposureManager = new NativeAEManager(this);
				}
			}
			cameraState.setAEManagerType(type);
		}
	}

	/**
	 * Mirrors updateExposureManager for focus: a replacement is started only outside manual focus
	 * mode and relocked in mode 3.
	 */
	public void updateFocusManager(int type) throws CameraControllerException {
		if (cameraState.getAFManagerType() != type) {
			if(cameraState.getFocusMode() != 1) {
				if (autoFocusManager != null) autoFocusManager.stop();
				if (type == 2 && customAFManagerClass != null) {
					try {
						autoFocusManager = (AutoFocusManager) customAFManagerClass.getConstructor(CameraController.class).newInstance(this);
					} catch (Exception e) {
						throw new CameraControllerException(e);
					}
				} else {
					autoFocusManager = new NativeAFManager(this);
				}
				autoFocusManager.start();
				if (cameraState.getFocusMode() == 3) autoFocusManager.lockFocus();
			} else {
				if (type == 2 && customAFManagerClass != null) {
					try {
						autoFocusManager = (AutoFocusManager) customAFManagerClass.getConstructor(CameraController.class).newInstance(this);
					} catch (Exception e) {
						throw new CameraControllerException(e);
					}
				} else {
					autoFocusManager = new NativeAFManager(this);
				}
			}
			cameraState.setAFManagerType(type);
		}
	}

	/**
	 * Unlike exposure and focus, the zoom manager is always stopped and restarted, whatever the
	 * modes.
	 */
	public void updateZoomManager(int type) throws CameraControllerException {
		if (cameraState.getZoomManagerType() != type) {
			if (zoomManager != null) zoomManager.stop();
			if (type == 2 && customZoomManagerClass != null) {
				try {
					zoomManager = (ZoomManager) customZoomManagerClass.getConstructor(CameraController.class).newInstance(this);
				} catch (Exception e) {
					throw new CameraControllerException(e);
				}
			} else {
				zoomManager = new NativeZoomManager(this);
			}
			zoomManager.start();
			cameraState.setZoomManagerType(type);
		}
	}

	/**
	 * Manual control is judged by frame rate: at 30 fps or less, and not high speed, the normal
	 * manual flag applies; otherwise the high-speed flag does. For example, 60 fps uses
	 * isManualExposureHSSupported. Without manual support, modes 1 and 3 both just lock AE. An
	 * unknown state throws before anything is stored.
	 */
	public void changeExposureMode(int state) {
		if (cameraState.getExposureMode() != state) {
			boolean useManual = (cameraState.getFrameRate() <= 30 && !isHighSpeed) ?
					cameraFeatures.isManualExposureSupported() :
					cameraFeatures.isManualExposureHSSupported();

			if (!useManual) {
				switch (state) {
					case 1:
					case 3:
						autoExposureManager.lockExposure();
						break;

					case 2:
						autoExposureManager.unlockExposure();
						break;

					default:
						throw new InvalidParameterException("state");
				}
			} else {
				switch (state) {
					case 1:
						if (manualExposureManager != null) {
							autoExposureManager.stop();
							manualExposureManager.start();
						} else {
							// No manual manager, so the current mode is kept and the store below
							// records no change.
							state = cameraState.getExposureMode();
						}
						break;

					case 2:
						// Leaving lock (3) only unlocks. Leaving manual (1) swaps the manual
						// manager back to auto.
						if (cameraState.getExposureMode() == 3) {
							autoExposureManager.unlockExposure();
						} else {
							manualExposureManager.stop();
							autoExposureManager.start();
						}
						break;

					case 3:
						// Coming from manual, the manual manager stays running and only the mode
						// is recorded as 3.
						if (cameraState.getExposureMode() != 1) {
							autoExposureManager.lockExposure();
						}
						break;

					default:
						throw new InvalidParameterException("state");
				}
			}

			cameraState.setExposureMode(state);
		}
	}

	/**
	 * Same transitions as the manual path of changeExposureMode, without any frame-rate check. An
	 * unknown mode throws InvalidParameterException("type").
	 */
	public void changeFocusMode(int state) {
		if (cameraState.getFocusMode() != state) {
			switch (state) {
				case 1:
					if (manualFocusManager != null) {
						autoFocusManager.stop();
						manualFocusManager.start();
					} else {
						state = cameraState.getFocusMode();
					}
					break;

				case 2:
					if (cameraState.getFocusMode() == 3) {
						autoFocusManager.unlockFocus();
					} else {
						manualFocusManager.stop();
						autoFocusManager.start();
					}
					break;

				case 3:
					if (cameraState.getFocusMode() != 1)
						autoFocusManager.lockFocus();
					break;

				default:
					throw new InvalidParameterException("type");
			}

			cameraState.setFocusMode(state);
		}
	}

	public AutoExposureManager getAutoExposureManager() {
		return autoExposureManager;
	}

	public ManualExposureManager getManualExposureManager() {
		return manualExposureManager;
	}

	public AutoFocusManager getAutoFocusManager() {
		return autoFocusManager;
	}

	public ManualFocusManager getManualFocusManager() {
		return manualFocusManager;
	}

	public WhiteBalanceManager getWhiteBalanceManager() {
		return whiteBalanceManager;
	}

	public ZoomManager getZoomManager() {
		return zoomManager;
	}

	public ToneManager getToneManager() {
		return toneManager;
	}

	public int getNumOfCameras() {
		return mNumOfCameras;
	}

	public CameraState getCameraState() {
		return cameraState;
	}

	public boolean getCameraError() {
		return mCameraError;
	}

	protected abstract void createCaptureSession() throws CameraControllerException;

	/**
	 * In manual exposure mode with manual support, both the frame duration and the exposure time
	 * become 1e9/fps nanoseconds. For example, 30 fps gives 33,333,333 ns. An fps of 0 throws
	 * ArithmeticException in that branch. The AE fps range changes there only at 120 fps or more.
	 * The rate is stored last, so changeExposureMode sees it afterwards.
	 */
	public void setFrameRate(int fps) {
		if (cameraState.getExposureMode() == 1 &&
				cameraFeatures.isManualExposureSupported()) {
			manualExposureManager.setTargetFrameDuration(1000000000L / fps);
			manualExposureManager.setTargetExposureTime(1000000000L / fps);

			if (fps >= 120) {
				setAETargetFPS(fps);
			}
			updateSession();
		} else {
			setAETargetFPS(fps);
		}
		cameraState.setFrameRate(fps);
	}

	public void startPreview() throws CameraControllerException {
		//start session
		createCaptureSession();
	}

	public abstract void stopPreview();

	/**
	 * Traced: sensor 90 becomes 180, which stays 180 after rounding to the nearest 90. For
	 * BACK_CAMERA it is negated, giving (90 - 180 + 360) % 360 = 270; otherwise (90 + 180 + 360) %
	 * 360 = 270. Sensor 270 maps to 0, so the result is 270; any other sensor value is returned
	 * unchanged.
	 */
	public int getOrientation() {
		
		int sensorOrientation = cameraFeatures.getSensorOrientation();
		int deviceOrientation;

		switch(sensorOrientation) {
			case 90:
				deviceOrientation = 180;
				break;
			case 270:
				deviceOrientation = 0;
				break;
			default:
				deviceOrientation = 0;
		}

		// Rounds to the nearest multiple of 90; the 0 and 180 produced above pass through
		// unchanged.
		deviceOrientation = ((deviceOrientation + 45) / 90 * 90);
		deviceOrientation *= (cameraFeatures.getLensFacing() == CameraController.BACK_CAMERA) ? -1 : 1;

		return (sensorOrientation + deviceOrientation + 360) % 360;
	}

	/**
	 * The session restart, when both surfaces exist, happens before the new recorder size is
	 * recorded.
	 */
	public void setRecorderTexture(SurfaceTexture surfaceTexture, Size recorderSize) {
		mRecorderSurface = new Surface(surfaceTexture);
		checkSurfacesAndStart();
		cameraState.setRecorderSize(recorderSize);
	}

	/**
	 * Detaches any previous recorder surface first. If a preview exists, it calls startPreview
	 * directly, without checkSurfacesAndStart, so there is no semaphore and no stopPreview.
	 * Otherwise it records the time for setPreviewTexture's 5-second window.
	 */
	public synchronized void setRecorderHSSurface(Surface surface, Size recorderSize) {
		if (mRecorderSurface != null) removeTarget(mRecorderSurface);
		mRecorderSurface = surface;

		if (mPreviewSurface != null) {
			try {
				startPreview();
			} catch (CameraControllerException e) {
				e.printStackTrace();
				mCameraError = true;
			}
		} else {
			mHSSurfaceTime = System.currentTimeMillis();
		}

		cameraState.setRecorderSize(recorderSize);
	}

	public void setPreviewTexture(SurfaceTexture texture, Size previewSize) {
		mPreviewSurface = new Surface(texture);
		/* Set the preview only if there's no HS recorder set or less
		 * than 5 seconds has passed since one's been set
		 */
		if (!isHighSpeed() || ((System.currentTimeMillis() - mHSSurfaceTime) < 5000)) {
			checkSurfacesAndStart();
		}
		cameraState.setPreviewSize(previewSize);
	}

	/**
	 * Needs both surfaces. Under the permit, it stops the session, polls every 20 ms with no
	 * timeout until mSessionClosed is true, and then starts a new one. A start failure or an
	 * interrupt only sets mCameraError. The permit is released only if it was actually taken.
	 */
	private synchronized void checkSurfacesAndStart() {
		if (mPreviewSurface != null && mRecorderSurface != null) {
			boolean acquired = false;
			try {
				mCameraSemaphore.acquire();
				acquired = true;
				stopPreview();
				while (!mSessionClosed) {
					Thread.sleep(20);
				}
				startPreview();
			} catch (CameraControllerException | InterruptedException e) {
				e.printStackTrace();
				mCameraError = true;
			} finally {
				if (acquired) mCameraSemaphore.release();
			}

		}
	}

	/**
	 * true detaches the preview surface from the requests and false reattaches it; updateSession
	 * then applies the change.
	 */
	public void hidePreview(boolean shouldRemove) {
		if (shouldRemove) removeTarget(mPreviewSurface);
		else addTarget(mPreviewSurface);

		updateSession();
	}

	/**
	 * Acts only once callbackDone is set. Under the permit, each surface is removed as a target
	 * before it is released and nulled, so no request keeps referring to a released surface.
	 */
	public void removeSurfaces() {
		if (callbackDone) {
			boolean acquired = false;
			try {
				mCameraSemaphore.acquire();
				acquired = true;
				if (mRecorderSurface != null) {
					removeTarget(mRecorderSurface);
					mRecorderSurface.release();
					mRecorderSurface = null;
				}

				if (mPreviewSurface != null) {
					removeTarget(mPreviewSurface);
					mPreviewSurface.release();
					mPreviewSurface = null;
				}
			} catch(InterruptedException e) {
				e.printStackTrace();
			} finally {
				if (acquired) mCameraSemaphore.release();
			}
		}
	}

	/**
	 * Uses the recorder height, or 1080 if no size is set yet, to pick the normal frame-rate
	 * limit. For example, with a 1280x720 recorder at 120 fps and an HD limit of 60, isHighSpeed
	 * becomes true and the high-speed ranges are searched for exactly [120,120]. If none matches,
	 * no range is sent but isHighSpeed stays true.
	 */
	protected void setAETargetFPS(int fps) {
		int height = (cameraState.getRecorderSize() != null) ? cameraState.getRecorderSize().getHeight() : RESOLUTION_FHD;

		isHighSpeed = false;

		switch (height) {
			case RESOLUTION_HD:
				if (fps > cameraFeatures.getMaxFrameRateHD()) isHighSpeed = true;
				break;

			case RESOLUTION_FHD:
				if (fps > cameraFeatures.getMaxFrameRateFHD()) isHighSpeed = true;
				break;

			case RESOLUTION_2K:
			case RESOLUTION_3K:
			case RESOLUTION_4K:
				if (fps > cameraFeatures.getMaxFrameRate4K()) isHighSpeed = true;
				break;

			default:
				break;
		}

		if (isHighSpeed) {

			for (Range<Integer> range : cameraFeatures.getHSFrameRateRanges()) {
				if (range.getLower() == fps && range.getUpper() == fps) {
					updateTargetFPSRange(range);
					break;
				}
			}

		} else {
			updateTargetFPSRange(new Range<>(fps, fps));
		}
	}

	/**
	 * Releases only the managers listed here.
	 */
	public void release() {
		if (manualExposureManager != null) manualExposureManager.release();
		if (manualFocusManager != null) manualFocusManager.release();
		if (autoExposureManager != null) autoExposureManager.release();
		if (autoFocusManager != null) autoFocusManager.release();
		if (whiteBalanceManager != null) whiteBalanceManager.release();
	}

	public abstract boolean isCameraOpened();

	public boolean isHighSpeed() {
		return isHighSpeed;
	}

	public boolean isCameraReady() {
		return mCameraReady;
	}

	public boolean isSessionClosed() {
		return mSessionClosed;
	}

	protected abstract void updateManualExposureValues();

	protected abstract void updateManualFocusValues();

	public abstract void updateSession();

	protected abstract void updateTargetFPSRange(Range<Integer> fpsRange);

	protected abstract void setRepeatingRequest() throws CameraAccessException;

	protected abstract void updateTonemap(int type, TonemapCurve tonemapCurve);

	protected abstract void updateColorCorrectionValues();

	protected abstract void updateCropRegion(Rect region);

	protected abstract void updateExposureComp(int value);

	protected abstract void updateExposureLockState(boolean state);

	protected abstract void triggerAF();

	protected abstract void stopAF();

	protected abstract void triggerAE();

	protected abstract void stopAE();

	protected abstract void changeWBMode(int mode);

	public abstract void setDigitalVideoStabilization(boolean enabled);

	public abstract void setOpticalImageStabilization(boolean enabled);

	public abstract void flashOn();

	public abstract void flashOff();

	protected abstract void updateAFMeteringAreas(MeteringRectangle[] regions);

	protected abstract void updateAEMeteringAreas(MeteringRectangle[] regions);

	protected abstract void addTarget(Surface surface);
	protected abstract void removeTarget(Surface surface);

	/**
	 * Returns the minimum frame duration plus the stall duration, in nanoseconds, for YUV_420_888,
	 * or 0 if there is no stream map.
	 */
	public long getMinFrameDuration(Size size) {
		long minFrameDuration = 0, stallDuration = 0;
		boolean done = false;
		StreamConfigurationMap mStreamMap;


		mStreamMap =  cameraFeatures.getStreamConfigurationMap();

		if (mStreamMap == null)
			return 0l;

		try {
			Size[] s = mStreamMap.getOutputSizes(ImageFormat.YUV_420_888);

			// Durations are looked up for the first listed size at least as large as the
			// requested one. An IllegalArgumentException makes the result 0.
			if (size != null) {
				for (Size fpsSize : s) {
					if (fpsSize.getWidth() >= size.getWidth() &&
							fpsSize.getHeight() >= size.getHeight()) {
						minFrameDuration = mStreamMap.getOutputMinFrameDuration(ImageFormat.YUV_420_888, fpsSize);
						stallDuration = mStreamMap.getOutputStallDuration(ImageFormat.YUV_420_888, fpsSize);
						done = true;
						break;
					}
				}
			}
			// Fallback for a null size or no size large enough: the last listed size is used if it
			// is at least as large as the first in both dimensions, otherwise the first. For
			// example, [640x480, 1920x1080] with a 3840x2160 request uses 1920x1080. An empty list
			// throws ArrayIndexOutOfBoundsException, which is not caught here.
			if (!done) {
				if (s[s.length - 1].getWidth() >= s[0].getWidth() &&
						s[s.length - 1].getHeight() >= s[0].getHeight()) {
					minFrameDuration = mStreamMap.getOutputMinFrameDuration(ImageFormat.YUV_420_888, s[s.length - 1]);
					stallDuration = mStreamMap.getOutputStallDuration(ImageFormat.YUV_420_888, s[s.length - 1]);
				} else {
					minFrameDuration = mStreamMap.getOutputMinFrameDuration(ImageFormat.YUV_420_888, s[0]);
					stallDuration = mStreamMap.getOutputStallDuration(ImageFormat.YUV_420_888, s[0]);
				}
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			minFrameDuration = stallDuration = 0;
		}
		return minFrameDuration + stallDuration;
	}

	public void setUpdateWBState(boolean state) {
		updateWBState = state;
	}

	public boolean isFlashOn() {
		return mFlashMode == 2;
	}
	
	/**
	 * getConstructor finds only public constructors, so the class needs a public
	 * (CameraController) constructor. The class takes effect only on a later updateFocusManager(2)
	 * while the recorded type differs.
	 */
	public void setCustomAFManagerClass(Class c) throws CameraControllerException {
		if (!AutoFocusManager.class.isAssignableFrom(c)) {
			throw new CameraControllerException("Class doesn't extend AutoFocusManager.");
		}

		try {
			c.getConstructor(CameraController.class);
		} catch (NoSuchMethodException e) {
			throw new CameraControllerException("Class doesn't implement " +
					"constructor AutoFocusManager" + "(CameraController controller).");
		}
		customAFManagerClass = c;
	}

	/**
	 * Same checks as setCustomAFManagerClass; takes effect on a later updateExposureManager(2).
	 */
	public void setCustomAEManagerClass(Class c) throws CameraControllerException {
		if (!AutoExposureManager.class.isAssignableFrom(c)) {
			throw new CameraControllerException("Class doesn't extend AutoExposureManager.");
		}

		try {
			c.getConstructor(CameraController.class);
		} catch (NoSuchMethodException e) {
			throw new CameraControllerException("Class doesn't implement " +
					"constructor AutoExposureManager" + "(CameraController controller).");
		}
		customAEManagerClass = c;
	}

	/**
	 * Same checks; takes effect on a later updateZoomManager(2).
	 */
	public void setCustomZoomManagerClass(Class c) throws CameraControllerException {
		if (!ZoomManager.class.isAssignableFrom(c)) {
			throw new CameraControllerException("Class doesn't extend ZoomManager.");
		}

		try {
			c.getConstructor(CameraController.class);
		} catch (NoSuchMethodException e) {
			throw new CameraControllerException("Class doesn't implement " +
					"constructor ZoomManager" + "(CameraController controller).");
		}
		customZoomManagerClass = c;
	}

	/**
	 * Written by setUpdateWBState.
	 */
	boolean updateWBState = false;

    boolean updateTonemapCurve = true;

    long lastStateUpdate = 0, lastWBStateUpdate = 0;

}
