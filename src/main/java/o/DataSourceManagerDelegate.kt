package o

import com.dormevan.pico.domain.entities.PicoEvent

/** The data-source manager's settings that the networking module hands in. */
class DataSourceManagerDelegate : DataSourceManager.Delegate {
    private val additionalInfo = EventParams()
    private val settingsParams = EventParams()

    /** The last device event the manager was handed. */
    @Volatile
    var lastEvent: PicoEvent? = null
        private set

    override fun eventListener(): DeviceProvider.EventListener = DeviceProvider.EventListener { lastEvent = it }

    override fun additionalInfo(): EventParams = additionalInfo

    override fun settingsParams(): EventParams = settingsParams
}
