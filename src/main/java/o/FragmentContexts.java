/*
 * Every method forwards to Hilt's FragmentComponentManager, directly or through a sibling:
 * wrapContext and wrapInflater go through the two createContextWrapper overloads, and unwrap goes
 * through findActivity, so each pair gives the same result for the same arguments.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** An injected fragment's context wrappers and their activity: Hilt's FragmentComponentManager. */
public final class FragmentContexts {
    /**
     * The private constructor keeps the class to its static methods.
     */
    private FragmentContexts() {
    }

    public static ContextWrapper createContextWrapper(Context base, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(base, fragment);
    }

    public static ContextWrapper createContextWrapper(LayoutInflater inflater, Fragment fragment) {
        return FragmentComponentManager.createContextWrapper(inflater, fragment);
    }

    public static ContextWrapper wrapContext(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    public static ContextWrapper wrapInflater(LayoutInflater inflater, Fragment fragment) {
        return createContextWrapper(inflater, fragment);
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    /**
     * Gives findActivity's result unchanged, so it returns the activity behind the context rather
     * than the next base context.
     */
    public static Context unwrap(Context context) {
        return findActivity(context);
    }
}
