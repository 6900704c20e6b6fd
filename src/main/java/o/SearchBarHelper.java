/*
 * Manages a dequeueInputBufferIndex view that is looked up by a fixed id in the activity's decor
 * view. removeSearchBarView detaches that view from its parent when the view is present.
 * findOrCreateSearchBarView reuses the view if found, and otherwise inflates a layout and adds it
 * as content. In both cases it then hands the view the touch listener and floating button.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class SearchBarHelper {
    public static final void removeSearchBarView(Activity activity) {
        clearConnections.SuppressLint(activity, "");
        View view = (dequeueInputBufferIndex) activity.getWindow().getDecorView().findViewById(2131427946);
        if (view != null) {
            ViewParent parent = view.getParent();
            ViewGroup group;
            // A view whose parent is not a ViewGroup is left attached.
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                group.removeView(view);
            }
        }
    }

    public static final void findOrCreateSearchBarView(Activity activity, dequeueInputBufferIndex.ForegroundServiceStartNotAllowedException touchListener, FREventOuterClass$FREvent$EventType$EventTypeVerifier<? extends getOutputBuffer> floatingButton) {
        clearConnections.SuppressLint(activity, "");
        clearConnections.SuppressLint(touchListener, "");
        clearConnections.SuppressLint(floatingButton, "");
        // -1 for both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the inflated view fills the
        // content area.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        dequeueInputBufferIndex searchBarView = (dequeueInputBufferIndex) activity.getWindow().getDecorView().findViewById(2131427946);
        if (searchBarView == null) {
            // Inflating with a null root ignores the layout's own root parameters, so the params
            // passed to addContentView decide its size.
            View inflate = activity.getLayoutInflater().inflate(2131624095, null);
            activity.addContentView(inflate, (ViewGroup.LayoutParams) layoutParams);
            clearConnections.SuppressLint(inflate);
            searchBarView = (dequeueInputBufferIndex) inflate;
        }
        // Runs for both a found view and a new view, so repeated calls rebind the listener and
        // button on the existing view.
        searchBarView.setTouchListener(touchListener);
        searchBarView.setUpFloatingButton(floatingButton);
    }
}
