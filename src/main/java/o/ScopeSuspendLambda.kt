@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

/**
 * Two-argument suspend lambda: the first argument is the text passed with the captured scope to
 * ScopeHandler.handleWithDefaults, the second is the completion.
 */
internal class ScopeSuspendLambda(
    private var scope: ScopeOwner?,
    completion: Completion<in ScopeSuspendLambda>?
) : SuspendLambdaBase(2, completion as Completion<Any?>?), TwoArgFunction<Any?, Any?, Any?> {
    private var label: Int = 0
    private var result: Any? = null

    /**
     * Builds a new instance with the same captured scope and stores the argument in its result
     * field, which invokeSuspend later reads back as the text.
     */
    override fun create(value: Any?, completion: Completion<*>?): Completion<UnitValue> {
        val suspendLambda = ScopeSuspendLambda(this.scope, completion as Completion<in ScopeSuspendLambda>?)
        val newPosition = routeCounter + 1
        stepCounter = newPosition % 128
        suspendLambda.result = value
        if (newPosition % 2 == 0) {
            @Suppress("UNUSED_VARIABLE")
            val trap = (null as Array<Any?>?)!!.size
        }
        return suspendLambda as Completion<UnitValue>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        routeCounter = (stepCounter + 43) % 128
        val text = p1 as String?
        val completion = p2 as Completion<in UnitValue>?
        val outcome = invokeWith(text, completion)
        val newPosition = stepCounter + 91
        routeCounter = newPosition % 128
        if (newPosition % 2 != 0) {
            @Suppress("UNUSED_VARIABLE")
            val trap = (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    private fun invokeWith(p1: String?, p2: Completion<in UnitValue>?): Any? {
        val newPosition = routeCounter + 63
        stepCounter = newPosition % 128
        // Each call runs on a fresh instance from create, so one call's stored argument never
        // carries into another.
        val outcome = (create(p1, p2) as ScopeSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
        if (newPosition % 2 == 0) {
            @Suppress("UNUSED_VARIABLE")
            val trap = (null as Array<Any?>?)!!.size
        }
        return outcome
    }

    override fun invokeSuspend(result: Any?): Any? {
        val newPosition = routeCounter + 41
        stepCounter = newPosition % 128
        val failed: Boolean
        if (newPosition % 2 != 0) {
            failed = result is ResultBox.Failure
        } else {
            failed = result is ResultBox.Failure
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 57 / 0
        }
        // A ResultBox.Failure is rethrown before the handler is reached, so a failed resume never
        // calls the handler.
        if (failed) {
            routeCounter = (stepCounter + 57) % 128
            throw (result as ResultBox.Failure).exception
        }
        val text = this.result as String?
        val handler = this.scope as ScopeHandler?
        stepCounter = (routeCounter + 101) % 128
        ScopeHandler.handleWithDefaults(handler, text, null, 6)
        val unit = UnitValue.INSTANCE
        stepCounter = (routeCounter + 75) % 128
        return unit
    }

    companion object {
        // Mixing counters; their parity never changes, so the trap branches are never taken.
        private var routeCounter = 0
        private var stepCounter = 1
    }
}
