/*
 * Connects a fragment to a dependency-injection component. On attach, it wraps the host context
 * once, records whether the get-context fix is disabled, and then injects itself once through the
 * component returned by generatedComponent. getContext and onGetLayoutInflater hand out the
 * wrapped context and inflater, so code in the fragment sees the wrapper instead of the raw
 * context. The component manager is created on first use and reused by later calls.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that wraps its context for injection and injects itself once it is attached.
 */
public abstract class InjectableFragmentBase extends CalmezoFragment implements GeneratedComponentHolder {

    /**
     * Stops inject from injecting fields a second time when onAttach runs again.
     */
    private boolean mInjected;
    private ContextWrapper mContextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even while super.getContext is null.
     */
    private boolean mSuppressed;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager mComponentManager;

    public InjectableFragmentBase() {
        this.mInjected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the same activity, otherwise the fragment was retained.
        boolean shouldSetup = this.mContextWrapper == null
                || FragmentContexts.findActivity(this.mContextWrapper) == activity;
        Object[] objArr = new Object[0];
        if (!shouldSetup) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        setupContext();
        inject();
    }

    private void setupContext() {
        if (this.mContextWrapper == null) {
            // The wrapper is built only once and is kept after detach, which is why
            // onAttach(Activity) checks that it belongs to the same activity.
            this.mContextWrapper = FragmentContexts.wrapContext(super.getContext(), this);
            this.mSuppressed = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the get-context fix is disabled.
        if (super.getContext() == null && !this.mSuppressed) {
            return null;
        }
        setupContext();
        return this.mContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the fragment get a clone bound to the wrapped inflater context.
        return inflater.cloneInContext(FragmentContexts.wrapInflater(inflater, this));
    }

    // The fragment's component, made from its activity's component on first use.
    @Override
    public final Object generatedComponent() {
        if (this.mComponentManager == null) {
            this.mComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
        return this.mComponentManager.generatedComponent();
    }

    @Override
    public final void inject() {
        if (!this.mInjected) {
            // The flag is set before the component call, so a nested inject during injection does
            // nothing.
            this.mInjected = true;
            ((ServiceInjectorComponent) ((GeneratedComponentHolder) this).generatedComponent()).injectFragment(this);
        }
    }
}
