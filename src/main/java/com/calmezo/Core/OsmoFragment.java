/*
 * Connects to a Bluetooth handheld controller through OSMOConnector and turns its record button,
 * mode switch and d-pad events into calls on MainFragment's camera controls, flashing an overlay
 * that shows the controller state. onStart finds MainFragment, builds the action listener and
 * calls enableOsmo, which starts the connector if needed and searches for devices. Search results
 * either connect at once or fill a picker list, and a successful connect attaches the listener to
 * the device. Device callbacks are posted to the UI thread. disableOsmo disconnects and removes
 * the fragment, and most views are looked up lazily from the activity's layout, not the fragment's
 * own view.
 */
package com.calmezo.Core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.calmezo.CustomViews.CalmezoDialog;
import com.calmezo.CustomViews.OsmoCycleButton;
import com.calmezo.CustomViews.PixelUtil;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Utils.Animations;
import com.calmezo.Utils.OsmoTest;
import com.calmezo.osmo.OSMOActionListener;
import com.calmezo.osmo.OSMOConnector;
import com.calmezo.osmo.OSMODevice;
import com.calmezo.osmo.OSMOException;
import com.prirevex.alpha.R;
import com.prirevex.alpha.databinding.OsmoFragmentBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OsmoFragment extends Fragment {

    //Testing
    public static final boolean TEST = false;
    private OsmoTest mOsmoTest;

    public static final String TAG = OsmoFragment.class.getSimpleName();

    /**
     * Built in onStart and attached to the device only in setSelectedOSMO's success callback.
     */
    private OSMOActionListener mOSMOActionListener;

    /**
     * Backing list of mOsmoDeviceAdapter; showDeviceList clears and refills this same instance
     * instead of replacing it, so the adapter keeps seeing it.
     */
    private ArrayList<String> mDevicesList;
    private ArrayAdapter<String> mOsmoDeviceAdapter;
    /**
     * Inflated into main_layout on the first showDeviceList call; hideDeviceList removes it and
     * sets it to null so the next showDeviceList inflates it again.
     */
    private RelativeLayout mOsmoDevicesContainer;
    /**
     * Found through the activity the first time showOsmoContainer's runnable runs, together with
     * mOsmoCycleOsmoCycleButton.
     */
    private RelativeLayout mOsmoStateUIContainer;
    private ListView mOsmoDevicesListContainer;
    private TextView mOsmoConnecting;
    private OsmoCycleButton mOsmoCycleOsmoCycleButton;

    /**
     * Overlay animation in progress; showOsmoContainer cancels a started one before building the
     * next, so two flashes never run on the container at once.
     */
    private AnimatorSet mAnimator;

    /**
     * Set true just before a search is started and false in disableOsmo; osmoError reads it to
     * decide whether to refresh the settings selector.
     */
    private boolean mOSMOEnabled = false;

    private MainFragment mainFragment;
    /**
     * Set on a successful connect, cleared in disableOsmo.
     */
    private OSMODevice device;

    /**
     * Flipped after every pull-point press, so successive presses pass true, false, true and so on
     * to MainFragment; focusPullPointUp works the same way for focus.
     */
    private boolean isoPullPointUp = true;
    private boolean focusPullPointUp = true;

    /**
     * The two STATE_2 values pick which highlight updateOsmoContainer fades, and the four STATE_3
     * values pick which arrow label it turns red.
     */
    public static final int STATE_2_EXPOSURE = 0;
    public static final int STATE_2_FOCUS = 1;
    public static final int STATE_3_ISO_FWD = 2;
    public static final int STATE_3_ISO_BWD = 3;
    public static final int STATE_3_FOC_FWD = 4;
    public static final int STATE_3_FOC_BWD = 5;

    public boolean isOSMOEnabled(){
        return mOSMOEnabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // binding then gets this fragment for use in the layout's expressions.
        View view = inflater.inflate(R.layout.osmo_fragment, container, false);
        OsmoFragmentBinding binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.d(OsmoFragment.TAG, "Starting osmo fragment");

        // Looked up by tag in the activity's fragment manager; every listener callback
        // dereferences it, so MainFragment must already be added when this fragment starts.
        mainFragment = (MainFragment) getActivity().getFragmentManager().findFragmentByTag(MainFragment.TAG);

        // Each callback returns early when getActivity() is null (fragment detached) and otherwise
        // posts its work to the UI thread, since views and MainFragment are touched.
        mOSMOActionListener = new OSMOActionListener() {
            @Override
            public void recButtonPressed() {
                if (getActivity() != null) {
                    Log.w(OsmoFragment.TAG, "Rec button pressed");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // false is passed to callOnClickRecButton, then the overlay flashes
                            // with the record pulse (rec true, newMode false).
                            mainFragment.callOnClickRecButton(false);
                            showOsmoContainer(false, true);
                        }
                    });
                }
            }

            @Override
            public void modeChanged(final int mode) {
                if (getActivity() != null) {
                    Log.w(OsmoFragment.TAG, "Mode changed to " + mode);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setOsmoMode(mode);
                            switch (mode){
                                case 3:
                                    if (!CameraThread.isConstrainedHighSpeed() && !CameraThread.isCameraOpened()) {
                                    }
                                    break;
                                default:
                                    break;
                                }
                        }
                    });
                }
            }

            @Override
            public void dPadStatusChanged(final int mode, final int direction) {
                if (getActivity() != null) {
                    Log.w(OsmoFragment.TAG, "Dpad Status changed. Mode: " + mode + "; Direction: " + direction + ";");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            switch (mode){
                                case 2:
                                    if (direction == 4){
                                        if (CameraThread.getExposureMode() == 1) {
                                            mainFragment.onExposurePullPointClicked(isoPullPointUp);
                                            isoPullPointUp = !isoPullPointUp;
                                        } else {
                                            mainFragment.onExposureReticleClicked();
                                        }
                                    } else if (direction == 5){
                                        if (CameraThread.getFocusMode() == 1) {
                                            mainFragment.onFocusPullPointClicked(focusPullPointUp);
                                            focusPullPointUp = !focusPullPointUp;
                                        } else {
                                            mainFragment.onFocusReticleClicked();
                                        }
                                    }

                                    ((CalmezoActivity) getActivity()).getMainPoolExecutor().schedule(new Runnable() {
                                        @Override
                                        public void run() {
                                    //UI update
                                            getActivity().runOnUiThread(new Runnable()
                                            {
                                                @Override
                                                public void run()
                                                {
                                                    // Example: direction 4 with exposure mode 2 at read
                                                    // time gives updateOsmoContainer(STATE_2_EXPOSURE,
                                                    // true), which sets the exposure highlight alpha to
                                                    // 0.4; any other exposure mode gives alpha 0.
                                                    updateOsmoContainer(direction == 4 ? STATE_2_EXPOSURE : STATE_2_FOCUS,
                                                            direction == 4 ? (CameraThread.getExposureMode() == 2) :
                                                                    (CameraThread.getFocusMode() == 2));
                                                }
                                            });
                                        }
                                    }, 150L, TimeUnit.MILLISECONDS);
                                    break;
                                case 3:
                                    switch (direction){
                                        case 4:
                                            // Direction 4 advances exposure with (true, true) but
                                            // lights the ISO backward label, and direction 5
                                            // lights ISO forward; the same crossed pairing holds
                                            // for focus in 6 and 7.
                                            mainFragment.onExposureArcSliderAdvance(true, true);
                                            updateOsmoContainer(STATE_3_ISO_BWD, false);
                                            break;
                                        case 5:
                                            mainFragment.onExposureArcSliderAdvance(true, false);
                                            updateOsmoContainer(STATE_3_ISO_FWD, false);
                                            break;
                                        case 6:
                                            mainFragment.onFocusArcSliderAdvance(true, true);
                                            updateOsmoContainer(STATE_3_FOC_FWD, false);
                                            break;
                                        case 7:
                                            mainFragment.onFocusArcSliderAdvance(true, false);
                                            updateOsmoContainer(STATE_3_FOC_BWD, false);
                                            break;
                                        case 8:
                                            mainFragment.onExposureArcSliderAdvance(false, false);
                                            mainFragment.onFocusArcSliderAdvance(false, false);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        };

        // Called last, so mOSMOActionListener already exists by the time a connection can attach
        // it.
        enableOsmo();
    }

    /**
     * Marks the profile active, shows the panel empty, then searches for devices. If the connector
     * is not registered yet, it is initialised first and the search runs from its ready callback.
     * mOSMOEnabled is set true before each search call, and a thrown OSMOException shows the
     * general error dialog and tears everything down through disableOsmo.
     */
    private void enableOsmo(){
        AppProfile.setOsmoActive(true);
        // An empty list with null listeners inflates the panel and looks up the connecting text
        // and list views, so later setConnectingText calls have views to act on; no slide-in plays
        // because the list has fewer than two entries.
        showDeviceList(new ArrayList<String>(), null, null);

        final OSMOConnector.ProductSearchListener searchListener = new OSMOConnector.ProductSearchListener() {
            @Override
            public void deviceListUpdated(Map<String, String> devices) {
                String deviceAddress = CalmezoApp.getInstance().getSettingsManager().getSetting("osmo_address");
                String deviceName = CalmezoApp.getInstance().getSettingsManager().getSetting("osmo_name");
                // Map keys are compared with the stored address, and map values (names) are what
                // gets passed to setSelectedOSMO. If the stored address appears in the results,
                // the stored name is used and the search stops. If exactly one device is
                // found, it is connected at once and the search stops.
                if (deviceAddress != null && devices.containsKey(deviceAddress)){
                    setSelectedOSMO(deviceName);
                    OSMOConnector.getInstance().stopSearch();
                } else if (devices.size() == 1){
                    // Hides the list and shows the connecting message while the single found
                    // device is connected by its name.
                    setConnectingText(R.string.connecting, true);
                    setSelectedOSMO(devices.values().iterator().next());
                    OSMOConnector.getInstance().stopSearch();
                } else {
                    // Reached with zero devices or with two or more. Zero leaves an empty list and
                    // plays no animation; two or more slide the list in. A tapped row connects to
                    // that name, and cancel hides the list and disables the controller.
                    showDeviceList(devices.values(), new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            setConnectingText(R.string.connecting, true);
                            setSelectedOSMO((String) adapterView.getItemAtPosition(i));
                            OSMOConnector.getInstance().stopSearch();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            hideDeviceList();
                            disableOsmo();
                        }
                    });
                }
            }
        };

        // When the connector is already registered, the search starts at once without calling init
        // again.
        if (OSMOConnector.getInstance().isRegistered()){
            try {
                mOSMOEnabled = true;
                OSMOConnector.getInstance().searchBluetoothProducts(searchListener);
            } catch (OSMOException e) {
                osmoError(e, getActivity().getString(R.string.osmo_general_error));
                disableOsmo();
            }
        } else {
            OSMOConnector.getInstance().init(getActivity(), new OSMOConnector.OSMOReadyCallback() {
                @Override
                public void onReady(String error) {
                    // A non-null error string from init is shown as is in the dialog, with no
                    // exception to log.
                    if (error != null){
                        osmoError(null, error);
                        disableOsmo();
                    } else {
                        try {
                            mOSMOEnabled = true;
                            OSMOConnector.getInstance().searchBluetoothProducts(searchListener);
                        } catch (OSMOException e) {
                            osmoError(e, getActivity().getString(R.string.osmo_general_error));
                            disableOsmo();
                        }
                    }
                }
            });
        }
    }


    /**
     * Clears the profile flag, the enabled flag and the device, hides the connecting message and
     * disconnects; a failed disconnect is only printed. The fragment then removes itself, so a new
     * instance is needed to reconnect.
     */
    public void disableOsmo(){
        AppProfile.setOsmoActive(false);
        this.mOSMOEnabled = false;
        this.device = null;
        setConnectingText(0, false);
        try {
            OSMOConnector.getInstance().disconnectOSMO();
        } catch (OSMOException e) {
            e.printStackTrace();
        }
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Connects by the string given, which is a device name taken from the search results or
     * settings. On success it keeps the device, attaches the listener, hides the picker, flashes
     * the overlay, stores the activity's settings and shows a toast with the device name. A
     * failure reported through onError shows the connection error dialog, or only logs it when
     * detached, and does not call disableOsmo.
     */
    private void setSelectedOSMO(String selectedOSMO){
        try {
            OSMOConnector.getInstance().connectOSMO(selectedOSMO, new OSMOConnector.OSMOConnectionCallback() {
                @Override
                public void onSucceed(OSMODevice dev) {
                    device = dev;
                    device.setActionListener(mOSMOActionListener);

                    hideDeviceList();
                    showOsmoContainer(false, false);

                    ((CalmezoActivity)getActivity()).storeCurrentSettings();

                    Toast.makeText(getActivity(), "OSMO device " + device.getDJIDevice().getName() + " connected.", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError(String error) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        osmoError(null, activity.getString(R.string.osmo_connection_error));
                    } else {
                        Log.e(OsmoFragment.TAG, "OSMO connection error: " + error);
                    }
                }
            });
        } catch (OSMOException e) {
            osmoError(e, getActivity().getString(R.string.osmo_general_error));
        }
    }

    /**
     * A non-null exception is printed and sent to Crashlytics. A null message skips the dialog, so
     * the exception is logged and nothing is shown. The dialog is built on the UI thread, and
     * afterwards an open SettingFragment refreshes its selector only when mOSMOEnabled is false at
     * that moment.
     */
    private void osmoError(OSMOException e, final String error){
        if (e != null){
            e.printStackTrace();
            Crashlytics.logException(e);
        }
        if (error != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CalmezoDialog dialog = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);
                    dialog.setTitle(R.string.osmo_general_error);
                    dialog.setMessage(error);
                    dialog.setPositiveButton(R.string.ok, null);
                    dialog.show();

                    SettingFragment settingFragment = (SettingFragment)getFragmentManager().findFragmentByTag(SettingFragment.TAG);
                    if (settingFragment != null && !mOSMOEnabled){
                        settingFragment.updateOsmoSelector();
                    }
                }
            });
        }
    }

    /**
     * Runs on the UI thread and does nothing when detached. The adapter is created once over
     * mDevicesList, and the panel is inflated once into main_layout with its views found through
     * the activity. Item and cancel listeners are replaced on every call, so passing null removes
     * them.
     */
    public void showDeviceList(final Collection<String> devices, final AdapterView.OnItemClickListener deviceClicked, final View.OnClickListener onCancelClicked){
        Activity activity = getActivity();
        if (activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mDevicesList == null){
                        mDevicesList = new ArrayList<String>();
                    }
                    mDevicesList.clear();
                    mDevicesList.addAll(devices);

                    if (mOsmoDeviceAdapter == null){
                        mOsmoDeviceAdapter = new ArrayAdapter<String>(getActivity(), R.layout.osmo_devices_row, mDevicesList);
                    }

                    if (mOsmoDevicesContainer == null){
                        RelativeLayout mainLayout = (RelativeLayout)getActivity().findViewById(R.id.main_layout);
                        getActivity().getLayoutInflater().inflate(R.layout.osmo_devices_list, mainLayout, true);

                        mOsmoDevicesContainer = (RelativeLayout) getActivity().findViewById(R.id.osmo_devices_container);
                        mOsmoConnecting = (TextView) getActivity().findViewById(R.id.osmo_connecting);
                        mOsmoDevicesListContainer = (ListView)getActivity().findViewById(R.id.osmo_devices_list);
                    }

                    // Needed because mDevicesList was changed in place rather than handed to a new
                    // adapter.
                    mOsmoDeviceAdapter.notifyDataSetChanged();
                    mOsmoDevicesListContainer.setAdapter(mOsmoDeviceAdapter);
                    //Only animate if more than one device
                    if (mDevicesList.size() > 1) {
                        getActivity().findViewById(R.id.osmo_devices_list_container).setVisibility(View.VISIBLE);
                        setConnectingText(0, false);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(Animations.translateAnimation(mOsmoDevicesContainer, 0, 0,
                                -(int) getActivity().getResources().getDimension(R.dimen.setting_panel_height), 0, true),
                                Animations.alphaAnimation(mOsmoDevicesContainer, 0.0f, 0.8f, true, 1.0f));
                        animatorSet.start();
                    }
                    mOsmoDevicesListContainer.setOnItemClickListener(deviceClicked);
                    getActivity().findViewById(R.id.cancel_osmo_connect_to_device).setOnClickListener(onCancelClicked);
                }
            });
        }
    }

    /**
     * Shows only the state panel whose number equals mode (1, 2 or 3); any other value hides all
     * three and skips the special actions. The circle becomes blue for 3, magenta for 2 and white
     * for 1, and the overlay then flashes with the circle pulse.
     */
    public void setOsmoMode(int mode){
        getActivity().findViewById(R.id.osmo_state_1).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.osmo_state_2).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        getActivity().findViewById(R.id.osmo_state_3).setVisibility(mode == 3 ? View.VISIBLE : View.GONE);

        //Special actions based on the state
        switch (mode){
            case 3:

                // onManualControlsClicked is a toggle, so it is called only when the button's
                // selected state differs from what the mode needs: on for mode 3, off for mode 1.
                if (!mainFragment.getManualControlButton().isSelected()){
                    mainFragment.onManualControlsClicked(mainFragment.getManualControlButton());
                }

                mOsmoCycleOsmoCycleButton.setColor(getActivity().getResources().getColor(R.color.osmo_blue));

                // Entering mode 3 resets all four arrow labels to white, so no highlight from an
                // earlier session stays red.
                int white = getActivity().getResources().getColor(R.color.white);
                ((TextView)getActivity().findViewById(R.id.osmo_focus_bwd)).setTextColor(white);
                ((TextView)getActivity().findViewById(R.id.osmo_focus_fwd)).setTextColor(white);
                ((TextView)getActivity().findViewById(R.id.osmo_iso_bwd)).setTextColor(white);
                ((TextView)getActivity().findViewById(R.id.osmo_iso_fwd)).setTextColor(white);

                break;
            case 2:
                //Purple circle for exp and focus
                mOsmoCycleOsmoCycleButton.setColor(getActivity().getResources().getColor(R.color.magenta));
                break;
            case 1:
                //Turn off the manual control view
                if (mainFragment.getManualControlButton().isSelected()){
                    mainFragment.onManualControlsClicked(mainFragment.getManualControlButton());
                }
                //White circle
                mOsmoCycleOsmoCycleButton.setColor(Color.WHITE);
                break;
            default:
                break;
        }

        showOsmoContainer(true, false);
    }

    /**
     * The default branch serves the four STATE_3 values: each arrow label turns red only when it
     * matches mode, so at most one is red, and an unknown value leaves all four white. The STATE_2
     * branches set the chosen highlight to 0.4 alpha when autoOn is true and to 0 otherwise. Every
     * call ends with a normal-length flash.
     */
    public void updateOsmoContainer(int mode, boolean autoOn){
        switch (mode) {
            default:
                int white = getActivity().getResources().getColor(R.color.white);
                int newColor = getActivity().getResources().getColor(R.color.red);

                ((TextView)getActivity().findViewById(R.id.osmo_focus_bwd)).
                        setTextColor(mode == STATE_3_FOC_BWD ? newColor : white);

                ((TextView)getActivity().findViewById(R.id.osmo_focus_fwd)).
                        setTextColor(mode == STATE_3_FOC_FWD ? newColor : white);

                ((TextView)getActivity().findViewById(R.id.osmo_iso_bwd)).
                        setTextColor(mode == STATE_3_ISO_BWD ? newColor : white);

                ((TextView)getActivity().findViewById(R.id.osmo_iso_fwd)).
                        setTextColor(mode == STATE_3_ISO_FWD ? newColor : white);
                break;
            case STATE_2_EXPOSURE:
                getActivity().findViewById(R.id.osmo_exposure_selected).setAlpha(!autoOn ? 0 : 0.4f);
                break;
            case STATE_2_FOCUS:
                 getActivity().findViewById(R.id.osmo_focus_selected).setAlpha(!autoOn ? 0 : 0.4f);
                break;
        }
        showOsmoContainer(false, false);
    }

    /**
     * Builds a sequence: fade the overlay from its current alpha to 1, optionally pulse the circle
     * 0 to 255 and back, optionally pulse the record icon's padding, then fade to 0. Starting from
     * the current alpha lets a cancelled flash carry on without a jump. The fade duration argument
     * is 1.0 for a mode change or record press and 2.0 otherwise.
     */
    public void showOsmoContainer(final boolean newMode, final boolean rec){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float duration = 2.0f;
                if (mOsmoStateUIContainer == null){
                    mOsmoStateUIContainer = (RelativeLayout)getActivity().findViewById(R.id.osmo_ui);
                    mOsmoCycleOsmoCycleButton = (OsmoCycleButton) getActivity().findViewById(R.id.osmo_cycle_circle);
                }

                if (mAnimator != null && mAnimator.isStarted()){
                    mAnimator.cancel();
                }

                mAnimator = new AnimatorSet();
                ArrayList<Animator> animations = new ArrayList<Animator>();
                animations.add(Animations.alphaAnimation(mOsmoStateUIContainer, mOsmoStateUIContainer.getAlpha(), 1.0f, true, (newMode || rec)? 1.0f : duration));
                if (newMode) {
                    animations.add(Animations.circleAnimation(mOsmoCycleOsmoCycleButton, 0, 255));
                    animations.add(Animations.circleAnimation(mOsmoCycleOsmoCycleButton, 255, 0));
                }
                if (rec){
                    ImageView recV = (ImageView) getActivity().findViewById(R.id.osmo_rec);
                    // 10 dp converted to pixels for this screen; the padding animates between this
                    // value and 0 and then back again.
                    int finalPadding = PixelUtil.dpToPx(getActivity(), 10);
                    animations.add(Animations.paddingAnimation(recV, finalPadding, 0));
                    animations.add(Animations.paddingAnimation(recV, 0, finalPadding));
                }
                animations.add(Animations.alphaAnimation(mOsmoStateUIContainer, 1.0f , 0.0f, true, (newMode || rec) ? 1.0f : duration));
                mAnimator.playSequentially(animations);
                mAnimator.start();
            }
        });


    }

    /**
     * show true sets the text resource and swaps the list for the message; false hides the message
     * and shows the list again. Callers pass 0 only with false, so 0 never reaches setText. When
     * detached there is no activity to post to, so both views are hidden directly.
     */
    public void setConnectingText(final int text, final boolean show){
        if (getActivity() == null){
            mOsmoConnecting.setVisibility(View.GONE);
            mOsmoDevicesListContainer.setVisibility(View.GONE);
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (show) {
                        mOsmoConnecting.setText(text);
                        mOsmoConnecting.setVisibility(View.VISIBLE);
                        mOsmoDevicesListContainer.setVisibility(View.GONE);
                    } else {
                        mOsmoConnecting.setVisibility(View.GONE);
                        mOsmoDevicesListContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Slides the panel up by its own height, then removes it from main_layout and clears the
     * container and adapter fields, so the next showDeviceList inflates a new panel and adapter.
     * ArrayAdapter.clear also empties mDevicesList, its backing list. The activity is captured
     * first for use in the end callback, and nothing happens when no panel exists.
     */
    public void hideDeviceList(){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                if (mOsmoDevicesContainer != null){
                    ObjectAnimator anim = Animations.translateAnimation(mOsmoDevicesContainer, 0, 0, 0,
                            -mOsmoDevicesContainer.getHeight(), false);
                    anim.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            //Nothing here
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            RelativeLayout mainLayout = (RelativeLayout)activity.findViewById(R.id.main_layout);
                            mainLayout.removeView(mOsmoDevicesContainer);
                            mOsmoDevicesContainer = null;
                            if (mOsmoDeviceAdapter != null){
                                mOsmoDeviceAdapter.clear();
                            }
                            mOsmoDeviceAdapter = null;
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            //Nothing here
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                            //Nothing here
                        }
                    });
                    anim.start();
                }
            }
        });

    }

    /**
     * Hides the connecting message and shows the list again before the stop is passed on.
     */
    @Override
    public void onStop() {
        Log.d(OsmoFragment.TAG, "Stopping osmo fragment");
        setConnectingText(0, false);
        super.onStop();
    }
}
