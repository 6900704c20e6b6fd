/*
 * Routes authentication events to the sync service: sign-out passes false to its signed-in flag,
 * and both sign-in and user load call onUserSignedIn.
 */
package o

import com.calmezo.sync.Authentication
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import com.google.firebase.auth.FirebaseUser

class SyncAuthListener internal constructor(private val prefix: SyncService, private val id: SettingsFragment) : Authentication.Listener {
    override fun onSignedOut() {
        this.prefix.signedInFlag().ServiceStartNotAllowedException(false)
    }

    override fun onSignedIn(firebaseUser: FirebaseUser) {
        this.prefix.onUserSignedIn()
        val model: SettingFragmentViewModel = this.id.settingsViewModel()
        // Go back to the first sync panel
        model.syncPanelIndex.ForegroundServiceStartNotAllowedException(0)
    }

    /**
     * Unlike onSignedIn, a loaded user leaves the settings view model's sync panel index
     * unchanged.
     */
    override fun onUserLoaded(firebaseUser: FirebaseUser) {
        this.prefix.onUserSignedIn()
    }
}
