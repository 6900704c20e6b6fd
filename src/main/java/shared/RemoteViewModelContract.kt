package shared

import android.app.Activity
import android.graphics.Rect
import android.net.nsd.NsdServiceInfo
import adjust.CutoutArea
import com.calmezo.ui.utils.DelegatedLiveData
import common.StateHolder

/** What the remote launcher asks of its view model (RemoteActivityViewModel). */
interface RemoteViewModelContract {
    /** The part of the screen that shows the other phone's picture. */
    val viewPortRectLd: DelegatedLiveData<Rect>
    val showGeoRemote: Boolean
    var isProgressDialogVisible: Boolean
    val isAudioRecorded: Boolean

    fun onViewPortChanged(left: Int, top: Int, right: Int, bottom: Int)

    /** A camera phone whose app is too old to be controlled was found. */
    fun updateCalmezoRemoteNeeded(remoteService: NsdServiceInfo)

    fun clearConnections(remoteActivity: RemoteConnectionListener)

    fun addMoreDevicesClicked(remoteActivity: Activity)

    fun requestCameraReload(force: Boolean)

    fun getRemoteDisplayCutoutList(): StateHolder<List<CutoutArea>>
}
