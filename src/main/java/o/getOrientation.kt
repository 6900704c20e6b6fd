package o

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/** androidx.compose.animation.core.EasingKt under an obfuscated name: SuppressLint is FastOutSlowInEasing, TargetApi LinearEasing. */
object getOrientation {
    private val fastOutSlowIn = getGravity.of(FastOutSlowInEasing)
    private val linear = getGravity.of(LinearEasing)

    @JvmStatic fun SuppressLint(): getGravity = fastOutSlowIn
    @JvmStatic fun TargetApi(): getGravity = linear
}
