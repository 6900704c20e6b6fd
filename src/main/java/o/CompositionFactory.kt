package o

import androidx.compose.runtime.SnapshotMutationPolicy

/** androidx.compose.runtime.SnapshotStateKt under another name: mutableStateOf with its defaults mask, seen as a State. */
object CompositionFactory {
    @JvmStatic
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T>?, defaults: Int, marker: Any?): ValueState<T> =
        dismissInternal.of(`EmojiCompatInitializer$1`.ServiceStartNotAllowedException(value, policy, defaults, marker))
}
