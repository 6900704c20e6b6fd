package o

internal class ActionKeyProvider(action: TrackSelectorAction): connectToServices(0), navigateToDestination<Any> {
    /**
     * Declared as Any but always returns keyFor.INSTANCE; the result of read is ignored.
     */
    override fun invoke(): Any {
        runAction()

        return keyFor.INSTANCE
    }

    fun runAction() {
        action.read()
    }

    private var action: TrackSelectorAction

    init {
        this.action = action
    }
}
