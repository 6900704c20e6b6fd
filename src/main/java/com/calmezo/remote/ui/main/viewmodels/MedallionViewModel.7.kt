package com.calmezo.remote.ui.main.viewmodels

import android.util.Size
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.calmezo.remote.SettingsData
import com.calmezo.remote.settings.VideoSettings
import o.BaseViewModel

class MedallionViewModel : BaseViewModel() {

    // Pushes every video setting change into the video label and refreshes the configuration.
    private fun addVideoStateSources(viewLifecycleOwner: LifecycleOwner) {
        VideoSettings.apply {
            // Observers are bound to viewLifecycleOwner and stop when it is destroyed; calling
            // this method again on a live owner adds a second set.
            primaryVideoValue().observe(viewLifecycleOwner, Observer {
                videoLabel.setPrimaryValue(it)
                updateVideoConfiguration()
            })

            secondaryVideoValue().observe(viewLifecycleOwner, Observer {
                videoLabel.setSecondaryValue(it)
                updateVideoConfiguration()
            })

            recordingState().observe(viewLifecycleOwner, Observer {
                videoLabel.setRecording(it)
                updateVideoConfiguration()
                // Any recording state change, whether starting or stopping, restarts the elapsed
                // time from zero.
                updateElapsedTime(0)
            })

            videoParameter().observe(viewLifecycleOwner, Observer {
                videoLabel.setParameter(it)
                updateVideoConfiguration()
            })

            videoSize.observe(viewLifecycleOwner, Observer<Size> {
                videoLabel.setSize(it)
                updateVideoConfiguration()
            })
        }

        // A settings status change alters no label field but still refreshes the configuration.
        SettingsData.settingsStatus().observe(viewLifecycleOwner, Observer {
            updateVideoConfiguration()
        })
    }
}
