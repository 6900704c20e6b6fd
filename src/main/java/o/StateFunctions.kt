/*
 * Saver built from two lambdas: save forwards scope and value to the first, restore forwards the
 * stored value to the second.
 */
package o

class StateFunctions<T, Stashable : Any> internal constructor(
        private val select: (SaveScope, T) -> Stashable?,
        private val aspectRatios: (Stashable) -> T,
) : StateSaver<T, Stashable> {

    override fun save(composeChannel: SaveScope, decoder: T): Stashable? = select.invoke(
            composeChannel,
            decoder
    )

    override fun restore(encoder: Stashable): T? = aspectRatios.invoke(
            encoder
    )
}
