/*
 * A two-argument suspending lambda that takes a float offset and a completion and offers that
 * offset to the reporter's offset sink. invoke turns the first argument into a Float, create
 * builds a fresh instance that holds it, and invokeSuspend runs that instance straight away,
 * throwing a failed result before offering.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

internal class VideoOffsetCoroutine(private val offset: VideoOffsetReporter, completion: Completion<in VideoOffsetCoroutine>?) :
       SuspendingLambda(2, completion as Completion<Any?>?),
    TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Set by create on each fresh instance, then read by invokeSuspend.
     */
    private var value: Float = 0f

public override fun invokeSuspend(result: Any?): Any? {
    // A failed result is rethrown before the value is passed on
    if (result is Outcome.Failure) {
        throw result.exception
    }
    val instance = offset.offsetSink()
    instance.offer(this.value)
    return Done
}

public override fun create(value: Any?, completion: Completion<*>): Completion<Done> {
    val invoke = VideoOffsetCoroutine(this.offset, completion as Completion<in VideoOffsetCoroutine>)
    // For example, a Double argument of 1.5 becomes 1.5f through Number.toFloat.
    invoke.value = (value as Number).toFloat()
    return invoke as Completion<Done>
}

private fun runWith(value: Float, completion: Completion<in Done>): Any? {
    return (create(value, completion) as VideoOffsetCoroutine).invokeSuspend(Done)
}

public override fun invoke(p1: Any?, p2: Any?): Any? {
    return runWith((p1 as Number).toFloat(), p2 as Completion<in Done>)
}
}
