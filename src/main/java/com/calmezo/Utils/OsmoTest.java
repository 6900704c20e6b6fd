/*
 * Simulates a d-pad remote for testing: it inflates a panel of test buttons into the main layout,
 * wires each button to a handler and fakes a search for devices. Direction clicks go through
 * dPadStatusChanged, which acts according to testMode. In mode 2 it toggles the exposure or focus
 * controls; in mode 3 it steps the arc sliders. Either way it then refreshes the container in
 * OsmoFragment. The constructor also starts a search loop on the activity's scheduled executor.
 * The loop shows a searching text, offers 1 to 9 fake devices and repeats every 10 s until
 * stopOsmoSearch is set by choosing or releasing a device. Both fragments are looked up once, so
 * they must already be attached when this object is built, and release removes the inflated panel.
 */
package com.calmezo.Utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.calmezo.Core.CameraThread;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.Core.MainFragment;
import com.calmezo.Core.OsmoFragment;
import com.prirevex.alpha.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class OsmoTest {
    private static final String TAG = OsmoTest.class.getSimpleName();

    /**
     * Kept so dPadStatusChanged can reach the executor and the UI thread after construction.
     */
    private CalmezoActivity mActivity;
    private OsmoFragment osmoFragment;
    private MainFragment mainFragment;

    /**
     * Current test mode, cycled 1, 2, 3 by the cycle button. It starts at 1, which
     * dPadStatusChanged has no case for, so clicks in that mode only log.
     */
    private int testMode = 1;
    /**
     * Flips after each exposure pull-point click, so successive left presses alternate the
     * argument between true and false.
     */
    private boolean isoPullPointUp = true;
    /**
     * Flips after each focus pull-point click, the same way for right presses.
     */
    private boolean focusPullPointUp = true;

    /**
     * Set once, when a device is chosen or the list is released, and never reset. Every scheduled
     * step checks it, so pending work does nothing after that and the search runs only once per
     * instance.
     */
    private boolean stopOsmoSearch;

    public OsmoTest(final CalmezoActivity activity) {
        this.mActivity = activity;
        // Looked up by tag once and reused by every listener and scheduled task below.
        osmoFragment = (OsmoFragment) activity.getFragmentManager().findFragmentByTag(OsmoFragment.TAG);
        mainFragment = (MainFragment) activity.getFragmentManager().findFragmentByTag(MainFragment.TAG);

        // d-pad directions: 4 left, 5 right, 6 up, 7 down, 8 middle
        setButtonListeners(activity, new View.OnClickListener() { //move left
                    @Override
                    public void onClick(View v) {
                        dPadStatusChanged(testMode, 4);
                    }
                }, new View.OnClickListener() { //move right
                    @Override
                    public void onClick(View v) {
                        dPadStatusChanged(testMode, 5);
                    }
                }, new View.OnClickListener() { //move up
                    @Override
                    public void onClick(View v) {
                        dPadStatusChanged(testMode, 6);
                    }
                }, new View.OnClickListener() { //move down
                    @Override
                    public void onClick(View v) {
                        dPadStatusChanged(testMode, 7);
                    }
                }, new View.OnClickListener() { //move middle
                    @Override
                    public void onClick(View v) {
                        dPadStatusChanged(testMode, 8);
                    }
                }, new View.OnClickListener() { //cycle modes
                    @Override
                    public void onClick(View view) {
                        // Wraps past 3 back to 1, e.g. 3 becomes 1. The new mode is passed to the
                        // fragment so its display matches the mode the d-pad now uses.
                        testMode ++;
                        if (testMode > 3) {
                            testMode = 1;
                        }
                        osmoFragment.setOsmoMode(testMode);
                    }
                }, new View.OnClickListener() { //toggle recording
                    @Override
                    public void onClick(View view) {
                        // Goes through the same path as a record button tap, then calls
                        // showOsmoContainer on the fragment.
                        mainFragment.callOnClickRecButton(false);
                        osmoFragment.showOsmoContainer(false, true);
                    }
                });


        // One search pass. It schedules a status update after 1 s and a fake result after 3 s,
        // then schedules itself again 10 s later while the search is still open.
        Runnable testOsmoDevices = new Runnable() {
            @Override
            public void run() {
                if(!stopOsmoSearch) {
                    // The text is set on the UI thread and skipped if a device was chosen during
                    // the 1 s delay.
                    activity.getMainPoolExecutor().schedule(new Runnable() {
                        @Override
                        public void run() {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(!stopOsmoSearch) {
                                        osmoFragment.setConnectingText(R.string.searching, true);
                                    }
                                }
                            });
                        }
                    }, 1, TimeUnit.SECONDS);


                    activity.getMainPoolExecutor().schedule(new Runnable() {
                        @Override
                        public void run() {
                            // A random value in [0, 10) truncates to 0..9, and 0 is raised to 1,
                            // so the list holds 1 to 9 entries. For example 0.47 gives 4 devices
                            // named dev 0 to dev 3.
                            int num = (int) (Math.random() * 10);
                            if(num == 0) {
                                num = 1;
                            }

                            final ArrayList<String> devices = new ArrayList<String>();
                            for(int i=0; i < num; i ++) {
                                devices.add("dev " + i);
                            }

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again on the UI thread because a choice may have
                                    // been made after this task was scheduled.
                                    if(stopOsmoSearch) {
                                        return;
                                    }
                                    Log.w(TAG, "Devices list " + devices.toString());
                                    // A single device is taken at once without showing the list.
                                    if(devices.size() == 1) {
                                        Log.w(TAG, "Selected device " + devices.get(0));
                                        osmoFragment.hideDeviceList();
                                        osmoFragment.showOsmoContainer(false, false);
                                        stopOsmoSearch = true;
                                    }
                                    else {
                                        // With several devices the user picks one from the list,
                                        // or releases it through the second listener.
                                        osmoFragment.showDeviceList(devices, new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                        osmoFragment.setConnectingText(R.string.connecting, true);
                                                        // The bounds check only guards the log line.
                                                        if(i < devices.size()) {
                                                            Log.w(TAG, "Selected device " + devices.get(i));
                                                        }

                                                        // Hiding goes through the executor with zero delay
                                                        // and back to the UI thread, so it happens in a
                                                        // later UI-thread turn, not inside this click
                                                        // callback.
                                                        activity.getMainPoolExecutor().schedule(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                activity.runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        osmoFragment.hideDeviceList();
                                                                        osmoFragment.showOsmoContainer(false, false);
                                                                    }
                                                                });
                                                            }
                                                        }, 0, TimeUnit.MILLISECONDS);
                                                        // Set right away so the next scheduled pass and any
                                                        // pending step stop.
                                                        stopOsmoSearch = true;
                                                    }
                                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Releasing closes the list and ends the search
                                                // without connecting.
                                                Log.w(TAG, "release osmo");
                                                osmoFragment.hideDeviceList();
                                                stopOsmoSearch = true;
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }, 3, TimeUnit.SECONDS);


                    // The flag is read again at the end of the pass. Even if a pass is scheduled
                    // and the search closes within the next 10 s, that pass exits at its first
                    // check.
                    if(!stopOsmoSearch) {
                        activity.getMainPoolExecutor().schedule(this, 10000, TimeUnit.MILLISECONDS);
                    }
                }
            }
        };

        // The first pass runs on the UI thread; later passes run on the executor's thread.
        activity.runOnUiThread(testOsmoDevices);
    }


    /**
     * Undoes the inflation done in setButtonListeners. It must get the same activity, because both
     * views are looked up by id in it.
     */
    public void release(Activity activity) {
        RelativeLayout mainLayout =
                (RelativeLayout) activity.findViewById(R.id.main_layout);
        RelativeLayout osmoTestContainer =
                (RelativeLayout) activity.findViewById(R.id.osmo_test_container);
        mainLayout.removeView(osmoTestContainer);
    }

    /**
     * Maps a d-pad direction to camera control calls according to mode. Mode 1 and any other value
     * only log. In mode 3, the up, down and middle directions are handled as well as left and
     * right.
     */
    private void dPadStatusChanged(int mode, final int direction) {
        Log.w(TAG, "Dpad Status changed. Mode: " + mode + "; Direction: " + direction + ";");

        // In mode 2, up, down and middle make no control call, but the delayed update below still
        // runs for them with index 1 and the focus mode.
        switch (mode) {
            case 2:
                if(direction == 4) { //left
                    // With exposure mode 1 the pull point is clicked with the alternating flag; in
                    // any other mode the reticle is clicked instead.
                    if(CameraThread.getExposureMode() == 1) {
                        mainFragment.onExposurePullPointClicked(isoPullPointUp);
                        isoPullPointUp = !isoPullPointUp;
                    }
                    else {
                        mainFragment.onExposureReticleClicked();
                    }
                }
                else if(direction == 5) { //right
                    // Same rule as for exposure, applied to the focus mode and focus controls.
                    if(CameraThread.getFocusMode() == 1) {
                        mainFragment.onFocusPullPointClicked(focusPullPointUp);
                        focusPullPointUp = !focusPullPointUp;
                    }
                    else {
                        mainFragment.onFocusReticleClicked();
                    }
                }

                // The update waits 150 ms and reads the exposure or focus mode at that moment, not
                // at click time.
                mActivity.getMainPoolExecutor().schedule(new Runnable() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Left passes index 0 and checks the exposure mode; every other
                                // direction passes 1 and checks the focus mode. The flag is true
                                // when that mode equals 2.
                                osmoFragment.updateOsmoContainer(
                                        (direction == 4) ? 0 : 1,
                                        (direction == 4) ? CameraThread.getExposureMode() == 2
                                                : CameraThread.getFocusMode() == 2);
                            }
                        });
                    }
                }, 150, TimeUnit.MILLISECONDS);
                break;
            // Each direction advances one slider and shows its own container index. For example,
            // left calls the exposure advance with (true, true) and index 3. Middle sends (false,
            // false) to both sliders and updates no container.
            case 3:
                if(direction == 4) {
                    mainFragment.onExposureArcSliderAdvance(true, true);
                    osmoFragment.updateOsmoContainer(3, false);
                }
                else if(direction == 5) {
                    mainFragment.onExposureArcSliderAdvance(true, false);
                    osmoFragment.updateOsmoContainer(2, false);
                }
                else if(direction == 6) {
                    mainFragment.onFocusArcSliderAdvance(true, true);
                    osmoFragment.updateOsmoContainer(4, false);
                }
                else if(direction == 7) {
                    mainFragment.onFocusArcSliderAdvance(true, false);
                    osmoFragment.updateOsmoContainer(5, false);
                }
                else if(direction == 8) {
                    mainFragment.onExposureArcSliderAdvance(false, false);
                    mainFragment.onFocusArcSliderAdvance(false, false);
                }
                break;
        }
    }


    /**
     * The ids looked up below exist only after the test layout is inflated and attached to
     * main_layout, so the inflate must come first. The first five listeners are, in order, left,
     * right, up, down and middle, matching the constructor.
     */
    private void setButtonListeners(Activity activity,
                                    View.OnClickListener cl1, View.OnClickListener cl2,
                                    View.OnClickListener cl3, View.OnClickListener cl4,
                                    View.OnClickListener cl5, View.OnClickListener testCCL, View.OnClickListener testRCL) {

        RelativeLayout mainLayout = (RelativeLayout) activity.findViewById(R.id.main_layout);

        activity.getLayoutInflater().inflate(R.layout.osmo_test_ui, mainLayout, true);

        activity.findViewById(R.id.osmo_direction_up).setOnClickListener(cl3); //move up
        activity.findViewById(R.id.osmo_direction_down).setOnClickListener(cl4); //move down
        activity.findViewById(R.id.osmo_direction_left).setOnClickListener(cl1); //move left
        activity.findViewById(R.id.osmo_direction_right).setOnClickListener(cl2); //move right
        activity.findViewById(R.id.osmo_direction_middle).setOnClickListener(cl5); //move middle
        activity.findViewById(R.id.test_cycle).setOnClickListener(testCCL); //test cycle clicks
        activity.findViewById(R.id.test_rec).setOnClickListener(testRCL); //test rec click

    }
}
