/*
 * A function that ignores its argument and always returns null.
 */
package o

object NullMapper : (Any?) -> Void? {
    override operator fun invoke(item: Any?): Void? = null
}
