/*
 * A single shared no-argument function object whose invocation always returns null.
 */
package o

object NullResultLambda : BaseLambda(0),
    NoArgFunction<Any?> {
    override fun invoke(): Any? = null
}
