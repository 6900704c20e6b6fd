/*
 * Works as a callable that returns the largest integer in the list that parent supplies, reading
 * that list again on each call.
 */
package o

internal class ChunkSourceSorter(
    private val parent: Source<List<Int>>
) : () -> Int {

    // Largest value of the list; throws NoSuchElementException when it is empty.
    fun maximum(): Int {
        val items: Iterable<Int> = parent.items()
        val iterator = items.iterator()
        if (!iterator.hasNext()) {
            throw NoSuchElementException()
        }
        // Seeds with the first element and replaces it only with a strictly larger one, so [3, 7,
        // 5] yields 7.
        var maxValue = iterator.next()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (maxValue < next) {
                maxValue = next
            }
        }
        return maxValue
    }

    override fun invoke(): Int {
        return maximum()
    }
}
