/*
 * When invoked with an animator, sets the panel's icon view to the checked or unchecked drawable,
 * then animates that same view from 0 to fraction.
 */
package o

import android.animation.Animator

internal class AnimatorIconUpdater(
    private val panel: ControlPanel,
    private val checked: Boolean?
) : connectToServices(1), Function1<Animator?, Unit?> {
    override fun invoke(p1: Animator?) {
        updateIcon(p1)
    }

    /**
     * This is private and never reassigned in this class, so each animation ends at 0.5.
     */
    private var fraction: Float = 0.5f

    fun updateIcon(animator: Animator?) {
        // Drawable ids of the checked and the unchecked icon
        ControlPanel.getBinding(panel).getComponentType.setImageResource(if (checked!!) 2131231124 else 2131231047)
        ViewAnimations.animate(ControlPanel.getBinding(panel).getComponentType, from = 0f, to = fraction)
    }
}
