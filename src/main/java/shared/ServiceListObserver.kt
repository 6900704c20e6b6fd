package shared

import androidx.lifecycle.Observer
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel
import o.RemoteCameraService

/** Loads each new list of discovered services into the satellite camera list. */
class ServiceListObserver(private val model: SatelliteCameraListViewModel) : Observer<List<RemoteCameraService>> {
    override fun onChanged(value: List<RemoteCameraService>) = model.loadRemoteList(value)
}
