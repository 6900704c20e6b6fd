/*
 * Builds property animators for views: a float animator for any named property, int animators that
 * push each value into a view's padding or an EventSink's foreground alpha, and alpha and
 * Y-rotation animators. Durations are 500 ms, multiplied by scale wherever a scale is taken. The
 * fade and rotation entry points default from to the view's current alpha or rotationY and start
 * the animator unless told not to. The other builders return it unstarted.
 */
package o

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Interpolator

fun createFloatAnimator(target: Any?, property: String?, from: Int, to: Int, scale: Float): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(target, property, from.toFloat(), to.toFloat())
    // The product is truncated by toLong. A scale of 0.5 gives 250 ms, and any scale below 0.002
    // gives 0 ms.
    animator.duration = (scale * 500f).toLong()
    return animator
}

fun createPaddingAnimator(view: View, from: Int, to: Int): ValueAnimator {
    val animator = ValueAnimator.ofInt(from, to)
    animator.addUpdateListener { view.applyPaddingTo(it) }
    animator.duration = 500L
    return animator
}

fun View.applyPaddingTo(animator: ValueAnimator) {
    // The cast holds because createPaddingAnimator builds the animator with ValueAnimator.ofInt.
    // The same value is applied to all four sides.
    val param = animator.animatedValue as Int
    setPadding(param, param, param, param)
}

fun createForegroundAlphaAnimator(view: EventSink, from: Int, to: Int): ValueAnimator {
    val animator = ValueAnimator.ofInt(from, to)
    animator.addUpdateListener { view.applyForegroundAlphaTo(it) }
    animator.duration = 500L
    return animator
}

fun EventSink.applyForegroundAlphaTo(animator: ValueAnimator) {
    setForegroundAlpha(animator.animatedValue as Int)
}

fun fadeAnimator(
    view: View,
    from: Float = view.alpha,
    to: Float,
    gone: Boolean = false,
    scale: Float = 1f,
    withListener: Boolean = true
): ObjectAnimator {
    // from is read from view.alpha at call time, so the fade continues from the current opacity.
    return createFadeAnimator(view, from, to, gone, scale, withListener)
}

fun createFadeAnimator(
    view: View,
    from: Float,
    to: Float,
    gone: Boolean,
    scale: Float,
    withListener: Boolean
): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(view, "alpha", from, to)
    animator.duration = (scale * 500f).toLong()
    // With gone set the view is made visible when the fade starts; otherwise it is hidden when the fade ends.
    val onStart: (Animator) -> Unit = {
        view.visibility = if (gone) View.VISIBLE else view.visibility
    }
    val onEnd: (Animator) -> Unit = {
        view.visibility = if (gone) view.visibility else View.GONE
    }
    animator.addListener(AnimatorCallbacks(onStart, onEnd))
    // The start and end callbacks are attached either way. This flag only decides whether the fade
    // starts here.
    if (withListener) {
        animator.start()
    }
    return animator
}

fun rotationAnimator(
    view: View,
    interpolator: Interpolator = DefaultInterpolator(),
    from: Float = view.rotationY,
    to: Float,
    scale: Float = 1f,
    withStart: Boolean = true
): ObjectAnimator {
    // from defaults to the view's current rotationY, so the turn begins where the view stands.
    return createRotationAnimator(view, interpolator, from, to, scale, withStart)
}

private fun createRotationAnimator(
    view: View,
    interpolator: Interpolator,
    from: Float,
    to: Float,
    scale: Float,
    withStart: Boolean
): ObjectAnimator {
    val animator = ObjectAnimator.ofFloat(view, "rotationY", from, to)
    animator.duration = (scale * 500f).toLong()
    animator.interpolator = interpolator
    if (withStart) {
        animator.start()
    }
    return animator
}
