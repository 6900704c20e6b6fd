package o

import android.arch.lifecycle.Observer
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel
import com.calmezo.remote.ui.main.viewmodels.VideoOnlyHelperAction

/** The remote audio QAM's video-only observer that VideoOnlyHelperAction builds: each value is handed to its setVideoOnly. */
class VideoOnlySource(private val viewModel: RemoteAudioQamViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) = VideoOnlyHelperAction.setVideoOnly(viewModel, value!!)
}
