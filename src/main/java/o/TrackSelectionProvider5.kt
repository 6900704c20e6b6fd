package o

internal class TrackSelectionProvider5(private val controller: FlagController) : connectToServices(0), navigateToDestination<keyFor> {

    /**
     * Each invoke calls trigger on the controller once; there is no guard against repeated calls.
     */
    fun value() {
        this.controller.trigger()
    }

    override fun invoke(): keyFor {
        value()
        return keyFor.INSTANCE
    }
}
