/*
 * Gives a fragment dependency injection from a component. The component comes from a
 * ComponentHolder that is created lazily on first use. Both onAttach overloads run the same two
 * steps in order: inject() wraps the host context once and records whether ErrorSuppressor is
 * enabled for it, then injectOnce() injects the fragment through the component. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve through the
 * component. getDefaultViewModelProviderFactory wraps the parent's factory with values read from
 * an entry point found by ComponentLookup.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Set;

/**
 * injectOnce casts this to HiltFragment, so any concrete subclass that is not a HiltFragment fails
 * with a ClassCastException on its first attach.
 */
public abstract class ComponentFragment extends trim implements ComponentManager {
    private static int counter = 1;
    private static int tempIndex;
    private ContextWrapper contextWrapper;
    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * holder once another thread has published it.
     */
    private volatile ComponentHolder componentHolder;
    /**
     * Holds the result of ErrorSuppressor.isEnabled for the host context captured when the wrapper
     * was first built. getContext consults it once the host context is gone.
     */
    private boolean injected;

    /**
     * Guards only the creation of componentHolder; the lock is never taken once the holder exists.
     */
    private final Object lock = new Object();

    /**
     * Both onAttach overloads call injectOnce, and the fragment may be attached more than once,
     * yet members are injected at most once per instance.
     */
    private boolean injectionStarted = false;

    @Override
    public final Object generatedComponent() {
        int i = tempIndex + 83;
        counter = i % 128;
        Object generatedComponent = getComponentHolder().generatedComponent();
        int i2 = tempIndex + 121;
        counter = i2 % 128;
        return generatedComponent;
    }

    // Lazily creates the holder with double-checked locking.
    private ComponentHolder getComponentHolder() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = createComponentHolder();
                }
            }
        }
        return componentHolder;
    }

    @Override
    public void onAttach(Context context) {
        int i = counter + 25;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            super.onAttach(context);
            inject();
            injectOnce();
            ((Object) null).hashCode();
        } else {
            super.onAttach(context);
            inject();
            injectOnce();
        }
        int i3 = tempIndex + 57;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        int i = counter + 117;
        tempIndex = i % 128;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        boolean valid;
        if (wrapper != null) {
            int i2 = counter + 119;
            tempIndex = i2 % 128;
        }
        // The wrapper is compared by identity with the activity it wraps, so only the very same
        // activity object counts as a repeat attach.
        if (wrapper != null && ComponentHolder.unwrap(wrapper) != activity) {
            int i3 = counter + 33;
            tempIndex = i3 % 128;
            valid = false;
        } else {
            int i3 = counter + 119;
            tempIndex = i3 % 128;
            valid = true;
        }
        Object[] objArr3 = new Object[0];
        if (valid) {
            inject();
            injectOnce();
            int i4 = counter + 115;
            tempIndex = i4 % 128;
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr3));
    }

    /**
     * Builds the wrapper only while none exists, so every later call keeps the first host context.
     * This is why onAttach(Activity) has to check for a changed activity itself.
     */
    private void inject() {
        int i = tempIndex + 103;
        counter = i % 128;
        if (this.contextWrapper == null) {
            int i2 = tempIndex + 83;
            counter = i2 % 128;
            this.contextWrapper = ComponentHolder.createContextWrapper(super.getContext(), this);
            Context context = super.getContext();
            int i4 = tempIndex + 123;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                this.injected = ErrorSuppressor.isEnabled(context);
                int length = ((Object[]) null).length;
            } else {
                this.injected = ErrorSuppressor.isEnabled(context);
            }
            int i5 = tempIndex + 77;
            counter = i5 % 128;
        }
        int i6 = counter + 37;
        tempIndex = i6 % 128;
    }

    @Override
    public Context getContext() {
        int i2 = tempIndex + 53;
        counter = i2 % 128;
        Context context = super.getContext();
        if (context == null) {
            int i4 = counter + 73;
            tempIndex = i4 % 128;
            // Without a host context the wrapper is only handed out when the suppressor is enabled.
            if (!this.injected) {
                int i5 = tempIndex + 67;
                counter = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return null;
            }
        }
        // If getContext is called before any attach while a host context exists, this call builds
        // the wrapper on the spot.
        inject();
        ContextWrapper wrapper = this.contextWrapper;
        int i6 = tempIndex + 93;
        counter = i6 % 128;
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = tempIndex + 63;
        counter = i % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        ContextWrapper wrapper = ComponentHolder.createContextWrapper(inflater, this);
        int i3 = tempIndex + 43;
        counter = i3 % 128;
        LayoutInflater cloneInContext = inflater.cloneInContext(wrapper);
        int i4 = tempIndex + 121;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            return cloneInContext;
        }
        int length = 9 / 0;
        return cloneInContext;
    }

    private ComponentHolder createComponentHolder() {
        ComponentHolder componentHolder2 = new ComponentHolder(this);
        int i = tempIndex + 83;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return componentHolder2;
    }

    /**
     * injectionStarted is set before the component call, so a reentrant attach during injection
     * does not inject a second time.
     */
    private void injectOnce() {
        int i2 = counter + 51;
        tempIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = 21 / 0;
        }
        if (!this.injectionStarted) {
            int i3 = tempIndex + 101;
            counter = i3 % 128;
            this.injectionStarted = true;
            ((ComponentInjector) generatedComponent()).inject((HiltFragment) this);
            int i4 = tempIndex + 83;
            counter = i4 % 128;
        }
        int i5 = counter + 29;
        tempIndex = i5 % 128;
    }

    @Override
    public isLoading.ServiceStartNotAllowedException getDefaultViewModelProviderFactory() {
        int i2 = counter + 111;
        tempIndex = i2 % 128;
        isLoading.ServiceStartNotAllowedException defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        getResourceFileName.ForegroundServiceStartNotAllowedException factoryEntryPoint = (getResourceFileName.ForegroundServiceStartNotAllowedException) ComponentLookup.find(this, getResourceFileName.ForegroundServiceStartNotAllowedException.class);
        getResourceFileName.value factoryComponent = factoryEntryPoint.SuppressLint();
        Set<String> set = factoryComponent.ForegroundServiceStartNotAllowedException;
        isLoading.ServiceStartNotAllowedException factory = defaultViewModelProviderFactory;
        getOSArch arch = factoryComponent.ServiceStartNotAllowedException;
        JavetLibLoadingListener listener = new JavetLibLoadingListener(set, factory, arch);
        int i3 = tempIndex + 3;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }
}
