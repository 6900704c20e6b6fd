/*
 * Adapts a string-list provider into a function, calling provider.get() per invocation.
 */
package o

class StringListSupplier(private val provider: Provider<List<String>>) : () -> List<String> {
  override fun invoke(): List<String> {
    return provider.get()
  }
}
