/*
 * Wraps an element handler as a Function1<Throwable, Unit>: invoking it runs the stored handler on
 * the stored value and, if that fails, passes the resulting exception and the stored coroutine
 * context to setWaitingPermission.
 */
package o

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

class UndeliveredElementCallback(private var invoke: Function1<Any?, Unit>, private var value: Any?, private var setter: CoroutineContext) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    fun value(cause: Throwable) {
        val exception: UndeliveredElementException? = undeliveredElementHandling(this.invoke, this.value, null)
        if (exception != null) {
            setWaitingPermission.ServiceStartNotAllowedException(this.setter, exception)
        }
    }

    override fun invoke(cause: Throwable): Unit {
        value(cause)
        return Unit
    }
}
