package o

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

/** Compose animation's vertical slides under obfuscated names (ComparisonPaywallFragment). */
object getInternalPopup {
    /** slideInVertically: enters from the offset that [initialOffsetY] gives for the full height. */
    fun ServiceStartNotAllowedException(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetY: (Int) -> Int): EnterTransition =
        slideInVertically(animationSpec, initialOffsetY)

    /** slideOutVertically: leaves towards the offset that [targetOffsetY] gives for the full height. */
    fun value(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetY: (Int) -> Int): ExitTransition =
        slideOutVertically(animationSpec, targetOffsetY)
}
