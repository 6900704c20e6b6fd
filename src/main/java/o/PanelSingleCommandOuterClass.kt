package o

/** kotlinx.coroutines.flow.MutableStateFlow under an obfuscated name (its read-only side is clearFrameRateSingleCmd). */
typealias PanelSingleCommandOuterClass<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
