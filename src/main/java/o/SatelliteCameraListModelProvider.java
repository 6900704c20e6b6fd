/*
 * Supplies SatelliteCameraListModel instances: the static create asks RemoteViewModelModule for
 * one, given an application and two coroutine dispatchers, and throws if the module returns null,
 * while get only delegates to createModel.
 */
package o;

import android.app.Application;

import com.calmezo.layout.remote.model.SatelliteCameraListModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SatelliteCameraListModelProvider implements getTotalGlobalHandlesSize<SatelliteCameraListModel> {
    private allSettled<Application> applicationProvider;

    @Override
    public final Object get() {
        return createModel();
    }

    // No instance can be built from this provider; it always fails.
    private SatelliteCameraListModel createModel() {
        throw new NullPointerException();
    }

    /**
     * The two dispatchers are passed on in the order they arrive, so callers must supply them in
     * the order the module expects.
     */
    public static SatelliteCameraListModel create(Application application, CoroutineDispatcher coroutineDispatcher, CoroutineDispatcher coroutineDispatcher2) {
        SatelliteCameraListModel satelliteCameraListModel = RemoteViewModelModule.INSTANCE.provideSatelliteCameraListModel(application, coroutineDispatcher, coroutineDispatcher2);
        if (satelliteCameraListModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return satelliteCameraListModel;
    }
}
