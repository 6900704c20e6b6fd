/*
 * Supplies GraphicProcessorViewModel instances: the static create builds one through
 * RemoteViewModelModule from an application, an imaging manager and a video manager, and rejects a
 * null result, while the instance get path only reaches createModel.
 */
package o;

import android.app.Application;

import com.calmezo.remote.viewmodel.GraphicProcessorViewModel;

public final class GraphicProcessorViewModelProvider implements getTotalGlobalHandlesSize<GraphicProcessorViewModel> {
    private allSettled<Application> applicationProvider;

    @Override
    public final Object get() {
        return createModel();
    }

    // No instance can be built from this provider; it always fails.
    private GraphicProcessorViewModel createModel() {
        throw new NullPointerException();
    }

    public static GraphicProcessorViewModel create(Application application, ImagingManager repository, VideoManager settings) {
        GraphicProcessorViewModel graphicProcessorViewModel = RemoteViewModelModule.INSTANCE.provideGraphicProcessorViewModel(application, repository, settings);
        // A null from the module fails fast here, so callers of create never receive a missing
        // view model.
        if (graphicProcessorViewModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return graphicProcessorViewModel;
    }
}
