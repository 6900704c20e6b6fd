/*
 * Equivalence policy that never treats two values as equal, so each write counts as a change.
 */
package o

import androidx.compose.runtime.SnapshotMutationPolicy as EquivalencePolicy

object NeverEqualPolicy : EquivalencePolicy<Any?> {

    override fun equivalent(
        previous: Any?,
        current: Any?
    ): Boolean {
        return false
    }

    override fun toString(): String = "NeverEqualPolicy"

}
