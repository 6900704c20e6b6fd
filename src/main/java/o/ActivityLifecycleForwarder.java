/*
 * Registers each started activity with ActivityRegistry, unless it is an ExemptActivity, and
 * unregisters each activity when it is destroyed. The other lifecycle callbacks only null-check
 * their arguments. The stored config is cast to ComponentFactory.Factory on every start, so the
 * config passed to the constructor must also be of that type.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    private final Config config;
    private final Registry<Component> registry;
    public ActivityLifecycleForwarder(Config config, Registry<? extends Component> registry) {
        // Both arguments are checked before they are stored, so the callbacks can use them without
        // further checks.
        Checks.checkNotNull(config, "");
        Checks.checkNotNull(registry, "");
        this.config = config;
        this.registry = (Registry<Component>) registry;
    }
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNull(activity, "");
    }

    public final void onActivityStarted(Activity activity) {
        Checks.checkNotNull(activity, "");
        if (!(activity instanceof ExemptActivity)) {
            // This runs on every start, so an activity that is stopped and started again reaches
            // register again; only the destroy callback unregisters it.
            ActivityRegistry.register(activity, (ComponentFactory.Factory)this.config, this.registry);
        }
    }

    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNull(activity, "");
    }

    public final void onActivityPaused(Activity activity) {
        Checks.checkNotNull(activity, "");
    }

    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNull(activity, "");
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.checkNotNull(activity, "");
        Checks.checkNotNull(bundle, "");
    }

    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNull(activity, "");
        ActivityRegistry.unregister(activity);
    }
}
