package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import kotlin.math.abs

/** androidx.compose.animation.core.InfiniteRepeatableSpec under an obfuscated name. */
class setVerticalGravity<T>(animation: getVirtualChildCount<T>, repeatMode: setQuery, initialStartOffset: Long, marker: Any?) :
    AnimationSpec<T> by InfiniteRepeatableSpec(animation, repeatMode.served(), StartOffset(abs(initialStartOffset.toInt()), if (initialStartOffset > 0) StartOffsetType.FastForward else StartOffsetType.Delay))
