package o

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Easing

/** androidx.compose.animation.core.EasingKt under an obfuscated name: SuppressLint is FastOutSlowInEasing, TargetApi LinearEasing. */
object getOrientation {
    private val fastOutSlowIn = FastOutSlowInEasing
    private val linear = LinearEasing

    @JvmStatic fun SuppressLint(): Easing = fastOutSlowIn
    @JvmStatic fun TargetApi(): Easing = linear
}
