/*
 * Turns two lambdas with an Animator receiver into an Animator.AnimatorListener, passing start and
 * end events to them and ignoring repeats and cancels.
 */
package o

import android.animation.Animator

/**
 * Wrapper around [Animator.AnimatorListener] to simplify listener setup
 */
class AnimatorListenerWrapper(
    var onStart: Animator.() -> Unit = DefaultInvoker,
    var onEnd: Animator.() -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        onEnd(animator)
    }

    override fun onAnimationStart(animator: Animator) {
        onStart(animator)
    }

    /**
     * Empty: a cancelled Animator still reports end afterward, so onEnd runs.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
