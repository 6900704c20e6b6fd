package o

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's structural equality policy: a state changes when its new value is not equal to the old one. */
object getSharedElementEnterTransition : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    val INSTANCE get() = this
}
