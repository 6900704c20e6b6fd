package o

internal class ActionKeyProvider(action: TrackSelectorAction): connectToServices(0), Function0<Any> {
    /**
     * Declared as Any but always returns Unit; the result of read is ignored.
     */
    override fun invoke(): Any {
        runAction()

        return Unit
    }

    fun runAction() {
        action.read()
    }

    private var action: TrackSelectorAction

    init {
        this.action = action
    }
}
