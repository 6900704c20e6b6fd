package shared

/** The view model's mutable state under the name one generation gives it: a MutableStateFlow. */
typealias ViewStateStore<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
