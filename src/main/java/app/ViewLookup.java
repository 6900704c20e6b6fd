package app;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a binding's child view by id below a layout root, or null when no child holds the id.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
