package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec

/** androidx.compose.animation.core.InfiniteRepeatableSpec under an obfuscated name. */
class setVerticalGravity<T>(animation: getVirtualChildCount<T>, repeatMode: setQuery, initialStartOffset: Long, marker: Any?) :
    AnimationSpec<T> by InfiniteRepeatableSpec(animation, repeatMode.served(), startOffset(initialStartOffset))
