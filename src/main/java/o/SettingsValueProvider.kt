/*
 * Supplies event params by delegating each request to the config's settings params.
 */
package o

internal class SettingsValueProvider(
    private val config: DataSourceManager.Delegate
) : SettingsValueSource {
    override suspend fun provide(): EventParams {
        return config.settingsParams()
    }
}
