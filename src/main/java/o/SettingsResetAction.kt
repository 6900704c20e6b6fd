package o

internal object SettingsResetAction : connectToServices(0), navigateToDestination<keyFor> {

    /**
     * Invoking has no effect beyond returning keyFor.INSTANCE.
     */
    override fun invoke(): keyFor {
        perform()
        return keyFor.INSTANCE
    }
    fun perform() {
    }
}
