/*
 * Wraps an activity and a boolean so that a later run() passes both to
 * SettingFragmentViewModel$Updater.update; each run also rewrites the static index from counter,
 * which run itself never changes.
 */
package o;

import android.app.Activity;

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel$Updater;

public final class ActivityRunnable implements Runnable {

    private static int counter = 0;
    private static int index = 1;

    private Activity activity;
    private boolean flag;

    /**
     * Both values are kept as given and are read only when run() is called.
     */
    public ActivityRunnable(Activity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void run() {
        int before = counter + 121;
        index = before % 128;
        int beforeParity = before % 2;
        // This is the only call whose effect reaches outside the class; the index updates around
        // it do not feed into it.
        SettingFragmentViewModel$Updater.update(activity, flag);
        int after = counter + 45;
        index = after % 128;
        // counter is never changed here, so this branch is not taken.
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
