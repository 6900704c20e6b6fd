/*
 * Acts as a suspend function of a coroutine scope, ignoring the scope and passing the held context
 * and a fixed address to LinkOpener.openLink.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class StabilizationHelpLauncher(private val context: Context) : suspend (CoroutineScope) -> Unit {
    // Opens the help article about stabilization
    override suspend fun invoke(scope: CoroutineScope) {
        LinkOpener.openLink(context, "https://docs.example/article/74-stabilization")
    }
}
