package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** androidx.compose.runtime.SnapshotStateKt under an obfuscated name: mutableStateOf and collectAsState. */
object `EmojiCompatInitializer$1` {
    /** A served snapshot state, seen as both the project's MutableState and State. */
    private class SnapshotState<T>(state: MutableState<T>) : isRound<T>, dismissInternal<T>, MutableState<T> by state {
        override fun ForegroundServiceStartNotAllowedException(): T = value
    }

    @JvmStatic
    fun <T> ServiceStartNotAllowedException(value: T): isRound<T> = SnapshotState(mutableStateOf(value))

    /** mutableStateOf with its defaults mask: bit 1 takes structural equality as the policy. */
    @JvmStatic
    fun <T> ServiceStartNotAllowedException(value: T, policy: SnapshotMutationPolicy<T>?, defaults: Int, marker: Any?): isRound<T> =
        SnapshotState(mutableStateOf(value, if (defaults and 2 != 0 || policy == null) structuralEqualityPolicy() else policy))

    /** collectAsState(initial, context) with its defaults mask: bit 1 collects in the composition's context. */
    @JvmStatic
    fun <T> ServiceStartNotAllowedException(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: getColor, changed: Int, defaults: Int): dismissInternal<T> =
        dismissInternal.of(ComposeBridge.compose(composer) { flow.collectAsState(initial, if (defaults and 2 != 0 || context == null) EmptyCoroutineContext else context) })
}
