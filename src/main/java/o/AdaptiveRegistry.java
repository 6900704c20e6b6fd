/*
 * Caches one LifecycleComponent per OwnerLifecycle on the main thread. Each new component is built
 * by the injected factory from a LifecycleLifecycle wrapping the owner and an InternalWrapper
 * around the ChildHost. The map is shared with a callback whose onDestroy removes the owner's
 * entry, so a later call for that owner builds a new component.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AdaptiveRegistry {

    /**
     * Plain HashMap with no locking; all shown reads and writes run on the main thread, after the
     * assertions in getOrCreate or from the destroy callback.
     */
    final Map<OwnerLifecycle, LifecycleComponent> adaptives = new HashMap<>();
    private final ComponentRetriever.Factory factory;

    AdaptiveRegistry(ComponentRetriever.Factory factory) {
        this.factory = factory;
    }

    public final LifecycleComponent getOrCreate(Context context, com.bumptech.glide.Glide glide, final OwnerLifecycle ownerLifecycle, ChildHost childHost, boolean startImmediately) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        // On a cache hit, context, glide, childHost and startImmediately are ignored and the
        // existing component is returned as is.
        LifecycleComponent component = adaptives.get(ownerLifecycle);
        if (component == null) {
            com.bumptech.glide.manager.LifecycleLifecycle lifecycleLifecycle = new com.bumptech.glide.manager.LifecycleLifecycle(ownerLifecycle);
            ComponentNode node = new InternalWrapper(childHost);
            component = factory.build(glide, lifecycleLifecycle, node, context);
            adaptives.put(ownerLifecycle, component);
            // Drop the cached component once its lifecycle is destroyed.
            lifecycleLifecycle.ForegroundServiceStartNotAllowedException(new LifecycleCallbacks() {
                @Override
                public void onStart() { }

                @Override
                public void onStop() { }

                @Override
                public void onDestroy() {
                    adaptives.remove(ownerLifecycle);
                }
            });
            // Only a newly built component is started here; a cached one keeps whatever state it
            // already had.
            if (startImmediately) {
                component.onStart();
            }
        }
        return component;
    }

    final class InternalWrapper implements ComponentNode {
        private final ChildHost internal;
        private AdaptiveRegistry owner = AdaptiveRegistry.this;

        InternalWrapper(ChildHost childHost) {
            this.internal = childHost;
        }
    }
}
