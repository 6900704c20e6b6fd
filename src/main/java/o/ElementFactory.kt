/*
 * Rebuilds a DrawWithCacheElement from the list that ElementListMapper produces: index 0 is the
 * offset as a Float, and index 1 is true for vertical.
 */
package o

internal object ElementFactory : Function1<List<Any?>, DrawWithCacheElement> {
    override fun invoke(p1: List<Any?>): DrawWithCacheElement {
        return create(p1)
    }

    fun create(elements: List<Any?>): DrawWithCacheElement {
        val orientation =
            if (elements[1] as Boolean) FocusableElement.Vertical else FocusableElement.Horizontal
        val size = elements[0] as Float
        return DrawWithCacheElement(orientation, size)
    }
}
