/*
 * Each invocation launches a ColorSuspendLambda for the view root in the given scope and returns
 * without waiting for it.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UploadTaskInvoker(private val scope: CoroutineScope, private val root: ViewRoot) : () -> Unit {

    fun launchColor() {
        scope.launch(block = ColorSuspendLambda(root, null))
    }

    override fun invoke() {
        launchColor()
    }
}
