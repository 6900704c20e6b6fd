/*
 * Wraps this fragment's context and runs its injection exactly once. Either onAttach overload
 * builds the context wrapper on first use and then injects; later calls reuse both. getContext and
 * the layout inflater hand out wrapped contexts rather than the raw one.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

abstract class Builder<Action, State> : BaseFragment<Action, State>() {
    private var contextWrapper: ContextWrapper? = null
    private var suppressed = false
    /**
     * Guards inject so the component injects this fragment once, even when both onAttach overloads
     * run.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.setupContext()
        this.inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = this.contextWrapper
        // A retained fragment must not be re-attached to a different activity
        check(!(wrapper != null && FragmentContexts.findActivity(wrapper) !== activity)) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        this.setupContext()
        this.inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a wrapped context rather than the bare inflater's.
        return original.cloneInContext(FragmentContexts.createContextWrapper(original, this))
    }

    private fun setupContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, so the activity check in onAttach compares against the
            // first attached activity.
            this.contextWrapper = FragmentContexts.createContextWrapper(super.getContext(), this)
            this.suppressed = GetContextFix.isDisabled(super.getContext())
        }
    }

    // Returns null while detached unless the context fix is disabled
    override fun getContext(): Context? {
        if (super.getContext() == null && !this.suppressed) return null
        this.setupContext()
        return this.contextWrapper
    }

    final override fun inject() {
        if (!this.injected) {
            this.injected = true
            ((this as ComponentHolder).generatedComponent() as FragmentInjector).injectFragment(this as InjectedFragment)
        }
    }
}
