/*
 * Gives fragments a wrapped host Context and a one-time dependency injection step. Both onAttach
 * overloads call super first, then build the wrapper in initHostContext and then run inject. The
 * wrapper is made once from the framework's context and kept in hostContext; getContext hands it
 * out, and onGetLayoutInflater clones the inflater onto a second wrapper. The injected flag makes
 * injection run once per instance, and isValid decides whether getContext may return null before
 * attachment.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Set before the injector runs and never cleared, so repeated attach calls inject only once.
     */
    private boolean injected;
    /**
     * Built lazily from the framework context; stays non-null once created, and later attaches
     * must resolve to the same activity.
     */
    private ContextWrapper hostContext;
    /**
     * Holds ContextFix.isDisabled for the attach-time context; when false, getContext returns null
     * while the framework context is absent.
     */
    private boolean isValid;
    // Counters mixed on every call; their parity picks branches, some of which throw.
    private static int state;
    private static int cursor = 1;

    public BaseHiltFragment() {
        try {
            injected = false;
        } catch (IndexOutOfBoundsException ex) {
            throw ex;
        }
    }

    @Override
    public void onAttach(Context context) {
        int seed = state;
        int low = seed & 0x2f;
        int mixed = low - ~-(-(seed ^ 0x2f | low)) - 1;
        cursor = mixed % 128;

        // Runs before initHostContext because that method reads super.getContext(), which has a
        // value only once the framework has attached the fragment.
        super.onAttach(context);

        initHostContext();

        inject();

        int next = cursor + 120 + 0 - 1;
        state = next % 128;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            int seed = cursor + 62 - 1;
            state = seed % 128;
            int even = seed % 2 != 0 ? 0 : 1;

            // True when this is the first attach (no wrapper yet) or the wrapper's activity is the
            // one passed in; false leads to the exception below.
            boolean attachAllowed;
            decided:
            {
                sameContext:
                {
                    ContextWrapper wrapper;
                    if (even != 1) {
                        super.onAttach(activity);
                        wrapper = hostContext;
                        ((Object) null).hashCode();
                        // A null wrapper means no earlier attach, so it skips the activity
                        // comparison and allows the attach.
                        if (wrapper == null) {
                            break sameContext;
                        }
                    } else {
                        super.onAttach(activity);
                        wrapper = hostContext;
                        if (wrapper == null) {
                            break sameContext;
                        }
                    }

                    int step = state + 7;
                    cursor = step % 128;
                    if (step % 2 != 0) {
                        // Compares by reference: the activity found under the existing wrapper
                        // must be the very instance now attaching.
                        if (FragmentContexts.findActivity(wrapper) == activity) {
                            break sameContext;
                        }
                    } else {
                        Context parent = FragmentContexts.findActivity(wrapper);
                        ((Object) null).hashCode();
                        if (parent == activity) {
                            break sameContext;
                        }
                    }

                    int cur = cursor;
                    int low = cur & 0x75;
                    int mixed = cur ^ 0x75 | low;
                    int sum = (low ^ mixed) + ((mixed & low) << 1);
                    state = sum % 128;
                    // A wrapper already exists for another activity, so re-attaching is refused.
                    attachAllowed = false;
                    break decided;
                }
                int cur = state;
                int xored = cur ^ 0x53;
                int carry = (cur & 0x53) << 1;
                int sum = ((xored | carry) << 1) - (carry ^ xored);
                cursor = sum % 128;
                attachAllowed = true;
            }

            // The message has no format specifiers, so formatting with this empty array returns it
            // unchanged.
            Object[] nullArgs = new Object[0];

            if (attachAllowed) {
                // After an allowed attach the wrapper already exists on a repeat call, so
                // initHostContext and inject do no work beyond updating the counters.
                initHostContext();
                inject();
                int cur = cursor;
                int xored = cur & ~0x5d | ~cur & 0x5d;
                int carry = -(-((cur & 0x5d) << 1));
                int sum = (xored & carry) + (carry | xored);
                state = sum % 128;
                return;
            }
            String msg = String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", nullArgs);
            throw new IllegalStateException(msg);
        } catch (Throwable ex) {
            // Rethrows the original exception as is, whether checked or not, instead of wrapping
            // it.
            throw sneakyThrow(ex);
        }
    }

    private void initHostContext() {
        try {
            int newVal = state + 42 - 1;
            cursor = newVal % 128;
            // Only the first call builds the wrapper and reads isValid; later calls just update
            // the counters.
            if (hostContext == null) {
                int cur = cursor;
                int low = cur & 0x4b;
                int mixed = -(-(cur ^ 0x4b | low));
                int sum = (low ^ mixed) + ((mixed & low) << 1);
                state = sum % 128;
                Context base = super.getContext();
                // Wraps the framework's context together with this fragment; if super.getContext()
                // is still null here, that null is what is passed.
                hostContext = FragmentContexts.createContextWrapper(base, this);
                int eval = state;
                int term2 = (eval ^ 0xd) + ((eval & 0xd) << 1);
                cursor = term2 % 128;
                if (term2 % 2 == 0) {
                    base = super.getContext();
                    // Reads the flag from the same framework context the wrapper was built from.
                    isValid = ContextFix.isDisabled(base);
                    ((Object) null).hashCode();
                } else {
                    isValid = ContextFix.isDisabled(super.getContext());
                }

                eval = state;
                int evalLow = eval & 0x53;
                int evalSum = evalLow - ~(eval ^ 0x53 | evalLow) - 1;
                cursor = evalSum % 128;
            }
            int msb = cursor;
            msb = ((msb | 0x3e) << 1) - (msb ^ 0x3e);
            msb = ((msb | 0xffffffff) << 1) - ~msb;
            state = msb % 128;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public Context getContext() {
        try {
            int seed = state;
            int low = seed & 0xf;
            int mixed = -(-(seed ^ 0xf | low));
            int newVal = (low ^ mixed) + ((mixed & low) << 1);
            cursor = newVal % 128;

            contextReady:
            {
                // With a framework context present, control goes straight to returning the
                // wrapper.
                if (newVal % 2 != 0) {
                    if (super.getContext() != null) {
                        break contextReady;
                    }
                } else {
                    Context context = super.getContext();
                    int crash = 56 / 0;
                    if (context != null) {
                        break contextReady;
                    }
                }
                int cur = state;
                int curLow = cur & 0x73;
                int shifted = (cur ^ 0x73 | curLow) << 1;
                int negated = -((cur | 0x73) & ~curLow);
                int sum = (shifted & negated) + (negated | shifted);
                cursor = sum % 128;
                // With no framework context and isValid false, null is returned and
                // initHostContext is not called, so no wrapper is built early.
                if (!isValid) {
                    int next = cursor;
                    next = (next & 0x54) + (next | 0x54);
                    next = (next & ~0) + (next | 0xffffffff);
                    state = next % 128;
                    int last = state;
                    int lastLow = last & 0x65;
                    int lastShifted = (last ^ 0x65 | lastLow) << 1;
                    int lastNegated = -((last | 0x65) & ~lastLow);
                    int lastSum = ((lastShifted | lastNegated) << 1) - (lastNegated ^ lastShifted);
                    cursor = lastSum % 128;
                    return null;
                }
            }

            // Ensures the wrapper exists before it is returned; on an attached fragment this
            // returns the instance made during onAttach.
            initHostContext();
            ContextWrapper instance = hostContext;
            int cur = cursor;
            int curLow = cur & 0x69;
            int sum = curLow + (cur ^ 0x69 | curLow);
            state = sum % 128;
            return instance;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        try {
            int a2 = state;
            int sum = (a2 ^ 0x7b) - ~-(-((a2 & 0x7b) << 1)) - 1;
            cursor = sum % 128;

            LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
            // A fresh wrapper is made on every call, built from the inflater and this fragment,
            // separate from hostContext.
            ContextWrapper wrapper = FragmentContexts.createContextWrapper(originalInflater, this);

            int c2 = state + 121 - 1 - 1;
            cursor = c2 % 128;
            LayoutInflater result;
            if (c2 % 2 != 0) {
                // Cloning keeps the original inflater unchanged, while views inflated through the
                // returned one see the wrapper as their context.
                result = originalInflater.cloneInContext(wrapper);
            } else {
                result = originalInflater.cloneInContext(wrapper);
                int len = ((Object[]) null).length;
            }

            int cur = cursor;
            int next = ((cur | 0x70) << 1) - (cur ^ 0x70) - 1;
            state = next % 128;
            return result;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final void inject() {
        try {
            int cur = state;
            int low = cur & 0x79;
            int high = cur | 0x79;
            int sum = (low ^ high) + ((high & low) << 1);
            cursor = sum % 128;
            // Guards against double injection when both onAttach overloads, or repeated attaches,
            // reach this method.
            if (!injected) {
                int eval = state;
                int evalLow = eval & 0x6b;
                int evalSum = ((eval | 0x6b) & ~evalLow) - ~(evalLow << 1) - 1;
                cursor = evalSum % 128;
                // Set before the injector call, so a nested call to inject during injection
                // returns without injecting again.
                injected = true;
                // A subclass that does not implement ComponentHolder fails here with
                // ClassCastException, after injected is already true.
                Object component = ((ComponentHolder) this).generatedComponent();
                int next = cursor;
                next = (next & 0x6a) + (next | 0x6a) + 0 - 1;
                state = next % 128;
                ((FragmentInjector) component).injectFragment((InjectedFragment) this);
                int mod = state + 54;
                mod = (mod & ~0) + (mod | 0xffffffff);
                cursor = mod % 128;
            }

            cur = cursor;
            int curLow = cur & 0x7b;
            int curHigh = -(-(cur | 0x7b));
            int next = (curLow ^ curHigh) + ((curHigh & curLow) << 1);
            state = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Generic inference picks an unchecked type for T, so checked exceptions pass through without
     * a throws clause; the RuntimeException return type lets callers write throw sneakyThrow(ex),
     * though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
