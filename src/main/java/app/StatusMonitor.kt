package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's status, one for the process, handed to the licences view model. */
class StatusMonitor private constructor() {
    private val mutableStatus = MutableStateFlow(false)
    val status: StateFlow<Boolean> = mutableStatus

    companion object {
        @Volatile
        private var instance: StatusMonitor? = null

        @JvmStatic
        fun getInstance(): StatusMonitor? =
            instance ?: synchronized(this) { instance ?: StatusMonitor().also { instance = it } }
    }
}
