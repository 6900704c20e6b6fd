package o

internal class AdsInvoker(
    private val index: getReadIndex,
    private val destination: Function0<Unit>,
) : connectToServices(0), Function0<Any?> {
    /**
     * The return value is always Unit; prepare runs only for its side effects.
     */
    override fun invoke(): Any? {
        val result:Unit
        prepare()
        result = Unit
        return result
    }

    fun prepare() {
        index.ForegroundServiceStartNotAllowedException()
        destination.invoke()
    }
}
