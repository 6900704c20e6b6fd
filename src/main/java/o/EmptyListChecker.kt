/*
 * Reports whether the item list is empty, either through a direct call or when invoked as a
 * zero-argument function.
 */
package o

internal class EmptyListChecker(private val items: List<ListItem>) : connectToServices(0), Function0<Any?> {
    fun isEmptyList(): Boolean {
        return items.isEmpty()
    }
    public override operator fun invoke(): Any? {
        return isEmptyList()
    }
}
