package o

import androidx.compose.runtime.rememberUpdatedState

/** androidx.compose.runtime.SnapshotStateKt under a readable name: stateOf is rememberUpdatedState. */
object StateUtils {
    @JvmStatic
    fun <T> stateOf(value: T, composer: getColor): dismissInternal<T> = dismissInternal.of(ComposeBridge.compose(composer) { rememberUpdatedState(value) })
}
