/*
 * Runs a hand-built suspend lambda that collects RemoteFeature.updates() with a
 * FeatureUpdateCollector made from the monitor and feature. invoke builds a fresh instance through
 * create and starts it with a Unit result at label 0. invokeSuspend moves to label 1 before
 * collecting, so a later resume rethrows any failure or else throws, because collection is treated
 * as never returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.calmezo.features.RemoteFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Collects the remote feature updates; the collection never completes normally.
internal class FeatureSuspendLambda(
    private val feature: RemoteFeature,
    private val parameters: RemoteFeatureMonitor,
    settings: Continuation<in FeatureSuspendLambda>?
) : SuspendLambda(2, settings as Continuation<Any?>?), (CoroutineScope, Continuation<in Unit>) -> Any? {

    /**
     * State of the machine: 0 means not yet started, 1 means suspended inside collect, and any
     * other value is rejected.
     */
    private var label = 0

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    @Throws(Throwable::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> result.getOrThrow()
            1 -> {
                result.getOrThrow()
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Set before collect so that a resume after suspension takes the label-1 branch.
        this.label = 1
        if (RemoteFeature.updates().collect(FeatureUpdateCollector<Any?>(parameters, feature), this) === run { COROUTINE_SUSPENDED }) {
            return COROUTINE_SUSPENDED
        }
        // A collect that returns without suspending is treated as impossible, since its result
        // type is Nothing.
        throw KotlinNothingValueException()
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        FeatureSuspendLambda(
            feature,
            this.parameters,
            completion as Continuation<FeatureSuspendLambda>
        )

    /**
     * Each call runs on a new instance, so separate invocations never share label.
     */
    @Throws(Throwable::class)
    override operator fun invoke(
        p1: CoroutineScope,
        p2: Continuation<in Unit>
    ): Any? =
        (create(p1, (p2 as Continuation<kotlin.Any?>)) as FeatureSuspendLambda).invokeSuspend(
            Result.success(Unit)
        )

}
