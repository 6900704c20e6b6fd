package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.remote.features.Record
import lib.BaseViewModel
import lib.LifecycleHost

class MedallionViewModel : BaseViewModel() {

    // Forwards the recording's elapsed time, countdown time and state changes into the model.
    fun addRecordingObservers(viewLifecycleOwner: LifecycleHost) {
        // A null elapsed time throws here, so this source must only ever emit non-null values.
        Record.getElapsedTime().observe(viewLifecycleOwner) { elapsedSeconds ->
            updateElapsedTime(elapsedSeconds!!)
        }
        // The countdown value has the same non-null rule.
        Record.getCountDownTime().observe(viewLifecycleOwner) { countDownSeconds ->
            updateCountDownTime(countDownSeconds!!)
        }
        // Any change of the recording state resets the elapsed time.
        Record.getRecordingActive().observe(viewLifecycleOwner) {
            updateElapsedTime(0)
        }
    }
}
