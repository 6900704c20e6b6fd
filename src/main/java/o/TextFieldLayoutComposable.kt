/*
 * Builds one lambda from TextFieldLayoutLambda when the object initializes, and value() returns
 * that same instance to every caller.
 */
package o

import o.getColor
import o.getPopEnterAnim

/**
 * Holds the shared composable lambda built from [TextFieldLayoutLambda].
 */
object TextFieldLayoutComposable {
    private var content: ((getColor, Int) -> Unit, getColor, Int) -> Unit =
        getPopEnterAnim(671295101, false).apply {
            ForegroundServiceStartNotAllowedException(TextFieldLayoutLambda)
        } as ((getColor, Int) -> Unit, getColor, Int) -> Unit

    /**
     * JvmStatic lets Java callers use value() without the object instance.
     */
    @JvmStatic
    fun value(): ((getColor, Int) -> Unit, getColor, Int) -> Unit = content
}
