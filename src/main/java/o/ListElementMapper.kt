/*
 * Returns the list element at the index after passing it through the mapper.
 */
package o

class ListElementMapper(private val mapper: (Any?) -> Any?, private val list: List<Any?>) : (Int) -> Any? {
    override operator fun invoke(index: Int) = mapper(list[index])
}
