/*
 * Base activity that lazily builds one component store per instance, injects itself once through
 * the generated component, and builds a view-model factory from entry-point data.
 * generatedComponent creates the store on first use under a lock. inject uses that component to
 * get its injector, so the store exists before injection runs. The constructor registers a
 * context-available listener. Several methods also advance the two static counters, while the
 * context and lifecycle overrides only forward to the superclass.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Set;

public abstract class HostActivity extends BaseActivity implements GeneratedComponentHolder {
    // Call counters; when a counter comes out odd, several methods below deliberately throw.
    private static int sSlotB;
    private static int sSlotA;
    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully constructed store
     * published by another thread.
     */
    private volatile ActivityComponentStore componentManager;
    /**
     * Private lock object that guards creation of componentManager.
     */
    private final Object componentLock;
    /**
     * Unsynchronized instance flag that makes inject skip the injector after its first run.
     */
    private boolean injected;

    static {
    HostActivity.sSlotB = 1;
    HostActivity.sSlotA = 0;
    }

    HostActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // The listener is added during construction, so it is in place for the activity's first
        // context.
        this.registerContextListener();
    }

    private void registerContextListener() {
        final ContextAvailableListener contextAvailableListener = new ContextAvailableListener(this);
        addOnContextAvailableListener(contextAvailableListener);
        final int slot = HostActivity.sSlotB;
        // The bit expressions reduce to sSlotB + 0x1c - 1. From the initial value 1 this gives 28,
        // and the remainder modulo 128 becomes sSlotA.
        final int sum = ((slot | 0x1c) << 1) - (slot ^ 0x1c);
        final int counter = ~sum + ((sum & ~0) << 1);
        HostActivity.sSlotA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final Object generatedComponent() {
        final int slot = HostActivity.sSlotA;
        final int doubled = (slot | 0x69) << 1;
        final int negated = -(slot ^ 0x69);
        // Reduces to sSlotA + 0x69. Each counter update below likewise reduces to the slot it
        // reads plus the constant in its expression.
        final int counter = (doubled ^ negated) + ((negated & doubled) << 1);
        HostActivity.sSlotB = counter % 128;
        // The first call creates the store through getComponentManager, and later calls reuse it.
        final ActivityComponentStore manager = this.getComponentManager();
        final Object component = manager.generatedComponent();
        final int slot1 = HostActivity.sSlotA;
        final int next = (slot1 & ~0x47 | ~slot1 & 0x47) + ((slot1 & 0x47) << 1);
        HostActivity.sSlotB = next % 128;
        if (next % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        return component;
    }

    private ActivityComponentStore createComponentManager() {
        final ActivityComponentStore manager = new ActivityComponentStore(this);
        final int slot = HostActivity.sSlotB;
        final int shared = slot & 0x5b;
        final int combined = slot ^ 0x5b | shared;
        final int counter = (shared & combined) + (combined | shared);
        HostActivity.sSlotA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return manager;
    }

    private ActivityComponentStore getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the store exists. The inner
        // check stops two threads that both saw null from each creating a store.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        final int slot = HostActivity.sSlotB;
        final int doubled = (slot ^ 0x59 | slot & 0x59) << 1;
        final int negated = -(~slot & 0x59 | slot & ~0x59);
        final int counter = ((doubled | negated) << 1) - (negated ^ doubled);
        HostActivity.sSlotA = counter % 128;
        if (counter % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        // The flag is set before the injector runs, so an inject call reached again during
        // injection returns without injecting twice.
        if (!this.injected) {
            final int slot1 = HostActivity.sSlotB;
            final int next = ((slot1 | 0x39) << 1) - (slot1 ^ 0x39);
            HostActivity.sSlotA = next % 128;
            this.injected = true;
            // Both casts need the generated component to implement ActivityInjector and the
            // concrete subclass to implement InjectedActivity; otherwise a ClassCastException is
            // thrown.
            final ActivityInjector injector = (ActivityInjector) this.generatedComponent();
            final InjectedActivity activity = (InjectedActivity) this;
            final int slot2 = HostActivity.sSlotB;
            final int after = (slot2 ^ 0x53) - ~-(-((0x53 & slot2) << 1)) - 1;
            HostActivity.sSlotA = after % 128;
            injector.injectActivity(activity);
            if (after % 2 != 0) {
                final int length = ((Object[]) null).length;
            }
        }
        final int slot3 = HostActivity.sSlotB;
        final int exit = ((slot3 | 0x77) << 1) - (slot3 ^ 0x77);
        HostActivity.sSlotA = exit % 128;
    }

    @Override
    public ModelProvider.Factory getDefaultViewModelProviderFactory() {
        final int slot = HostActivity.sSlotB;
        final int shared = slot & 0x7d;
        final int counter = ((slot | 0x7d) & ~shared) - ~-(-(shared << 1)) - 1;
        HostActivity.sSlotA = counter % 128;
        // Combines the superclass default factory with the view-model key set and component
        // builder fetched through EntryPointLookup for this activity. A new KeyedViewModelFactory
        // is built on every call.
        final ModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        final FactoryEntryPoints.ActivityFactoryEntryPoint entryPoint =
                (FactoryEntryPoints.ActivityFactoryEntryPoint) EntryPointLookup.get(this, FactoryEntryPoints.ActivityFactoryEntryPoint.class);
        final FactoryEntryPoints.FactoryParts parts = entryPoint.getFactoryParts();
        final Set<String> viewModelKeys = parts.viewModelKeys;
        final ViewModelScopeBuilder componentBuilder = parts.componentBuilder;
        final KeyedViewModelFactory factory = new KeyedViewModelFactory(viewModelKeys, defaultFactory, componentBuilder);
        final int slot1 = HostActivity.sSlotB;
        final int next = (slot1 ^ 0x23) - ~-(-((slot1 & 0x23) << 1)) - 1;
        HostActivity.sSlotA = next % 128;
        if (next % 2 != 0) {
            final int quotient = 37 / 0;
        }
        return factory;
    }

    @Override
    public void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
