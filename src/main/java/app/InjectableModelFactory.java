package app;

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel;

import o.BandwidthStatistic;

/**
 * Builds the remote settings screen's view model for the graph (AppComponent hands it on to
 * ViewModelComponentImpl.injectModel).
 */
public final class InjectableModelFactory {
    private InjectableModelFactory() {
    }

    public static SettingFragmentViewModel newInstance(BandwidthStatistic deviceRepository) {
        return new SettingFragmentViewModel(deviceRepository);
    }
}
