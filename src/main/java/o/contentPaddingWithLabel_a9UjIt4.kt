package o

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState

/** androidx.compose.foundation.lazy.LazyListStateKt under an obfuscated name: SuppressLint is rememberLazyListState. */
object contentPaddingWithLabel_a9UjIt4 {
    /** rememberLazyListState(firstVisibleItemIndex) with its defaults mask: bit 0 starts at the top. */
    @JvmStatic
    fun SuppressLint(firstVisibleItemIndex: Int, composer: getColor, defaults: Int): LazyListState =
        ComposeBridge.compose(composer) { rememberLazyListState(if (defaults and 1 != 0) 0 else firstVisibleItemIndex) }
}
