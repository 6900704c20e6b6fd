package o

import android.content.Context
import com.dormevan.install.InstallEventData

/**
 * The install manager: keeps the install id and the app version of the last start in its own
 * preferences, and tells from them whether this start is a new install, an update or a restart.
 */
class InstallManagerImpl(
    private val context: Context,
    private val timeProvider: SessionSetup,
    private val installIdSupplier: InstallManager.Supplier,
) : InstallManager {

    private val prefs = context.getSharedPreferences("install-preferences", Context.MODE_PRIVATE)

    private val appVersion: String
        get() = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    override suspend fun bypass(): BypassState =
        if (prefs.getString(KEY_RECORDED_VERSION, null) == appVersion) BypassState.BYPASSED else BypassState.NOT_BYPASSED

    override suspend fun installEvent(): InstallEventData {
        val oldVersion = prefs.getString(KEY_RECORDED_VERSION, null)
        val idStatus = if (prefs.contains(KEY_INSTALL_ID)) PersistentIdStatus.RESTORED else PersistentIdStatus.NEW
        val editor = prefs.edit()
        if (idStatus == PersistentIdStatus.NEW) {
            editor.putString(KEY_INSTALL_ID, installIdSupplier.get().toString())
        }
        editor.putString(KEY_RECORDED_VERSION, appVersion).apply()
        return InstallEventData(oldVersion != null, idStatus, idStatus, appVersion, oldVersion, null)
    }

    private companion object {
        const val KEY_INSTALL_ID = "install_id"
        const val KEY_RECORDED_VERSION = "recorded_app_version"
    }
}
