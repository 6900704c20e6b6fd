/*
 * Wraps a single call to controller.setLoading as a two-argument suspendable function. create
 * copies the Boolean argument into a new instance's loading field, and invokeSuspend passes that
 * field to the controller and returns Unit without ever suspending.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package o

internal class LoadingCoroutine(
    private val controller: LoadingController,
    completion: Continuation<in LoadingCoroutine>?
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    private var label = 0
    /**
     * Stays false unless create sets it, so an instance built directly through the constructor
     * reports false if run itself.
     */
    private var loading = false

    public override fun invokeSuspend(result: Any?): Any? {
        if (result is Outcome.Failure) {
            throw result.exception
        }
        controller.setLoading(loading)
        return UnitValue.INSTANCE
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<UnitValue> {
        val loadingCoroutine = LoadingCoroutine(controller, completion as Continuation<in LoadingCoroutine>)
        // The argument must be a Boolean; anything else fails here with ClassCastException.
        loadingCoroutine.loading = value as Boolean
        return loadingCoroutine as Continuation<UnitValue>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        invoke(value as Boolean, completion as Continuation<in UnitValue>)

    private fun invoke(value: Boolean, completion: Continuation<in UnitValue>): Any? =
        (create(value, completion) as LoadingCoroutine).invokeSuspend(UnitValue.INSTANCE)
}
