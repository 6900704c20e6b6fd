/*
 * Returns a new Coordinates on each call, so it can serve as a lazy initializer.
 */
package o

object DefaultLayoutSupplier : () -> Coordinates {

    fun create() = Coordinates()

    override operator fun invoke() = create()
}
