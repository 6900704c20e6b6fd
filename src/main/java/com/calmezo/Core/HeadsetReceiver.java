package com.calmezo.Core;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmezo.Profiles.AudioProfile;

/**
 * Follows headphones coming and going (wired plug, Bluetooth link). Headphone monitoring plays the
 * microphone back to the listener; when the headphones go it is switched off, so that the sound
 * does not come out of the speaker and back into the microphone.
 */
public class HeadsetReceiver extends BroadcastReceiver {

    private final Activity mActivity;

    public HeadsetReceiver(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean gone = BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)
                || (Intent.ACTION_HEADSET_PLUG.equals(action) && intent.getIntExtra("state", 0) == 0);
        if (gone && AudioProfile.getHeadphoneMonitoring() && !mActivity.isFinishing()) {
            AudioProfile.setHeadphoneMonitoring(false);
        }
    }
}
