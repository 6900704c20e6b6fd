/*
 * Builds ScopedService instances only through the static create, which delegates to
 * AppModule.provideScopedService with the given coroutine scope and dispatcher. The instance get
 * always throws.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ScopedServiceFactory : DependencyFactory<ScopedService> {
    private var scope: DependencyProvider<CoroutineScope>? = null

    // Always fails; instances come from create()
    override fun get(): ScopedService {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun create(coroutineScope: CoroutineScope, coroutineDispatcher: CoroutineDispatcher): ScopedService {
            val newInstance = AppModule.provideScopedService(coroutineScope, coroutineDispatcher)
            // A null result from the module is turned into a NullPointerException, so create
            // either returns a non-null service or throws.
            if (newInstance != null) {
                return newInstance
            }
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
