package o

internal object SettingsRefreshAction : connectToServices(0), Function0<Unit> {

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
