package o

internal object SettingsResetAction : connectToServices(0), navigateToDestination<Unit> {

    /**
     * Invoking has no effect beyond returning Unit.
     */
    override fun invoke(): Unit {
        perform()
        return Unit
    }
    fun perform() {
    }
}
