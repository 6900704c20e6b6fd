/*
 * Resources wrapper that sends drawable lookups through the shared DrawableManager while the
 * Context it was built with is still reachable, and loads directly from the wrapped resources once
 * that Context has been collected.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ContextAwareResources extends WrappedResources {
    /**
     * Held weakly so that this wrapper does not keep the Context alive.
     */
    private WeakReference<Context> contextRef;

    public ContextAwareResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference<>(context);
    }

    public static boolean isLegacy() {
        return false;
    }

    @Override
    public final Drawable getDrawable(int i) throws Resources.NotFoundException {
        Context context = this.contextRef.get();
        // A cleared reference yields null, and loading then bypasses the manager.
        if (context != null) {
            return DrawableManager.getInstance().loadDrawable(context, this, i);
        }
        return getDrawableDirect(i);
    }
}
