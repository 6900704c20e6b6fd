/*
 * Resolves a ScreenModel of the given class lazily by building a ModelProvider from the three
 * supplier functions on first read of value, then caching the result so later reads reuse it.
 */
package app

import kotlin.reflect.KClass

class ModelLazy<VM : ScreenModel>(
    private val owner: KClass<VM>,
    private val adProvider: () -> ModelStore,
    private val eProvider: () -> ModelProvider.Factory,
    private val itemsProvider: () -> ModelExtras
) :
    Lazy<VM> {
    /**
     * Null until value is first read, so isInitialized reports false until then.
     */
    private var cached: VM? = null

    override fun isInitialized(): Boolean = cached != null

    override val value: VM
        get() = cached ?: eProvider.invoke().let { factory ->
            // The factory is obtained before the store and the extras.
            ModelProvider(
                adProvider.invoke(),
                factory,
                itemsProvider.invoke()
            ).get(owner.java)
        }.also {
            cached = it
        }
}
