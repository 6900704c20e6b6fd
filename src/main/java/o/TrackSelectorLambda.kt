package o

/** The track selector's actions that TrackSelectorDisabler, -Initializer, -Refresher and -Releaser run. */
interface TrackSelectorLambda {
    fun customActionResult()

    fun mediaDescription()

    fun reset()

    fun itemReceiver()
}
