/*
 * A shared one-argument function that narrows any numeric argument to a boxed Int.
 */
package o

internal class WrappingMediaSourceIntegerMapper : FunctionBase(1), OneArgFunction<Any?, Any?> {

    fun boxValue(value: Int): Int? {
        return value
    }

    override fun invoke(p1: Any?): Any? {
        // A value of 3.9 becomes 3, and a non-numeric argument throws ClassCastException.
        return boxValue((p1 as Number).toInt())
    }

    companion object {
        @JvmField
        val INSTANCE = WrappingMediaSourceIntegerMapper()
    }
}
