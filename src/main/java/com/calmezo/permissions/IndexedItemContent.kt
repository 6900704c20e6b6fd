package com.calmezo.permissions

/**
 * Maps an index to the content type of the item at that index.
 */
private class IndexedItemContent<T>(
    val contentType: (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    /**
     * Index must lie within items; otherwise List access throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
