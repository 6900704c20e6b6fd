/*
 * On true, dismisses the host's current screen, then shows a new ConfigFragment; false does
 * nothing.
 */
package o

internal class DeferredConfigTask(private val host: GraphicsHost) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (value) {
            GraphicsHost.dismissCurrent(host)
            GraphicsHost.showFragment(host, ConfigFragment())
        }
    }
}
