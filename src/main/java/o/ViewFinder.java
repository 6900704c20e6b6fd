package o;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a binding's child views by id below a layout root; each form returns null when no child
 * holds the id.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
