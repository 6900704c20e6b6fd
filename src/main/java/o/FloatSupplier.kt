/*
 * Adapts a Float provider into a function; each call invokes provider.get().
 */
package o

class FloatSupplier(private val provider: Provider<Float>) : () -> Float {
    override fun invoke(): Float {
        return provider.get()
    }
}
