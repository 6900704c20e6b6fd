/*
 * Function that notifies the held state holder whenever a flag arrives.
 */
package o

import o.connectToServices

internal class FlagConsumer(
    private val headers: StateHolder,
) : connectToServices(1), Function1<Boolean?, Unit> {
    /**
     * The flag value, including null, is never read.
     */
    fun onFlag(flag: Boolean?) {
        headers.onFlagChanged()
    }

    override fun invoke(o: Boolean?): Unit {
        onFlag(o)
        return Unit
    }
}
