/*
 * Exposes an identity callable whose untyped invoke narrows any Number to Int, for example 2.7 to
 * 2.
 */
package o

/**
 * Returns its integer argument unchanged.
 */
internal object IdentityFunction : LambdaBase(1), UnaryCallable<Any?, Any?> {

    operator fun invoke(value: Int): Int? = value

    override fun invoke(param1: Any?): Any? {
        return invoke((param1 as Number).toInt())
    }
}
