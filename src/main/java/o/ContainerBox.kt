/*
 * Declares three content-registration methods that take lambdas. Only SuppressLint must be
 * implemented. ForegroundServiceStartNotAllowedException and value throw IllegalStateException
 * through error() unless an implementer overrides them.
 */
package o

interface ContainerBox {

    fun ForegroundServiceStartNotAllowedException(
        key: Any? = null,
        type: Any? = null,
        content: (`prefixColor$material3_release`, getColor, Int) -> Unit
    ) {
        error("The method is not implemented")
    }

    fun value(
        count: Int,
        keyProvider: ((Int) -> Any)? = null,
        typeProvider: (Int) -> Any? = { null },
        content: (`prefixColor$material3_release`, Int, getColor, Int) -> Unit
    ) {
        error("The method is not implemented")
    }

    fun SuppressLint(
        key: Any? = null,
        type: Any? = null,
        content: (`prefixColor$material3_release`, getColor, Int) -> Unit
    )
}
