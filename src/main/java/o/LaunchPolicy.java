package o;

import android.os.Build;

/**
 * How DeviceQuirks.openUrl launches a link: from Android 11 on, package visibility hides other
 * apps' activities from resolveActivity, so the intent is started without resolving it first.
 */
public final class LaunchPolicy {
    private LaunchPolicy() {
    }

    public static boolean skipResolveCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
