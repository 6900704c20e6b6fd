/*
 * Builds a new Lut3d.Reader around the given property, for Lut3d's lazy accessor.
 */
package o

internal class LutWrapperSupplier<V> internal constructor(private val lut: Lut3d<V>) : LambdaBase(0), Producer<Lut3d.Reader<V>> {
    fun create(): Lut3d.Reader<V> {
        return Lut3d.Reader(this.lut);
    }

    override fun invoke(): Lut3d.Reader<V> {
        return create();
    }
}
