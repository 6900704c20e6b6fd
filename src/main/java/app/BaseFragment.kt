/*
 * Builds a V8HeapStatistics component manager on first use, gives the fragment a wrapped context
 * and layout inflater, and injects the fragment once. Both onAttach overloads first run
 * initializeComponentContext, which stores the wrapper and a flag. They then run inject, which
 * casts the generated component and passes this fragment, cast to OnboardingFragment. getContext
 * and onGetLayoutInflater hand out the wrapped context rather than the host's. The ViewModel
 * factory joins the default factory with two values from an entry point found through
 * getLibPath.TargetApi.
 */
package app

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import o.JavetLibLoadingListener
import o.OnboardingFragment
import o.V8HeapStatistics
import o.getLibPath
import o.getMallocedMemory
import o.getResourceFileName
import o.isSuppressingError

abstract class BaseFragment : Fragment, getMallocedMemory {
	constructor()

    /**
     * Volatile so that the unlocked first check in componentManager() sees a manager that another
     * thread stored inside the lock.
     */
    @Volatile
    private var componentManager: V8HeapStatistics? = null
    /**
     * Set only together with the first baseContext; when true, getContext returns the wrapper even
     * while the host context is null.
     */
    private var disableGetContextFix: Boolean = false

    /**
     * The ContextWrapper around the parent's context passed to this.
     * onAttach checks that it still belongs to the activity the fragment is attached to.
     */
    private var baseContext: ContextWrapper? = null
    private val lock: Any = Any()
    /**
     * Keeps a second onAttach call from injecting the fragment again.
     */
    private var injected: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = baseContext

        // A fragment that already has a context wrapper may only be attached to the same activity again.
        if (contextWrapper != null && V8HeapStatistics.ServiceStartNotAllowedException(contextWrapper) !== activity) {
            throw IllegalStateException(
                String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
            )
        }
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        // Only the first call builds the wrapper, so every later caller, including getContext,
        // reuses the wrapper made from the context of the first attach.
        if (baseContext == null) {
            baseContext = V8HeapStatistics.TargetApi(super.getContext(), this)
            disableGetContextFix = isSuppressingError.ServiceStartNotAllowedException(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Without a host context the fragment reports none, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        // With a null host context, execution gets here only when the flag is true, and it then
        // returns the wrapper already stored.
        initializeComponentContext()
        return baseContext
    }

    // Inflates views with the fragment's wrapped context.
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater so that views inflated through it use the TargetApi wrapper.
        return original.cloneInContext(V8HeapStatistics.TargetApi(original, this))
    }

    final override fun generatedComponent(): Any? {
        return this.componentManager().generatedComponent()
    }

    private fun createComponentManager(): V8HeapStatistics {
        return V8HeapStatistics(this)
    }

    private fun componentManager(): V8HeapStatistics {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = this.createComponentManager()
                }
            }
        }
        return componentManager!!
    }

    private fun inject() {
        if (!injected) {
            // Set before the injection call, so a call that throws is not retried on a later
            // attach.
            injected = true
            (this.generatedComponent() as BaseFragment_GeneratedInjector).injectOnboardingFragment(this as OnboardingFragment)
        }
    }

    // Wraps the default factory with the factories provided by the component.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory: ViewModelProvider.Factory = super.defaultViewModelProviderFactory
        val entryPoint = getLibPath.TargetApi(
            this,
            getResourceFileName.ForegroundServiceStartNotAllowedException::class.java
        ) as getResourceFileName.ForegroundServiceStartNotAllowedException
        val factories = entryPoint.SuppressLint()

        // Argument order matters here: the first value from the entry point comes first, then the
        // default factory, then the second value.
        return JavetLibLoadingListener(
            factories.ForegroundServiceStartNotAllowedException,
            defaultFactory,
            factories.ServiceStartNotAllowedException
        )
    }
}
