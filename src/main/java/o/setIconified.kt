package o

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.Easing

/** androidx.compose.animation.core.TweenSpec under an obfuscated name: duration, delay and easing in milliseconds. */
class setIconified<T>(durationMillis: Int, delay: Int, easing: Easing) :
    DurationBasedAnimationSpec<T> by TweenSpec(durationMillis, delay, easing)
