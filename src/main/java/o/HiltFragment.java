/*
 * Gives a fragment a wrapped component context and performs member injection when the fragment
 * attaches. Both onAttach overloads build the wrapper lazily through initializeComponentContext
 * and then call inject, whose injected flag keeps later attaches from injecting again. The
 * Activity overload also rejects a repeat attach whose activity differs from the one the stored
 * wrapper unwraps to. getContext and onGetLayoutInflater hand the wrapper to callers and to
 * inflated views. The static flowIndex and flowToken counters are stepped along each path, and the
 * modulo keeps them below 128.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends BaseFragment {

    // Branch-selection state, updated throughout the methods below.
    private static int flowIndex = 0;
    private static int flowToken = 1;
    /**
     * Read from the base context when the wrapper is first built; it lets getContext return the
     * wrapper even after the base context has become null.
     */
    private boolean allowDetachedContext;
    /**
     * Starts false and is set before the component is fetched, so inject runs the injection at
     * most once per instance.
     */
    private boolean injected;

    /**
     * Null until initializeComponentContext runs; after that it is reused, not rebuilt.
     */
    private ContextWrapper componentContext;
    public HiltFragment() {
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        // With flowIndex at 0, i is 89, so flowToken becomes 89 and the odd branch runs.
        int i = flowIndex + 89;
        flowToken = i % 128;
        if (i % 2 != 0) {
            super.onAttach(context);
            initializeComponentContext();
            inject();
        } else {
            super.onAttach(context);
            initializeComponentContext();
            inject();
            ((Object) null).hashCode();
        }
        int i2 = flowIndex + 75 - 1 + 0 - 1;
        flowToken = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onAttach(Activity activity) {
        int i = flowToken + 97;
        flowIndex = i % 128;
        int i1 = i % 2;
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        boolean z2 = true;
        // Only a repeat attach finds a stored wrapper; a first attach keeps z2 true and goes
        // straight to injection.
        if (wrapper != null) {
            int i2 = flowToken + 49;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                Context base = FragmentContexts.unwrap(wrapper);
                ((Object) null).hashCode();
                z2 = base == activity;
            } else {
                // The wrapper's base context must be the very same activity object, compared by
                // reference.
                z2 = FragmentContexts.unwrap(wrapper) == activity;
            }
            if (!z2) {
                int i6 = flowIndex + 27;
                flowToken = i6 % 128;
                int i7 = i6 % 2;
                int i8 = flowToken + 37;
                flowIndex = i8 % 128;
                int i9 = i8 % 2;
            }
        }
        if (z2) {
            int i5 = flowToken + 75;
            flowIndex = i5 % 128;
            int i51 = i5 % 2;
        }
        Object[] objArr = new Object[0];
        if (z2) {
            initializeComponentContext();
            inject();
            int i10 = flowToken + 13;
            flowIndex = i10 % 128;
            int i11 = i10 % 2;
            return;
        }
        // Reached only when a stored wrapper unwraps to a different activity; the empty argument
        // array leaves the message unchanged.
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    private void initializeComponentContext() {
        int i = flowToken + 87;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        } else if (this.componentContext == null) {
            int i2 = flowIndex + 77;
            flowToken = i2 % 128;
            int i21 = i2 % 2;
            // Uses the superclass context directly, because this class's getContext calls back
            // into this method and would recurse while the wrapper is still null.
            this.componentContext = FragmentContexts.wrapContext(super.getContext(), this);
            int i3 = flowIndex + 11;
            flowToken = i3 % 128;
            if (i3 % 2 != 0) {
                this.allowDetachedContext = FragmentContextSettings.allowsDetachedContext(super.getContext());
            } else {
                this.allowDetachedContext = FragmentContextSettings.allowsDetachedContext(super.getContext());
                ((Object) null).hashCode();
            }
            int i4 = flowToken + 33;
            flowIndex = i4 % 128;
            int i41 = i4 % 2;
        }
        int i6 = flowIndex + 17;
        flowToken = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Context getContext() {
        int i = flowIndex + 111;
        flowToken = i % 128;
        int i2 = i % 2;
        if (super.getContext() == null) {
            int i3 = flowToken + 7;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // Without a base context the fragment has no context unless detached access is allowed.
            if (!this.allowDetachedContext) {
                int i4 = flowToken + 9;
                flowIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    return null;
                }
                int length = ((Object[]) null).length;
                return null;
            }
        }
        // Reached when a base context exists or detached access is allowed. Once the wrapper
        // exists this call changes nothing, so repeated getContext calls return the same object.
        initializeComponentContext();
        ContextWrapper wrapper = this.componentContext;
        int i5 = flowToken + 57;
        flowIndex = i5 % 128;
        if (i5 % 2 == 0) {
            return wrapper;
        }
        ((Object) null).hashCode();
        return wrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = flowToken + 9;
        flowIndex = i % 128;
        int i3 = i % 2;
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper makes views inflated through it see the fragment's
        // wrapped context rather than the plain one.
        ContextWrapper contextWrapper = FragmentContexts.wrapInflater(onGetLayoutInflater, this);
        onGetLayoutInflater = onGetLayoutInflater.cloneInContext(contextWrapper);
        int i5 = flowIndex + 25 - 1 - 1;
        flowToken = i5 % 128;
        if (i5 % 2 != 0) {
            return onGetLayoutInflater;
        }
        int length = ((Object[]) null).length;
        return onGetLayoutInflater;
    }

    @Override
    public final void inject() {
        int i = flowToken;
        // Adding the xor (sum bits) to the shifted and (carry bits) equals i + 25; with flowToken
        // 1 that is 24 + 2 = 26.
        int i2 = (i ^ 25) + ((i & 25) << 1);
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        if (!this.injected) {
            int i4 = flowIndex;
            // The same identity gives i4 + 80, then minus one, so i4 + 79.
            int i5 = (i4 ^ 80) + ((i4 & 80) << 1) - 1;
            flowToken = i5 % 128;
            Object component;
            if (i5 % 2 != 0) {
                // The flag is set before the component is requested, so an exception from
                // generatedComponent or injectFragment still leaves injection marked done.
                this.injected = true;
                // The casts require the concrete subclass to implement ComponentOwner and
                // InjectableFragment, and the component to implement FragmentInjector; otherwise a
                // ClassCastException is thrown.
                component = ((ComponentOwner) this).generatedComponent();
            } else {
                this.injected = true;
                component = ((ComponentOwner) this).generatedComponent();
            }
            int i6 = flowIndex + 102 - 1;
            flowToken = i6 % 128;
            int i61 = i6 % 2;
            ((FragmentInjector) component).injectFragment((InjectableFragment) this);
            int i7 = flowToken + 76 - 1;
            flowIndex = i7 % 128;
            int i71 = i7 % 2;
        }
        int i8 = flowToken;
        // These steps compute i8 + 21: twice (i8 | 21) minus (i8 ^ 21) equals the plain sum. With
        // flowToken 1 it is 42 - 20 = 22.
        int i9 = i8 ^ 21;
        int i10 = ((i8 & 21) | i9) << 1;
        int i11 = -i9;
        int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
        flowIndex = i12 % 128;
        int i13 = i12 % 2;
    }
}
