package o

internal class ConfigurationClickCallback(
    private val released: onCameraSurfacesReleased<in getMediaCodecConfiguration, keyFor>,
    private val configuration: getMediaCodecConfiguration
) : connectToServices(0), navigateToDestination<Any?> {

    override fun invoke(): Any? {
        click()
        return keyFor.INSTANCE
    }

    /**
     * Always reports the configuration captured at construction, whatever the item's later state.
     */
    fun click() {
        released.invoke(configuration)
    }
}
