package com.calmezo.remote.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmezo.activity.RemoteActivity
import com.calmezo.activity.RemoteActivityViewModel
import com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel
import com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel

/**
 * The remote-control screen: the camera phone's picture with the controls that drive it.
 * RemoteActivity shows it in main_layout once a camera phone is picked. Its pieces beside it (the
 * click actions, collectors and coroutines) read its view models, which the activity's factory
 * (the graph's) builds, and call the handlers below.
 */
class RemoteControlFragment : Fragment() {

    val viewModel: RemoteControlFragmentViewModel by lazy { model(this, RemoteControlFragmentViewModel::class.java) }

    val qamViewModel: RemoteQamViewModel by lazy { model(this, RemoteQamViewModel::class.java) }

    val audioMeterViewModel: AudioMeterViewModel by lazy { model(this, AudioMeterViewModel::class.java) }

    /** The activity's own view model: the connections to the camera phones and the dialogs over them. */
    val remoteActivityViewModel: RemoteActivityViewModel by lazy { model(requireActivity(), RemoteActivityViewModel::class.java) }

    val remoteActivity: RemoteActivity get() = requireActivity() as RemoteActivity

    private fun <T : ViewModel> model(owner: androidx.lifecycle.ViewModelStoreOwner, type: Class<T>): T =
        ViewModelProvider(owner, requireActivity().defaultViewModelProviderFactory)[type]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    /**
     * The record button (or the record toggle, [fromRecordButton] false) was pressed: the open
     * menu closes and the camera phone is asked to start or stop recording.
     */
    fun onRecordButtonClicked(fromRecordButton: Boolean, qamViewModel: RemoteQamViewModel, viewModel: RemoteControlFragmentViewModel) {
        qamViewModel.closeQam()
        viewModel.onRecordButtonClicked(fromRecordButton)
    }

    /** A tap on the picture closes the open menu. */
    fun onMainScreenClicked(qamViewModel: RemoteQamViewModel, viewModel: RemoteControlFragmentViewModel) {
        qamViewModel.closeQam()
    }

    companion object {
        const val TAG = "RemoteControlFragment"
    }
}
