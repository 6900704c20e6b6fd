/*
 * Runs a suspending body as a hand-written state machine. Calling invoke with a scope and a
 * completion builds a fresh instance through create and starts invokeSuspend with Unit. On the
 * first pass, a GONE criterion sets the page flag to false and waits 400 ms. The counter is stored
 * before waiting, so a later resume re-enters at branch 1. Both paths end by running the action
 * and returning Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class PageLoadContinuation(
    criterion: ValueHolder<Visibility>,
    action: () -> Unit,
    page: ValueHolder<Boolean>,
    continuation: Continuation<Any?>?
) :
    KeyEventDispatchContinuation(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    /** Resume point of the state machine: 0 before the delay, 1 after it. */
    private var wantedMouseReturnCode: Int = 0
    private val criterion = criterion
    private val action = action
    private val page = page

    /**
     * Runs [action]; when [criterion] is [Visibility.GONE], first sets [page] to false
     * and waits 400 ms.
     */
    override fun invokeSuspend(parcelableState: Any?): Any {
        when (this.wantedMouseReturnCode) {
            0 -> {
                // A failure result passed on first entry is rethrown before the page flag or the
                // counter is touched.
                if (parcelableState is Result.Failure) throw parcelableState.exception

                if (criterion.value == Visibility.GONE) {
                    StateSetters.setBoolean(page, false)
                    wantedMouseReturnCode = 1
                    // The counter is set to 1 before delaying, so a resume after suspension enters
                    // branch 1 instead of setting the flag and delaying again.
                    if (DelayKt.delay(400L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            // On resumption after the delay, a failure result is rethrown and the action does not
            // run.
            1 -> if (parcelableState is Result.Failure) throw parcelableState.exception

            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached when the criterion is not GONE, or once the delay has finished, either without
        // suspending or through a later resume.
        action()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets a new instance with its own counter at 0, carrying over the same captured
        // criterion, action and page.
        return PageLoadContinuation(criterion, action, page, completion as Continuation<Any?>)
    }

    override operator fun invoke(scope: CoroutineScope, parcelableState: Continuation<Unit>): Any? =
        (create(scope, parcelableState) as PageLoadContinuation).invokeSuspend(Unit)
}
