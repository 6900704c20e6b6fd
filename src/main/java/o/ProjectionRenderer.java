/*
 * Base fragment that, when attached, builds one context wrapper around the host context and then
 * runs component injection once. getContext returns that wrapper, and onGetLayoutInflater uses it
 * for inflation. The flag read when the wrapper is created decides whether getContext may still
 * return the wrapper once the superclass context is null. A later Activity attach whose Activity
 * differs from the one the stored wrapper unwraps to raises IllegalStateException. Static counters
 * change around each step, and in several methods their parity picks a branch that throws instead
 * of continuing.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class ProjectionRenderer extends MediaCodecVideoRenderer$VideoFrameProcessorManager {

    /**
     * Set together with baseContext from ContextFlags.isSet; when true, getContext keeps returning
     * the wrapper even after the superclass context becomes null.
     */
    private boolean flag;
    /**
     * Guards inject so the generated component fills this fragment at most once, although both
     * onAttach overloads call it.
     */
    private boolean injected;
    /**
     * Only initBaseContext assigns this, and only while it is null, so the first wrapper lasts for
     * the fragment's life.
     */
    private ContextWrapper baseContext;

    // Scrambled counters; their parity decides which branches run.
    private static int cursor;
    private static int cursorCopy = 1;

    public ProjectionRenderer() {
        injected = false;
    }

    // ------------------------------------------------------------------
    // Fragment lifecycle
    // ------------------------------------------------------------------

    @Override
    public void onAttach(final Context context) {
        cursor = ((cursorCopy & 3) + (cursorCopy | 3)) % 128;
        super.onAttach(context);
        initBaseContext();
        // initBaseContext and inject are both guarded by fields, so repeated attaches neither
        // rewrap the context nor inject again.
        inject();
        cursorCopy = ((cursor + 98) - 1) % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        cursorCopy = ((cursor & 3) + (cursor | 3)) % 128;
        super.onAttach(activity);
        if (cursorCopy % 2 == 0) {
            throw new NullPointerException();
        }

        // On a first attach no wrapper exists yet, so the check passes; afterwards the unwrapped
        // context must be this exact Activity object, compared by reference.
        boolean sameActivity = true;
        if (baseContext != null) {
            cursor = (cursorCopy + 11) % 128;
            Context context = V8HeapStatistics.unwrap(baseContext);
            if (cursor % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            sameActivity = context == activity;
        }

        if (!sameActivity) {
            cursorCopy = ((cursor + 76) - 1) % 128;
            cursor = (cursorCopy + 97) % 128;
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! "
                            + "Hilt Fragments should not be retained."));
        }

        cursorCopy = (cursor + 119) % 128;
        initBaseContext();
        inject();

        cursor = (cursorCopy + 115) % 128;
        if (cursor % 2 != 0) {
            throw new NullPointerException();
        }
    }

    private void initBaseContext() {
        cursor = (cursorCopy + 19) % 128;
        // The first call fixes both the wrapper and flag; later calls keep them, so flag reflects
        // the context seen at the first attach.
        if (baseContext == null) {
            cursorCopy = (cursor + 33) % 128;
            baseContext = V8HeapStatistics.wrap(super.getContext(), this);
            cursor = (cursorCopy + 21) % 128;
            flag = ContextFlags.isSet(super.getContext());
            cursor = (cursorCopy + 7) % 128;
        }
        cursor = ((cursorCopy + 6) - 1) % 128;
    }

    // ------------------------------------------------------------------
    // Context access
    // ------------------------------------------------------------------

    @Override
    public Context getContext() {
        cursorCopy = (cursor + 99) % 128;
        if (cursorCopy % 2 == 0) {
            super.getContext();
            throw new ArithmeticException("/ by zero");
        }

        // Example: after detach with flag false, null is returned; with flag true, control falls
        // through and the stored wrapper is still returned.
        if (super.getContext() == null) {
            cursorCopy = (cursor + 31) % 128;
            if (!flag) {
                // Detached and not allowed to keep the wrapper
                cursor = (cursorCopy + 121) % 128;
                if (cursor % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                cursorCopy = (cursor + 25) % 128;
                if (cursorCopy % 2 == 0) {
                    throw new NullPointerException();
                }
                return null;
            }
        }

        initBaseContext();
        ContextWrapper context = baseContext;

        cursor = (cursorCopy + 57) % 128;
        if (cursor % 2 != 0) {
            throw new NullPointerException();
        }
        return context;
    }

    // ------------------------------------------------------------------
    // Layout inflation
    // ------------------------------------------------------------------

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        cursor = ((cursorCopy | 52) + (cursorCopy & 52) + 0 - 1) % 128;
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is cloned into the wrapper that V8HeapStatistics.wrapInflater
        // returns, so views inflated through the result see that wrapper rather than the
        // inflater's own context.
        ContextWrapper wrapper = V8HeapStatistics.wrapInflater(inflater, this);
        LayoutInflater result = inflater.cloneInContext(wrapper);
        cursorCopy = ((cursor + 12) - 1) % 128;
        return result;
    }

    // ------------------------------------------------------------------
    // Component injection
    // ------------------------------------------------------------------

    @Override
    public final void inject() {
        cursor = ((cursorCopy & 59) - (~ (cursorCopy | 59)) - 1) % 128;

        if (!injected) {
            cursor = (cursorCopy + 29) % 128;
            // The flag is set before the injector runs, so a nested inject call during injection
            // returns without injecting a second time.
            injected = true;
            // The generated component must be a FragmentInjector and this fragment an
            // InjectedFragment; the injector then fills this fragment's dependencies.
            FragmentInjector injector = (FragmentInjector) ((ComponentHolder) this).generatedComponent();
            cursor = (cursorCopy + 103) % 128;
            injector.injectFragment((InjectedFragment) (Object) this);
            if (cursor % 2 != 0) {
                throw new NullPointerException();
            }
        }

        cursorCopy = (cursor + 11) % 128;
        if (cursorCopy % 2 == 0) {
            throw new NullPointerException();
        }
    }
}
