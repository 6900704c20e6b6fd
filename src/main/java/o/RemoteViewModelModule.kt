package o

import android.app.Application
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/** The graph module that builds the view models of the controlling phone. */
object RemoteViewModelModule {
    fun provideGraphicProcessorViewModel(
        application: Application,
        imagingManager: ImagingManager,
        videoManager: VideoManager
    ): GraphicProcessorViewModel = GraphicProcessorViewModel(application, imagingManager, videoManager)

    /** The satellite-camera list, as app.ViewModelFactories.createSatelliteCameraListModel builds it. */
    fun provideSatelliteCameraListModel(
        application: Application,
        defaultDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher
    ): SatelliteCameraListModel = SatelliteCameraListViewModel(application, defaultDispatcher, mainDispatcher)
}
