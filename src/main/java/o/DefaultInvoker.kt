package o

import android.animation.Animator

/**
 * Default no-op callback to call when we don't care about a particular Animator-callback
 */
internal object DefaultInvoker : (Animator) -> Unit {
    /**
     * One shared no-op, so listeners that omit onStart allocate nothing.
     */
    override fun invoke(animator: Animator) {
    }
}
