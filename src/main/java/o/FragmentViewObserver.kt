/*
 * Called with a lifecycle owner, adds a navigation observer for one back-stack entry to a
 * fragment's view lifecycle.
 */
package o

import androidx.fragment.app.Fragment

internal class FragmentViewObserver(
    private val navigation: FragmentNavigation,
    private val fragment: Fragment,
    private val entry: BackStackEntry
) : (LifecycleHolder?) -> Unit {

    override fun invoke(owner: LifecycleHolder?) {
        observe(owner)
    }

    fun observe(owner: LifecycleHolder?) {
        if (owner != null) {
            // Only fragments without a pending operation get the observer.
            if (!navigation.pendingOps().contains(fragment.tag)) {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // A null owner or a view lifecycle still below CREATED leaves the fragment without
                // an observer.
                if (lifecycle.currentState().isAtLeast(ComponentLifecycle.State.CREATED)) {
                    lifecycle.addObserver(
                        FragmentNavigation
                            .observerFactory(navigation)
                            .invoke(entry)
                    )
                }
            }
        }
    }
}
