/*
 * Supplies a new iterator over the wrapped array each time it is invoked.
 */
package o

public class IteratorSupplier(private val os: Array<Any?>) : () -> Iterator<Any?> {
    override fun invoke(): Iterator<Any?> = createIterator()

    public fun createIterator(): Iterator<Any?> = os.iterator()
}
