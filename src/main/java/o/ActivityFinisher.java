/*
 * Wraps an Activity in a Runnable that, when run, hands it to
 * SettingFragmentViewModel$ActivityAction.perform.
 */
package o;

import android.app.Activity;

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel$ActivityAction;

public final class ActivityFinisher implements Runnable {
    private android.app.Activity mActivity;

    public ActivityFinisher(Activity activity) {
        mActivity = activity;
    }

    @Override
    public final void run() {
        SettingFragmentViewModel$ActivityAction.perform(mActivity);
    }
}
