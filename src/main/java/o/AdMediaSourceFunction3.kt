/*
 * Sets marked to true on the drawable it is invoked with, via value.
 */
package o

internal object AdMediaSourceFunction3 : connectToServices(1), Function1<R.drawable, Unit> {
    override fun invoke(drawable: R.drawable): Unit {
        value(drawable)
        return Unit
    }

    fun value(drawable: R.drawable) {
        drawable.marked = true
    }
}
