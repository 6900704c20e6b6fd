/*
 * Drives the main capture screen of the camera app. Once the display reads as landscape,
 * configureUI sizes every control as a fraction of the real display size and wires gestures on the
 * live view, reticles, arc sliders, zoom rocker, medallion and record button. User actions leave
 * as messages to CameraThread's handler or as recording calls on CalmezoActivity, and the
 * Runnables attached to those messages call updateReticlesAndArcsUI, which moves to the UI thread
 * and animates the controls to match the current exposure and focus modes. Views are cached in
 * fields and reticle positions are kept as layout fractions, while other shared state is read
 * statically from CameraThread, AppProfile, VideoProfile, AudioProfile and Histogram. Most
 * handlers use the cached views, so they depend on configureUI having run; checkUI later swaps the
 * audiometer and timecode between the landscape and portrait views.
 */
package com.calmezo.Core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Message;
import android.util.Range;
import android.util.Size;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmezo.CustomViews.ArcSlider;
import com.calmezo.CustomViews.ArcSliderLayout;
import com.calmezo.CustomViews.AssetStyleKitIcon;
import com.calmezo.CustomViews.AudiometerSurfaceView;
import com.calmezo.CustomViews.CalmezoChronometer;
import com.calmezo.CustomViews.MedallionText;
import com.calmezo.CustomViews.MedallionView;
import com.calmezo.CustomViews.OverlayView;
import com.calmezo.CustomViews.PixelUtil;
import com.calmezo.CustomViews.RecordButtonView;
import com.calmezo.CustomViews.StorageBatteryView;
import com.calmezo.CustomViews.ZoomRocker;
import com.calmezo.Features.Histogram;
import com.calmezo.Features.LiveAnalytics;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.AudioProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.RenderScript.HistogramProcessor;
import com.calmezo.Utils.Animations;
import com.calmezo.Utils.Utils;
import com.calmezo.recorder.CalmezoAudioCapture;
import com.prirevex.alpha.R;
import com.prirevex.alpha.databinding.MainFragmentBinding;

import java.util.List;

/**
 * View fields stay null until configureUI runs its landscape branch, and mAudiometer and
 * mChronometer can later be pointed at other views by checkUI.
 */
public class MainFragment extends Fragment {
    public static final String TAG = MainFragment.class.getSimpleName();
    /**
     * Lockout after an accepted start or stop. handleOnClickRecButton drops unforced taps that
     * arrive within this window.
     */
    private static final int MIN_RECORDING_TIME_MILLISECONDS = 3000;

    /**
     * The proportions below are fractions, not percentages. On a 1920x1080 landscape display the
     * medallion is (int)(1920*0.37)=710 by (int)(1080*0.15)=162 pixels, and the timecode,
     * audiometer and histogram are placed as further fractions of those two products.
     */
    public static final float MEDALLION_W = 0.37f; // % Screen width
    public static final float MEDALLION_H = 0.15f; // % Screen height
    public static final float ZOOM_ROCKER_W = 0.07f; // % Screen width
    public static final float ZOOM_ROCKER_H = 0.48f; // % Screen height
    public static final float RETICLE_H = 0.20f; // % Screen height
    /**
     * Aux buttons are squares 0.12 of display height and imaging buttons are 0.14. Half the
     * difference is added to the aux buttons' bottom margins so they sit centred against the
     * taller buttons: at 1080 px that is 129 against 151 px, with an offset of (int)10.8 = 10.
     */
    public static final float AUX_BUTTON_H = 0.12f; // % Screen height
    public static final float IMAGING_BUTTON_H = 0.14f; // % Screen height
    public static final float ANALYTIC_TRAY_H = 0.10f; // % Screen height

    /**
     * Holds System.currentTimeMillis of the last accepted start or stop. After a high-frame-rate
     * start it is set 1500 ms ahead, which lengthens the lockout.
     */
    private long mRecordButtonClickedTS = 0;

    /**
     * Holds the analytics button's bottom margin as computed in configureUI, and is reused as the
     * zoom rocker's right margin by setReticleListeners later in the same configureUI call.
     */
    private int x3;
    private StorageBatteryView mHD;
    private StorageBatteryView mBattery;
    private AudiometerSurfaceView mAudiometer;
    private MedallionView mMedallion;
    private MedallionText mMedallionText;
    private CalmezoChronometer mChronometer;
    private AssetStyleKitIcon settingButton;
    private AssetStyleKitIcon libraryButton;
    private AnimatorSet recordAnimator;
    private AssetStyleKitIcon mManualExpFocButton;
    private TextView mCurrentValueLabel;
    private SurfaceView mWaveformSurface;
    /**
     * Keeps the most recent audiometer callback so that the next checkUI can unregister it from
     * both audiometer surfaces before it registers a new one.
     */
    private SurfaceHolder.Callback mAudiometerCallback;

    private ZoomRocker mZoomRocker;
    private ArcSliderLayout exposureArcSlider;
    private ArcSliderLayout focusArcSlider;

    private AssetStyleKitIcon mExposureReticle;
    private AssetStyleKitIcon mFocusReticle;

    /**
     * Set by the first removeSplashScreen call so that the fade can start at most once.
     */
    private boolean mSplashRemoved;

    /**
     * Built lazily by the first showLabel call and reused for every later label.
     */
    private AnimatorSet mLabelAnimator;

    private RelativeLayout mScreenContentLayout;

    /**
     * Reticle top-left corners stored as fractions of the screen content layout's width and
     * height, so they can be restored after the layout changes size. For example, x 960 on a 1920
     * px wide layout is stored as 0.5.
     */
    private PointF mExpRetPos, mFocRetPos;
    /**
     * Single animator reused by updateReticlesPosition; onStop cancels it.
     */
    private ValueAnimator mReticleAnimator;

    /**
     * Inflates the layout without attaching it and binds this fragment as the layout's
     * data-binding variable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main_fragment, container, false);

        MainFragmentBinding binding = DataBindingUtil.bind(rootView);
        binding.setFragment(this);

        return rootView;
    }

    /**
     * configureUI is not run here but posted 500 ms later through the activity's handler.
     * mMedallion is only assigned in configureUI's landscape branch, so until a landscape
     * configuration has finished, every start posts another configureUI.
     */
    @Override
    public synchronized void onStart() {
        super.onStart();

        // Configure UI
        if (mMedallion == null) {
            ((CalmezoActivity)getActivity()).getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    configureUI();
                }
            }, 500);
        }
    }

    /**
     * Listeners are removed before cancel because cancelling an Android animator also delivers
     * onAnimationEnd. That end handler would otherwise call checkReticlesBounds and send reticle
     * positions to the camera after the fragment has stopped.
     */
    @Override
    public void onStop() {
        if (mReticleAnimator != null) {
            mReticleAnimator.removeAllListeners();
            mReticleAnimator.cancel();
        }

        super.onStop();
    }

    /**
     * Some initialisations have to be performed when the UI is created.
     * */
    private void configureUI()
    {
        // getRealSize includes system decoration areas, so every proportion below is taken from
        // the full panel.
        Point lRealScreenSize = new Point();
        this.getActivity().getWindowManager().getDefaultDisplay().getRealSize(lRealScreenSize);
        // The aspect ratio chooses the branch. A portrait reading only asks the activity to switch
        // to landscape and sizes nothing, which leaves the view fields null until a later
        // configureUI runs in landscape.
        boolean isPortrait = lRealScreenSize.x < lRealScreenSize.y;

        if (isPortrait) {
            ((CalmezoActivity) getActivity()).setLandscapeOrientation();
        }
        else {
            // Analytics container
            LinearLayout analyticsContainer = (LinearLayout) getActivity().findViewById(R.id.analytics_container);
            RelativeLayout.LayoutParams acParams = (RelativeLayout.LayoutParams) analyticsContainer.getLayoutParams();

            // The tray is 10% of display height, and each child gets a square cell of that height.
            // For example, 1080 px with four children gives a tray 432 wide by 108 high.
            acParams.height = (int) (lRealScreenSize.y * ANALYTIC_TRAY_H);
            acParams.width = acParams.height * analyticsContainer.getChildCount();

            analyticsContainer.setLayoutParams(acParams);

            // Color panel
            AssetStyleKitIcon colorPanelButton = (AssetStyleKitIcon) getActivity().findViewById(R.id.color_panel_button);
            RelativeLayout.LayoutParams cpParams = (RelativeLayout.LayoutParams) colorPanelButton
                    .getLayoutParams();
            cpParams.height = (int) (lRealScreenSize.y * IMAGING_BUTTON_H);
            cpParams.width = (int) (lRealScreenSize.y * IMAGING_BUTTON_H);
            colorPanelButton.setLayoutParams(cpParams);

            // Manual controls button
            AssetStyleKitIcon manualControlButton = (AssetStyleKitIcon) getActivity().findViewById(R.id.manual_exp_foc_button);
            RelativeLayout.LayoutParams mcParams = (RelativeLayout.LayoutParams) manualControlButton
                    .getLayoutParams();
            mcParams.height = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            mcParams.width = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            // Clears the top and right margins and raises the bottom margin by half the height gap
            // between imaging and aux buttons, which centres this 0.12 button against the 0.14
            // ones.
            mcParams.setMargins(mcParams.leftMargin, 0, 0, mcParams.bottomMargin + (int) (lRealScreenSize.y * (IMAGING_BUTTON_H - AUX_BUTTON_H) / 2.f));


            manualControlButton.setLayoutParams(mcParams);

            // Analytic button
            AssetStyleKitIcon analyticsButton = (AssetStyleKitIcon) getActivity().findViewById(R.id.analytics_button);
            RelativeLayout.LayoutParams aParams = (RelativeLayout.LayoutParams) analyticsButton
                    .getLayoutParams();
            aParams.height = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            aParams.width = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            // Stored in x3 because the zoom rocker later takes this same value as its right
            // margin.
            x3 = aParams.bottomMargin + (int) (lRealScreenSize.y * (IMAGING_BUTTON_H - AUX_BUTTON_H) / 2.f);

            aParams.setMargins(aParams.leftMargin, 0, 0, x3);

            analyticsButton.setLayoutParams(aParams);

            // Screen content
            mScreenContentLayout = (RelativeLayout) getActivity().findViewById(R.id.screen_content);
            RelativeLayout screenContentContainer = (RelativeLayout) getActivity().findViewById(R.id.screen_content_container);

            // Gesture detector for taps and horizontal flings on the live-view area.
            GestureDetector screenContentGD = new GestureDetector(getActivity(), new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent motionEvent) {
                    // Returning true on down keeps the detector receiving the rest of each
                    // gesture, so single taps and flings can be recognised.
                    return true;
                }

                @Override
                public void onShowPress(MotionEvent motionEvent) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    onScreenContentClicked();
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent motionEvent) {

                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Only horizontal flings are handled
                    if (e1 == null) return false;
                    // Fling rules on a 1920 px wide layout: a fling that starts left of 768 px,
                    // moves left and finds exposure mode 1 sets exposure mode 3. One that starts
                    // right of 1152 px, moves right and finds focus mode 1 sets focus mode 3. Any
                    // other fling is not consumed.
                    if (Math.abs(velocityY) > Math.abs(velocityX)) {
                        return false;
                    }

                    // RIGHT TO LEFT - LEFT TO RIGHT
                    if (!CameraThread.isCameraStateAvailable()) return false;

                    int currentEM = CameraThread.getExposureMode();
                    int currentFM = CameraThread.getFocusMode();

                    if (e1.getX() < mScreenContentLayout.getWidth() * 0.4
                            && velocityX < 0 && currentEM == 1)
                    {
                        setExposureMode(3);
                    }
                    else if (e1.getX() > mScreenContentLayout.getWidth() * 0.6
                            && velocityX > 0 && currentFM == 1)
                    {
                        setFocusMode(3);
                    }
                    else {
                        return false;
                    }

                    return true;
                }
            }, null);

            // Touches on the container go straight to the detector, and its return value decides
            // whether the container consumes them.
            screenContentContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return screenContentGD.onTouchEvent(motionEvent);
                }
            });

            // Timecode
            mChronometer = (CalmezoChronometer) getActivity().findViewById(R.id.timecode_landscape);
            RelativeLayout.LayoutParams chParams = (RelativeLayout.LayoutParams) mChronometer.getLayoutParams();
            // Landscape timecode: left margin 0.16286 and width 0.66877 of medallion width, height
            // 0.72727 of medallion height, each rounded by adding 0.5. At 1920x1080 that gives a
            // margin of 116, a width of 475 and a height of 118 px.
            chParams.setMargins((int) (lRealScreenSize.x * MEDALLION_W * 0.16286f + 0.5f), 0, 0, 0);
            chParams.width = (int) Math.floor(lRealScreenSize.x * MEDALLION_W * 0.66876996f + 0.5f);
            chParams.height = (int) Math.floor(lRealScreenSize.y * MEDALLION_H * 0.7272700f + 0.5f);
            mChronometer.setLayoutParams(chParams);

            // The portrait timecode gets the same width and height with margins untouched. checkUI
            // makes mChronometer point at this view when AppProfile is not in landscape
            // orientation.
            CalmezoChronometer portraitTimeCounter = (CalmezoChronometer) getActivity().findViewById(R.id.timecode_portrait);
            RelativeLayout.LayoutParams pCHParams = (RelativeLayout.LayoutParams) portraitTimeCounter.getLayoutParams();
            pCHParams.width = (int) Math.floor(lRealScreenSize.x * MEDALLION_W * 0.66876996f + 0.5f);
            pCHParams.height = (int) Math.floor(lRealScreenSize.y * MEDALLION_H * 0.7272700f + 0.5f);
            portraitTimeCounter.setLayoutParams(pCHParams);

            // HD level
            mHD = (StorageBatteryView) getActivity().findViewById(R.id.hd_level);

            // Battery level
            mBattery = (StorageBatteryView) getActivity().findViewById(R.id.battery_level);

            // Audiometer
            mAudiometer = (AudiometerSurfaceView) getActivity().findViewById(R.id.audiometer);
            RelativeLayout.LayoutParams audiometerParams = (RelativeLayout.LayoutParams) mAudiometer.getLayoutParams();
            // The audiometer sits below the timecode. Its top margin equals the timecode height
            // (118 px at 1080) and its height is 0.13637 of medallion height (22 px), so together
            // they cover about 86% of the medallion height.
            audiometerParams.setMargins((int) (lRealScreenSize.x * MEDALLION_W * 0.06755f + 0.5f), (int) (lRealScreenSize.y * MEDALLION_H * 0.7272700f + 0.5f), 0, 0);
            audiometerParams.width = (int) Math.floor(lRealScreenSize.x * MEDALLION_W * 0.73388f + 0.5f);
            audiometerParams.height = (int) Math.floor(lRealScreenSize.y * MEDALLION_H * 0.13637f + 0.5f);
            mAudiometer.setLayoutParams(audiometerParams);

            // Seeds the meter with the gain stored in AudioProfile. onAudioGainChanged below keeps
            // the profile and the audio capture in step afterwards.
            mAudiometer.setAudioGain(AudioProfile.getAudioGain());
            // Start calling on draw the determined position of the meter
            mAudiometer.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {

                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                    ((CalmezoActivity) getActivity()).getAudioCapture().setAudioLevelListener(new CalmezoAudioCapture.AudioCaptureLevelListener() {
                        @Override
                        public void onAudioLevelUpdated(int intensity) {
                            mAudiometer.setCurrentValue(intensity);
                        }
                    });
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                    CalmezoActivity activity = (CalmezoActivity)getActivity();
                    // getActivity() can be null by the time the surface is destroyed, so the
                    // listener is only cleared through a live activity.
                    if (activity != null) activity.getAudioCapture().setAudioLevelListener(null);
                }
            });

            // Medallion container
            RelativeLayout medallionContainer = (RelativeLayout) getActivity().findViewById(R.id.medallion_container);
            RelativeLayout.LayoutParams medallionContainerParams = (RelativeLayout.LayoutParams) medallionContainer.getLayoutParams();
            medallionContainerParams.width = (int) (lRealScreenSize.x * MEDALLION_W);
            medallionContainerParams.height = (int) (lRealScreenSize.y * MEDALLION_H);
            medallionContainer.setLayoutParams(medallionContainerParams);

            // Medallion
            mMedallion = (MedallionView) getActivity().findViewById(R.id.medallion);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMedallion.getLayoutParams();
            params.width = (int) (lRealScreenSize.x * MEDALLION_W);
            params.height = (int) (lRealScreenSize.y * MEDALLION_H);
            mMedallion.setLayoutParams(params);

            // Medallion text
            mMedallionText = (MedallionText) getActivity().findViewById(R.id.medallion_text);
            RelativeLayout.LayoutParams mtp = (RelativeLayout.LayoutParams) mMedallionText.getLayoutParams();
            mtp.width = (int) (lRealScreenSize.x * MEDALLION_W);
            mtp.height = (int) (lRealScreenSize.y * MEDALLION_H);
            mMedallionText.setLayoutParams(mtp);

            // Histogram view
            mWaveformSurface = (SurfaceView) getActivity().findViewById(R.id.waveform_surface);
            final RelativeLayout.LayoutParams histogramViewLayoutParams = (RelativeLayout.LayoutParams) mWaveformSurface.getLayoutParams();
            // The histogram surface uses the audiometer's horizontal placement (0.06755 margin,
            // 0.73388 width) but the full medallion height, for example 521 by 162 px at
            // 1920x1080.
            histogramViewLayoutParams.width = (int)(lRealScreenSize.x * MEDALLION_W * 0.73388f);
            histogramViewLayoutParams.height = (int)(lRealScreenSize.y * MEDALLION_H);
            histogramViewLayoutParams.setMargins((int)(lRealScreenSize.x * MEDALLION_W * 0.06755f), 0, 0, 0);
            mWaveformSurface.setLayoutParams(histogramViewLayoutParams);
            // A transparent pixel format lets whatever is drawn beneath the surface show around
            // the histogram output.
            mWaveformSurface.getHolder().setFormat(PixelFormat.TRANSPARENT);
            mWaveformSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {

                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                    // Each size change re-registers the surface. The old target is removed first,
                    // and the new one is added in the removal callback: histogram state 1 maps to
                    // output 1, state 2 to 6 and any other state to 7, at the new width and
                    // height.
                    final HistogramProcessor processor = Histogram.getHistogramProcessor();
                    if (processor != null) {
                        processor.removeTarget(surfaceHolder.getSurface(), new Runnable() {
                            @Override
                            public void run() {
                                processor.addOutputTarget(Histogram.getHistogramState() == 1
                                        ? 1 :
                                        (Histogram.getHistogramState() == 2
                                                ? 6 : 7)
                                        , new Size(width, height), surfaceHolder.getSurface());
                            }
                        });
                    }
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                    // Removes this surface from the processor's targets when it goes away. Nothing
                    // happens if no histogram processor exists.
                    final HistogramProcessor processor = Histogram.getHistogramProcessor();
                    if (processor != null) processor.removeTarget(mWaveformSurface.getHolder().getSurface(), null);
                }
            });

            // Medallion taps cycle the histogram state, but only while the UI is shown and a
            // histogram processor exists. State 0 brings back the timecode, medallion text and
            // audiometer and hides the histogram surface.
            mMedallion.setAudiometerViewAndListener(mAudiometer, new MedallionView.MedallionListener() {
                @Override
                public void onMedallionClicked() {
                    if (!AppProfile.isUIHidden()) {
                        final HistogramProcessor processor = Histogram.getHistogramProcessor();
                        if (processor != null) {
                            // Change histogram state
                            Histogram.nextHistogramState();

                            // Histogram is hidden and audiometer is displayed
                            if (Histogram.getHistogramState() == 0) {
                                // Re-enable the chronometer removed while the Histogram is active
                                mChronometer.setVisibility(View.VISIBLE);
                                mMedallionText.setVisibility(View.VISIBLE);
                                mAudiometer.setVisibility(View.VISIBLE);
                                mWaveformSurface.setVisibility(View.GONE);
                            } else {
                                // Disable Histogram
                                final Size waveformSize = new Size(histogramViewLayoutParams.width, histogramViewLayoutParams.height);
                                processor.removeTarget(mWaveformSurface.getHolder().getSurface(), null);

                                // Any non-zero state first detaches the surface. State 1 only
                                // changes visibility and adds no target here, because
                                // surfaceChanged above maps state 1 to output 1. States 2 and 3
                                // attach outputs 6 and 7 directly at the layout size.
                                switch (Histogram.getHistogramState()) {
                                    case 1:
                                        mWaveformSurface.setVisibility(View.VISIBLE);
                                        mChronometer.setVisibility(View.GONE);
                                        mMedallionText.setVisibility(View.GONE);
                                        mAudiometer.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        processor.addOutputTarget(6, waveformSize, mWaveformSurface.getHolder().getSurface());
                                        break;
                                    case 3:
                                        processor.addOutputTarget(7, waveformSize, mWaveformSurface.getHolder().getSurface());
                                        break;
                                }
                            }
                        }


                    }
                }

                @Override
                public void onAudioGainChanged(float value) {
                    // Gain changes are ignored in constrained high-speed mode. Otherwise the gain
                    // is saved in AudioProfile and pushed to the running audio capture.
                    if (!CameraThread.isConstrainedHighSpeed()) {
                        AudioProfile.setAudioGain(value);
                        ((CalmezoActivity) getActivity()).getAudioCapture().setAudioGain(value);
                    }
                }
            });

            // Screen reticles and manual controls
            setReticleListeners(lRealScreenSize);

            // Update fps and size
            updateFPSandResolution();

            // The record button is a square imaging button, 0.14 of display height (151 px at
            // 1080).
            RecordButtonView recButton = (RecordButtonView) this.getActivity().findViewById(R.id.rec_button);
            RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) recButton.getLayoutParams();
            rParams.height = (int) (lRealScreenSize.y * IMAGING_BUTTON_H);
            rParams.width = (int) (lRealScreenSize.y * IMAGING_BUTTON_H);

            recButton.setLayoutParams(rParams);

            // A long press only acts when stitching is on. It starts or stops recording, clears
            // the activated (paused) state and flips the selection. With stitching on, a plain tap
            // on a selected button pauses or resumes instead, so a long press is what stops a
            // stitched recording.
            recButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (AppProfile.isStitchRecordedFootage() && startStopRecording(!view.isSelected())) {
                        view.setActivated(false);
                        view.setSelected(!view.isSelected());

                        return true;
                    }

                    return false;
                }
            });

            // Library button
            libraryButton = (AssetStyleKitIcon) this.getActivity().findViewById(R.id.library_button);
            RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) libraryButton.getLayoutParams();
            lParams.height = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            lParams.width = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            // The library and settings buttons get the same centring offset as the left-side aux
            // buttons, applied to the bottom margin while the left and top margins are cleared.
            lParams.setMargins(0, 0, lParams.rightMargin, lParams.bottomMargin + (int) (lRealScreenSize.y * (IMAGING_BUTTON_H - AUX_BUTTON_H) / 2.f));

            libraryButton.setLayoutParams(lParams);

            // Settings button
            settingButton = (AssetStyleKitIcon) this.getActivity().findViewById(R.id.settings_button);
            RelativeLayout.LayoutParams sParams = (RelativeLayout.LayoutParams) settingButton.getLayoutParams();
            sParams.height = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            sParams.width = (int) (lRealScreenSize.y * AUX_BUTTON_H);
            sParams.setMargins(0, 0, sParams.rightMargin, sParams.bottomMargin + (int) (lRealScreenSize.y * (IMAGING_BUTTON_H - AUX_BUTTON_H) / 2.f));

            settingButton.setLayoutParams(sParams);
        }
    }

    /**
     * Remove splash screen
     */
    public void removeSplashScreen()
    {
        // The flag is set before the lookup, so a missing splash view also counts as removed and
        // later calls do nothing.
        if(!mSplashRemoved)
        {
            mSplashRemoved = true;
            final FrameLayout splashScreen = (FrameLayout) getActivity().findViewById(R.id.splash_screen);

            if (splashScreen != null) {
                final RelativeLayout screenContentContainer = (RelativeLayout) getActivity().findViewById(R.id.screen_content_container);
                ObjectAnimator animator = Animations.alphaAnimation(splashScreen, 1.0f, 0.0f, true, 1.0f);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The splash view is removed from the container only after the fade has
                        // finished.
                        screenContentContainer.removeView(splashScreen);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                animator.start();
            }
        }
    }

    public void hide() {
        this.getActivity().findViewById(R.id.screen_content).setVisibility(View.GONE);
    }

    public void show() {
        this.getActivity().findViewById(R.id.screen_content).setVisibility(View.VISIBLE);
    }

    public void checkUI() {
        // The outgoing audiometer is hidden before the field is re-pointed. After that, the method
        // re-registers the audiometer callback on the chosen view and re-applies manual-control,
        // surface and zoom-rocker state.
        if (mAudiometer != null) {
            mAudiometer.setVisibility(View.GONE);
        }

        // In portrait, hideSurfaces runs while the fields still refer to the previous views, so
        // those are the views hidden before the swap to the portrait audiometer and timecode.
        if (!AppProfile.isLandscapeOrientation()) {
            hideSurfaces();

            getActivity().findViewById(R.id.medallion_container).setVisibility(View.GONE);
            getActivity().findViewById(R.id.portrait_container).setVisibility(View.VISIBLE);

            mAudiometer = (AudiometerSurfaceView) getActivity().findViewById(R.id.audiometer_portrait);
            mChronometer = (CalmezoChronometer)getActivity().findViewById(R.id.timecode_portrait);
        }
        else {
            getActivity().findViewById(R.id.medallion_container).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.portrait_container).setVisibility(View.GONE);

            mAudiometer = (AudiometerSurfaceView) getActivity().findViewById(R.id.audiometer);
            mChronometer = (CalmezoChronometer)getActivity().findViewById(R.id.timecode_landscape);
        }

        // Start calling on draw the determined position of the meter
        if (mAudiometerCallback != null) {
            ((SurfaceView) getActivity().findViewById(R.id.audiometer)).getHolder().removeCallback(mAudiometerCallback);
            ((SurfaceView) getActivity().findViewById(R.id.audiometer_portrait)).getHolder().removeCallback(mAudiometerCallback);
        }
        // Before this new callback is built, the previous one is removed from both audiometer
        // surfaces, so repeated checkUI calls leave one registration whichever view held it.
        // surfaceCreated picks the visible meter from the orientation at that moment.
        mAudiometerCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                if (AppProfile.isLandscapeOrientation()) {
                    getActivity().findViewById(R.id.audiometer_portrait).setVisibility(View.GONE);
                    getActivity().findViewById(R.id.audiometer).setVisibility(View.VISIBLE);
                }
                else {
                    getActivity().findViewById(R.id.audiometer_portrait).setVisibility(View.VISIBLE);
                    getActivity().findViewById(R.id.audiometer).setVisibility(View.GONE);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                ((CalmezoActivity) getActivity()).getAudioCapture().setAudioLevelListener(new CalmezoAudioCapture.AudioCaptureLevelListener() {
                    @Override
                    public void onAudioLevelUpdated(int intensity) {
                        // mAudiometer is read each time a level arrives, so levels always go to
                        // the view chosen by the latest checkUI.
                        mAudiometer.setCurrentValue(intensity);
                    }
                });
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                CalmezoActivity activity = (CalmezoActivity)getActivity();
                if (activity != null) activity.getAudioCapture().setAudioLevelListener(null);
            }
        };
        mAudiometer.getHolder().addCallback(mAudiometerCallback);

        mAudiometer.setAudioGain(AudioProfile.getAudioGain());

        // Update manual control values
        if (exposureArcSlider != null) {
            // Locking and the dot slider are offered only when CameraThread reports that manual
            // exposure can be used.
            exposureArcSlider.setIsLockAllowed(CameraThread.canUseManualExposure());

            exposureArcSlider.setDotSliderVisibility(CameraThread.canUseManualExposure() ? View.VISIBLE : View.GONE);
            exposureArcSlider.setHorSliderEnabled(CameraThread.canUseManualExposure());
        }


        // Show histogram graph and audiometer
        if (!AppProfile.isUIHidden() && getActivity().getFragmentManager().findFragmentByTag(PlayerFragment.TAG) == null)
            showSurfaces();
        else
            hideSurfaces();

        // Hide zoom rocker
        if (mZoomRocker != null) {
            mZoomRocker.setVisibility(!AppProfile.isHideZoomRocker() ? View.VISIBLE : View.GONE);

            // Top Margin
            int marginTop = PixelUtil.dpToPx(getActivity(), 50);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mZoomRocker.getLayoutParams();
            // The top margin is 50 dp in landscape and 150 dp otherwise. The params object is
            // changed in place and the view is then invalidated.
            params.topMargin = AppProfile.isLandscapeOrientation() ? marginTop : marginTop*3;

            mZoomRocker.invalidate();
        }
    }

    /**
     * Check if the reticle is inside the bounds and if not it will be automatically relocated.
     * @param trigger if set to true will send the new reticle position to the camera thread to update the focus and exposure.
     */
    public void checkReticlesBounds(boolean trigger) {
        // With trigger false, the focus reticle is skipped entirely and the exposure reticle is
        // sent to the camera only if it is already in bounds. With trigger true, out-of-bounds
        // reticles glide back inside and are then sent.
        checkReticleBounds(mExposureReticle, trigger);
        checkReticleBounds(mFocusReticle, trigger);
    }

    /**
     * The first call, before any position has been saved, records the current positions and runs
     * the bounds check. Later calls animate both reticles over 500 ms from where they are to their
     * saved fractional positions, then run the bounds check with the same trigger.
     */
    private void updateReticlesPosition(boolean trigger) {
        if (mExposureReticle != null) {
            if (mExpRetPos == null) {
                saveReticlesPosition();
                checkReticlesBounds(trigger);
            }
            else {
                final PointF iExpRet = new PointF(mExposureReticle.getX(), mExposureReticle.getY());
                final PointF iFocRet = new PointF(mFocusReticle.getX(), mFocusReticle.getY());

                // A running animation is cancelled with its listeners removed, so its end handler
                // does not run a bounds check with an older trigger value.
                if (mReticleAnimator != null) {
                    mReticleAnimator.removeAllListeners();
                    mReticleAnimator.cancel();
                }
                else {
                    mReticleAnimator = ValueAnimator.ofFloat(0, 1);
                }

                mReticleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        // Linear interpolation toward the saved fraction times the current layout
                        // size. A saved x of 0.5, a width of 1920 and a start of 400 give 680 at
                        // fraction 0.5 and 960 at the end.
                        mExposureReticle.setX(iExpRet.x + (mExpRetPos.x * mScreenContentLayout.getWidth() - iExpRet.x) * valueAnimator.getAnimatedFraction());
                        mExposureReticle.setY(iExpRet.y + (mExpRetPos.y * mScreenContentLayout.getHeight() - iExpRet.y) * valueAnimator.getAnimatedFraction());
                        mFocusReticle.setX(iFocRet.x + (mFocRetPos.x * mScreenContentLayout.getWidth() - iFocRet.x) * valueAnimator.getAnimatedFraction());
                        mFocusReticle.setY(iFocRet.y + (mFocRetPos.y * mScreenContentLayout.getHeight() - iFocRet.y) * valueAnimator.getAnimatedFraction());
                    }
                });
                mReticleAnimator.setDuration(500);
                mReticleAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        checkReticlesBounds(trigger);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                mReticleAnimator.start();
            }
        }
    }

    private void saveReticlesPosition() {
        // Creates the holders on first use. Both reticles are always saved together, whichever one
        // moved, so a later restore keeps them consistent.
        if (mExpRetPos == null) {
            mExpRetPos = new PointF();
        }
        if (mFocRetPos == null) {
            mFocRetPos = new PointF();
        }

        mExpRetPos.set(mExposureReticle.getX() / (float)mScreenContentLayout.getWidth(), mExposureReticle.getY() / (float)mScreenContentLayout.getHeight());
        mFocRetPos.set(mFocusReticle.getX() / (float)mScreenContentLayout.getWidth(), mFocusReticle.getY() / (float)mScreenContentLayout.getHeight());
    }

    public void updateOverlay() {
        // Copies the crop, aspect ratio and thirds-grid settings from the profiles into the
        // overlay view. Nothing is done if the view is not found.
        OverlayView overlayView = (OverlayView)getActivity().findViewById(R.id.overlay_view);

        if (overlayView != null) {
            overlayView.setCrop(VideoProfile.getCropSource(), false);
            overlayView.setRatio(VideoProfile.getAspectRatio().getRatio(), false, false);
            overlayView.setShowGrid(AppProfile.getThirdsGuide(), true);
        }
    }

    /**
     * Show audiometer, histogram
     * */
    public void showSurfaces()
    {
        // The audiometer first receives the preview state and whether gain can be adjusted. Gain
        // is only available outside constrained high-speed mode.
        if (mAudiometer != null) {
            mAudiometer.setPreviewActive(AppProfile.isPreviewActive());
            mAudiometer.setAudioGainAvailable(!CameraThread.isConstrainedHighSpeed());
        }

        // If there is no preview active then hide histogram and show timecode and medallion text
        if (!AppProfile.isPreviewActive()) {
            // With no preview, the histogram is forced back to state 0, the waveform surface is
            // hidden and the medallion text returns. The timecode returns only in landscape.
            Histogram.setHistogramState(0);

            mWaveformSurface.setVisibility(View.GONE);
            if (AppProfile.isLandscapeOrientation()) {
                mChronometer.setVisibility(View.VISIBLE);
            }
            mMedallionText.setVisibility(View.VISIBLE);
        }

        if (!AppProfile.isUIHidden()) {
            // Check if histogram is enabled and the layout is in landscape orientation
            if (Histogram.getHistogramState() != 0 && AppProfile.isLandscapeOrientation()) {
                // With the histogram on in landscape, the histogram surface takes the audiometer's
                // place.
                if (mAudiometer != null) {
                    mAudiometer.setVisibility(View.GONE);
                }

                if (mWaveformSurface != null) {
                    mWaveformSurface.setVisibility(View.GONE);
                    mWaveformSurface.setVisibility(View.VISIBLE);
                }
            }
            // Otherwise the histogram is not displayed and audiometer can be shown if audio recording is active
            else {
                // The audiometer is hidden when the capture rate differs from the playback rate
                if (mAudiometer != null) {
                    // The meter needs audio recording on and equal capture and playback rates. For
                    // example, capturing at 120 and playing at 30 hides it even while audio is
                    // recorded.
                    mAudiometer.setVisibility(AudioProfile.getRecordAudio()
                            && VideoProfile.getCaptureRate() == VideoProfile.getPlaybackRate() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * Hide audiometer, histogram
     * */
    public void hideSurfaces()
    {
        // The null checks let this run before configureUI has found the views.
        if (mAudiometer != null) {
            mAudiometer.setVisibility(View.GONE);
        }

        if (mWaveformSurface != null) {
            mWaveformSurface.setVisibility(View.GONE);
        }
    }

    private void onScreenContentClicked() {
        // With any fragment on the back stack, a tap acts as back (unless the activity is
        // finishing) and does nothing else.
        if (this.getFragmentManager().getBackStackEntryCount() >= 1) {
            if(!this.getActivity().isFinishing())
                this.getActivity().onBackPressed();
            return;
        }

        // Whether to hide or show is decided by the content layout's alpha being exactly 1.0, so a
        // tap during a fade counts as a request to show.
        if (AppProfile.isTapToHideUI()) {
            AnimatorSet selectedAnimator = new AnimatorSet();
            ObjectAnimator[] list;
            if (mScreenContentLayout.getAlpha() == 1.0f) {
                AppProfile.setUIHidden(true);

                hideSurfaces();

                // The animation list has one entry (the content fade) or three when reticles are
                // hidden too. Slot 0 is filled last in both cases.
                list = new ObjectAnimator[1];
                if (AppProfile.isTapToHideReticles()) {
                    list = new ObjectAnimator[3];
                    if (CameraThread.getExposureMode() != 1) {
                        // Outside mode 1, a reticle fades from 1 if the supported modes include
                        // the value 4 and from 0 otherwise. In mode 1, the arc slider fades out
                        // from its current alpha.
                        list[1] = Animations.alphaAnimation(mExposureReticle, CameraThread.getAutoExposureManager().getSupportedAEModes().contains(Integer.valueOf(4)) ? 1.0f : 0.0f, 0.0f, true, 1.0f);
                    }
                    else {
                        list[1] = Animations.alphaAnimation(exposureArcSlider, exposureArcSlider.getAlpha(), 0.0f, true, 1.0f);
                    }

                    if (CameraThread.getFocusMode() != 1) {
                        list[2] = Animations.alphaAnimation(mFocusReticle, CameraThread.getAutoFocusManager().getSupportedAFModes().contains(Integer.valueOf(4)) ? 1.0f : 0.0f, 0.0f, true, 1.0f);
                    }
                    else {
                        list[2] = Animations.alphaAnimation(focusArcSlider, focusArcSlider.getAlpha(), 0.0f, true, 1.0f);
                    }
                }

                list[0] = Animations.alphaAnimation(mScreenContentLayout, 1.0f, 0.0f, true, 1.0f);
            }
            else {
                AppProfile.setUIHidden(false);

                showSurfaces();

                list = new ObjectAnimator[1];
                if (AppProfile.isTapToHideReticles()) {
                    list = new ObjectAnimator[3];
                    if (CameraThread.getExposureMode() != 1) {
                        list[1] = Animations.alphaAnimation(mExposureReticle, 0.0f, CameraThread.getAutoExposureManager().getSupportedAEModes().contains(Integer.valueOf(4)) ? 1.0f : 0.0f, true, 1.0f);
                    }
                    else {
                        // When shown again, an arc slider returns to full alpha only if the camera
                        // features report manual exposure (or manual focus) support.
                        list[1] = Animations.alphaAnimation(exposureArcSlider, 0.0f, CameraThread.getCameraFeatures().isManualExposureSupported() ? 1.0f : 0.0f, true, 1.0f);
                    }

                    if (CameraThread.getFocusMode() != 1) {
                        list[2] = Animations.alphaAnimation(mFocusReticle, 0.0f, CameraThread.getAutoFocusManager().getSupportedAFModes().contains(Integer.valueOf(4)) ? 1.0f : 0.0f, true, 1.0f);
                    }
                    else {
                        list[2] = Animations.alphaAnimation(focusArcSlider, 0.0f, CameraThread.getCameraFeatures().isManualFocusSupported() ? 1.0f : 0.0f, true, 1.0f);
                    }
                }

                list[0] = Animations.alphaAnimation(mScreenContentLayout, 0.0f, 1.0f, true, 1.0f);
            }

            selectedAnimator.playTogether(list);
            selectedAnimator.start();

            mExposureReticle.bringToFront();
            mFocusReticle.bringToFront();
        }
        else {
            // Without tap-to-hide, a tap leaves manual control. If both modes are 1, it goes
            // through onManualControlsClicked, which also flips the manual-controls button. If
            // only one is 1, that one is set to mode 3, with focus checked first.
            if (CameraThread.isCameraStateAvailable()) {
                if (CameraThread.getFocusMode() == 1 && CameraThread.getExposureMode() == 1) {
                    onManualControlsClicked(getManualControlButton());
                }
                else {
                    if (CameraThread.getFocusMode() == 1) {
                        setFocusMode(3);
                    }
                    else if (CameraThread.getExposureMode() == 1) {
                        setExposureMode(3);
                    }
                }
            }
        }
    }

    private View getRecButtonView() {
        return this.getActivity().findViewById(R.id.rec_button);
    }

    public void onClickRecButton(final View view) {
        handleOnClickRecButton(view, false);
    }

    public void callOnClickRecButton(boolean force) {
        handleOnClickRecButton(getRecButtonView(), force);
    }

    /**
     * Unforced taps within 3000 ms of the last accepted start or stop are dropped. After a start
     * accepted at t=10000 ms, the next tap counts from t=13000, or from t=14500 when
     * VideoProfile.isHSFPS() moved the stamp 1500 ms ahead.
     */
    private void handleOnClickRecButton(final View view, boolean force) {
        // Ignore clicks too close to the previous start or stop unless forced
        if (!force && System.currentTimeMillis() - mRecordButtonClickedTS < MIN_RECORDING_TIME_MILLISECONDS) return;

        // With stitching on and the button selected, a tap toggles activated to pause or resume,
        // and the chronometer follows only if it is enabled. Pause and resume do not update the
        // lockout timestamp.
        if (AppProfile.isStitchRecordedFootage() && view.isSelected()) {
            view.setActivated(!view.isActivated());

            if (view.isActivated()) {
                ((CalmezoActivity)getActivity()).pauseRecording();
                if (mChronometer.isEnabled()) {
                    mChronometer.pause();
                }
            }
            else {
                ((CalmezoActivity)getActivity()).resumeRecording();
                if (mChronometer.isEnabled()) {
                    mChronometer.resume();
                }
            }
        }
        else {
            // The selection flips only if the activity accepted the start or stop, so the button's
            // selected state follows the recording state.
            if (startStopRecording(!view.isSelected())) {
                mRecordButtonClickedTS = System.currentTimeMillis();

                if (VideoProfile.isHSFPS()) mRecordButtonClickedTS += 1500L;

                view.setSelected(!view.isSelected());
            }
        }
    }

    /**
     * Start or stop recording
     * @param start to start recording
     * @return TRUE if the start or stop operation was successful
     * */
    private boolean startStopRecording(boolean start)
    {
        // The result is false only when the activity refuses the start or stop. Any other path
        // returns true once the animations start.
        boolean success;

        // A previous record animation that has started is ended with its listeners removed, so the
        // new fades below set the buttons' final state.
        if (recordAnimator != null && recordAnimator.isStarted()) {
            recordAnimator.removeAllListeners();
            recordAnimator.end();
        }

        recordAnimator = new AnimatorSet();
        if (start) {
            success = ((CalmezoActivity)getActivity()).startRecording();
            // A refused start returns before the chronometer or any animation is touched.
            if (!success) return false;

            this.mChronometer.start();

            // Starting fades the settings and library buttons out. In portrait the chronometer
            // fades from 0 to 1; in landscape it animates from its current alpha to that same
            // value. The flag argument is false when the histogram is shown in landscape.
            this.recordAnimator.playTogether(
                    Animations.alphaAnimation(this.settingButton, this.settingButton.getAlpha(), 0.0f, false, 1.0f),
                    Animations.alphaAnimation(this.libraryButton, this.libraryButton.getAlpha(), 0.0f, false, 1.0f),
                    Animations.alphaAnimation(mChronometer, !AppProfile.isLandscapeOrientation() ? 0.0f : this.mChronometer.getAlpha(), !AppProfile.isLandscapeOrientation() ? 1.0f : this.mChronometer.getAlpha(),
                            Histogram.getHistogramState() != 0 && AppProfile.isLandscapeOrientation() ? false : true, 1.0f)
            );
        } else {
            success = ((CalmezoActivity)getActivity()).stopRecording();
            if (!success) return false;

            if (this.mChronometer.isEnabled()) this.mChronometer.stop();

            // Stopping fades the settings and library buttons back to 1. In portrait the
            // chronometer goes from 1 to 0; in landscape its alpha is kept.
            this.recordAnimator.playTogether(
                    Animations.alphaAnimation(this.settingButton, this.settingButton.getAlpha(), 1.0f, true, 1.0f),
                    Animations.alphaAnimation(this.libraryButton, this.libraryButton.getAlpha(), 1.0f, true, 1.0f),
                    Animations.alphaAnimation(mChronometer, !AppProfile.isLandscapeOrientation() ? 1.0f : this.mChronometer.getAlpha(), AppProfile.isLandscapeOrientation() ? this.mChronometer.getAlpha() : 0.0f,
                            Histogram.getHistogramState() != 0 && AppProfile.isLandscapeOrientation() ? false : true, 1.0f)
            );
        }

        // Start animations
        this.recordAnimator.start();

        return true;
    }

    public void onSettingClicked(View view) {
        // Ignored while a record animation is running. Otherwise it toggles: the settings fragment
        // is added on the main layout with a back-stack entry, or the back stack is popped if the
        // fragment is already present.
        if(this.recordAnimator == null || !this.recordAnimator.isRunning()) {
            if(!(this.getActivity().getFragmentManager().findFragmentByTag(SettingFragment.TAG) != null)) {
                SettingFragment settingFragment = new SettingFragment();
                FragmentTransaction transaction = this.getActivity().getFragmentManager().beginTransaction();
                transaction.add(R.id.main_layout, settingFragment, SettingFragment.TAG);
                transaction.addToBackStack(null);
                transaction.commit();
            }
            else this.getActivity().getFragmentManager().popBackStack();
        }
    }

    public void updateFPSandResolution() {
        String fpsNum;
        String fpsText;
        String resNum;
        String resText;

        // Timelapse shows "TL". When playback and capture rates differ it shows "FFX" with no
        // unit; otherwise it shows the capture rate through the integer format with the fps
        // string.
        if (VideoProfile.isTimelapseEnabled()) {
            fpsNum = "TL";
            fpsText = "";
        }
        else {
            fpsText = VideoProfile.getPlaybackRate() != VideoProfile.getCaptureRate() ? "" : getString(R.string.fps);
            fpsNum = VideoProfile.getPlaybackRate() != VideoProfile.getCaptureRate() ? "FFX" : String.format(this.getActivity().getString(R.string.integer_placeholder), VideoProfile.getCaptureRate());
        }

        // A match on width or height picks the label, tested from largest down. So 1920x1152 reads
        // "2K" because height 1152 is tested before width 1920, 1440x1080 reads "1080P", and any
        // size matching nothing reads "540P".
        if (VideoProfile.getVideoRecorderSize().getWidth() == 3840 || VideoProfile.getVideoRecorderSize().getHeight() == 2160) {
            resNum = "4";
            resText = "K";
        } else if (VideoProfile.getVideoRecorderSize().getWidth() == 3264 || VideoProfile.getVideoRecorderSize().getHeight() == 1836) {
            resNum = "3";
            resText = "K";
        } else if (VideoProfile.getVideoRecorderSize().getWidth() == 2048 || VideoProfile.getVideoRecorderSize().getHeight() == 1152) {
            resNum = "2";
            resText = "K";
        } else if (VideoProfile.getVideoRecorderSize().getWidth() == 1920 || VideoProfile.getVideoRecorderSize().getHeight() == 1080) {
            resNum = "1080";
            resText = "P";
        } else if (VideoProfile.getVideoRecorderSize().getWidth() == 1280 || VideoProfile.getVideoRecorderSize().getHeight() == 720) {
            resNum = "720";
            resText = "P";
        } else {
            resNum = "540";
            resText = "P";
        }

        if (mMedallionText != null) {
            mMedallionText.setText(resNum, resText, fpsNum, fpsText);
        }

        // Refresh chronometer text
        if (mChronometer != null) {
            mChronometer.invalidate();
        }
    }

    public void updateBatteryHD(int batteryPercentage, int hdAvailable) {
        // Both inputs are percentages turned into fractions, so 75 becomes 0.75. The two views are
        // found in configureUI, so that must have run.
        mHD.setValue(hdAvailable / 100.f);
        mBattery.setValue(batteryPercentage / 100.f);
    }

    // region Exposure
    /***
     * Toggles the exposure mode when the exposure reticle is tapped.
     */
    public void onExposureReticleClicked() {
        // Does nothing when no camera handler exists. Message 17 carries the requested mode in
        // arg1 and a Runnable that, wherever it runs, posts updateReticlesAndArcsUI to the UI
        // thread.
        CameraThread.CameraHandler cameraHandler = CameraThread.getCameraHandler();
        if (cameraHandler != null) {
            final Runnable updateUI = new Runnable() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateReticlesAndArcsUI(false);
                        }
                    });
                }
            };

            // Toggles between modes 2 and 3: mode 2 (with camera state available) requests 3, and
            // anything else requests 2.
            int controlType = CameraThread.isCameraStateAvailable() && CameraThread.getExposureMode() == 2 ? 3 : 2;
            Message message = cameraHandler.obtainMessage(17, controlType, -1, updateUI);
            cameraHandler.sendMessage(message);
        }
    }

    public void onExposurePullPointClicked(boolean isZeroValueSelected) {
        exposureArcSlider.goToMark(!isZeroValueSelected);
    }

    public void onExposureArcSliderAdvance(boolean isPushed, boolean upOrRightPressed) {
        exposureArcSlider.advance(isPushed, upOrRightPressed);
    }
    // endregion

    // region Focus
    public void onFocusReticleClicked() {
        CameraThread.CameraHandler cameraHandler = CameraThread.getCameraHandler();
        if (cameraHandler != null) {
            Runnable updateFocus = new Runnable() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateReticlesAndArcsUI(false);
                        }
                    });
                }
            };

            // Same toggle as the exposure reticle, using the focus mode and message 16.
            int controlType = CameraThread.isCameraStateAvailable() && CameraThread.getFocusMode() == 2 ? 3 : 2;
            Message message = cameraHandler.obtainMessage(16, controlType, -1, updateFocus);
            cameraHandler.sendMessage(message);
        }
    }

    public void onFocusPullPointClicked(boolean isZeroValueSelected) {
        focusArcSlider.goToMark(!isZeroValueSelected);
    }

    public void onFocusArcSliderAdvance(boolean isPushed, boolean upOrLeftPressed) {
        focusArcSlider.advance(isPushed, upOrLeftPressed);
    }
    // endregion

    private void setReticleListeners(final Point lRealScreenSize) {
        // Each control is set up only once. The null checks make repeated calls skip views that
        // are already wired, and the label and manual-controls button are looked up again each
        // time.
        mCurrentValueLabel = (TextView) this.getActivity().findViewById(R.id.current_manual_values_label);
        mManualExpFocButton = (AssetStyleKitIcon) this.getActivity().findViewById(R.id.manual_exp_foc_button);

        // region Exposure
        if (mExposureReticle == null) {
            mExposureReticle = (AssetStyleKitIcon) this.getActivity().findViewById(R.id.exposure_reticle);
            RelativeLayout.LayoutParams exposureReticleParams = (RelativeLayout.LayoutParams) mExposureReticle.getLayoutParams();
            // Reticles are square, 0.20 of display height (216 px at 1080). The position-sending
            // code relies on this when it uses width for both centre offsets.
            exposureReticleParams.width = (int) Math.floor(lRealScreenSize.y * RETICLE_H);
            exposureReticleParams.height = (int) Math.floor(lRealScreenSize.y * RETICLE_H);
            mExposureReticle.setLayoutParams(exposureReticleParams);

            final GestureDetector expRetGD = new GestureDetector(getActivity(), new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent motionEvent) {
                    // While the reticle is hidden, the DOWN event is not consumed by the detector,
                    // so no tap, drag or long press begins on it.
                    return mExposureReticle.getVisibility() == View.VISIBLE;
                }

                @Override
                public void onShowPress(MotionEvent motionEvent) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    onExposureReticleClicked();
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // Centres the reticle under the finger using raw screen coordinates, then
                    // saves both reticles as layout fractions.
                    mExposureReticle.setX(e2.getRawX() - mExposureReticle.getWidth() / 2);
                    mExposureReticle.setY(e2.getRawY() - mExposureReticle.getHeight() / 2);

                    saveReticlesPosition();

                    return true;
                }

                @Override
                public void onLongPress(MotionEvent motionEvent) {
                    // A long press requests exposure mode 1. updateReticlesAndArcsUI then brings
                    // in the exposure arc slider and fades the reticle out.
                    setExposureMode(1);
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return false;
                }
            }, null);

            mExposureReticle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    boolean result = expRetGD.onTouchEvent(motionEvent);

                    // In constrained high speed mode the bounds are only checked on release
                    if (motionEvent.getAction() != MotionEvent.ACTION_UP && CameraThread.isConstrainedHighSpeed())
                        return result;

                    // Outside constrained high-speed mode, every event runs the bounds check. With
                    // animate false, an in-bounds reticle is sent to the camera immediately, so
                    // dragging updates the camera continuously. On release (ACTION_UP), an
                    // out-of-bounds reticle glides back and is sent at the end.
                    checkReticleBounds(mExposureReticle, motionEvent.getAction() == MotionEvent.ACTION_UP);

                    return result;
                }
            });
        }

        if (exposureArcSlider == null) {
            exposureArcSlider = (ArcSliderLayout) this.getActivity().findViewById(R.id.exposure_arc_slider);
            exposureArcSlider.setListener(new ArcSlider.ArcSliderListener() {
                @Override
                public void onArcSliderValueChangedListener(float normalizedValue) {
                    // Manual path: selection 0 (ISO locked) drives exposure time linearly,
                    // selection 1 (shutter locked) drives ISO, and no selection drives the
                    // exposure index. It returns early when a controller exists without a manual
                    // exposure manager.
                    if (CameraThread.canUseManualExposure()) {
                        if (CameraThread.getCameraController() != null && CameraThread.getManualExposureManager() == null)
                            return;

                        boolean lockISO = exposureArcSlider.getSelected() == 0;
                        boolean lockShutter = exposureArcSlider.getSelected() == 1;

                        if (lockISO || lockShutter) {
                            if (lockISO && !lockShutter) {
                                CameraThread.getManualExposureManager().setNormalizedTargetExposureTime(normalizedValue);
                            } else if (!lockISO) {
                                // The curve 1 - sqrt(1 - n) spreads the lower ISO values over more
                                // of the slider, so n = 0.75 maps to 0.5. A negative result is
                                // clamped to 0. updateExposureArc applies the inverse 1 - (1 -
                                // x)^2, mapping 0.5 back to 0.75.
                                float value = (float) (1.0 - Math.sqrt(1.0f - normalizedValue));
                                if (value < 0) value = 0;

                                CameraThread.getManualExposureManager().setNormalizedTargetISO(value);

                                // Update iso range
                                updateISORangeSelector();
                            }
                        } else {
                            float value = (float) (1.0 - Math.sqrt(1.0f - normalizedValue));
                            if (value < 0) value = 0;

                            CameraThread.getManualExposureManager().setNormalizedTargetExposureIndex(value);
                        }
                    } else {
                        if (CameraThread.getCameraController() != null && CameraThread.getAutoExposureManager() == null)
                            return;

                        // Auto path: compensation maps n onto the float EV range, so -2..2 with n
                        // = 0.25 gives -1.0. The label maps n onto the integer compensation range
                        // and truncates, so -12..12 gives "EV -6".
                        Range<Float> exposureCompensationRange = CameraThread.getCameraFeatures().getExposureEVRange();
                        CameraThread.getAutoExposureManager().setExposureCompensation(normalizedValue * (exposureCompensationRange.getUpper() - exposureCompensationRange.getLower()) + exposureCompensationRange.getLower());

                        Range<Integer> evR = CameraThread.getCameraFeatures().getExposureCompensationRange();
                        showLabel(getString(R.string.ev) + " " + (int) (normalizedValue * (evR.getUpper() - evR.getLower()) + evR.getLower()));
                    }

                    // Labels are refreshed unrounded after every slider change, in both manual and
                    // auto paths.
                    updateExposureLabels(false);
                }

                @Override
                public void onArcSliderDown() {
                    // Zebra stripes are shown only while the exposure slider is held down.
                    LiveAnalytics.showZebraStripes();
                }

                @Override
                public void onArcSliderUp() {
                    LiveAnalytics.hideZebraStripes();
                }
            }, new ArcSliderLayout.TabSliderViewListener() {
                @Override
                public void onSpeedChanged(float value) {
                    exposureArcSlider.setSpeed(value);
                    showLabel(getString(R.string.exposure_pull_speed) + " " + Math.round(exposureArcSlider.getSpeed()));
                }

                @Override
                public void onRangeChanged(float value) {
                    // Picks an ISO range from the dot slider value. With 3 active ranges, 0.5
                    // gives index 1, and 1.0 gives 3, which is clamped to 2. The target ISO
                    // becomes that range's upper bound, the arc animates to match, and the labels
                    // show the ISO plus one.
                    int numberOfRanges = CameraThread.getManualExposureManager().getActiveISORanges().size();
                    int range = (int) (numberOfRanges * value);
                    range = Math.max(0, Math.min(range, numberOfRanges - 1));

                    Range<Integer> currentRange = CameraThread.getManualExposureManager().getActiveISORanges().get(range);
                    CameraThread.getManualExposureManager().setTargetISO(currentRange.getUpper());
                    exposureArcSlider.goToNormalizedValue(updateExposureArc()).start();
                    updateExposureLabels(true);

                    if (range < CameraThread.getManualExposureManager().getActiveISORanges().size()) {
                        currentRange = CameraThread.getManualExposureManager().getActiveISORanges().get(range);
                        // The label shows the range's lower bound and its upper bound plus one,
                        // matching the rounded ISO shown by updateExposureLabels(true).
                        showLabel(getString(R.string.iso_range) + " " + String.valueOf(currentRange.getLower()) + " - " + (currentRange.getUpper() + 1));
                    }
                }

                @Override
                public void onTopSelected() {
                    // Selection 0 is labelled ISO locked here and selection 1 shutter locked in
                    // onBottomSelected. Any other selection gets the reciprocal label.
                    if (exposureArcSlider.getSelected() == 0) {
                        showLabel(getString(R.string.iso_locked));
                    }
                    else {
                        showLabel(getString(R.string.iso_shutter_reciprocal));
                    }
                }

                @Override
                public void onBottomSelected() {
                    if (exposureArcSlider.getSelected() == 1) {
                        showLabel(getString(R.string.shutter_locked));
                    }
                    else {
                        showLabel(getString(R.string.iso_shutter_reciprocal));
                    }
                }
            });
        }
        // endregion

        // region Focus
        if (mFocusReticle == null) {
            mFocusReticle = (AssetStyleKitIcon) this.getActivity().findViewById(R.id.focus_reticle);
            RelativeLayout.LayoutParams focusReticleParams = (RelativeLayout.LayoutParams) mFocusReticle.getLayoutParams();
            focusReticleParams.width = (int) Math.floor(lRealScreenSize.y * RETICLE_H);
            focusReticleParams.height = (int) Math.floor(lRealScreenSize.y * RETICLE_H);
            mFocusReticle.setLayoutParams(focusReticleParams);

            final GestureDetector focRetGD = new GestureDetector(getActivity(), new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent motionEvent) {
                    return mFocusReticle.getVisibility() == View.VISIBLE;
                }

                @Override
                public void onShowPress(MotionEvent motionEvent) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent motionEvent) {
                    onFocusReticleClicked();
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    mFocusReticle.setX(e2.getRawX() - mFocusReticle.getWidth() / 2);
                    mFocusReticle.setY(e2.getRawY() - mFocusReticle.getHeight() / 2);

                    saveReticlesPosition();

                    return false;
                }

                @Override
                public void onLongPress(MotionEvent motionEvent) {
                    setFocusMode(1);
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return false;
                }
            }, null);

            mFocusReticle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    boolean result = focRetGD.onTouchEvent(motionEvent);

                    // The bounds check runs only on a release the detector did not consume. A tap
                    // is consumed by onSingleTapUp and skips it, while the release that ends a
                    // drag reaches the check, which glides the reticle inside and then sends its
                    // position.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP && !result)
                        checkReticleBounds(mFocusReticle, motionEvent.getAction() == MotionEvent.ACTION_UP);

                    return result;
                }
            });
        }

        if (focusArcSlider == null) {
            focusArcSlider = (ArcSliderLayout) getActivity().findViewById(R.id.focus_zoom_arc_slider);
            focusArcSlider.setListener(new ArcSlider.ArcSliderListener() {
                @Override
                public void onArcSliderValueChangedListener(float normalizedValue) {
                    // Selection 0 sends message 6 with n mapped onto the focus distance range, so
                    // 0..10 with n = 0.3 gives 3.0. Any other selection sets zoom mapped onto the
                    // zoom range, so 1..8 with n = 0.5 gives 4.5.
                    if (CameraThread.getCameraController() == null || CameraThread.getManualFocusManager() == null)
                        return;

                    if (focusArcSlider.getSelected() == 0) {
                        Range<Float> focusDistanceRange = CameraThread.getManualFocusManager().getFocusDistanceRange();
                        CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(6, normalizedValue * (focusDistanceRange.getUpper() - focusDistanceRange.getLower()) + focusDistanceRange.getLower()));
                    } else {
                        Range<Float> zoomRatioRange = CameraThread.getZoomManager().getZoomRange();
                        CameraThread.getZoomManager().setZoom(normalizedValue * (zoomRatioRange.getUpper() - zoomRatioRange.getLower()) + zoomRatioRange.getLower());
                    }
                }

                @Override
                public void onArcSliderDown() {
                    // Focus peaking accompanies the slider only when focus, not zoom, is selected.
                    if (focusArcSlider.getSelected() == 0) {
                        LiveAnalytics.showFocusPeaking();
                    }
                }

                @Override
                public void onArcSliderUp() {
                    if (focusArcSlider.getSelected() == 0) {
                        LiveAnalytics.hideFocusPeaking();
                    }
                }
            }, new ArcSliderLayout.TabSliderViewListener() {
                @Override
                public void onSpeedChanged(float value) {
                    focusArcSlider.setSpeed(value);

                    showLabel(getString(R.string.focus_pull_speed) + " " + Math.round(focusArcSlider.getSpeed()));
                }

                @Override
                public void onRangeChanged(float value) {

                }

                @Override
                public void onTopSelected() {
                    Range<Float> fR = CameraThread.getManualFocusManager().getFocusDistanceRange();
                    // Moves the slider to the target focus distance divided by the span of the
                    // focus distance range before labelling it.
                    focusArcSlider.goToNormalizedValue(CameraThread.getManualFocusManager().getTargetFocusDistance() / (fR.getUpper() - fR.getLower())).start();
                    showLabel(getString(R.string.manual_focus));
                }

                @Override
                public void onBottomSelected() {
                    Range<Float> zR = CameraThread.getZoomManager().getZoomRange();
                    // Normalises the current zoom ratio within the zoom range, so 2.0 in 1..8
                    // gives about 0.14.
                    focusArcSlider.goToNormalizedValue((CameraThread.getZoomRatio() - zR.getLower()) / (zR.getUpper() - zR.getLower())).start();
                    showLabel(getString(R.string.manual_zoom));
                }
            });
        }
        // endregion

        // region Zoom
        if (mZoomRocker == null) {
            mZoomRocker = (ZoomRocker) this.getActivity().findViewById(R.id.zoom_rocker);
            RelativeLayout.LayoutParams zrParams = (RelativeLayout.LayoutParams)mZoomRocker.getLayoutParams();
            // The rocker is 0.07 of display width by 0.48 of display height, 134 by 518 px at
            // 1920x1080.
            zrParams.width = (int) (lRealScreenSize.x * ZOOM_ROCKER_W);
            zrParams.height = (int) (lRealScreenSize.y * ZOOM_ROCKER_H);
            zrParams.rightMargin = x3;
            mZoomRocker.setLayoutParams(zrParams);
            mZoomRocker.setZoomRockerListener(new ZoomRocker.ZoomRockerListener() {
                @Override
                public void onZoomRockerDragged(View view, float value) {
                    if (CameraThread.getCameraController() == null || CameraThread.getZoomManager() == null) return;

                    Range<Float> floatRange = CameraThread.getZoomManager().getZoomSpeedRange();
                    // Speed grows with the square of the distance from the centre value 0.5.
                    // Values 0.9 and 0.1 both give (0.4*2)^2 = 0.64 of the way from the slowest to
                    // the fastest speed, and 0.5 gives the slowest. Values above 0.5 zoom in;
                    // others zoom out.
                    float finalX = (float) Math.pow((Math.abs(value) - 0.5)*2.0f, 2);

                    float speed = floatRange.getLower() + finalX * (floatRange.getUpper() - floatRange.getLower());

                    CameraThread.getZoomManager().setZoomSpeed(speed);

                    if (value > 0.5f) {
                        CameraThread.getZoomManager().startZoomIn();
                    }
                    else {
                        CameraThread.getZoomManager().startZoomOut();
                    }
                }

                @Override
                public void onZoomRockerUp(View view) {
                    if (CameraThread.getCameraController() == null || CameraThread.getZoomManager() == null) return;

                    // Releasing stops the zoom; the speed set during the drag is not reset.
                    CameraThread.getZoomManager().stopZoom();
                }
            });
        }
        // endregion
    }

    private void updateISORangeSelector() {
        if (CameraThread.getManualExposureManager() != null) {
            // Places the dot slider at the index of the active range that contains the target ISO,
            // spread over 0..1. With 4 ranges, index 2 gives 0.667, and a single range gives 0. If
            // ranges overlap, the last one containing the ISO wins, and no match leaves the slider
            // where it is.
            int currentISO = CameraThread.getManualExposureManager().getTargetISO();
            List<Range<Integer>> activeRanges = CameraThread.getManualExposureManager().getActiveISORanges();

            for (int i = 0; i < activeRanges.size(); i++) {
                Range<Integer> range = activeRanges.get(i);

                if (range.contains(currentISO)) {
                    // Calculate normalized value
                    exposureArcSlider.setNormalizedDotSliderValue(activeRanges.size() > 1 ? (float) i / (activeRanges.size() - 1) : 0f);
                }
            }
        }
    }

    private void checkReticleBounds(final View view, boolean animate) {
        // Hidden reticles are neither moved nor sent to the camera.
        if (view.getVisibility() != View.VISIBLE) return;

        // The focus reticle is handled only when animate is true. The exposure reticle, when
        // already in bounds, is sent even with animate false, and when out of bounds with animate
        // false nothing happens at all.
        if (view == mFocusReticle && !animate) return;

        boolean moveReticle = false;

        float finalX = view.getX();
        float finalY = view.getY();

        if (view.getX() < mScreenContentLayout.getX()) {
            moveReticle = true;
            finalX = 0;
        }
        // Right or bottom overflow is clamped to the far edge minus the reticle size. With layout
        // x 0 and width 1920, a 216 px reticle at x 1800 ends at 2016 and moves to 1704.
        if (view.getX() + view.getWidth() > mScreenContentLayout.getX() + mScreenContentLayout.getWidth()) {
            moveReticle = true;
            finalX = mScreenContentLayout.getX() + mScreenContentLayout.getWidth() - view.getWidth();
        }

        if (view.getY() < mScreenContentLayout.getY()) {
            moveReticle = true;
            finalY = 0;
        }
        if (view.getY() + view.getHeight() > mScreenContentLayout.getY() + mScreenContentLayout.getHeight()) {
            moveReticle = true;
            finalY = mScreenContentLayout.getY() + mScreenContentLayout.getHeight() - view.getHeight();
        }

        if (moveReticle && animate) {
            final float initX = view.getX();
            final float initY = view.getY();
            final float xDiff = finalX - initX;
            final float yDiff = finalY - initY;

            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float)valueAnimator.getAnimatedValue();
                    view.setX(initX + xDiff * value);
                    view.setY(initY + yDiff * value);

                    // The position reaches the camera only on the final frame, and only while the
                    // session is open, not during the glide.
                    if (value == 1.f && !CameraThread.isSessionClosed()) {
                        if (view.equals(mExposureReticle)) {
                            sendToCameraExposureReticlePosition();
                        }
                        else {
                            sendToCameraFocusReticlePosition();
                        }
                    }
                }
            });
            valueAnimator.start();
        }
        else if (!moveReticle){
            if (view.equals(mExposureReticle)) {
                sendToCameraExposureReticlePosition();
            }
            else {
                sendToCameraFocusReticlePosition();
            }
        }
    }

    private float updateExposureArc() {
        float normValue = 0.0f;
        // Inverse of the slider listener: it reads the current camera or manager values and
        // returns a slider position. Auto mode maps compensation 0 in -12..12 to 0.5.
        if (!CameraThread.canUseManualExposure()) {
            Range<Integer> expCR = CameraThread.getCameraFeatures().getExposureCompensationRange();
            float currentExpComp = CameraThread.getAutoExposureManager().getCurrentExpComp();

            normValue = ((currentExpComp - expCR.getLower()) / (float) (expCR.getUpper() - expCR.getLower()));
        } else {
            boolean lockISO = exposureArcSlider.getSelected() == 0;
            boolean lockShutter = exposureArcSlider.getSelected() == 1;

            if (lockISO || lockShutter) {
                if (lockISO && !lockShutter) {
                    // ISO locked: the shutter's index in the exposure-time list divided by the
                    // list size, so index 5 of 20 values gives 0.25.
                    long shutter = CameraThread.getManualExposureManager().getTargetExposureTime();
                    int shutterIndex = CameraThread.getManualExposureManager().getExposureTimeValues().indexOf(shutter);

                    normValue = ((float) shutterIndex / (float) (CameraThread.getManualExposureManager().getExposureTimeValues().size()));
                } else if (!lockISO) {
                    Range<Integer> isoRange = CameraThread.getManualExposureManager().getISORange();
                    int iso = CameraThread.getManualExposureManager().getTargetISO();

                    // Shutter locked: ISO 400 in 100..1600 normalises to 0.2, and 1 - (0.8)^2
                    // gives 0.36.
                    float normalizedValue = ((float) (iso - isoRange.getLower()) / (float) (isoRange.getUpper() - isoRange.getLower()));
                    normValue = (float) (1.0 - Math.pow((1 - normalizedValue), 2));
                }
            } else {
                // Free mode: the exposure index is divided by 1000, so 500 gives 0.5, which
                // becomes 0.75 after the curve.
                float normalizedValue = ((float) CameraThread.getManualExposureManager().getCurrentExposureIndex() / 1000.f);
                normValue = (float) (1.0 - Math.pow((1 - normalizedValue), 2));
            }
        }

        return normValue;
    }

    public void updateExposureLabels(boolean rounded) {
        // Update manual control values
        if (CameraThread.getCameraController() != null && exposureArcSlider != null) {
            int iso;
            long exposureTime;
            // Auto mode shows the camera's live ISO and exposure time; manual mode shows the
            // manager's targets.
            if (!CameraThread.canUseManualExposure()) {
                iso = CameraThread.getISO();
                exposureTime = CameraThread.getExposureTime();
            } else {
                iso = CameraThread.getManualExposureManager().getTargetISO();
                exposureTime = CameraThread.getManualExposureManager().getTargetExposureTime();
            }

            // Inverse of exposure time
            int inverseExposure = (int) (1000000000L / exposureTime);

            // Exposure time is in nanoseconds: 20,000,000 ns shows "1/50", and long division
            // truncates 16,666,667 ns to "1/59". The time must be non-zero. With rounded true, the
            // ISO text is one above the value read.
            exposureArcSlider.setTexts("" + (rounded ? iso + 1 : iso),"1/" + inverseExposure);
        }
    }

    public void setAudiometerValue(float value) {
        if (mAudiometer != null) {
            mAudiometer.setCurrentValue(value);
        }
    }

    private void setFocusMode(int mode) {
        // Message 16 carries the mode in both arguments. The Runnable calls
        // updateReticlesAndArcsUI, which posts itself to the UI thread, so it may run on any
        // thread.
        CameraThread.CameraHandler cameraHandler = CameraThread.getCameraHandler();
        final Runnable action = new Runnable() {
            @Override
            public void run() {
                updateReticlesAndArcsUI(false);
            }
        };

        cameraHandler.sendMessage(cameraHandler.obtainMessage(16, mode, mode, action));
    }

    private void setExposureMode(int mode) {
        // Exposure mode 1 is refused in constrained high-speed mode, so a long press on the
        // exposure reticle cannot enter it there.
        if (mode == 1 && CameraThread.isConstrainedHighSpeed())
            return;

        CameraThread.CameraHandler cameraHandler = CameraThread.getCameraHandler();
        final Runnable action = new Runnable() {
            @Override
            public void run() {
                updateReticlesAndArcsUI(false);
            }
        };

        cameraHandler.sendMessage(cameraHandler.obtainMessage(17, mode, mode, action));
    }

    // region Manual controls
    public View getManualControlButton() {
        return this.getActivity().findViewById(R.id.manual_exp_foc_button);
    }

    public void onManualControlsClicked(View view) {
        CameraThread.CameraHandler cameraHandler = CameraThread.getCameraHandler();

        // The selection flips first and then decides the request: if now selected, message 20
        // carries 1 in both arguments, otherwise 3. The UI refresh follows through the attached
        // Runnable.
        view.setSelected(!view.isSelected());

        int controlType = view.isSelected() ? 1 : 3;

        cameraHandler.sendMessage(cameraHandler.obtainMessage(20,
                view.isSelected() ? 1 : 3, controlType, new Runnable() {
                    @Override
                    public void run() {
                        updateReticlesAndArcsUI(false);
                    }
                }));
    }
    // endregion

    public void updateReticlesAndArcsUI(final boolean triggerReticles) {
        // Work happens on the UI thread, and only while camera state is available and the exposure
        // slider exists. Arc sliders slide in or out and reticles and rocker fade to match the
        // modes; at the end, selection, visibility, labels, ISO dots and reticle positions are
        // finalised.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(CameraThread.isCameraStateAvailable()) {
                    if (exposureArcSlider != null) {
                        // Animate UI
                        int options = 5;

                        // The animator array has 5 base entries plus one for each control in mode
                        // 1: 7 when exposure and focus are both 1, 6 when one is, and 5 otherwise.
                        // Slots 5 and 6 hold slider value animations.
                        int swipeTranslation = getActivity().getResources().getDimensionPixelSize(R.dimen.manual_control_container_width);
                        AnimatorSet selectedAnimator = new AnimatorSet();

                        if (CameraThread.getFocusMode() == 1) {
                            options += 1;
                        }

                        if (CameraThread.getExposureMode() == 1) {
                            options += 1;
                        }

                        ValueAnimator[] animators = new ValueAnimator[options];

                        if (CameraThread.getExposureMode() == 1) {
                            // In mode 1 the exposure slider slides to x 0 and its reticle fades
                            // out. Otherwise the slider moves one container width past the left
                            // edge and the reticle fades in, with the flag true only if the camera
                            // reports AE regions.
                            animators[0] = Animations.translateAnimation(exposureArcSlider, "x", (int) exposureArcSlider.getX(), 0, 0.5f);
                            animators[1] = Animations.alphaAnimation(mExposureReticle, mExposureReticle.getAlpha(), 0.0f, false, 0.5f);
                        } else {
                            animators[0] = Animations.translateAnimation(exposureArcSlider, "x", (int) exposureArcSlider.getX(), -swipeTranslation, 0.5f);
                            animators[1] = Animations.alphaAnimation(mExposureReticle, mExposureReticle.getAlpha(), 1.0f, CameraThread.getCameraFeatures().getMaxAERegions() > 0, 0.5f);
                        }

                        if (CameraThread.getFocusMode() == 1) {
                            // In focus mode 1 the focus slider moves to the right edge (layout
                            // width minus container width), and the reticle and zoom rocker fade
                            // out. Otherwise the slider moves one container width past the right
                            // edge.
                            animators[2] = Animations.translateAnimation(focusArcSlider, "x", (int) focusArcSlider.getX(), mScreenContentLayout.getWidth() - swipeTranslation, 0.5f);
                            animators[3] = Animations.alphaAnimation(mFocusReticle, mFocusReticle.getAlpha(), 0.0f, false, 0.5f);
                            animators[4] = Animations.alphaAnimation(mZoomRocker, mZoomRocker.getAlpha(), 0.0f, false, 0.5f);
                        } else {
                            animators[2] = Animations.translateAnimation(focusArcSlider, "x", (int) focusArcSlider.getX(), mScreenContentLayout.getWidth() + swipeTranslation, 0.5f);
                            animators[3] = Animations.alphaAnimation(mFocusReticle, mFocusReticle.getAlpha(), 1.0f, CameraThread.getCameraFeatures().getMaxAFRegions() > 0, 0.5f);
                            animators[4] = Animations.alphaAnimation(mZoomRocker, mZoomRocker.getAlpha(), 1.0f, !AppProfile.isHideZoomRocker(), 0.5f);
                        }

                        if (CameraThread.getZoomManager() != null) {
                            Range<Float> zoomRatioRange = CameraThread.getZoomManager().getZoomRange();
                            if (CameraThread.getFocusMode() == 1 && CameraThread.getExposureMode() == 1) {
                                // Slider targets are computed as in the tab listeners: focus
                                // distance over the range span or the normalised zoom ratio, and
                                // updateExposureArc for exposure.
                                animators[5] = focusArcSlider.getSelected() == 0 ?
                                        focusArcSlider.goToNormalizedValue(CameraThread.getManualFocusManager().getTargetFocusDistance() / (CameraThread.getManualFocusManager().getFocusDistanceRange().getUpper() - CameraThread.getManualFocusManager().getFocusDistanceRange().getLower())) :
                                        focusArcSlider.goToNormalizedValue((CameraThread.getZoomRatio() - zoomRatioRange.getLower()) / (zoomRatioRange.getUpper() - zoomRatioRange.getLower()));
                                animators[6] = exposureArcSlider.goToNormalizedValue(updateExposureArc());
                            } else if (CameraThread.getFocusMode() == 1) {
                                animators[5] = focusArcSlider.getSelected() == 0 ?
                                        focusArcSlider.goToNormalizedValue(CameraThread.getManualFocusManager().getTargetFocusDistance() / (CameraThread.getManualFocusManager().getFocusDistanceRange().getUpper() - CameraThread.getManualFocusManager().getFocusDistanceRange().getLower())) :
                                        focusArcSlider.goToNormalizedValue((CameraThread.getZoomRatio() - zoomRatioRange.getLower()) / (zoomRatioRange.getUpper() - zoomRatioRange.getLower()));
                            } else if (CameraThread.getExposureMode() == 1) {
                                animators[5] = exposureArcSlider.goToNormalizedValue(updateExposureArc());
                            }
                        }

                        selectedAnimator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                                // At the start, each slider is made visible unless its mode is 2
                                // (the focus slider also needs manual focus support), so sliders
                                // are seen while they move.
                                if (CameraThread.getCameraFeatures() != null && CameraThread.isCameraStateAvailable()) {
                                    exposureArcSlider.setVisibility(CameraThread.getExposureMode() != 2 ? View.VISIBLE : View.INVISIBLE);
                                    focusArcSlider.setVisibility(!CameraThread.getCameraFeatures().isManualFocusSupported() || CameraThread.getFocusMode() == 2 ? View.INVISIBLE : View.VISIBLE);
                                }
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                if (CameraThread.getCameraController() == null || !CameraThread.isCameraStateAvailable())
                                    return;

                                if (CameraThread.getManualExposureManager() != null) {
                                    exposureArcSlider.setNumberOfDots(CameraThread.getManualExposureManager().getActiveISORanges().size());
                                }

                                mExposureReticle.setSelected(CameraThread.getExposureMode() != 2);
                                mFocusReticle.setSelected(CameraThread.getFocusMode() != 2);
                                mManualExpFocButton.setSelected(CameraThread.getExposureMode() == 1 && CameraThread.getFocusMode() == 1);

                                // Update manual control values
                                updateExposureLabels(false);

                                // Final visibility: a reticle shows only when its mode is not 1
                                // and the camera reports at least one AE or AF region. A slider
                                // shows only in mode 1, and the focus slider also needs manual
                                // focus support.
                                if (CameraThread.getCameraFeatures() != null && CameraThread.isCameraStateAvailable()) {
                                    mExposureReticle.setVisibility(CameraThread.getCameraFeatures().getMaxAERegions() > 0 && CameraThread.getExposureMode() != 1 ? View.VISIBLE : View.GONE);
                                    exposureArcSlider.setVisibility(CameraThread.getExposureMode() == 1 ? View.VISIBLE : View.INVISIBLE);
                                    mFocusReticle.setVisibility(CameraThread.getCameraFeatures().getMaxAFRegions() > 0 && CameraThread.getFocusMode() != 1 ? View.VISIBLE : View.GONE);
                                    focusArcSlider.setVisibility(CameraThread.getCameraFeatures().isManualFocusSupported() && CameraThread.getFocusMode() == 1 ? View.VISIBLE : View.INVISIBLE);
                                }

                                // Update iso range
                                updateISORangeSelector();

                                // Reticle positions are restored last, after visibility is
                                // settled, because checkReticleBounds skips reticles that are not
                                // visible.
                                updateReticlesPosition(triggerReticles);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {
                            }
                        });

                        selectedAnimator.playTogether(animators);
                        selectedAnimator.start();
                    }
                }
            }
        });
    }

    private void showLabel(String value) {
        // Shows a value in the shared label for the length of two chained alpha animations held at
        // 1, then hides the label. While it runs, an open analytics tray is made invisible and is
        // restored at the end.
        mCurrentValueLabel.setText(value);

        if (mLabelAnimator == null) {
            mLabelAnimator = new AnimatorSet();
            mLabelAnimator.playSequentially(Animations.alphaAnimation(mCurrentValueLabel, 1.f, 1.f, true, 1.f),
                    Animations.alphaAnimation(mCurrentValueLabel, 1.f, 1.f, true, 2.f)
            );

            final View analyticsButton = getActivity().findViewById(R.id.analytics_button);
            final View analyticsContainer = getActivity().findViewById(R.id.analytics_container);
            mLabelAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (analyticsButton != null && analyticsContainer != null && analyticsButton.isSelected()) {
                        analyticsContainer.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (analyticsButton != null && analyticsContainer != null && analyticsButton.isSelected()) {
                        analyticsContainer.setVisibility(View.VISIBLE);
                    }

                    mCurrentValueLabel.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {}

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        }

        // Calling again restarts the run. cancel also delivers onAnimationEnd, so the label and
        // tray are briefly reset before start hides the tray again.
        if (mLabelAnimator.isStarted()) mLabelAnimator.cancel();

        mLabelAnimator.start();
    }

    private void sendToCameraExposureReticlePosition() {
        Activity activity = getActivity();
        if (activity != null) {
            // ROTATION_270 is passed as upside down to the coordinate conversion. The zoom ratio
            // is passed only when the zoom manager type is 2; otherwise 1.0 is passed.
            boolean upsideDown = activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270;
            Point adjustedSize = Utils.fromScreenToCamera(upsideDown, mExposureReticle.getX() + mExposureReticle.getWidth() / 2, mExposureReticle.getY() + mExposureReticle.getWidth() / 2, mScreenContentLayout.getWidth(), mScreenContentLayout.getHeight(), CameraThread.getZoomManagerType() == 2 ? CameraThread.getZoomRatio() : 1.0f);

            // Message 10 carries the converted x in arg1 and y in arg2, and is not sent once the
            // session is closed.
            if (!CameraThread.isSessionClosed())
                CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(10, adjustedSize.x, adjustedSize.y));
        }
    }

    private void sendToCameraFocusReticlePosition() {
        Activity activity = getActivity();
        if (activity != null) {
            boolean upsideDown = activity.getWindowManager().getDefaultDisplay().getRotation() == Surface.ROTATION_270;
            Point adjustedSize = Utils.fromScreenToCamera(upsideDown, mFocusReticle.getX() + mFocusReticle.getWidth() / 2, mFocusReticle.getY() + mFocusReticle.getWidth() / 2, mScreenContentLayout.getWidth(), mScreenContentLayout.getHeight(), CameraThread.getZoomManagerType() == 2 ? CameraThread.getZoomRatio() : 1.0f);

            // Focus uses message 7 with the same argument layout and the same closed-session
            // check.
            if (!CameraThread.isSessionClosed())
                CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(7, adjustedSize.x, adjustedSize.y));
        }
    }

    public void triggerFocus() {
        // The check on mFocusReticle makes this a no-op before setReticleListeners has run.
        if (mFocusReticle != null) {
            sendToCameraFocusReticlePosition();
        }
    }

    // region Color panel
    public void onColorPanelClicked(View view) {
        // Toggles the panel: pops the back stack if it is present. Opening also needs an open
        // session and available camera state, while settings and library instead wait for the
        // record animation.
        if (this.getActivity().getFragmentManager().findFragmentByTag(ColorPanelFragment.TAG) != null) {
            this.getActivity().getFragmentManager().popBackStack();
        } else {
            if (CameraThread.isSessionClosed() || !CameraThread.isCameraStateAvailable()) return;
            ColorPanelFragment colorPanelFragment = new ColorPanelFragment();
            FragmentTransaction transaction = this.getActivity().getFragmentManager().beginTransaction();
            transaction.add(R.id.main_layout, colorPanelFragment, ColorPanelFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
    // endregion

    // region Library
    public void onLibraryClicked(View view) {
        // If there is any record animation running then don't open library fragment
        if (this.recordAnimator == null || !this.recordAnimator.isRunning()) {
            if (!(this.getActivity().getFragmentManager().findFragmentByTag(LibraryFragment.TAG) != null)) {
                LibraryFragment libraryFragment = new LibraryFragment();
                FragmentTransaction transaction = this.getActivity().getFragmentManager().beginTransaction();
                transaction.add(R.id.main_layout, libraryFragment, LibraryFragment.TAG);
                transaction.addToBackStack(null);
                transaction.commit();
            } else this.getActivity().getFragmentManager().popBackStack();
        }
    }
    // endregion

    // region Analytics
    public void onAnalyticsClicked(View view) {
        LinearLayout analyticsContainer = (LinearLayout) this.getActivity().findViewById(R.id.analytics_container);

        // The selection is flipped last, so this branch reads the state from before the tap.
        // Selected fades the tray out and sets mode 0, unselected fades it in and sets mode 5, and
        // the activity is notified either way.
        if (view.isSelected()) {
            Animations.alphaAnimation(analyticsContainer, 1.f, 0.f, false, 1.f).start();
            LiveAnalytics.changeMode(0);
        } else {
            Animations.alphaAnimation(analyticsContainer, 0.f, 1.f, true, 1.f).start();
            LiveAnalytics.changeMode(5);
        }

        ((CalmezoActivity)getActivity()).onCurveAndColorPanelUpdated();

        view.setSelected(!view.isSelected());
    }

    public void onAnalyticsFilterClicked(View view) {
        // The previous selection is read before the four filter buttons are cleared. Tapping the
        // active filter therefore turns filtering off with mode 5, and tapping another filter
        // selects it.
        boolean changeSelection = !view.isSelected();

        // Unselect all buttons first, then select the correct one
        this.getActivity().findViewById(R.id.zebra_filter_button).setSelected(false);
        this.getActivity().findViewById(R.id.clipping_filter_button).setSelected(false);
        this.getActivity().findViewById(R.id.false_color_filter_button).setSelected(false);
        this.getActivity().findViewById(R.id.focus_peaking_filter_button).setSelected(false);

        if (changeSelection) {
            // The view tag picks the mode: "zebra" gives 3, "clipping" gives 1, "falseColor" gives
            // 2, and any other tag gives 4.
            String value = view.getTag().toString();
            int processorMode;
            switch (value) {
                case "zebra":
                    processorMode = 3;
                    break;
                case "clipping":
                    processorMode = 1;
                    break;
                case "falseColor":
                    processorMode = 2;
                    break;
                default:
                    processorMode = 4;
                    break;
            }

            LiveAnalytics.changeMode(processorMode);

            view.setSelected(true);
        }
        else {
            LiveAnalytics.changeMode(5);
        }

        ((CalmezoActivity)getActivity()).onCurveAndColorPanelUpdated();
    }
    // endregion
}
