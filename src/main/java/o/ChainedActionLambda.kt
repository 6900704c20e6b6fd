package o

internal class ChainedActionLambda(
    private var readIndex: getReadIndex,
    private var callback: navigateToDestination<keyFor>,
) : connectToServices(0), navigateToDestination<keyFor> {

    override fun invoke(): keyFor {
        perform();
        return keyFor;
    }

    /**
     * readIndex is always called before callback, once each time invoke runs.
     */
    fun perform() {
        readIndex.ForegroundServiceStartNotAllowedException();
        callback.invoke();
    }
}
