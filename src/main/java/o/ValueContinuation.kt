/*
 * Runs a two-argument suspend block that, given an event and a completion, builds a fresh instance
 * bound to the same host and resumes it at once with the unit value, so its real work is one call
 * to EventHandlerHost.handleEvent on the host. A failed outcome passed to invokeSuspend is
 * rethrown instead. The companion counters are updated around each step.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

/**
 * The 2 passed to SuspendBlock matches the two arguments that invoke takes.
 */
internal class ValueContinuation(private val host: EventHandlerHost, settings: Resumable<in ValueContinuation>?) : SuspendBlock(2, settings as Resumable<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    companion object {
        // Shared counters stepped on every call; they never change what is returned.
        private var counter: Int = 1
        private var value: Int = 0
    }

    private var label: Int = 0

    override fun invokeSuspend(p0: Any?): Any? {
        val step = (value xor 29) + ((value and 29) shl 1)
        counter = step % 128
        val stepParity = step % 2
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        // Any input other than a failure runs the handler once and yields the unit value; a
        // failure's exception is rethrown unchanged and the handler is skipped.
        if (p0 !is Outcome.Failure) {
            EventHandlerHost.handleEvent(host)
            val unit = UnitValue.INSTANCE
            val next = value + 114 - 1
            counter = next % 128
            val nextParity = next % 2
            return unit
        }
        val current = counter
        val next = (current and 63) + (current or 63)
        value = next % 128
        val nextParity = next % 2
        throw (p0 as Outcome.Failure).exception
    }

    /**
     * Only host is carried over, so the new block shares this host and is tied to the given
     * completion.
     */
    override fun create(p0: Any?, completion: Resumable<*>): Resumable<UnitValue> {
        val created = ValueContinuation(host, completion as Resumable<in ValueContinuation>)
        val next = value + 64 - 1
        counter = next % 128
        if (next % 2 != 0) {
            return created as Resumable<UnitValue>
        }
        throw NullPointerException()
    }

    override fun invoke(item: Any?, completion: Any?): Any? {
        val step = value + 7
        counter = step % 128
        if (step % 2 == 0) {
            val event = item as MediaCodecVideoRenderer.Event?
            val outcome = runWith(event, completion as Resumable<in UnitValue>)
            throw NullPointerException()
        }
        return runWith(item as MediaCodecVideoRenderer.Event?, completion as Resumable<in UnitValue>)
    }

    private fun runWith(p0: MediaCodecVideoRenderer.Event?, p1: Resumable<in UnitValue>): Any? {
        val step = value + 3
        counter = step % 128
        val stepParity = step % 2
        // A new instance is made per call so each run is tied to the given completion; resuming it
        // with the unit value always takes the non-failure path in invokeSuspend.
        val created = create(p0, p1) as ValueContinuation
        val result = created.invokeSuspend(UnitValue.INSTANCE)
        val next = value + 37
        counter = next % 128
        val nextParity = next % 2
        return result
    }
}
