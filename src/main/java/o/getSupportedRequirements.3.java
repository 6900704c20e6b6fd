package o;
import com.calmezo.activity.BaseActivityViewModel;
import com.calmezo.changelog.model.ChangelogModel;
import com.calmezo.layout.dialog.DialogModel;
import com.calmezo.layout.imaging.model.ColorModel;
import com.calmezo.layout.imaging.model.FilmLooksModel;
import com.calmezo.layout.main.model.MainModel;
import com.calmezo.layout.qam.model.AudioQamModel;
import com.calmezo.layout.qam.model.ExposurePriorityModeQamModel;
import com.calmezo.layout.qam.model.FocusQamModel;
import com.calmezo.layout.qam.model.GammaCurveQamModel;
import com.calmezo.layout.qam.model.IsoQamModel;
import com.calmezo.layout.qam.model.LensQamModel;
import com.calmezo.layout.qam.model.LiveAnalyticsQamModel;
import com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel;
import com.calmezo.layout.settings.model.CmsModel;
import com.calmezo.layout.viewmodels.GestureDetectorModel;
import com.calmezo.remote.RemoteViewModel;
import com.calmezo.remote.ui.PreviewFragmentViewModel;
import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel;
import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;
import com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel;
import com.calmezo.ui.camera.CameraFragmentViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.LutViewModel;
import com.calmezo.ui.library.LibraryViewModel;
import com.calmezo.ui.main.MainFragmentViewModel;
import com.calmezo.ui.main.viewmodels.AudioMeterViewModel;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.ChangelogViewModel;
import com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel;
import com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel;
import com.calmezo.ui.main.viewmodels.LutQamViewModel;
import com.calmezo.ui.main.viewmodels.ModeQamViewModel;
import com.calmezo.ui.player.PlayerFragmentViewModel;
import com.calmezo.ui.player.PlayerPagerViewModel;
import com.calmezo.ui.settings.viewmodels.CmsViewModel;
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel;
import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel;
import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel;
import com.calmezo.viewmodel.GimbalViewModel;
import com.calmezo.viewmodel.GraphicProcessorViewModel;
import com.calmezo.viewmodel.HudViewModel;

/**
 * Carries only static state and the nested TypeReference. It declares no instance fields or
 * methods of its own.
 */
public final class getSupportedRequirements {
    /**
     * Starts at 1 rather than Java's default 0, unlike value on the next line.
     */
    private static int sequenceNumber = 1;
    private static int value;

    /**
     * Holds one provider slot per view model or model, typed as allSettled of that class. The
     * superclass adds further slots. containsTypeVariable is the only place in this class that
     * assigns any of them.
     */
    static final class TypeReference extends onStopJob.ForegroundServiceStartNotAllowedException {
        /**
         * Until containsTypeVariable runs, this field and every other slot below hold null, as
         * Java leaves object fields unset.
         */
        private allSettled<GimbalViewModel> gimbalViewModel;
        private allSettled<LiveAnalyticsQamViewModel> liveAnalyticsQamViewModel;
        private allSettled<LutQamViewModel> lutQamViewModel;
        private allSettled<LibraryViewModel> libraryViewModel;
        private allSettled<ModeQamViewModel> modeQamViewModel;
        private allSettled<LutViewModel> lutViewModel;
        private allSettled<MedallionViewModel> medallionViewModel;
        private allSettled<PresetsViewModel> remotePresetsViewModel;
        private allSettled<MainFragmentViewModel> mainFragmentViewModel;
        private allSettled<resetSessionCallbackParametersI> sessionCallbackParameters;
        private allSettled<PlayerPagerViewModel> playerPagerViewModel;
        private allSettled<DefaultTrackSelector$$ExternalSyntheticLambda5> trackSelectorLambda;
        private allSettled<GammaCurveQamViewModel> gammaCurveQamViewModel;
        private allSettled<InterfaceViewModel> interfaceViewModel;
        private allSettled<InformationPanelViewModel> informationPanelViewModel;
        private allSettled<PreviewFragmentViewModel> previewFragmentViewModel;
        private allSettled<CameraFragmentViewModel> cameraFragmentViewModel;
        private allSettled<BaseActivityViewModel> baseActivityViewModel;
        private allSettled<AudioMeterViewModel> audioMeterViewModel;
        private allSettled<AudioQamModel> audioQamModel;
        private allSettled<ExperimentalInfoModel> experimentalInfoModel;
        private allSettled<IsoQamModel> isoQamModel;
        /**
         * Four simple class names appear twice, once from a remote package and once from another.
         * The field name is the only thing telling them apart here. Their indices are 0 and 1 for
         * the audio meter, 31 and 32 for the graphic processor, 36 and 37 for the information
         * panel, 39 and 40 for the interface, and 61 and 62 for the presets, with the remote one
         * first each time except the interface pair, where the remote one is 39.
         */
        private allSettled<com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel> remoteInformationPanelViewModel;
        private allSettled<ColorModel> colorModel;
        private allSettled<DialogModel> dialogModel;
        private allSettled<ChangelogModel> changelogModel;
        private allSettled<CmsModel> cmsModel;
        private allSettled<GestureDetectorModel> gestureDetectorModel;
        private allSettled<GammaCurveQamModel> gammaCurveQamModel;
        private allSettled<com.calmezo.ui.settings.viewmodels.PresetsViewModel> settingsPresetsViewModel;
        private allSettled<PlayerFragmentViewModel> playerFragmentViewModel;
        private allSettled<ImagingPanelViewModel> imagingPanelViewModel;
        private allSettled<FilmLooksModel> filmLooksModel;
        private allSettled<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> remoteAudioMeterViewModel;
        private allSettled<com.calmezo.ui.settings.viewmodels.InterfaceViewModel> settingsInterfaceViewModel;
        private allSettled<ChangelogViewModel> changelogViewModel;
        private allSettled<AudioQamViewModel> audioQamViewModel;
        private allSettled<ExposurePriorityModeQamModel> exposurePriorityModeQamModel;
        private allSettled<FocusQamModel> focusQamModel;
        private allSettled<CmsViewModel> cmsViewModel;
        private allSettled<FrameIoViewModel> frameIoViewModel;
        private allSettled<GraphicProcessorViewModel> graphicProcessorViewModel;
        private allSettled<HardwarePanelViewModel> hardwarePanelViewModel;
        private allSettled<HudViewModel> hudViewModel;
        private allSettled<LensQamModel> lensQamModel;
        private allSettled<com.calmezo.remote.viewmodel.GraphicProcessorViewModel> remoteGraphicProcessorViewModel;
        private allSettled<LiveAnalyticsQamModel> liveAnalyticsQamModel;
        private allSettled<MainModel> mainModel;
        private allSettled<RemoteViewModel> remoteViewModel;
        /**
         * Static, so this and the next counter are shared by every TypeReference instance rather
         * than kept per instance.
         */
        private static int contextAvailableCounter;
        private static int configurationChangedCounter;
        /**
         * Fills every provider slot with a fresh instance, each built from the same three
         * inherited values and a distinct index from 0 to 97 in ascending order. Calling it again
         * replaces all 98 instances, and none of the earlier ones stay in the fields.
         */
        private void containsTypeVariable() {
            // The constructor is called without a type argument, so the compiler does not check
            // that an index suits the field's type argument. Swapping two indices, or two
            // look-alike fields, still compiles. Here index 0 goes to the
            // com.calmezo.remote.ui.main.viewmodels audio meter model, and index 1, on the next
            // line, to the one from com.calmezo.ui.main.viewmodels.
            this.remoteAudioMeterViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 0);
            this.audioMeterViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 1);
            // This and the other assigned names not declared in this class, such as
            // containsTypeVariable, getComponentType and onCreate, are fields of the superclass.
            // The static int value of the outer class cannot be reached through this, and it could
            // not hold an object anyway. These names share one index sequence with the declared
            // fields, so the numbers interleave.
            this.value = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 2);
            this.audioQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 3);
            this.audioQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 4);
            this.baseActivityViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 5);
            this.cameraFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 6);
            this.changelogModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 7);
            this.changelogViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 8);
            this.cmsModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 9);
            this.containsTypeVariable = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 10);
            this.cmsViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 11);
            this.colorModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 12);
            this.getComponentType = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 13);
            this.createSpecializedTypeReference_2 = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 14);
            this.dialogModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 15);
            this.getArrayClass = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 16);
            this.experimentalInfoModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 17);
            this.hashCode = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 18);
            this.exposurePriorityModeQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 19);
            this.getRawType = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 20);
            this.filmLooksModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 21);
            this.getType = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 22);
            this.equals = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 23);
            this.focusQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 24);
            this.toString = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 25);
            this.frameIoViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 26);
            this.gammaCurveQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 27);
            this.gammaCurveQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 28);
            this.gestureDetectorModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 29);
            this.gimbalViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 30);
            // This slot and the next take the same simple class name, GraphicProcessorViewModel,
            // from two packages. 31 belongs to com.calmezo.remote.viewmodel and 32 to
            // com.calmezo.viewmodel.
            this.remoteGraphicProcessorViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 31);
            this.graphicProcessorViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 32);
            this.hardwarePanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 33);
            this.hudViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 34);
            this.imagingPanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 35);
            // 36 is the remote-package InformationPanelViewModel and 37 the one from
            // com.calmezo.ui.settings.viewmodels. The field names keep the two apart, since their
            // types would still accept either instance.
            this.remoteInformationPanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 36);
            this.informationPanelViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 37);
            this.createFullyDrawnExecutor = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 38);
            // 39 goes to the imported remote InterfaceViewModel and 40 to the settings-package
            // one, so here the unprefixed field name marks the remote class.
            this.interfaceViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 39);
            this.settingsInterfaceViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 40);
            this.isoQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 41);
            this.read = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 42);
            this.lensQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 43);
            this.write = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 44);
            this.libraryViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 45);
            this.liveAnalyticsQamModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 46);
            this.liveAnalyticsQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 47);
            this.addOnContextAvailableListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 48);
            this.addOnConfigurationChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 49);
            this.lutQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 50);
            this.lutViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 51);
            this.mainFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 52);
            this.mainModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 53);
            this.medallionViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 54);
            // The slot's field name differs from its type name. Any search for this provider has
            // to go by the type resetSessionCallbackParametersI as well as by the field.
            this.sessionCallbackParameters = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 55);
            this.initViewTreeOwners = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 56);
            this.modeQamViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 57);
            this.playerFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 58);
            this.playerPagerViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 59);
            // The field name and its type name again differ here. The index 60 is tied to the
            // field, not to the type, so renaming either one leaves the number unchanged.
            this.trackSelectorLambda = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 60);
            // 61 is the imported remote PresetsViewModel and 62 the one from
            // com.calmezo.ui.settings.viewmodels, held in settingsPresetsViewModel.
            this.remotePresetsViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 61);
            this.settingsPresetsViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 62);
            this.previewFragmentViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 63);
            this.getViewModelStore = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 64);
            this.getLifecycle = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 65);
            this.getOnBackPressedDispatcher = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 66);
            this.getSavedStateRegistry = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 67);
            this.invalidateMenu = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 68);
            this.addOnMultiWindowModeChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 69);
            this.onActivityResult = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 70);
            this.onBackPressed = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 71);
            this._lambda$new$2$androidx_activity_ComponentActivity = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 72);
            this._lambda$new$1$androidx_activity_ComponentActivity = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 73);
            this._lambda$new$0$androidx_activity_ComponentActivity = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 74);
            this.onCreate = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 75);
            this.addOnPictureInPictureModeChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 76);
            this.addOnTrimMemoryListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 77);
            this.onMenuItemSelected = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 78);
            this.onMultiWindowModeChanged = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 79);
            this.onCreatePanelMenu = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 80);
            this.remoteViewModel = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 81);
            this.onConfigurationChanged = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 82);
            this.ensureViewModelStore = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 83);
            this.onPictureInPictureModeChanged = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 84);
            this.onRequestPermissionsResult = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 85);
            this.onNewIntent = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 86);
            this.getDefaultViewModelProviderFactory = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 87);
            this.onPanelClosed = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 88);
            this.getDefaultViewModelCreationExtras = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 89);
            this.peekAvailableContext = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 90);
            this.getActivityResultRegistry = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 91);
            this.onTrimMemory = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 92);
            this.getFullyDrawnReporter = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 93);
            this.onRetainNonConfigurationInstance = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 94);
            this.onSaveInstanceState = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 95);
            this.getLastCustomNonConfigurationInstance = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 96);
            // Index 97 is the last one. The sequence from 0 has no gaps or repeats, so an added
            // slot would take 98 without renumbering any existing entry.
            this.removeOnMultiWindowModeChangedListener = new ForegroundServiceStartNotAllowedException(this.onPreparePanel, this.ForegroundServiceStartNotAllowedException, this.onRetainCustomNonConfigurationInstance, 97);
            // configurationChangedCounter becomes (contextAvailableCounter + 37) mod 128. With
            // contextAvailableCounter at its default 0, that gives 37; with 100, it gives 137 %
            // 128 = 9. Java's % keeps the sign of the left side, so a sum that wraps past
            // Integer.MAX_VALUE into negatives would give a result from -127 to 0.
            int i1 = contextAvailableCounter + 37;
            configurationChangedCounter = i1 % 128;
            int i2 = i1 % 2;
        }
    }
}
