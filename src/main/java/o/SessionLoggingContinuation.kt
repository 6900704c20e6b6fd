// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that runs the session handler matching each received AlignmentMapper value.
internal class SessionLoggingContinuation(
    private val session: SessionLogging,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<AlignmentMapper, Continuation<Unit>, Any?> {

    /**
     * Holds the AlignmentMapper given to create; invokeSuspend reads it back, so it must be set
     * before the body runs.
     */
    private var savedConfiguration: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure if this continuation was resumed with an exception, before any
        // handler is called.
        result.getOrThrow()
        // The cast throws if nothing was stored, or if the stored value is not an AlignmentMapper.
        val item = savedConfiguration as AlignmentMapper
       // A value equal to none of the five constants matches no branch, so no handler runs and
       // Unit is still returned.
       when {
           item == AlignmentMapper.Start -> {
               SessionLogging.alignStart(session)
           }
           item == AlignmentMapper.Center -> {
               SessionLogging.alignCenter(session)
           }
           item == AlignmentMapper.End -> {
               SessionLogging.alignEnd(session)
           }
           item == AlignmentMapper.Top -> {
               SessionLogging.alignTop(session)
           }
           item == AlignmentMapper.Bottom -> {
               SessionLogging.alignBottom(session)
           }
       }
        return Unit
    }

    /**
     * Builds a fresh instance bound to the same session, so each invocation keeps its own saved
     * value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = SessionLoggingContinuation(session, completion as Continuation<Any?>)
        continuation.savedConfiguration = value
        return continuation as Continuation<Unit>
    }

    /**
     * The body never suspends, so calling invoke runs the matching handler at once and returns
     * Unit.
     */
    override fun invoke(value: AlignmentMapper, completion: Continuation<Unit>): Any? {
        val configuration = value
        val continuation = create(configuration, completion) as SessionLoggingContinuation
        return continuation.invokeSuspend(Result.success(Unit))
    }
}
