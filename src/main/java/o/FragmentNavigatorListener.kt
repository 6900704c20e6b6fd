/*
 * Matches each fragment's tag to a navigation entry id in the shared state to keep that state in
 * step with fragment back-stack changes. When a pop starts, the state is told about the matching
 * back-stack entry. When a change is committed, the fragment is bound to its entry, looked up in
 * both the back stack and in-flight transitions. A non-pop fragment with no entry is rejected.
 */
package o

import androidx.fragment.app.Fragment

internal class FragmentNavigatorListener(
    private val state: NavigationEntries,
    private val navigation: FragmentNavigation
) : FragmentStackManager.BackStackListener {

    override fun onChangeStarted(fragment: Fragment, isPop: Boolean) {
        if (isPop) {
            val destinationEntry = state.backStack.current().lastOrNull { entry ->
                entry.id == fragment.tag
            }
            if (destinationEntry != null) {
                state.onPopStarted(destinationEntry)
            }
        }
    }

    override fun onChangeCommitted(fragment: Fragment, isPop: Boolean) {
        val destinationEntry = (state.backStack.current() + state.transitions.current()).lastOrNull { entry ->
            entry.id == fragment.tag
        }

        if (!isPop && destinationEntry == null) {
            throw IllegalArgumentException(
                "The fragment $fragment is unknown to the FragmentNavigator. Please use the navigate() " +
                        "function to add fragments to the FragmentNavigator managed FragmentManager."
            )
        }

        if (destinationEntry != null) {
            FragmentNavigation.bindEntry(fragment, destinationEntry, state)
            // The entry's transition is cleared only when a committed pop has no pending
            // operations and the fragment is actually leaving.
            if (isPop &&
                navigation.pendingOps().isEmpty() &&
                fragment.isRemoving
            ) {
                state.markTransition(destinationEntry, false)
            }
        }
    }
}
