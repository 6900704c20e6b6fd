package internal;
import com.calmezo.remote.RemoteViewModel;
import com.calmezo.remote.ui.PreviewFragmentViewModel;
import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel;
import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;
import com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel;
import com.calmezo.ui.camera.CameraFragmentViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.LutViewModel;
import com.calmezo.ui.library.LibraryViewModel;
import com.calmezo.ui.main.MainFragmentViewModel;
import com.calmezo.ui.main.viewmodels.AudioMeterViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.ChangelogViewModel;
import com.calmezo.ui.main.viewmodels.DialogViewModel;
import com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel;
import com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel;
import com.calmezo.ui.main.viewmodels.LutQamViewModel;
import com.calmezo.ui.main.viewmodels.ModeQamViewModel;
import com.calmezo.ui.player.PlayerFragmentViewModel;
import com.calmezo.ui.player.PlayerPagerViewModel;
import com.calmezo.ui.settings.viewmodels.CmsViewModel;
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel;
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel;
import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel;
import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel;
import com.calmezo.viewmodel.GimbalViewModel;
import com.calmezo.viewmodel.GraphicProcessorViewModel;
import com.calmezo.viewmodel.HudViewModel;

public final class AppGraph {
    private static int stateIndex = 1;

    private static int counter;

    static final class SingletonGraphImpl extends AppComponents.SingletonScopeComponent {
        private InstanceProvider<SingletonDependency> dependencyProvider;

        private final ContextModule contextModule;

        static final class IndexedProvider<T> implements InstanceProvider<T> {
            private static int providerCounter;

            private final int id;
        }
    }

    static final class ViewModelGraphBuilder implements ViewModelBuilder {
        // Counters kept in step by every method; their parity selects the path taken.
        private static int primaryCounter;

        private static int secondaryCounter = 1;

        private StateHandle stateHandle;

        private LifecycleHandle lifecycle;

        private final SingletonGraphImpl singletonGraph;

        private final RetainedGraphImpl retainedGraph;

        @Override
        public final ViewModelGraph build() {
            int next = primaryCounter + 0x17;
            secondaryCounter = next % 128;
            AppComponents.ViewModelScopeComponent component;
            if (next % 2 == 0) {
                component = createGraph();
                ((Object) null).hashCode();
            } else {
                component = createGraph();
            }
            return component;
        }

        @Override
        public final ScopeBuilder withStateHandle(StateHandle handle) {
            int next = secondaryCounter + 0x51;
            primaryCounter = next % 128;
            ViewModelGraphBuilder builder = applyStateHandle(handle);
            if (next % 2 != 0) {
                int unused = 80 / 0;
            }
            return builder;
        }

        @Override
        public final ScopeBuilder withLifecycle(LifecycleHandle lifecycle) {
            int next = primaryCounter + 0x5b;
            secondaryCounter = next % 128;
            ViewModelGraphBuilder builder = applyLifecycle(lifecycle);
            if (next % 2 == 0) {
                int unused = 56 / 0;
            }
            int after = primaryCounter + 5;
            secondaryCounter = after % 128;
            return builder;
        }

        private ViewModelGraphBuilder(SingletonGraphImpl singletonGraph, RetainedGraphImpl retainedGraph) {
            this.singletonGraph = singletonGraph;
            this.retainedGraph = retainedGraph;
        }

        private ViewModelGraphBuilder applyStateHandle(StateHandle handle) {
            int next = primaryCounter + 31;
            secondaryCounter = next % 128;
            stateHandle = handle;
            int after = secondaryCounter + 15;
            primaryCounter = after % 128;
            return this;
        }

        private ViewModelGraphBuilder applyLifecycle(LifecycleHandle lifecycle) {
            int next = secondaryCounter + 65;
            primaryCounter = next % 128;
            this.lifecycle = lifecycle;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        private AppComponents.ViewModelScopeComponent createGraph() {
            int next = primaryCounter + 0x15;
            secondaryCounter = next % 128;
            BuilderPreconditions.requireSet(stateHandle, StateHandle.class);
            BuilderPreconditions.requireSet(lifecycle, LifecycleHandle.class);
            ViewModelGraphImpl graph = new ViewModelGraphImpl(singletonGraph, retainedGraph, stateHandle, lifecycle);
            int after = primaryCounter + 0x71;
            secondaryCounter = after % 128;
            return graph;
        }
    }

    static final class ViewModelGraphImpl extends AppComponents.ViewModelScopeComponent {
        private final RetainedGraphImpl retainedGraph;

        public static final byte[] emptyBytes = {};

        public static final int SLOT_COUNT;

        private static int indexCounter;

        private static int indexStep;

        private static int branchCounter;

        private static int branchState;

        private static int[] intTable;

        private InstanceProvider<GimbalViewModel> gimbalViewModelProvider;

        private InstanceProvider<LiveAnalyticsQamViewModel> liveAnalyticsQamViewModelProvider;

        private InstanceProvider<LutQamViewModel> lutQamViewModelProvider;

        private InstanceProvider<LibraryViewModel> libraryViewModelProvider;

        private InstanceProvider<ModeQamViewModel> modeQamViewModelProvider;

        private InstanceProvider<LutViewModel> lutViewModelProvider;

        private InstanceProvider<MedallionViewModel> medallionViewModelProvider;

        private InstanceProvider<PresetsViewModel> remotePresetsViewModelProvider;

        private InstanceProvider<MainFragmentViewModel> mainFragmentViewModelProvider;

        private InstanceProvider<StatusViewModel> statusViewModelProvider;

        private InstanceProvider<PlayerPagerViewModel> playerPagerViewModelProvider;

        private InstanceProvider<FeatureViewModel> featureViewModelProvider;

        private InstanceProvider<GammaCurveQamViewModel> gammaCurveQamViewModelProvider;

        private InstanceProvider<InterfaceViewModel> remoteInterfaceViewModelProvider;

        private InstanceProvider<InformationPanelViewModel> informationPanelViewModelProvider;

        private InstanceProvider<PreviewFragmentViewModel> previewFragmentViewModelProvider;

        private InstanceProvider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

        private InstanceProvider<com.calmezo.activity.BaseActivityViewModel> baseActivityViewModelProvider;

        private InstanceProvider<AudioMeterViewModel> audioMeterViewModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.AudioQamModel> audioQamModelProvider;

        private InstanceProvider<com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel> experimentalInfoModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.IsoQamModel> isoQamModelProvider;

        private InstanceProvider<com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel> remoteInformationPanelViewModelProvider;

        private InstanceProvider<com.calmezo.layout.imaging.model.ColorModel> colorModelProvider;

        private InstanceProvider<com.calmezo.layout.dialog.DialogModel> dialogModelProvider;

        private InstanceProvider<com.calmezo.changelog.model.ChangelogModel> changelogModelProvider;

        private InstanceProvider<com.calmezo.layout.settings.model.CmsModel> cmsModelProvider;

        private InstanceProvider<com.calmezo.layout.viewmodels.GestureDetectorModel> gestureDetectorModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.GammaCurveQamModel> gammaCurveQamModelProvider;

        private InstanceProvider<com.calmezo.ui.settings.viewmodels.PresetsViewModel> presetsViewModelProvider;

        private InstanceProvider<PlayerFragmentViewModel> playerFragmentViewModelProvider;

        private InstanceProvider<ImagingPanelViewModel> imagingPanelViewModelProvider;

        private InstanceProvider<com.calmezo.layout.imaging.model.FilmLooksModel> filmLooksModelProvider;

        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> remoteAudioMeterViewModelProvider;

        private InstanceProvider<com.calmezo.ui.settings.viewmodels.InterfaceViewModel> interfaceViewModelProvider;

        private InstanceProvider<ChangelogViewModel> changelogViewModelProvider;

        private InstanceProvider<AudioQamViewModel> audioQamViewModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.ExposurePriorityModeQamModel> exposurePriorityModeQamModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.FocusQamModel> focusQamModelProvider;

        private InstanceProvider<CmsViewModel> cmsViewModelProvider;

        private InstanceProvider<FrameIoViewModel> frameIoViewModelProvider;

        private InstanceProvider<GraphicProcessorViewModel> graphicProcessorViewModelProvider;

        private InstanceProvider<HardwarePanelViewModel> hardwarePanelViewModelProvider;

        private InstanceProvider<HudViewModel> hudViewModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.LensQamModel> lensQamModelProvider;

        private InstanceProvider<com.calmezo.remote.viewmodel.GraphicProcessorViewModel> remoteGraphicProcessorViewModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.LiveAnalyticsQamModel> liveAnalyticsQamModelProvider;

        private InstanceProvider<com.calmezo.layout.main.model.MainModel> mainModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.LutQamModel> lutQamModelProvider;

        private InstanceProvider<com.calmezo.layout.imaging.model.LutModel> lutModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.RemoteControlQamModel> remoteControlQamModelProvider;

        private InstanceProvider<RemoteViewModel> remoteViewModelProvider;

        private InstanceProvider<ToolViewModel> toolViewModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.RemoteQamModel> remoteQamModelProvider;

        private InstanceProvider<com.calmezo.remote.ui.settings.viewmodels.CmsViewModel> remoteCmsViewModelProvider;

        private InstanceProvider<com.calmezo.layout.settings.model.InterfaceModel> interfaceModelProvider;

        private InstanceProvider<DevicePanelViewModel> devicePanelViewModelProvider;

        private InstanceProvider<com.calmezo.layout.remote.model.SatelliteCameraListModel> satelliteCameraListModelProvider;

        private InstanceProvider<com.calmezo.activity.CalmezoActivityViewModel> calmezoActivityViewModelProvider;

        private InstanceProvider<com.calmezo.layout.imaging.model.ToneMapModel> toneMapModelProvider;

        private InstanceProvider<DialogViewModel> dialogViewModelProvider;

        private InstanceProvider<ColorViewModel> colorViewModelProvider;

        private InstanceProvider<com.calmezo.layout.imaging.model.ToneColorModel> toneColorModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.ShutterQamModel> shutterQamModelProvider;
    }
}
