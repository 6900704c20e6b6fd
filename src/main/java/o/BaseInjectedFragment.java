/*
 * Gives a fragment a component-aware context and injects it once through a generated component.
 * The first attach builds a ContextWrapper around the host context and then injects the fragment
 * through a FragmentInjector taken from a lazily created ComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts rather than the plain host context. The ViewModel
 * factory merges the superclass default with a factory source looked up through EntryPoints. Two
 * static counters, shared by every instance, are rewritten on most calls, and their values pick
 * which of two branches runs.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Set;

/**
 * The concrete subclass must also be an InjectedFragment, because inject casts this to that type;
 * any other subclass gets a ClassCastException on first attach.
 */
public abstract class BaseInjectedFragment extends Fragment implements GeneratedComponentManager {
    // Counters stepped on every call; their parity selects between equivalent branches.
    private static int currentState = 1;
    private static int previousState;
    /**
     * Each instance has its own lock, so only the creation of that instance's componentManager is
     * serialized.
     */
    private final Object componentManagerLock;
    /**
     * Volatile so a thread that reads this field outside the lock in componentManager() sees a
     * fully built manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Set on the first initializeComponentContext and never replaced; onAttach(Activity) compares
     * its base context against each later activity.
     */
    private ContextWrapper componentContext;
    /**
     * Captured when the wrapper is created; while false, getContext returns null whenever the
     * superclass has no context.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so the fragment is injected at most once, even across repeated attaches.
     */
    private boolean injected;

    /**
     * Package-private, so only classes in package o can extend this base.
     */
    BaseInjectedFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        int s = previousState;
        int i = s & 0x07;
        int i2 = -(-(s ^ 0x07 | i));
        int s2 = (i & i2) + (i2 | i);
        currentState = s2 % 128;
        // The superclass must attach first so that super.getContext() inside
        // initializeComponentContext returns the host context.
        super.onAttach(context);
        // Wrapper before injection; on a second attach both calls do nothing because the wrapper
        // and the injected flag are already set.
        initializeComponentContext();
        inject();
        int s3 = previousState;
        int s4 = (s3 & ~0x77 | ~s3 & 0x77) - ~-(-((s3 & 0x77) << 1)) - 1;
        currentState = s4 % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        int s = currentState;
        int i = s & 0x4D;
        // (s & 0x4D) + (s | 0x4D) equals s + 0x4D; with s = 1 this gives 1 + 77 = 78, which is
        // even, so the else branch runs.
        int i2 = i + (s ^ 0x4D | i);
        previousState = i2 % 128;
        boolean z = true;
        if (i2 % 2 != 0) {
            super.onAttach(activity);
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
        } else {
            super.onAttach(activity);
        }
        // A null wrapper means no earlier attach, so z stays true and attach goes ahead.
        ContextWrapper componentContext = this.componentContext;
        if (componentContext != null) {
            int s2 = previousState;
            int s3 = (s2 ^ 0x77) + ((s2 & 0x77) << 1);
            currentState = s3 % 128;
            if (s3 % 2 != 0) {
                // A second attach whose activity differs from the wrapper's base context clears z,
                // which leads to the exception below.
                if (ComponentManager.getBaseContext(componentContext) != activity) {
                    z = false;
                }
            } else {
                Context baseContext = ComponentManager.getBaseContext(componentContext);
                ((Object) null).hashCode();
                if (baseContext != activity) {
                    z = false;
                }
            }
        }
        if (!z) {
            int s4 = previousState;
            // The counter is stepped by 19 and kept under 128 before the throw.
            currentState = (s4 + 19) % 128;
            // String.format with an empty argument array returns the message unchanged.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        int s5 = previousState;
        int s6 = ((s5 | 0x6B) << 1) - (s5 ^ 0x6B);
        currentState = s6 % 128;
        initializeComponentContext();
        inject();
        int s7 = currentState + 74 - 1;
        previousState = s7 % 128;
        if (s7 % 2 != 0) {
            int zero = 25 / 0;
        }
    }

    /**
     * Builds the wrapper only while componentContext is null, so whichever caller, onAttach or
     * getContext, gets there first creates it.
     */
    private void initializeComponentContext() {
        int s = currentState;
        int s2 = (s ^ 0x21) + ((s & 0x21) << 1);
        previousState = s2 % 128;
        boolean create;
        if (s2 % 2 != 0) {
            ContextWrapper componentContext = this.componentContext;
            int zero = 30 / 0;
            create = componentContext == null;
        } else {
            create = this.componentContext == null;
        }
        if (create) {
            Context ctx = super.getContext();
            // Uses super.getContext() rather than the overridden getContext, which itself calls
            // this method.
            this.componentContext = ComponentManager.createContextWrapper(ctx, this);
            int s3 = currentState;
            int s4 = ((s3 | 0x6F) << 1) - (s3 ^ 0x6F);
            previousState = s4 % 128;
            if (s4 % 2 == 0) {
                Context ctx2 = super.getContext();
                // The flag is read from the same host context the wrapper was built on.
                this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(ctx2);
            } else {
                Context ctx2 = super.getContext();
                this.disableGetContextFix = ContextUtils.shouldDisableGetContextFix(ctx2);
                int zero = 94 / 0;
            }
            int s5 = previousState;
            int s6 = (s5 & 0x43) + (s5 | 0x43);
            currentState = s6 % 128;
        }
        int s7 = currentState;
        int s8 = (s7 ^ 0xB) + ((s7 & 0xB) << 1);
        previousState = s8 % 128;
        if (s8 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Before attach the superclass context is null and disableGetContextFix is false, so this
     * returns null; otherwise it returns the shared wrapper, creating it if needed.
     */
    @Override
    public Context getContext() {
        int s = previousState + 34 - 1;
        currentState = s % 128;
        boolean noContext;
        if (s % 2 == 0) {
            Context context = super.getContext();
            ((Object) null).hashCode();
            noContext = context == null;
        } else {
            noContext = super.getContext() == null;
        }
        // When the flag is true the null check is bypassed and the wrapper is built from whatever
        // super.getContext() returned.
        if (noContext && !disableGetContextFix) {
            int s2 = previousState;
            int s3 = ((s2 | 0x48) << 1) - (s2 ^ 0x48);
            int s4 = (s3 & ~0) + (s3 | 0xffffffff);
            currentState = s4 % 128;
            int s5 = currentState + 48 - 1;
            previousState = s5 % 128;
            return null;
        }
        // Makes sure the wrapper exists before it is returned.
        initializeComponentContext();
        ContextWrapper componentContext = this.componentContext;
        int s6 = previousState;
        int i = s6 & 0x49;
        int i2 = -(-(s6 | 0x49));
        int s7 = (i & i2) + (i2 | i);
        currentState = s7 % 128;
        return componentContext;
    }

    /**
     * Each call makes a fresh wrapper around the base inflater's context instead of reusing
     * componentContext.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedState) {
        int s = previousState;
        int s2 = s + 2 - 1;
        currentState = s2 % 128;
        LayoutInflater base = super.onGetLayoutInflater(savedState);
        ContextWrapper wrapper = ComponentManager.createContextWrapper(base, this);
        int s3 = currentState;
        int i = (s3 ^ 0x6B | s3 & 0x6B) << 1;
        int i2 = -(~s3 & 0x6B | s3 & ~0x6B);
        int s4 = (i & i2) + (i2 | i);
        previousState = s4 % 128;
        if (s4 % 2 != 0) {
            LayoutInflater cloned = base.cloneInContext(wrapper);
            ((Object) null).hashCode();
            return cloned;
        }
        // cloneInContext returns a new inflater bound to the wrapper and leaves the base inflater
        // unchanged.
        return base.cloneInContext(wrapper);
    }

    @Override
    public final Object generatedComponent() {
        int s = previousState;
        int i = s & ~0x7B | ~s & 0x7B;
        int i2 = -(-((s & 0x7B) << 1));
        int s2 = (i & i2) + (i2 | i);
        currentState = s2 % 128;
        Object component;
        if (s2 % 2 != 0) {
            ComponentManager manager = componentManager();
            component = manager.generatedComponent();
        } else {
            ComponentManager manager = componentManager();
            component = manager.generatedComponent();
            ((Object) null).hashCode();
        }
        int s3 = previousState;
        int s4 = (s3 & 0x58) + (s3 | 0x58) - 1;
        currentState = s4 % 128;
        return component;
    }

    private ComponentManager createComponentManager() {
        // The manager is handed this fragment when it is built.
        ComponentManager componentManager = new ComponentManager(this);
        int s = currentState;
        int s2 = s & 0x11;
        int s3 = ((s ^ 0x11 | s2) << 1) - ((s | 0x11) & ~s2);
        previousState = s3 % 128;
        if (s3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return componentManager;
    }

    private ComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so subclasses can override it; the injected flag makes repeated calls harmless.
     */
    protected void inject() {
        int s = previousState;
        int s2 = s & 0x49;
        int s3 = s2 + (s ^ 0x49 | s2);
        currentState = s3 % 128;
        boolean needsInjection;
        if (s3 % 2 == 0) {
            boolean injected = this.injected;
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
            needsInjection = !injected;
        } else {
            needsInjection = !this.injected;
        }
        if (needsInjection) {
            int s4 = currentState + 79;
            previousState = s4 % 128;
            // The casts check the component and fragment types.
            FragmentInjector bridge;
            if (s4 % 2 == 0) {
                // The flag is set before the component is fetched, so if fetching or injecting
                // throws, later calls do not retry.
                this.injected = true;
                bridge = (FragmentInjector) generatedComponent();
            } else {
                this.injected = true;
                bridge = (FragmentInjector) generatedComponent();
            }
            int s5 = previousState;
            int i = (s5 | 0x19) << 1;
            int i2 = -(0x19 ^ s5);
            int s6 = (i ^ i2) + ((i2 & i) << 1);
            currentState = s6 % 128;
            InjectedFragment fragment = (InjectedFragment) this;
            // Hands the concrete fragment to the component, which fills in its dependencies.
            bridge.injectFragment(fragment);
            int s7 = currentState;
            int s8 = (s7 ^ 0x64) + ((s7 & 0x64) << 1) - 1;
            previousState = s8 % 128;
        }
        int s9 = currentState;
        int i3 = s9 & 0x4F;
        int s10 = ((s9 | 0x4F) & ~i3) - ~-(-(i3 << 1)) - 1;
        previousState = s10 % 128;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int s = previousState;
        int s2 = (s & 0x3F) + (s | 0x3F);
        currentState = s2 % 128;
        ViewModelProvider.Factory defaultFactory;
        ViewModelFactories.FactorySource source;
        if (s2 % 2 == 0) {
            defaultFactory = super.getDefaultViewModelProviderFactory();
            source = EntryPoints.get(this, ViewModelFactories.FactoryEntryPoint.class).getFactorySource();
            int zero = 53 / 0;
        } else {
            defaultFactory = super.getDefaultViewModelProviderFactory();
            source = EntryPoints.get(this, ViewModelFactories.FactoryEntryPoint.class).getFactorySource();
        }
        Set<String> names = source.names;
        // The injecting factory receives the source's name set, the superclass default factory and
        // the source's arch value.
        InjectingViewModelFactory factory = new InjectingViewModelFactory(names, defaultFactory, source.arch);
        int s3 = currentState;
        int s4 = ((s3 ^ 0x3D | s3 & 0x3D) << 1) - (~s3 & 0x3D | s3 & ~0x3D);
        previousState = s4 % 128;
        if (s4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }
}
