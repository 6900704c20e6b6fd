package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode

/** androidx.compose.animation.core.InfiniteRepeatableSpec under an obfuscated name. */
class setVerticalGravity<T>(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, initialStartOffset: Long, marker: Any?) :
    AnimationSpec<T> by InfiniteRepeatableSpec(animation, repeatMode, startOffset(initialStartOffset))
