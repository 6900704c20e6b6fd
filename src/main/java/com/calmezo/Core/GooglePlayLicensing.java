package com.calmezo.Core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import licensing.LicenseServer;

/**
 * The store's licence check for the activity that owns it. The check starts once the activity is
 * running (the activity makes this object before it has a context); when the server refuses, the
 * activity is closed. finalize releases the activity once it is destroyed, and a late answer is
 * then ignored.
 */
public class GooglePlayLicensing {

    private static final String TAG = "GooglePlayLicensing";

    private Activity mActivity;

    public GooglePlayLicensing(Activity activity) {
        mActivity = activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                check();
            }
        });
    }

    private void check() {
        final Activity activity = mActivity;
        if (activity == null) {
            return;
        }
        LicenseServer.check(activity.getPackageName(), new LicenseServer.Listener() {
            @Override
            public void onResponse(int code, String message) {
                if (code == LicenseServer.LICENSED || mActivity == null) {
                    return;
                }
                Log.w(TAG, "Licence refused: " + message);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                    }
                });
            }
        });
    }

    @Override
    public void finalize() {
        mActivity = null;
    }
}
