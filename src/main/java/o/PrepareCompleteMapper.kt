/*
 * Accepts any Number and ignores it, returning Unit with an empty body.
 */
package o

internal object PrepareCompleteMapper : connectToServices(1), Function1<Number, Unit> {
    override fun invoke(number: Number) {}
}
