package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** An int state shared between screens; the camera preview observes it for as long as its view lives. */
object SharedIntState {
    private val state = MutableLiveData<Int>()

    fun liveData(): LiveData<Int> = state
}
