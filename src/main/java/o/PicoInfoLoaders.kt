package o

import android.content.Context
import android.os.Build
import com.dormevan.pico.domain.entities.additionalInfo.pico.PicoAdditionalInfo
import java.util.Locale

// The six loaders PicoSetupFactory hands to PicoAdditionalInfoProvider.create; the trailing
// argument of each is the (unused) continuation slot of the original suspend lambdas.

/** The app's package and version from the installed package. */
class ConfigInfoLoader(
    private val config: DataSourceManager.Delegate,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> PicoAdditionalInfo.App {
    override suspend fun invoke(): PicoAdditionalInfo.App {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        return PicoAdditionalInfo.App(context.packageName, info.versionName, code)
    }
}

/** The device's maker, model, OS level and the context's locale. */
class ContextInfoLoader(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> PicoAdditionalInfo.Device {
    override suspend fun invoke(): PicoAdditionalInfo.Device {
        val locales = context.resources.configuration.locales
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return PicoAdditionalInfo.Device(
            Build.MANUFACTURER,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            locale.toLanguageTag()
        )
    }
}

/** The install status from the install source. */
class InstallInfoLoader(
    private val installSource: InstallManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> PicoAdditionalInfo.Install {
    override suspend fun invoke(): PicoAdditionalInfo.Install {
        val event = installSource.installEvent()
        return PicoAdditionalInfo.Install(
            event.installedBeforePico,
            event.newAppVersion,
            event.oldAppVersion,
            event.oldBundleVersion
        )
    }
}

/** The user's subscriptions from the backend's answer (waits for the first one). */
class OracleInfoLoader(
    private val oracle: DrmSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> PicoAdditionalInfo.Monetization {
    override suspend fun invoke(): PicoAdditionalInfo.Monetization {
        val me = DrmSession.State.awaitResponse(oracle).me
        return PicoAdditionalInfo.Monetization(me.activeSubscriptionsIds, me.isSpooner)
    }
}

/** The user's experiments from the backend's settings (waits for the first answer). */
class OracleStateLoader(
    private val oracle: DrmSession,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> PicoAdditionalInfo.Experiment {
    override suspend fun invoke(): PicoAdditionalInfo.Experiment {
        val settings = DrmSession.State.awaitResponse(oracle).settings
        return PicoAdditionalInfo.Experiment(settings.experiments, settings.isBaselineUser)
    }
}

/** The user's ids from the session. */
class SessionInfoLoader(
    private val session: SessionSetup,
    private val logger: AsynchronousMediaCodecAdapter.Factory,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> PicoAdditionalInfo.UserIds {
    override suspend fun invoke(): PicoAdditionalInfo.UserIds = PicoAdditionalInfo.UserIds(session.fetchIds())
}
