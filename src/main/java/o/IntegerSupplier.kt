/*
 * Each invoke casts supporting.item.content to SizeProvider and returns its size(), which may be
 * null.
 */
package o

internal class IntegerSupplier(private val supporting: SupportingContent) : connectToServices(0), Function0<Int?> {
    fun supplyInteger(): Int? {
        return (supporting.item.content as SizeProvider).size()
    }

    override fun invoke(): Int? {
        return supplyInteger()
    }
}
