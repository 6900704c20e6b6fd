/*
 * Makes a Compose mutable state with the given policy and gives it back typed as requireDialog.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/** Compose's mutableStateOf, giving the state as [requireDialog]. */
object getTappableElementInsets {
    @JvmStatic
    fun <T> getArrayClass(value: T, policy: SnapshotMutationPolicy<T>): requireDialog<T> = State(mutableStateOf(value, policy))

    /**
     * Delegation forwards all MutableState reads and writes to the wrapped state.
     */
    private class State<T>(state: MutableState<T>) : requireDialog<T>, MutableState<T> by state
}
