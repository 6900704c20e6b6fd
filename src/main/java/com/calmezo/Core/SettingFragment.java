/*
 * Drives the settings screen that sits over the camera view. Category buttons either toggle a
 * camera feature in place (stabilization, torch, thirds guide, or switching camera on two-camera
 * devices), or inflate a panel into the category container and wire its selectors to the static
 * profile classes VideoProfile, AudioProfile, AppProfile and OutputFileManager. mPanelId records
 * the open panel and gates both opening and closing. Listeners that change preset-relevant values
 * set hasPresetChanged, which makes closing the panel reset the current preset and reload the
 * camera. The sync panel runs email, Google or Facebook login, turns the token into a cloud API on
 * CalmezoApp, and then swaps to a log-out and sync panel; results from the Google and Facebook
 * flows come back through onActivityResult.
 */
package com.calmezo.Core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Size;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.calmezo.CustomViews.AspectFrameButton;
import com.calmezo.CustomViews.AspectFrameLayout;
import com.calmezo.CustomViews.AssetStyleKitIcon;
import com.calmezo.CustomViews.BottomBorderWithAnchor;
import com.calmezo.CustomViews.CustomFontEditText;
import com.calmezo.CustomViews.CustomFontTextView;
import com.calmezo.CustomViews.CalmezoDialog;
import com.calmezo.CustomViews.CalmezoListView;
import com.calmezo.CustomViews.NineDotSlider;
import com.calmezo.CustomViews.PresetAdapter;
import com.calmezo.CustomViews.RowSelectedView;
import com.calmezo.CustomViews.SettingArrowSelector;
import com.calmezo.CustomViews.SettingCategoryButton;
import com.calmezo.CustomViews.SettingSwitchSelector;
import com.calmezo.Features.GPSTagging;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Profiles.AudioProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Settings.PresetManager;
import com.calmezo.Settings.SyncPresetsTask;
import com.calmezo.utils.CalmezoException;
import com.calmezo.Utils.Animations;
import com.calmezo.Utils.AspectRatio;
import com.calmezo.Utils.Changelog;
import com.calmezo.Utils.FrameRateUtils;
import com.calmezo.Utils.Utils;
import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.CalmezoCloudException;
import com.calmezo.cloud.Models.AccessToken;
import com.calmezo.cloud.Models.Preset;
import com.calmezo.cloud.Tasks.AuthTask;
import com.calmezo.cloud.Tasks.CloudAPIInitTask;
import com.calmezo.cloud.Tasks.FacebookLoginTask;
import com.calmezo.cloud.Tasks.GoogleLoginTask;
import com.calmezo.cloud.Tasks.SignUpTask;
import com.calmezo.cloud.Tasks.UserLoginTask;
import com.prirevex.alpha.R;
import com.prirevex.alpha.databinding.SettingsFragmentBinding;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the framework android.app.Fragment, so getActivity() and getFragmentManager() are the
 * platform versions and the host is cast to CalmezoActivity wherever activity methods are needed.
 * Views are looked up through the activity rather than the fragment's own view, so panel views
 * must be inflated into the activity's hierarchy before their listeners are wired.
 */
public class SettingFragment extends Fragment
{
    /**
     * Log tag used for the debug and error messages written from this fragment.
     */
    public static final String TAG = SettingFragment.class.getSimpleName();

    /**
     * Layout resource id of the open panel, or -1 while only the category grid shows.
     * onSettingCategoryButtonClicked opens nothing unless it is -1, and onCloseSettingsClicked
     * uses it to choose between leaving the screen and closing a panel. Toggle categories (is,
     * torch, guide and the two-camera switch) never set it, so the grid stays usable after them.
     * onCreateAnimator and the close animation reset it to -1.
     */
    private int  mPanelId = -1;
    /**
     * Category button last clicked, kept so the close animation can zoom back to it and restore
     * its scale. It is set for toggle categories too, but only panel categories ever close through
     * it.
     */
    private View mCategoryClicked;

    /**
     * True from the start of the close animation until its end callback, so repeated close clicks
     * during the animation are ignored rather than starting a second animation on the same views.
     */
    private boolean isPanelClosing;
    /**
     * Chooses between the log-out panel and the sync panel. It is refreshed from CalmezoApp's cloud
     * API when the sync category opens, and updated on login and logout.
     */
    private boolean isCloudLogged;
    /**
     * Set by presetsChanged from any listener that alters recording settings;
     * onCloseSettingsClicked reads it to decide whether the preset must be reset and the camera
     * reloaded, then clears it.
     */
    private boolean hasPresetChanged;

    /**
     * Found by tag on the first onStart and also serves as the first-start marker there. Many
     * panel listeners call updateOverlay, updateFPSandResolution or checkUI on it without a null
     * check, so panels are expected to open only after onStart has run.
     */
    private MainFragment mainFragment;
    /**
     * References to the most recent authentication and sync tasks of each kind, replaced each time
     * a new one is started.
     */
    private SignUpTask signUpTask = null;
    private UserLoginTask loginTask = null;
    private FacebookLoginTask fbLoginTask = null;
    private SyncPresetsTask syncPresetsTask = null;
    /**
     * Built lazily by googleInit and auto-managed against the host activity; onStop releases and
     * clears it so the next login or sign-up panel builds a fresh client.
     */
    private GoogleApiClient googleApiClient = null;

    /**
     * Facebook objects created by facebookInit each time a login or sign-up panel opens. The
     * log-out button uses mLoginManager, and onActivityResult forwards every non-Google request
     * code to mFacebookCallbackManager, so that path needs facebookInit to have run first.
     */
    AccessTokenTracker mAccessTokenTracker;
    LoginManager mLoginManager;
    CallbackManager mFacebookCallbackManager;


    /**
     * Inflates without attaching, since the fragment manager adds the returned view itself. The
     * binding receives this fragment so the layout's binding expressions can reach its public
     * handlers. The Facebook SDK is initialised here so that LoginManager and CallbackManager work
     * once a login panel calls facebookInit.
     */
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);

        SettingsFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);

        FacebookSdk.sdkInitialize(getActivity());

        return view;
    }

    /**
     * Every transition, entering or exiting, resets mPanelId so that a reshown fragment starts at
     * the grid. On exit, a fade of the settings container replaces the default animation, and the
     * host stores current settings only after the fade has finished.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim)
    {
        Animator animator;

        mPanelId = -1;

        if (!enter)
        {
            // Fades the settings container from alpha 1 to 0; the listener below runs once the
            // fade completes.
            animator = Animations.alphaAnimation(getActivity().findViewById(R.id.setting_fragment_container), 1, 0, false, 1);
            animator.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {
                }

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    // The fade can finish after the fragment has detached, when getActivity()
                    // returns null, so the settings store is skipped in that case instead of
                    // throwing.
                    if (getActivity() != null)
                    {
                        ((CalmezoActivity) getActivity()).storeCurrentSettings();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation)
                {
                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {
                }
            });
        }
        else
        {
            // Entering uses the default animator; the visible fade-in is started by hand in
            // onStart once the views exist.
            animator = super.onCreateAnimator(transit, true, nextAnim);
        }

        return animator;
    }

    /**
     * The first start, detected by mainFragment being null, syncs the guide button with the saved
     * thirds-guide setting, finds the main fragment, refreshes the stabilization and torch
     * buttons, positions the anchor and fades the container in from 0 to 1. Later starts only
     * reposition the anchor, because the settings button may have moved while the fragment was
     * stopped.
     */
    @Override
    public void onStart ()
    {
        super.onStart();

        if (mainFragment != null)
        {
            setAnchorPosition();
        }
        else
        {
            getActivity().findViewById(R.id.setting_guide).setSelected(AppProfile.getThirdsGuide());

            mainFragment = (MainFragment) getFragmentManager().findFragmentByTag(MainFragment.TAG);

            checkUI();

            setAnchorPosition();

            Animations.alphaAnimation(getActivity().findViewById(R.id.setting_fragment_container), 0, 1, true, 1).start();
        }
    }

    @Override
    public void onStop ()
    {
        super.onStop();
        if (googleApiClient != null)
        {
            // enableAutoManage ties the client to the activity, and Google Play services refuses a
            // second auto-managed client with the same id on one activity. Stopping
            // auto-management and dropping the reference lets googleInit build a new client after
            // a restart without that conflict.
            googleApiClient.stopAutoManage((FragmentActivity) getActivity());
            googleApiClient = null;
        }
    }

    /**
     * Activated shows whether the camera supports a feature and selected shows whether it is on;
     * onSettingCategoryButtonClicked refuses toggles whose button is not activated. Nothing
     * changes when camera state, camera features or the activity is unavailable, or when a button
     * is absent from the layout, so the local false defaults are never applied.
     */
    public void checkUI ()
    {
        boolean enableStabilization      = false;
        boolean enableStabilizationState = false;

        boolean enableTorch = false;
        boolean enableTorchState = false;

        final Activity activity = getActivity();

        if (CameraThread.isCameraStateAvailable()
                && CameraThread.getCameraFeatures() != null
                && activity != null)
        {

            SettingCategoryButton isButton = (SettingCategoryButton) activity.findViewById(R.id.setting_is);

            if (isButton != null)
            {
                enableStabilization      = CameraThread.getCameraFeatures().isOISSupported();
                enableStabilizationState = CameraThread.isOISEnabled();

                isButton.setActivated(enableStabilization);
                isButton.setSelected(enableStabilizationState);
            }

            SettingCategoryButton torchButton = (SettingCategoryButton) activity.findViewById(R.id.setting_torch);

            if (torchButton != null)
            {
                // The torch is reported unsupported and off in constrained high-speed mode even
                // when the hardware has a flash; the torch click handler then adds the
                // high-frame-rate suffix to its message.
                enableTorch = CameraThread.getCameraFeatures().isFlashSupported() && !CameraThread.isConstrainedHighSpeed();
                enableTorchState = CameraThread.getCameraController().isFlashOn() && !CameraThread.isConstrainedHighSpeed();

                torchButton.setActivated(enableTorch);
                torchButton.setSelected(enableTorchState);
            }
        }
    }


    /**
     * Moves the notch of the bottom border so that it points at the centre of the settings button.
     * Any failure, such as a missing view or a wrong cast, is logged to Crashlytics and swallowed
     * so the settings screen still opens.
     */
    private void setAnchorPosition ()
    {
        try
        {
            RelativeLayout         mainLayout = (RelativeLayout) getActivity().findViewById(R.id.main_layout);
            AssetStyleKitIcon settingButton = (AssetStyleKitIcon) getActivity().findViewById(R.id.settings_button);
            RelativeLayout settingLayout = (RelativeLayout) getActivity().findViewById(R.id.setting_fragment_container);

            RelativeLayout.LayoutParams lvcParams    = (RelativeLayout.LayoutParams) settingLayout.getLayoutParams();
            BottomBorderWithAnchor anchor = (BottomBorderWithAnchor) getActivity().findViewById(R.id.setting_anchor);

            // The button centre's distance from the main layout's right edge is subtracted from
            // the container's width plus its right margin, which gives the centre's offset from
            // the container's left edge. Example: container width 800, right margin 40, main width
            // 1920, button x 1800 and width 80 give a centre 1920 − 1800 − 40 = 80 from the right,
            // so the anchor sits at 800 + 40 − 80 = 760.
            anchor.setAnchorPosition((int) (lvcParams.width + lvcParams.rightMargin - (mainLayout.getWidth() - settingButton.getX() - (settingButton.getWidth() / 2))));

        }
        catch (Exception e)
        {
            // Both the stack trace and Crashlytics get the exception; the anchor keeps its
            // previous position.
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }


    /**
     * Leaves the settings screen through the activity's back handling when no panel is open;
     * otherwise applies any pending preset change and animates the open panel closed. Fullscreen
     * is requested first in both cases, because text fields in the panels can bring up the
     * keyboard and system bars.
     */
    public void onCloseSettingsClicked (View view)
    {
        if (!isPanelClosing)
        {
            ((CalmezoActivity) getActivity()).requestFullScreen();

            // -1 means only the grid is showing, so closing leaves the whole settings fragment
            // rather than a panel.
            if (mPanelId == -1)
            {
                getActivity().onBackPressed();
            }
            else
            {
                // Set before the animation starts so clicks during it fall through the outer
                // check; it is cleared only in onAnimationEnd.
                isPanelClosing = true;

                // The preset is reset in both the settings manager and PresetManager because the
                // user edited values after choosing it. The camera then reloads so the new values
                // take effect: a full reload of the same camera id when the camera features demand
                // it, otherwise only the capture session is rebuilt.
                if (hasPresetChanged)
                {
                    try
                    {
                        CalmezoApp.getInstance().getSettingsManager().resetCurrentPreset();
                        PresetManager.getInstance().resetCurrentPreset();
                    }
                    catch (CalmezoException e)
                    {
                        Crashlytics.logException(e);
                        e.printStackTrace();
                    }


                    // getCamera() supplies the current camera id, so the full reload reopens the
                    // same camera rather than switching.
                    if (CameraThread.getCameraFeatures().isForceCameraReloading())
                    {
                        ((CalmezoActivity) getActivity()).reloadCamera(false, CameraThread.getCamera());
                    }
                    else
                    {
                        ((CalmezoActivity) getActivity()).reloadCameraSession();
                    }

                }
                // Cleared on every close, not only after a reset, so the next panel starts with no
                // pending change.
                hasPresetChanged = false;

                AnimatorSet set = new AnimatorSet();

                final RelativeLayout relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.setting_category_container);

                // Reverses the category zoom, then scales the button back. The opening path
                // shrinks it with 0.8 and clamps it to 0.8, while this path uses 1.25 and clamps
                // down to 1, matching 0.8 × 1.25 = 1.
                set.playSequentially(Animations.settingCategoryZoom(relativeLayout, mCategoryClicked, getActivity().findViewById(R.id.setting_grid), 0.5f, false),
                        Animations.reduceSizeAnimation(mCategoryClicked, 1.25f, 0.4f));

                set.addListener(new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        // Removing the panel views frees the container for the next inflate;
                        // onSettingCategoryButtonClicked inflates into it with attachToRoot, so
                        // leftover children would stack.
                        relativeLayout.removeAllViews();

                        // Clamps any overshoot from the scale animation so the button returns
                        // exactly to its resting size of 1.
                        if (mCategoryClicked.getScaleX() > 1f)
                        {
                            mCategoryClicked.setScaleY(1);
                            mCategoryClicked.setScaleX(1);
                        }

                        // State is reset only after the animation ends, so a category click cannot
                        // open a new panel while the old one is still zooming out.
                        mPanelId = -1;
                        isPanelClosing = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {

                    }
                });

                set.start();
            }
        }
    }

    /**
     * Dispatches on the clicked view's tag string, compared ignoring case, so every category
     * button must carry a tag. Clicks are ignored while a panel is open. Panel categories record
     * the layout in mPanelId, inflate it into the category container and then wire its listeners.
     * That order is required because the wiring methods find the new views through the activity.
     * Any tag that matches no branch opens the info panel.
     */
    public void onSettingCategoryButtonClicked (final View view)
    {
        if (mPanelId == -1)
        {
            mCategoryClicked = view;

            final RelativeLayout relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.setting_category_container);
            LayoutInflater inflater = LayoutInflater.from(getActivity());

            // Each panel branch inflates with attachToRoot true, so the panel's views become
            // findable through getActivity().findViewById before its set…Listeners method runs.
            if (view.getTag().toString().equalsIgnoreCase("resolution"))
            {
                mPanelId = R.layout.setting_panel_resolution;
                inflater.inflate(mPanelId, relativeLayout, true);
                setResolutionListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("framerate"))
            {
                mPanelId = R.layout.setting_panel_frame_rate;
                inflater.inflate(mPanelId, relativeLayout, true);
                setFrameRateListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("audio"))
            {
                mPanelId = R.layout.setting_panel_audio;
                inflater.inflate(mPanelId, relativeLayout, true);
                setAudioListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("device"))
            {
                mPanelId = R.layout.setting_panel_device;
                inflater.inflate(mPanelId, relativeLayout, true);
                setDeviceListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("presets"))
            {
                mPanelId = R.layout.setting_panel_presets;
                inflater.inflate(mPanelId, relativeLayout, true);
                setPresetListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("cms"))
            {
                mPanelId = R.layout.setting_panel_cms;
                inflater.inflate(mPanelId, relativeLayout, true);
                setCMSListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("hardware"))
            {
                mPanelId = R.layout.setting_panel_hardware;
                inflater.inflate(mPanelId, relativeLayout, true);
                setHardwareListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("sync"))
            {
                isCloudLogged = CalmezoApp.getInstance().getCloudAPI() != null;

                if (isCloudLogged)
                {
                    mPanelId = R.layout.setting_panel_log_out;
                }
                else
                {
                    mPanelId = R.layout.setting_panel_sync;
                }
                // setSyncListeners reads isCloudLogged to decide which buttons exist, so the flag
                // must be refreshed and the matching layout inflated before that call.
                inflater.inflate(mPanelId, relativeLayout, true);
                setSyncListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("community"))
            {
                mPanelId = R.layout.setting_panel_community;
                inflater.inflate(mPanelId, relativeLayout, true);
                setCommunityListeners();
            }
            else if (view.getTag().toString().equalsIgnoreCase("overview"))
            {
                mPanelId = R.layout.setting_panel_overview;
                inflater.inflate(mPanelId, relativeLayout, true);
                setOverviewTexts();
            }
            else if (view.getTag().toString().equalsIgnoreCase("is"))
            {
                // Refuses when checkUI left the button deactivated, when camera features are
                // missing, or when optical stabilization is unsupported. It also clears the
                // activated state and returns before the selection flip and the panel animation.
                if (!view.isActivated() || CameraThread.getCameraFeatures() == null || !CameraThread.getCameraFeatures().isOISSupported())
                {
                    view.setActivated(false);
                    Toast.makeText(getActivity(), R.string.stabilization_not_supported, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends message 22 to the camera thread carrying the new state, which is the
                // inverse of the button's current selection; the flip at the end of this method
                // then makes the button match.
                CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(22, !view.isSelected()));

            }
            else if (view.getTag().toString().equalsIgnoreCase("camera"))
            {
                // Does nothing while the camera is closed, because a reload or the camera panel
                // would act on a camera that is not open.
                if (!CameraThread.isCameraOpened())
                {
                    return;
                }

                // With exactly two cameras the click reloads the camera with arguments true and 1
                // directly and opens no panel. With any other count the camera picker panel lets
                // the user choose among the ids.
                if (CameraThread.getNumOfCameras() == 2)
                {
                    CalmezoActivity activity = (CalmezoActivity) getActivity();
                    if (CameraThread.isBackCamera())
                    {
                    }
                    activity.reloadCamera(true, 1);
                }
                else
                {
                    mPanelId = R.layout.setting_panel_camera;
                    inflater.inflate(mPanelId, relativeLayout, true);
                    setCameraListeners();
                }
            }
            else if (view.getTag().toString().equalsIgnoreCase("torch"))
            {
                // checkUI leaves the button deactivated when the flash is unsupported or the
                // camera is in constrained high-speed mode; the toast explains which case applies
                // by appending the high-frame-rate suffix in the second case.
                if (!view.isActivated())
                {
                    String message = getString(R.string.torch_not_supported);
                    if (CameraThread.isConstrainedHighSpeed())
                    {
                        message += " @120/240FPS";
                    }
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    return;
                }

                // Sends message 24 with the inverted selection, mirroring the stabilization toggle
                // above.
                CameraThread.sendMessage(CameraThread.getCameraHandler().obtainMessage(24, !view.isSelected()));

            }
            else if (view.getTag().toString().equalsIgnoreCase("guide"))
            {
                // Reads the selection before the flip below, so the stored thirds-guide value is
                // the new state; the overlay is redrawn at once to show or hide the guide.
                AppProfile.setThirdsGuide(!view.isSelected());
                mainFragment.updateOverlay();
            }
            else
            {
                // Fallback for any unrecognised tag, which makes the info panel the default
                // category.
                mPanelId = R.layout.setting_panel_info;
                inflater.inflate(mPanelId, relativeLayout, true);
                setInfoListeners();
            }

            // Runs for every branch that did not return early. For toggles it shows the on or off
            // state, and for panels it marks the open category.
            view.setSelected(!view.isSelected());

            // Only categories that opened a panel are animated. This condition must list the same
            // toggle cases as the branches above that leave mPanelId at -1, or a toggle would zoom
            // the grid with no panel behind it.
            if (!view.getTag().toString().equalsIgnoreCase("torch")
                    && !view.getTag().toString().equalsIgnoreCase("is")
                    && !(view.getTag().toString().equalsIgnoreCase("camera") && CameraThread.getNumOfCameras() == 2)
                    && !view.getTag().toString().equalsIgnoreCase("guide"))
            {

                AnimatorSet finalSet = new AnimatorSet();

                // Shrinks the button to 0.8, then zooms the category container out of it to full
                // size; onCloseSettingsClicked plays the reverse sequence.
                finalSet.playSequentially(Animations.reduceSizeAnimation(view, 0.8f, 0.4f),
                                Animations.settingCategoryZoom(relativeLayout, view,
                                        getActivity().findViewById(R.id.setting_grid), 1.0f, true)
                );

                finalSet.addListener(new Animator.AnimatorListener()
                {
                    @Override
                    public void onAnimationStart(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation)
                    {

                        // Clamps undershoot so the button rests at exactly 0.8, the size the close
                        // animation scales back from.
                        if (mCategoryClicked.getScaleX() < 0.8f)
                        {
                            mCategoryClicked.setScaleY(0.8f);
                            mCategoryClicked.setScaleX(0.8f);
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation)
                    {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation)
                    {

                    }
                });

                finalSet.start();
            }

        }

    }

    /**
     * Called by listeners whose change should be re-applied through a preset reset and camera
     * reload when the panel closes. Switches that act immediately, such as those in the device
     * panel, do not call it.
     */
    private void presetsChanged() {
        hasPresetChanged = true;
    }

    /**
     * Wires the aspect-ratio buttons, the crop switch, the resolution, quality and codec
     * selectors. It returns true on every path and the caller ignores the result.
     */
    private boolean setResolutionListeners ()
    {

        // Called first so the aspect buttons reflect the current ratio and capture rate before the
        // other selectors are filled in.
        updateAspectRatioButtons();


        final SettingSwitchSelector cropToOverlay = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_crop_to_aspect_ratio);
        // The overlay is redrawn immediately because cropping changes the framing shown over the
        // preview.
        cropToOverlay.setState(getActivity().getString(R.string.crop_source_to_overlay), VideoProfile.getCropSource(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                VideoProfile.setCropSource(isChecked);

                mainFragment.updateOverlay();
                presetsChanged();
            }
        });


        // Get supported resolutions
        CameraThread.getCameraFeatures().getNative_16_9_resolutions();
        // A null list leaves the resolution selector unfilled, but quality and codec are still
        // wired below.
        List<Size> sizes = VideoProfile.getSupportedVideoSizes();

        if (sizes != null)
        {
            final List<Size> finalSizes = sizes;

            // Build entries
            List<String>  entries = new ArrayList<>();
            for (Size s : sizes)
            {
                // Labels are picked by width threshold first, then by exact height, and the list
                // stays parallel to sizes index for index. For example 3840×2160 → "4K 2160p";
                // 1920×1080 fails every width test (1920 ≤ 2000) and becomes "HD 1080p"; 1280×720
                // → "HD 720p". Any other size, such as 640×480, falls through to "SD 540p".
                if(s.getWidth() > 3500) // 4k
                {
                    entries.add("4K 2160p");
                }
                else if (s.getWidth() > 3000) // 3k
                {
                    entries.add("3K 1836p");
                }
                else if (s.getWidth() > 2000) //2k
                {
                    entries.add("2K 1152p");
                }
                else if (s.getHeight() == 1080)
                {
                    entries.add("HD 1080p");
                }
                else if (s.getHeight() == 720)
                {
                    entries.add("HD 720p");
                }
                else
                {
                    entries.add("SD 540p");
                }
            }

            final SettingArrowSelector selectResolution = (SettingArrowSelector) getActivity().findViewById(R.id.select_resolution);
            // Values are the Size objects and labels the strings above, with the profile's base
            // size as the current value. After a pick, the current aspect ratio is stored again
            // before the new recorder size, the aspect buttons and main display refresh, and the
            // quality selector is rebuilt so its labels are recomputed from VideoProfile after the
            // size change.
            selectResolution.setStuff(getActivity().getString(R.string.resolution), VideoProfile.getVideoBaseSize(), finalSizes, entries,
                    new SettingArrowSelector.OnArrowClicked()
                    {
                        @Override
                        public void onArrowClicked (Object newValue)
                        {
                            VideoProfile.setAspectRatio(VideoProfile.getAspectRatio());
                            VideoProfile.setVideoRecorderSize((Size) newValue);

                            updateAspectRatioButtons();

                            mainFragment.updateFPSandResolution();
                            updateQualityBirateListener();
                            presetsChanged();
                        }
                    }
            );
        }

        // Runs even when no sizes were found, so the quality selector is always populated.
        updateQualityBirateListener();

        // Video Codecs
        CharSequence[] codecs = Utils.getCodecNames();
        int position = -1;
        final List<String> codecList = new ArrayList<>();
        List<String> codecParsed = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        // Builds three parallel lists: raw codec names, display strings formatted through the
        // codec_name resource, and index values 0..n−1. The selector stores indices, and codecList
        // maps an index back to the raw name on change.
        for (int k = 0; k < codecs.length; k++)
        {
            codecList.add(codecs[k].toString());
            codecParsed.add(String.format(getActivity().getResources().getString(R.string.codec_name), Utils.getCodecFriendlyName(codecs[k].toString())));
            positions.add(k);

            // position becomes the index whose name equals the current codec, and stays −1 when
            // none matches.
            if (codecs[k].equals(VideoProfile.getCodecName()))
            {
                position = k;
            }
        }

        final SettingArrowSelector selectVideoCodec = (SettingArrowSelector) getActivity().findViewById(R.id.select_video_codec);

        selectVideoCodec.setStuff(getActivity().getResources().getString(R.string.codec_name), position, positions, codecParsed, new SettingArrowSelector.OnArrowClicked()
        {
            @Override
            public void onArrowClicked (Object newValue)
            {
                // newValue is one of the indices from positions, so it is unboxed and used to
                // fetch the raw codec name.
                VideoProfile.setCodecName(codecList.get((Integer) newValue));
                presetsChanged();
            }
        });

        return true;
    }

    /**
     * Offers four fixed quality levels. Selector values are indices 0–3, each labelled with that
     * level's recommended bitrate in Mbps as VideoProfile computes it at call time, which is why a
     * resolution change rebuilds it.
     */
    private void updateQualityBirateListener ()
    {
        final List<VideoProfile.Quality> qq = Arrays.asList(VideoProfile.Quality.ECONOMY, VideoProfile.Quality.STANDARD, VideoProfile.Quality.QUALITY, VideoProfile.Quality.EXTREME);
        List<Integer>            pos = Arrays.asList(0, 1, 2, 3);
        List<String> bitrates = Arrays.asList(VideoProfile.getRecommendedBitRate(qq.get(0)) + " Mbps",
                                              VideoProfile.getRecommendedBitRate(qq.get(1)) + " Mbps",
                                              VideoProfile.getRecommendedBitRate(qq.get(2)) + " Mbps",
                                              VideoProfile.getRecommendedBitRate(qq.get(3)) + " Mbps"
        );

        int currentPos = 0;

        // Finds the first level whose enum name matches the stored bitrate name, ignoring case. If
        // none matches, currentPos stays 0 and ECONOMY shows as selected.
        for (int i = 0; i < 4; i++)
        {
            if (qq.get(i).name().equalsIgnoreCase(VideoProfile.getEnumBitrate()))
            {
                currentPos = i;
                break;
            }
        }


        final SettingArrowSelector selectQuality = (SettingArrowSelector) getActivity().findViewById(R.id.select_quality);

        selectQuality.setStuff("%d Mbps", currentPos, pos, bitrates,
                new SettingArrowSelector.OnArrowClicked()
                {
                    @Override
                    public void onArrowClicked (Object newValue)
                    {
                        // Converts the chosen index back to its quality level through the same qq
                        // list that produced the labels.
                        VideoProfile.setBitRate(qq.get((Integer) newValue));
                        presetsChanged();
                    }
                }
        );
    }

    /**
     * Does nothing unless the resolution panel's aspect container is present. Otherwise every
     * child is treated as an AspectFrameButton: its click listener is replaced, its selection is
     * set to match the stored ratio, it is rotated for the orientation, and it is shown or hidden
     * depending on the capture rate.
     */
    private void updateAspectRatioButtons ()
    {
        final LinearLayout aspectRatioContainer = (LinearLayout) getActivity().findViewById(R.id.aspect_ratio_container);

        if (aspectRatioContainer != null)
        {
            final int aspectRatios = aspectRatioContainer.getChildCount();

            for (int i = 0; i < aspectRatios; i++)
            {
                AspectFrameButton button = (AspectFrameButton) aspectRatioContainer.getChildAt(i);

                // Reattached on every call; setOnClickListener replaces the earlier listener, so
                // repeated calls do not stack handlers.
                button.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick (View v)
                    {
                        final int aspectRatios = aspectRatioContainer.getChildCount();

                        for (int k = 0; k < aspectRatios; k++)
                        {
                            aspectRatioContainer.getChildAt(k).setSelected(false);
                        }
                        v.setSelected(true);

                        boolean defaultRatio;

                        // The button's frame value is mapped to the AspectRatio enum. Choosing
                        // anything other than 16:9 switches crop-to-overlay on, and 16:9 switches
                        // it off, before the ratio is stored and pushed to the encoder and
                        // overlay.
                        final AspectRatio desiredRatio = AspectRatio.getEnum(((AspectFrameButton) v).getAspectFrame());

                        if (desiredRatio == AspectRatio.AR_16_9)
                        {
                            defaultRatio = true;
                        }
                        else
                        {
                            defaultRatio = false;
                        }


                        ((SettingSwitchSelector) getActivity().findViewById(R.id.setting_crop_to_aspect_ratio)).setChecked(!defaultRatio);

                        VideoProfile.setAspectRatio(desiredRatio);

                        ((CalmezoActivity) getActivity()).updateEncoderAspectRatio();

                        mainFragment.updateOverlay();

                        presetsChanged();
                    }
                });

                // The stored ratio is compared with each button's frame value, so at most the
                // matching buttons are selected. The rotation is 0 in landscape and 90 in portrait
                // so the drawn frame matches the screen.
                button.setSelected(button.getAspectFrame() == VideoProfile.getAspectRatio().getRatio());
                button.setRotation(AppProfile.isLandscapeOrientation() ? 0 : 90);
                // Super slow motion case
                if (VideoProfile.getCaptureRate() >= 120 && i > 0)
                {
                    // At capture rates of 120 and above only the first button stays visible.
                    // INVISIBLE rather than GONE keeps the row's layout spacing.
                    aspectRatioContainer.getChildAt(i).setVisibility(View.INVISIBLE);
                }
                else
                {
                    aspectRatioContainer.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Rebuilds the playback-rate choices for the current capture rate. At 120 it offers 24–60 plus
     * 120 (38 values); at 240 it offers 60, 120 and 240; at any other rate it offers 12–60 (49
     * values). Labels are null, so the selector renders values through the "%d" format text.
     */
    private void reloadPlaybackRateSelector ()
    {
        List<Integer> playbackRates = new ArrayList<>();

        if (VideoProfile.getCaptureRate() == 120)
        {
            for (int i = 24; i <= 60; i++)
            {
                playbackRates.add(i);
            }

            playbackRates.add(120);
        }
        else if (VideoProfile.getCaptureRate() == 240)
        {
            playbackRates.add(60);
            playbackRates.add(120);
            playbackRates.add(240);
        }
        else
        {
            for (int i = 12; i <= 60; i++)
            {
                playbackRates.add(i);
            }
        }

        final SettingArrowSelector playbackRateSelector = (SettingArrowSelector) getActivity().findViewById(R.id.select_playback_rate);
        playbackRateSelector.setBackground(null);
        String playbackRateText = getActivity().getString(R.string.playback_fps) + " %d";
        // A change only stores the playback rate and refreshes the frame-rate chips and slider;
        // the capture rate is left alone.
        playbackRateSelector.setStuff(playbackRateText, VideoProfile.getPlaybackRate(), playbackRates, null, new SettingArrowSelector.OnArrowClicked()
        {
            @Override
            public void onArrowClicked (Object newValue)
            {
                VideoProfile.setPlaybackRate((int) newValue);

                updateFPSViewState();

                presetsChanged();
            }
        });
    }

    /**
     * Builds the frame-rate panel: capture and playback selectors, a slider that derives a capture
     * rate from the playback rate, fixed frame-rate chips, timelapse interval chips, a
     * standard/timelapse mode switch and the force-frame-rate switch. Listeners keep all of these
     * in step through VideoProfile and updateFPSViewState.
     */
    private boolean setFrameRateListeners ()
    {
        final LinearLayout frameRateContainer = (LinearLayout) getActivity().findViewById(R.id.frame_rate_custom_setting);
        final LinearLayout timelapseContainer = (LinearLayout) getActivity().findViewById(R.id.timelapse_custom_setting);

        final SettingArrowSelector playbackRateSelector = (SettingArrowSelector) getActivity().findViewById(R.id.select_playback_rate);
        playbackRateSelector.setBackground(null);

        // Capture choices run from 12 to the normal maximum. High-speed rates 120 and 240 are
        // appended only when the high-speed maximum exceeds the normal one and reaches them.
        // Example: max 60 and high-speed max 240 give 12…60, 120, 240; max 30 and high-speed max
        // 120 give 12…30, 120.
        List<Integer> captureRates = new ArrayList<>();

        for (int i = 12; i <= VideoProfile.getMaxFrameRate(); i++)
        {
            captureRates.add(i);
        }

        if (VideoProfile.getMaxHSFrameRate() > VideoProfile.getMaxFrameRate())
        {
            if (VideoProfile.getMaxHSFrameRate() >= 120)
            {
                captureRates.add(120);
            }
            if (VideoProfile.getMaxHSFrameRate() >= 240)
            {
                captureRates.add(240);
            }
        }

        // The playback selector is built before the capture selector because a capture change
        // immediately rebuilds the playback choices through the same method.
        reloadPlaybackRateSelector();

        final SettingArrowSelector captureRateSelector = (SettingArrowSelector) getActivity().findViewById(R.id.select_capture_rate);
        captureRateSelector.setBackground(getActivity().getDrawable(R.drawable.bottom_border_gray_line_transparent_solid));
        String captureRateText = getActivity().getString(R.string.capture_fps) + " %d";
        // Passing true differs from the slider and chip paths, which pass false. The playback list
        // is then rebuilt because the allowed playback rates depend on the new capture rate.
        captureRateSelector.setStuff(captureRateText, VideoProfile.getCaptureRate(), captureRates, null, new SettingArrowSelector.OnArrowClicked()
        {
            @Override
            public void onArrowClicked (Object newValue)
            {
                VideoProfile.setCaptureRate((int) newValue, true);

                reloadPlaybackRateSelector();

                updateFPSViewState();

                presetsChanged();
            }
        });

        // In timelapse mode the capture rate is set by the interval, so the selector is disabled
        // and dimmed to half alpha.
        captureRateSelector.setEnabled(!VideoProfile.isTimelapseEnabled());
        captureRateSelector.setAlpha(VideoProfile.isTimelapseEnabled() ? 0.5f : 1f);

        updateFPSViewState();

        final TextView standardFrameRate = (TextView) getActivity().findViewById(R.id.standard_frame_rate);
        final TextView timelapseFrameRate = (TextView) getActivity().findViewById(R.id.timelapse_frame_rate);

        final NineDotSlider frameRateSlider = (NineDotSlider) getActivity().findViewById(R.id.framerate_slider);

        // The slider works from the current playback rate. FrameRateUtils turns the normalized
        // position, the high-speed maximum and the 12 fps floor into a capture rate, and the
        // capture selector's display follows without firing its own listener.
        frameRateSlider.setListener(new NineDotSlider.NineDotSliderListener()
        {
            @Override
            public void onNineDotSliderChanged (float value)
            {
                int finalCapture = FrameRateUtils.calcCaptureRate(VideoProfile.getPlaybackRate(), VideoProfile.getMaxHSFrameRate(), 12, value);

                VideoProfile.setCaptureRate(finalCapture, false);
                captureRateSelector.updateValue(finalCapture);

                updateFPSViewState();
            }
        });

        frameRateSlider.setEnabled(!VideoProfile.isTimelapseEnabled());


        int fps = frameRateContainer.getChildCount();

        // High-speed sizes are fetched once and used below to decide whether the current recorder
        // size allows rates of 120 and up.
        final Size[] hsSizes = CameraThread.getCameraFeatures().getHSSizes();
        // Loop supported frame rates
        for (int i = 0; i < fps; i++)
        {

            // Each chip's tag must parse as an integer frame rate. A click, only while the camera
            // is open, sets capture and playback to that same value for real-time speed, rebuilds
            // the playback list, recentres and deactivates the slider, and updates both selectors
            // to the new values.
            frameRateContainer.getChildAt(i).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    if (CameraThread.isCameraOpened())
                    {
                        int desiredFPS = Integer.parseInt(v.getTag().toString());
                        int fps        = frameRateContainer.getChildCount();
                        for (int i = 0; i < fps; i++)
                        {
                            frameRateContainer.getChildAt(i).setSelected(false);
                        }

                        VideoProfile.setCaptureRate(desiredFPS, false);
                        VideoProfile.setPlaybackRate(desiredFPS);

                        reloadPlaybackRateSelector();

                        frameRateSlider.setNormalizedValue(0.5f);
                        frameRateSlider.setActivated(false);
                        captureRateSelector.updateValue(VideoProfile.getCaptureRate());
                        playbackRateSelector.updateValue(VideoProfile.getPlaybackRate());

                        v.setSelected(true);
                        v.setActivated(false);

                        presetsChanged();

                        mainFragment.updateFPSandResolution();
                    }

                }
            });



            // A chip is enabled when its rate is within the normal maximum, or when it is 120 or
            // more and within the high-speed maximum. That maximum counts as 0 unless the recorder
            // size appears among the high-speed sizes. Example: normal max 60 and high-speed max
            // 240 with a size missing from the list leave a chip tagged 120 disabled.
            int currentFPS    = Integer.parseInt(frameRateContainer.getChildAt(i).getTag().toString());
            int maxHSFPS      = VideoProfile.getMaxHSFrameRate();
            int maxFPS        = VideoProfile.getMaxFrameRate();

            boolean sizeSupportedHS = false;

            if (hsSizes != null)
            {
                for (Size size : hsSizes)
                {
                    if (size.getHeight() == VideoProfile.getVideoRecorderSize().getHeight() && size.getWidth() == VideoProfile.getVideoRecorderSize().getWidth())
                    {
                        sizeSupportedHS = true;
                        break;
                    }
                }
            }

            if (!sizeSupportedHS)
            {
                maxHSFPS = 0;
            }

            frameRateContainer.getChildAt(i).setEnabled(currentFPS <= maxFPS || (currentFPS >= 120 && currentFPS <= maxHSFPS));
            frameRateContainer.getChildAt(i).setSelected(currentFPS == VideoProfile.getCaptureRate());
        }


        int fps1 = timelapseContainer.getChildCount();
        // Loop timelapse intervals
        for (int i = 0; i < fps1; i++)
        {

            // Interval chip tags must parse as floats. A click enables timelapse with that
            // interval and refreshes the playback selector, whose value VideoProfile updates as
            // part of setTimelapse.
            timelapseContainer.getChildAt(i).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    float desiredTimelapse = Float.parseFloat(v.getTag().toString());
                    int fps        = timelapseContainer.getChildCount();
                    for (int i = 0; i < fps; i++)
                    {
                        timelapseContainer.getChildAt(i).setSelected(false);
                    }

                    VideoProfile.setTimelapse(true, desiredTimelapse);


                    playbackRateSelector.updateValue(VideoProfile.getPlaybackRate());

                    v.setSelected(true);

                    presetsChanged();

                    mainFragment.updateFPSandResolution();
                }
            });

            // Initial selection is an exact comparison of the parsed tag with the stored interval.
            timelapseContainer.getChildAt(i).setSelected(Double.parseDouble(timelapseContainer.getChildAt(i).getTag().toString()) == VideoProfile.getTimelapseInterval());
        }


        // Standard mode is selected whenever timelapse is off; the two mode buttons act as a pair,
        // each clearing the other when picked.
        standardFrameRate.setSelected(!VideoProfile.isTimelapseEnabled());

        standardFrameRate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // Acts only when switching from timelapse. Timelapse is turned off while keeping
                // its interval, the chip rows swap, and audio recording is switched back on
                // because the timelapse button switched it off.
                if (!v.isSelected())
                {
                    VideoProfile.setTimelapse(false, VideoProfile.getTimelapseInterval());

                    timelapseContainer.setVisibility(View.GONE);
                    frameRateContainer.setVisibility(View.VISIBLE);

                    timelapseFrameRate.setSelected(false);

                    AudioProfile.setRecordAudio(true);

                    ((CalmezoActivity) getActivity()).setRecordAudio();

                    int position = 0;

                    int count = frameRateContainer.getChildCount();

                    // Looks for the chip matching the current capture rate and falls back to the
                    // first chip when none matches.
                    for (int i = 0; i < count; i++)
                    {
                        if (Integer.parseInt(frameRateContainer.getChildAt(i).getTag().toString()) == VideoProfile.getCaptureRate())
                        {
                            position = i;
                            break;
                        }
                    }

                    final int finalPosition = position;

                    AnimatorSet set = new AnimatorSet();

                    // Fades the capture selector back to full alpha. When the fade ends, the
                    // chosen chip's click handler runs, which re-applies its rate through the same
                    // path as a tap.
                    set.playTogether(Animations.alphaAnimation(captureRateSelector, 0.5f, 1, true, 1f));

                    set.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            frameRateContainer.getChildAt(finalPosition).callOnClick();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    set.start();

                    // The selector and slider are enabled immediately rather than after the fade,
                    // so they are usable while it plays.
                    captureRateSelector.setEnabled(true);
                    frameRateSlider.setEnabled(true);


                    v.setSelected(true);

                    presetsChanged();
                }
            }
        });


        timelapseFrameRate.setSelected(VideoProfile.isTimelapseEnabled());
        timelapseFrameRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Mirror of the standard button, but timelapse itself becomes enabled only when
                // the interval chip is clicked at the end of the fade. Audio recording is switched
                // off and the activity is told so.
                if (!v.isSelected()) {
                    timelapseContainer.setVisibility(View.VISIBLE);
                    frameRateContainer.setVisibility(View.GONE);

                    standardFrameRate.setSelected(false);

                    AudioProfile.setRecordAudio(false);

                    ((CalmezoActivity) getActivity()).setRecordAudio();

                    int position = 0;

                    int count = timelapseContainer.getChildCount();

                    for (int i = 0; i < count; i++)
                    {
                        if (Double.parseDouble(timelapseContainer.getChildAt(i).getTag().toString()) == VideoProfile.getTimelapseInterval())
                        {
                            position = i;
                            break;
                        }
                    }

                    final int finalPosition = position;

                    AnimatorSet set = new AnimatorSet();

                    // Dims the capture selector to half alpha, matching the disabled look set at
                    // panel start when timelapse is already on.
                    set.playTogether(Animations.alphaAnimation(captureRateSelector, 1f, 0.5f, true, 1f));

                    set.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Clicking the interval chip matching the stored interval, or the
                            // first chip, is what calls setTimelapse(true, …).
                            timelapseContainer.getChildAt(finalPosition).callOnClick();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });

                    set.start();

                    captureRateSelector.setEnabled(false);
                    frameRateSlider.setEnabled(false);


                    v.setSelected(true);

                    presetsChanged();
                }
            }
        });

        // Shows the chip row matching the current mode when the panel opens; the mode buttons swap
        // them later.
        if (VideoProfile.isTimelapseEnabled()) {
            frameRateContainer.setVisibility(View.GONE);
            timelapseContainer.setVisibility(View.VISIBLE);
        }
        else {
            frameRateContainer.setVisibility(View.VISIBLE);
            timelapseContainer.setVisibility(View.GONE);
        }

        // Stored immediately and counted as a preset change, like the other recording parameters.
        final SettingSwitchSelector forceFrameRate = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_force_frame_rate);
        forceFrameRate.setState(getActivity().getString(R.string.force_frame_rate), VideoProfile.isForceFrameRate(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                VideoProfile.setForceFrameRate(isChecked);
                presetsChanged();
            }
        });

        return true;

    }

    /**
     * Brings the chips and slider in line with VideoProfile after any rate change, then refreshes
     * the main fragment's FPS and resolution display in either mode.
     */
    private void updateFPSViewState() {

        // In timelapse mode only the interval chip equal to the stored interval is selected.
        if (VideoProfile.isTimelapseEnabled()) {
            final LinearLayout timelapseContainer = (LinearLayout) getActivity().findViewById(R.id.timelapse_custom_setting);
            int len = timelapseContainer.getChildCount();

            for (int i = 0; i < len; i++)
            {
                timelapseContainer.getChildAt(i).setSelected(Double.parseDouble(timelapseContainer.getChildAt(i).getTag().toString()) == VideoProfile.getTimelapseInterval());
            }
        }
        else {
            final LinearLayout frameRateContainer = (LinearLayout) getActivity().findViewById(R.id.frame_rate_custom_setting);
            int                totalFPS           = frameRateContainer.getChildCount();

            // Loop supported frame rates
            int currentFPS;
            // Walks the chips in order, and assumes their tags ascend, so the selection moves to
            // the highest chip not above the capture rate. The first chip starts selected, so a
            // capture rate below every chip still selects it. Example with chips 24, 30 and 60,
            // capture 48 and playback 24: chip 30 ends selected, and activated because 30 ≠ 48.
            for (int k = 0; k < totalFPS; k++)
            {
                currentFPS = Integer.parseInt(frameRateContainer.getChildAt(k).getTag().toString());

                // Activated marks a custom setting: the chosen chip differs from the capture rate,
                // or playback differs from capture. With capture 30 and playback 30, chip 30 is
                // selected but not activated.
                if (k == 0)
                {
                    frameRateContainer.getChildAt(k).setSelected(true);
                    frameRateContainer.getChildAt(k).setActivated(currentFPS != VideoProfile.getCaptureRate() || VideoProfile.getCaptureRate() != VideoProfile.getPlaybackRate());
                }
                else
                {
                    if (currentFPS <= VideoProfile.getCaptureRate())
                    {
                        frameRateContainer.getChildAt(k - 1).setSelected(false);
                        frameRateContainer.getChildAt(k - 1).setActivated(false);
                        frameRateContainer.getChildAt(k).setSelected(true);
                        frameRateContainer.getChildAt(k).setActivated(currentFPS != VideoProfile.getCaptureRate() || VideoProfile.getCaptureRate() != VideoProfile.getPlaybackRate());
                    }
                    else
                    {
                        frameRateContainer.getChildAt(k).setSelected(false);
                        frameRateContainer.getChildAt(k).setActivated(false);
                    }
                }
            }

            NineDotSlider frameRateSlider = (NineDotSlider) getActivity().findViewById(R.id.framerate_slider);

            // The slider is centred and inactive when capture equals playback, meaning real-time.
            // Otherwise its position is computed from both rates, the high-speed maximum and the
            // 12 fps floor.
            if (VideoProfile.getCaptureRate() == VideoProfile.getPlaybackRate())
            {
                frameRateSlider.setNormalizedValue(0.5f);
            }
            else
            {
                frameRateSlider.setNormalizedValue(FrameRateUtils.calcSliderPosition(VideoProfile.getPlaybackRate(), VideoProfile.getCaptureRate(), VideoProfile.getMaxHSFrameRate(), 12));
            }

            frameRateSlider.setActivated(VideoProfile.getCaptureRate() != VideoProfile.getPlaybackRate());
        }
        mainFragment.updateFPSandResolution();
    }

    /**
     * Wires the audio panel's sample rate, source, video-only and voice-processing controls. Each
     * change is stored in AudioProfile and counted as a preset change.
     */
    private boolean setAudioListeners ()
    {

        final SettingArrowSelector audioSampleRate = (SettingArrowSelector) getActivity().findViewById(R.id.select_audio_sample_rate);
        audioSampleRate.setFloatSystem(true);
        audioSampleRate.setStuff(getActivity().getString(R.string.audio_samplerate), AudioProfile.getSampleRate(), AudioProfile.getSupportedSampleRates(), null, new SettingArrowSelector.OnArrowClicked()
        {
            @Override
            public void onArrowClicked (Object newValue)
            {
                AudioProfile.setSampleRate((int) newValue);
                presetsChanged();
            }
        });

        // Entries and values come from two parallel resource arrays. The stored source value also
        // indexes the entries array for the initial label, so the values must run 0, 1, 2… in the
        // same order as the entries.
        ArrayList<String> audioSourcesEntries = new ArrayList<>(Arrays.asList(getActivity().getResources().getStringArray(R.array.audio_source_entries)));
        int[]             asv                 = getActivity().getResources().getIntArray(R.array.audio_source_values);

        ArrayList<Integer> audioSourcesValues = new ArrayList<>();

        for (int as : asv)
        {
            audioSourcesValues.add(as);
        }

        final SettingArrowSelector audioSource = (SettingArrowSelector) getActivity().findViewById(R.id.select_audio_source);

        // Besides storing the new source, choosing value 2 on Android M or later scans input
        // devices for a wired headset, USB device or Bluetooth A2DP device and only logs whether
        // one was found.
        audioSource.setStuff(audioSourcesEntries.get(AudioProfile.getAudioSource()), AudioProfile.getAudioSource(), audioSourcesValues, audioSourcesEntries, new SettingArrowSelector.OnArrowClicked()
        {
            @Override
            public void onArrowClicked (Object newValue)
            {
                AudioProfile.setAudioSource((int) newValue);

                presetsChanged();

                // Log whether an external input device is connected
                if((int) newValue == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

                    AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);

                    boolean existExternal = false;

                    for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfos)
                    {
                        if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_USB_DEVICE || audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                        {
                            existExternal = true;
                        }
                    }
                    Log.d(TAG, "External Detected: " + existExternal);
                }
            }
        });

        final SettingSwitchSelector videoOnly = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_video_only);
        // The switch is inverted: checked means video only, so AudioProfile stores the opposite.
        // The activity re-applies the audio setting at once.
        videoOnly.setState(getActivity().getString(R.string.video_only), !AudioProfile.getRecordAudio(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                AudioProfile.setRecordAudio(!isChecked);
                ((CalmezoActivity) getActivity()).setRecordAudio();
                presetsChanged();
            }
        });

        // Stored immediately and counted as a preset change.
        final SettingSwitchSelector voiceProcessing = (SettingSwitchSelector) getActivity().findViewById(R.id.select_voice_processing);
        voiceProcessing.setState(getActivity().getString(R.string.voice_processing_enabled), AudioProfile.isVoiceProcessingEnabled(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                AudioProfile.setVoiceProcessing(isChecked);
                presetsChanged();
            }
        });

        return true;

    }




    /**
     * Wires the device panel. These switches apply their effect at once through AppProfile, the
     * activity or the main fragment and never call presetsChanged, so closing this panel does not
     * reload the camera.
     */
    private boolean setDeviceListeners ()
    {
        final SettingSwitchSelector orientationLock = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_lock_orientation);
        orientationLock.setState(getActivity().getString(R.string.orientation_lock), AppProfile.getLockOrientation(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                AppProfile.setLockOrientation(isChecked);

                // Locking or unlocking is applied to the activity immediately, not when the panel
                // closes.
                if (isChecked)
                {
                    ((CalmezoActivity) getActivity()).lockOrientation();
                }
                else
                {
                    ((CalmezoActivity) getActivity()).unlockOrientation();
                }
            }
        });

        final SettingSwitchSelector stitchRecordedFootage = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_stitch_recorded);
        // Only the stored flag changes; nothing else here reacts to it.
        stitchRecordedFootage.setState(getActivity().getString(R.string.stitch_recorded_footage), AppProfile.isStitchRecordedFootage(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                AppProfile.setStitchRecordedFootage(isChecked);
            }
        });

        final SettingSwitchSelector gpsTagging = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_gps);
        gpsTagging.setState(getActivity().getString(R.string.gps_tagging), GPSTagging.isActivated(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                // Enabling needs the activity's GPS permission check to pass. Otherwise, or when
                // unchecking, tagging is deactivated and the switch forced off. When permission
                // fails, setChecked(false) re-enters this listener once with false, and the second
                // call changes nothing because the state is already off.
                if (isChecked && ((CalmezoActivity) getActivity()).checkGPSPermission())
                {
                    GPSTagging.activateGPSTagging();
                }
                else
                {
                    GPSTagging.deactivateGPSTagging();
                    buttonView.setChecked(false);
                }
            }
        });

        final SettingSwitchSelector togglePreview = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_preview);
        togglePreview.setState(getActivity().getString(R.string.preview_active), AppProfile.isPreviewActive(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                // The flag is stored and sent to the camera thread. INVISIBLE rather than GONE
                // keeps the preview's layout space, and the main fragment re-evaluates its
                // controls.
                AppProfile.setPreviewActive(isChecked);
                CameraThread.setPreviewActive(isChecked);

                AspectFrameLayout preview = (AspectFrameLayout) getActivity().findViewById(R.id.camera_preview);
                preview.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

                mainFragment.checkUI();
            }
        });


        // Looked up before the tap-to-hide switch so that switch's listener can enable or disable
        // it.
        final SettingSwitchSelector hideReticles = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_tap_hide_reticles);

        final SettingSwitchSelector tapToHideUI = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_tap_hide_ui);
        tapToHideUI.setState(getActivity().getString(R.string.tap_to_hide_interface), AppProfile.isTapToHideUI(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                AppProfile.setTapToHideUI(isChecked);
                // Hiding reticles only makes sense when tapping hides the interface, so this
                // switch gates the reticle switch.
                hideReticles.setEnabled(isChecked);
            }
        });



        hideReticles.setState(getActivity().getString(R.string.hide_reticles_with_interface), AppProfile.isTapToHideReticles(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                AppProfile.setTapToHideReticles(isChecked);
            }
        });


        // Need to do this after the initial setState call
        hideReticles.setEnabled(AppProfile.isTapToHideUI());



        final SettingSwitchSelector hideZoomRocker = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_hide_zoom_rocker);
        // The main fragment re-checks its controls so the zoom rocker hides or shows immediately.
        hideZoomRocker.setState(getActivity().getString(R.string.hide_zoom_rocker), AppProfile.isHideZoomRocker(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                AppProfile.setHideZoomRocker(isChecked);

                mainFragment.checkUI();
            }
        });

        final SettingSwitchSelector muteNotifications = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_mute_notifiation);
        muteNotifications.setState(getActivity().getString(R.string.mute_notifications), AppProfile.isNotificationsMuted(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                // The activity applies the notification change at once.
                AppProfile.setNotificationsMuted(isChecked);

                ((CalmezoActivity) getActivity()).changeNotificationStatus(isChecked);
            }
        });

        return true;
    }

    /**
     * The preset list's behaviour comes from PresetAdapter, which receives the host activity; the
     * method returns true regardless.
     */
    private boolean setPresetListeners ()
    {
        PresetAdapter presetAdapter = new PresetAdapter((CalmezoActivity) getActivity());

        CalmezoListView presetListView = (CalmezoListView) getActivity().findViewById(R.id.presets_list);
        presetListView.setAdapter(presetAdapter);

        return true;
    }

    /**
     * Wires the storage-location selector and the naming controls. The content-management switch
     * is inverted relative to OutputFileManager's name-convention flag: checked means convention
     * false and enables the project, scene and take rows.
     */
    private boolean setCMSListeners ()
    {
        ArrayList<String> friendlyNames = new ArrayList<>();

        // friendlyNames is filled as an output argument while the returned list holds directory
        // paths, index-aligned with the names.
        ArrayList<String> locations = OutputFileManager.getAvailableDirectories(getActivity(), friendlyNames);


        final SettingArrowSelector storageLocation = (SettingArrowSelector) getActivity().findViewById(R.id.select_storage_location_container);

        // Values are path strings, and the current directory's absolute path selects the starting
        // entry.
        storageLocation.setStuff("", OutputFileManager.getDirectory().getAbsolutePath(), locations, friendlyNames,
                new SettingArrowSelector.OnArrowClicked()
                {
                    @Override
                    public void onArrowClicked (Object newValue)
                    {
                        OutputFileManager.setDirectory((String) newValue);

                        presetsChanged();
                    }
                });

        final SettingSwitchSelector cms = (SettingSwitchSelector) getActivity().findViewById(R.id.select_file_naming_convention);
        cms.setState(getActivity().getString(R.string.enable_content_management), !OutputFileManager.getNameConvention(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                // Passes nulls for the three names together with the new flag.
                OutputFileManager.setNameConvention(!isChecked, null,null,null);

                // Every child of each naming row follows the switch, so turning management off
                // greys out both label and text field.
                RelativeLayout projectName = (RelativeLayout) getActivity().findViewById(R.id.select_project_name);
                for (int i = 0; i < projectName.getChildCount(); i++)
                {
                    projectName.getChildAt(i).setEnabled(isChecked);
                }

                RelativeLayout sceneName = (RelativeLayout) getActivity().findViewById(R.id.select_scene_name);
                for (int i = 0; i < sceneName.getChildCount(); i++)
                {
                    sceneName.getChildAt(i).setEnabled(isChecked);
                }

                RelativeLayout takeName = (RelativeLayout) getActivity().findViewById(R.id.select_take_name);
                for (int i = 0; i < takeName.getChildCount(); i++)
                {
                    takeName.getChildAt(i).setEnabled(isChecked);
                }

            }
        });


        // Each naming row is expected to hold a label at index 0 and an EditText at index 1. Rows
        // with no children are skipped.
        RelativeLayout projectName = (RelativeLayout) getActivity().findViewById(R.id.select_project_name);

        if (projectName.getChildCount() > 0)
        {
            projectName.getChildAt(0).setEnabled(!OutputFileManager.getNameConvention());

            final EditText pet = (EditText) projectName.getChildAt(1);

            pet.setEnabled(!OutputFileManager.getNameConvention());
            pet.setText(OutputFileManager.getProjectName());
            pet.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange (View v, boolean hasFocus)
                {
                    // The project name is saved when the field loses focus, with nulls passed for
                    // scene and take. In date-stamp mode the caret moves to the start; otherwise
                    // the whole text is selected for quick replacement.
                    if (!hasFocus)
                    {
                        OutputFileManager.setNameConvention(OutputFileManager.getNameConvention(), ((EditText) v).getText().toString(), null, null);
                    }

                    Log.d(TAG, "Has focus " + hasFocus);
                    if (OutputFileManager.getNameConvention())
                    {
                        pet.setSelection(0);
                    }
                    else
                    {
                        pet.selectAll();
                    }
                }
            });


            // Selecting all on click makes a tap replace the name rather than insert into it.
            pet.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    pet.selectAll();
                }
            });

            // Clears focus so the field does not start focused and bring up the keyboard when the
            // panel opens.
            pet.clearFocus();
        }

        RelativeLayout sceneName = (RelativeLayout) getActivity().findViewById(R.id.select_scene_name);

        if (sceneName.getChildCount() > 0)
        {
            sceneName.getChildAt(0).setEnabled(!OutputFileManager.getNameConvention());

            final EditText set = (EditText) sceneName.getChildAt(1);

            set.setEnabled(!OutputFileManager.getNameConvention());
            set.setText(OutputFileManager.getSceneName());
            set.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange (View v, boolean hasFocus)
                {
                    // The scene name is saved on focus loss, with project and take passed as null,
                    // and the caret is reset to the start.
                    if (!hasFocus)
                    {
                        OutputFileManager.setNameConvention(OutputFileManager.getNameConvention(), null, ((EditText) v).getText().toString(), null);
                        set.setSelection(0);
                    }

                }
            });

        }

        RelativeLayout takeName = (RelativeLayout) getActivity().findViewById(R.id.select_take_name);
        if (takeName.getChildCount() > 0)
        {
            takeName.getChildAt(0).setEnabled(!OutputFileManager.getNameConvention());

            final EditText tet = (EditText) takeName.getChildAt(1);
            tet.setEnabled(!OutputFileManager.getNameConvention() ? true : false);
            tet.setText(OutputFileManager.getTakeName());
            // The take name is saved both on focus loss and on the keyboard's Done action.
            tet.setOnFocusChangeListener(new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange (View v, boolean hasFocus)
                {
                    if (!hasFocus)
                    {
                        OutputFileManager.setNameConvention(OutputFileManager.getNameConvention(), null, null, ((EditText) v).getText().toString());
                        tet.setSelection(0);
                    }
                }
            });
            tet.setOnEditorActionListener(new TextView.OnEditorActionListener()
            {
                @Override
                public boolean onEditorAction (TextView v, int actionId, KeyEvent event)
                {
                    boolean handled = false;
                    // Done saves the take name, restores fullscreen, hides the keyboard and
                    // consumes the action by returning true; other actions return false and keep
                    // their default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE)
                    {

                        ((CalmezoActivity) getActivity()).requestFullScreen();
                        OutputFileManager.setNameConvention(OutputFileManager.getNameConvention(), null, null, ((EditText) v).getText().toString());
                        handled = true;
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        tet.setSelection(0);
                    }
                    return handled;
                }
            });
        }

        return true;
    }

    /**
     * Wires the hardware panel: two lens-adapter switches and the osmo switch, which needs
     * Bluetooth and, where missing, permissions before it adds an OsmoFragment to the main layout.
     */
    private boolean setHardwareListeners ()
    {
        final SettingSwitchSelector moonDogLensAdapter = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_moondog);
        moonDogLensAdapter.setState(getActivity().getString(R.string.moondog_anamorphic_lens), VideoProfile.isMoondogAdapterEnabled(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                // The moondog switch reloads the capture session at once, while the 35mm switch
                // below only stores its flag.
                VideoProfile.setMoondogAdapter(isChecked);
                ((CalmezoActivity) getActivity()).reloadCameraSession();
            }
        });

        final SettingSwitchSelector l35MillimeterAdapter = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_l35_adapter);
        l35MillimeterAdapter.setState(getActivity().getString(R.string._35mm_adapter), VideoProfile.is35mmLensAdapterEnabled(), new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged (CompoundButton buttonView, boolean isChecked)
            {
                VideoProfile.set35mmLensAdapter(isChecked);
            }
        });

        // A null default adapter means the device has no Bluetooth, so the osmo switch is disabled
        // and no listener is attached.
        final BluetoothAdapter mBluetoothAdapter     = BluetoothAdapter.getDefaultAdapter();

        final SettingSwitchSelector osmo = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_osmo);

        // Reads the saved "osmo" setting, defaulting to false. The switch shows on only when that
        // setting is true and an existing OsmoFragment reports itself enabled.
        boolean shouldEnableOSMO = CalmezoApp.getInstance().getSettingsManager().getSettingAsBoolean("osmo", false) ;

        if (mBluetoothAdapter == null)
        {
            osmo.setEnabled(false);
        }
        else
        {
            final OsmoFragment osmoFragment = (OsmoFragment) getActivity().getFragmentManager().findFragmentByTag(OsmoFragment.TAG);
            osmo.setState(getActivity().getString(R.string.dji_osmo_mobile), shouldEnableOSMO && (osmoFragment != null && osmoFragment.isOSMOEnabled()), new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked)
                {

                    if (isChecked)
                    {

                        // With Bluetooth off the switch is forced off and the system enable
                        // request is started from the activity with request code 100. The result
                        // therefore goes to the activity, not to this fragment's onActivityResult.
                        if (!mBluetoothAdapter.isEnabled())
                        {
                            osmo.setChecked(false);
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            getActivity().startActivityForResult(enableBtIntent, 100);
                            buttonView.setChecked(false);
                        }
                        else if (!CalmezoApp.getInstance().areOSMOPermissionsGranted())
                        {
                            // A non-cancelable dialog leaves exactly two outcomes: OK, which runs
                            // the activity's permission check and adds the fragment when it
                            // passes, or Cancel, which turns the switch off.
                            final CalmezoDialog ad = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);
                            ad.setTitle(R.string.osmo_permissions_title);
                            ad.setMessage(R.string.osmo_permissions_message);
                            ad.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    if (((CalmezoActivity) getActivity()).checkOSMOPermissions())
                                    {
                                        final OsmoFragment osmoFragment = new OsmoFragment();

                                        FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                                        // Adding the fragment under OsmoFragment.TAG is what lets
                                        // this panel and setOverviewTexts find it later.
                                        transaction.add(R.id.main_layout, osmoFragment, OsmoFragment.TAG);
                                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        transaction.commit();
                                    }
                                    else
                                    {
                                        buttonView.setChecked(false);
                                    }

                                }
                            });
                            ad.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    buttonView.setChecked(false);
                                }
                            });
                            ad.setCancelable(false);
                            ad.show();

                        }
                        else
                        {
                            // With Bluetooth on and permissions granted the fragment is added
                            // straight away, through the same transaction as the dialog path.
                            final OsmoFragment osmoFragment = new OsmoFragment();

                            FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                            transaction.add(R.id.main_layout, osmoFragment, OsmoFragment.TAG);
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                            transaction.commit();
                        }
                    }
                    else
                    {
                        // Unchecking disables the existing OsmoFragment, found by tag, when there
                        // is one.
                        final OsmoFragment osmoFragment = (OsmoFragment) getActivity().getFragmentManager().findFragmentByTag(OsmoFragment.TAG);

                        if (osmoFragment != null)
                        {
                            osmoFragment.disableOsmo();
                        }

                        buttonView.setChecked(false);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Lets other code turn the osmo switch off; when the hardware panel is not showing, the lookup
     * returns null and nothing happens.
     */
    public void updateOsmoSelector()
    {
        final SettingSwitchSelector osmo = (SettingSwitchSelector) getActivity().findViewById(R.id.setting_osmo);
        if(osmo != null)
        {
            osmo.setChecked(false);
        }
    }
    // SYNC LISTENERS ///////////////////////////////////////////////////////////////////////////////

    private void setSyncListeners ()
    {
        // Wires whichever sync layout is inflated. The log-out layout gets log-out and sync
        // buttons, and the sync layout gets log-in and sign-up buttons, each of which replaces the
        // panel with its own form. Logging out or logging in swaps the layout and calls this
        // method again, so both states stay wired.
        final RelativeLayout settingContainer = (RelativeLayout) getActivity().findViewById(R.id.setting_category_container);

        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        if (isCloudLogged)
        {
            // Signs out of Facebook and disconnects Google when those clients exist, drops the
            // app's cloud API, and swaps to the sync panel. mPanelId is updated so the close
            // button still treats a panel as open.
            getActivity().findViewById(R.id.log_out_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoginManager != null)
                    {
                        mLoginManager.logOut();
                    }
                    if (googleApiClient != null)
                    {
                        googleApiClient.disconnect();
                    }

                    // Clearing the cloud API is what makes the next opening of the sync category
                    // show the log-in panel, since that branch tests it for null.
                    CalmezoApp.getInstance().setCloudAPI(null);

                    System.gc();

                    isCloudLogged = false;

                    settingContainer.removeAllViews();
                    mPanelId = R.layout.setting_panel_sync;
                    inflater.inflate(mPanelId, settingContainer, true);
                    setSyncListeners();

                }
            });

            // Shows the button's spinner while SyncPresetsTask runs. Success shows the downloaded
            // and uploaded counts in a non-cancelable dialog, leaving the conflicts count unused;
            // failure prints the exception and shows a generic failure dialog.
            getActivity().findViewById(R.id.sync_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v)
                {
                    final View syncLoading = getActivity().findViewById(R.id.sync_button_loading);
                    syncLoading.setVisibility(View.VISIBLE);

                    syncPresetsTask = new SyncPresetsTask();

                    syncPresetsTask.execute(new SyncPresetsTask.Callback()
                    {
                        @Override
                        public void onSuccess (int uploaded, int downloaded, int conflicts)
                        {
                            syncLoading.setVisibility(View.GONE);

                            final CalmezoDialog alertDialog = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);

                            alertDialog.setTitle(R.string.presets_synced);
                            String s = getResources().getString(R.string.presets_downloaded) + " " + downloaded;
                            s += "\n" + getResources().getString(R.string.presets_uploaded) + " " + uploaded;

                            alertDialog.setMessage(s);
                            alertDialog.setPositiveButton(R.string.ok, null);

                            alertDialog.setCancelable(false);
                            alertDialog.show();
                        }

                        @Override
                        public void onError (Exception ex)
                        {
                            syncLoading.setVisibility(View.GONE);

                            ex.printStackTrace();

                            final CalmezoDialog alertDialog = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);

                            alertDialog.setTitle(R.string.sync_preset_response_title_fail);
                            alertDialog.setMessage(R.string.sync_preset_response_message_fail);
                            alertDialog.setPositiveButton(R.string.ok, null);

                            alertDialog.setCancelable(false);
                            alertDialog.show();
                        }
                    });
                }
            });


        }
        else
        {
            getActivity().findViewById(R.id.log_in_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replaces the sync panel with the log-in form; mPanelId keeps the sync layout
                    // id, so closing still works.
                    settingContainer.removeAllViews();
                    inflater.inflate(R.layout.setting_panel_log_in, settingContainer, true);

                    final CustomFontEditText emailET = (CustomFontEditText) getActivity().findViewById(R.id.email);
                    final RowSelectedView emailToken = (RowSelectedView) getActivity().findViewById(R.id.email_token);
                    emailET.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String email = emailET.getText().toString();
                            emailToken.setSelected(email.contains("@") && email.contains("."), false);
                        }
                    });

                    final CustomFontEditText passwordET = (CustomFontEditText) getActivity().findViewById(R.id.password);
                    final RowSelectedView passwordToken = (RowSelectedView) getActivity().findViewById(R.id.password_token);
                    passwordET.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String password = passwordET.getText().toString();
                            // Any non-empty password counts as filled.
                            passwordToken.setSelected(!password.equalsIgnoreCase(""), false);
                        }
                    });

                    // The keyboard's Send action triggers the login button's handler, restores
                    // fullscreen and hides the keyboard.
                    passwordET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            boolean handled = false;
                            if (actionId == EditorInfo.IME_ACTION_SEND) {

                                ((CalmezoActivity) getActivity()).requestFullScreen();
                                getActivity().findViewById(R.id.login).callOnClick();
                                handled = true;
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }
                            return handled;
                        }
                    });

                    getActivity().findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks fields in order and puts the required hint only on the first
                            // invalid one. Only when both tokens are valid does the loading
                            // overlay appear and UserLoginTask start.
                            if (!emailToken.isSelected()) {
                                emailET.setHint(R.string.error_field_required);
                            } else if (!passwordToken.isSelected()) {
                                passwordET.setHint(R.string.error_field_required);
                            } else {
                                showLoadingPanel();

                                String email    = emailET.getText().toString();
                                String password = passwordET.getText().toString();

                                loginTask = new UserLoginTask(getActivity());
                                loginTask.execute(new AuthTask.AuthCallback() {
                                    @Override
                                    public void onSuccess(AccessToken token) {
                                        // A successful login goes through initCloudAPI, which
                                        // swaps in the log-out panel when the API is ready.
                                        initCloudAPI(token);
                                    }

                                    @Override
                                    public void onError(CalmezoCloudException ex) {
                                        hideLoadingPanel();

                                        // Without an extra, a generic failure dialog is shown.
                                        // With "email" or "password" the message is attached to
                                        // that field, which takes focus. Any other extra leaves
                                        // only the hidden loading overlay.
                                        if (ex.getExtra() == null) {
                                            final CalmezoDialog alertDialog = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);

                                            alertDialog.setTitle(R.string.login_failed_title);
                                            alertDialog.setMessage(R.string.login_failed_message);
                                            alertDialog.setPositiveButton(R.string.ok, null);

                                            alertDialog.setCancelable(false);
                                            alertDialog.show();
                                        } else {
                                            switch (ex.getExtra()) {
                                                case "email":
                                                    final CustomFontEditText emailET = (CustomFontEditText) getActivity().findViewById(R.id.email);

                                                    emailET.setError(ex.getMessage());
                                                    emailET.requestFocus();
                                                    break;
                                                case "password":
                                                    final CustomFontEditText passwordET = (CustomFontEditText) getActivity().findViewById(R.id.password);

                                                    passwordET.setError(ex.getMessage());
                                                    passwordET.requestFocus();
                                                    break;
                                            }
                                        }
                                    }
                                }, email, password);
                            }
                        }
                    });

                    // Builds the Google client now so the Google button below can use it. The
                    // button does nothing if the client is still null.
                    googleInit();

                    getActivity().findViewById(R.id.login_w_google).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (googleApiClient != null) {
                                showLoadingPanel();

                                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                                // Started from the fragment with request code 3, so the result
                                // reaches this fragment's onActivityResult under case 3.
                                startActivityForResult(signInIntent, 3);
                            }
                        }
                    });

                    // Facebook login needs the callback manager registered here before
                    // handleFacebookLogin runs and before any result is forwarded in
                    // onActivityResult.
                    facebookInit();

                    getActivity().findViewById(R.id.login_w_facebook).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingPanel();

                            handleFacebookLogin();
                        }
                    });
                }
            });


            // Replaces the sync panel with the sign-up form and wires the same token-validation
            // pattern for four fields, plus Google and Facebook sign-up buttons that share the
            // login code paths.
            getActivity().findViewById(R.id.sign_up_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingContainer.removeAllViews();
                    inflater.inflate(R.layout.setting_panel_sign_up, settingContainer, true);

                    final CustomFontEditText firstNameET = (CustomFontEditText) getActivity().findViewById(R.id.first_name);
                    final RowSelectedView firstNameToken = (RowSelectedView) getActivity().findViewById(R.id.first_name_token);
                    firstNameET.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String firstName = firstNameET.getText().toString();
                            // First and last names count as valid when non-empty.
                            firstNameToken.setSelected(!firstName.equalsIgnoreCase(""), false);
                        }
                    });

                    final CustomFontEditText lastNameET = (CustomFontEditText) getActivity().findViewById(R.id.last_name);
                    final RowSelectedView lastNameToken = (RowSelectedView) getActivity().findViewById(R.id.last_name_token);
                    lastNameET.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String lastName = lastNameET.getText().toString();
                            lastNameToken.setSelected(!lastName.equalsIgnoreCase(""), false);
                        }
                    });

                    final CustomFontEditText emailET = (CustomFontEditText) getActivity().findViewById(R.id.email);
                    final RowSelectedView emailToken = (RowSelectedView) getActivity().findViewById(R.id.email_token);
                    emailET.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String email = emailET.getText().toString();
                            // Sign-up accepts any email containing "@", which is looser than the
                            // log-in form's check.
                            emailToken.setSelected(email.contains("@"), false);
                        }
                    });

                    final CustomFontEditText passwordET = (CustomFontEditText) getActivity().findViewById(R.id.password);
                    final RowSelectedView passwordToken = (RowSelectedView) getActivity().findViewById(R.id.password_token);
                    passwordET.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String password = passwordET.getText().toString();
                            passwordToken.setSelected(!password.equalsIgnoreCase(""), false);
                        }
                    });

                    passwordET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            boolean handled = false;
                            if (actionId == EditorInfo.IME_ACTION_SEND) {

                                ((CalmezoActivity) getActivity()).requestFullScreen();
                                getActivity().findViewById(R.id.sign_up).callOnClick();
                                handled = true;
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }
                            return handled;
                        }
                    });

                    // Checks first name, last name, email and password in that order, hinting only
                    // the first failing field before SignUpTask is started.
                    getActivity().findViewById(R.id.sign_up).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!firstNameToken.isSelected()) {
                                firstNameET.setHint(R.string.error_field_required);
                            } else if (!lastNameToken.isSelected()) {
                                lastNameET.setHint(R.string.error_field_required);
                            } else if (!emailToken.isSelected()) {
                                emailET.setHint(R.string.error_field_required);
                            } else if (!passwordToken.isSelected()) {
                                passwordET.setHint(R.string.error_field_required);
                            } else {
                                showLoadingPanel();

                                String firstName = firstNameET.getText().toString();
                                String lastName = lastNameET.getText().toString();
                                String email = emailET.getText().toString();
                                String password = passwordET.getText().toString();

                                // The password is passed for both password arguments of the task,
                                // since the form has no separate confirmation field.
                                signUpTask = new SignUpTask(getActivity());
                                signUpTask.execute(new AuthTask.AuthCallback() {
                                    @Override
                                    public void onSuccess(AccessToken token) {
                                        initCloudAPI(token);
                                    }

                                    @Override
                                    public void onError(CalmezoCloudException ex) {
                                        hideLoadingPanel();

                                        if (ex.getExtra() == null) {
                                            final CalmezoDialog alertDialog = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);

                                            alertDialog.setTitle(R.string.signup_failed_title);
                                            alertDialog.setMessage(R.string.sync_preset_response_message_fail);
                                            alertDialog.setPositiveButton(R.string.ok, null);

                                            alertDialog.setCancelable(false);
                                            alertDialog.show();
                                        } else {
                                            // "email_UNIQUE" and "email" both point at the email
                                            // field. "middleName" and "passwordConfirmation" are
                                            // accepted but not shown, since the form has no such
                                            // fields, and unmatched extras leave only the hidden
                                            // loading overlay.
                                            switch (ex.getExtra()) {
                                                case "email_UNIQUE":
                                                case "email":
                                                    emailET.setError(ex.getMessage());
                                                    emailET.requestFocus();
                                                    break;
                                                case "firstName":
                                                    firstNameET.setError(ex.getMessage());
                                                    firstNameET.requestFocus();
                                                    break;
                                                case "lastName":
                                                    lastNameET.setError(ex.getMessage());
                                                    lastNameET.requestFocus();
                                                    break;
                                                case "middleName":
                                                    break;
                                                case "password":
                                                    passwordET.setError(ex.getMessage());
                                                    passwordET.requestFocus();
                                                    break;
                                                case "passwordConfirmation":
                                                    break;
                                            }
                                        }
                                    }
                                }, email, password, password, firstName, "", lastName);
                            }
                        }
                    });

                    // Both social sign-up buttons reuse the log-in flows: the Google intent with
                    // request code 3 and handleFacebookLogin.
                    googleInit();

                    getActivity().findViewById(R.id.sign_up_google).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (googleApiClient != null) {
                                showLoadingPanel();

                                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                                startActivityForResult(signInIntent, 3);
                            }
                        }
                    });

                    facebookInit();

                    getActivity().findViewById(R.id.sign_up_facebook).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoadingPanel();

                            handleFacebookLogin();
                        }
                    });
                }
            });
        }
    }

    /**
     * Request code 3 is the Google sign-in started by this fragment. Every other code is forwarded
     * to the Facebook callback manager, which therefore must have been created by facebookInit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Google sign in request
            case 3:
                // On success the account's server auth code and email are handed to
                // GoogleLoginTask, whose token goes through initCloudAPI like the other login
                // paths.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    final GoogleSignInAccount acct = result.getSignInAccount();
                    // The auth code exists because googleInit requested a server auth code for the
                    // configured server client id.
                    String authCode = acct.getServerAuthCode();
                    Log.d(TAG, acct.getDisplayName());
                    Log.d(TAG, acct.getEmail());

                    GoogleLoginTask googleLoginTask = new GoogleLoginTask(getActivity());

                    googleLoginTask.execute(new AuthTask.AuthCallback() {
                        @Override
                        public void onSuccess(AccessToken token) {
                            initCloudAPI(token);
                        }

                        @Override
                        public void onError(CalmezoCloudException ex) {
                            hideLoadingPanel();
                            ex.printStackTrace();
                        }
                    }, acct.getEmail(), authCode);
                } else {
                    // A failed or cancelled sign-in hides the loading overlay and logs the status
                    // code.
                    hideLoadingPanel();
                    Log.e(TAG, "Unable to sign up/log in using google: status = " + result.getStatus());
                }
                break;
            // Default = Facebook
            default:
                // CallbackManager routes the result to the FacebookCallback registered in
                // facebookInit.
                mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Inflates the loading layout on top of the current panel without removing it. Each call adds
     * another overlay.
     */
    private void showLoadingPanel() {
        final RelativeLayout settingContainer = (RelativeLayout) getActivity().findViewById(R.id.setting_category_container);
        getActivity().getLayoutInflater().inflate(R.layout.setting_panel_sync_loading, settingContainer, true);
    }

    /**
     * Removes the overlay found by its container id, one per call, leaving the panel underneath in
     * place.
     */
    private void hideLoadingPanel() {
        final RelativeLayout settingContainer = (RelativeLayout) getActivity().findViewById(R.id.setting_category_container);
        settingContainer.removeView(getActivity().findViewById(R.id.sync_loading_container));
    }

    /**
     * Exchanges an auth token for a cloud API asynchronously. Success stores it on CalmezoApp,
     * sets isCloudLogged and replaces the whole container, loading overlay included, with the
     * log-out panel. Failure only hides the overlay.
     */
    private void initCloudAPI(AccessToken token) {
        CloudAPIInitTask task = new CloudAPIInitTask(getActivity());

        task.execute(new CloudAPIInitTask.InitCallback() {
            @Override
            public void onSuccess(CalmezoCloudAPI api) {
                // Every other part of the app that checks CalmezoApp's cloud API now sees a
                // logged-in user.
                CalmezoApp.getInstance().setCloudAPI(api);

                isCloudLogged = true;
                final RelativeLayout relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.setting_category_container);
                LayoutInflater inflater = LayoutInflater.from(getActivity());

                // removeAllViews also drops the loading overlay, so hideLoadingPanel is not needed
                // on this path.
                relativeLayout.removeAllViews();
                mPanelId = R.layout.setting_panel_log_out;
                inflater.inflate(mPanelId, relativeLayout, true);
                setSyncListeners();
            }

            @Override
            public void onError(CalmezoCloudException ex) {

                // Leaves the log-in or sign-up form in place so the user can retry.
                hideLoadingPanel();
            }
        }, token);
    }

    /**
     * Builds a token tracker with an empty change handler, takes the LoginManager singleton, and
     * registers a new callback manager. Each call registers a fresh callback, so whichever form
     * opened most recently receives the results.
     */
    private void facebookInit() {
        mAccessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(com.facebook.AccessToken oldAccessToken, com.facebook.AccessToken currentAccessToken) {

            }
        };

        mLoginManager = LoginManager.getInstance();

        mFacebookCallbackManager = CallbackManager.Factory.create();

        // A successful Facebook login leads to a Graph "me" request for the email, whose response
        // feeds FacebookLoginTask together with the Facebook user id and access token.
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            // FacebookLoginTask receives the email from the Graph
                                            // response plus the user id and token from the login
                                            // result; its token goes through initCloudAPI.
                                            fbLoginTask = new FacebookLoginTask(getActivity());
                                            fbLoginTask.execute(new AuthTask.AuthCallback() {
                                                @Override
                                                public void onSuccess(AccessToken token) {
                                                    initCloudAPI(token);
                                                }

                                                @Override
                                                public void onError(CalmezoCloudException ex) {
                                                    ex.printStackTrace();
                                                    hideLoadingPanel();
                                                }
                                            }, object.getString("email"), loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
                                        } catch (JSONException e) {
                                            // If the response has no "email" key, getString throws
                                            // JSONException, which is only printed.
                                            e.printStackTrace();
                                        }
                                    }

                                });
                        Bundle parameters = new Bundle();
                        // Asks the Graph API for id, name and email only; email is the field the
                        // login task reads.
                        parameters.putString("fields", "id,name,email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling or failing the Facebook flow removes the loading overlay
                        // shown when the button was pressed.
                        hideLoadingPanel();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        e.printStackTrace();
                        hideLoadingPanel();
                    }
                });
    }

    /**
     * Requires facebookInit to have run. Passing this fragment makes the SDK start the login
     * activity from it, so the result returns through onActivityResult here.
     */
    private void handleFacebookLogin() {
        mAccessTokenTracker.startTracking();
        // The email permission is what lets the Graph request above return an email field.
        mLoginManager.logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
    }

    /**
     * Builds the client only when none exists. onStop clears it, so it is rebuilt on the next form
     * opened after a restart.
     */
    private void googleInit() {
        if (googleApiClient == null) {
            String serverClientId = getString(R.string.server_client_id);

            // requestServerAuthCode with true forces a code usable for a refresh token each time;
            // that code is the authCode later sent to GoogleLoginTask.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestProfile()
                    .requestEmail()
                    .requestServerAuthCode(serverClientId, true)
                    .build();

            // Auto-management connects and disconnects the client with the host activity's
            // lifecycle and needs a FragmentActivity, hence the cast. Connection failures are only
            // logged.
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .enableAutoManage((FragmentActivity) getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            Log.d(TAG, "onConnectionFailed: " + connectionResult.toString());
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    })
                    .build();
        }
    }

    // COMMUNITY LISTENERS //////////////////////////////////////////////////////////////////////////

    private boolean setCommunityListeners ()
    {

        // One shared listener opens the URL held in the tapped view's tag, so each link view must
        // carry its URL as its tag.
        View.OnClickListener openWebPage = new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                Utils.openWebPage((CalmezoActivity) getActivity(), v.getTag().toString());
            }
        };

        getActivity().findViewById(R.id.setting_web_calmezo).setOnClickListener(openWebPage);
        getActivity().findViewById(R.id.setting_review_calmezo).setOnClickListener(openWebPage);

        // Every child of the social row gets the same listener, so adding a tagged child adds a
        // link with no code change.
        LinearLayout social = (LinearLayout) getActivity().findViewById(R.id.setting_social);
        int          num    = social.getChildCount();

        for (int k = 0; k < num; k++)
        {
            social.getChildAt(k).setOnClickListener(openWebPage);
        }

        getActivity().findViewById(R.id.setting_contact_us).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                // ACTION_SENDTO with a mailto URI offers only email apps, shown in a chooser
                // titled with the contact_us string.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@app-support.example", null));
                getActivity().startActivity(Intent.createChooser(emailIntent, getActivity().getResources().getString(R.string.contact_us)));
            }
        });

        return true;
    }

    // OVERVIEW LISTENERS ///////////////////////////////////////////////////////////////////////////


    @SuppressLint ("SetTextI18n")
    private void setOverviewTexts()
    {
        // Fills the read-only overview panel from the current profiles: preset name, resolution
        // and bitrate, frame rates or timelapse interval, audio, active hardware, naming mode and
        // storage type.
        final CalmezoActivity activity = (CalmezoActivity) getActivity();

        Preset preset = PresetManager.getInstance().getCurrentPreset();

        // With no current preset the name counts as "default". Any name containing "default" shows
        // the no-active-preset text instead of the name.
        String presetName = (preset == null) ? "default" : preset.getPresetName();




        // The same contains test catches both the missing preset and a user preset whose name
        // includes "default".
        if (presetName.contains("default"))
        {
            ((CustomFontTextView) getActivity().findViewById(R.id.overview_preset)).setText(R.string.no_active_preset_configuration);
        }
        else
        {
            ((CustomFontTextView) getActivity().findViewById(R.id.overview_preset)).setText(activity.getString(R.string.active_preset) + " " + presetName);
        }

        ((CustomFontTextView) getActivity().findViewById(R.id.overview_resolution)).setText(
                String.format(activity.getString(R.string.overview_resolution), VideoProfile.getVideoRecorderSize().getWidth(), VideoProfile.getVideoRecorderSize().getHeight(), VideoProfile.getEnumBitrate())
        );

        // Timelapse shows 1 divided by the interval, truncated to int; an interval of 0.25 gives 4
        // and 0.5 gives 2. Otherwise capture and playback rates are shown side by side.
        String fps = VideoProfile.isTimelapseEnabled() ? activity.getString(R.string.timelapse_captures_every) + " " + (int) (1f / VideoProfile.getTimelapseInterval()) + " " + activity.getString(R.string.seconds)
                : activity.getString(R.string.capture_fps) + " " + VideoProfile.getCaptureRate() + " " + activity.getString(R.string.playback_fps) + " " + VideoProfile.getPlaybackRate();
        ((CustomFontTextView) getActivity().findViewById(R.id.overview_framerate)).setText(fps);

        // The audio line divides the sample rate by 1000 as a float, so 48000 shows as 48.0, and
        // uses the stored source value as an index into the entries array, as the audio panel
        // does.
        ArrayList<String> audioSourcesEntries = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.audio_source_entries)));

        ((CustomFontTextView) getActivity().findViewById(R.id.overview_audio)).setText(
                String.format(activity.getString(R.string.overview_audio), AudioProfile.getSampleRate() / 1000f, audioSourcesEntries.get(AudioProfile.getAudioSource()))
        );

        // Active hardware names are joined with ", " in the order moondog, 35mm, osmo. If any is
        // active, the title switches to active_hardware and the list is appended directly after
        // it; if none is, an empty subtitle follows the no-hardware title.
        String hardwareTitle    = activity.getString(R.string.no_active_hardware_solutions);
        String hardwareSubTitle = null;

        if (VideoProfile.isMoondogAdapterEnabled())
        {
            hardwareSubTitle = activity.getString(R.string.moondog_anamorphic_lens);
        }
        if (VideoProfile.is35mmLensAdapterEnabled())
        {
            if (hardwareSubTitle != null)
            {
                hardwareSubTitle += ", " + activity.getString(R.string._35mm_adapter);
            }
            else
            {
                hardwareSubTitle = activity.getString(R.string._35mm_adapter);
            }
        }

        // The osmo counts only when its fragment exists and reports itself enabled, the same test
        // the hardware panel uses.
        final OsmoFragment osmoFragment = (OsmoFragment) getFragmentManager().findFragmentByTag(OsmoFragment.TAG);

        if(osmoFragment != null && osmoFragment.isOSMOEnabled())
        {
            if (hardwareSubTitle != null)
            {
                hardwareSubTitle += ", " + activity.getString(R.string.dji_osmo_mobile);
            }
            else
            {
                hardwareSubTitle = activity.getString(R.string.dji_osmo_mobile);
            }
        }


        if (hardwareSubTitle == null)
        {
            hardwareSubTitle = "";
        }
        else
        {
            hardwareTitle = activity.getString(R.string.active_hardware);
        }

        ((CustomFontTextView) getActivity().findViewById(R.id.overview_hardware)).setText(hardwareTitle + hardwareSubTitle);

        String cmsMode = getActivity().getString(R.string.cms_mode) + " ";
        // A true name-convention flag reads as date stamp, and false as production/scene/take.
        // Storage counts as internal when the directory path contains "emulated", as in
        // /storage/emulated/0/…, and as external otherwise.
        cmsMode += OutputFileManager.getNameConvention() ? getActivity().getString(R.string.date_stamp) : getActivity().getString(R.string.production_scene_take);

        ((CustomFontTextView) getActivity().findViewById(R.id.overview_cms)).setText(cmsMode);

        ((CustomFontTextView)getActivity().findViewById(R.id.overview_device)).setText(OutputFileManager.getDirectory().getAbsolutePath().contains("emulated") ? R.string.internal_storage : R.string.external_storage);
    }


    // INFO LISTENERS ///////////////////////////////////////////////////////////////////////////////

    private boolean setInfoListeners ()
    {

        // The four help links share one listener that opens the URL stored in each view's tag.
        View.OnClickListener openWebPage = new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                Utils.openWebPage((CalmezoActivity) getActivity(), v.getTag().toString());
            }
        };

        getActivity().findViewById(R.id.setting_user_manual).setOnClickListener(openWebPage);
        getActivity().findViewById(R.id.setting_support_page).setOnClickListener(openWebPage);
        getActivity().findViewById(R.id.setting_tutorials).setOnClickListener(openWebPage);
        getActivity().findViewById(R.id.setting_quick_start_guide).setOnClickListener(openWebPage);



        // Get the version description
        try
        {
            // Shows "Version <name> (Build <code>)" from the app's own package info and makes the
            // version row open the changelog.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            ((TextView) getActivity().findViewById(R.id.setting_versio_tv)).setText(getActivity().getString(R.string.version) + " " + pInfo.versionName + " (Build " + pInfo.versionCode + ")");

            // The second argument true is passed on every tap of the version row.
            getActivity().findViewById(R.id.setting_version).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick (View v)
                {
                    Changelog.showChangeLog((CalmezoActivity) getActivity(), true);
                }
            });

        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the package lookup fails, the version text and its listener are both left unset,
            // and the panel still opens.
            e.printStackTrace();
        }

        return true;
    }

    // CAMERA ///////////////////////////////////////////////////////////////////////////////////////

    private void setCameraListeners ()
    {
        // Camera ids: 0 = tele, 2 = wide, 1 = selfie
        final RelativeLayout telleCamera = (RelativeLayout) getActivity().findViewById(R.id.telle_camera);
        // Each of the three camera rows starts selected when its id equals the current camera.
        telleCamera.setSelected(CameraThread.getCamera() == 0);

        final RelativeLayout wideCamera = (RelativeLayout) getActivity().findViewById(R.id.wide_camera);
        wideCamera.setSelected(CameraThread.getCamera() == 2);

        final RelativeLayout selfieCamera = (RelativeLayout) getActivity().findViewById(R.id.selfie_camera);
        selfieCamera.setSelected(CameraThread.getCamera() == 1);

        // One listener serves all three rows. It clears every selection and then selects the
        // tapped row, because after the clear the toggle always turns it on. It then reloads the
        // camera with the id that the row's tag maps to, even when that camera is already active.
        View.OnClickListener cameraListener = new View.OnClickListener()
        {
            @Override
            public void onClick (View v)
            {
                telleCamera.setSelected(false);
                wideCamera.setSelected(false);
                selfieCamera.setSelected(false);

                v.setSelected(!v.isSelected());

                // Tags are compared ignoring case against "telle", "wide" and "selfie"; a row with
                // any other tag is highlighted but reloads nothing.
                if (v.getTag().toString().equalsIgnoreCase("telle"))
                {
                    ((CalmezoActivity) getActivity()).reloadCamera(false, 0);
                }
                if (v.getTag().toString().equalsIgnoreCase("wide"))
                {
                    ((CalmezoActivity) getActivity()).reloadCamera(false, 2);
                }
                if (v.getTag().toString().equalsIgnoreCase("selfie"))
                {
                    ((CalmezoActivity) getActivity()).reloadCamera(false, 1);
                }
            }
        };

        telleCamera.setOnClickListener(cameraListener);
        wideCamera.setOnClickListener(cameraListener);
        selfieCamera.setOnClickListener(cameraListener);
    }
}
