package o

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing.
 */
internal object EmptyAction : Lambda<Unit>(0), () -> Unit {
    /**
     * One shared no-op instance with arity 0, for places needing a non-null action.
     */
    override fun invoke() {
    }
}
