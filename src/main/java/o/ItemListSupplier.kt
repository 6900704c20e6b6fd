/*
 * Wraps a fixed TextTrack list; every call returns that same list reference.
 */
package o

class ItemListSupplier(private val items: List<TextTrack>) : () -> List<TextTrack> {
    override fun invoke(): List<TextTrack> = items
}
