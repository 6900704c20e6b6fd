/*
 * Singleton Animator callback; invoke hands each animator to onAnimationStart and returns Unit.
 */
package o

import android.animation.Animator

object Defaults : connectToServices(1), Function1<Animator, Unit> {

    // Intentionally does nothing.
    fun onAnimationStart(animator: Animator?) {}

    override fun invoke(p1: Animator) {
        onAnimationStart(p1)
    }
}
