// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package adjust

import com.calmezo.features.RemoteFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import o.clearRemoteLibraryVersion
import o.setRemoteProtobufVersion

/**
 * Runs a two-argument suspend lambda as an explicit state machine. Invoke builds a fresh copy
 * through create and starts it at label 0. That step rethrows any failed result and wraps the
 * observer in a RemoteFeatureUpdateAction. It then passes RemoteFeature.featureFlow() and the
 * action through setRemoteProtobufVersion.value, then clearRemoteLibraryVersion.value, and
 * collects the flow that comes back. Label becomes 1 before collecting, so a resumed collection
 * only rethrows a failure and returns Unit, and any other label throws. If collection suspends,
 * COROUTINE_SUSPENDED goes back to the caller.
 */
internal class ComponentTypeSuspendLambda(
  private val lambda: RemoteFeatureObserver,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  private var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        result.throwOnFailure()
        val source = RemoteFeature.featureFlow()
        val action = RemoteFeatureUpdateAction(lambda, null)
        label = 1
        val flow = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(source, action))
        // Collects with this lambda as completion, so a resumption comes back in label 1.
        suspend { flow.collect() }
          .startCoroutineUninterceptedOrReturn(this)
          .let { if (it === COROUTINE_SUSPENDED) return it }
      }
      1 -> result.throwOnFailure()
      else -> error("call to 'resume' before 'invoke' with coroutine")
    }

    return Unit
  }

  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
    ComponentTypeSuspendLambda(lambda, continuation as Continuation<Any?>)

  override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
    (create(p1, p2) as ComponentTypeSuspendLambda).invokeSuspend(Result.success(Unit))
}
