package o

import com.dormevan.pico.domain.entities.PicoEvent
import java.util.Date

/**
 * The Pico PicoSetupFactory builds: each tracked event goes, stamped with the current date and the app
 * properties, to the Pico client. The device provider and the additional info provider are typed Any
 * until their classes (DeviceProvider, PicoAdditionalInfoProvider) join; the attachments are kept.
 */
class DefaultPico(
    private val picoClient: PicoClient,
    private val deviceProvider: Any,
    private val dateProvider: () -> Date,
    private val additionalInfoProvider: Any,
    private val propertiesProvider: PropertiesProvider,
    private val logger: AsynchronousMediaCodecAdapter.Factory,
    private val eventDispatcher: EventDispatcher
) : Pico {

    /** What is attached to this Pico's events. */
    val attachments: MutableList<Attachment> = mutableListOf()

    override fun track(type: String, params: EventParams) {
        trackEvent(PicoEvent.create(type, params))
    }

    fun trackEvent(event: PicoEvent) {
        picoClient.send(event, dateProvider(), propertiesProvider.properties())
    }

    sealed class Attachment {
        /** The module's additional info (DataSourceManager.Delegate.additionalInfo(), typed Any until it exists). */
        class AdditionalInfo(val info: Any?) : Attachment()

        class SettingsValue(val source: SettingsValueSource) : Attachment()
    }
}
