/*
 * Inflates the surface layout and gathers its root layout, a child container and a SurfaceView
 * into one holder. create inflates the layout and passes the result to bind, which looks up each
 * required child and throws if one is absent. The static counters are shared by every instance and
 * are rewritten on each call.
 */
package o;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public final class SurfaceLayoutBinding implements RootViewBinding {
    private static int stateCounter = 1;
    private static int stateIndex;
    public final ChildContainer sparseArray;
    public final SurfaceView surfaceView;
    private final RootLayout primaryCache;
    private RootLayout secondaryCache;

    private SurfaceLayoutBinding(RootLayout primaryCache, RootLayout secondaryCache, ChildContainer sparseArray, SurfaceView surfaceView) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.sparseArray = sparseArray;
        this.surfaceView = surfaceView;
    }

    @Override
    public final View getRoot() {
        int i = stateCounter + 25;
        stateIndex = i % 128;
        RootLayout root = getPrimaryCache();
        int i2 = stateCounter + 67;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            // Throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        return root;
    }

    public final RootLayout getPrimaryCache() {
        int i = stateCounter + 83;
        stateIndex = i % 128;
        RootLayout cache = this.primaryCache;
        if (i % 2 != 0) {
            // Throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        stateCounter = (stateIndex + 3) % 128;
        return cache;
    }

    public static SurfaceLayoutBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = stateCounter + 95;
        stateIndex = i % 128;
        // Inflating with attachToRoot set to false returns the layout's own root, which bind then
        // casts to RootLayout.
        SurfaceLayoutBinding bind = bind(layoutInflater.inflate(R.layout.surface_layout, viewGroup, false));
        stateCounter = (stateIndex + 19) % 128;
        return bind;
    }

    private static SurfaceLayoutBinding bind(View view) {
        stateCounter = (stateIndex + 7) % 128;
        RootLayout cache = (RootLayout) view;
        int i = stateIndex + 13;
        stateCounter = i % 128;
        // Starts out as the SurfaceView's ID, so the error names the SurfaceView unless the
        // container lookup replaces it.
        int missingId = 2131427858;
        ChildContainer container = (ChildContainer) ViewLookup.findChildViewById(view, R.id.container_0210);
        if (i % 2 == 0) {
            // Throws ArithmeticException on this branch
            int trap = 35 / 0;
        }
        // The container is checked first; if it is missing, the SurfaceView lookup is skipped and
        // missingId switches to the container's ID.
        if (container == null) {
            missingId = R.id.container_0210;
        } else {
            SurfaceView surfaceView = (SurfaceView) ViewLookup.findChildViewById(view, 2131427858);
            stateCounter = (stateIndex + 77) % 128;
            if (surfaceView != null) {
                // The inflated root fills both the primary and the secondary cache fields.
                SurfaceLayoutBinding binding = new SurfaceLayoutBinding(cache, cache, container, surfaceView);
                stateIndex = (stateCounter + 53) % 128;
                return binding;
            }
        }
        // Reached when either child is missing; the message is "Missing required view with ID: "
        // followed by the full resource name of missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
