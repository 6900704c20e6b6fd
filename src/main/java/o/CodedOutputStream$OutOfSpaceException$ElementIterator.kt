package o

/**
 * Read-only iterator over the elements of [owner] from a start position up to [endIndex];
 * returns null once exhausted.
 */
class `CodedOutputStream$OutOfSpaceException$ElementIterator` internal constructor(
    private var index: Int,
    internal val endIndex: Int,
    internal val owner: `CodedOutputStream$OutOfSpaceException`
) : Iterator<Any?> {

    override fun hasNext(): Boolean {
        return index < endIndex
    }

    override fun next(): Any? {
        // Past endIndex this returns null instead of throwing, so a null element looks like
        // exhaustion.
        return if (hasNext())
            // The logical index is mapped through physicalIndex and advances only when an element
            // is read.
            `CodedOutputStream$OutOfSpaceException`.elementsOf(owner)[`CodedOutputStream$OutOfSpaceException`.physicalIndex(owner, index++)]
        else null
    }
}
