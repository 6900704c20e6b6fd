/*
 * Adds AdMediaSourceFunction3 as the "function" handler to the HandlerScope it is invoked with,
 * via value.
 */
package o

internal object AdMediaSourceFunction2 : connectToServices(1), Function1<HandlerScope, Unit> {
    override fun invoke(uids: HandlerScope): Unit {
        value(uids)
        return Unit
    }

    fun value(uids: HandlerScope) {
        uids.addHandler("function", AdMediaSourceFunction3)
    }
}
