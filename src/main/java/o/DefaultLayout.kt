/*
 * Holds one lazily built Coordinates, created by DefaultLayoutSupplier on first access.
 */
package o

object DefaultLayout {

    val lazyLayout = lazy(DefaultLayoutSupplier)
}
