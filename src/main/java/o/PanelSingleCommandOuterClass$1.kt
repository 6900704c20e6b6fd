package o

/** kotlinx.coroutines.flow.SharedFlow under an obfuscated name. */
typealias `PanelSingleCommandOuterClass$1`<T> = kotlinx.coroutines.flow.SharedFlow<T>
