/*
 * Builds one KeyedLambda around ListenerImpl when the object initializes, and listener() returns
 * that same instance on every call.
 */
package o

object ListenerHolder {
    private val composableListener: TwoArgFunction<GroupComposer, Int, EmptyResult>

    init {
        // Wraps the empty listener under its fixed key, untracked.
        val lambda = KeyedLambda(581700070, false)
        lambda.update(ListenerImpl)
        composableListener = lambda as TwoArgFunction<GroupComposer, Int, EmptyResult>
    }

    @JvmStatic
    fun listener(): TwoArgFunction<GroupComposer, Int, EmptyResult> {
        return composableListener
    }
}
