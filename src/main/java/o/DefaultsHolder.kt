/*
 * Singleton Animator callback; invoke hands each animator to onAnimationEnd and returns Unit.
 */
package o

import android.animation.Animator

object DefaultsHolder : connectToServices(1), Function1<Animator, Unit> {

    override fun invoke(p1: Animator) {
        onAnimationEnd(p1)
    }

    // Intentionally does nothing.
    fun onAnimationEnd(animator: Animator?) {}
}
