/*
 * Adapts a Boolean provider into a function; each call invokes provider.get().
 */
package o

class BooleanSupplier(private val provider: Provider<Boolean>) : () -> Boolean {
  override fun invoke(): Boolean {
    return provider.get()
  }
}
