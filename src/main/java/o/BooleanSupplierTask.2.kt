/*
 * Adapts a Boolean source into a no-argument function that returns its
 * ForegroundServiceStartNotAllowedException result.
 */
package o

internal class BooleanSupplierTask(private val source: isRound<Boolean>) : connectToServices(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return this.source.ForegroundServiceStartNotAllowedException()
    }
}
