/*
 * Creates a single KeyedLambda when the object first loads and binds it to ContentLambdasInvoker;
 * getValue returns that same instance on every call.
 */
package app

object ContentLambdas {
    private var value: TriFunction<ReceiverScope, ContentScope, Int, UnitValue>

    init {
        val content = ContentLambdasInvoker
        val lambda = KeyedLambda(248952839, false)
        lambda.update(content)
        value = lambda as TriFunction<ReceiverScope, ContentScope, Int, UnitValue>
    }

    @JvmStatic
    fun getValue(): TriFunction<ReceiverScope, ContentScope, Int, UnitValue> = value
}
