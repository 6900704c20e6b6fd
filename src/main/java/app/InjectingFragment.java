/*
 * Attaches a fragment to a dependency component. On attach it wraps the host context once, then
 * injects the fragment's members through a component manager built lazily on first use. getContext
 * and onGetLayoutInflater hand out the wrapped context, so views and later lookups see the
 * component-aware context instead of the raw one. Both onAttach overloads run
 * initializeComponentContext before inject, and inject depends on generatedComponent building the
 * manager. The two static ints are rewritten at each step, while the lasting state lives in the
 * instance fields.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Subclasses must also implement InjectableFragment, because inject casts this to that type. The
 * package-private constructor limits subclassing to the app package.
 */
public abstract class InjectingFragment extends Fragment implements ComponentHolder {
    // Mixed at every step of the protected control flow; the parity of a step picks a branch,
    // and some branches fail on purpose.
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * Read from the raw context when the wrapper is first created. While it is false, getContext
     * returns null whenever the fragment has no host context.
     */
    private boolean getContextFixDisabled;
    /**
     * Volatile so that the unsynchronized first null check in componentManager sees a fully built
     * manager, even when another thread created it.
     */
    private volatile FragmentComponents componentManager;
    /**
     * Created at most once per instance by initializeComponentContext and returned from
     * getContext. onAttach(Activity) compares the activity behind it with the newly attaching
     * activity.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Set to true before the injector runs, so a repeated onAttach, or a re-entrant call during
     * injection, skips a second injection.
     */
    private boolean injected;

    InjectingFragment() {

        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        int seed = branchSeed;
        int next = (seed & ~1 | ~seed & 1) - ~((seed & 1) << 1) - 1;
        branchState = next % 128;
        if (next % 2 != 0) {
            super.onAttach(context);
            initializeComponentContext();
            inject();
            int length = ((Object[]) null).length;
            return;
        }
        // super.onAttach must run first so that super.getContext() returns the host context that
        // initializeComponentContext wraps.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        int seed = branchSeed;
        int low = seed & 0x6f;
        int high = seed ^ 0x6f | low;
        int next = (low ^ high) + ((high & low) << 1);
        branchState = next % 128;
        int parity = next % 2;
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Stays false when no wrapper exists yet, as on a first attach. Otherwise findActivity
        // recovers the activity behind the stored wrapper and compares it by identity with the new
        // one.
        boolean differentActivity = false;
        if (wrapper != null) {
            int current = branchSeed;
            int sum = (current & 0x23) + (current | 0x23);
            branchState = sum % 128;
            int sumParity = sum % 2;
            differentActivity = FragmentComponents.findActivity(wrapper) != activity;
        }
        // A context wrapped for another activity is never accepted.
        boolean contextAccepted;
        if (differentActivity) {
            int state = branchState;
            int masked = state & 0x5f;
            int merged = state ^ 0x5f | masked;
            int total = (masked & merged) + (merged | masked);
            branchSeed = total % 128;
            contextAccepted = false;
            int step = branchState + 35;
            branchSeed = step % 128;
            int stepParity = step % 2;
        } else {
            int current = branchSeed;
            int mixed = (current & 0x3f) - ~-(-(current | 0x3f)) - 1;
            branchState = mixed % 128;
            int mixedParity = mixed % 2;
            contextAccepted = true;
        }
        Object[] formatArgs = new Object[0];
        // Example: the same instance is attached to a second activity object while
        // componentContext still wraps the first. contextAccepted is then false, and the exception
        // is thrown before any further context setup or injection.
        if (!contextAccepted) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    formatArgs));
        }
        // If the wrapper already exists, this call keeps it, and inject does nothing when the
        // fragment was injected earlier.
        initializeComponentContext();
        inject();
        int last = branchSeed;
        int ored = last | 0x19;
        int doubled = ored << 1;
        int negated = -(~(last & 0x19) & ored);
        int result = ((doubled | negated) << 1) - (negated ^ doubled);
        branchState = result % 128;
        int resultParity = result % 2;
    }


    private void initializeComponentContext() {
        int seed = branchSeed;
        int flipped = seed & ~0x27 | ~seed & 0x27;
        int carry = -(-((seed & 0x27) << 1));
        int next = ((flipped | carry) << 1) - (carry ^ flipped);
        branchState = next % 128;
        int parity = next % 2;
        // Lazy creation: the first caller wraps super.getContext(), and later calls reuse that
        // wrapper. This keeps the wrapper's identity stable for the activity check in
        // onAttach(Activity).
        if (this.componentContext == null) {
            int current = branchSeed;
            int masked = current & 3;
            int mixed = ((current ^ 3 | masked) << 1) - ~-((current | 3) & ~masked) - 1;
            branchState = mixed % 128;
            Context context;
            if (mixed % 2 != 0) {
                this.componentContext = FragmentComponents.wrapContext(super.getContext(), this);
                context = super.getContext();
                int length = ((Object[]) null).length;
            } else {
                this.componentContext = FragmentComponents.wrapContext(super.getContext(), this);
                context = super.getContext();
            }
            int step = branchSeed + 121;
            branchState = step % 128;
            int stepParity = step % 2;
            // The flag is read from the unwrapped context captured just before, not from the new
            // wrapper.
            this.getContextFixDisabled = ContextFixSettings.isGetContextFixDisabled(context);
            int state = branchState;
            int sum = (state ^ 0x51) + ((state & 0x51) << 1);
            branchSeed = sum % 128;
            int sumParity = sum % 2;
        }
        int last = branchSeed;
        int result = last + 21 - 1 - 0 - 1;
        branchState = result % 128;
        int resultParity = result % 2;
    }

    @Override
    public Context getContext() {
        int next = branchState + 77;
        branchSeed = next % 128;
        int parity = next % 2;
        // With no host context, null comes back unless the fix is disabled. When it is disabled,
        // control falls through to the same path an attached fragment takes and returns the
        // wrapper.
        if (super.getContext() == null) {
            int step = branchState + 104 - 1;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (!this.getContextFixDisabled) {
                int state = branchState;
                int doubled = (state | 0x79) << 1;
                int negated = -(~state & 0x79 | state & ~0x79);
                int result = ((doubled | negated) << 1) - (negated ^ doubled);
                branchSeed = result % 128;
                int resultParity = result % 2;
                return null;
            }
        }
        // Normally a no-op after attach, but it guarantees that a wrapper exists before it is
        // returned.
        initializeComponentContext();
        ContextWrapper wrapper = this.componentContext;
        int state = branchState;
        int masked = state & 0x73;
        int rest = (state | 0x73) & ~masked;
        int carry = -(-(masked << 1));
        int result = (rest & carry) + (rest | carry);
        branchSeed = result % 128;
        int resultParity = result % 2;
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int seed = branchSeed;
        int masked = seed & 0x15;
        int merged = -(-(seed ^ 0x15 | masked));
        int next = (masked & merged) + (merged | masked);
        branchState = next % 128;
        int parity = next % 2;
        // The inflater from super is bound to the host context. cloneInContext returns a copy
        // bound to the FragmentComponents wrapper, so views inflated through it receive the
        // component-aware context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        ContextWrapper wrapper = FragmentComponents.wrapInflaterContext(inflater, this);
        int step = branchSeed + 116;
        int result = (step & ~0) + (step | 0xffffffff);
        branchState = result % 128;
        LayoutInflater clonedInflater = inflater.cloneInContext(wrapper);
        if (result % 2 != 0) {
            int failure = 81 / 0;
        }
        return clonedInflater;
    }

    @Override
    public final Object generatedComponent() {
        int seed = branchSeed;
        int next = ((seed | 9) << 1) - (seed ^ 9);
        branchState = next % 128;
        int parity = next % 2;
        // Delegates to the manager, which is created on the first call. inject casts the returned
        // object to FragmentInjector.
        Object component = componentManager().generatedComponent();
        int current = branchSeed;
        int result = (current ^ 0x2b) + ((current & 0x2b) << 1);
        branchState = result % 128;
        if (result % 2 == 0) {
            return component;
        }
        int failure = 27 / 0;
        return component;
    }

    private FragmentComponents createComponentManager() {
        // Called only from componentManager while it holds componentManagerLock, so at most one
        // manager is built per fragment.
        FragmentComponents manager = new FragmentComponents(this);
        int seed = branchSeed;
        int next = (seed & 0x2d) - ~(seed | 0x2d) - 1;
        branchState = next % 128;
        if (next % 2 != 0) {
            int failure = 84 / 0;
        }
        return manager;
    }

    private FragmentComponents componentManager() {
        // Double-checked locking. The outer check avoids taking the lock once the manager exists.
        // The inner check stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void inject() {
        int state = branchState;
        int doubled = (state ^ 0x17 | state & 0x17) << 1;
        int negated = -(~state & 0x17 | state & ~0x17);
        int next = (doubled & negated) + (negated | doubled);
        branchSeed = next % 128;
        boolean alreadyInjected = this.injected;
        if (next % 2 == 0) {
            int failure = 73 / 0;
        }
        if (!alreadyInjected) {
            int step = branchState + 62;
            int stepResult = ((step | 0xffffffff) << 1) - ~step;
            branchSeed = stepResult % 128;
            int stepParity = stepResult % 2;
            this.injected = true;
            // The component must implement FragmentInjector, and this fragment must implement
            // InjectableFragment, or these casts throw ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            InjectableFragment fragment = (InjectableFragment) this;
            int injectStep = branchSeed + 52;
            int injectResult = ((injectStep | 0xffffffff) << 1) - ~injectStep;
            branchState = injectResult % 128;
            // The injector fills in this fragment's members. Because injected was set first, a
            // call back into inject from here returns without injecting again.
            injector.inject(fragment);
            if (injectResult % 2 != 0) {
                int failure = 95 / 0;
            }
            int current = branchSeed;
            int masked = current & 0x2b;
            int mixed = ((current | 0x2b) & ~masked) + (masked << 1);
            branchState = mixed % 128;
            int mixedParity = mixed % 2;
        }
        int last = branchSeed;
        int ored = last | 0x23;
        int result = (ored << 1) - (~(last & 0x23) & ored);
        branchState = result % 128;
        int resultParity = result % 2;
    }

    @Override
    public ModelProviders.Factory getDefaultViewModelProviderFactory() {
        int state = branchState;
        int step = state + 93 - 1;
        int next = ~step + ((step & ~0) << 1);
        branchSeed = next % 128;
        // The default factory is not discarded. It is passed into the new factory along with the
        // view model keys and the component builder from the entry point.
        ModelProviders.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The lookup is given this fragment, which is a ComponentHolder, and the result is cast to
        // FragmentEntryPoint.
        ViewModelFactories.FragmentEntryPoint entryPoint = (ViewModelFactories.FragmentEntryPoint) EntryPointLookup.get(this,
                ViewModelFactories.FragmentEntryPoint.class);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        ViewModelFactories.FactorySource factorySource = entryPoint.getFactorySource();
        // A new factory is built on every call to this method, and nothing in this class stores
        // it.
        InjectingViewModelFactory injectingViewModelFactory = new InjectingViewModelFactory(factorySource.viewModelKeys, (ModelProviders.Factory) defaultViewModelProviderFactory, factorySource.componentBuilder);
        int current = branchState;
        int masked = current & 0x33;
        int rest = (current | 0x33) & ~masked;
        int carry = -(-(masked << 1));
        int result = (rest & carry) + (carry | rest);
        branchSeed = result % 128;
        if (result % 2 != 0) {
            return injectingViewModelFactory;
        }
        int failure = 51 / 0;
        return injectingViewModelFactory;
    }
}
