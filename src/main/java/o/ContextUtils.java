/*
 * Static helpers for an injected fragment, each a single call into Hilt's FragmentComponentManager
 * or FragmentGetContextFix. They wrap a base context or an inflater's context for the fragment,
 * find the activity behind a context, and read whether the getContext fix is disabled. No state is
 * kept between calls.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** An injected fragment's context helpers: Hilt's FragmentComponentManager and FragmentGetContextFix. */
public final class ContextUtils {
    /**
     * Only static methods are offered, so no instance is ever created.
     */
    private ContextUtils() {
    }

    public static ContextWrapper createComponentContext(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper createInflaterContext(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    public static Context getActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static boolean shouldDisableGetContextFix(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
