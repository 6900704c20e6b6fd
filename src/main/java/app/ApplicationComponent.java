/*
 * Builds the view-model level of the application's object graph. A nested component keeps one
 * InstanceProvider field per view model or QAM model, and static helpers create settings-related
 * objects. Each helper builds its object from
 * SettingsModule_ProvideResourcesFactory.provideResources(). Around that call it moves a shared
 * pair of static step counters, kept modulo 128. The counters are class-wide, so every helper call
 * from any instance changes what the next call computes.
 */
package app;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteControlQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteFocusQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteModeQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel;
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.FilmLooksViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.ChangelogViewModel;
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel;
import com.calmezo.ui.main.viewmodels.FocusQamViewModel;
import com.calmezo.ui.main.viewmodels.IsoQamViewModel;
import com.calmezo.ui.main.viewmodels.LensQamViewModel;
import com.calmezo.ui.main.viewmodels.QamViewModel;
import com.calmezo.ui.main.viewmodels.ShutterQamViewModel;
import com.calmezo.ui.main.viewmodels.WhiteBalanceQamViewModel;
import com.calmezo.ui.main.viewmodels.ZoomQamViewModel;
import com.calmezo.ui.remote.RemoteFragmentViewModel;
import com.calmezo.ui.settings.di.SettingsModule_ProvideFrameRatePanelViewModelFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvideResourcesFactory;
import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel;
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel;
import com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel;

public final class ApplicationComponent {
    /**
     * Counter pair for the outer class, starting at 1 and 0. It is separate from the pair inside
     * ViewModelLevelImpl.
     */
    private static int outerStepCounterNext = 1;
    private static int outerStepCounter;

    /**
     * The constructor is private, so instances can only be created from code inside
     * ApplicationComponent.
     */
    static final class ViewModelLevelImpl extends Components.ViewModelLevel {
        /**
         * Blank final assigned in the static initializer rather than inline. Because of that it is
         * not a compile-time constant, and reads go through the field.
         */
        public static final int KEY_SHIFT;
        /**
         * Second counter pair, set to 0 and 1 in the static initializer. The provider helpers
         * shown do not touch it.
         */
        private static int decodeCounter;
        private static int decodeCounterNext;
        // step counters advanced by the provider methods below
        private static int stepCounter;
        private static int stepCounterNext;
        /**
         * Fixed table of eighteen ints, filled once when the class initializes.
         */
        private static int[] encodedTable;
        /**
         * Every provider field is private and non-final, so each stays null until code in this
         * class assigns it.
         */
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> remoteAudioMeterViewModelProvider;
        private InstanceProvider<ChangelogViewModel> changelogViewModelProvider;
        private InstanceProvider<AudioQamViewModel> audioQamViewModelProvider;
        private InstanceProvider<com.calmezo.remote.ui.settings.viewmodels.CmsViewModel> remoteCmsViewModelProvider;
        private InstanceProvider<com.calmezo.layout.qam.model.WhiteBalanceQamModel> whiteBalanceQamModelProvider;
        private InstanceProvider<com.calmezo.layout.qam.model.ZoomQamModel> zoomQamModelProvider;
        private InstanceProvider<QamViewModel> qamViewModelProvider;
        private InstanceProvider<com.calmezo.activity.RemoteActivityViewModel> remoteActivityViewModelProvider;
        private InstanceProvider<ExposurePriorityModeQamViewModel> exposurePriorityModeQamViewModelProvider;
        private InstanceProvider<RemoteAudioQamViewModel> remoteAudioQamViewModelProvider;
        private InstanceProvider<FilmLooksViewModel> filmLooksViewModelProvider;
        private InstanceProvider<com.calmezo.layout.qam.model.QamModel> qamModelProvider;
        private InstanceProvider<ExperimentalInfoPanelViewModel> experimentalInfoPanelViewModelProvider;
        private InstanceProvider<com.calmezo.layout.qam.model.ModeQamModel> modeQamModelProvider;
        private InstanceProvider<RemoteControlFragmentViewModel> remoteControlFragmentViewModelProvider;
        private InstanceProvider<RemoteIsoQamViewModel> remoteIsoQamViewModelProvider;
        private InstanceProvider<RemoteFragmentViewModel> remoteFragmentViewModelProvider;
        private InstanceProvider<RemoteFocusQamViewModel> remoteFocusQamViewModelProvider;
        private InstanceProvider<RemoteControlQamViewModel> remoteControlQamViewModelProvider;
        private InstanceProvider<RemoteExposurePriorityModeQamViewModel> remoteExposurePriorityModeQamViewModelProvider;
        private InstanceProvider<com.calmezo.monetisation.restore.RestorePurchasesViewModel> restorePurchasesViewModelProvider;
        private InstanceProvider<RemoteModeQamViewModel> remoteModeQamViewModelProvider;
        private InstanceProvider<RemoteShutterQamViewModel> remoteShutterQamViewModelProvider;
        private InstanceProvider<RemoteQamViewModel> remoteQamViewModelProvider;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.RemoteQamViewModel> mainRemoteQamViewModelProvider;
        private InstanceProvider<SettingFragmentViewModel> settingFragmentViewModelProvider;
        private InstanceProvider<ShutterQamViewModel> shutterQamViewModelProvider;
        private InstanceProvider<SatelliteCameraListViewModel> satelliteCameraListViewModelProvider;
        private InstanceProvider<com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel> remoteSettingFragmentViewModelProvider;
        private InstanceProvider<WhiteBalanceQamViewModel> whiteBalanceQamViewModelProvider;
        private InstanceProvider<WhiteBalanceViewModel> whiteBalanceViewModelProvider;
        private InstanceProvider<ToneMapViewModel> toneMapViewModelProvider;
        private InstanceProvider<ToneColorViewModel> toneColorViewModelProvider;
        private InstanceProvider<IsoQamViewModel> isoQamViewModelProvider;
        private InstanceProvider<ZoomQamViewModel> zoomQamViewModelProvider;
        private InstanceProvider<FocusQamViewModel> focusQamViewModelProvider;
        private InstanceProvider<AudioPanelViewModel> audioPanelViewModelProvider;
        private InstanceProvider<LensQamViewModel> lensQamViewModelProvider;
        /**
         * Equals this once the constructor runs. It is set first, so code reached from
         * initialize() can already use it.
         */
        private final ViewModelLevelImpl viewModelLevelImpl;
        private final ParentComponentImpl panelSource;
        private final ComponentHandler handler;

        static {
            // Static initialization fixes the starting state for the helper traces below:
            // stepCounter 0 and stepCounterNext 1.
            KEY_SHIFT = 12;
            decodeCounter = 0;
            decodeCounterNext = 1;
            stepCounter = 0;
            stepCounterNext = 1;
            encodedTable = new int[]{-1943610261, -934424316, 880927318, 1973401011, 1682435930, -1502454941,
                    321362702, -546489513, 927161668, -1074310221, 496411532, 1469791593, -614340201, 2144267223,
                    -458383847, 222590572, -895671557, 1192645701};
        }

        private ViewModelLevelImpl(ParentComponentImpl panelSource, ComponentHandler handler) {
            // All three final fields are assigned before initialize() runs, so initialize() sees
            // the caller's panelSource and handler rather than nulls.
            viewModelLevelImpl = this;
            this.panelSource = panelSource;
            this.handler = handler;
            initialize();
        }

        private static ResourcePanelModel resourcePanelModel() {
            // Reads stepCounter and writes stepCounterNext. From the starting state, 0 + 25 gives
            // stepCounterNext = 25.
            int step = stepCounter + 25;
            stepCounterNext = step % 128;
            int parity = step % 2;
            // Wraps the module's resources in a ResourcePanelModel through its factory. No counter
            // value affects which object is returned.
            ResourcePanelModel model = ResourcePanelModelFactory.create(SettingsModule_ProvideResourcesFactory.provideResources());
            // Second update, made after the model exists. With stepCounterNext at 25, 25 + 125 =
            // 150 and 150 % 128 leaves stepCounter at 22.
            int nextStep = stepCounterNext + 125;
            stepCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return model;
        }

        private static SettingsPanelModel settingsPanelModel() {
            // Unlike resourcePanelModel, this reads stepCounterNext and writes stepCounter. The
            // two counters therefore feed each other across helpers. From the starting state, 1 +
            // 75 = 76.
            int step = stepCounterNext + 75;
            stepCounter = step % 128;
            int parity = step % 2;
            SettingsPanelModel model = SettingsPanelModelFactory.create(SettingsModule_ProvideResourcesFactory.provideResources());
            // Overwrites the stepCounter value set above. Only this second write survives the
            // call.
            int nextStep = stepCounterNext + 31;
            stepCounter = nextStep % 128;
            // Returns here when nextStep is even. From the starting state, 1 + 31 = 32, which is
            // even, so the model is returned. After frameRatePanelViewModel has set
            // stepCounterNext to 105, 105 + 31 = 136, also even.
            if (nextStep % 2 == 0) {
                return model;
            }
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
            return model;
        }

        private static FrameRatePanelViewModel frameRatePanelViewModel() {
            // From the starting state, stepCounterNext 1 + 93 = 94, which is stored in
            // stepCounter.
            int step = stepCounterNext + 93;
            stepCounter = step % 128;
            int parity = step % 2;
            // Gets the view model straight from the settings module's static provider, passing it
            // the same resources. The other two helpers go through panel-model factories instead.
            FrameRatePanelViewModel viewModel = SettingsModule_ProvideFrameRatePanelViewModelFactory.provideFrameRatePanelViewModel(SettingsModule_ProvideResourcesFactory.provideResources());
            // Chains on the value just written. 94 + 11 = 105, so stepCounterNext becomes 105. A
            // later settingsPanelModel() or resourcePanelModel() call starts from these values, so
            // the order of helper calls decides every counter trace.
            int nextStep = stepCounter + 11;
            stepCounterNext = nextStep % 128;
            int nextParity = nextStep % 2;
            return viewModel;
        }
    }
}
