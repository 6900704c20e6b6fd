/*
 * Abstracts the four coroutine dispatchers so that classes such as ChannelMessageQueue receive
 * them as a parameter; getInstance returns the DefaultDispatcherProvider singleton.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun defaultDispatcher(): CoroutineDispatcher
    fun unconfinedDispatcher(): CoroutineDispatcher
    fun ioDispatcher(): CoroutineDispatcher
    fun mainDispatcher(): CoroutineDispatcher

    companion object {
        fun getInstance(): DispatcherProvider = DefaultDispatcherProvider
    }
}
