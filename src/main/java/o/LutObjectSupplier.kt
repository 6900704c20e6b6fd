/*
 * Lazily loads a Lut3d's delegate from that property's own delegateSource.
 */
package o

internal class LutObjectSupplier internal constructor(private val lut: Lut3d<*>) : LambdaBase(0), Producer<Any?> {
    override fun invoke(): Any? {
        val lut3d: Lut3d<*> = this.lut;
        return lut3d.loadDelegate(lut3d.delegateSource());
    }
}
