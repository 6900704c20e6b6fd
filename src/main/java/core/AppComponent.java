package core;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.calmezo.remote.ui.PreviewFragmentViewModel;
import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteControlQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteFocusQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteModeQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel;
import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;
import com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel;
import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideColorModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideFilmLooksModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideLutModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideToneColorModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideToneMapModelFactory;
import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.FilmLooksViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.LutViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel;
import com.calmezo.ui.library.LibraryViewModel;
import com.calmezo.ui.main.MainFragmentViewModel;
import com.calmezo.ui.main.di.MainModule_ProvideAudioMeterViewModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideBaseActivityViewModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideCameraFragmentViewModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideChangelogModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideDialogModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideGestureDetectorModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideHudViewModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideMainModelFactory;
import com.calmezo.ui.main.di.MainModule_ProvideRemoteViewModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideAudioQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideExposurePriorityModeQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideFocusQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideGammaCurveQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideIsoQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideLensQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideLiveAnalyticsModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideLutQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideModeQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideRemoteControlQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideRemoteQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideShutterQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideWhiteBalanceQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvideZoomQamModelFactory;
import com.calmezo.ui.main.di.QamModule_ProvidesQamModelFactory;
import com.calmezo.ui.main.viewmodels.AudioQamViewModel;
import com.calmezo.ui.main.viewmodels.ChangelogViewModel;
import com.calmezo.ui.main.viewmodels.DialogViewModel;
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel;
import com.calmezo.ui.main.viewmodels.FocusQamViewModel;
import com.calmezo.ui.main.viewmodels.GammaCurveQamViewModel;
import com.calmezo.ui.main.viewmodels.IsoQamViewModel;
import com.calmezo.ui.main.viewmodels.LensQamViewModel;
import com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel;
import com.calmezo.ui.main.viewmodels.LutQamViewModel;
import com.calmezo.ui.main.viewmodels.ModeQamViewModel;
import com.calmezo.ui.main.viewmodels.QamViewModel;
import com.calmezo.ui.main.viewmodels.ShutterQamViewModel;
import com.calmezo.ui.main.viewmodels.WhiteBalanceQamViewModel;
import com.calmezo.ui.main.viewmodels.ZoomQamViewModel;
import com.calmezo.ui.player.PlayerFragmentViewModel;
import com.calmezo.ui.player.PlayerPagerViewModel;
import com.calmezo.ui.remote.RemoteFragmentViewModel;
import com.calmezo.ui.settings.di.ExperimentalModule_ProvideExperimentalInfoModelFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvideCmsModelFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvideInterfaceModelFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvideResourcesFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvidesSharedPreferencesFactory;
import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel;
import com.calmezo.ui.settings.viewmodels.CmsViewModel;
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel;
import com.calmezo.ui.settings.viewmodels.FrameIoViewModel;
import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel;
import com.calmezo.ui.settings.viewmodels.InformationPanelViewModel;
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel;
import com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel;
import com.calmezo.viewmodel.GimbalViewModel;
import com.calmezo.viewmodel.GraphicProcessorViewModel;
import com.calmezo.viewmodel.HudViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import o.allSettled;

public final class AppComponent {
    private static int state = 1;
    private static int sequence = 0;

    static final class ViewModelComponentImpl extends AppComponents.ViewModelComponent {
        private final RetainedComponentImpl contextProvider;
        private allSettled<com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel> remoteAudioMeterProvider;
        private allSettled<AudioQamViewModel> audioQamProvider;
        private allSettled<AudioPanelViewModel> audioPanelProvider;
        private allSettled<InterfaceViewModel> interfaceProvider;
        private allSettled<ExperimentalInfoPanelViewModel> experimentalInfoProvider;
        private allSettled<ChangelogViewModel> changelogProvider;
        private allSettled<LibraryViewModel> libraryProvider;
        private allSettled<com.calmezo.ui.settings.viewmodels.InterfaceViewModel> settingsInterfaceProvider;
        private allSettled<ColorViewModel> colorProvider;
        private allSettled<FilmLooksViewModel> filmLooksProvider;
        private allSettled<FocusQamViewModel> focusQamProvider;
        private allSettled<LensQamViewModel> lensQamProvider;
        public static final byte[] encodedBytes = {};

        // Creates the view model or model bound to caseIndex.
        static final class SwitchingProvider<T> implements allSettled<T> {
            private final ViewModelComponentImpl reference;
            private final SingletonComponentImpl holder;
            private final RetainedComponentImpl contextProvider;
            private final int caseIndex;
            // Counters mixed on each lookup; parity checks on them guard branches that fault on purpose.
            private static int sequence = 0;
            private static int state = 1;

            @Override
            public final T get() {
                try {
                    switch (caseIndex) {
                        case 0: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel(dispatcher);
                        }
                        case 1:
                            return (T) MainModule_ProvideAudioMeterViewModelFactory.provideAudioMeterViewModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 2: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = sequence;
                            int doubled = (current | 0x79) << 1;
                            int negated = -(~current & 0x79 | current & ~0x79);
                            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                            state = sum % 128;
                            int parity = sum % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) repository;
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            return (T) new AudioPanelViewModel(application, deviceRepository, cameraRepository);
                        }
                        case 3: {
                            Resources resources = SettingsModule_ProvideResourcesFactory.provideResources();
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = state;
                            int sum = (current ^ 0x7d) + ((current & 0x7d) << 1);
                            sequence = sum % 128;
                            DeviceRepository deviceRepository;
                            Object camera;
                            if ((sum % 2 != 0 ? 77 : 81) != 77) {
                                deviceRepository = (DeviceRepository) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            } else {
                                deviceRepository = (DeviceRepository) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                ((Object) null).hashCode();
                            }
                            CameraRepository cameraRepository = (CameraRepository) camera;
                            Object dispatcher = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int next = state;
                            int flipped = next & ~3 | ~next & 3;
                            int carry = -(-((next & 3) << 1));
                            int total = ((flipped | carry) << 1) - (carry ^ flipped);
                            sequence = total % 128;
                            if ((total % 2 != 0 ? 1 : 0) != 0) {
                                com.calmezo.layout.qam.model.AudioQamModel model = QamModule_ProvideAudioQamModelFactory.provideAudioQamModel(resources, deviceRepository, cameraRepository, (CoroutineDispatcher) dispatcher);
                                ((Object) null).hashCode();
                                return (T) model;
                            }
                            return (T) QamModule_ProvideAudioQamModelFactory.provideAudioQamModel(resources, deviceRepository, cameraRepository, (CoroutineDispatcher) dispatcher);
                        }
                        case 4: {
                            Resources resources = SettingsModule_ProvideResourcesFactory.provideResources();
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new AudioQamViewModel(resources, deviceRepository, cameraRepository, dispatcher);
                        }
                        case 5: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 0 : 1) == 1) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            MediaRepository mediaRepository = (MediaRepository) SingletonComponentImpl.mediaRepositoryProvider(holder).get();
                            ActivityHelper helper = new ActivityHelper();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            allSettled auxiliaryProvider = SingletonComponentImpl.auxiliaryDispatcherProvider(holder);
                            int current = sequence;
                            int doubled = (current ^ 0x39 | current & 0x39) << 1;
                            int negated = -(~current & 0x39 | current & ~0x39);
                            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                            state = sum % 128;
                            CoroutineDispatcher auxiliaryDispatcher;
                            allSettled extraProvider;
                            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                                auxiliaryDispatcher = (CoroutineDispatcher) auxiliaryProvider.get();
                                extraProvider = SingletonComponentImpl.extraDispatcherProvider(holder);
                            } else {
                                auxiliaryDispatcher = (CoroutineDispatcher) auxiliaryProvider.get();
                                extraProvider = SingletonComponentImpl.extraDispatcherProvider(holder);
                                int trap = ((Object[]) null).length;
                            }
                            return (T) MainModule_ProvideBaseActivityViewModelFactory.provideBaseActivityViewModel(application, deviceRepository, mediaRepository, helper, dispatcher, auxiliaryDispatcher, (CoroutineDispatcher) extraProvider.get());
                        }
                        case 6: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 49 : 21) != 49) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Object dispatcher = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = state;
                            int sum = ((current | 0x78) << 1) - (current ^ 0x78);
                            int adjusted = (sum & ~0) + (sum | 0xffffffff);
                            sequence = adjusted % 128;
                            int parity = adjusted % 2;
                            return (T) MainModule_ProvideCameraFragmentViewModelFactory.provideCameraFragmentViewModel(application, (CoroutineDispatcher) dispatcher, (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get());
                        }
                        case 7:
                            return (T) MainModule_ProvideChangelogModelFactory.provideChangelogModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get());
                        case 8: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            return (T) new ChangelogViewModel(application, dispatcher, auxiliaryDispatcher);
                        }
                        case 9:
                            return (T) SettingsModule_ProvideCmsModelFactory.provideCmsModel((DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get(), (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get());
                        case 10: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new com.calmezo.remote.ui.settings.viewmodels.CmsViewModel(application, dispatcher);
                        }
                        case 11: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = state;
                            int sum = (current & ~0xb | ~current & 0xb) + ((current & 0xb) << 1);
                            sequence = sum % 128;
                            int parity = sum % 2;
                            int shifted = sequence + 23 - 1;
                            int next = (shifted & ~0) + (shifted | 0xffffffff);
                            state = next % 128;
                            int nextParity = next % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new CmsViewModel(application, deviceRepository, cameraRepository, dispatcher, extraDispatcher);
                        }
                        case 12: {
                            Object imaging = SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            int current = state;
                            int sum = (current ^ 0x6d) + ((current & 0x6d) << 1);
                            sequence = sum % 128;
                            if ((sum % 2 != 0 ? 1 : 0) != 1) {
                                return (T) ImagingPanelModule_ProvideColorModelFactory.provideColorModel((ImagingRepository) imaging);
                            }
                            com.calmezo.layout.imaging.model.ColorModel model = ImagingPanelModule_ProvideColorModelFactory.provideColorModel((ImagingRepository) imaging);
                            int trap = 73 / 0;
                            return (T) model;
                        }
                        case 13: {
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            ColorViewModel model = new ColorViewModel(imagingRepository);
                            int shifted = sequence + 58;
                            int next = (shifted & ~0) + (shifted | 0xffffffff);
                            state = next % 128;
                            if ((next % 2 != 0 ? 1 : 0) != 0) {
                                return (T) model;
                            }
                            ((Object) null).hashCode();
                            return (T) model;
                        }
                        case 14: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int common = current & 0x2b;
                            int sum = common + (current ^ 0x2b | common);
                            state = sum % 128;
                            int parity = sum % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new DevicePanelViewModel(application, deviceRepository, cameraRepository, dispatcher);
                        }
                        case 15:
                            return (T) MainModule_ProvideDialogModelFactory.provideDialogModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (MessageRepository) SingletonComponentImpl.messageRepositoryProvider(holder).get());
                        case 16: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            MessageRepository messageRepository = (MessageRepository) SingletonComponentImpl.messageRepositoryProvider(holder).get();
                            return (T) new DialogViewModel(dispatcher, messageRepository);
                        }
                        case 17:
                            return (T) ExperimentalModule_ProvideExperimentalInfoModelFactory.provideExperimentalInfoModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (MessageRepository) SingletonComponentImpl.messageRepositoryProvider(holder).get());
                        case 18: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            MessageRepository messageRepository = (MessageRepository) SingletonComponentImpl.messageRepositoryProvider(holder).get();
                            return (T) new ExperimentalInfoPanelViewModel(dispatcher, messageRepository);
                        }
                        case 19: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = state;
                            int sum = ((current | 0x1b) << 1) - (current ^ 0x1b);
                            sequence = sum % 128;
                            int parity = sum % 2;
                            return (T) QamModule_ProvideExposurePriorityModeQamModelFactory.provideExposurePriorityModeQamModel(dispatcher);
                        }
                        case 20: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new ExposurePriorityModeQamViewModel(dispatcher);
                        }
                        case 21: {
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            LookRepository lookRepository = (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            int current = state;
                            int flipped = current & ~0x1b | ~current & 0x1b;
                            int carry = -(-((current & 0x1b) << 1));
                            int sum = (flipped & carry) + (carry | flipped);
                            sequence = sum % 128;
                            if ((sum % 2 == 0 ? 1 : 0) != 0) {
                                return (T) ImagingPanelModule_ProvideFilmLooksModelFactory.provideFilmLooksModel(imagingRepository, lookRepository);
                            }
                            com.calmezo.layout.imaging.model.FilmLooksModel model = ImagingPanelModule_ProvideFilmLooksModelFactory.provideFilmLooksModel(imagingRepository, lookRepository);
                            ((Object) null).hashCode();
                            return (T) model;
                        }
                        case 22: {
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            LookRepository lookRepository = (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            return (T) new FilmLooksViewModel(imagingRepository, lookRepository);
                        }
                        case 23: {
                            Object marker = com.calmezo.activity.CalmezoActivityViewModel.encodedBytes;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int flipped = current ^ 0x53;
                            int carry = -(-((current & 0x53) << 1));
                            int sum = (flipped & carry) + (carry | flipped);
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 6 : 98) != 6) {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            } else {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                                ((Object) null).hashCode();
                            }
                            DeviceRepository deviceRepository = (DeviceRepository) repository;
                            MediaRepository mediaRepository = (MediaRepository) SingletonComponentImpl.mediaRepositoryProvider(holder).get();
                            ActivityHelper helper = new ActivityHelper();
                            int next = sequence;
                            int total = (next ^ 0x15) - ~-(-((0x15 & next) << 1)) - 1;
                            state = total % 128;
                            int parity = total % 2;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new com.calmezo.activity.CalmezoActivityViewModel(application, deviceRepository, mediaRepository, helper, dispatcher, auxiliaryDispatcher, extraDispatcher);
                        }
                        case 24:
                            return (T) QamModule_ProvideFocusQamModelFactory.provideFocusQamModel();
                        case 25:
                            return (T) new FocusQamViewModel();
                        case 26: {
                            Object marker = FrameIoViewModel.staticMarker;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = state;
                            int common = current & 0x41;
                            int sum = common - ~(current ^ 0x41 | common) - 1;
                            sequence = sum % 128;
                            DeviceRepository deviceRepository;
                            Object auxiliary;
                            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                                deviceRepository = (DeviceRepository) repository;
                                auxiliary = SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            } else {
                                deviceRepository = (DeviceRepository) repository;
                                auxiliary = SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            }
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) auxiliary;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new FrameIoViewModel(application, deviceRepository, auxiliaryDispatcher, dispatcher);
                        }
                        case 27: {
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = state;
                            int sum = (current ^ 0x40) + ((current & 0x40) << 1) - 1;
                            sequence = sum % 128;
                            int parity = sum % 2;
                            return (T) QamModule_ProvideGammaCurveQamModelFactory.provideGammaCurveQamModel((DeviceRepository) repository, (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get(), (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                        }
                        case 28: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            LookRepository lookRepository = (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new GammaCurveQamViewModel(deviceRepository, cameraRepository, imagingRepository, lookRepository, dispatcher);
                        }
                        case 29: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            int sum = state + 10 - 0 - 1;
                            sequence = sum % 128;
                            if ((sum % 2 != 0 ? 1 : 0) != 0) {
                                com.calmezo.layout.viewmodels.GestureDetectorModel model = MainModule_ProvideGestureDetectorModelFactory.provideGestureDetectorModel(dispatcher);
                                ((Object) null).hashCode();
                                return (T) model;
                            }
                            return (T) MainModule_ProvideGestureDetectorModelFactory.provideGestureDetectorModel(dispatcher);
                        }
                        case 30: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int common = current & 0x43;
                            int flipped = (current | 0x43) & ~common;
                            int carry = common << 1;
                            int sum = ((flipped | carry) << 1) - (flipped ^ carry);
                            state = sum % 128;
                            int parity = sum % 2;
                            Object dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int next = state;
                            int total = ((next | 0x7e) << 1) - (next ^ 0x7e);
                            int adjusted = ~total + ((total & ~0) << 1);
                            sequence = adjusted % 128;
                            CoroutineDispatcher dispatcher;
                            Object message;
                            if ((adjusted % 2 == 0 ? 0 : 1) != 0) {
                                dispatcher = (CoroutineDispatcher) dispatcherValue;
                                message = SingletonComponentImpl.messageRepositoryProvider(holder).get();
                                int trap = 56 / 0;
                            } else {
                                dispatcher = (CoroutineDispatcher) dispatcherValue;
                                message = SingletonComponentImpl.messageRepositoryProvider(holder).get();
                            }
                            MessageRepository messageRepository = (MessageRepository) message;
                            return (T) new GimbalViewModel(application, dispatcher, messageRepository);
                        }
                        case 31: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 32 : 88) == 88) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int shifted = sequence + 70;
                            int adjusted = ~shifted + ((shifted & ~0) << 1);
                            state = adjusted % 128;
                            int parity = adjusted % 2;
                            Object imaging = SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            int next = state + 65;
                            sequence = next % 128;
                            ImagingRepository imagingRepository;
                            Object look;
                            if ((next % 2 != 0 ? 0 : 1) != 1) {
                                imagingRepository = (ImagingRepository) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                                int trap = 47 / 0;
                            } else {
                                imagingRepository = (ImagingRepository) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            }
                            return (T) GraphicProcessorModelFactory.provideGraphicProcessorModel(application, imagingRepository, (LookRepository) look);
                        }
                        case 32: {
                            Object marker = GraphicProcessorViewModel.staticMarker;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) new GraphicProcessorViewModel(application);
                        }
                        case 33: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = state;
                            int sum = (current ^ 0x3b) - ~-(-((current & 0x3b) << 1)) - 1;
                            sequence = sum % 128;
                            int parity = sum % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            Object camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            int next = state;
                            int common = next & 0x57;
                            int merged = -(-(next ^ 0x57 | common));
                            int total = (common & merged) + (merged | common);
                            sequence = total % 128;
                            CameraRepository cameraRepository;
                            Object dispatcherValue;
                            if ((total % 2 == 0 ? 1 : 0) != 1) {
                                cameraRepository = (CameraRepository) camera;
                                dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                                ((Object) null).hashCode();
                            } else {
                                cameraRepository = (CameraRepository) camera;
                                dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherValue;
                            return (T) new HardwarePanelViewModel(application, deviceRepository, cameraRepository, dispatcher);
                        }
                        case 34: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application == null ? 1 : 0) != 0) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = state;
                            int sum = (current & 0x63) + (current | 0x63);
                            sequence = sum % 128;
                            Object dispatcherValue;
                            if ((sum % 2 != 0 ? 90 : 63) != 90) {
                                dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                            } else {
                                dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                                ((Object) null).hashCode();
                            }
                            int next = state + 61 - 1 - 1;
                            sequence = next % 128;
                            HudViewModel model;
                            if ((next % 2 != 0 ? 81 : 56) != 56) {
                                model = MainModule_ProvideHudViewModelFactory.provideHudViewModel(application, (CoroutineDispatcher) dispatcherValue);
                                int trap = ((Object[]) null).length;
                            } else {
                                model = MainModule_ProvideHudViewModelFactory.provideHudViewModel(application, (CoroutineDispatcher) dispatcherValue);
                            }
                            return (T) model;
                        }
                        case 35: {
                            Object marker = ImagingPanelViewModel.staticMarker;
                            MediaRepository mediaRepository = (MediaRepository) SingletonComponentImpl.mediaRepositoryProvider(holder).get();
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new ImagingPanelViewModel(mediaRepository, deviceRepository, cameraRepository, imagingRepository, dispatcher);
                        }
                        case 36: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int sum = (current & ~0x7d | ~current & 0x7d) - ~((current & 0x7d) << 1) - 1;
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 44 : 76) != 76) {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            } else {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            }
                            DeviceRepository deviceRepository = (DeviceRepository) repository;
                            return (T) new com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel(application, deviceRepository);
                        }
                        case 37: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int sum = (current & 1) + (1 | current);
                            state = sum % 128;
                            int parity = sum % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new InformationPanelViewModel(application, deviceRepository, dispatcher);
                        }
                        case 38: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            int current = sequence;
                            int flipped = current & ~0x11 | ~current & 0x11;
                            int carry = (current & 0x11) << 1;
                            int sum = ((flipped | carry) << 1) - (carry ^ flipped);
                            state = sum % 128;
                            int parity = sum % 2;
                            return (T) SettingsModule_ProvideInterfaceModelFactory.provideInterfaceModel(deviceRepository, cameraRepository);
                        }
                        case 39:
                            return (T) new InterfaceViewModel();
                        case 40: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            return (T) new com.calmezo.ui.settings.viewmodels.InterfaceViewModel(deviceRepository, cameraRepository);
                        }
                        case 41:
                            return (T) QamModule_ProvideIsoQamModelFactory.provideIsoQamModel((DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get(), (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 42: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new IsoQamViewModel(deviceRepository, cameraRepository, dispatcher);
                        }
                        case 43: {
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = state;
                            int common = current & 0x49;
                            int flipped = (current | 0x49) & ~common;
                            int carry = common << 1;
                            int sum = ((flipped | carry) << 1) - (flipped ^ carry);
                            sequence = sum % 128;
                            DeviceRepository deviceRepository;
                            Object camera;
                            if ((sum % 2 != 0 ? 49 : 1) != 1) {
                                deviceRepository = (DeviceRepository) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                ((Object) null).hashCode();
                            } else {
                                deviceRepository = (DeviceRepository) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            }
                            return (T) QamModule_ProvideLensQamModelFactory.provideLensQamModel(deviceRepository, (CameraRepository) camera, (LensRepository) SingletonComponentImpl.lensRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        }
                        case 44: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            LensRepository lensRepository = (LensRepository) SingletonComponentImpl.lensRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new LensQamViewModel(deviceRepository, cameraRepository, lensRepository, dispatcher);
                        }
                        case 45: {
                            Object marker = LibraryViewModel.staticMarker;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int sum = ((current | 0x61) << 1) - (current ^ 0x61);
                            state = sum % 128;
                            Object media;
                            if ((sum % 2 != 0 ? 1 : 0) != 0) {
                                media = SingletonComponentImpl.mediaRepositoryProvider(holder).get();
                            } else {
                                media = SingletonComponentImpl.mediaRepositoryProvider(holder).get();
                                ((Object) null).hashCode();
                            }
                            MediaRepository mediaRepository = (MediaRepository) media;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            return (T) new LibraryViewModel(application, mediaRepository, deviceRepository, dispatcher, auxiliaryDispatcher);
                        }
                        case 46: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = sequence;
                            int sum = (current & 0x6e) + (current | 0x6e);
                            int adjusted = (sum & ~0) + (sum | 0xffffffff);
                            state = adjusted % 128;
                            CameraRepository cameraRepository;
                            if ((adjusted % 2 == 0 ? 9 : 30) != 9) {
                                cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            } else {
                                cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            }
                            return (T) QamModule_ProvideLiveAnalyticsModelFactory.provideLiveAnalyticsModel(deviceRepository, cameraRepository, (AnalyticsRepository) SingletonComponentImpl.analyticsRepositoryProvider(holder).get());
                        }
                        case 47: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            AnalyticsRepository analyticsRepository = (AnalyticsRepository) SingletonComponentImpl.analyticsRepositoryProvider(holder).get();
                            return (T) new LiveAnalyticsQamViewModel(deviceRepository, cameraRepository, analyticsRepository);
                        }
                        case 48: {
                            Object dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = sequence;
                            int common = current & 0x6b;
                            int merged = -(-(current ^ 0x6b | common));
                            int sum = (common & merged) + (merged | common);
                            state = sum % 128;
                            int parity = sum % 2;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherValue;
                            Object imaging = SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            int next = sequence;
                            int nextCommon = next & 0x67;
                            int nextMerged = next ^ 0x67 | nextCommon;
                            int total = ((nextCommon | nextMerged) << 1) - (nextMerged ^ nextCommon);
                            state = total % 128;
                            ImagingRepository imagingRepository;
                            Object look;
                            if ((total % 2 == 0 ? 29 : 0) != 29) {
                                imagingRepository = (ImagingRepository) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            } else {
                                imagingRepository = (ImagingRepository) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            }
                            int latest = state;
                            int latestSum = (latest ^ 0x4f) + ((latest & 0x4f) << 1);
                            sequence = latestSum % 128;
                            if ((latestSum % 2 != 0 ? 2 : 87) != 2) {
                                return (T) ImagingPanelModule_ProvideLutModelFactory.provideLutModel(dispatcher, imagingRepository, (LookRepository) look);
                            }
                            com.calmezo.layout.imaging.model.LutModel model = ImagingPanelModule_ProvideLutModelFactory.provideLutModel(dispatcher, imagingRepository, (LookRepository) look);
                            int crash = 68 / 0;
                            return (T) model;
                        }
                        case 49:
                            return (T) QamModule_ProvideLutQamModelFactory.provideLutQamModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get(), (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                        case 50: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            LookRepository lookRepository = (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            return (T) new LutQamViewModel(application, dispatcher, imagingRepository, lookRepository);
                        }
                        case 51: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            LookRepository lookRepository = (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            return (T) new LutViewModel(application, dispatcher, imagingRepository, lookRepository);
                        }
                        case 52: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int common = current & 0x17;
                            int merged = current | 0x17;
                            int sum = (common ^ merged) + ((merged & common) << 1);
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 34 : 82) != 82) {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            } else {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            }
                            DeviceRepository deviceRepository = (DeviceRepository) repository;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new MainFragmentViewModel(application, deviceRepository, dispatcher, extraDispatcher);
                        }
                        case 53: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 1 : 0) == 0) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int sum = (current & 0x44) + (current | 0x44) - 0 - 1;
                            state = sum % 128;
                            int parity = sum % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            SharedPreferences preferences = SettingsModule_ProvidesSharedPreferencesFactory.providesSharedPreferences();
                            allSettled imagingProvider = SingletonComponentImpl.imagingRepositoryProvider(holder);
                            int next = state;
                            int common = next & 0x39;
                            int merged = next ^ 0x39 | common;
                            int total = (common ^ merged) + ((merged & common) << 1);
                            sequence = total % 128;
                            int nextParity = total % 2;
                            return (T) MainModule_ProvideMainModelFactory.provideMainModel(application, deviceRepository, dispatcher, extraDispatcher, preferences, (ImagingRepository) imagingProvider.get(), (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                        }
                        case 54: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new MedallionViewModel(application, dispatcher);
                        }
                        case 55:
                            return (T) new MenuViewModel();
                        case 56:
                            return (T) QamModule_ProvideModeQamModelFactory.provideModeQamModel((DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get(), (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 57: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new ModeQamViewModel(deviceRepository, cameraRepository, dispatcher);
                        }
                        case 58: {
                            Object marker = PlayerFragmentViewModel.encodedBytes;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            MediaRepository mediaRepository = (MediaRepository) SingletonComponentImpl.mediaRepositoryProvider(holder).get();
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = sequence;
                            int common = current & 0x41;
                            int flipped = (current | 0x41) & ~common;
                            int carry = -(-(common << 1));
                            int sum = ((flipped | carry) << 1) - (flipped ^ carry);
                            state = sum % 128;
                            int parity = sum % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) repository;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new PlayerFragmentViewModel(application, mediaRepository, deviceRepository, dispatcher);
                        }
                        case 59: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) new PlayerPagerViewModel(application);
                        }
                        case 60:
                            return (T) new PlayerSettingsViewModel();
                        case 61: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) new PresetsViewModel(application);
                        }
                        case 62: {
                            Object marker = com.calmezo.ui.settings.viewmodels.PresetsViewModel.staticMarker;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int sum = (current ^ 0x1d) + ((current & 0x1d) << 1);
                            state = sum % 128;
                            int parity = sum % 2;
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int next = sequence;
                            int total = (next & 0x7d) + (next | 0x7d);
                            state = total % 128;
                            int nextParity = total % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) repository;
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new com.calmezo.ui.settings.viewmodels.PresetsViewModel(application, deviceRepository, cameraRepository, dispatcher);
                        }
                        case 63:
                            return (T) new PreviewFragmentViewModel();
                        case 64:
                            return (T) QamModule_ProvidesQamModelFactory.providesQamModel();
                        case 65:
                            return (T) new QamViewModel();
                        case 66: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            MediaRepository mediaRepository = (MediaRepository) SingletonComponentImpl.mediaRepositoryProvider(holder).get();
                            ActivityHelper helper = new ActivityHelper();
                            int current = state;
                            int common = current & 0x25;
                            int sum = ((0x25 | current) & ~common) - ~(common << 1) - 1;
                            sequence = sum % 128;
                            CoroutineDispatcher dispatcher;
                            if ((sum % 2 != 0 ? 63 : 66) != 63) {
                                dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            } else {
                                dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            }
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new com.calmezo.activity.RemoteActivityViewModel(application, deviceRepository, mediaRepository, helper, dispatcher, auxiliaryDispatcher, extraDispatcher);
                        }
                        case 67: {
                            Resources resources = SettingsModule_ProvideResourcesFactory.provideResources();
                            return (T) new RemoteAudioQamViewModel(resources);
                        }
                        case 68: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int merged = current | 0x43;
                            int doubled = merged << 1;
                            int negated = -(~(current & 0x43) & merged);
                            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            } else {
                                repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                                int trap = 82 / 0;
                            }
                            DeviceRepository deviceRepository = (DeviceRepository) repository;
                            SharedPreferences preferences = SettingsModule_ProvidesSharedPreferencesFactory.providesSharedPreferences();
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            LookRepository lookRepository = (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new RemoteControlFragmentViewModel(application, deviceRepository, preferences, imagingRepository, lookRepository, dispatcher);
                        }
                        case 69:
                            return (T) QamModule_ProvideRemoteControlQamModelFactory.provideRemoteControlQamModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 70: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new RemoteControlQamViewModel(dispatcher);
                        }
                        case 71:
                            return (T) new RemoteExposurePriorityModeQamViewModel();
                        case 72:
                            return (T) new RemoteFocusQamViewModel();
                        case 73: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new RemoteFragmentViewModel(application, dispatcher);
                        }
                        case 74:
                            return (T) new RemoteIsoQamViewModel();
                        case 75:
                            return (T) new RemoteModeQamViewModel();
                        case 76: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 32 : 53) == 53) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int common = current & 0x6d;
                            int merged = -(-(current ^ 0x6d | common));
                            int sum = (common & merged) + (merged | common);
                            state = sum % 128;
                            int parity = sum % 2;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            int next = state;
                            int total = (next ^ 0x79) + ((next & 0x79) << 1);
                            sequence = total % 128;
                            if ((total % 2 != 0 ? 1 : 0) != 1) {
                                return (T) RemoteModelFactory.provideRemoteModel(application, deviceRepository, cameraRepository, dispatcher, (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                            }
                            RemoteModel model = RemoteModelFactory.provideRemoteModel(application, deviceRepository, cameraRepository, dispatcher, (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                            int trap = ((Object[]) null).length;
                            return (T) model;
                        }
                        case 77: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            int current = state;
                            int common = current & 0x37;
                            int merged = -(-(current ^ 0x37 | common));
                            int sum = (common ^ merged) + ((merged & common) << 1);
                            sequence = sum % 128;
                            int parity = sum % 2;
                            return (T) QamModule_ProvideRemoteQamModelFactory.provideRemoteQamModel(deviceRepository, cameraRepository, (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        }
                        case 78:
                            return (T) new RemoteQamViewModel();
                        case 79: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new com.calmezo.ui.main.viewmodels.RemoteQamViewModel(deviceRepository, cameraRepository, dispatcher);
                        }
                        case 80:
                            return (T) new RemoteShutterQamViewModel();
                        case 81: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 1 : 0) == 0) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            Object dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = sequence;
                            int flipped = current ^ 0x69;
                            int sum = ((current & 0x69 | flipped) << 1) - flipped;
                            state = sum % 128;
                            CoroutineDispatcher dispatcher;
                            Object look;
                            if ((sum % 2 == 0 ? 0 : 1) != 1) {
                                dispatcher = (CoroutineDispatcher) dispatcherValue;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                                int trap = 73 / 0;
                            } else {
                                dispatcher = (CoroutineDispatcher) dispatcherValue;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            }
                            return (T) MainModule_ProvideRemoteViewModelFactory.provideRemoteViewModel(application, deviceRepository, cameraRepository, dispatcher, (LookRepository) look);
                        }
                        case 82: {
                            Object marker = com.calmezo.monetisation.restore.RestorePurchasesViewModel.staticMarker;
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            return (T) new com.calmezo.monetisation.restore.RestorePurchasesViewModel(deviceRepository);
                        }
                        case 83: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 37 : 55) != 37) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int sum = ((current | 0x3c) << 1) - (current ^ 0x3c);
                            int adjusted = (sum & ~0) + (sum | 0xffffffff);
                            state = adjusted % 128;
                            int parity = adjusted % 2;
                            return (T) SatelliteCameraListModelFactory.provideSatelliteCameraListModel(application, (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get());
                        }
                        case 84: {
                            Object marker = SatelliteCameraListViewModel.encodedBytes;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int common = current & 0x11;
                            int merged = current | 0x11;
                            int sum = ((common | merged) << 1) - (merged ^ common);
                            state = sum % 128;
                            int parity = sum % 2;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new SatelliteCameraListViewModel(application, dispatcher, extraDispatcher);
                        }
                        case 85:
                            return (T) ViewModelComponentImpl.injectModel(reference, InjectableModelFactory.newInstance((DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get()));
                        case 86: {
                            SettingsHandler handler = ViewModelComponentImpl.settingsHandler();
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new SettingFragmentViewModel(handler, deviceRepository, cameraRepository, dispatcher, extraDispatcher);
                        }
                        case 87: {
                            Object repository = SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int sum = state + 109;
                            sequence = sum % 128;
                            DeviceRepository deviceRepository;
                            Object camera;
                            if ((sum % 2 == 0 ? 1 : 0) != 0) {
                                deviceRepository = (DeviceRepository) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            } else {
                                deviceRepository = (DeviceRepository) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            }
                            return (T) QamModule_ProvideShutterQamModelFactory.provideShutterQamModel(deviceRepository, (CameraRepository) camera);
                        }
                        case 88: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            return (T) new ShutterQamViewModel(deviceRepository, cameraRepository);
                        }
                        case 89:
                            return (T) ImagingPanelModule_ProvideToneColorModelFactory.provideToneColorModel((ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get());
                        case 90: {
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            return (T) new ToneColorViewModel(imagingRepository);
                        }
                        case 91:
                            return (T) ImagingPanelModule_ProvideToneMapModelFactory.provideToneMapModel((ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get(), (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                        case 92: {
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            LookRepository lookRepository = (LookRepository) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            return (T) new ToneMapViewModel(imagingRepository, lookRepository);
                        }
                        case 93: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            int current = sequence;
                            int sum = (current ^ 0x79) + ((current & 0x79) << 1);
                            state = sum % 128;
                            int parity = sum % 2;
                            return (T) QamModule_ProvideWhiteBalanceQamModelFactory.provideWhiteBalanceQamModel(deviceRepository, (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get());
                        }
                        case 94: {
                            DeviceRepository deviceRepository = (DeviceRepository) SingletonComponentImpl.deviceRepositoryProvider(holder).get();
                            CameraRepository cameraRepository = (CameraRepository) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new WhiteBalanceQamViewModel(deviceRepository, cameraRepository, imagingRepository, dispatcher);
                        }
                        case 95: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            ImagingRepository imagingRepository = (ImagingRepository) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            return (T) new WhiteBalanceViewModel(dispatcher, extraDispatcher, imagingRepository);
                        }
                        case 96:
                            return (T) QamModule_ProvideZoomQamModelFactory.provideZoomQamModel((ZoomRepository) SingletonComponentImpl.zoomRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 97: {
                            ZoomRepository zoomRepository = (ZoomRepository) SingletonComponentImpl.zoomRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new ZoomQamViewModel(zoomRepository, dispatcher);
                        }
                        default:
                            throw new AssertionError(caseIndex);
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        }
    }
}
