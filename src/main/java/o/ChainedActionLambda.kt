/*
 * Invoking the object calls ForegroundServiceStartNotAllowedException on readIndex and then runs
 * callback, always in that order.
 */
package o

internal class ChainedActionLambda(
    private var readIndex: getReadIndex,
    private var callback: Function0<Unit>,
) : connectToServices(0), Function0<Unit> {

    override fun invoke(): Unit {
        perform();
        return Unit;
    }

    fun perform() {
        readIndex.ForegroundServiceStartNotAllowedException();
        callback.invoke();
    }
}
