package o

import androidx.core.view.isVisible
import com.calmezo.ui.settings.viewmodels.CmsViewModel
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

class ActivityState : BaseSettingsPanel() {
    private lateinit var settingsViewModel: SettingFragmentViewModel
    private lateinit var cmsViewModel: CmsViewModel
    private lateinit var frameIoViewModel: FrameIoViewModel

    private val loggedInObserver = LiveDataObserver<Boolean> { isLoggedIn ->
        binding?.apply {
            userContentGroup.isVisible = isLoggedIn
            loginContent.isVisible = !isLoggedIn

            // Account info is filled only when logged in; logging out just hides the group and
            // leaves the old values in it.
            if (isLoggedIn) {
                setAccountInfo(frameIoViewModel.avatar, frameIoViewModel.curUserName)
            }
        }
    }

    private val availableAccountsObserver =
        LiveDataObserver<List<AccountItem>> { list ->
            if (list.isNullOrEmpty()) return@LiveDataObserver
            // A single account is continued with directly and no drop-down is shown; a null or
            // empty list changes nothing.
            if (list.size == 1) {
                frameIoViewModel.continueWithAccount(list[0])
                return@LiveDataObserver
            }

            setAccountDropDown(list)
        }
    private val availableProjectsObserver = LiveDataObserver<List<ProjectItem>> { list ->
        setProjectDropDown(list)
    }

    override fun removeObservers() {
        // Reading the lateinit property throws UninitializedPropertyAccessException if this runs
        // before frameIoViewModel is assigned.
        val frameIoViewModel = frameIoViewModel

        val logInStateLd = frameIoViewModel.getLogInStateLd()
        logInStateLd.ForegroundServiceStartNotAllowedException(loggedInObserver)

        val availableAccountsLd = frameIoViewModel.getAvailableAccountsLd()
        availableAccountsLd.ForegroundServiceStartNotAllowedException(availableAccountsObserver)

        val availableProjectsLd = frameIoViewModel.getAvailableProjectsLd()
        availableProjectsLd.ForegroundServiceStartNotAllowedException(availableProjectsObserver)
    }

    override fun onPanelOpen() {
        removeObservers()
        updatePanel()
        cmsViewModel.onPanelOpened()
    }

    override fun onPanelClose() {
        removeObservers()

        settingsViewModel.hideChangeUserPanel()

        if (cmsViewModel.hasChanged()) {
            // Runs only when hasChanged() is true, so the reload flag passed here is always true.
            settingsViewModel.setReloadCamera(cmsViewModel.hasChanged())
            settingsViewModel.resetPreset()
        }
    }

    private fun handleAccountAction(isLoginStateChange: Boolean) {
        // False asks for the log-in launch; true opens the change-user panel.
        if (!isLoginStateChange) {
            frameIoViewModel.emitLaunchRequest(
                FrameIoViewModel.LaunchRequest.LOG_IN
            )
        } else {
            settingsViewModel.showChangeUserPanel()
        }
    }

    // Builds the dialog from two string resources and shows it
    private fun showMessageDialog() {
        val dialog = MessageDialog(getContext(), 2132083000)
        dialog.setTitle(getContext().getString(2132018346))
        val context = getContext()
        dialog.setMessage(context.getString(2132017183))
        MessageDialog.prepare(dialog)
        dialog.show()
    }
}
