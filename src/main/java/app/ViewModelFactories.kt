package app

import android.app.Application
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import com.calmezo.remote.RemoteViewModel
import com.calmezo.remote.viewmodel.GraphicProcessorViewModel
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Helper for generating view models.
 */
object ViewModelFactories {

    /**
     * [RemoteViewModel] provider.
     */
    fun createRemoteViewModel(
            application: Application,
            dispatcherProvider: DispatcherProvider,
            setupDependencies: SetupDependencies,
            levelPeakUseCase: CoroutineDispatcher,
            permRequest : PermissionRequester
    ): RemoteModel = RemoteViewModel(
            application, dispatcherProvider,setupDependencies, levelPeakUseCase, permRequest
    )

    /**
     * [GraphicProcessorViewModel] provider.
     */
    fun createGraphicProcessorViewModel(
            application            : Application,
            notificationUseCase    : NotificationUseCase   ,
            permRequest : PermissionRequester
    ) = GraphicProcessorViewModel(
            application, notificationUseCase, permRequest
    )

    /**
     * [SatelliteCameraListViewModel] provider.
     */
    fun createSatelliteCameraListModel(
            application          : Application                             ,
            dispatcherProvider   : CoroutineDispatcher   ,
            networkDispatcher    : CoroutineDispatcher
    ): SatelliteCameraListModel = SatelliteCameraListViewModel(
            application, dispatcherProvider, networkDispatcher
    )
}
