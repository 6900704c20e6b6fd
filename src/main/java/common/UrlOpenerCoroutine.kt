/*
 * Runs RemoteRequestCollector, built from the model and url, under the activity's lifecycle
 * through repeatOnLifecycle with STARTED. That block runs each time the activity reaches STARTED
 * and is cancelled when it drops below. invoke makes a fresh instance through create, then drives
 * invokeSuspend, which uses label to know whether it is starting or resuming after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package common

import com.calmezo.activity.CalmezoActivity
import com.calmezo.remote.RemoteViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class UrlOpenerCoroutine(
    private val activity: CalmezoActivity,
    private val model: RemoteViewModel,
    private val url: UrlOpener,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not yet started and 1 means waiting on repeatOnLifecycle; any other value throws.
     */
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // A failure handed in on the first run is rethrown before the lifecycle loop
                // starts.
                if (result is Result.Failure) {
                    throw result.exception
                }
                val owner = activity as LifecycleOwner
                // Set before the call, so that resuming through this continuation enters branch 1.
                label = 1
                // The suspending call is made with this object as its continuation.
                @Suppress("UNCHECKED_CAST")
                val repeat = Lifecycle::repeatOnLifecycle as (
                    Lifecycle,
                    Lifecycle.State,
                    Function2<CoroutineScope, Continuation<Unit>, Any?>,
                    Continuation<Any?>
                ) -> Any?
                val state = repeat(
                    owner.lifecycle,
                    Lifecycle.State.STARTED,
                    RemoteRequestCollector(model, url, null),
                    this
                )
                // Returning the marker suspends the caller; otherwise execution falls through to
                // return Unit.
                if (state === COROUTINE_SUSPENDED) {
                    return state
                }
            }
            // Resumed once repeatOnLifecycle has finished.
            1 -> {
                // Any failure ending repeatOnLifecycle is rethrown to the completion.
                if (result is Result.Failure) {
                    throw result.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // value, the scope, is ignored.
        return UrlOpenerCoroutine(activity, model, url, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // A new instance gives each invocation its own label, starting at 0.
        return (create(p1, p2) as UrlOpenerCoroutine).invokeSuspend(Unit)
    }
}
