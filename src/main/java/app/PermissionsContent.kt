/*
 * invoke casts its two arguments to a composer and change flags and calls render, which either
 * wraps a new PermissionsContentBody in ScreenFrame.Frame or skips to the group's end.
 */
package app

import com.calmezo.permissions.PermissionsViewModel

class PermissionsContent(
    private val viewModel: LazyValue<PermissionsViewModel>,
    private val activity: PermissionsActivity
) : BaseLambda(2), BinaryFunction<Any?, Any?, Any> {

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        render(
            p1 as RecomposeContext,
            (p2 as Number).toInt()
        )
        return EmptyResult
    }

    fun render(
        composer: RecomposeContext,
        changed: Int
    ) {
        // Recompose unless the inputs are unchanged and the composer allows skipping.
        if (changed and 11 != 2 || !composer.canSkip()) {
            // For example, changed = 3 gives 3 and 11 = 3, so the body is rebuilt; changed = 2
            // skips only when canSkip returns true.
            val instance = PermissionsContentBody(viewModel, activity)

            ScreenFrame.Frame(
                false,
                null,
                ComposeLambdas.obtain(composer, 551133700, true, instance) as BinaryFunction<Any?, Any?, Any?>,
                composer,
                384,
                3
            )
        } else {
            composer.skipToEnd()
        }
    }
}
