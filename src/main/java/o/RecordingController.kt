package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calmezo.features.Record

/**
 * The activity's recording controls: the camera fragment tells it when the record state changes
 * and hands it the audio level, and the controls read [recording] and [audioLevel].
 */
class RecordingController : ViewModel() {
    private val recordingState = MutableLiveData(false)
    private val audioLevelState = MutableLiveData(0f)

    val recording: LiveData<Boolean> = recordingState
    val audioLevel: LiveData<Float> = audioLevelState

    fun update() {
        recordingState.value = Record.isRecording()
    }

    fun setLevel(level: Float) {
        audioLevelState.value = level
    }
}
