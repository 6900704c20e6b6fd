/*
 * Function that returns its argument unchanged, used as the no-op transformer stage.
 */
package o

internal object IdentityMapper : (Any?) -> Any? {
        override fun invoke(item: Any?): Any? = item
    }
