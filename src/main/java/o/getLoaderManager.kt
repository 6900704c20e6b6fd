package o

/** Compose's SnapshotMutationPolicy: when a new value of a state counts as a change. */
typealias getLoaderManager<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>
