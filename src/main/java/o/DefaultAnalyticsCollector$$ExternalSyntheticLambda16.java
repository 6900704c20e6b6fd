package o;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a binding's child view by id below a layout root, or null when no child holds the id.
 */
public final class DefaultAnalyticsCollector$$ExternalSyntheticLambda16 {
    private DefaultAnalyticsCollector$$ExternalSyntheticLambda16() {
    }

    public static View ServiceStartNotAllowedException(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
