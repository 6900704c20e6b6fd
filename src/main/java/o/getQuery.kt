package o

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec

/** androidx.compose.animation.core.SpringSpec under an obfuscated name: damping ratio, stiffness and visibility threshold. */
class getQuery<T>(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null,
) :
    FiniteAnimationSpec<T> by SpringSpec(dampingRatio, stiffness, visibilityThreshold)
