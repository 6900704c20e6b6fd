package shared

import androidx.lifecycle.Observer
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel
import o.getVideoFrameMetadataListener

/** Loads each new list of discovered services into the satellite camera list. */
class ServiceListObserver(private val model: SatelliteCameraListViewModel) : Observer<List<getVideoFrameMetadataListener>> {
    override fun onChanged(value: List<getVideoFrameMetadataListener>) = model.loadRemoteList(value)
}
