/*
 * Assembles a new DefaultPico on each call: a prefixed logger, info loaders, a device provider, a
 * client and a dispatcher feed its constructor, and listeners and attachments are added after it
 * is built. Before returning, it starts two background jobs: one reports an Install event from
 * install data, and one watches oracle responses to report experiment segments.
 */
package o

import android.content.Context
import app.DefaultDispatcherProvider as DefaultEventDispatcher
import com.dormevan.install.InstallEventData
import com.dormevan.pico.domain.entities.additionalInfo.pico.PicoAdditionalInfoProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

public class PicoSetupFactory(
    private val baseDirectory: AsynchronousMediaCodecAdapter.Factory,
    private val context: Context,
    private val config: DataSourceManager.Delegate,
    private val session: SessionSetup,
    private val oracle: DrmSession,
    private val installSource: InstallManager,
    private val client: OkHttpClient
) : () -> Pico {
    override fun invoke(): Pico {
        // File the debug events under the "pico" category
        val bundleDirectory: AsynchronousMediaCodecAdapter.Factory = PrefixedEventLogger(baseDirectory, listOf("pico"))
        // Each loader reads from the constructor's dependencies; only the session loader also gets
        // the prefixed logger, the same instance later passed to PicoClient and DefaultPico.
        val additionalInfoProvider =
            PicoAdditionalInfoProvider.create(
                ConfigInfoLoader(config, context, null),
                ContextInfoLoader(context, null),
                InstallInfoLoader(installSource, null),
                OracleInfoLoader(oracle, null),
                OracleStateLoader(oracle, null),
                SessionInfoLoader(session, bundleDirectory, null)
            )

        val deviceProvider: DeviceProvider = DeviceProvider.create(context)

        // Settings are read from config through an adapter, then handed to the client options
        // together with config and session.
        val clientSettings: ClientSettings = ClientSettings.from(ConfigClientSettingsSource(config))
        val picoClient: PicoClient = PicoClient.create(
            context,
            ConfigClientOptions(config, session, clientSettings),
            bundleDirectory,
            client
        )
        val eventDispatcher: EventDispatcher = EventDispatcher.create()
        val propertiesProvider: PropertiesProvider = PropertiesProvider.create(context)
        // This instance must exist before the forwarder below is created, because the forwarder
        // keeps it as the target of trackEvent.
        val pico = DefaultPico(
            picoClient,
            deviceProvider,
            CurrentDateProvider,
            additionalInfoProvider,
            propertiesProvider,
            bundleDirectory,
            eventDispatcher
        )

        // Forward device events to the manager
        deviceProvider.addEventListener(PicoEventForwarder(pico))
        // The config's own listener is registered on the same device provider as the forwarder, so
        // both are attached to it.
        deviceProvider.addEventListener(config.eventListener())

        // Attach the additional info provider and the settings value provider.
        val additionalInfo = config.additionalInfo()

        // Attachments are added only after construction, so anything the DefaultPico constructor
        // does runs before they are present.
        pico.attachments
            .add(
                DefaultPico.Attachment
                    .AdditionalInfo(
                        additionalInfo
                    )
            )

        pico.attachments
            .add(
                DefaultPico.Attachment
                    .SettingsValue(
                        SettingsValueProvider(config)
                    )
            )

        // Track install event
        GlobalScope.launch {
            // This block runs on GlobalScope, detached from the caller's lifecycle, so the Install
            // event may be tracked after invoke has returned; a null result tracks nothing.
            val installEventData: InstallEventData? = installSource.installEvent()
            if (installEventData != null) {
                val target: Pico = pico
                val params: EventParams = EventParams()
                // Add an entry to params to map the install status
                val installedBefore = installEventData.installedBeforePico
                val key = "installed_before_pico"
                val value = installedBefore
                params.fields.put(key, value)
                // Add an entry to params to map the backup id status
                val backupIdPicoRestoredFrom = installEventData.backupPersistentIdStatus
                val key2 = "backup_persistent_id_status"
                // Both persistent id statuses are stored as their name strings, not as the values
                // themselves.
                val value2 = backupIdPicoRestoredFrom.name
                params.fields.put(key2, value2)
                // Add an entry to params to map the non backup id status
                val nonBackupIdPicoRestoredFrom = installEventData.nonBackupPersistentIdStatus
                val key3 = "non_backup_persistent_id_status"
                val value3 = nonBackupIdPicoRestoredFrom.name
                params.fields.put(key3, value3)
                val appVersion = installEventData.newAppVersion
                val key4 = "new_app_version"
                val value4 = appVersion
                params.fields.put(key4, value4)
                val oldAppVersion = installEventData.oldAppVersion
                // The old app and bundle versions are optional: a null value leaves its key out of
                // params entirely instead of storing null.
                if (oldAppVersion != null) {
                    val key5 = "old_app_version"
                    val value5 = oldAppVersion
                    params.fields.put(key5, value5)
                }
                val oldBundleVersion = installEventData.oldBundleVersion
                if (oldBundleVersion != null) {
                    val key6 = "old_bundle_version"
                    val value6 = oldBundleVersion
                    params.fields.put(key6, value6)
                }
                target.track("Install", params)
            }
        }

        // Track the reception of experiment segments
        val segmentWatcher = ExperimentSegmentWatcher(
            SegmentStore(context),
            OracleSettingsProvider(oracle.observeResponses()),
            DefaultEventDispatcher,
            {
                // The callback tracks an event with empty params, so no segment details are
                // recorded with it.
                pico.track(
                    "ExperimentSegmentReceived",
                    EventParams()
                )
            }
        )
        // The watch task is launched in the watcher's own scope, not in GlobalScope, so its
        // lifetime follows that scope.
        segmentWatcher.scope.launch(block = ExperimentSegmentWatcher.WatchTask(segmentWatcher, null))
        return pico
    }
}
