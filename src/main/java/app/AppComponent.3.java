package app;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * Top-level holder for the view-model component implementation below; the static fields here are
 * not read or written by the code in this class.
 */
public final class AppComponent {
    private static int state = 1;
    private static int lastState;

    /**
     * Holds one InstanceProvider per view model or model class. value() publishes them all in a
     * single map keyed by fully qualified class name, so a new view model needs both a provider
     * field and a matching entry there.
     */
    static final class ViewModelComponentImpl extends AppComponents.ViewModelComponent {
        /**
         * Both counters are static, so every instance of this component and every call to value()
         * steps the same pair of values.
         */
        private static int counter;
        private static int lastCounter;
        private InstanceProvider<GimbalViewModel> gimbalViewModel;
        private InstanceProvider<LiveAnalyticsQamViewModel> liveAnalyticsQamViewModel;
        private InstanceProvider<LutQamViewModel> lutQamViewModel;
        private InstanceProvider<LibraryViewModel> libraryViewModel;
        private InstanceProvider<ModeQamViewModel> modeQamViewModel;
        private InstanceProvider<LutViewModel> lutViewModel;
        private InstanceProvider<MedallionViewModel> medallionViewModel;
        private InstanceProvider<PresetsViewModel> remotePresetsViewModel;
        private InstanceProvider<MainFragmentViewModel> mainFragmentViewModel;
        private InstanceProvider<MainMedallionViewModel> mainMedallionViewModel;
        private InstanceProvider<PlayerPagerViewModel> playerPagerViewModel;
        private InstanceProvider<PresetsModel> presetsModel;
        private InstanceProvider<GammaCurveQamViewModel> gammaCurveQamViewModel;
        private InstanceProvider<InterfaceViewModel> remoteInterfaceViewModel;
        private InstanceProvider<InformationPanelViewModel> informationPanelViewModel;
        private InstanceProvider<PreviewFragmentViewModel> previewFragmentViewModel;
        private InstanceProvider<CameraFragmentViewModel> cameraFragmentViewModel;
        private InstanceProvider<com.calmezo.activity.BaseActivityViewModel> baseActivityViewModel;
        private InstanceProvider<AudioMeterViewModel> audioMeterViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.AudioQamModel> audioQamModel;
        private InstanceProvider<com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel> experimentalInfoModel;
        private InstanceProvider<com.calmezo.layout.qam.model.IsoQamModel> isoQamModel;
        private InstanceProvider<com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel> remoteInformationPanelViewModel;
        private InstanceProvider<com.calmezo.layout.imaging.model.ColorModel> colorModel;
        private InstanceProvider<com.calmezo.layout.dialog.DialogModel> dialogModel;
        private InstanceProvider<com.calmezo.changelog.model.ChangelogModel> changelogModel;
        private InstanceProvider<com.calmezo.layout.settings.model.CmsModel> cmsModel;
        private InstanceProvider<com.calmezo.layout.viewmodels.GestureDetectorModel> gestureDetectorModel;
        private InstanceProvider<com.calmezo.layout.qam.model.GammaCurveQamModel> gammaCurveQamModel;
        private InstanceProvider<com.calmezo.ui.settings.viewmodels.PresetsViewModel> presetsViewModel;
        private InstanceProvider<PlayerFragmentViewModel> playerFragmentViewModel;
        private InstanceProvider<ImagingPanelViewModel> imagingPanelViewModel;
        private InstanceProvider<com.calmezo.layout.imaging.model.FilmLooksModel> filmLooksModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> remoteAudioMeterViewModel;
        private InstanceProvider<com.calmezo.ui.settings.viewmodels.InterfaceViewModel> interfaceViewModel;
        private InstanceProvider<ChangelogViewModel> changelogViewModel;
        private InstanceProvider<AudioQamViewModel> audioQamViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.ExposurePriorityModeQamModel> exposurePriorityModeQamModel;
        private InstanceProvider<com.calmezo.layout.qam.model.FocusQamModel> focusQamModel;
        private InstanceProvider<CmsViewModel> cmsViewModel;
        private InstanceProvider<FrameIoViewModel> frameIoViewModel;
        private InstanceProvider<GraphicProcessorViewModel> graphicProcessorViewModel;
        private InstanceProvider<HardwarePanelViewModel> hardwarePanelViewModel;
        private InstanceProvider<HudViewModel> hudViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.LensQamModel> lensQamModel;
        private InstanceProvider<com.calmezo.remote.viewmodel.GraphicProcessorViewModel> remoteGraphicProcessorViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.LiveAnalyticsQamModel> liveAnalyticsQamModel;
        private InstanceProvider<com.calmezo.layout.main.model.MainModel> mainModel;
        private InstanceProvider<RemoteViewModel> remoteViewModel;

        /**
         * Builds the class-name-to-provider map in one chain. ImmutableMap.Builder rejects a null
         * key or value with NullPointerException, so every provider field must be assigned before
         * this runs. build() rejects duplicate keys with IllegalArgumentException, so the two
         * decoded keys must not equal any literal key. Entries are ordered by simple class name,
         * and the map keeps that order when iterated.
         */
        @Override
        public final Map<String, InstanceProvider<BaseViewModel>> value() {
            // Steps the shared counter on entry. With counter at its initial 0, next is 1 and
            // lastCounter becomes 1. The modulo keeps lastCounter in 0..127 as long as counter is
            // not negative.
            int next = counter + 1;
            lastCounter = next % 128;
            int parity = next % 2;
            // The builder is raw, so the chain accepts providers of any view-model type. The
            // declared return type is only as accurate as the field types. Full package names are
            // required because several classes share a simple name, such as the two
            // AudioMeterViewModel classes, and simple names would collide.
            ImmutableMap.Builder builder = ImmutableMap.builder()
                    .put("com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel",
                    this.remoteAudioMeterViewModel)
                    .put("com.calmezo.ui.main.viewmodels.AudioMeterViewModel", this.audioMeterViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.AudioPanelViewModel", this.audioPanelViewModel)
                    .put("com.calmezo.layout.qam.model.AudioQamModel", this.audioQamModel)
                    .put("com.calmezo.ui.main.viewmodels.AudioQamViewModel", this.audioQamViewModel)
                    .put("com.calmezo.activity.BaseActivityViewModel", this.baseActivityViewModel)
                    .put("com.calmezo.ui.camera.CameraFragmentViewModel", this.cameraFragmentViewModel)
                    .put("com.calmezo.changelog.model.ChangelogModel", this.changelogModel)
                    .put("com.calmezo.ui.main.viewmodels.ChangelogViewModel", this.changelogViewModel)
                    .put("com.calmezo.layout.settings.model.CmsModel", this.cmsModel)
                    .put("com.calmezo.remote.ui.settings.viewmodels.CmsViewModel", this.remoteCmsViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.CmsViewModel", this.cmsViewModel)
                    .put("com.calmezo.layout.imaging.model.ColorModel", this.colorModel)
                    .put("com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel", this.colorViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.DevicePanelViewModel", this.devicePanelViewModel)
                    .put("com.calmezo.layout.dialog.DialogModel", this.dialogModel)
                    .put("com.calmezo.ui.main.viewmodels.DialogViewModel", this.dialogViewModel)
                    .put("com.calmezo.layout.settings.experimental.model.ExperimentalInfoModel",
                    this.experimentalInfoModel)
                    .put("com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel",
                    this.experimentalInfoPanelViewModel)
                    .put("com.calmezo.layout.qam.model.ExposurePriorityModeQamModel", this.exposurePriorityModeQamModel)
                    .put("com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel",
                    this.exposurePriorityModeQamViewModel)
                    .put("com.calmezo.layout.imaging.model.FilmLooksModel", this.filmLooksModel)
                    .put("com.calmezo.ui.imagingpanel.viewmodel.FilmLooksViewModel", this.filmLooksViewModel)
                    .put("com.calmezo.activity.CalmezoActivityViewModel", this.calmezoActivityViewModel)
                    .put("com.calmezo.layout.qam.model.FocusQamModel", this.focusQamModel)
                    .put("com.calmezo.ui.main.viewmodels.FocusQamViewModel", this.focusQamViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.FrameIoViewModel", this.frameIoViewModel)
                    .put("com.calmezo.layout.qam.model.GammaCurveQamModel", this.gammaCurveQamModel)
                    .put("com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel", this.gammaCurveQamViewModel);
            // This key is stored encoded and decoded at run time
            int keyLength = 49 - TextUtils.indexOf("", "");
            // The decoded result depends on both this array and keyLength, so changing either one
            // changes the map key.
            int[] encoded = {693832573, -2108468657, -249660602, 2071144110, 1911329210, 790378306, 1779319496,
                    -416036186, 1914784268, -619577507, -1562215000, 127008686, -129701605, 1404390523, 1617840968,
                    -1783468727, -167652005, -1417274013, -362107547, 1070347627, -608855258, -1935523082, 20603187,
                    -1498425036, 1294490220, -1912374887};
            // A one-element array serves as an out parameter for decodeString. The cast below
            // needs slot 0 to hold a String, or it throws ClassCastException.
            Object[] decoded = new Object[1];
            decodeString(keyLength, encoded, decoded);
            // intern() returns the pooled String equal to the decoded text, so the key is the same
            // object as any equal literal. Lookups still compare keys with equals(). This entry
            // sits between the GammaCurveQam entries and GimbalViewModel, so adding entries nearby
            // must keep it in that place in the order.
            ImmutableMap.Builder builder2 = builder.put(((String) decoded[0]).intern(), this.gestureDetectorModel)
                    .put("com.calmezo.viewmodel.GimbalViewModel", this.gimbalViewModel)
                    .put("com.calmezo.remote.viewmodel.GraphicProcessorViewModel", this.remoteGraphicProcessorViewModel)
                    .put("com.calmezo.viewmodel.GraphicProcessorViewModel", this.graphicProcessorViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel", this.hardwarePanelViewModel)
                    .put("com.calmezo.viewmodel.HudViewModel", this.hudViewModel)
                    .put("com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel", this.imagingPanelViewModel)
                    .put("com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel",
                    this.remoteInformationPanelViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.InformationPanelViewModel", this.informationPanelViewModel)
                    .put("com.calmezo.layout.settings.model.InterfaceModel", this.interfaceModel)
                    .put("com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel", this.remoteInterfaceViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.InterfaceViewModel", this.interfaceViewModel)
                    .put("com.calmezo.layout.qam.model.IsoQamModel", this.isoQamModel)
                    .put("com.calmezo.ui.main.viewmodels.IsoQamViewModel", this.isoQamViewModel)
                    .put("com.calmezo.layout.qam.model.LensQamModel", this.lensQamModel)
                    .put("com.calmezo.ui.main.viewmodels.LensQamViewModel", this.lensQamViewModel)
                    .put("com.calmezo.ui.library.LibraryViewModel", this.libraryViewModel)
                    .put("com.calmezo.layout.qam.model.LiveAnalyticsQamModel", this.liveAnalyticsQamModel)
                    .put("com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel", this.liveAnalyticsQamViewModel)
                    .put("com.calmezo.layout.imaging.model.LutModel", this.lutModel)
                    .put("com.calmezo.layout.qam.model.LutQamModel", this.lutQamModel)
                    .put("com.calmezo.ui.main.viewmodels.LutQamViewModel", this.lutQamViewModel)
                    .put("com.calmezo.ui.imagingpanel.viewmodel.LutViewModel", this.lutViewModel)
                    .put("com.calmezo.ui.main.MainFragmentViewModel", this.mainFragmentViewModel)
                    .put("com.calmezo.layout.main.model.MainModel", this.mainModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.MedallionViewModel", this.medallionViewModel)
                    .put("com.calmezo.ui.main.MedallionViewModel", this.mainMedallionViewModel)
                    .put("com.calmezo.layout.qam.model.ModeQamModel", this.modeQamModel)
                    .put("com.calmezo.ui.main.viewmodels.ModeQamViewModel", this.modeQamViewModel)
                    .put("com.calmezo.ui.player.PlayerFragmentViewModel", this.playerFragmentViewModel)
                    .put("com.calmezo.ui.player.PlayerPagerViewModel", this.playerPagerViewModel)
                    .put("com.calmezo.layout.settings.model.PresetsModel", this.presetsModel)
                    .put("com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel", this.remotePresetsViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.PresetsViewModel", this.presetsViewModel)
                    .put("com.calmezo.remote.ui.PreviewFragmentViewModel", this.previewFragmentViewModel)
                    .put("com.calmezo.layout.qam.model.QamModel", this.qamModel)
                    .put("com.calmezo.ui.main.viewmodels.QamViewModel", this.qamViewModel)
                    .put("com.calmezo.activity.RemoteActivityViewModel", this.remoteActivityViewModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel", this.remoteAudioQamViewModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel",
                    this.remoteControlFragmentViewModel)
                    .put("com.calmezo.layout.qam.model.RemoteControlQamModel", this.remoteControlQamModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteControlQamViewModel",
                    this.remoteControlQamViewModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel",
                    this.remoteExposurePriorityModeQamViewModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteFocusQamViewModel", this.remoteFocusQamViewModel)
                    .put("com.calmezo.ui.remote.RemoteFragmentViewModel", this.remoteFragmentViewModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel", this.remoteIsoQamViewModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteModeQamViewModel", this.remoteModeQamViewModel)
                    .put("com.calmezo.layout.settings.model.RemoteModel", this.remoteModel)
                    .put("com.calmezo.layout.qam.model.RemoteQamModel", this.remoteQamModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel", this.remoteRemoteQamViewModel)
                    .put("com.calmezo.ui.main.viewmodels.RemoteQamViewModel", this.remoteQamViewModel)
                    .put("com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel",
                    this.remoteShutterQamViewModel)
                    .put("com.calmezo.remote.RemoteViewModel", this.remoteViewModel);
            // This key is stored encoded and decoded at run time
            int keyLength2 = 57 - KeyEvent.getDeadChar(0, 0);
            // Decoded the same way as the first key. This array has its own length value, so the
            // two arrays cannot be swapped between the calls.
            int[] encoded2 = {693832573, -2108468657, -249660602, 2071144110, -851775628, -1064681811, 1180649869,
                    -812815002, 1488766327, -1079799468, -1223620762, 76253787, -1001005634, -2087414661, 234798877,
                    96887303, -1949861736, -600563073, -1443644312, -1613196253, -713702473, 1977494100, 1336488727,
                    1286997256, 2074727588, 1820250233, 20603187, -1498425036, 1294490220, -1912374887};
            // Second out-parameter slot, filled by decodeString before the cast and intern()
            // below.
            Object[] decoded2 = new Object[1];
            decodeString(keyLength2, encoded2, decoded2);
            // The second decoded key is added first in this last segment, before the
            // SatelliteCameraList entries. build() runs only after every put, so any duplicate key
            // fails here, at the end of the chain.
            ImmutableMap map = builder2.put(((String) decoded2[0]).intern(), this.protectedEntryViewModel)
                    .put("com.calmezo.layout.remote.model.SatelliteCameraListModel", this.satelliteCameraListModel)
                    .put("com.calmezo.remote.viewmodel.SatelliteCameraListViewModel",
                    this.satelliteCameraListViewModel)
                    .put("com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel",
                    this.remoteSettingFragmentViewModel)
                    .put("com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel", this.settingFragmentViewModel)
                    .put("com.calmezo.layout.qam.model.ShutterQamModel", this.shutterQamModel)
                    .put("com.calmezo.ui.main.viewmodels.ShutterQamViewModel", this.shutterQamViewModel)
                    .put("com.calmezo.layout.imaging.model.ToneColorModel", this.toneColorModel)
                    .put("com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel", this.toneColorViewModel)
                    .put("com.calmezo.layout.imaging.model.ToneMapModel", this.toneMapModel)
                    .put("com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel", this.toneMapViewModel)
                    .put("com.calmezo.layout.qam.model.WhiteBalanceQamModel", this.whiteBalanceQamModel)
                    .put("com.calmezo.ui.main.viewmodels.WhiteBalanceQamViewModel", this.whiteBalanceQamViewModel)
                    .put("com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel", this.whiteBalanceViewModel)
                    .put("com.calmezo.layout.qam.model.ZoomQamModel", this.zoomQamModel)
                    .put("com.calmezo.ui.main.viewmodels.ZoomQamViewModel", this.zoomQamViewModel)
                    .build();
            // Steps the shared counter on exit. After a first call, lastCounter is 1, so counter
            // becomes (1 + 79) % 128 = 80. On the next call, lastCounter is 81 and counter becomes
            // (81 + 79) % 128 = 32.
            int next2 = lastCounter + 79;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            // Each call builds a new ImmutableMap, but every call puts the same provider field
            // objects into it. Callers therefore get a separate map each time, backed by the same
            // providers.
            return map;
        }
    }
}
