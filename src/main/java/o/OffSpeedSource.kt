package o

import android.arch.lifecycle.Observer
import com.calmezo.remote.ui.main.viewmodels.OffSpeedListenerAction
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel

/** The remote audio QAM's off-speed observer that OffSpeedListenerAction builds: each change refreshes the off-speed state. */
class OffSpeedSource(private val viewModel: RemoteAudioQamViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) = OffSpeedListenerAction.refresh(viewModel)
}
