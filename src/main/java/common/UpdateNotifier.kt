package common

import android.app.Application
import android.content.pm.PackageManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Tells the changelog that the app was updated since the changelog was last shown. */
object UpdateNotifier {

    /** This build is the full app (the production flavour), whose installs keep a changelog record. */
    const val isPro = true

    /** Whether an update was reported and its changelog not yet closed. */
    @Volatile
    var isAppUpdated = false
        private set

    private val updates = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** One event for each reported update; a late collector still gets the last one. */
    fun events(): Flow<Unit> = updates

    fun setAppUpdated() {
        isAppUpdated = true
        updates.tryEmit(Unit)
    }

    fun onChangelogClosed() {
        isAppUpdated = false
    }

    /** No first-time promotion is scheduled in this program, so there is none to remove. */
    fun removeFirstTimePromotionNotifier() {
    }

    /**
     * Whether this install was never updated (installed at its current version): it only records
     * the version, so a fresh install shows no changelog.
     */
    fun isUpgradable(app: Application): Boolean = try {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        info.firstInstallTime == info.lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
