/*
 * Runs a handler on one element and folds any failure into an UndeliveredElementException that
 * callers can pass through repeated calls.
 */
package o

import kotlinx.coroutines.internal.UndeliveredElementException

fun <E> undeliveredElementHandling(handler: Function1<E, Unit>, element: E, previous: UndeliveredElementException?): UndeliveredElementException? {
    try {
        handler.invoke(element)
    } catch (error: Throwable) {
        // An earlier failure collects later ones as suppressed exceptions
        if (previous != null && previous.cause !== error) {
            previous.addSuppressed(error)
            return previous
        }
        // Reached when there is no previous exception, or when the error is already its cause; in
        // that case previous is dropped.
        return UndeliveredElementException("Exception in undelivered element handler for ".plus(element), error)
    }
    return previous
}
