/*
 * Hands the owner's current value to the exposure live data when run as a coroutine block that
 * takes a scope. invoke builds a fresh instance through create with the same state and owner, then
 * runs its invokeSuspend at once. That body has no suspension points, so one call finishes it and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package core

import com.calmezo.features.ExposureFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands the owner's current value to the exposure live data,
 * through one of its two update methods chosen by [state].
 */
internal class ExposureUpdaterPublishTask(
    private val state: Boolean,
    private val owner: ExposureUpdater,
    completion: Continuation<in ExposureUpdaterPublishTask>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    private var label = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; only state, owner and the new completion carry over to
        // the copy.
        return ExposureUpdaterPublishTask(state, owner, completion as Continuation<in ExposureUpdaterPublishTask>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as ExposureUpdaterPublishTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before anything is published.
        result.getOrThrow()
        // State false routes to ForegroundServiceStartNotAllowedException, true to value; both
        // read currentValue(owner) at the time this runs.
        if (!state) {
            ExposureFeature.getRawType().ForegroundServiceStartNotAllowedException(ExposureUpdater.currentValue(owner))
        } else {
            ExposureFeature.getRawType().value(ExposureUpdater.currentValue(owner))
        }
        return Unit
    }
}
