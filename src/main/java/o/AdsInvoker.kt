package o

internal class AdsInvoker(
    private val index: getReadIndex,
    private val destination: navigateToDestination<keyFor>,
) : connectToServices(0), navigateToDestination<Any?> {
    /**
     * The return value is always keyFor; prepare runs only for its side effects.
     */
    override fun invoke(): Any? {
        val result:keyFor
        prepare()
        result = keyFor
        return result
    }

    fun prepare() {
        index.ForegroundServiceStartNotAllowedException()
        destination.invoke()
    }
}
