package app;

import android.app.Application;

import com.calmezo.layout.settings.model.RemoteModel;
import com.calmezo.ui.main.di.MainModule_ProvideRemoteViewModelFactory;

import core.CrisperManager;

import kotlinx.coroutines.CoroutineDispatcher;

import o.BandwidthStatistic;
import o.VideoManager;

/**
 * The graph's provider of the remote settings model: the remote view model, built as
 * MainModule_ProvideRemoteViewModelFactory builds it.
 */
public final class RemoteModelFactory {
    private RemoteModelFactory() {
    }

    public static RemoteModel provideRemoteModel(final Application application, final BandwidthStatistic bandwidthStatistic, final CrisperManager crisper, final CoroutineDispatcher coroutineDispatcher, final VideoManager videoManager) {
        return MainModule_ProvideRemoteViewModelFactory.provideRemoteViewModel(application, bandwidthStatistic, crisper, coroutineDispatcher, videoManager);
    }
}
