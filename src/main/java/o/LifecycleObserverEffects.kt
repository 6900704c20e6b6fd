/*
 * Ties a lifecycle-event callback to a scope. Invoking ObserverEffect wraps callback in a
 * LifecycleStateObserver, hands it to ready's ForegroundServiceStartNotAllowedException and
 * returns a DisposeHandle. Disposing that handle runs destination, then passes the same observer
 * to ready.TargetApi. All three lateinit fields must be assigned before invoke, or it throws
 * UninitializedPropertyAccessException.
 */
package o

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverEffects {
    /**
     * Registers an observer that forwards lifecycle events to [callback]; the returned handle
     * runs [destination] and removes the observer again.
     */
    class ObserverEffect protected constructor() : connectToServices(0),
        Function1<IconCompat, startActivity> {
        /**
         * The handle keeps its own copies of ready and destination, so reassigning these fields
         * after invoke does not change what disposal uses.
         */
        internal lateinit var ready: updatePlayWhenReady
        internal lateinit var destination: Function0<Unit>
        internal lateinit var callback: Function1<updatePlayWhenReady.ForegroundServiceStartNotAllowedException, Unit>
        override fun invoke(scope: IconCompat): startActivity {
            val LifecycleStateObserver = LifecycleStateObserver(callback)
            ready.ForegroundServiceStartNotAllowedException(LifecycleStateObserver as LifecycleObserver)
            return DisposeHandle(destination, ready, LifecycleStateObserver)
        }

        class DisposeHandle(
            destination: Function0<Unit>,
            ready: updatePlayWhenReady,
            lifecycleStateObserver: LifecycleEventObserver
        ) :
            startActivity {
            internal val observer: LifecycleEventObserver = lifecycleStateObserver
            internal val ready: updatePlayWhenReady = ready
            internal val destination: Function0<Unit>

            init {
                this.destination = destination
            }

            override fun ForegroundServiceStartNotAllowedException() {
                destination()
                ready.TargetApi(observer as LifecycleObserver)
            }
        }
    }
}
