/*
 * Builds three composable lambdas once from singleton objects and hands them out through getters;
 * no lambda body emits content, so each one either returns or skips its group.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
object Handlers {
    /**
     * Each field wraps a singleton with composableLambdaInstance under a fixed integer key, then
     * casts it to the plain function type that its getter returns.
     */
    private var first: Function3<Host, Composer, Int, Unit> =
        composableLambdaInstance(-1907608875, false, Press) as Function3<Host, Composer, Int, Unit>
    private var second: Function3<Host, Composer, Int, Unit> =
        composableLambdaInstance(1430040077, false, Release) as Function3<Host, Composer, Int, Unit>
    private var third: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-616870404, false, SurfaceChange) as Function2<Composer, Int, Unit>

    fun getSecond(): Function3<Host, Composer, Int, Unit> = second

    fun getFirst(): Function3<Host, Composer, Int, Unit> = first

    fun getThird(): Function2<Composer, Int, Unit> = third

    /**
     * Takes only the composer and the change flags, with no Host, unlike Press and Release.
     */
    object SurfaceChange : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Inputs unchanged: let the composer skip this group
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    object Press : Lambda<Unit>(3), Function3<Host, Composer, Int, Unit> {
        /**
         * The scope argument is never read; only the change flags and composer.skipping decide
         * whether skipToGroupEnd runs.
         */
        override fun invoke(scope: Host, composer: Composer, changed: Int) {
            // Inputs unchanged: let the composer skip this group
            if ((changed and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Has the same body as Press, so the two differ only in the key they are registered under.
     */
    object Release : Lambda<Unit>(3), Function3<Host, Composer, Int, Unit> {
        override fun invoke(scope: Host, composer: Composer, changed: Int) {
            // Inputs unchanged: let the composer skip this group
            if ((changed and 81) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
