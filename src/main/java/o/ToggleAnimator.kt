/*
 * Records a nullable show flag in the clipped duration and, only when the holder's state is
 * MAJESTIC, animates five views of the owner's holder at once. Null input does nothing, and any
 * other state stops after setShown. invoke forwards to update, so the class can be passed wherever
 * a one-argument function is expected.
 */
package o

import android.animation.Animator
import android.animation.AnimatorSet
import kotlin.jvm.internal.Lambda

internal class ToggleAnimator(
    private val duration: ClippedDuration,
    private val map: StateHolder,
    private val owner: Owner
) : Lambda<Unit>(1), Function1<Boolean?, Unit> {

    fun update(show: Boolean?) {
        if (show != null) {
            val changeDuration = show
            duration.setShown(changeDuration)
            if (map.state != StateHolder.State.MAJESTIC) {
            } else {
                // Dimmed while shown, fully opaque otherwise
                val alpha = if (show) 0.6f else 1f
                val animator = AnimatorSet()
                val array = arrayOfNulls<Animator>(5)
                var holder = Owner.getHolder(owner)
                // The icon gets its animator from createRotation, while badge, label, arrow and
                // check get identical create arguments apart from the target view.
                array[0] = AnimatorFactory.createRotation(holder.icon, null, 0f, 90f, 0.5f, false, 6)
                holder = Owner.getHolder(owner)
                array[1] = AnimatorFactory.create(holder.badge, 0f, alpha, false, 0f, false, 26)
                holder = Owner.getHolder(owner)
                array[2] = AnimatorFactory.create(holder.label, 0f, alpha, false, 0f, false, 26)
                holder = Owner.getHolder(owner)
                array[3] = AnimatorFactory.create(holder.arrow, 0f, alpha, false, 0f, false, 26)
                holder = Owner.getHolder(owner)
                array[4] = AnimatorFactory.create(holder.check, 0f, alpha, false, 0f, false, 26)
                // All five slots are filled above, so no null animator reaches playTogether.
                animator.playTogether(*array)
                // When the set ends, AnimatorIconUpdater receives the same show flag.
                animator.addListener(AnimatorCallbacks(onEnd = AnimatorIconUpdater(owner, show)))
                animator.start()
            }
        }
    }

    override fun invoke(show: Boolean?) {
        update(show)
    }
}
