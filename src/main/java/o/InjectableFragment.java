/*
 * A fragment base class that ties injection to the attach lifecycle. On attach it lazily builds
 * one context wrapper around the fragment's base context and then runs the generated injector
 * once. The three instance fields hold the wrapper, a flag read from the base context, and an
 * injected marker; getContext and onGetLayoutInflater read the same wrapper. Calls must follow the
 * order attach, ensureComponentContext, inject, so that the wrapper exists before injection runs.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends BaseFragment {
    /**
     * Built once by ensureComponentContext and kept across re-attaches; onAttach(Activity) unwraps
     * it to detect a different activity.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper; when true, getContext returns the wrapper even after the
     * base context has gone null.
     */
    private boolean disableFragmentGetContextFix;
    /**
     * Once this is set, inject does nothing, so a second onAttach does not inject twice.
     */
    private boolean injected;

    // Counters whose parity picks between the branches below.
    private static int sequence = 0;
    private static int stateCounter = 1;

    public InjectableFragment() {
        this.injected = false;
    }

    /**
     * The wrapper is created before injection, so getContext already returns it while the injector
     * runs.
     */
    @Override
    public void onAttach(Context context) {
        int next = sequence + 107;
        stateCounter = next % 128;
        super.onAttach(context);
        ensureComponentContext();
        inject();
        next = stateCounter + 91;
        sequence = next % 128;
    }

    /**
     * The first attach passes because the wrapper is still null. If the wrapper was built for
     * activity A and the fragment is later attached to activity B, unwrap yields A, A != B, and an
     * IllegalStateException is thrown instead of reusing a stale wrapper.
     */
    @Override
    public void onAttach(Activity activity) {
        int next = stateCounter + 109;
        sequence = next % 128;
        boolean sameContext = true;
        ContextWrapper wrapper;
        if (next % 2 == 0) {
            super.onAttach(activity);
            wrapper = this.componentContext;
        } else {
            super.onAttach(activity);
            wrapper = this.componentContext;
            int length = ((Object[]) null).length;
        }
        if (wrapper != null) {
            next = sequence + 89;
            stateCounter = next % 128;
            Context attached;
            if (next % 2 != 0) {
                attached = ContextWrappers.unwrap(wrapper);
            } else {
                attached = ContextWrappers.unwrap(wrapper);
                int length = ((Object[]) null).length;
            }
            // Compares identity, not equals: only the exact same activity object counts as the
            // same context.
            if (attached != activity) {
                next = sequence + 57;
                stateCounter = next % 128;
                sameContext = false;
            }
        }
        if (sameContext) {
            next = stateCounter + 9;
            sequence = next % 128;
        }
        // The message has no format specifiers, so formatting with an empty argument array leaves
        // it unchanged.
        Object[] objArr = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.", objArr));
        }
        ensureComponentContext();
        inject();
        next = sequence + 115;
        stateCounter = next % 128;
    }

    /**
     * Idempotent: only the first call, while componentContext is null, builds the wrapper and
     * reads the flag. Both use super.getContext(), because the overridden getContext calls back
     * into this method and would recurse.
     */
    private void ensureComponentContext() {
        int next = stateCounter + 23;
        sequence = next % 128;
        boolean missing;
        if (next % 2 == 0) {
            missing = this.componentContext == null;
        } else {
            ContextWrapper current = this.componentContext;
            ((Object) null).hashCode();
            missing = current == null;
        }
        if (missing) {
            next = sequence + 51;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                this.componentContext = ContextWrappers.createWrapper(super.getContext(), this);
                int length = ((Object[]) null).length;
            } else {
                this.componentContext = ContextWrappers.createWrapper(super.getContext(), this);
            }
            // Read once at creation, so later changes in the base context are not reflected in
            // this flag.
            this.disableFragmentGetContextFix = FragmentGetContextFix.isDisabled(super.getContext());
            next = sequence + 69;
            stateCounter = next % 128;
        }
        next = stateCounter + 17;
        sequence = next % 128;
    }

    /**
     * Returns null while there is no base context, for example when detached. The exception is
     * when the flag disables that behaviour; then it returns the stored wrapper.
     */
    @Override
    public Context getContext() {
        int next = sequence + 33;
        stateCounter = next % 128;
        boolean noBaseContext;
        if (next % 2 != 0) {
            noBaseContext = super.getContext() == null;
        } else {
            Context base = super.getContext();
            int length = ((Object[]) null).length;
            noBaseContext = base == null;
        }
        // Without a base context, return null unless the getContext fix is disabled.
        if (noBaseContext && !this.disableFragmentGetContextFix) {
            next = stateCounter + 11;
            sequence = next % 128;
            next = sequence + 103;
            stateCounter = next % 128;
            return null;
        }
        ensureComponentContext();
        ContextWrapper wrapper = this.componentContext;
        next = stateCounter + 9;
        sequence = next % 128;
        return wrapper;
    }

    /**
     * Clones the framework inflater into a wrapper around this fragment, so inflated views receive
     * the fragment-bound context rather than the raw activity.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        int next = stateCounter + 1;
        sequence = next % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        ContextWrapper wrapper = ContextWrappers.createWrapper(inflater, this);
        next = sequence + 71;
        stateCounter = next % 128;
        LayoutInflater cloneInContext = inflater.cloneInContext(wrapper);
        next = sequence + 87;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return cloneInContext;
        }
        return cloneInContext;
    }

    /**
     * Final, so subclasses cannot skip the once-only guard. It casts this to
     * GeneratedComponentHolder and the component to FragmentInjector; a subclass lacking either
     * type fails with ClassCastException here.
     */
    @Override
    protected final void inject() {
        int next = stateCounter + 125;
        sequence = next % 128;
        boolean alreadyInjected;
        if (next % 2 != 0) {
            boolean z = this.injected;
            int length = ((Object[]) null).length;
            alreadyInjected = z;
        } else {
            alreadyInjected = this.injected;
        }
        if (!alreadyInjected) {
            next = sequence + 87;
            stateCounter = next % 128;
            // The flag is set before the injector is called, so a re-entrant inject during
            // injection returns immediately.
            this.injected = true;
            Object generatedComponent = ((GeneratedComponentHolder) this).generatedComponent();
            FragmentInjector fragmentInjector = (FragmentInjector) generatedComponent;
            next = sequence + 53;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                fragmentInjector.injectFragment((HiltInnerFragment) this);
            } else {
                HiltInnerFragment fragment = (HiltInnerFragment) this;
                fragmentInjector.injectFragment(fragment);
                int quotient = 75 / 0;
            }
        }
        next = stateCounter + 103;
        sequence = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
