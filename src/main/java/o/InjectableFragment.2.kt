/*
 * Gives a fragment a wrapper around its host context, created on first need, and an injection step
 * that runs once on attach. Both onAttach overloads create the wrapper if it is absent, then call
 * inject, which gets a FragmentInjector from generatedComponent and passes this fragment to it.
 * getContext and onGetLayoutInflater then hand out the wrapped context.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

abstract class InjectableFragment : `MediaCodecVideoRenderer$VideoFrameProcessorManager`() {

    /**
     * Makes inject run the injector at most once per instance, even though both onAttach overloads
     * call it.
     */
    private var injected = false

    private var componentContext: ContextWrapper? = null
    private var contextInjected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // An existing component context must belong to the activity being attached.
        if (componentContext == null || V8HeapStatistics.ServiceStartNotAllowedException(componentContext) === activity) {
            initializeComponentContext()
            inject()
        } else {
            throw IllegalStateException(
                "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
            )
        }
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = V8HeapStatistics.TargetApi(super.getContext(), this)
            // Set only when the wrapper is created, so it reflects the first context seen.
            contextInjected = isSuppressingError.ServiceStartNotAllowedException(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Without a host context, the wrapper is only returned when the flag allows it.
        return if (super.getContext() == null && !contextInjected) {
            null
        } else {
            initializeComponentContext()
            componentContext
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        val contextWrapper = V8HeapStatistics.TargetApi(inflater, this)
        // The original inflater is left unchanged; only the clone uses the wrapper.
        return inflater.cloneInContext(contextWrapper)
    }

    final override fun inject() {
        if (!injected) {
            injected = true

            // Both casts throw ClassCastException unless the concrete subclass also implements
            // getMallocedMemory and InjectedFragment.
            val injector = (this as getMallocedMemory).generatedComponent() as FragmentInjector
            injector.injectFragment(this as InjectedFragment)
        }
    }
}
