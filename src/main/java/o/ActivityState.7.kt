package o

import com.calmezo.ui.settings.viewmodels.FrameIoViewModel
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel

class ActivityState : BaseFragment() {

    private var threadChecker: ThreadChecker? = null
    private lateinit var settingViewModel: SettingFragmentViewModel


    private lateinit var frameIoViewModel: FrameIoViewModel
    private lateinit var booleanState: StateHolder<Boolean>
    private lateinit var listState: StateHolder<List<ListItem>>

    /**
     * Both change flows use this as their offline notice.
     */
    fun showProjectDialog() {
        val builder = DialogBuilder(hostContext(), 2132083000)

        val msg_project = hostContext().getString(2132017952)
        builder.setMessage(msg_project)
        val btn_ok = hostContext().getString(2132018278)
        builder.setButtonText(btn_ok)
        builder.setDefaultButtons()
        builder.show()

    }

    private fun showConfirmDialog() {
        val builder = DialogBuilder(hostContext(), 2132083000)
        builder.setMessage(2132017944)
        builder.setTitle(2132017592)
        // Log out and hide the change-user panel only on the positive button; the negative button
        // has no handler.
        builder.setPositiveButton(2132017943) { _: Int ->
            requireFrameIoViewModel().onLogOutClicked()
            requireSettingViewModel().hideChangeUserPanel()
        }

        builder.setNegativeButton(2132017374)
        builder.show()
    }


    // Without a connection only the informational dialog is shown.
    private fun handleInternetState() {
        // When offline, the change-user panel stays open; it is hidden only after the account
        // change starts.
        if (!frameIoViewModel.isInternetAvailable()) {
            showProjectDialog()
        } else {
            frameIoViewModel.onChangeAccountClicked()
            settingViewModel.hideChangeUserPanel()
        }
    }

    // Without a connection only the informational dialog is shown.
    private fun handleProjectChange() {
        // When offline, the panel likewise stays open until a project change starts.
        if (!frameIoViewModel.isInternetAvailable()) {
            showProjectDialog()
        } else {
            frameIoViewModel.onChangeProjectClicked()
            settingViewModel.hideChangeUserPanel()
        }


    }
}
