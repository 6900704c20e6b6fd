package o

/** kotlinx.coroutines.flow.StateFlow under the name PremiumStatusSource uses (its premium override). */
typealias PanelSingleCommandOuterClass<T> = kotlinx.coroutines.flow.StateFlow<T>
