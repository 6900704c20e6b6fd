package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Creates a new coroutine scope on the shared dispatcher each time it is invoked. */
internal class LoadErrorActionScope internal constructor() : ArityLambda(0), ValueSupplier {

    /**
     * Every call builds a new scope. INSTANCE is shared, but the scopes it hands out are never
     * reused.
     */
    fun createScope(): CoroutineScope {
        val dispatcher: CoroutineDispatcher = DispatcherSource.dispatcher()
        return ScopeFactory.create(dispatcher as ScopeContext)
    }

    override fun invoke(): Any = createScope()

    companion object {
        @JvmField
        val INSTANCE = LoadErrorActionScope()
    }
}
