/*
 * Gives a fragment a wrapped context and runs component injection, updating rolling counters
 * around each step. Both onAttach overloads first build the wrapper through setupContext and then
 * call inject. getContext returns that wrapper instead of the base context. onGetLayoutInflater
 * returns an inflater cloned onto a wrapper. The wrapper is created lazily on first use and reused
 * after that. The Activity overload rejects a later attach to a different activity. inject casts
 * this to GeneratedComponentProvider and passes the fragment, as ActivityActions, to the
 * component's value method.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

abstract class InjectableFragment : BaseFragment() {
    /**
     * Set to true only on the even-parity path of inject; while it stays false, each inject call
     * fetches the component and hands the fragment over again.
     */
    private var injected = false
    private var contextWrapper: ContextWrapper? = null
    /**
     * Read from ContextPolicy when the wrapper is first created. When true, getContext goes on to
     * setupContext even if the base context is null.
     */
    private var suppressingError = false

    companion object {
        // Rolling counters; a parity mismatch leads into a throwing branch
        private var state: Int = 1
        private var sequence: Int = 0
    }

    override fun onAttach(context: Context) {
        val step = state + 7
        sequence = step % 128

        super.onAttach(context)
        setupContext()
        inject()
        if (step % 2 != 0) {
            throw NullPointerException()
        }

        sequence = (state + 47) % 128
    }

    override fun onAttach(activity: Activity) {
        sequence = (state + 85) % 128

        super.onAttach(activity)

        val wrapper = contextWrapper
        if (wrapper != null) {
            sequence = (state + 21) % 128
            // Compares by identity the activity unwrapped from the saved wrapper, so reattaching
            // to a new activity fails rather than reusing the old wrapper.
            if (ContextHelper.unwrapActivity(wrapper) !== activity) {
                sequence = (state + 115) % 128
                state = (sequence + 23) % 128

                throw IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
            }
        }
        state = (sequence + 61) % 128

        setupContext()
        inject()

        state = (sequence + 5) % 128
    }

    private fun setupContext() {
        val step = state + 45
        sequence = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }

        // The wrapper and suppressingError are set only on the first successful call; later calls
        // leave both unchanged.
        if (contextWrapper == null) {
            val next = state + 83
            sequence = next % 128

            contextWrapper = ContextHelper.createContextWrapper(super.getContext(), this)
            val context = super.getContext()
            if (next % 2 != 0) {
                throw NullPointerException()
            }

            sequence = (state + 13) % 128
            suppressingError = ContextPolicy.isSuppressed(context)

            sequence = (state + 73) % 128
        }

        state = (sequence + 79) % 128
    }

    override fun getContext(): Context? {
        val step = sequence + 5
        state = step % 128
        if (step % 2 == 0) {
            super.getContext()
            throw NullPointerException()
        }

        // When there is no base context and suppression is off, null is returned before any
        // wrapper is created.
        if (super.getContext() == null && !suppressingError) {
            val check = sequence + 5
            state = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val last = sequence + 79
            state = last % 128
            if (last % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        setupContext()
        val result = contextWrapper

        val last = state + 111
        sequence = last % 128
        if (last % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }

        return result
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        sequence = (state + 53) % 128

        val inflater = super.onGetLayoutInflater(bundle)

        // Builds a new wrapper around the inflater rather than reusing contextWrapper, so views
        // inflated through the clone get the wrapped context.
        val wrapper = ContextHelper.createContextWrapper(inflater, this)
        val cloned = inflater.cloneInContext(wrapper)

        val step = state + 37
        sequence = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }

        return cloned
    }

    final override fun inject() {
        sequence = (state + 53) % 128

        if (!injected) {
            val step = state + 99
            sequence = step % 128
            val component: ActivityBinder
            // Both branches fetch the same component; only the value stored in injected depends on
            // the counter parity.
            if (step % 2 == 0) {
                injected = true
                component = (this as GeneratedComponentProvider).generatedComponent() as ActivityBinder
            } else {
                injected = false
                component = (this as GeneratedComponentProvider).generatedComponent() as ActivityBinder
            }
            component.value(this as ActivityActions)
            sequence = (state + 25) % 128
        }

        sequence = (state + 19) % 128
    }
}
