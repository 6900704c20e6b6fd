/*
 * Runs a two-argument suspending block in steps. invoke casts the scope and continuation, create
 * builds a new instance for the same owner, and invokeSuspend runs that instance. The label field
 * records where to resume. The first step hands the owner's lifecycle, STARTED and a SuspendTask
 * to LifecycleCoroutines.repeatOnState. A later resume only checks the result for failure.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class RemoteRequestFlow(private val owner: LifecycleHost, completion: CoroutineContinuation<Any?>?)
    : SuspendLambdaBase(2, completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 after the hand-off; any other value makes invokeSuspend throw.
     */
    private var label = 0

    override fun invokeSuspend(status: Any?): Any? {
        val ordinal = CoroutineState.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                // A failure passed in before any work starts is rethrown at once.
                if (status is ResultBox.Failure) throw status.exception

                // Runs a SuspendTask each time the owner reaches STARTED
                val lifecycle = owner.lifecycle
                val state = LifecycleTracker.State.STARTED
                // Made with a null completion and cast to the two-argument function type that
                // repeatOnState takes.
                val block = SuspendTask(null) as BinaryFunction<Any?, Any?, Any?>
                // Set before the call so that, if the call suspends and later resumes this
                // continuation, invokeSuspend takes branch 1 instead of starting over.
                label = 1
                if (LifecycleCoroutines.repeatOnState(
                        lifecycle, state,
                        block,
                        this as CoroutineContinuation<Any?>
                    ) == ordinal
                ) return ordinal
            }

            1 -> if (status is ResultBox.Failure) throw status.exception

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // Reached when repeatOnState returns without suspending, or after a resume without
        // failure.
        return VoidResult.INSTANCE
    }

    private fun provideDelegate(scope: CoroutineScope, completion: CoroutineContinuation<in VoidResult>): Any? =
        (create(scope, completion) as RemoteRequestFlow).invokeSuspend(VoidResult.INSTANCE)

    /**
     * The value argument is ignored; each call returns a new instance with label 0.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<VoidResult> =
        RemoteRequestFlow(owner, completion as CoroutineContinuation<Any?>) as CoroutineContinuation<VoidResult>

    override fun invoke(scope: Any?, completion: Any?): Any? =
        provideDelegate(scope as CoroutineScope, completion as CoroutineContinuation<in VoidResult>)
}
