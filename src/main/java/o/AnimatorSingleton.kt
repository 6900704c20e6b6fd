package o

import android.animation.Animator
import kotlin.jvm.internal.Lambda

/**
 * Shared Animator callback; invoke ignores its argument and has no effect.
 */
internal object AnimatorSingleton : Lambda<Unit>(1), Function1<Animator, Unit> {
    // Intentionally does nothing with the finished animation.
    fun animate(it: Animator) {
    }

    override fun invoke(p1: Animator) {
        this.animate(p1)
    }
}
