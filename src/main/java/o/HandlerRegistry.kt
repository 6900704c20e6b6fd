/*
 * Holds one shared three-argument handler, a KeyedLambda built once and loaded with
 * FileInvoker.INSTANCE, returned by value().
 */
package o

object HandlerRegistry {
    private val handler: Function3<Host, ColorSource, Int, Unit> =
        KeyedLambda(-745208530, false).also {
            it.update(FileInvoker.INSTANCE)
        } as Function3<Host, ColorSource, Int, Unit>

    @JvmStatic
    fun value(): Function3<Host, ColorSource, Int, Unit> = handler
}
