package o

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import kotlin.math.abs
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode

/** androidx.compose.animation.core.RepeatableSpec under an obfuscated name: iterations of an animation, restarted or reversed. */
class getPreferredWidth<T>(iterations: Int, animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode, initialStartOffset: Long, marker: Any?) :
    FiniteAnimationSpec<T> by RepeatableSpec(iterations, animation, repeatMode, startOffset(initialStartOffset))

/** The packed start offset read back as a StartOffset: a positive value fast-forwards, any other delays. */
internal fun startOffset(packed: Long) =
    StartOffset(abs(packed.toInt()), if (packed > 0) StartOffsetType.FastForward else StartOffsetType.Delay)
