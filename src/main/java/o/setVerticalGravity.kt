package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec

/** androidx.compose.animation.core.InfiniteRepeatableSpec under an obfuscated name. */
class setVerticalGravity<T>(animation: DurationBasedAnimationSpec<T>, repeatMode: setQuery, initialStartOffset: Long, marker: Any?) :
    AnimationSpec<T> by InfiniteRepeatableSpec(animation, repeatMode.served(), startOffset(initialStartOffset))
