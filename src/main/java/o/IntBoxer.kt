/*
 * Turns a Number into an Int through one shared instance usable as a one-argument function.
 */
package o

internal class IntBoxer : connectToServices(1), Function1<Any?, Any?> {
    fun box(p1: Int): Int? {
        return p1
    }

    override fun invoke(p1: Any?): Any? {
        // toInt truncates, so 3.9 becomes 3, and a non-Number argument throws ClassCastException.
        return box((p1 as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = IntBoxer()
    }
}
