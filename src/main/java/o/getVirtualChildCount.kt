package o

import androidx.compose.animation.core.DurationBasedAnimationSpec

/** androidx.compose.animation.core.DurationBasedAnimationSpec under an obfuscated name. */
interface getVirtualChildCount<T> : DurationBasedAnimationSpec<T>
