package adjust

import kotlinx.coroutines.CoroutineDispatcher

/** The graph module that provides the default coroutine dispatcher. */
object DispatchersModule {
    fun getDispatcher(): CoroutineDispatcher = app.DefaultDispatcherProvider.defaultDispatcher()
}
