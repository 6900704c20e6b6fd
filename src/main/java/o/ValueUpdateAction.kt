/*
 * Singleton callback that calls scope.value with the result of
 * skipLineTerminator.TargetApi.value() on each invocation.
 */
package o

internal object ValueUpdateAction : connectToServices(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        update(p1 as `Transition_DTcfvLk$lambda$5`)
        return Unit
    }

    fun update(scope: `Transition_DTcfvLk$lambda$5`) {
        scope.value(skipLineTerminator.TargetApi.value())
    }
}
