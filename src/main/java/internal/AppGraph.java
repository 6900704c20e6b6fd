/*
 * Groups two nested dependency components under one final holder class: a singleton-scoped
 * component that keeps a provider for SingletonDependency and a ContextModule, and a
 * view-model-scoped component that holds its RetainedGraphImpl plus one InstanceProvider field per
 * view model or layout model it can supply. Static counters on the outer and nested classes are
 * shared by every instance. Each provider field belongs to one component instance and stays null
 * until assigned.
 */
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
    /**
     * Static, so one value is shared by all code using AppGraph; it starts at 1, while counter
     * below starts at Java's default of 0.
     */
    private static int stateIndex = 1;

    private static int counter;

    /**
     * Extends the singleton-scope base from AppComponents; the per-instance state it adds is the
     * two fields below.
     */
    static final class SingletonGraphImpl extends AppComponents.SingletonScopeComponent {
        /**
         * Not final, unlike contextModule, so it can be replaced after construction, and code
         * reading it must allow for null until it is set.
         */
        private InstanceProvider<SingletonDependency> dependencyProvider;

        /**
         * Final, so every constructor must assign it exactly once, and the component keeps that
         * module for its whole lifetime.
         */
        private final ContextModule contextModule;

        /**
         * Java shares static fields across all type arguments, so providerCounter is one value for
         * every IndexedProvider regardless of T, while id is held per instance.
         */
        static final class IndexedProvider<T> implements InstanceProvider<T> {
            private static int providerCounter;

            /**
             * Final and per instance, so a provider's id cannot change once construction finishes.
             */
            private final int id;
        }
    }

    /**
     * Extends the view-model-scope base; each instance carries its own set of providers, while the
     * static fields declared here are shared across instances.
     */
    static final class ViewModelGraphImpl extends AppComponents.ViewModelScopeComponent {
        /**
         * Final, so the retained graph a view-model component was created with cannot be swapped
         * later.
         */
        private final RetainedGraphImpl retainedGraph;

        /**
         * Public, static and final, so every caller sees the same array instance, and its length
         * of zero leaves no contents for any caller to change.
         */
        public static final byte[] emptyBytes = {};

        public static final int SLOT_COUNT;

        /**
         * These four static ints start at 0 and intTable starts as null; being static, they are
         * shared by every ViewModelGraphImpl rather than kept per component.
         */
        private static int indexCounter;

        private static int indexStep;

        private static int branchCounter;

        private static int branchState;

        private static int[] intTable;

        /**
         * Provider fields are non-final and default to null, so each must be assigned before its
         * type can be supplied.
         */
        private InstanceProvider<GimbalViewModel> gimbalViewModelProvider;

        private InstanceProvider<LiveAnalyticsQamViewModel> liveAnalyticsQamViewModelProvider;

        private InstanceProvider<LutQamViewModel> lutQamViewModelProvider;

        private InstanceProvider<LibraryViewModel> libraryViewModelProvider;

        private InstanceProvider<ModeQamViewModel> modeQamViewModelProvider;

        private InstanceProvider<LutViewModel> lutViewModelProvider;

        private InstanceProvider<MedallionViewModel> medallionViewModelProvider;

        /**
         * Typed with the remote PresetsViewModel from the imports; the local settings variant has
         * its own fully qualified field, presetsViewModelProvider.
         */
        private InstanceProvider<PresetsViewModel> remotePresetsViewModelProvider;

        private InstanceProvider<MainFragmentViewModel> mainFragmentViewModelProvider;

        /**
         * StatusViewModel, like FeatureViewModel and ToolViewModel, is neither imported nor
         * qualified, so it resolves to a type in package internal.
         */
        private InstanceProvider<StatusViewModel> statusViewModelProvider;

        private InstanceProvider<PlayerPagerViewModel> playerPagerViewModelProvider;

        private InstanceProvider<FeatureViewModel> featureViewModelProvider;

        private InstanceProvider<GammaCurveQamViewModel> gammaCurveQamViewModelProvider;

        /**
         * The imported InterfaceViewModel is the remote one; the local settings variant is
         * interfaceViewModelProvider, written fully qualified.
         */
        private InstanceProvider<InterfaceViewModel> remoteInterfaceViewModelProvider;

        /**
         * The unqualified name here is the imported ui.settings InformationPanelViewModel; the
         * remote variant is held separately in remoteInformationPanelViewModelProvider.
         */
        private InstanceProvider<InformationPanelViewModel> informationPanelViewModelProvider;

        private InstanceProvider<PreviewFragmentViewModel> previewFragmentViewModelProvider;

        private InstanceProvider<CameraFragmentViewModel> cameraFragmentViewModelProvider;

        private InstanceProvider<com.calmezo.activity.BaseActivityViewModel> baseActivityViewModelProvider;

        /**
         * Imported from ui.main.viewmodels; the remote AudioMeterViewModel is held separately in
         * remoteAudioMeterViewModelProvider, and the two types are distinct.
         */
        private InstanceProvider<AudioMeterViewModel> audioMeterViewModelProvider;

        /**
         * Layout model types like this one are written fully qualified rather than imported, and
         * several sit beside a view model for the same feature, such as AudioQamModel with
         * AudioQamViewModel.
         */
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

        /**
         * The unqualified CmsViewModel is the imported ui.settings one; its remote counterpart is
         * remoteCmsViewModelProvider.
         */
        private InstanceProvider<CmsViewModel> cmsViewModelProvider;

        private InstanceProvider<FrameIoViewModel> frameIoViewModelProvider;

        /**
         * Imported from com.calmezo.viewmodel; the remote GraphicProcessorViewModel has its own
         * field, remoteGraphicProcessorViewModelProvider.
         */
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

        /**
         * Both activity-level view models, this one and BaseActivityViewModel, come from
         * com.calmezo.activity and are written fully qualified.
         */
        private InstanceProvider<com.calmezo.activity.CalmezoActivityViewModel> calmezoActivityViewModelProvider;

        private InstanceProvider<com.calmezo.layout.imaging.model.ToneMapModel> toneMapModelProvider;

        private InstanceProvider<DialogViewModel> dialogViewModelProvider;

        private InstanceProvider<ColorViewModel> colorViewModelProvider;

        private InstanceProvider<com.calmezo.layout.imaging.model.ToneColorModel> toneColorModelProvider;

        private InstanceProvider<com.calmezo.layout.qam.model.ShutterQamModel> shutterQamModelProvider;
    }
}
