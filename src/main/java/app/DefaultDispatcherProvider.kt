/*
 * Singleton DispatcherProvider that maps each method directly to the matching kotlinx.coroutines
 * Dispatchers value: Default, Unconfined, IO and Main.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DefaultDispatcherProvider : DispatcherProvider {
    override fun defaultDispatcher(): CoroutineDispatcher =
        Dispatchers.Default

    override fun unconfinedDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined

    override fun ioDispatcher(): CoroutineDispatcher =
        Dispatchers.IO

    override fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
