package o

import androidx.lifecycle.Observer
import com.calmezo.camera.CameraManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The camera's changes as a flow for the quick menus: each new state of the camera session. */
object CameraEvents {

    /** Observes the session state while collected; collect it on the main thread. */
    @JvmStatic
    fun getCameraFlow(): Flow<Int> = callbackFlow {
        val observer = Observer<Int> { state -> if (state != null) trySend(state) }
        CameraManager.getSessionState().observeForever(observer)
        awaitClose { CameraManager.getSessionState().removeObserver(observer) }
    }
}
