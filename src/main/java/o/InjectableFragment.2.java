/*
 * A base fragment that wraps its host context, injects its own members once on attach, and serves
 * the wrapped context, a re-wrapped layout inflater and a custom view-model factory. The attach
 * callbacks call ensureContext and then inject. ensureContext builds the context wrapper and a
 * flag once. inject pulls a component through a lazily created, lock-guarded V8HeapStatistics
 * manager. The two static counters are rewritten on nearly every path and only steer which of two
 * equivalent branches runs.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class InjectableFragment extends Fragment implements getMallocedMemory {

    // Counters that drive the opaque branch conditions below.
    private static int flowCounter = 1;
    private static int flowIndex;

    /**
     * Built by V8HeapStatistics.TargetApi from the host context and this fragment; it is created
     * only while null, so it lives for the whole instance and later attaches reuse it.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager
     * published by another thread.
     */
    private volatile V8HeapStatistics cachedComponentManager;
    private final Object componentManagerLock;
    /**
     * Set before the injector runs, so each instance is injected at most once, even when both
     * onAttach overloads fire. If injection throws, it stays true and is not retried.
     */
    private boolean injected;
    /**
     * Computed from the host context when the wrapper is first built; it decides whether
     * getContext may return the wrapper while the fragment is detached.
     */
    private boolean disableGetContextFix;

    /**
     * The lock is created here, before any attach, so componentManager can synchronize on it at
     * any time.
     */
    InjectableFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        try {
            int i = flowCounter;
            int i2 = (i & ~59 | ~i & 59) - ~((i & 59) << 1) - 1;
            flowIndex = i2 % 128;
            int i4 = i2 % 2;
            // The superclass must attach first, because ensureContext reads super.getContext(),
            // which has no host context before that.
            super.onAttach(context);
            ensureContext();
            inject();
            int i5 = flowIndex + 36 - 1;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            int i = flowCounter;
            int i2 = i & 61;
            int i3 = (i | 61) & ~i2;
            int i4 = i2 << 1;
            int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
            super.onAttach(activity);
            // On a first attach the wrapper is still null, so sameContext stays true. Later
            // attaches pass only if the wrapper's context, as read through
            // V8HeapStatistics.ServiceStartNotAllowedException, is this same activity.
            ContextWrapper wrapper = componentContext;
            boolean sameContext = true;
            if (wrapper != null) {
                int i7 = flowIndex;
                int i8 = (i7 & 7) + (i7 | 7);
                flowCounter = i8 % 128;
                boolean z;
                if (i8 % 2 == 0) {
                    Context attached = V8HeapStatistics.ServiceStartNotAllowedException(wrapper);
                    ((Object) null).hashCode();
                    z = attached != activity;
                } else {
                    z = V8HeapStatistics.ServiceStartNotAllowedException(wrapper) != activity;
                }
                if (z) {
                    int i9 = flowIndex;
                    int i10 = i9 & 25;
                    int i11 = i10 - ~(i9 ^ 25 | i10) - 1;
                    flowCounter = i11 % 128;
                    int i12 = i11 % 2;
                    sameContext = false;
                }
            }
            if (sameContext) {
                int i13 = flowCounter;
                int i14 = i13 & 83;
                int i15 = (i13 ^ 83 | i14) << 1;
                int i16 = -((i13 | 83) & ~i14);
                int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
                flowIndex = i17 % 128;
                int i18 = i17 % 2;
            }
            Object[] objArr = new Object[0];
            if (sameContext) {
                // On a repeat attach to the same activity, both calls are no-ops: the wrapper
                // already exists and the injected flag is already set.
                ensureContext();
                inject();
                int i19 = flowCounter;
                int i20 = (i19 & 46) + (i19 | 46) - 1;
                flowIndex = i20 % 128;
                if (i20 % 2 == 0) {
                    return;
                }
                ((Object) null).hashCode();
                return;
            }
            // objArr is empty and the message has no format specifiers, so the text passes through
            // unchanged.
            String format = String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr);
            throw new IllegalStateException(format);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void ensureContext() {
        try {
            int i2 = flowIndex;
            int i4 = (i2 & 123) - ~(i2 | 123) - 1;
            flowCounter = i4 % 128;
            boolean missing;
            if (i4 % 2 != 0) {
                missing = componentContext == null;
            } else {
                ContextWrapper wrapper = componentContext;
                int i5 = 93 / 0;
                missing = wrapper == null;
            }
            // The flag is read from the same host context that the wrapper was built from, and
            // only at that moment. A later host change does not update either one.
            if (missing) {
                this.componentContext = V8HeapStatistics.TargetApi(super.getContext(), this);
                int i6 = flowIndex;
                int i7 = i6 & 123;
                int i8 = ((i6 | 123) & ~i7) + (i7 << 1);
                flowCounter = i8 % 128;
                Context context = super.getContext();
                if (i8 % 2 == 0) {
                    this.disableGetContextFix = isSuppressingError.ServiceStartNotAllowedException(context);
                    ((Object) null).hashCode();
                }
                this.disableGetContextFix = isSuppressingError.ServiceStartNotAllowedException(context);
            }
            int i9 = flowCounter;
            int i10 = i9 & 31;
            int i11 = i10 - ~(i9 ^ 31 | i10) - 1;
            flowIndex = i11 % 128;
            int i12 = i11 % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Returns null while detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        int i2 = flowIndex;
        int i4 = ((i2 | 69) << 1) - (i2 ^ 69);
        flowCounter = i4 % 128;
        int i = i4 % 2;
        // While detached and without the opt-out flag, this returns null, matching the plain
        // Fragment contract. Otherwise it returns the cached wrapper rather than the raw host
        // context.
        if (super.getContext() == null) {
            int i5 = flowIndex;
            int i6 = i5 & 31;
            int i7 = i6 - ~(i5 ^ 31 | i6) - 1;
            flowCounter = i7 % 128;
            boolean disabled;
            if (i7 % 2 != 0) {
                disabled = this.disableGetContextFix;
            } else {
                disabled = this.disableGetContextFix;
                ((Object) null).hashCode();
            }
            if (!disabled) {
                int i8 = flowIndex;
                int i9 = (i8 | 115) << 1;
                int i10 = -(~i8 & 115 | i8 & ~115);
                int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
                flowCounter = i11 % 128;
                int i12 = i11 % 2;
                return null;
            }
        }
        // If the fragment is detached and the wrapper already exists, ensureContext does nothing
        // and the earlier wrapper is returned.
        ensureContext();
        ContextWrapper wrapper = this.componentContext;
        int i13 = flowIndex;
        int i14 = i13 & 19;
        int i15 = ((i13 | 19) & ~i14) + (i14 << 1);
        flowCounter = i15 % 128;
        int i16 = i15 % 2;
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = flowIndex;
        int i2 = (i ^ 77 | i & 77) << 1;
        int i3 = -(~i & 77 | i & ~77);
        int i4 = (i2 & i3) + (i3 | i2);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            // Each call builds a fresh wrapper around the inflater's own context, not the cached
            // componentContext. Views inflated through the clone see that wrapper as their
            // context.
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            ContextWrapper wrapper = V8HeapStatistics.TargetApi(onGetLayoutInflater, this);
            return onGetLayoutInflater.cloneInContext(wrapper);
        }
        LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
        ContextWrapper wrapper2 = V8HeapStatistics.TargetApi(onGetLayoutInflater2, this);
        LayoutInflater cloneInContext = onGetLayoutInflater2.cloneInContext(wrapper2);
        int i5 = 17 / 0;
        return cloneInContext;
    }

    @Override
    public final Object generatedComponent() {
        try {
            int i2 = flowCounter + 92;
            int i = ~i2 + ((i2 & ~0) << 1);
            flowIndex = i % 128;
            int i3 = i % 2;
            // Both branches return the same manager result; only the counters differ.
            Object component = componentManager().generatedComponent();
            int i4 = flowCounter;
            int i5 = ((i4 | 29) << 1) - (i4 ^ 29);
            flowIndex = i5 % 128;
            if (i5 % 2 == 0) {
                return component;
            }
            ((Object) null).hashCode();
            return component;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private V8HeapStatistics createComponentManager() {
        // The manager receives this fragment itself, so it must be created only through
        // componentManager to stay single per instance.
        V8HeapStatistics manager = new V8HeapStatistics(this);
        int i = flowCounter;
        int i2 = ((i | 90) << 1) - (i ^ 90);
        int i3 = (i2 & ~0) + (i2 | 0xffffffff);
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return manager;
    }

    private V8HeapStatistics componentManager() {
        // The outer check keeps the lock off the common path once the manager exists. The inner
        // check stops two racing threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    private void inject() {
        try {
            int i = flowIndex;
            int i2 = i ^ 47;
            int i3 = ((i & 47 | i2) << 1) - ~-i2 - 1;
            flowCounter = i3 % 128;
            boolean alreadyInjected;
            if (i3 % 2 != 0) {
                alreadyInjected = this.injected;
            } else {
                alreadyInjected = this.injected;
                int length = ((Object[]) null).length;
            }
            if (!alreadyInjected) {
                int i4 = flowCounter;
                int i5 = (i4 ^ 123) - ~((i4 & 123) << 1) - 1;
                flowIndex = i5 % 128;
                this.injected = true;
                // Requires the component to be a FragmentInjector and the concrete subclass to be
                // an InjectedFragment. Otherwise these casts throw ClassCastException on first
                // attach.
                FragmentInjector injector = (FragmentInjector) generatedComponent();
                injector.inject((InjectedFragment) this);
                int i6 = flowCounter + 49;
                flowIndex = i6 % 128;
                int i7 = i6 % 2;
            }
            int i8 = flowIndex + 43 - 1 - 0 - 1;
            flowCounter = i8 % 128;
            int i9 = i8 % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public isLoading.ServiceStartNotAllowedException getDefaultViewModelProviderFactory() {
        try {
            int i2 = flowCounter + 94;
            int i = ~i2 + ((i2 & ~0) << 1);
            flowIndex = i % 128;
            // The superclass factory is kept and passed into the new factory as its middle
            // argument, alongside the two fields of the entry point's value.
            isLoading.ServiceStartNotAllowedException defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
            // The entry point is looked up through getLibPath.TargetApi with this fragment and the
            // requested interface class, then cast to that interface.
            getResourceFileName.ForegroundServiceStartNotAllowedException entryPoint = (getResourceFileName.ForegroundServiceStartNotAllowedException) getLibPath.TargetApi(this, getResourceFileName.ForegroundServiceStartNotAllowedException.class);
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            getResourceFileName.value value = entryPoint.SuppressLint();
            JavetLibLoadingListener javetLibLoadingListener = new JavetLibLoadingListener(value.ForegroundServiceStartNotAllowedException, defaultViewModelProviderFactory, value.ServiceStartNotAllowedException);
            int i3 = flowCounter + 10 - 1;
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return javetLibLoadingListener;
            }
            int i4 = 31 / 0;
            return javetLibLoadingListener;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and any checked throwable escapes undeclared.
        // Because of the RuntimeException return type, callers can write throw rethrow(...) and
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
