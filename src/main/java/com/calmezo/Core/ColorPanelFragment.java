/*
 * Builds and drives a camera colour panel with three tabs: white balance, tone mapping and colour
 * behaviour. Each tab inflates its own layout into a shared container and sizes every child from
 * fractions of the container size captured in onStart. It then wires listeners that write into the
 * static state of CurveAndColorPanel or post messages to CameraThread's handler. switchPanel fades
 * out and removes the previous tab, and the mSwitchingPanel flag blocks further tab clicks until
 * that fade ends. While the white balance tab is attached, a self-restarting 500 ms animation
 * pulls the shown temperature and tint towards the camera's reported values, and histogram
 * TextureViews register their Surfaces with the histogram processor while their textures exist.
 */
package com.calmezo.Core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Size;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.calmezo.CustomViews.AssetStyleKitIcon;
import com.calmezo.CustomViews.BottomBorderWithAnchor;
import com.calmezo.CustomViews.CircleSlider;
import com.calmezo.CustomViews.CircleSwitch;
import com.calmezo.CustomViews.CustomFontTextView;
import com.calmezo.CustomViews.CalmezoDialog;
import com.calmezo.CustomViews.HistogramTextureView;
import com.calmezo.CustomViews.MoreInfoPanel;
import com.calmezo.CustomViews.ResetButton;
import com.calmezo.CustomViews.ThreeThumbSlider;
import com.calmezo.CustomViews.ToneCurveButton;
import com.calmezo.CustomViews.TwoDimenSlider;
import com.calmezo.CustomViews.WBSlider;
import com.calmezo.Features.CurveAndColorPanel;
import com.calmezo.Features.Histogram;
import com.calmezo.IAP.IabHelper;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Utils.Animations;
import com.prirevex.alpha.R;
import com.prirevex.alpha.databinding.ColorPanelFragmentBinding;

/**
 * Holds no colour values of its own: temperature, tint, curve, boosts and corrections all live
 * behind CurveAndColorPanel's static getters and setters, so a tab rebuilt after switching shows
 * the values left by the previous visit. The views referenced by the fields below belong to
 * whichever tab layout was inflated most recently.
 */
public class ColorPanelFragment extends Fragment {

    public static final String TAG = ColorPanelFragment.class.getSimpleName();

    //UI fields
    private ViewGroup visiblePanel;
    /**
     * Checked by wbAnimationRunnable; once this view is no longer attached to the window, for
     * example after switchPanel removes it, the animation loop stops restarting.
     */
    private RelativeLayout wbPanel;

    //white balance UI fields
    private TwoDimenSlider mWBTwoDimenSlider;
    /**
     * These white balance view references are reassigned each time setWBListeners inflates a fresh
     * white balance layout, and updateWBUI writes through them.
     */
    private WBSlider mTempSlider;
    private WBSlider mTintSlider;
    private CustomFontTextView mTempSliderValue;
    private CustomFontTextView mTintSliderValue;
    /**
     * True from a tab click until switchPanel finishes; onColorPanelClicked ignores clicks while
     * it is set, so only one panel swap runs at a time.
     */
    private boolean mSwitchingPanel;

    //histogram fields
    private TextureView mToneHistogramView;
    /**
     * Each Surface is created in its TextureView's onSurfaceTextureAvailable and released and set
     * to null in onSurfaceTextureDestroyed, so a non-null value means the texture is currently
     * alive; resetHistogramSurfaces only acts on non-null ones.
     */
    private Surface mToneHistogramSurface;
    private HistogramTextureView mRedHistogramView;
    private Surface mRedHistogramSurface;
    private HistogramTextureView mGreenHistogramView;
    private Surface mGreenHistogramSurface;
    private HistogramTextureView mBlueHistogramView;
    private Surface mBlueHistogramSurface;

    //reset button vars
    private ResetButton mResetTone;
    /**
     * Its selected state marks that the colour behaviour values differ from their defaults: every
     * control's listener selects it and its own click handler deselects it. mResetTone plays the
     * same role for the tone tab.
     */
    private ResetButton mResetColorBehavior;

    //RelativeLayout that contains the color panel
    private RelativeLayout colorPanelContainer;
    /**
     * Width and height of the colour panel container as read in the first onStart, before the
     * width may be narrowed; setWBListeners measures most of its elements and all spacing fields
     * against this size rather than cpcParams.
     */
    private Size cpcPanelMaxSize;
    /**
     * Stays null until the first onStart, which is how onStart tells a first start from a restart.
     * After setup it holds the container's layout params, whose width may already be reduced when
     * the tab column is hidden.
     */
    RelativeLayout.LayoutParams cpcParams;

    //standard padding (might contain various values)
    private int x1;
    /**
     * Spacing in pixels computed in setWBListeners and reused as margins by the tone and colour
     * behaviour tabs; those tabs read computed values only because onStart always builds the white
     * balance tab first.
     */
    private int x3;
    private int x5;
    private int x6;
    private int x8;

    /**
     * Fraction of the container width given to the vertical tab button column; the literal 0.86f
     * used for panel widths elsewhere equals 1 minus this value.
     */
    private static final float TAB_BUTTON_W = 0.14f;
    /**
     * Each of these ratios is multiplied by either the container's width or its height at the use
     * site, not always the one its name suggests: TT_SLIDER_H and WB_SLIDER_H scale the width,
     * while RESET_BUTTON_H and CURVE_ARRAY_H scale the height.
     */
    private static final float TT_SLIDER_W = 0.1f;
    private static final float TT_SLIDER_H = 0.5f;
    private static final float TT_SLIDER_BACKGROUND_H = 0.87f;
    private static final float TT_LABEL_H = 0.042f;
    private static final float TT_VALUE_LABEL_H = 0.056f;
    private static final float RESET_BUTTON_H = 0.084f;
    private static final float CIRCLE_SLIDER_M = 1.6f;
    private static final float LABEL_VALUE_SLIDER_W = 0.16208333f;
    private static final float VALUE_SLIDER_S_W = 0.61591667f;
    private static final float VALUE_SLIDER_LABEL_H = 0.04375f;
    private static final float BULLET_HEIGHT = 0.084f;
    private static final float PRESET_ARRAY_W = 0.762f;
    private static final float PRESET_ARRAY_H = 0.145f;
    private static final float VALUE_SLIDER_W = 0.778f;
    private static final float TONAL_POINT_ADJUSTER_W = 0.778f;
    private static final float TONAL_POINT_ADJUSTER_H = 0.332f;
    private static final float TONAL_POINT_ADJUSTER_CURSOR_H = 0.12616f;
    private static final float CURVE_ARRAY_H = 0.215f;
    private static final float VALUE_SLIDER_H = 0.125f;
    private static final float RGB_ADJUSTER_H = 0.332f;
    private static final float RGB_ADJUSTER_W = 0.778f;
    private static final float WB_SLIDER_H = 0.5f;
    private static final float TONAL_POINT_HISTOGRAM_H = 0.20583999f;

    /**
     * Inflates without attaching, since the framework adds the returned view to the container
     * itself; binding.setFragment(this) hands this fragment to the generated binding as its
     * fragment variable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.color_panel_fragment, container, false);
        ColorPanelFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        return view;
    }

    /**
     * Tab click handler. A click on the tab that is already selected, or any click during a panel
     * fade, does nothing. Tags are compared ignoring case: "WBButton" and "ToneButton" choose
     * those tabs and any other tag falls through to colour behaviour, so every tab view must carry
     * a non-null tag. The clicked view is selected here, and each set...Listeners method deselects
     * the other two tab buttons.
     */
    public void onColorPanelClicked(View view) {
        if (!view.isSelected() && !mSwitchingPanel) {
            mSwitchingPanel = true;
            view.setSelected(true);
            if (view.getTag().toString().equalsIgnoreCase("WBButton")) {
                setWBListeners();
            } else if (view.getTag().toString().equalsIgnoreCase("ToneButton")) {
                setToneListeners();
            } else {
                setColorBehaviorListeners();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A restart only refreshes the white balance controls from the current values; the layout
        // and listeners from the first start stay in place.
        if (cpcParams != null) {
            updateWBUI();
        } else {
            // First start: the container is found through the activity and its layout params are
            // kept, so every later size calculation works from the same object.
            colorPanelContainer = (RelativeLayout) getActivity().findViewById(R.id.color_panel_container);
            cpcParams = (RelativeLayout.LayoutParams) colorPanelContainer.getLayoutParams();
            // Taken before the branch below can narrow the container, so cpcPanelMaxSize keeps the
            // original width even when cpcParams.width shrinks.
            cpcPanelMaxSize = new Size(cpcParams.width, cpcParams.height);

            //evaluate tabButtonContainer's width (if there is no cinekit, the width should be set manually due to the vertical button)
            LinearLayout tabButtonContainer = (LinearLayout) getActivity().findViewById(R.id.color_panel_tab_container);
            // Without cinematographer kit support the tab column is hidden, the fragment root is
            // narrowed to 86% of its width and the container is given that same width; a 1000 px
            // root ends up 860 px for both. The container's params are written back and read again
            // so cpcParams refers to the object the view now holds.
            if (!CalmezoApp.getInstance().isCinematographerKitSupported()) {
                tabButtonContainer.setVisibility(View.GONE);
                RelativeLayout colorPanelFragmentContainer = (RelativeLayout) getActivity().findViewById(R.id.color_panel_fragment);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) colorPanelFragmentContainer.getLayoutParams();
                params.width *= 0.86f;
                colorPanelFragmentContainer.setLayoutParams(params);
                // Only the width is copied to the container; its height and the captured maximum
                // size are unchanged.
                cpcParams.width = params.width;
                colorPanelContainer.setLayoutParams(cpcParams);
                cpcParams = (RelativeLayout.LayoutParams) colorPanelContainer.getLayoutParams();
            } else {
                RelativeLayout.LayoutParams tbcParams = (RelativeLayout.LayoutParams) tabButtonContainer.getLayoutParams();
                // With the tab column shown it takes 14% of the container width, e.g. 140 px of
                // 1000 px, and the white balance panel is then sized to the remaining 86%.
                tbcParams.width = (int) (cpcParams.width * TAB_BUTTON_W);
                tabButtonContainer.setLayoutParams(tbcParams);
            }

            // Must come before updateWBUI below, because it assigns the slider fields updateWBUI
            // writes to, and it computes the spacing fields the other two tabs depend on.
            setWBListeners();

            //draw "anchor" triangle for the color panel button (over the BottomBorder)
            AssetStyleKitIcon colorPanelButton = (AssetStyleKitIcon) getActivity().findViewById(R.id.color_panel_button);
            RelativeLayout.LayoutParams cpParams = (RelativeLayout.LayoutParams) colorPanelButton.getLayoutParams();
            BottomBorderWithAnchor anchor = (BottomBorderWithAnchor) getActivity().findViewById(R.id.color_panel_ui_anchor);
            // The anchor is placed at half of the colour panel button's layout width, e.g. 60 for
            // a 120 px button.
            anchor.setAnchorPosition(cpParams.width / 2);
            Animations.alphaAnimation(getActivity().findViewById(R.id.color_panel_fragment), 0, 1, true, 1).start();

            // Turns on the camera controller's white balance state updates while the panel is
            // open; the exit animation in onCreateAnimator turns them off again.
            if (CameraThread.getCameraController() != null) {
                CameraThread.getCameraController().setUpdateWBState(true);
            }

            updateWBUI();
        }
    }

    /**
     * Entering uses the default animator; leaving fades the panel root from opaque to transparent.
     * The exit listener hides the colour panel histogram as the fade begins and stops white
     * balance state updates once it ends, undoing what onStart and the tone or colour behaviour
     * tabs switched on.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Animator _animator;
        if (enter) {
            _animator = super.onCreateAnimator(transit, enter, nextAnim);
        } else {
            //fade the panel out on exit
            _animator = Animations.alphaAnimation(getActivity().findViewById(R.id.color_panel_fragment), 1, 0, false, 1);
            _animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Histogram.setColorPanelHistogramVisible(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (CameraThread.getCameraController() != null) {
                        CameraThread.getCameraController().setUpdateWBState(false);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        return _animator;
    }

    /**
     * Animates the shown temperature and tint towards CameraThread's current values over 500 ms
     * with a linear interpolator, then runs itself again from onAnimationEnd, forming a loop. The
     * loop ends at the first run whose guard fails: panel missing or detached, session closed, or
     * camera not open.
     */
    private Runnable wbAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            //animate towards the camera's current values and start again when finished
            if (wbPanel != null && wbPanel.isAttachedToWindow() && !CameraThread.isSessionClosed() && CameraThread.isCameraOpened()) {
                // Start values and distances are captured once per cycle. A shown temperature of
                // 0.4 and a camera value of 0.6 give a distance of 0.2, so at fraction 0.5 the
                // stored temperature becomes 0.5.
                final float initTemp = CurveAndColorPanel.getTemperature();
                final float initTint = CurveAndColorPanel.getTint();
                final float tempDistance = CameraThread.getColorTemperature() - initTemp;
                final float tintDistance = CameraThread.getColorTint() - initTint;
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        //animate WB Values
                        if (CameraThread.isCameraStateAvailable() && CameraThread.getWhiteBalanceMode() != 1) {
                            // Frames are applied only when camera state is available and the white
                            // balance mode is not 1, the mode setWBValues sends before pushing
                            // user values, so the loop leaves those values in place while still
                            // restarting.
                            CurveAndColorPanel.setTemperature(initTemp + tempDistance * animation.getAnimatedFraction());
                            CurveAndColorPanel.setTint(initTint + tintDistance * animation.getAnimatedFraction());
                            updateWBUI();
                        }
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        //We got nothing here
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Restarting here instead of using a repeat count lets every cycle read
                        // fresh camera values as its new target.
                        if (ColorPanelFragment.this.wbAnimationRunnable != null) {
                            ColorPanelFragment.this.wbAnimationRunnable.run();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        //We got nothing here
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        //We got nothing here
                    }
                });
                animator.setInterpolator(new LinearInterpolator());
                animator.setDuration(500);
                animator.start();
            }
        }
    };

    /**
     * Public entry that starts another animation cycle and re-enables white balance state updates
     * on the camera controller, when one exists.
     */
    public void runWBAnimationRunnable() {
        if (wbAnimationRunnable != null) {
            wbAnimationRunnable.run();
        }
        if (CameraThread.getCameraController() != null) {
            CameraThread.getCameraController().setUpdateWBState(true);
        }
    }

    /**
     * Builds the white balance tab: inflates its layout, syncs temperature and tint from the
     * camera, computes the shared spacing fields, sizes the sliders, labels and preset row, wires
     * their listeners, starts the animation loop and finally hands the panel to switchPanel, which
     * must stay the last step.
     */
    private void setWBListeners() {
        // The outgoing panel is raised to elevation 1 before the new one is added to the same
        // container, so the old panel covers the new one while it fades out in switchPanel.
        if (visiblePanel != null) {
            visiblePanel.setElevation(1);
        }

        // Attaches the new layout into the container next to the old panel; both stay there until
        // switchPanel's fade removes the old one.
        getActivity().getLayoutInflater().inflate(R.layout.color_panel_wb, colorPanelContainer, true);
        wbPanel = (RelativeLayout) getActivity().findViewById(R.id.wb_panel_container);
        //set selected
        getActivity().findViewById(R.id.wb_button).setSelected(true);
        getActivity().findViewById(R.id.tone_button).setSelected(false);
        getActivity().findViewById(R.id.cb_button).setSelected(false);

        //initial values
        CurveAndColorPanel.setTint(CameraThread.getColorTint());
        // The tab opens on the camera's current values, which also decides below whether a preset
        // button starts out selected.
        CurveAndColorPanel.setTemperature(CameraThread.getColorTemperature());

        // When the kit is unsupported the container was already narrowed in onStart, so the panel
        // takes its full width; otherwise it leaves 14% for the tab column.
        float widthFactor = TAB_BUTTON_W;
        if (!CalmezoApp.getInstance().isCinematographerKitSupported()) {
            widthFactor = 0f;
        } //CineKit is not supported

        RelativeLayout.LayoutParams wbpParams = (RelativeLayout.LayoutParams) wbPanel.getLayoutParams();
        wbpParams.width = (int) (cpcParams.width * (1 - widthFactor));
        wbPanel.setLayoutParams(wbpParams);

        //Calculating element sizes
        //TT = TEMPERATURE & TINT
        x5 = (int) (cpcPanelMaxSize.getWidth() * TAB_BUTTON_W - cpcPanelMaxSize.getHeight() * 0.33f * 0.435f) / 2;
        // Worked example for a 1000 x 400 px maximum size: x5 = (int)(140 − 57.42) / 2 = 82 / 2 =
        // 41, the cast applying before the integer division; then x1 = (int)((68 − 41) / 2) = 13.
        x1 = (int) ((cpcPanelMaxSize.getHeight() * 0.17f - x5) / 2);
        // Same size continued: x3 = (int)41 = 41, x4 = (int)16.25 = 16, x6 = (int)37.63 = 37 and
        // x8 = (int)50.46 = 50. x4 is local and serves only as the tint column's left margin.
        x3 = (int) (cpcPanelMaxSize.getWidth() * 0.041);
        int x4 = (int) (0.040625f * cpcPanelMaxSize.getHeight());
        x6 = (int) (cpcPanelMaxSize.getHeight() * 0.0940725);
        x8 = (int) (cpcPanelMaxSize.getHeight() * TONAL_POINT_ADJUSTER_CURSOR_H);

        //TEMP SLIDER
        mTempSlider = (WBSlider) getActivity().findViewById(R.id.temp_slider);
        RelativeLayout.LayoutParams tempParams = (RelativeLayout.LayoutParams) mTempSlider.getLayoutParams();
        // Both slider dimensions come from the width: for 1000 px the slider is 100 px wide and
        // (int)(1000 × 0.5 × 0.87) = 435 px tall.
        tempParams.width = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_W);
        tempParams.height = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_H * TT_SLIDER_BACKGROUND_H);
        tempParams.setMargins(x1, x1, 0, 0);
        mTempSlider.setLayoutParams(tempParams);
        // The background view receives the very same LayoutParams object as the slider, so both
        // get identical size and margins.
        getActivity().findViewById(R.id.temp_slider_background).setLayoutParams(tempParams);

        //TEMP SLIDER LABEL
        CustomFontTextView tempLabel = (CustomFontTextView) getActivity().findViewById(R.id.temp_slider_label);
        RelativeLayout.LayoutParams tempSLParams = (RelativeLayout.LayoutParams) tempLabel.getLayoutParams();
        tempSLParams.width = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_W);
        tempSLParams.setMargins(x1, 0, 0, 0);
        tempLabel.setLayoutParams(tempSLParams);
        // Text sizes are raw pixels: 1000 × 0.5 × 0.042 = 21 px. This label scales
        // cpcParams.width, while the tint label and value below scale the captured maximum width.
        tempLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (cpcParams.width * TT_SLIDER_H * TT_LABEL_H));

        //TEMP SLIDER VALUE
        mTempSliderValue = (CustomFontTextView) getActivity().findViewById(R.id.temp_slider_value);
        RelativeLayout.LayoutParams tempSVParams = (RelativeLayout.LayoutParams) mTempSliderValue.getLayoutParams();
        tempSVParams.width = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_W);
        tempSVParams.setMargins(x1, 0, 0, 0);
        mTempSliderValue.setLayoutParams(tempSVParams);
        mTempSliderValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (cpcParams.width * TT_SLIDER_H * TT_VALUE_LABEL_H));

        //TINT SLIDER
        mTintSlider = (WBSlider) getActivity().findViewById(R.id.tint_slider);
        RelativeLayout.LayoutParams tintParams = (RelativeLayout.LayoutParams) mTintSlider.getLayoutParams();
        tintParams.width = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_W);
        tintParams.height = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_H * TT_SLIDER_BACKGROUND_H);
        tintParams.setMargins(x4, x1, 0, 0);
        mTintSlider.setLayoutParams(tintParams);
        getActivity().findViewById(R.id.tint_slider_background).setLayoutParams(tintParams);

        //TINT SLIDER LABEL
        CustomFontTextView tintLabel = (CustomFontTextView) getActivity().findViewById(R.id.tint_slider_label);
        RelativeLayout.LayoutParams tintSLParams = (RelativeLayout.LayoutParams) tintLabel.getLayoutParams();
        tintSLParams.width = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_W);
        tintSLParams.setMargins(x4, 0, 0, 0);
        tintLabel.setLayoutParams(tintSLParams);
        tintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_H * TT_LABEL_H));

        //TINT SLIDER VALUE
        mTintSliderValue = (CustomFontTextView) getActivity().findViewById(R.id.tint_slider_value);
        RelativeLayout.LayoutParams tintSVParams = (RelativeLayout.LayoutParams) mTintSliderValue.getLayoutParams();
        tintSVParams.width = (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_W);
        tintSVParams.setMargins(x4, 0, 0, 0);
        mTintSliderValue.setLayoutParams(tintSVParams);
        mTintSliderValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (cpcPanelMaxSize.getWidth() * TT_SLIDER_H * TT_VALUE_LABEL_H));

        //WHITE BALANCE SLIDER
        mWBTwoDimenSlider = (TwoDimenSlider) getActivity().findViewById(R.id.wb_slider);
        RelativeLayout.LayoutParams csParams = (RelativeLayout.LayoutParams) mWBTwoDimenSlider.getLayoutParams();
        // The two-dimensional slider is a square whose side is half the maximum width, 500 px for
        // a 1000 px container; x3 and x1 are its left and top margins.
        csParams.width = (int) (cpcPanelMaxSize.getWidth() * WB_SLIDER_H);
        csParams.height = (int) (cpcPanelMaxSize.getWidth() * WB_SLIDER_H);
        csParams.setMargins(x3, x1, 0, 0);
        mWBTwoDimenSlider.setLayoutParams(csParams);
        getActivity().findViewById(R.id.wb_slider_background).setLayoutParams(csParams);

        // Dragging either single slider stores the value, clears the scene and preset highlights,
        // pushes temperature and tint to the camera and redraws all three controls so they stay in
        // step.
        mTempSlider.setOnWBSliderListener(new WBSlider.WBSliderListener() {
            @Override
            public void onWBSliderDragged(float temp) {
                //@param: temp from 0 to 1
                CurveAndColorPanel.setTemperature(temp);
                // noWBScene runs before setWBValues so no scene or preset stays highlighted once
                // manual values are sent.
                noWBScene();
                setWBValues();
                updateWBUI();
            }
        });

        mTintSlider.setOnWBSliderListener(new WBSlider.WBSliderListener() {
            @Override
            public void onWBSliderDragged(float tint) {
                //@param: tint from 0 to 1
                CurveAndColorPanel.setTint(tint);
                noWBScene();
                setWBValues();
                updateWBUI();
            }
        });

        TwoDimenSlider.TwoDimenSliderListener twoDimenSliderListener = new TwoDimenSlider.TwoDimenSliderListener() {
            @Override
            public void onTwoDimenSliderListenerDragged(float x, float y) {
                //@param: x and y from 0 to 1
                CurveAndColorPanel.setTint(x);
                // The horizontal axis is tint and the vertical axis is inverted temperature,
                // matching updateWBUI, which sets (tint, 1 − temperature); y = 0.25 stores a
                // temperature of 0.75.
                CurveAndColorPanel.setTemperature(1 - y);
                noWBScene();
                setWBValues();
                updateWBUI();
            }
        };

        mWBTwoDimenSlider.setTwoDimenSliderListener(twoDimenSliderListener);

        //long click on a preset button: apply the preset or save the current values to it
        View.OnLongClickListener onWBPresetLongClicked = new View.OnLongClickListener() {
            // Long press opens a two-item dialog. Item 0 replays a normal click, which applies the
            // preset through sceneClicked; item 1 stores the current temperature and tint into the
            // pressed button's slot. Returning true consumes the long press, so no separate click
            // is performed.
            @Override
            public boolean onLongClick(final View v) {
                CalmezoDialog alertDialog = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);
                alertDialog.setTitle(R.string.white_balance_preset);
                CharSequence items[] = new CharSequence[]{
                        getActivity().getString(R.string.apply_preset),
                        getActivity().getString(R.string.save_current_values_to_preset)
                };
                alertDialog.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            v.callOnClick();
                        } else {
                            noWBScene();
                            // The pressed button is marked selected because its stored pair now
                            // equals the current values. Any tag other than "presetA" writes slot
                            // B; only the two preset buttons receive this listener.
                            v.setSelected(true);
                            //save current values to TempA and TintA or replace TempB and TintB
                            if (v.getTag().toString().equals("presetA")) {
                                CurveAndColorPanel.setTempA(CurveAndColorPanel.getTemperature());
                                CurveAndColorPanel.setTintA(CurveAndColorPanel.getTint());
                            } else {
                                CurveAndColorPanel.setTempB(CurveAndColorPanel.getTemperature());
                                CurveAndColorPanel.setTintB(CurveAndColorPanel.getTint());
                            }
                        }
                    }
                });
                alertDialog.show();
                return true;
            }
        };

        //BUTTON CONTAINER
        LinearLayout wbButtonContainer = (LinearLayout) getActivity().findViewById(R.id.wb_buttons_container);
        RelativeLayout.LayoutParams wbcParams = (RelativeLayout.LayoutParams) wbButtonContainer.getLayoutParams();
        // The preset row spans 76.2% of the maximum width and 14.5% of its height, e.g. 762 x 58
        // px for 1000 x 400, with x5 as its bottom margin.
        wbcParams.width = (int) (cpcPanelMaxSize.getWidth() * PRESET_ARRAY_W);
        wbcParams.height = (int) (cpcPanelMaxSize.getHeight() * PRESET_ARRAY_H);
        wbcParams.setMargins(x3, 0, 0, x5);
        wbButtonContainer.setLayoutParams(wbcParams);

        //click on a scene or preset button sets the matching white balance mode
        View.OnClickListener sceneClicked = new View.OnClickListener() {
            // Maps the button's tag to a white balance mode value sent to the camera handler as
            // message 18. Scene tags give 4 to 7; presets give 1 after loading their stored
            // values, which setWBValues has already pushed along with its own mode 1 message. Any
            // other tag toggles between 2 and 3 based on the camera's current mode.
            @Override
            public void onClick(View view) {
                // All highlights are cleared first, so only this button is selected after the last
                // line.
                noWBScene();
                int newMode;
                switch (view.getTag().toString()) {
                    case "tungsten":
                        newMode = 4;
                        break;
                    case "daylight":
                        newMode = 5;
                        break;
                    case "cloudy":
                        newMode = 6;
                        break;
                    case "fluorescent":
                        newMode = 7;
                        break;
                    case "presetA":
                        newMode = 1;
                        CurveAndColorPanel.setTemperature(CurveAndColorPanel.getTempA());
                        CurveAndColorPanel.setTint(CurveAndColorPanel.getTintA());
                        setWBValues();
                        updateWBUI();
                        break;
                    case "presetB":
                        newMode = 1;
                        CurveAndColorPanel.setTemperature(CurveAndColorPanel.getTempB());
                        CurveAndColorPanel.setTint(CurveAndColorPanel.getTintB());
                        setWBValues();
                        updateWBUI();
                        break;
                    default:
                        // In mode 2 the press moves to 3 and shows the button activated; from any
                        // other mode, including 3, it moves to 2 and deactivates it, so the same
                        // button cycles between the two.
                        if (CameraThread.getWhiteBalanceMode() == 2) {
                            newMode = 3;
                            view.setActivated(true);
                        } else {
                            newMode = 2;
                            view.setActivated(false);
                        }
                        break;
                }
                // The mode travels boxed as an Integer in the message's obj field.
                CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(18, Integer.valueOf(newMode)));
                view.setSelected(true);
            }
        };

        //set preset button listeners and their states
        int count = wbButtonContainer.getChildCount();
        // Initial highlights mirror the camera's mode with the same tag-to-mode table as
        // sceneClicked; every button also gets the shared click listener and starts deactivated.
        for (int i = 0; i < count; i++) {
            View view = wbButtonContainer.getChildAt(i);
            view.setOnClickListener(sceneClicked);
            view.setActivated(false);
            //handling states
            switch (view.getTag().toString()) {
                case "tungsten":
                    view.setSelected(CameraThread.getWhiteBalanceMode() == 4);
                    break;
                case "daylight":
                    view.setSelected(CameraThread.getWhiteBalanceMode() == 5);
                    break;
                case "cloudy":
                    view.setSelected(CameraThread.getWhiteBalanceMode() == 6);
                    break;
                case "fluorescent":
                    view.setSelected(CameraThread.getWhiteBalanceMode() == 7);
                    break;
                case "presetA":
                    // Exact float equality: a preset shows selected only if its stored pair
                    // matches the current temperature and tint bit for bit.
                    view.setSelected(CurveAndColorPanel.getTemperature() == CurveAndColorPanel.getTempA() && CurveAndColorPanel.getTint() == CurveAndColorPanel.getTintA());
                    break;
                case "presetB":
                    view.setSelected(CurveAndColorPanel.getTemperature() == CurveAndColorPanel.getTempB() && CurveAndColorPanel.getTint() == CurveAndColorPanel.getTintB());
                    break;
                default:
                    // The toggle button is selected in mode 2 and activated in mode 3, the same
                    // states its click handler sets.
                    view.setSelected(CameraThread.getWhiteBalanceMode() == 2);
                    view.setActivated(CameraThread.getWhiteBalanceMode() == 3);
                    break;
            }
        }

        //long click listener for the preset buttons
        getActivity().findViewById(R.id.wb_preset_a_button).setOnLongClickListener(onWBPresetLongClicked);
        // Only these two buttons get the apply-or-save dialog.
        getActivity().findViewById(R.id.wb_preset_b_button).setOnLongClickListener(onWBPresetLongClicked);

        // Starts the first animation cycle for the controls just built.
        wbAnimationRunnable.run(); //starting Animation

        switchPanel(wbPanel); //this method should always be called in the end of the setListener method
    }

    /**
     * The Float array is built before any message is sent, so the delayed message carries the
     * values as they were at this call.
     */
    private void setWBValues() {
        //switch to manual white balance, then send the temperature and tint
        final Float[] tempAndTint = new Float[]{CurveAndColorPanel.getTemperature(), CurveAndColorPanel.getTint()};
        CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(18, Integer.valueOf(1)));
        // The values are posted 70 ms after the mode message, so the handler receives mode 1
        // before the new temperature and tint.
        CameraThread.sendDelayedMessage(CameraThread.getCameraHandler().obtainMessage(28, tempAndTint), 70);
    }

    /**
     * Writes the same normalized values into all three controls, the two-dimensional slider taking
     * tint as x and 1 − temperature as y. The text labels change only while both the camera
     * controller and the white balance manager exist; otherwise they keep their previous text.
     */
    private void updateWBUI() {
        //this function updates the UI with any changes made to temperature or tint values
        mWBTwoDimenSlider.setNormalizedValues(CurveAndColorPanel.getTint(), (1 - CurveAndColorPanel.getTemperature()));
        mTempSlider.setCurrentValue(CurveAndColorPanel.getTemperature());
        mTintSlider.setCurrentValue(CurveAndColorPanel.getTint());
        if ((CameraThread.getCameraController() != null) && (CameraThread.getWhiteBalanceManager() != null)) {
            mTempSliderValue.setText(CameraThread.getWhiteBalanceManager().getTempInRage(CurveAndColorPanel.getTemperature()) + "K");
            // Normalized tints above 0.5 get a "+" in front of the converted value; 0.5 and below
            // get no prefix.
            mTintSliderValue.setText((CurveAndColorPanel.getTint() > 0.5f ? "+" : "") + CameraThread.getWhiteBalanceManager().getTintInRage(CurveAndColorPanel.getTint()));
        }
    }

    /**
     * Clears both selected and activated on every scene and preset button; each new white balance
     * choice calls it first, so at most the chosen button is highlighted afterwards.
     */
    private void noWBScene() {
        LinearLayout wbButtonContainer = (LinearLayout) getActivity().findViewById(R.id.wb_buttons_container);
        int childs = wbButtonContainer.getChildCount();
        for (int i = 0; i < childs; i++) {
            wbButtonContainer.getChildAt(i).setSelected(false);
            wbButtonContainer.getChildAt(i).setActivated(false);
        }
    }

    /**
     * Builds the tone tab: curve buttons, reset button, tone histogram, three-point slider and
     * shadow and highlight dials, all sized from cpcParams and the spacing fields set by
     * setWBListeners, then hands the panel to switchPanel.
     */
    private void setToneListeners() {
        if (visiblePanel != null) visiblePanel.setElevation(1);
        getActivity().getLayoutInflater().inflate(R.layout.color_panel_tonemap, colorPanelContainer, true);
        RelativeLayout tonePanel = (RelativeLayout) getActivity().findViewById(R.id.tone_panel_container);
        //set selected
        getActivity().findViewById(R.id.wb_button).setSelected(false);
        // The tone tab button itself was already selected by onColorPanelClicked.
        getActivity().findViewById(R.id.cb_button).setSelected(false);

        ToneCurveButton naturalCurveButton = (ToneCurveButton) getActivity().findViewById(R.id.natural_curve_button);
        // Curve mode values map to buttons as 0 natural, 1 dynamic, 4 log and 3 flat; mode 2
        // selects none of them.
        naturalCurveButton.setSelected(CurveAndColorPanel.getCurveMode() == 0);
        ToneCurveButton dynamicCurveButton = (ToneCurveButton) getActivity().findViewById(R.id.dynamic_curve_button);
        dynamicCurveButton.setSelected(CurveAndColorPanel.getCurveMode() == 1);
        ToneCurveButton logCurveButton = (ToneCurveButton) getActivity().findViewById(R.id.log_curve_button);
        logCurveButton.setSelected(CurveAndColorPanel.getCurveMode() == 4);
        ToneCurveButton flatCurveButton = (ToneCurveButton) getActivity().findViewById(R.id.flat_curve_button);
        flatCurveButton.setSelected(CurveAndColorPanel.getCurveMode() == 3);

        //panel width without the tab buttons
        RelativeLayout.LayoutParams wbpParams = (RelativeLayout.LayoutParams) tonePanel.getLayoutParams();
        // The tone panel always takes 86% of the container width, unlike the white balance panel,
        // which uses the full width when the tab column is hidden.
        wbpParams.width = (int) (cpcParams.width * 0.86f);
        tonePanel.setLayoutParams(wbpParams);

        //RESET BUTTON
        mResetTone = (ResetButton) getActivity().findViewById(R.id.reset_tone);
        RelativeLayout.LayoutParams rtParams = (RelativeLayout.LayoutParams) mResetTone.getLayoutParams();
        // A square of 8.4% of the container height, e.g. (int)(400 × 0.084) = 33 px.
        rtParams.width = (int) (cpcParams.height * RESET_BUTTON_H);
        rtParams.height = (int) (cpcParams.height * RESET_BUTTON_H);
        rtParams.leftMargin = x3;
        rtParams.topMargin = x3;
        mResetTone.setLayoutParams(rtParams);
        // Restores curve mode, the three colour points and both boosts to their defaults and moves
        // each control to match, then clears its own selected state and spins half a turn from its
        // current rotation.
        mResetTone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(false);
                //reset Curve
                CurveAndColorPanel.changeCurveMode(0);
                getActivity().findViewById(R.id.natural_curve_button).setSelected(true);
                getActivity().findViewById(R.id.dynamic_curve_button).setSelected(false);
                getActivity().findViewById(R.id.log_curve_button).setSelected(false);
                getActivity().findViewById(R.id.flat_curve_button).setSelected(false);

                //reset TonalPointAdjuster
                CurveAndColorPanel.setColorPointBlack(0);
                CurveAndColorPanel.setColorPointMiddle(0.5f);
                CurveAndColorPanel.setColorPointWhite(1);
                ThreeThumbSlider threeThumbSlider = (ThreeThumbSlider) getActivity().findViewById(R.id.histogram_thumb_slider);
                // Slider values use a 0 to 255 scale: the defaults 0, 0.5 and 1 become 0, 127.5
                // and 255.
                threeThumbSlider.setCurrentValue(CurveAndColorPanel.getColorPointBlack() * 255, CurveAndColorPanel.getColorPointMiddle() * 255, CurveAndColorPanel.getColorPointWhite() * 255);

                //reset highlight boost slider
                CurveAndColorPanel.setHighlightBoost(0);
                CircleSlider highlightBoostSlider = (CircleSlider) getActivity().findViewById(R.id.highlight_slider);
                highlightBoostSlider.setCurrentValue(0.0);

                //reset shadow boost slider
                CurveAndColorPanel.setShadowBoost(0);
                CircleSlider shadowSlider = (CircleSlider) getActivity().findViewById(R.id.shadow_slider);
                shadowSlider.setCurrentValue(0.0);

                //do button animation
                Animations.rotateAnimation(view, (int) view.getRotation(), (int) view.getRotation() + 180).start();
            }
        });

        // Any curve tap marks the reset button active, even a tap on the already selected curve,
        // which changes nothing else. Tags map as "Flat" 3, "Log" 4, "Dynamic" 1, "Linear" 2, and
        // any other tag 0.
        View.OnClickListener onCurveClicked = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mResetTone.setSelected(true);
                if (!view.isSelected()) {
                    //set all buttons unselected
                    getActivity().findViewById(R.id.natural_curve_button).setSelected(false);
                    getActivity().findViewById(R.id.dynamic_curve_button).setSelected(false);
                    getActivity().findViewById(R.id.log_curve_button).setSelected(false);
                    getActivity().findViewById(R.id.flat_curve_button).setSelected(false);
                    if (view.getTag().equals("Flat")) {
                        CurveAndColorPanel.changeCurveMode(3);
                    } else if (view.getTag().equals("Log")) {
                        CurveAndColorPanel.changeCurveMode(4);
                    } else if (view.getTag().equals("Dynamic")) {
                        CurveAndColorPanel.changeCurveMode(1);
                    } else if (view.getTag().equals("Linear")) {
                        CurveAndColorPanel.changeCurveMode(2);
                    } else {
                        CurveAndColorPanel.changeCurveMode(0);
                    }
                    view.setSelected(true);
                }
            }
        };

        RelativeLayout.LayoutParams ncParams = (RelativeLayout.LayoutParams) naturalCurveButton.getLayoutParams();
        // The four curve buttons are squares of 21.5% of the container height; the first is inset
        // by x1 and the others by x3, all with top margin x6.
        ncParams.width = (int) (cpcParams.height * CURVE_ARRAY_H);
        ncParams.height = (int) (cpcParams.height * CURVE_ARRAY_H);
        ncParams.leftMargin = x1;
        ncParams.topMargin = x6;
        naturalCurveButton.setLayoutParams(ncParams);
        naturalCurveButton.setOnClickListener(onCurveClicked);

        RelativeLayout.LayoutParams dcParams = (RelativeLayout.LayoutParams) dynamicCurveButton.getLayoutParams();
        dcParams.width = (int) (cpcParams.height * CURVE_ARRAY_H);
        dcParams.height = (int) (cpcParams.height * CURVE_ARRAY_H);
        dcParams.leftMargin = x3;
        dcParams.topMargin = x6;
        dynamicCurveButton.setLayoutParams(dcParams);
        dynamicCurveButton.setOnClickListener(onCurveClicked);

        RelativeLayout.LayoutParams lcParams = (RelativeLayout.LayoutParams) logCurveButton.getLayoutParams();
        lcParams.width = (int) (cpcParams.height * CURVE_ARRAY_H);
        lcParams.height = (int) (cpcParams.height * CURVE_ARRAY_H);
        lcParams.leftMargin = x3;
        lcParams.topMargin = x6;
        logCurveButton.setLayoutParams(lcParams);
        logCurveButton.setOnClickListener(onCurveClicked);

        RelativeLayout.LayoutParams fcParams = (RelativeLayout.LayoutParams) flatCurveButton.getLayoutParams();
        fcParams.width = (int) (cpcParams.height * CURVE_ARRAY_H);
        fcParams.height = (int) (cpcParams.height * CURVE_ARRAY_H);
        fcParams.leftMargin = x3;
        fcParams.topMargin = x6;
        flatCurveButton.setLayoutParams(fcParams);
        flatCurveButton.setOnClickListener(onCurveClicked);

        mToneHistogramView = (TextureView) getActivity().findViewById(R.id.tone_histogram);
        FrameLayout.LayoutParams thParams = (FrameLayout.LayoutParams) mToneHistogramView.getLayoutParams();
        // Narrower than the value sliders by twice x3 and shifted right by the same amount: with a
        // 1000 px width and x3 = 41, the width is 778 − 82 = 696 px and the left margin 82 px.
        thParams.width = (int) (cpcParams.width * VALUE_SLIDER_W) - x3 * 2;
        thParams.height = (int) (cpcParams.height * TONAL_POINT_HISTOGRAM_H);
        thParams.leftMargin = x3 * 2;
        thParams.topMargin = x5;
        mToneHistogramView.setLayoutParams(thParams);
        // The Surface is created from the texture and registered as output target 2 at the
        // texture's size; when the texture is destroyed it is unregistered, released and cleared.
        // Returning true lets the TextureView release the SurfaceTexture itself.
        mToneHistogramView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mToneHistogramSurface = new Surface(surfaceTexture);
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().addOutputTarget(2, new Size(width, height), mToneHistogramSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                //We got nothing here
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().removeTarget(mToneHistogramSurface, null);
                }
                mToneHistogramSurface.release();
                mToneHistogramSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                //We got nothing here
            }
        });

        ThreeThumbSlider threeThumbSlider = (ThreeThumbSlider) getActivity().findViewById(R.id.histogram_thumb_slider);
        RelativeLayout.LayoutParams ttsParams = (RelativeLayout.LayoutParams) threeThumbSlider.getLayoutParams();
        ttsParams.width = (int) (cpcParams.width * TONAL_POINT_ADJUSTER_W);
        ttsParams.height = (int) (cpcParams.height * TONAL_POINT_ADJUSTER_CURSOR_H);
        ttsParams.leftMargin = x3;
        threeThumbSlider.setPadding(x3, 0, 0, 0);
        threeThumbSlider.setTextSize(ttsParams.height - 1.5f * x3);
        threeThumbSlider.setLayoutParams(ttsParams);
        //set initial values
        threeThumbSlider.setCurrentValue(CurveAndColorPanel.getColorPointBlack() * 255, CurveAndColorPanel.getColorPointMiddle() * 255, CurveAndColorPanel.getColorPointWhite() * 255);
        //setting listener to change values from the user
        threeThumbSlider.setOnThreeThumbSliderListener(new ThreeThumbSlider.ThreeThumbSliderListener() {
            @Override
            public void onThreeThumbSliderListenerDragged(double x0, double x1, double x2) {
                // Each drag stores all three points together and activates the reset button.
                CurveAndColorPanel.setColorPointBlack((float) x0);
                CurveAndColorPanel.setColorPointMiddle((float) x1);
                CurveAndColorPanel.setColorPointWhite((float) x2);
                mResetTone.setSelected(true); //setting reset button active
            }
        });

        RelativeLayout shadowSliderContainer = (RelativeLayout) getActivity().findViewById(R.id.shadow_slider_container);
        RelativeLayout.LayoutParams sscParams = (RelativeLayout.LayoutParams) shadowSliderContainer.getLayoutParams();
        // Shadow and highlight rows share one size, 77.8% of the width by 12.5% of the height,
        // with the dial inside taking 61.6% of the width.
        sscParams.width = (int) (cpcParams.width * VALUE_SLIDER_W);
        sscParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        sscParams.leftMargin = x3;
        sscParams.topMargin = x5;
        shadowSliderContainer.setLayoutParams(sscParams);

        CustomFontTextView shadowSliderLabel = (CustomFontTextView) getActivity().findViewById(R.id.shadow_slider_label);
        RelativeLayout.LayoutParams sslParams = (RelativeLayout.LayoutParams) shadowSliderLabel.getLayoutParams();
        sslParams.width = (int) (cpcParams.width * LABEL_VALUE_SLIDER_W);
        shadowSliderLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, cpcParams.height * VALUE_SLIDER_LABEL_H);
        shadowSliderLabel.setLayoutParams(sslParams);

        CircleSlider shadowSlider = (CircleSlider) getActivity().findViewById(R.id.shadow_slider);
        RelativeLayout.LayoutParams ssParams = (RelativeLayout.LayoutParams) shadowSlider.getLayoutParams();
        ssParams.width = (int) (cpcParams.width * VALUE_SLIDER_S_W);
        ssParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        // Dial text size is its height minus 1.6 × x3, CIRCLE_SLIDER_M being that factor.
        shadowSlider.setTextSize(ssParams.height - CIRCLE_SLIDER_M * x3);
        shadowSlider.setLayoutParams(ssParams);

        // The dial shows the shadow boost scalar times 100; the highlight dial below does the
        // same.
        shadowSlider.setCurrentValue(CurveAndColorPanel.getShadowBoostScalar() * 100);
        shadowSlider.setOnCircleSliderListener(new CircleSlider.CircleSliderListener() {
            @Override
            public void onCircleListenerDragged(double x) {
                CurveAndColorPanel.setShadowBoost((float) x);
                mResetTone.setSelected(true);
            }
        });

        RelativeLayout highlightSliderContainer = (RelativeLayout) getActivity().findViewById(R.id.highlight_slider_container);
        RelativeLayout.LayoutParams hscParams = (RelativeLayout.LayoutParams) highlightSliderContainer.getLayoutParams();
        hscParams.width = (int) (cpcParams.width * VALUE_SLIDER_W);
        hscParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        hscParams.leftMargin = x3;
        hscParams.topMargin = x5;
        highlightSliderContainer.setLayoutParams(hscParams);

        CustomFontTextView highlightSliderLabel = (CustomFontTextView) getActivity().findViewById(R.id.highlight_slider_label);
        RelativeLayout.LayoutParams hslParams = (RelativeLayout.LayoutParams) highlightSliderLabel.getLayoutParams();
        hslParams.width = (int) (cpcParams.width * LABEL_VALUE_SLIDER_W);
        highlightSliderLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, cpcParams.height * VALUE_SLIDER_LABEL_H);
        highlightSliderLabel.setLayoutParams(hslParams);

        CircleSlider highlightBoostSlider = (CircleSlider) getActivity().findViewById(R.id.highlight_slider);
        RelativeLayout.LayoutParams hbParams = (RelativeLayout.LayoutParams) highlightBoostSlider.getLayoutParams();
        hbParams.width = (int) (cpcParams.width * VALUE_SLIDER_S_W);
        hbParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        highlightBoostSlider.setTextSize(hbParams.height - CIRCLE_SLIDER_M * x3);
        highlightBoostSlider.setLayoutParams(hbParams);

        highlightBoostSlider.setCurrentValue(CurveAndColorPanel.getHighlightBoostScalar() * 100);
        //setting listener to change values from the user
        highlightBoostSlider.setOnCircleSliderListener(new CircleSlider.CircleSliderListener() {
            @Override
            public void onCircleListenerDragged(double x) {
                CurveAndColorPanel.setHighlightBoost((float) x);
                mResetTone.setSelected(true); //setting reset button active
            }
        });

        // Marks the colour panel histogram as in use; the fragment's exit animation sets it back
        // to false.
        Histogram.setColorPanelHistogramVisible(true);
        //check for reset button active
        if (CurveAndColorPanel.getCurveMode() != 0 || CurveAndColorPanel.getColorPointBlack() != 0 || CurveAndColorPanel.getColorPointMiddle() != 0.5f || CurveAndColorPanel.getColorPointWhite() != 1 || CurveAndColorPanel.getHighlightBoostScalar() != 0 || CurveAndColorPanel.getShadowBoostScalar() != 0) {
            // The reset button starts active whenever any tone value differs from its default:
            // curve 0, points 0, 0.5 and 1, and both boosts 0.
            mResetTone.setSelected(true);
        }
        // Shown only while the preview is active; INVISIBLE keeps its space in the layout.
        mToneHistogramView.setVisibility((AppProfile.isPreviewActive()) ? View.VISIBLE : View.INVISIBLE);

        MoreInfoPanel moreInfoPanel = (MoreInfoPanel) getActivity().findViewById(R.id.more_info_cinekit_tm);
        // Owners of the kit never see the info panel; for everyone else tapping it opens the
        // purchase overlay.
        if (CalmezoApp.getInstance().hasCinematographerKit()) {
            tonePanel.removeView(moreInfoPanel);
        } else {
            moreInfoPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCineKitPanel(moreInfoPanel);
                }
            });
        }
        switchPanel(tonePanel);
    }

    /**
     * Builds the colour behaviour tab: temporal noise switch, reset button, three per-channel
     * histograms whose thresholds set the red, green and blue corrections, and saturation and
     * vibrance dials, then hands the panel to switchPanel.
     */
    private void setColorBehaviorListeners() {
        if (visiblePanel != null) {
            visiblePanel.setElevation(1);
        }

        getActivity().getLayoutInflater().inflate(R.layout.color_panel_color_behavior, colorPanelContainer, true);
        RelativeLayout cbPanel = (RelativeLayout) getActivity().findViewById(R.id.color_behavior_panel_container);
        //set selected
        getActivity().findViewById(R.id.wb_button).setSelected(false);
        getActivity().findViewById(R.id.tone_button).setSelected(false);

        CircleSwitch temporalNoise = (CircleSwitch) getActivity().findViewById(R.id.temporal_noise);
        RelativeLayout.LayoutParams tnParams = (RelativeLayout.LayoutParams) temporalNoise.getLayoutParams();
        tnParams.width = (int) (cpcParams.height * RESET_BUTTON_H);
        tnParams.height = (int) (cpcParams.height * RESET_BUTTON_H);
        tnParams.rightMargin = x3;
        tnParams.topMargin = x3;
        temporalNoise.setLayoutParams(tnParams);

        // The switch starts from the stored denoise flag; each tap flips the view's selected state
        // and stores the new state.
        temporalNoise.setSelected(CurveAndColorPanel.isDenoiseActive());
        temporalNoise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                CurveAndColorPanel.setDenoiseActive(view.isSelected());
                // mResetColorBehavior is only assigned further down in this method.
                if (mResetColorBehavior != null) {
                    mResetColorBehavior.setSelected(true);
                }
            }
        });

        CustomFontTextView temporalNoiseText = (CustomFontTextView) getActivity().findViewById(R.id.temporal_noise_text);
        RelativeLayout.LayoutParams tntParams = (RelativeLayout.LayoutParams) temporalNoiseText.getLayoutParams();
        tntParams.topMargin = x3;
        // Label text is 60% of the switch size, about 20 px for a 400 px container height.
        temporalNoiseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, cpcParams.height * RESET_BUTTON_H * 0.6f);
        temporalNoiseText.setLayoutParams(tntParams);

        // Switch and label leave the layout entirely when denoise is unsupported.
        if (!CurveAndColorPanel.isDenoiseSupported()) {
            temporalNoise.setVisibility(View.GONE);
            temporalNoiseText.setVisibility(View.GONE);
        }

        //panel width without the tab buttons
        RelativeLayout.LayoutParams cbpParams = (RelativeLayout.LayoutParams) cbPanel.getLayoutParams();
        cbpParams.width = (int) (cpcParams.width * 0.86f);
        cbPanel.setLayoutParams(cbpParams);

        mResetColorBehavior = (ResetButton) getActivity().findViewById(R.id.reset_color_behaviour);
        RelativeLayout.LayoutParams rcbParams = (RelativeLayout.LayoutParams) mResetColorBehavior.getLayoutParams();
        rcbParams.width = (int) (cpcParams.height * RESET_BUTTON_H);
        rcbParams.height = (int) (cpcParams.height * RESET_BUTTON_H);
        rcbParams.leftMargin = x3;
        rcbParams.topMargin = x3;
        mResetColorBehavior.setLayoutParams(rcbParams);

        //set Listener on reset color behavior button click
        mResetColorBehavior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores red, green and blue corrections to 1, saturation to 1, vibrance to 0
                // and turns denoise off, moving the saturation, vibrance and noise controls to
                // match.
                view.setSelected(false);
                //do button animation
                Animations.rotateAnimation(view, (int) view.getRotation(), (int) (view.getRotation() + 180)).start();
                //reset the color corrections
                CurveAndColorPanel.setRedCorrection(1f);
                CurveAndColorPanel.setBlueCorrection(1f);
                CurveAndColorPanel.setGreenCorrection(1f);

                //reset saturation
                CurveAndColorPanel.setSaturation(1f);
                // A saturation of 1 shows as 100 on the dial.
                CircleSlider saturationSlider = (CircleSlider) getActivity().findViewById(R.id.saturation_slider);
                saturationSlider.setCurrentValue(CurveAndColorPanel.getSaturation() * 100);

                //reset vibrance
                CurveAndColorPanel.setVibrance(0);
                CircleSlider vibranceSlider = (CircleSlider) getActivity().findViewById(R.id.vibrance_slider);
                vibranceSlider.setCurrentValue(CurveAndColorPanel.getVibrance() * 100);

                //reset temporal noise
                temporalNoise.setSelected(false);
                CurveAndColorPanel.setDenoiseActive(false);
            }
        });

        mRedHistogramView = (HistogramTextureView) getActivity().findViewById(R.id.red_histogram);
        RelativeLayout.LayoutParams rhParams = (RelativeLayout.LayoutParams) mRedHistogramView.getLayoutParams();
        rhParams.width = (int) (cpcParams.width * RGB_ADJUSTER_W);
        rhParams.height = (int) (cpcParams.height * RGB_ADJUSTER_H / 3);
        rhParams.leftMargin = x3;
        // The red histogram sits below the reset button row: x8 + x3 + reset button height, e.g.
        // 50 + 41 + 33.6 = 124 px for a 1000 x 400 container. Each channel histogram is one third
        // of 33.2% of the height, about 44 px.
        rhParams.topMargin = (int) (x8 + x3 + cpcParams.height * RESET_BUTTON_H);
        mRedHistogramView.setLayoutParams(rhParams);
        // Same surface lifecycle as the tone histogram, registered as target 3; the green and blue
        // views below use 4 and 5.
        mRedHistogramView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mRedHistogramSurface = new Surface(surfaceTexture);
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().addOutputTarget(3, new Size(width, height), mRedHistogramSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                //We got nothing here
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().removeTarget(mRedHistogramSurface, null);
                }
                mRedHistogramSurface.release();
                mRedHistogramSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                //We got nothing here
            }
        });
        // Moving a channel's threshold stores it as that channel's correction and activates the
        // reset button; green and blue below follow the same pattern.
        mRedHistogramView.setOnThresholdChangedListener(new HistogramTextureView.OnThresholdChangedListener() {
            @Override
            public void onThresholdChanged(float newValue) {
                CurveAndColorPanel.setRedCorrection(newValue);
                mResetColorBehavior.setSelected(true);
            }
        });

        mGreenHistogramView = (HistogramTextureView) getActivity().findViewById(R.id.green_histogram);
        RelativeLayout.LayoutParams ghParams = (RelativeLayout.LayoutParams) mGreenHistogramView.getLayoutParams();
        ghParams.width = (int) (cpcParams.width * RGB_ADJUSTER_W);
        ghParams.height = (int) (cpcParams.height * RGB_ADJUSTER_H / 3);
        ghParams.leftMargin = x3;
        mGreenHistogramView.setLayoutParams(ghParams);
        mGreenHistogramView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mGreenHistogramSurface = new Surface(surfaceTexture);
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().addOutputTarget(4, new Size(width, height), mGreenHistogramSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                //We got nothing here
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().removeTarget(mGreenHistogramSurface, null);
                }
                mGreenHistogramSurface.release();
                mGreenHistogramSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                //We got nothing here
            }
        });
        mGreenHistogramView.setOnThresholdChangedListener(new HistogramTextureView.OnThresholdChangedListener() {
            @Override
            public void onThresholdChanged(float newValue) {
                CurveAndColorPanel.setGreenCorrection(newValue);
                mResetColorBehavior.setSelected(true);
            }
        });

        mBlueHistogramView = (HistogramTextureView) getActivity().findViewById(R.id.blue_histogram);
        RelativeLayout.LayoutParams bhParams = (RelativeLayout.LayoutParams) mBlueHistogramView.getLayoutParams();
        bhParams.width = (int) (cpcParams.width * RGB_ADJUSTER_W);
        bhParams.height = (int) (cpcParams.height * RGB_ADJUSTER_H / 3);
        bhParams.leftMargin = x3;
        mBlueHistogramView.setLayoutParams(bhParams);
        mBlueHistogramView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mBlueHistogramSurface = new Surface(surfaceTexture);
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().addOutputTarget(5, new Size(width, height), mBlueHistogramSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                //We got nothing here
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (Histogram.getHistogramProcessor() != null) {
                    Histogram.getHistogramProcessor().removeTarget(mBlueHistogramSurface, null);
                }
                mBlueHistogramSurface.release();
                mBlueHistogramSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                //We got nothing here
            }
        });
        mBlueHistogramView.setOnThresholdChangedListener(new HistogramTextureView.OnThresholdChangedListener() {
            @Override
            public void onThresholdChanged(float newValue) {
                CurveAndColorPanel.setBlueCorrection(newValue);
                mResetColorBehavior.setSelected(true);
            }
        });

        RelativeLayout saturationSliderContainer = (RelativeLayout) getActivity().findViewById(R.id.saturation_slider_container);
        RelativeLayout.LayoutParams sscParams = (RelativeLayout.LayoutParams) saturationSliderContainer.getLayoutParams();
        sscParams.width = (int) (cpcParams.width * VALUE_SLIDER_W);
        sscParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        sscParams.leftMargin = x3;
        // The saturation row's top margin is x6, while the vibrance row below uses x5.
        sscParams.topMargin = x6;
        saturationSliderContainer.setLayoutParams(sscParams);

        CustomFontTextView saturationSliderLabel = (CustomFontTextView) getActivity().findViewById(R.id.saturation_slider_label);
        RelativeLayout.LayoutParams sslParams = (RelativeLayout.LayoutParams) saturationSliderLabel.getLayoutParams();
        sslParams.width = (int) (cpcParams.width * LABEL_VALUE_SLIDER_W);
        saturationSliderLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, cpcParams.height * VALUE_SLIDER_LABEL_H);
        saturationSliderLabel.setLayoutParams(sslParams);

        CircleSlider saturationSlider = (CircleSlider) getActivity().findViewById(R.id.saturation_slider);
        RelativeLayout.LayoutParams ssParams = (RelativeLayout.LayoutParams) saturationSlider.getLayoutParams();
        ssParams.width = (int) (cpcParams.width * VALUE_SLIDER_S_W);
        ssParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        saturationSlider.setTextSize(ssParams.height - CIRCLE_SLIDER_M * x3);
        saturationSlider.setLayoutParams(ssParams);

        saturationSlider.setCurrentValue(CurveAndColorPanel.getSaturation() * 100);
        //setting listener to change values from the user
        saturationSlider.setOnCircleSliderListener(new CircleSlider.CircleSliderListener() {
            @Override
            public void onCircleListenerDragged(double x) {
                // The dial works in percent of the stored saturation: dragging to 150 stores 1.5.
                CurveAndColorPanel.setSaturation((float) x / 100);
                mResetColorBehavior.setSelected(true);
            }
        });

        RelativeLayout vibranceSliderContainer = (RelativeLayout) getActivity().findViewById(R.id.vibrance_slider_container);
        RelativeLayout.LayoutParams vscParams = (RelativeLayout.LayoutParams) vibranceSliderContainer.getLayoutParams();
        vscParams.width = (int) (cpcParams.width * VALUE_SLIDER_W);
        vscParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        vscParams.leftMargin = x3;
        vscParams.topMargin = x5;
        vibranceSliderContainer.setLayoutParams(vscParams);

        CustomFontTextView vibranceSliderLabel = (CustomFontTextView) getActivity().findViewById(R.id.vibrance_slider_label);
        RelativeLayout.LayoutParams vslParams = (RelativeLayout.LayoutParams) vibranceSliderLabel.getLayoutParams();
        vslParams.width = (int) (cpcParams.width * LABEL_VALUE_SLIDER_W);
        vibranceSliderLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, cpcParams.height * VALUE_SLIDER_LABEL_H);
        vibranceSliderLabel.setLayoutParams(vslParams);

        CircleSlider vibranceSlider = (CircleSlider) getActivity().findViewById(R.id.vibrance_slider);
        RelativeLayout.LayoutParams vsParams = (RelativeLayout.LayoutParams) vibranceSlider.getLayoutParams();
        vsParams.width = (int) (cpcParams.width * VALUE_SLIDER_S_W);
        vsParams.height = (int) (cpcParams.height * VALUE_SLIDER_H);
        vibranceSlider.setTextSize(vsParams.height - CIRCLE_SLIDER_M * x3);
        vibranceSlider.setLayoutParams(vsParams);

        // Vibrance is shown doubled and stored halved: a stored 0.25 appears as 50, and dragging
        // to 100 stores 0.5.
        vibranceSlider.setCurrentValue(CurveAndColorPanel.getVibrance() * 200);
        vibranceSlider.setOnCircleSliderListener(new CircleSlider.CircleSliderListener() {
            @Override
            public void onCircleListenerDragged(double x) {
                CurveAndColorPanel.setVibrance((float) x / 200);
                mResetColorBehavior.setSelected(true);
            }
        });

        // As in the tone tab, marks the colour panel histogram as in use; each channel histogram
        // is then shown only while the preview is active.
        Histogram.setColorPanelHistogramVisible(true);
        if (mRedHistogramView != null) {
            mRedHistogramView.setVisibility((AppProfile.isPreviewActive()) ? View.VISIBLE : View.INVISIBLE);
        } if (mGreenHistogramView != null) {
            mGreenHistogramView.setVisibility((AppProfile.isPreviewActive()) ? View.VISIBLE : View.INVISIBLE);
        } if (mBlueHistogramView != null) {
            mBlueHistogramView.setVisibility((AppProfile.isPreviewActive()) ? View.VISIBLE : View.INVISIBLE);
        }

        //check for reset button active
        if (CurveAndColorPanel.getRedCorrection() != 1f || CurveAndColorPanel.getGreenCorrection() != 1f || CurveAndColorPanel.getBlueCorrection() != 1f || CurveAndColorPanel.getSaturation() != 1f || CurveAndColorPanel.getVibrance() != 0 || CurveAndColorPanel.isDenoiseActive()) {
            // Active whenever any correction or the saturation differs from 1, vibrance differs
            // from 0, or denoise is on.
            mResetColorBehavior.setSelected(true);
        }

        MoreInfoPanel moreInfoPanel = (MoreInfoPanel) getActivity().findViewById(R.id.more_info_cinekit_cb);
        // Same info panel handling as the tone tab, using this tab's own info panel view.
        if (CalmezoApp.getInstance().hasCinematographerKit()) {
            cbPanel.removeView(moreInfoPanel);
        } else {
            moreInfoPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCineKitPanel(moreInfoPanel);
                }
            });
        }

        switchPanel(cbPanel);
    }

    /**
     * Overlays the purchase panel on the fragment container and locks the activity's orientation
     * once the panel is set up; the exit button and a successful purchase both remove the overlay
     * and unlock it again.
     */
    private void showCineKitPanel(final MoreInfoPanel moreInfoPanel) {
        final FrameLayout fragmentContainer = (FrameLayout) getActivity().findViewById(R.id.color_panel_fragment_container);
        getActivity().getLayoutInflater().inflate(R.layout.cinekit, fragmentContainer, true);
        //in portrait, place the bullet text below the explanation
        if (!AppProfile.isLandscapeOrientation()) {
            // In portrait the bullet text moves from the right of the explanation to below it.
            CustomFontTextView bulletText = (CustomFontTextView) getActivity().findViewById(R.id.cinekit_bullets);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bulletText.getLayoutParams();
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.addRule(RelativeLayout.BELOW, R.id.cinekit_exp);
            bulletText.setLayoutParams(params);
        }
        //exit and buy buttons
        getActivity().findViewById(R.id.cinekit_exit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only the overlay, found by id, and unlocks the orientation locked when
                // it opened.
                fragmentContainer.removeView(getActivity().findViewById(R.id.cinekit_panel_container));
                ((CalmezoActivity) getActivity()).unlockOrientation();
            }
        });

        CustomFontTextView buyButton = (CustomFontTextView) getActivity().findViewById(R.id.cinekit_buy_button);
        buyButton.setText(getString(R.string.purchase));
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // On success the info panel is removed from visiblePanel as read when the
                    // callback runs, and the overlay closes; onError leaves the overlay open.
                    CalmezoApp.getInstance().getIAPManager().buyCinematographerKit((CalmezoActivity) getActivity(), new IAPManager.Callback() {
                        @Override
                        public void onSuccess() {
                            visiblePanel.removeView(moreInfoPanel);
                            fragmentContainer.removeView(getActivity().findViewById(R.id.cinekit_panel_container));
                            ((CalmezoActivity) getActivity()).unlockOrientation();
                        }

                        @Override
                        public void onError(String error) {
                            //We got nothing here
                        }
                    });
                } catch (IabHelper.IabAsyncInProgressException e) {
                    // A purchase started while another async purchase call is running throws; the
                    // exception is printed and reported to Crashlytics and the overlay stays open.
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }
            }
        }); ((CalmezoActivity) getActivity()).lockOrientation();
    }

    /**
     * With a visible panel, fades it out and only when the fade ends removes it, makes newPanel
     * current, lowers it to elevation 0 and clears mSwitchingPanel. On the first call there is
     * nothing to fade, so the new panel becomes current at once.
     */
    private void switchPanel(final RelativeLayout newPanel) {
        if (visiblePanel != null) {
            ObjectAnimator animator = Animations.alphaAnimation(visiblePanel, 1, 0, false, 1);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    //We got nothing here
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // visiblePanel still refers to the outgoing panel here, because it is
                    // reassigned only on the next line.
                    colorPanelContainer.removeView(visiblePanel);
                    visiblePanel = newPanel;
                    visiblePanel.setElevation(0);
                    mSwitchingPanel = false;
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    //We got nothing here
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    //We got nothing here
                }
            });
            // Starting the fade is the last step; mSwitchingPanel stays true until it ends.
            animator.start();
        } else {
            visiblePanel = newPanel;
            mSwitchingPanel = false;
        }
    }

    /**
     * Closing goes through the activity's back handling rather than removing the fragment
     * directly.
     */
    public void onCloseColorPanelClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * For each histogram that is visible and has a live Surface, unregisters the Surface and, in
     * the runnable given to removeTarget, registers it again with the same target id and the
     * view's current width and height. Hidden views and views without a Surface are skipped.
     */
    public void resetHistogramSurfaces() {
        if (mToneHistogramView != null && mToneHistogramView.getVisibility() == View.VISIBLE && mToneHistogramSurface != null && Histogram.getHistogramProcessor() != null) {
            Histogram.getHistogramProcessor().removeTarget(mToneHistogramSurface, new Runnable() {
                @Override
                public void run() {
                    // The view's size is read when the runnable runs, not when
                    // resetHistogramSurfaces is called.
                    Histogram.getHistogramProcessor().addOutputTarget(2, new Size(mToneHistogramView.getWidth(), mToneHistogramView.getHeight()), mToneHistogramSurface);
                }
            });
        } if (mRedHistogramView != null && mRedHistogramView.getVisibility() == View.VISIBLE && mRedHistogramSurface != null && Histogram.getHistogramProcessor() != null) {
            Histogram.getHistogramProcessor().removeTarget(mRedHistogramSurface, new Runnable() {
                @Override
                public void run() {
                    Histogram.getHistogramProcessor().addOutputTarget(3, new Size(mRedHistogramView.getWidth(), mRedHistogramView.getHeight()), mRedHistogramSurface);
                }
            });
        } if (mGreenHistogramView != null && mGreenHistogramView.getVisibility() == View.VISIBLE && mGreenHistogramSurface != null && Histogram.getHistogramProcessor() != null) {
            Histogram.getHistogramProcessor().removeTarget(mGreenHistogramSurface, new Runnable() {
                @Override
                public void run() {
                    Histogram.getHistogramProcessor().addOutputTarget(4, new Size(mGreenHistogramView.getWidth(), mGreenHistogramView.getHeight()), mGreenHistogramSurface);
                }
            });
        } if (mBlueHistogramView != null && mBlueHistogramView.getVisibility() == View.VISIBLE && mBlueHistogramSurface != null && Histogram.getHistogramProcessor() != null) {
            Histogram.getHistogramProcessor().removeTarget(mBlueHistogramSurface, new Runnable() {
                @Override
                public void run() {
                    Histogram.getHistogramProcessor().addOutputTarget(5, new Size(mBlueHistogramView.getWidth(), mBlueHistogramView.getHeight()), mBlueHistogramSurface);
                }
            });
        }
    }


}
