/*
 * Reports both the end and the cancel of an animation to AnimationHost for the stored host.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PushTokenAnimatorListener internal constructor(
    private val token: AnimationHost
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        AnimationHost.onAnimationFinished(token)
    }

    /**
     * Android's cancel also calls onAnimationEnd afterward, so a cancelled animation reports
     * twice.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        AnimationHost.onAnimationFinished(token)
    }
}
