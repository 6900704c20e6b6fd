/*
 * Holds one shared four-argument content lambda, built once when the object initializes by
 * wrapping AdaptorInvoker in a TrackedLambda; contentLambda returns that same instance on every
 * call.
 */
package o

object ContentLambdas {
    @Suppress("UNCHECKED_CAST")
    private val lambdaInstance: FourArgFunction<ContentModel, Map<String, ContentEntry>, ComposeContext, Int, UnitValue> = run {
        val block = AdaptorInvoker
        val lambda = TrackedLambda(-869223072, false)
        lambda.update(block)
        lambda as FourArgFunction<ContentModel, Map<String, ContentEntry>, ComposeContext, Int, UnitValue>
    }

    @JvmStatic
    fun contentLambda(): FourArgFunction<ContentModel, Map<String, ContentEntry>, ComposeContext, Int, UnitValue> {
        return lambdaInstance
    }
}
