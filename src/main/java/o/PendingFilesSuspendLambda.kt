/*
 * Runs a coroutine that subscribes to the state stream of RemoteFeature and passes it, with a
 * second lambda bound to the same watcher, through StreamTransforms.transform and
 * StreamAdapters.adapt. The result is collected into DiscardingCollector.INSTANCE. The state field
 * records whether collection has started, so a resume after suspension finishes with Unit instead
 * of subscribing again.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope

internal class PendingFilesSuspendLambda(
    private val watcher: FeatureWatcher,
    completion: Resumable<Any?>?
) : SuspendBlock(2, completion), BinaryFunction<Any?, Any?, Any?> {
    // 0 before the stream is collected, 1 once collection has been started
    private var state: Int = 0

    /**
     * The state field picks the branch: 0 starts collection, 1 ends it, and any other value
     * throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                // A failure delivered on first entry is rethrown before any subscription is made.
                if (result is Outcome.Failure) {
                    throw result.exception
                }
                val feature = com.calmezo.features.RemoteFeature.SHARED
                val stream = com.calmezo.features.RemoteFeature.stateStream()
                val action = PendingFilesSuspendLambda2(watcher, null)
                // State is advanced before collecting, so a later resume lands in branch 1 rather
                // than restarting the subscription.
                state = 1
                var outcome: Any? = StreamAdapters.adapt(StreamTransforms.transform(stream, action))
                    .collectInto(DiscardingCollector.INSTANCE, this)
                if (outcome != suspended) {
                    outcome = Unit
                }
                if (outcome != suspended) {
                    outcome = Unit
                }
                // If the collector suspends, the marker goes back to the caller, and the resume
                // comes back through branch 1.
                if (outcome == suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is Outcome.Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Returns a new instance with state 0 that shares this watcher; the value argument is ignored.
     */
    override fun create(`value`: Any?, completion: Resumable<*>?): Resumable<Unit> {
        return PendingFilesSuspendLambda(watcher, completion as Resumable<Any?>?) as Resumable<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call starts a new instance with Unit, so every invocation has its own state.
        return (create(p1 as CoroutineScope?, p2 as Resumable<Any?>?) as PendingFilesSuspendLambda).invokeSuspend(Unit)
    }
}
