package o;

import android.content.Context;

/** Whether an injected fragment's getContext fix is turned off: Hilt's FragmentGetContextFix. */
public final class ContextFixFlags {
    private ContextFixFlags() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
