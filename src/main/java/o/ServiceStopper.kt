/*
 * Passes -1.0f to setValue on the given Adjustable, and the object keeps no state of its own.
 */
package o

internal object ServiceStopper : Function1<Adjustable, Unit> {
    override fun invoke(service: Adjustable) {
        service.setValue(-1.0f)
    }
}
