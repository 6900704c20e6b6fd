package core

import androidx.lifecycle.MutableLiveData

/** Power saving of the camera screen: whether the screen is asleep (dimmed, its overlays off). */
object PowerSettings {
    @JvmStatic
    val isScreenSleepLiveData = MutableLiveData(false)
}
