/*
 * Declares a readiness check and an indexed view lookup for subclasses, plus a static helper that
 * builds a Fragment by class name.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

abstract class FragmentViewHost {
    @Deprecated
    public static Fragment createFragment(final Context context, final String s) {
        return Fragment.instantiate(context, s, null);
    }

    public abstract boolean isReady();

    public abstract View getViewAt(final int p0);
}
