package o

import android.animation.Animator
import android.view.View

internal class AnimatorCallback(private val view: View) : connectToServices(1), Function1<Animator, Unit> {
    fun showView(animator: Animator) {
        this.view.visibility = View.VISIBLE
    }

    /**
     * Makes the view visible whatever animator is passed, always returning Unit.
     */
    override fun invoke(animator: Animator): Unit {
        showView(animator);
        return Unit;
    }
}
