/*
 * Suspending block that, run in a coroutine scope, awaits completion of the given PanelLoader,
 * passing zero.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class PanelLoadCoroutine(
    private val box: PanelLoader
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PanelLoader.awaitCompletion(box, 0)
    }
}
