/*
 * Runs the camera screen: it opens the camera through CameraThread, builds a GLSurfaceView preview
 * drawn by CameraSurfaceRenderer, and attaches one of three recorder wrappers chosen from the
 * current video and audio profiles. Lifecycle callbacks drive the flow. onStart starts the camera
 * thread, a once-a-second UI poll and the receivers; onResume checks permissions and opens the
 * camera; onPause and onStop take everything down again. Camera callbacks are moved onto the UI
 * thread with runOnUiThread, while the scheduled pool and mUIHandler supply the delays. The flags
 * cameraIsClosing, mUpdatingCamera and mIsRendererViewReady keep opening, surface building and
 * closing from overlapping.
 */
package com.calmezo.Core;

import android.Manifest;
import android.app.FragmentTransaction;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.location.Location;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.calmezo.CustomViews.AspectFrameLayout;
import com.calmezo.CustomViews.CalmezoDialog;
import com.calmezo.Features.CurveAndColorPanel;
import com.calmezo.Features.GPSTagging;
import com.calmezo.Features.Histogram;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.MediaRecorder.EncoderWrapper;
import com.calmezo.MediaRecorder.CalmezoRecorderWrapper;
import com.calmezo.MediaRecorder.HighSpeedRecorderWrapper;
import com.calmezo.MediaRecorder.MediaRecorderWrapper;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.AudioProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Settings.PresetManager;
import com.calmezo.utils.CalmezoException;
import com.calmezo.Utils.Changelog;
import com.calmezo.Utils.DebugPanel;
import com.calmezo.Utils.CalmezoThreadFactory;
import com.calmezo.Utils.Utils;
import com.calmezo.osmo.OSMOConnector;
import com.calmezo.recorder.CalmezoAudioCapture;
import com.calmezo.recorder.RecorderConfig;
import com.prirevex.alpha.R;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implements CurveAndColorPanelListener so colour and curve edits reach the GL renderer, and
 * MediaRecorderEventListener so recorder events can toggle the record button. The class-level
 * suppression silences lint's MissingPermission check for every call in the class.
 */
@SuppressWarnings("MissingPermission") public class CalmezoActivity
    extends FragmentActivity implements CurveAndColorPanel.CurveAndColorPanelListener,
    EncoderWrapper.MediaRecorderEventListener {

  /**
   * Request codes for startActivityForResult and requestPermissions. onActivityResult and
   * onRequestPermissionsResult switch on them, so the codes checked within one callback must stay
   * distinct.
   */
  public static final int GOOGLE_SIGNIN_REQUEST = 3;
  public static final int REQUEST_PURCHASE = 555;
  public static final int REQUEST_ENABLE_BT = 100;
  private static final int OSMO_PERMISSIONS_REQUEST = 2;
  /**
   * Core thread count of the scheduled pool built in onStart, and again in createSurfaces if
   * onStop has shut it down.
   */
  private static final int MAIN_POOL_CORES = 2;
  private static final int CAMERA_PERMISSION_REQUEST = 0;
  private static final int GPS_PERMISSION_REQUEST = 1;
  private static final String TAG = CalmezoActivity.class.getSimpleName();

  /**
   * Extra keys put on the document-tree intent in copyOrMoveFiles and read back from that same
   * kept intent in onActivityResult.
   */
  public static final String INTENT_EXTRA_COPY_FILE_NAMES = "filenames";
  public static final String INTENT_EXTRA_MOVE_FILES = "moveFiles";
  public static final int REQUEST_OPEN_DOCUMENT_TREE = 42;

  /**
   * One capture object lives for the whole activity. It is stopped and restarted with a fresh
   * RecorderConfig whenever the audio settings or the recording mode change.
   */
  private final CalmezoAudioCapture audioCapture = new CalmezoAudioCapture();
  private final GooglePlayLicensing licensing = new GooglePlayLicensing(this);

  /**
   * Holds the outgoing picker intent so that onActivityResult can read the file list and the move
   * flag from it, rather than from the result data.
   */
  private Intent copyFiles;
  private ScheduledThreadPoolExecutor mMainPoolExecutor;
  private RejectedExecutionHandler mMainPoolHandler;
  private GLSurfaceView mRendererGLView;
  private CameraSurfaceRenderer mRenderer;
  private EncoderWrapper mMovieRecorder;
  private AspectFrameLayout mPreviewLayout;
  /**
   * mIsRendererViewReady gates onFrameAvailable and is false while surfaces are being rebuilt.
   * mRecording is true only between a successful start and a successful stop.
   */
  private boolean mIsRendererViewReady, mRecording;
  private DebugPanel debugPanel;
  private HeadsetReceiver headsetReceiver;
  private Display mDefaultDisplay;
  /**
   * tick marks the start of the current one-second FPS window and tack the time of the latest
   * frame. Both are reset to 0 in onStart.
   */
  private Long tick, tack;
  private int mFrameCounter;
  private BroadcastReceiver mBatInfoReceiver;
  private int mBatteryLevel;
  private int mStorageUsage;
  private int mDeviceNotificationVolume;
  private MainFragment mainFragment;
  private CalmezoActivityHandler mUIHandler;
  /**
   * Time of the back press that showed the exit toast, used by the double-tap exit check.
   */
  private long mCloseAppTimeout;
  private double mCameraPreviewWidth;
  private boolean cameraIsClosing;
  private Runnable mHSAudiometerUpdate;
  private int mLastBatteryLevelNotified;
  private int mLastFramePerSecond;
  private int mLastStorageUsageNotified;
  /**
   * Value of tack at the last low-storage blink update.
   */
  private Long mStorageBlinkTick;
  private DisplayManager.DisplayListener mDisplayListener;
  /**
   * While mRequestingCameraPermissions is true, onResume stops before opening the camera.
   * mUpdatingCamera is set by createSurfaces and cleared when the session is ready or the camera
   * is reopened. While it is true, createSurfaces does nothing.
   */
  private boolean mRequestingCameraPermissions, mUpdatingCamera;

  /**
   * Counts preview frames per window of at least 1000 ms. Because tick starts at 0, the first
   * frame closes a window at once and reports 1. After that, 30 frames arriving within a window of
   * 1000 ms or more report 30.
   */
  private SurfaceTexture.OnFrameAvailableListener previewFrameAvailableListener =
      new SurfaceTexture.OnFrameAvailableListener() {
        @Override
        public void onFrameAvailable(SurfaceTexture st) {
          // Frames that arrive before the surfaces are ready are neither rendered nor counted.
          if (mIsRendererViewReady && mRendererGLView != null) {
            mRendererGLView.requestRender();
            mFrameCounter++;
            tack = System.currentTimeMillis();
            if ((tack - tick) >= 1000) {
              tick = tack;
              mLastFramePerSecond = mFrameCounter;
              mFrameCounter = 0;
            }
          }
        }
      };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The title feature must be requested before setContentView, or the platform throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.activity);

    // Registered for three actions in onResume and unregistered in onStop.
    headsetReceiver = new HeadsetReceiver(this);
  }

  @Override public void onStart() {
    super.onStart();
    // Started on every onStart and released in onStop, so the two calls stay paired.
    CameraThread.initThread();
    if (AppProfile.isNotificationsMuted()) {
      // Mutes notification sound while the activity is visible when the profile asks for it.
      // onStop restores the volume.
      changeNotificationStatus(true);
    }

    // The poll loop, the delayed UI steps and the high-speed audiometer are all posted through
    // this handler.
    mUIHandler = new CalmezoActivityHandler(this);

    tick = 0L;
    tack = 0L;
    mStorageBlinkTick = 0L;
    mStorageUsage = 0;
    // Once-a-second poll. When the app state is 2 it returns before reposting, so the loop ends,
    // and only the next onStart begins a new one.
    Runnable updateUI = new Runnable() {
      @Override public void run() {

        // App state 2 means paused
        if (CalmezoApp.getInstance().getAppState() == 2) {
          return;
        }

        if (mainFragment != null) {
          if (!AppProfile.getLockOrientation()) {
            handleSetFlip();
          }

          // Scales the fraction returned by freeMemoryPercentage to a whole percentage. The cast
          // truncates, so 0.379 becomes 37.
          mStorageUsage = (int) (100.0 * OutputFileManager.freeMemoryPercentage());

          // Reports only after a change of more than 10 points since the last report. For example,
          // a last battery report of 80 with a current level of 69 is reported, but 75 is not. At
          // 10 percent storage or below, a report is sent on every tick.
          if (Math.abs(mLastBatteryLevelNotified - mBatteryLevel) > 10
              || Math.abs(mLastStorageUsageNotified - mStorageUsage) > 10
              || mStorageUsage <= 10) {
            mLastBatteryLevelNotified = mBatteryLevel;
            mLastStorageUsageNotified = mStorageUsage;
            //Report Battery and Storage back to UI
            mainFragment.updateBatteryHD(mBatteryLevel, mStorageUsage);
          }

          if (debugPanel != null) {
            if (debugPanel.isRunning()) {
              debugPanel.setPanelMessages(mLastFramePerSecond);
            }
          }

          // Below 5 percent storage, an extra update goes out once at least 500 ms of frame time
          // has passed since the last one. tack advances only while preview frames arrive, so with
          // no frames there is no blink.
          if (mStorageUsage < 5 && (tack - mStorageBlinkTick) >= 500) {
            mStorageBlinkTick = tack;
            mainFragment.updateBatteryHD(mBatteryLevel, mStorageUsage);
          }

          // Without manual exposure support, exposure mode 1 updates the labels with false. When
          // focus triggering is forced and the focus mode is 2, focus is re-triggered on every
          // tick unless the session is constrained high speed.
          if (CameraThread.isCameraStateAvailable()) {
            if (CameraThread.getCameraFeatures() != null) {
              if (!CameraThread.getCameraFeatures()
                  .isManualExposureSupported()) {
                if (CameraThread.getExposureMode() == 1) {
                  mainFragment.updateExposureLabels(false);
                }
              }
              if (CameraThread.getCameraFeatures()
                  .isTriggerFocusForced()
                  && CameraThread.getFocusMode() == 2) {
                if (!CameraThread.isConstrainedHighSpeed()) {
                  mainFragment.triggerFocus();
                }
              }
            }
          }

          // On a camera error: show the dialog, reset the settings and presets, then close and
          // reopen the same camera through reloadCamera(false, current). A CalmezoException from
          // either reset skips the reload.
          if (CameraThread.isCameraOpened() && CameraThread.getCameraError()) {
            try {
              showCameraError();
              CalmezoApp.getInstance()
                  .getSettingsManager()
                  .restoreDefaultSettings();
              PresetManager.getInstance().restoreDefaultSettings();

              reloadCamera(false, CameraThread.getCamera());
            } catch (CalmezoException e) {
              Crashlytics.logException(e);
              e.printStackTrace();
            }
          }
        }

        // Reposting at the end is what keeps the loop running.
        mUIHandler.postDelayed(this, 1000);
      }
    };
    mUIHandler.postDelayed(updateUI, 1000);
    mBatInfoReceiver = new BroadcastReceiver() {
      @Override public void onReceive(Context context, Intent intent) {
        // Converts the raw level to a percentage. A level of 45 on a scale of 100 gives 45, and 90
        // on a scale of 200 also gives 45. Integer division truncates, and a missing scale
        // defaults to 100.
        mBatteryLevel =
            intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        debugPanel.setBatteryTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0));
      }
    };

    // A display being added or changed recomputes the flips. Callbacks arrive through mUIHandler,
    // and onStop unregisters the listener.
    mDisplayListener = new DisplayManager.DisplayListener() {

      @Override public void onDisplayAdded(int displayId) {
        handleSetFlip();
      }

      @Override public void onDisplayRemoved(int displayId) {

      }

      @Override public void onDisplayChanged(int displayId) {
        handleSetFlip();
      }
    };

    DisplayManager displayManager = (DisplayManager) getSystemService(DISPLAY_SERVICE);
    displayManager.registerDisplayListener(mDisplayListener, mUIHandler);

    // When the activity is finishing, the battery receiver is not registered. The
    // IllegalArgumentException catch in onStop covers unregistering it in that case.
    if (!isFinishing()) {
      registerReceiver(mBatInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    // Tasks the pool refuses, such as ones submitted after shutdownNow, are dropped without
    // running or logging.
    mMainPoolHandler = new RejectedExecutionHandler() {
      @Override public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
      }
    };

    debugPanel = new DebugPanel(this);
    Thread.currentThread().setName(TAG);

    // A pool that is still alive is reused. onStop shuts the pool down and nulls it, so a normal
    // restart builds a new one here.
    if (mMainPoolExecutor == null) {
      mMainPoolExecutor = new ScheduledThreadPoolExecutor(MAIN_POOL_CORES,
          new CalmezoThreadFactory(TAG), mMainPoolHandler);
    }

    // Looked up by tag and may stay null. Every use below checks for null first.
    if (mainFragment == null) {
      mainFragment = (MainFragment) getFragmentManager().findFragmentByTag(MainFragment.TAG);
    }
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    if (hasFocus) {
      // Re-applies the immersive flags each time the window regains focus.
      requestFullScreen();
    }
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Ignored while finishing or paused (state 2).
    if (isFinishing() || CalmezoApp.getInstance().getAppState() == 2) {
      return;
    }

    boolean isLandscapeOrientation = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);

    // Only a real change between landscape and portrait rebuilds the preview. Turning from one
    // landscape direction to the other keeps the flag and only recomputes the flips below.
    if (AppProfile.isLandscapeOrientation() != isLandscapeOrientation) {
      // The renderer is marked not ready and the GL view hidden, so nothing is drawn at the old
      // aspect while the session reloads. lockOrientation holds the new orientation until
      // unlockOrientation runs.
      mIsRendererViewReady = false;
      AppProfile.setLandscapeOrientation(isLandscapeOrientation);
      lockOrientation();
      if (mRendererGLView != null) {
        mRendererGLView.setVisibility(View.GONE);
      }

      reloadCameraSession();

      SettingFragment settingFragment = (SettingFragment) getFragmentManager().findFragmentByTag(
          SettingFragment.TAG);

      if (settingFragment != null) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Detaching and re-attaching rebuilds the settings fragment's views for the new
        // orientation.
        fragmentTransaction.detach(settingFragment).attach(settingFragment).commit();
      }

      if (debugPanel != null) {
        debugPanel.orientationChanged(this);
      }
    }

    if (!AppProfile.getLockOrientation()) {
      handleSetFlip();
    }
  }

  @Override protected void onResume() {
    super.onResume();

    // State 0 on resume. continueResuming sets 1 once the surfaces are built, and onPause sets 2.
    CalmezoApp.getInstance().setAppState(0);

    // One receiver under three filters. The single unregisterReceiver call in onStop removes all
    // of them.
    registerReceiver(headsetReceiver, new IntentFilter("android.intent.action.HEADSET_PLUG"));
    registerReceiver(headsetReceiver,
        new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED));
    registerReceiver(headsetReceiver,
        new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED));

    // The flag is still set when an earlier close has not finished its callback, or when no camera
    // was open to close.
    if (cameraIsClosing) {
      // Prevent interleave of closing & opening
      Utils.calmezoSleep(200);
      CameraThread.initThread();
    }

    // While a permission request is pending, resuming stops here. A full grant recreates the
    // activity, which then resumes from the start.
    if (!mRequestingCameraPermissions) {
      if (checkCameraPermissions()) {
        continueResuming();
      }
    }
  }

  @Override protected void onPause() {

    // An active recording is stopped through mainFragment.callOnClickRecButton(true), the same
    // call used for recorder events 2 and 3.
    if (mRecording && mainFragment != null) {
      mainFragment.callOnClickRecButton(true);
    }

    if (GPSTagging.isActivated()) {
      GPSTagging.deactivateGPSTagging();
    }
    // A RuntimeException from closing is logged so the rest of onPause still runs. super.onPause
    // must always be reached.
    try {
      pauseRendering();
    } catch (RuntimeException r) {
      r.printStackTrace();
      Crashlytics.logException(r);
    }
    OsmoFragment osmoFragment = (OsmoFragment) getFragmentManager().findFragmentByTag(
        OsmoFragment.TAG);
    if (osmoFragment != null) {
      osmoFragment.disableOsmo();
    }

    CalmezoApp.getInstance().setAppState(2);
    super.onPause();
  }

  @Override public void onStop() {
    // Covers receivers that were never registered. An exception skips any unregister calls that
    // follow it in the block.
    try {
      ((DisplayManager) getSystemService(DISPLAY_SERVICE)).unregisterDisplayListener(
          mDisplayListener);

      unregisterReceiver(mBatInfoReceiver);
      unregisterReceiver(headsetReceiver);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      Crashlytics.logException(e);
    }

    // Returns to landscape unless the library fragment is showing.
    if (getFragmentManager().findFragmentByTag(LibraryFragment.TAG) == null) {
      setLandscapeOrientation();
    }

    if (debugPanel != null) {
      debugPanel.release(this);
      debugPanel = null;
    }

    if (AppProfile.isNotificationsMuted()) {
      changeNotificationStatus(false);
    }

    if (mMainPoolExecutor != null) {
      // shutdownNow drops pending delayed tasks, such as the session-ready UI steps and scheduled
      // session reloads.
      mMainPoolExecutor.shutdownNow();
      mMainPoolExecutor = null;
    }

    if (Histogram.isRunning()) {
      Histogram.release();
    }

    if (CameraThread.isThreadRunning()) {
      CameraThread.release(null);
    }

    OSMOConnector.getInstance().release();

    // Prevent interleave of closing and opening
    Utils.calmezoSleep(100);
    super.onStop();
  }

  @Override protected void onDestroy() {
    licensing.finalize();
    super.onDestroy();
  }

  @Override public void onBackPressed() {
    // Back-stack entries are popped first. The double-tap exit rule applies only at the root.
    if (getFragmentManager().getBackStackEntryCount() >= 1) {
      super.onBackPressed();
    } else {
      // A second press within 1000 ms exits: rendering is paused, then the camera is polled up to
      // 100 sleeps of 20 ms (about 2 s) before finishing. Presses at 0 and 700 ms exit; presses at
      // 0 and 1200 ms only show the toast again.
      if (System.currentTimeMillis() - mCloseAppTimeout < 1000) {
        pauseRendering();
        int wait = 0;
        while (CameraThread.isCameraOpened()) {
          wait++;
          if (wait > 100) {
            break;
          }
          Utils.calmezoSleep(20);
        }
        super.onBackPressed();
      } else {
        Toast.makeText(this, R.string.tap_again_exit, Toast.LENGTH_SHORT)
            .show();
        mCloseAppTimeout = System.currentTimeMillis();
      }
    }
  }

  /**
   * Runs in two passes. When the camera is closed or closing, it only opens it, and openCamera(23)
   * calls back here once it is open. The second pass sets up OSMO and the surfaces. Nothing
   * happens while a player fragment is shown.
   */
  void continueResuming() {
    if (getFragmentManager().findFragmentByTag(PlayerFragment.TAG) == null) {
      loadCurrentSettings();
      // A pending close counts as closed, so a reopen follows it.
      if (!CameraThread.isCameraOpened() || cameraIsClosing) {
        Utils.calmezoSleep(500);
        // Another 500 ms when CalmezoApp.isLGG5() is true, 1000 ms in all.
        if (CalmezoApp.isLGG5()) {
          Utils.calmezoSleep(500);
        }
        openCamera(23);
      } else {
        mRecording = false;
        if (mPreviewLayout == null) {
          mPreviewLayout = (AspectFrameLayout) findViewById(R.id.camera_preview);
        }

        mPreviewLayout.invalidate();

        if (CalmezoApp.getInstance().areOSMOPermissionsGranted()) {
          // Runs only when OSMO permissions are granted. The fragment is added only if init
          // reports no error and the saved "osmo" setting is true. A commit made after state
          // saving throws IllegalStateException, which is logged.
          OSMOConnector.getInstance().init(this, new OSMOConnector.OSMOReadyCallback() {
            @Override public void onReady(String error) {
              if (error == null) {
                boolean activate =
                    CalmezoApp.getInstance().getSettingsManager().getSettingAsBoolean("osmo", false);
                if (activate) {
                  try {
                    OsmoFragment osmoFragment = new OsmoFragment();
                    FragmentTransaction transaction =
                        CalmezoActivity.this.getFragmentManager().beginTransaction();
                    transaction.add(R.id.main_layout, osmoFragment, OsmoFragment.TAG);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    transaction.commit();
                  } catch (IllegalStateException e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                  }
                }
              }
            }
          });
        }

        loadCurrentSettings();

        createSurfaces();
        Changelog.showChangeLog(this, false);
        CalmezoApp.getInstance().setAppState(1);
      }
    }
  }

  /**
   * Uses the same two-pass pattern with openCamera(24). reloadCamera also lands here after a
   * close.
   */
  public void resumeRendering() {
    loadCurrentSettings();
    if (!CameraThread.isCameraOpened()) {
      openCamera(24);
    } else {
      if (debugPanel != null) {
        debugPanel.panelVisibility(true);
      }

      loadCurrentSettings();

      createSurfaces();
    }
  }

  /**
   * Saves settings, hides the debug panel, stops audio and closes the camera. Surfaces are
   * released, and cameraIsClosing cleared, on the UI thread in the close callback. If no camera is
   * open, no callback runs and the flag stays true, which onResume and openCamera treat as needing
   * a reopen.
   */
  public void pauseRendering() {
    cameraIsClosing = true;
    storeCurrentSettings();

    if (debugPanel != null) {
      debugPanel.panelVisibility(false);
    }

    audioCapture.stop();

    if (CameraThread.isCameraOpened()) {
      CameraThread.closeCamera(new Runnable() {
        @Override public void run() {
          CalmezoActivity.this.runOnUiThread(new Runnable() {
            @Override public void run() {
              releaseSurfaces();
              cameraIsClosing = false;
            }
          });
        }
      });
    }
  }

  /**
   * msg picks the follow-up once the camera is open: 20 builds surfaces, 23 continues resuming, 24
   * resumes rendering, and any other value does nothing. The method always returns true and does
   * nothing when the camera is open and not closing.
   */
  private boolean openCamera(final int msg) {

    if (!CameraThread.isCameraOpened() || cameraIsClosing) {
      CameraThread.openCamera(new Runnable() {

        @Override public void run() {
          CalmezoActivity.this.runOnUiThread(new Runnable() {
            @Override public void run() {

              switch (msg) {
                case 20:
                  createSurfaces();
                  break;
                case 23:
                  continueResuming();
                  break;
                case 24:
                  resumeRendering();
                  break;
                default:
                  break;
              }
            }
          });
        }
      }, new Runnable() {
        // Runs when the capture session is ready.
        @Override public void run() {
          Log.d(TAG, "Session ready");

          // Outside constrained high speed, the capture rate is sent to the camera handler as
          // message 23.
          if (!CameraThread.isConstrainedHighSpeed()) {
            CameraThread.sendMessage(CameraThread.getCameraHandler()
                .obtainMessage(23, VideoProfile.getCaptureRate()));
          }
          // Clearing this flag lifts the guard in createSurfaces.
          mUpdatingCamera = false;

          final ColorPanelFragment colorPanel =
              (ColorPanelFragment) CalmezoActivity.this.getFragmentManager()
                  .findFragmentByTag(ColorPanelFragment.TAG);
          final SettingFragment settingFragment =
              (SettingFragment) CalmezoActivity.this.getFragmentManager()
                  .findFragmentByTag(SettingFragment.TAG);
          // 500 ms after the session is ready, a pool thread unlocks the orientation, then the UI
          // thread refreshes the colour panel, the settings fragment and the splash and surfaces.
          // When the pool is null (after onStop), these steps are skipped.
          if (mMainPoolExecutor != null) {
            mMainPoolExecutor.schedule(new Runnable() {
              @Override public void run() {
                unlockOrientation();
                runOnUiThread(new Runnable() {
                  @Override public void run() {
                    if (colorPanel != null) {
                      colorPanel.runWBAnimationRunnable();
                      colorPanel.resetHistogramSurfaces();
                    }
                    if (settingFragment != null) {
                      settingFragment.checkUI();
                    }
                    if (mainFragment != null) {
                      mainFragment.removeSplashScreen();
                      mainFragment.showSurfaces();
                    }
                  }
                });
              }
            }, 500, TimeUnit.MILLISECONDS);
          }
        }
      });
    }

    return true;
  }

  /**
   * Pauses rendering, then resumes about 1350 ms later: 350 ms on the pool, then 1000 ms on the UI
   * handler.
   */
  public void resetConstrainedHighSpeedSession() {
    pauseRendering();
    getMainPoolExecutor().schedule(new Runnable() {
      @Override public void run() {
        mUIHandler.postDelayed(new Runnable() {
          @Override public void run() {
            resumeRendering();
          }
        }, 1000);
      }
    }, 350, TimeUnit.MILLISECONDS);
  }

  /**
   * Three cases. When the session is ready, it is closed, then surfaces are released and rebuilt
   * on the UI thread. When the camera is open but not ready, surfaces are built directly. When the
   * camera is closed, it is opened and surfaces follow.
   */
  public void reloadCameraSession() {
    Log.d(TAG, "Reloading camera session " + VideoProfile.getCaptureRate());
    if (CameraThread.isCameraOpened()) {
      if (CameraThread.isCameraReady()) {
        CameraThread.closeSession(new Runnable() {
          @Override public void run() {
            runOnUiThread(new Runnable() {
              @Override public void run() {
                Log.d(TAG, "run: ");
                releaseSurfaces();
                createSurfaces();
              }
            });
          }
        });
      } else {
        createSurfaces();
      }
    } else {
      openCamera(20);
    }
  }

  /**
   * With switchCamera false and selectCamera equal to the current camera, no selection changes,
   * but the camera is still closed and reopened. The error recovery in the poll loop relies on
   * this.
   */
  public void reloadCamera(boolean switchCamera, int selectCamera) {

    if (switchCamera) {
      CameraThread.switchCamera();
      storeCurrentSettings();
    } else {
      if (selectCamera != CameraThread.getCamera()) {
        CameraThread.selectCamera(selectCamera);
        storeCurrentSettings();
      }
    }

    if (CameraThread.isCameraOpened()) {
      // This callback does not clear cameraIsClosing, so openCamera(24) opens the camera even
      // though it still appears open.
      cameraIsClosing = true;
      CameraThread.closeCamera(new Runnable() {
        @Override public void run() {
          runOnUiThread(new Runnable() {
            @Override public void run() {
              releaseSurfaces();
              // Cleared so the createSurfaces that follows is not blocked.
              mUpdatingCamera = false;
              openCamera(24);
            }
          });
        }
      });
    } else {
      releaseSurfaces();
      storeCurrentSettings();
      openCamera(24);
    }
  }

  /**
   * Returns false without doing anything when the camera is closed or a build is already in
   * progress. Otherwise it builds the GL view, renderer, recorder and histogram, refreshes the
   * fragment UI and returns true.
   */
  @SuppressWarnings("ConstantConditions") public boolean createSurfaces() {
    Log.d(TAG,
        "cS: Currently updating " + mUpdatingCamera + " camera openend " + CameraThread
            .isCameraOpened());
    if (CameraThread.isCameraOpened() && !mUpdatingCamera) {
      mIsRendererViewReady = false;
      // This guard holds until openCamera's session-ready callback or reloadCamera clears it.
      mUpdatingCamera = true;

      if (CameraThread.isCameraReady()) {
        releaseSurfaces();
      }

      // Sent here only when the rate differs from the camera's current frame rate. It is sent
      // again without a check further down, outside constrained high speed.
      if (VideoProfile.getCaptureRate() != CameraThread.getFrameRate()) {
        CameraThread.sendMessage(CameraThread.getCameraHandler()
            .obtainMessage(23, VideoProfile.getCaptureRate()));
      }

      try {
        if (VideoProfile.getVideoRecorderSurfaceSize() == null) {
          // Falls back to a default size chosen by camera facing when none is set.
          VideoProfile.setDefaultVideoSize(CameraThread.isBackCamera());
        }

        Size videoSize = VideoProfile.getVideoPreviewSurfaceSize();

        double width = (double) videoSize.getWidth();
        double height = (double) videoSize.getHeight();

        // The Moondog adapter widens the width by 1.33 for the aspect only. 1920x1080 in landscape
        // gives 1.778, or 2553.6/1080 ≈ 2.364 with the adapter. Portrait uses height/width, which
        // is 0.5625.
        if (VideoProfile.isMoondogAdapterEnabled()) {
          width *= 1.33;
        }

        double aspectRatio =
            AppProfile.isLandscapeOrientation() ? width / height : height / width;

        mPreviewLayout.setAspectRatio(aspectRatio);
        mRendererGLView = new GLSurfaceView(this);
        mRendererGLView.setElevation(0f);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRendererGLView.setLayoutParams(params);
        mPreviewLayout.addView(mRendererGLView);
        // The GL ES 2 client version must be set before setRenderer.
        mRendererGLView.setEGLContextClientVersion(2);
        Size previewSize = VideoProfile.getVideoRecorderSurfaceSize();
        mCameraPreviewWidth = previewSize.getWidth();

        int deviceRotation = CameraThread.getOrientation();
        // Portrait adds 90. A camera orientation of 90 gives 180 in portrait and 90 in landscape.
        int recorderRotation = deviceRotation + (AppProfile.isLandscapeOrientation() ? 0 : 90);
        VideoProfile.setOrientation(recorderRotation);

        mRenderer = new CameraSurfaceRenderer(CameraThread.getCameraHandler(),
            previewFrameAvailableListener);
        mRendererGLView.setRenderer(mRenderer);
        // Frames are drawn only when requestRender is called, which onFrameAvailable does for each
        // camera frame.
        mRendererGLView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // Runs on the GL thread after the renderer is attached, so the preview size is applied
        // there and mCameraPreviewWidth is set again.
        mRendererGLView.queueEvent(new Runnable() {
          @Override public void run() {
            Size previewSize = VideoProfile.getVideoRecorderSurfaceSize();
            mCameraPreviewWidth = previewSize.getWidth();
            mRenderer.setCameraPreviewSize(VideoProfile.getVideoPreviewSurfaceSize().getWidth(),
                VideoProfile.getVideoPreviewSurfaceSize().getHeight());
          }
        });

        // Starts the GL thread. It is paired with onPause in releaseSurfaces.
        mRendererGLView.onResume();

        // Built after the renderer because initializeRecorder reads mCameraPreviewWidth, which is
        // set above.
        initializeRecorder();

        // Create histogram
        if (!Histogram.isRunning()) {
          Histogram.initThread(VideoProfile.getVideoHistogramSize().getWidth(),
              VideoProfile.getVideoHistogramSize().getHeight());
        } else {
          Histogram.updateSize(VideoProfile.getVideoHistogramSize().getWidth(),
              VideoProfile.getVideoHistogramSize().getHeight());
        }

        if (mMainPoolExecutor == null) {
          mMainPoolExecutor = new ScheduledThreadPoolExecutor(MAIN_POOL_CORES,
              new CalmezoThreadFactory(TAG), mMainPoolHandler);
        }
      } catch (NullPointerException ex) {
        ex.printStackTrace();
        Crashlytics.logException(ex);
      }

      if (!CameraThread.isConstrainedHighSpeed()) {
        CameraThread.sendMessage(CameraThread.getCameraHandler()
            .obtainMessage(23, VideoProfile.getCaptureRate()));
      }

      if (mainFragment != null) {
        mainFragment.updateFPSandResolution();
        mainFragment.updateOverlay();
        mainFragment.checkUI();
        // In constrained high speed, the reticle update waits 1 s on mUIHandler and is skipped
        // when there is no handler.
        if (CameraThread.isConstrainedHighSpeed()) {
          if (mUIHandler != null) {
            mUIHandler.postDelayed(new Runnable() {
              @Override public void run() {
                mainFragment.updateReticlesAndArcsUI(true);
              }
            }, 1000);
          }
        } else {
          mainFragment.updateReticlesAndArcsUI(true);
        }
      }

      if (mPreviewLayout != null) {
        mPreviewLayout.setVisibility(
            AppProfile.isPreviewActive() ? View.VISIBLE : View.INVISIBLE);
      }

      // Without OpenGL support, the colour and curve panel is reset. Otherwise this activity
      // registers as its listener, and releaseSurfaces removes it on each teardown.
      if (!CalmezoApp.getInstance().isOpenGLSupported()) {
        disableOpenGLStuff();
      } else {
        CurveAndColorPanel.addListener(this);
      }

      // From here on, onFrameAvailable requests renders.
      mIsRendererViewReady = true;
      return true;
    }

    return false;
  }

  /**
   * Restarts live capture with a config holding only the audio fields, then applies the gain.
   * setRecordAudio and the normal-speed branch of initializeRecorder both call it.
   */
  public void restartAudioCapture() {
    audioCapture.restart(new RecorderConfig().setAudioSource(AudioProfile.getAudioSource())
        .setVoiceProcessingEnabled(
            AudioProfile.isVoiceProcessingEnabled())
        .setAudioSampleRate(AudioProfile.getSampleRate())
        .setNumAudioChannels(AudioProfile.getNumChannels())
        .setHeadphoneMonitoring(AudioProfile.getHeadphoneMonitoring()));
    audioCapture.setAudioGain(AudioProfile.getAudioGain());
  }

  public void stopAudioCapture() {
    audioCapture.stop();
  }

  public CalmezoAudioCapture getAudioCapture() {
    return audioCapture;
  }

  public void updateEncoderAspectRatio() {
    // Only CalmezoRecorderWrapper takes aspect updates. Other wrappers, and a null recorder, are
    // left alone.
    if (mMovieRecorder != null) {
      if (mMovieRecorder instanceof CalmezoRecorderWrapper) {
        ((CalmezoRecorderWrapper) mMovieRecorder).updateAspectRatio();
      }
    }
  }

  public void disableOpenGLStuff() {
    CurveAndColorPanel.reset();
  }

  /**
   * Teardown order: mark not ready, drop the colour listener, send message 26 to the camera
   * handler, remove the GL view, then release the recorder.
   */
  private void releaseSurfaces() {

    mIsRendererViewReady = false;
    CurveAndColorPanel.removeListener(this);
    CameraThread.sendMessage(CameraThread.getCameraHandler()
        .obtainMessage(26));

    if (mRendererGLView != null) {
      // The renderer is nulled on the GL thread after notifyPausing. The loop below polls that
      // field every 50 ms before the view is removed.
      mRendererGLView.queueEvent(new Runnable() {
        @Override public void run() {
          if (mRenderer != null) {
            mRenderer.notifyPausing();
          }
          mRenderer = null;
        }
      });
      mRendererGLView.onPause();

      // Wait until the GL thread has dropped the renderer
      while (mRenderer != null) {
        Utils.calmezoSleep(50);
      }
      // createSurfaces added this view to mPreviewLayout, so the layout exists whenever a GL view
      // does.
      mPreviewLayout.removeView(mRendererGLView);

      mRendererGLView = null;
    }

    if (mMovieRecorder != null) {
      mMovieRecorder.release();
      mMovieRecorder = null;
    }
  }

  /**
   * Refreshes the UI, then starts or stops live audio capture according to the profile.
   */
  public void setRecordAudio() {
    if (mainFragment != null) {
      mainFragment.checkUI();
    }
    if (AudioProfile.getRecordAudio()) {
      restartAudioCapture();
    } else {
      stopAudioCapture();
    }
  }

  /**
   * Events 2 and 3 toggle the record button on the UI thread, and event 1 takes no action. With no
   * fragment, case 2 falls through to case 3, which checks again and breaks.
   */
  @Override public void onMediaRecorderEvent(int event) {
    switch (event) {
      case 1: {
        if (!mRecording) {
        }
        break;
      }

      case 2: {
        if (mainFragment != null) {
          runOnUiThread(new Runnable() {
            @Override public void run() {
              mainFragment.callOnClickRecButton(true);
            }
          });
          break;
        }
      }

      case 3: {
        if (mainFragment != null) {
          runOnUiThread(new Runnable() {
            @Override public void run() {
              mainFragment.callOnClickRecButton(true);
            }
          });
        }
        break;
      }
    }
  }

  @Override public void onCurveAndColorPanelUpdated() {
    // The filter update runs on the GL thread and is skipped when there is no view or renderer.
    if (mRendererGLView != null && mRenderer != null) {
      mRendererGLView.queueEvent(new Runnable() {
        @Override public void run() {
          mRenderer.updateGLFilter();
        }
      });
    }
  }

  /**
   * Picks the wrapper. Constrained high speed is checked first. Otherwise a capture rate above 1
   * and above the playback rate (120 vs 30) uses MediaRecorderWrapper, and an equal rate (30 vs
   * 30) uses CalmezoRecorderWrapper fed by the shared audioCapture.
   */
  private void initializeRecorder() {
    if (mMovieRecorder != null) {
      mMovieRecorder.release();
    }
    RecorderConfig config = generateConfig();
    boolean isHighSpeedMode = config.getCaptureFrameRate() > 1 &&
        config.getCaptureFrameRate() > config.getPlaybackFrameRate();

    if (VideoProfile.isMoondogAdapterEnabled()) {
      // Rounds up after widening, so 1920 becomes ceil(2553.6) = 2554.
      mCameraPreviewWidth = Math.ceil(mCameraPreviewWidth * 1.33);
    }

    boolean isCHSSettedUp = false;

    if (CameraThread.isConstrainedHighSpeed()) {
      // Both high-speed branches stop live capture, and only the normal branch hands audioCapture
      // to the recorder.
      stopAudioCapture();
      isCHSSettedUp = true;
      mMovieRecorder =
          new HighSpeedRecorderWrapper(this, CameraThread.getCameraHandler(), this);
    } else if (isHighSpeedMode) {
      stopAudioCapture();
      mMovieRecorder = new MediaRecorderWrapper(this, CameraThread.getCameraHandler(), this);
      mMovieRecorder.setEncoderConfig(EGL14.eglGetCurrentContext());
    } else {
      if (AudioProfile.getRecordAudio()) {
        restartAudioCapture();
      } else {
        stopAudioCapture();
      }
      mMovieRecorder =
          new CalmezoRecorderWrapper(CameraThread.getCameraHandler(), audioCapture, this);
      mMovieRecorder.setEncoderConfig(EGL14.eglGetCurrentContext());
    }
    // All three wrappers are configured from generateConfig.
    mMovieRecorder.configureEncoder(config);
    if (isCHSSettedUp) {
      // Poll the recorder amplitude for the audiometer while in constrained high speed
      mUIHandler.removeCallbacks(mHSAudiometerUpdate);
      // Polls the recorder amplitude every 30 ms and stops once constrained high speed ends. The
      // callback is removed first so a rebuild never leaves two loops.
      mHSAudiometerUpdate = new Runnable() {
        @Override public void run() {
          if (CameraThread.isConstrainedHighSpeed()) {
            if (mainFragment != null && mMovieRecorder != null) {
              mainFragment.setAudiometerValue(mMovieRecorder.getMaxAmplitude());
            }
            mUIHandler.postDelayed(this, 30);
          }
        }
      };
      mUIHandler.postDelayed(mHSAudiometerUpdate, 30);
    }
  }

  private RecorderConfig generateConfig() {
    // Moondog widening matches initializeRecorder: 1920 becomes 2554.
    int width = VideoProfile.getVideoRecorderSize().getWidth();
    int height = VideoProfile.getVideoRecorderSize().getHeight();

    if (VideoProfile.isMoondogAdapterEnabled()) {
      width = (int) Math.ceil(width * 1.33);
    }

    RecorderConfig config =
        new RecorderConfig().setPlaybackFrameRate(VideoProfile.getPlaybackRate())
            .setVideoCodec(VideoProfile.getCodecName())
            .setVideoBitRate(VideoProfile.getBitRate())
            .setVideoSize(new Size(width, height))
            .setContinuousRecording(false);

    WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    // Recorder rotation: portrait always gives 90. Landscape gives 180 for ROTATION_270 and 0 for
    // any other rotation.
    int rotation = windowManager.getDefaultDisplay().getRotation();

    if (!AppProfile.isLandscapeOrientation()) {
      // In portrait mode
      rotation = 90;
    } else {
      if (rotation == Surface.ROTATION_270) {
        rotation = 180;
      } else {
        rotation = 0;
      }
    }
    config.setRotation(rotation);

    // Timelapse records no audio, uses the timelapse interval as the capture frame rate and forces
    // the frame rate.
    if (VideoProfile.isTimelapseEnabled()) {
      config.setRecordAudio(false)
          .setCaptureFrameRate(VideoProfile.getTimelapseInterval())
          .setPlaybackFrameRate(VideoProfile.getPlaybackRate())
          .setForceFrameRate(true);
    } else {

      // Audio goes in only at real-time speed. Capture 30 over playback 30 gives 1.0 and records
      // audio; 60 over 30 gives 2.0 and records none.
      float timeFactor = (float) VideoProfile.getCaptureRate() / VideoProfile.getPlaybackRate();

      config.setCaptureFrameRate(VideoProfile.getCaptureRate())
          .setForceFrameRate(VideoProfile.isForceFrameRate());

      if (AudioProfile.getRecordAudio() && timeFactor == 1.0f) {
        config.setAudioBitRate(AudioProfile.getBitRate())
            .setUsePCMFloat(CalmezoApp.getInstance().isPCMFloatSupported())
            .setAudioCodec(AudioProfile.getAudioFormat())
            .setAudioSource(AudioProfile.getAudioSource())
            .setVoiceProcessingEnabled(AudioProfile.isVoiceProcessingEnabled())
            .setHeadphoneMonitoring(AudioProfile.getHeadphoneMonitoring())
            .setAudioSampleRate(AudioProfile.getSampleRate())
            .setNumAudioChannels(AudioProfile.getNumChannels());
      } else {
        config.setRecordAudio(false);
      }
    }

    // A location is attached only while GPS tagging is active and a fix exists.
    if (GPSTagging.isActivated()) {
      Location loc = GPSTagging.getLocation();
      if (loc != null) {
        config.setLocation(loc);
      }
    }
    return config;
  }

  /**
   * Needs the recorder and renderer from createSurfaces. Any RuntimeException, including a
   * NullPointerException from a missing one, makes it return false. The orientation is locked
   * either way.
   */
  public boolean startRecording() {
    try {
      mMovieRecorder.getConfig()
          .setOutputFile(OutputFileManager.getNewVideoFile());
      mRenderer.changeRecordingState(true);
      mMovieRecorder.startRecording();
      mRecording = true;
      // Camera state is 1 while recording and set back to 0 in stopRecording.
      CalmezoApp.getInstance().setCameraState(1);
    } catch (RuntimeException r) {
      r.printStackTrace();
      mRecording = false;
    }

    lockCurrentOrientation();

    return mRecording;
  }

  /**
   * Pause and resume go straight to the current recorder, so one must exist.
   */
  public void pauseRecording() {
    mMovieRecorder.pauseRecording();
  }

  public void resumeRecording() {
    mMovieRecorder.resumeRecording();
  }

  /**
   * When stopping throws, mRecording stays true and the method returns false. The orientation is
   * unlocked either way.
   */
  public boolean stopRecording() {
    Log.d(TAG, "stopRecording: ");
    try {
      mRendererGLView.queueEvent(new Runnable() {
        @Override public void run() {
          mRenderer.changeRecordingState(false);
        }
      });

      mMovieRecorder.stopRecording();

      mRecording = false;
      CalmezoApp.getInstance().setCameraState(0);

      // Reload the camera session after a MediaRecorder recording
      if (!CameraThread.isConstrainedHighSpeed() && mMovieRecorder.getClass()
          == MediaRecorderWrapper.class) {
        getMainPoolExecutor().schedule(new Runnable() {
          @Override public void run() {
            reloadCameraSession();
          }
        }, 100, TimeUnit.MILLISECONDS);
      }
    } catch (RuntimeException r) {
      r.printStackTrace();
      mRecording = true;
      Crashlytics.logException(r);
    }

    unlockOrientation();

    return !mRecording;
  }

  /**
   * Flips by display rotation. ROTATION_0 sets none. ROTATION_90 flips horizontally for the front
   * camera only. ROTATION_180 flips the preview vertically, plus horizontally for the front camera
   * or vertically for the back one. ROTATION_270 flips both vertical flags, plus horizontally for
   * the front camera.
   */
  void handleSetFlip() {
    if (mDefaultDisplay == null) {
      mDefaultDisplay = getWindowManager().getDefaultDisplay();
    }

    int rotation = mDefaultDisplay.getRotation();

    boolean flipHorizontally = false;
    boolean flipVertically = false;
    boolean flipPreviewVertically = false;
    switch (rotation) {
      case Surface.ROTATION_90:
        flipHorizontally = !CameraThread.isBackCamera();
        break;
      case Surface.ROTATION_180:
        flipPreviewVertically = true;
        if (!CameraThread.isBackCamera()) {
          flipHorizontally = true;
        } else {
          flipVertically = true;
        }
        break;
      case Surface.ROTATION_270:
        flipVertically = true;
        flipPreviewVertically = true;
        flipHorizontally = !CameraThread.isBackCamera();
        break;
      default:
        break;
    }
    // The 35mm adapter inverts both vertical flags through XOR. A back camera at ROTATION_180 with
    // the adapter ends with no flips at all.
    VideoProfile.setFlips(VideoProfile.is35mmLensAdapterEnabled() ^ flipPreviewVertically,
        VideoProfile.is35mmLensAdapterEnabled() ^ flipVertically, flipHorizontally);
  }

  public ScheduledThreadPoolExecutor getMainPoolExecutor() {
    return mMainPoolExecutor;
  }

  public CalmezoActivityHandler getHandler() {
    return mUIHandler;
  }

  /**
   * When applying the settings throws IllegalArgumentException, the error dialog is shown and
   * defaults are restored. A failure during that restore is only logged.
   */
  public void loadCurrentSettings() {
    try {
      CalmezoApp.getInstance().getSettingsManager().applyCurrentSettings();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      Crashlytics.logException(e);
      showCameraError();
      try {
        CalmezoApp.getInstance().getSettingsManager().restoreDefaultSettings();
      } catch (CalmezoException f) {
        f.printStackTrace();
        Crashlytics.logException(f);
      }
    }
  }

  /**
   * Save failures are logged and otherwise ignored.
   */
  public void storeCurrentSettings() {

    try {
      CalmezoApp.getInstance().getSettingsManager().saveCurrentSettings();
    } catch (CalmezoException e) {
      e.printStackTrace();
      Crashlytics.logException(e);
    }
  }

  private void showCameraError() {
    CalmezoDialog alertDialog = new CalmezoDialog(this, R.style.CalmezoAlertDialogStyle);
    alertDialog.setTitle(R.string.camera_error);
    alertDialog.setMessage(R.string.failed_to_load_preset_restoring_to_default_settings);
    alertDialog.setPositiveButton(R.string.ok, null);
    // Cannot be dismissed by back or an outside tap; only OK closes it.
    alertDialog.setCancelable(false);
    alertDialog.show();
  }

  public void setLandscapeOrientation() {
    // Requests user-chosen landscape and records landscape in the profile.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
    AppProfile.setLandscapeOrientation(true);
  }

  public void lockOrientation() {
    Log.d(TAG, "Locking orientation");
    // Sensor landscape or portrait keeps the current orientation family while still allowing a
    // turn to its reverse.
    if (AppProfile.isLandscapeOrientation()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
  }

  public void lockCurrentOrientation() {
    // Pins the exact current rotation: 0 maps to portrait, 90 to landscape, 180 to reverse
    // portrait and 270 to reverse landscape.
    int rotation = getWindowManager().getDefaultDisplay().getRotation();

    switch (rotation) {
      case Surface.ROTATION_0:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        break;
      case Surface.ROTATION_90:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        break;
      case Surface.ROTATION_180:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
        break;
      case Surface.ROTATION_270:
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        break;
      default:
        break;
    }
  }

  public void unlockOrientation() {
    Log.d(TAG, "Unlocking orientation");
    // Frees the orientation only when the user has not locked it and the library fragment is
    // absent or being removed.
    if (!AppProfile.getLockOrientation()) {

      LibraryFragment libraryFragment =
          (LibraryFragment) getFragmentManager().findFragmentByTag(LibraryFragment.TAG);

      if (libraryFragment == null || libraryFragment.isRemoving()) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
      }
    }
  }

  public void changeNotificationStatus(boolean mute) {
    AudioManager mAudioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    // From Android N on, without notification-policy access, the settings screen is opened and the
    // volume is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (!notificationManager.isNotificationPolicyAccessGranted()) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        startActivity(intent);
        return;
      }
    }
    // Muting saves the current volume and sets it to 0. Unmuting restores the last saved value,
    // which is 0 if no mute has run on this instance.
    if (mute) {
      mDeviceNotificationVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
      mAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0,
          AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
      return;
    }
    mAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, mDeviceNotificationVolume,
        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
  }

  public void requestFullScreen() {
    findViewById(R.id.main_layout).setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
            | View.SYSTEM_UI_FLAG_FULLSCREEN);
  }

  public void copyOrMoveFiles(String[] files, boolean move) {
    // Opens the document-tree picker. onActivityResult copies or moves the files once a tree is
    // chosen.
    copyFiles = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
    copyFiles.putExtra(INTENT_EXTRA_COPY_FILE_NAMES, files);
    copyFiles.putExtra(INTENT_EXTRA_MOVE_FILES, move);
    startActivityForResult(copyFiles, REQUEST_OPEN_DOCUMENT_TREE);
  }

  /**
   * Before Android M it returns true. Otherwise any missing permission is requested, the pending
   * flag is set and it returns false; onRequestPermissionsResult finishes the flow.
   */
  public boolean checkCameraPermissions() {
    boolean requirementsSatisfied = true;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ArrayList<String> perms = new ArrayList<>();
      if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.CAMERA);
      }
      if (checkSelfPermission(Manifest.permission.RECORD_AUDIO)
          != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.RECORD_AUDIO);
      }
      if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
      if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
          != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
      }
      if (!perms.isEmpty()) {
        mRequestingCameraPermissions = true;
        requestPermissions(perms.toArray(new String[] {}), CAMERA_PERMISSION_REQUEST);
        requirementsSatisfied = false;
      } else {
        requirementsSatisfied = true;
      }
    }
    return requirementsSatisfied;
  }

  /**
   * Returns true when already granted or before Android M. Otherwise it requests the permission
   * and returns false, and the result handler starts GPS tagging.
   */
  public boolean checkGPSPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
            GPS_PERMISSION_REQUEST);
        return false;
      }
    }
    return true;
  }

  public boolean checkOSMOPermissions() {
    boolean requirementsSatisfied = true;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ArrayList<String> perms = new ArrayList<>();
      // Coarse location is requested only when neither fine nor coarse location is granted.
      if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED
          && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.ACCESS_COARSE_LOCATION);
      }
      if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
          != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.READ_PHONE_STATE);
      }
      if (!perms.isEmpty()) {
        requestPermissions(perms.toArray(new String[] {}), OSMO_PERMISSIONS_REQUEST);
        requirementsSatisfied = false;
      } else {
        requirementsSatisfied = true;
      }
    }
    return requirementsSatisfied;
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions, @NonNull int[] grantResults) {
    switch (requestCode) {
      case CAMERA_PERMISSION_REQUEST: {
        // The loop stops at the first denial. A denial or an empty result calls onBackPressed
        // twice within 1000 ms, which meets the double-tap exit rule at the root. A full grant
        // clears the flag and recreates the activity 300 ms later.
        if ((grantResults.length > 0)) {
          boolean allGranted = true;
          for (int grantResult : grantResults) {
            allGranted = grantResult == PackageManager.PERMISSION_GRANTED;
            if (!allGranted) {
              break;
            }
          }
          if (!allGranted) {
            onBackPressed();
            onBackPressed();
          } else {
            mUIHandler.postDelayed(new Runnable() {
              @Override public void run() {
                mRequestingCameraPermissions = false;
                recreate();
              }
            }, 300);
          }
        } else {
          onBackPressed();
          onBackPressed();
        }
        break;
      }
      case GPS_PERMISSION_REQUEST: {
        if (grantResults.length > 0) {
          // The grant flag comes from the first result only. GPS tagging is started even when the
          // result is empty.
          GPSTagging.setPermissionGranted(grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
        GPSTagging.initiateGPSTagging(this);
        break;
      }
      case OSMO_PERMISSIONS_REQUEST: {
        for (int grantResult : grantResults) {
          if (grantResult == PackageManager.PERMISSION_DENIED) {
            break;
          }
        }
        break;
      }
      default:
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_ENABLE_BT: {
        break;
      }
      case REQUEST_OPEN_DOCUMENT_TREE: {
        // The chosen tree becomes the custom output URI with persistable read and write access,
        // then the files listed in the kept intent are copied or moved.
        if (resultCode == RESULT_OK) {
          Uri treeUri = data.getData();
          OutputFileManager.setCustomUri(data.getData());
          getContentResolver().takePersistableUriPermission(treeUri,
              Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
          if (copyFiles != null) {
            OutputFileManager.copyFiles(this,
                copyFiles.getStringArrayExtra(INTENT_EXTRA_COPY_FILE_NAMES),
                copyFiles.getBooleanExtra(INTENT_EXTRA_MOVE_FILES, false));
          }
        }
        break;
      }

      case REQUEST_PURCHASE: {
        // The IAP manager handles the result first; anything it does not handle goes to super.
        if (!CalmezoApp.getInstance().getIAPManager().handleActivityResult(requestCode, resultCode,
            data)) {
          super.onActivityResult(requestCode, resultCode, data);
        }
        break;
      }

      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }
}
