/*
 * Zero-argument callback that hands the captured configuration to released on every invoke and
 * returns Unit.
 */
package o

internal class ConfigurationClickCallback(
    private val released: Function1<in getMediaCodecConfiguration, Unit>,
    private val configuration: getMediaCodecConfiguration
) : connectToServices(0), Function0<Any?> {

    override fun invoke(): Any? {
        click()
        return Unit
    }

    fun click() {
        released.invoke(configuration)
    }
}
