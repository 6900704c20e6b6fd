/*
 * A two-argument suspend lambda that runs a block inside a scope as a small state machine. Each
 * call to invoke goes through execute and create, so it runs on a fresh copy holding the same
 * captured values and the incoming scope. At label 0 it builds a SuspendLambdaTaskBlock from those
 * values and passes it to ScopeRunner.run, with itself as the continuation. When that call
 * suspends, the resume comes back in at label 1, which only rethrows a failure before returning
 * UnitValue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class SuspendLambdaTask (
    private var startTime: Long,
    private var flag: Boolean,
    private var scale: Float,
    private var duration: Long,
    private var block: ValueHolder<out Callback<UnitValue>>?,
    settings: TaskContinuation<in SuspendLambdaTask>?
) : SuspendLambdaBase(
    2,
    settings
), BinaryFunction<Any?, Any?, Any?> {

    /**
     * Set only by create after construction, and read as the TaskScope in branch 0.
     */
    private var item: Any? = null
    /**
     * Resume point: 0 before the first run, 1 after the hand-off, and any other value throws
     * IllegalStateException.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is ResultValue.Failure) {
                    throw result.exception
                }
                val scope = item as TaskScope?
                val body = SuspendLambdaTaskBlock(startTime, flag, scale, duration, block, null) as BinaryFunction<Any?, Any?, Any?>
                // Set before the call so that a later resume lands in branch 1 instead of building
                // and running the block again.
                label = 1
                // Runs the block in the scope; hands the suspension marker back when it did not finish yet
                if (ScopeRunner.run(scope, body, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is ResultValue.Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    private fun execute(item: TaskScope?, settings: TaskContinuation<in UnitValue>?): Any? {
        return (create(item, settings) as SuspendLambdaTask).invokeSuspend(UnitValue.INSTANCE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(item: Any?, deviceSettings: TaskContinuation<*>?): TaskContinuation<UnitValue> {
        val suspendLambdaTask = SuspendLambdaTask(
            startTime,
            flag,
            scale,
            duration,
            block,
            deviceSettings as TaskContinuation<in SuspendLambdaTask>?
        )
        suspendLambdaTask.item = item
        return suspendLambdaTask as TaskContinuation<UnitValue>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        return execute(obj1 as TaskScope?, obj2 as TaskContinuation<in UnitValue>?)
    }
}
