package app;

import com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel;

import o.BandwidthStatistic;

/** The graph's factory of the remote settings screen's view model (app/AppComponent.java, case 85). */
public final class InjectableModelFactory {
    private InjectableModelFactory() {
    }

    public static SettingFragmentViewModel newInstance(BandwidthStatistic deviceRepository) {
        return new SettingFragmentViewModel(deviceRepository);
    }
}
