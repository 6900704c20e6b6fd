package o

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/** The app-update library's install state listener (served) under the name its callers use. */
interface LegalRequestJsonAdapter : InstallStateUpdatedListener {
    fun TargetApi(state: InstallState)

    override fun onStateUpdate(state: InstallState) = TargetApi(state)
}
