/*
 * Used as a callback that takes an Animator, ignores it, and, when the checker yields an item
 * holder, sets that holder's icon to the stored image resource and starts a translationY animation
 * on it.
 */
package o

import android.animation.Animator
import kotlin.jvm.internal.Lambda

internal class AnimatorStarter(
    private val checker: EventChecker,
    private val imageRes: Int
) : Lambda<Unit>(1), Function1<Animator, Unit> {
    fun animate(it: Animator) {
        // A null holder skips both the image change and the animation.
        EventChecker.getItemHolder(this.checker)?.let { eventItem ->
            eventItem.icon.setImageResource(this.imageRes)
            // Slides the icon down from above into its resting position.
            AnimatorFactory.create(
                eventItem.icon,
                "translationY",
                -200,
                0,
                1.0f
            ).run {
                interpolator = AnimationInterpolator()
                start()
            }
        }
    }

    override fun invoke(p1: Animator) {
        this.animate(p1)
    }
}
