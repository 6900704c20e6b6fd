package o

import android.app.Application
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel

/** The graph module that builds the view models of the controlling phone. */
object RemoteViewModelModule {
    fun provideGraphicProcessorViewModel(
        application: Application,
        imagingManager: ImagingManager,
        videoManager: VideoManager
    ): GraphicProcessorViewModel = GraphicProcessorViewModel(application, imagingManager, videoManager)
}
