/*
 * Builds the app's dependency graph in the Dagger/Hilt component style and uses it to inject
 * activities, fragments and view models. SingletonComponentImpl sits at the root and holds the
 * app-wide providers. RetainedComponentImpl, ActivityComponentImpl and ChildComponentImpl sit
 * below it and read those providers through static accessors. ViewModelComponentImpl maps fully
 * qualified class names to providers that construct view models. Creation runs Builder.setModule
 * and build, then retainedComponentBuilder, createNested, resolve and createListener, and each
 * lower component keeps a reference to the same root. Static counters in most classes change by
 * fixed arithmetic on each call, and their parity chooses between two copies of a step, one of
 * which throws; the traces below show the values that keep the returning copy.
 */
package app;

import com.calmezo.activity.CalmezoActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import o.UserStatusPreferences;
import o.ActivityConfigurator;
import o.BaseActivity;
import o.BandwidthStatistic;
import o.DrmSession;
import o.FrameworkMediaDrm$$ExternalSyntheticLambda2;
import o.MediaCodecAudioRenderer$1;
import o.InAppReviewManager;
import o.CameraFragment;
import o.CalmezoFragmentInjector;
import android.text.TextUtils;
import android.view.KeyEvent;
import com.calmezo.layout.settings.model.RemoteModel;
import com.calmezo.remote.RemoteViewModel;
import com.calmezo.remote.ui.PreviewFragmentViewModel;
import com.calmezo.remote.ui.main.viewmodels.MedallionViewModel;
import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;
import com.calmezo.remote.ui.settings.viewmodels.PresetsViewModel;
import com.calmezo.ui.camera.CameraFragmentViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ImagingPanelViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.LutViewModel;
import com.calmezo.ui.library.LibraryViewModel;
import com.calmezo.ui.main.MainFragment;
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
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.calmezo.activity.RemoteActivity;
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
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideColorModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideFilmLooksModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideLutModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideToneColorModelFactory;
import com.calmezo.ui.imagingpanel.di.ImagingPanelModule_ProvideToneMapModelFactory;
import com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.FilmLooksViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel;
import com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel;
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
import com.calmezo.ui.main.viewmodels.DialogViewModel;
import com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel;
import com.calmezo.ui.main.viewmodels.FocusQamViewModel;
import com.calmezo.ui.main.viewmodels.IsoQamViewModel;
import com.calmezo.ui.main.viewmodels.LensQamViewModel;
import com.calmezo.ui.main.viewmodels.QamViewModel;
import com.calmezo.ui.main.viewmodels.ShutterQamViewModel;
import com.calmezo.ui.main.viewmodels.WhiteBalanceQamViewModel;
import com.calmezo.ui.main.viewmodels.ZoomQamViewModel;
import com.calmezo.ui.remote.RemoteFragmentViewModel;
import com.calmezo.ui.settings.di.ExperimentalModule_ProvideExperimentalInfoModelFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvideCmsModelFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvideInterfaceModelFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvideResourcesFactory;
import com.calmezo.ui.settings.di.SettingsModule_ProvidesSharedPreferencesFactory;
import com.calmezo.ui.settings.viewmodels.AudioPanelViewModel;
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel;
import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel;
import com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel;
import core.LensManager;
import core.LiveAnalyticsManager;
import core.ZoomManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import java.util.Set;
import kotlinx.coroutines.Dispatchers;
import core.CrisperManager;
import core.RamenWrapper;
import o.MainFragmentBinder;
import o.BaseActivityInjector;
import o.adjustResponseData;
import o.isDeniedByServerException;
import o.ImagingManager;
import o.SessionChecker;
import o.VideoManager;
import shared.ExceptionManager;
import common.SettingsHandler;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

public final class AppComponent {
    private static int marker = 1;

    // Activity-scoped part of the graph: injects the singleton-scoped dependencies into activities.
    static final class ActivityComponentImpl extends AppComponents.ActivityComponent {
        // Counters behind the opaque branch checks.
        private static int branchSeed = 1;
        /**
         * Starts at 0 and stays even through injectHostActivity and injectActivity. Each parity
         * check adds an odd constant to an even value, or an even constant to an odd one, so the
         * returning copy runs, and each method stores an even value back before it returns.
         * branchSeed holds the intermediate sums between checks. Both fields are static, so every
         * ActivityComponentImpl instance shares them.
         */
        private static int branchCounter;
        /**
         * The root and retained components are handed to every builder this component creates, so
         * view models and fragments built from here reach the same singleton instances. The inject
         * methods read only the root's providers.
         */
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final Activity activity;
        private static int secondaryCounter = 0;
        /**
         * Shared with secondaryCounter by the two attach methods and build, across all instances.
         * primaryCounter stays odd and secondaryCounter even. attachRemote sets secondary to
         * primary + 27 and primary to secondary + 93. The other attach method sets primary to
         * secondary + 67 and then to secondary + 5. build sets secondary to primary + 29. With an
         * odd primary, build's check sees an even number and returns the factory.
         */
        private static int primaryCounter = 1;

        ActivityComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activity = activity;
        }

        @Override
        public final void attachCalmezo(CalmezoActivity calmezoActivity) {
            // i4 is i + 67: i2 = i & 67, i3 reduces to i | 67, and (i2 & i3) + (i3 | i2) is i2 +
            // i3 because i2 lies inside i3. With secondaryCounter at 0 this stores 67 in
            // primaryCounter. i6 is never read, so injectActivity runs once on every call.
            int i = secondaryCounter;
            int i2 = i & 67;
            int i3 = (i ^ 67) | i2;
            int i4 = (i2 & i3) + (i3 | i2);
            int i5 = i4 % 128;
            primaryCounter = i5;
            int i6 = i4 % 2;
            injectActivity(calmezoActivity);
            // i8 - ~x - 1 is i8 + x, and i8 + ((i7 ^ 5) | i8) is (i7 & 5) + (i7 | 5), which is i7
            // + 5. With secondaryCounter at 0, primaryCounter ends at 5. That value is odd, which
            // keeps build's parity check on the branch that returns.
            int i7 = secondaryCounter;
            int i8 = i7 & 5;
            int i9 = i8 - ~((i7 ^ 5) | i8) - 1;
            primaryCounter = i9 % 128;
            int i10 = i9 % 2;
        }

        @Override
        public final void attachRemote(RemoteActivity remoteActivity) {
            // From primaryCounter 1 this gives 28, stored in secondaryCounter. i2 is never read,
            // so injectHostActivity runs on every call. A remote activity gets only the seven base
            // fields that injectHostActivity sets, not the two ActivityConfigurator fields the
            // other attach method adds.
            int i = primaryCounter + 27;
            secondaryCounter = i % 128;
            int i2 = i % 2;
            injectHostActivity(remoteActivity);
            int i3 = secondaryCounter;
            // (i3 & 94) + (i3 | 94) - 1 is i3 + 93. From 28 this makes primaryCounter 121, odd
            // again, so a later build still takes the returning branch.
            int i4 = (i3 & 94) + (i3 | 94) - 1;
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory build() {
            // keys() builds a throwaway ViewModelComponentImpl and calls its value() only to
            // collect the map's key set. Each build call therefore constructs 98 providers and
            // decodes the two encoded keys again before handing the names to
            // AppComponents.internalFactoryFactory.
            Set<String> set = keys();
            ViewModelGraphBuilder query = new ViewModelGraphBuilder(this.singletonComponent, this.retainedComponent);
            int i = primaryCounter;
            // ((i | 29) << 1) - (i ^ 29) equals i + 29. With primaryCounter odd, i2 is even and
            // the first branch returns the factory. From the starting value 1 it is 30. After
            // attachRemote it is 121 + 29 = 150, stored as 22.
            int i2 = ((i | 29) << 1) - (i ^ 29);
            secondaryCounter = i2 % 128;
            DefaultViewModelFactories.InternalFactoryFactory holder;
            if (i2 % 2 == 0) {
                holder = AppComponents.internalFactoryFactory(set, query);
            } else {
                holder = AppComponents.internalFactoryFactory(set, query);
                // Odd parity deliberately dereferences null.
                int length = ((Object[]) null).length;
            }
            return holder;
        }

        /** The names of the graph's view models and their builder, as the onboarding fragment's base (BaseFragment) takes them. */
        final o.getResourceFileName.value factories() {
            // Pairs the same class-name key set as build with a fresh ViewModelGraphBuilder. The
            // builder's state handle and lifecycle stay unset until withStateHandle and
            // withLifecycle are called on it, and createGraph checks both before it builds a
            // component.
            return new o.getResourceFileName.value(keys(), new ViewModelGraphBuilder(this.singletonComponent, this.retainedComponent));
        }

        /** The names of the view models and models that the view-model component builds. */
        private Set<String> keys() {
            // Passing null for the SavedStateHandle and ViewModelLifecycle has no effect here,
            // because the ViewModelComponentImpl constructor stores neither. Only the map's keys
            // are kept, and the providers created in initialize are dropped with the temporary
            // component.
            return new ViewModelComponentImpl(singletonComponent, retainedComponent, null, null).value().keySet();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each builder receives this activity component, so every fragment component it builds
            // delegates view-model lookup back here and reads the same root singletons. The
            // fragment given to the builder is only checked at build time and is not passed on.
            return new FragmentComponentBuilder(singletonComponent, retainedComponent, this);
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T lets a checked Throwable leave a method that declares none.
            // Callers write throw rethrow(e) so the compiler sees a throw statement, while this
            // method itself never returns normally.
            throw (T) thrown;
        }

        /**
         * Injects the singleton-scoped dependencies into the host activity in a fixed order:
         * bandwidth statistic, in-app review manager, activity monitor, settings, tracker,
         * dispatcher, background dispatcher. It returns the instance it was given.
         */
        private BaseActivity injectHostActivity(BaseActivity hostActivity) {
            // i5 is i1 + 5: i3 is i1 ^ 5, i4 is (i1 & 5) << 1, and (i3 & i4) + (i3 | i4) is their
            // sum. With branchCounter even (0 on the first call), i5 is odd and the else branch
            // sets the bandwidth statistic with a single cast. The even branch sets it in separate
            // steps and then throws from the hashCode call on null.
            int i1 = branchCounter;
            int i2 = i1 & 5;
            int i3 = (i1 | 5) & ~i2;
            int i4 = -(-(i2 << 1));
            int i5 = (i3 & i4) + (i3 | i4);
            branchSeed = i5 % 128;
            RuntimeException e;
            // Every catch below either rethrows at once or records the exception and breaks out of
            // l1 to the throw e after the block. None is swallowed, so the wrappers do not change
            // the method's outcome. Only the plain return at the end of l1 completes normally.
            l1: {
                RuntimeException e1;
                if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                    SingletonComponentImpl reference;
                    try {
                        reference = singletonComponent;
                    } catch (UnsupportedOperationException e2) {
                        e = e2;
                        break l1;
                    }
                    DependencyProvider provider;
                    try {
                        provider = SingletonComponentImpl.bandwidthStatisticProvider(reference);
                    } catch (IllegalArgumentException e2) {
                        e = e2;
                        throw e;
                    }
                    Object value;
                    try {
                        value = provider.get();
                    } catch (IllegalStateException e2) {
                        e = e2;
                        break l1;
                    }
                    BandwidthStatistic statistic;
                    try {
                        try {
                            statistic = (BandwidthStatistic) value;
                        } catch (IllegalStateException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (UnsupportedOperationException e2) {
                        e = e2;
                        break l1;
                    }
                    try {
                        try {
                            BaseActivityInjector.setBandwidthStatistic(hostActivity, statistic);
                        } catch (IllegalStateException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (NullPointerException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e2) {
                        throw e2;
                    }
                } else {
                    try {
                        // The value is the id 4 singleton from SingletonProvider, a RamenWrapper,
                        // cast to BandwidthStatistic. A ClassCastException from that cast is
                        // caught and rethrown unchanged.
                        BaseActivityInjector.setBandwidthStatistic(hostActivity,
                                (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(singletonComponent)
                                .get());
                    } catch (ClassCastException e2) {
                        e = e2;
                        throw e;
                    }
                }
                // The in-app review manager is injected only after the bandwidth statistic has been
                // set on either path.
                BaseActivityInjector.setInAppReviewManager(hostActivity,
                        (InAppReviewManager) SingletonComponentImpl.inAppReviewManagerProvider(singletonComponent)
                        .get());
                // i9 is i6 + 35, because XOR plus the doubled AND is addition. With branchCounter
                // 0, branchSeed becomes 35. i10 is never read, so the crisper step below runs
                // whatever the parity.
                int i6 = branchCounter;
                int i7 = i6 ^ 0x23;
                int i8 = -(-((i6 & 0x23) << 1));
                int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                branchSeed = i9 % 128;
                int i10 = i9 % 2;
                // activityMonitorProvider is the same provider object as cameraRepositoryProvider
                // (see SingletonComponentImpl.initialize). The activity therefore receives the
                // same CrisperManager instance that the QAM and settings view models get.
                BaseActivityInjector.setCrisperManager(hostActivity,
                        (CrisperManager) SingletonComponentImpl.activityMonitorProvider(singletonComponent)
                        .get());
                // i14 is i11 + 15. i12 = i11 & 15 lies inside i13 = i11 | 15, so ((i12 | i13) <<
                // 1) - (i13 ^ i12) is 2·i13 - (i13 - i12), which is i13 + i12. From branchCounter
                // 0 this is 15, odd, so the else copy runs. The even copy sets the same response
                // data and then throws.
                int i11 = branchCounter;
                int i12 = i11 & 0xf;
                int i13 = -(-(i11 | 0xf));
                int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                branchSeed = i14 % 128;
                if ((i14 % 2 == 0 ? 1 : 0) != 0) {
                    BaseActivityInjector.setResponseData(hostActivity,
                            (adjustResponseData) SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                            .get());
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e2) {
                        throw e2;
                    }
                } else {
                    BaseActivityInjector.setResponseData(hostActivity,
                            (adjustResponseData) SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                            .get());
                }
                // activityTrackerProvider is singleton id 14, so one isDeniedByServerException
                // instance is shared by both activity kinds and by any later activity.
                BaseActivityInjector.setDeniedByServer(hostActivity,
                        (isDeniedByServerException) SingletonComponentImpl.activityTrackerProvider(singletonComponent)
                        .get());
                int i15;
                try {
                    i15 = branchCounter;
                } catch (NumberFormatException e2) {
                    e = e2;
                    throw e;
                }
                // i16 is (i15 | 75) << 1 and i17 is -(i15 ^ 75). Their sum, i18, is i15 + 75, so
                // branchSeed becomes 75 from branchCounter 0. i20 is never read, so the Default
                // dispatcher step below runs on both parities.
                int i16 = (i15 ^ 0x4b | i15 & 0x4b) << 1;
                int i17 = -(~i15 & 0x4b | i15 & ~0x4b);
                int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
                int i19 = i18 % 128;
                try {
                    branchSeed = i19;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i20 = i18 % 2;
                // dispatcherProvider is singleton id 0, Dispatchers.getDefault().
                // setOtherDispatcher below gets Dispatchers.getIO() through
                // backgroundDispatcherProvider, which is the auxiliary provider under another
                // name.
                BaseActivityInjector.setDispatcher(hostActivity,
                        (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(singletonComponent)
                        .get());
                int i21;
                try {
                    i21 = branchCounter;
                } catch (IllegalStateException e2) {
                    e = e2;
                    break l1;
                }
                // i22 is XOR, i23 is the doubled AND, and their sum i24 is i21 + 83. The ternary
                // maps an odd value to 19, which differs from 23, so the first branch runs. From
                // branchCounter 0 the value is 83. The even copy also reads an array length
                // through null and throws.
                int i22 = i21 ^ 0x53;
                int i23 = (i21 & 0x53) << 1;
                int i24 = (i22 & i23) + (i23 | i22);
                int i25 = i24 % 128;
                try {
                    branchSeed = i25;
                } catch (NullPointerException e2) {
                    e = e2;
                    throw e;
                }
                if ((i24 % 2 == 0 ? 23 : 19) != 23) {
                    BaseActivityInjector.setOtherDispatcher(hostActivity,
                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                            .get());
                } else {
                    BaseActivityInjector.setOtherDispatcher(hostActivity,
                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                            .get());
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                // branchCounter becomes branchSeed + 65 modulo 128 (i27 is the XOR, i28 the
                // doubled AND): from 83 that is 148, stored as 20. The value is overwritten two
                // lines later, so only the second update decides the check.
                int i26 = branchSeed;
                int i27 = i26 & ~0x41 | ~i26 & 0x41;
                int i28 = (i26 & 0x41) << 1;
                int i29 = (i27 & i28) + (i28 | i27);
                branchCounter = i29 % 128;
                int i30 = i29 % 2;
                // i32 is branchSeed + 59. From 83 that is 142, so branchCounter ends at 14, even,
                // and the ternary yields 68, which skips the division by zero. An even
                // branchCounter at entry gives an odd branchSeed of branchCounter + 83 here and
                // hence an even result, so the invariant carries over to the next call.
                int i31 = branchSeed;
                int i32 = (i31 ^ 0x3b) + ((i31 & 0x3b) << 1);
                branchCounter = i32 % 128;
                if ((i32 % 2 != 0 ? 97 : 68) != 68) {
                    try {
                        int i33 = 28 / 0;
                        return hostActivity;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                // The instance it was given is returned, and the caller in attachRemote ignores
                // it.
                return hostActivity;
            }
            throw e;
        }

        /**
         * Sets the same seven base fields as injectHostActivity, in the same order, then two more
         * through ActivityConfigurator: the Main dispatcher and the ExceptionManager singleton.
         * From branchCounter 0 the four parity checks below see 148, 238, 210 and 150, all even,
         * so each step takes its returning copy and branchCounter ends at 22.
         */
        private CalmezoActivity injectActivity(CalmezoActivity activity) {
            try {
                RuntimeException e;
                // Each catch stores its exception and breaks to l1, l2, l3 or l4. Breaking l1 or
                // l2 reaches throw e, breaking l3 or l4 reaches throw e1, and the outer catch
                // rethrows anything else. An exception from any setter or provider therefore
                // reaches the caller with its original type.
                l1: {
                    l2: {
                        int i1;
                        int i2;
                        try {
                            int i3 = branchCounter;
                            // i1 is i3 + 57 ((a | b) << 1 minus a ^ b is a + b), stored as
                            // branchSeed. Its parity, computed in the try a few lines down, is
                            // never read.
                            i1 = ((i3 | 0x39) << 1) - (i3 ^ 0x39);
                            i2 = i1 % 128;
                        } catch (IndexOutOfBoundsException e1) {
                            e = e1;
                            break l2;
                        }
                        Exception e1;
                        l3: {
                            l4: {
                                try {
                                    try {
                                        branchSeed = i2;
                                    } catch (IndexOutOfBoundsException e2) {
                                        e = e2;
                                        break l2;
                                    }
                                } catch (ArrayStoreException e2) {
                                    e1 = e2;
                                    break l4;
                                }
                                try {
                                    int i3 = i1 % 2;
                                } catch (IndexOutOfBoundsException e2) {
                                    e = e2;
                                    break l2;
                                }
                                SingletonComponentImpl reference;
                                try {
                                    reference = singletonComponent;
                                } catch (IllegalStateException e2) {
                                    e = e2;
                                    break l1;
                                }
                                DependencyProvider provider;
                                try {
                                    try {
                                        provider = SingletonComponentImpl.bandwidthStatisticProvider(reference);
                                    } catch (IllegalStateException e2) {
                                        e = e2;
                                        break l1;
                                    }
                                } catch (ArrayStoreException e2) {
                                    e1 = e2;
                                    break l4;
                                }
                                Object value;
                                try {
                                    try {
                                        try {
                                            value = provider.get();
                                        } catch (IllegalStateException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                    } catch (ArrayStoreException e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                } catch (NumberFormatException e2) {
                                    e1 = e2;
                                    break l4;
                                }
                                BandwidthStatistic statistic;
                                try {
                                    try {
                                        try {
                                            statistic = (BandwidthStatistic) value;
                                        } catch (IllegalStateException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                    } catch (ArrayStoreException e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                } catch (IndexOutOfBoundsException e2) {
                                    e1 = e2;
                                    break l4;
                                }
                                try {
                                    try {
                                        try {
                                            BaseActivityInjector.setBandwidthStatistic(activity, statistic);
                                        } catch (IllegalStateException e2) {
                                            e = e2;
                                            break l1;
                                        }
                                    } catch (ArrayStoreException e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                } catch (ClassCastException e2) {
                                    e1 = e2;
                                    break l4;
                                }
                                SingletonComponentImpl reference1;
                                try {
                                    try {
                                        try {
                                            try {
                                                reference1 = singletonComponent;
                                            } catch (IllegalStateException e2) {
                                                e = e2;
                                                break l1;
                                            }
                                        } catch (ArrayStoreException e2) {
                                            e1 = e2;
                                            break l4;
                                        }
                                    } catch (ClassCastException e2) {
                                        e1 = e2;
                                        break l4;
                                    }
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l3;
                                }
                                // (i4 & i5) + (i5 | i4) is i4 + i5 because i4 lies inside i5, so
                                // i6 is branchCounter + 27, which is 27 from 0. i7 is never read.
                                int i3 = branchCounter;
                                int i4 = i3 & 0x1b;
                                int i5 = i3 | 0x1b;
                                int i6 = (i4 & i5) + (i5 | i4);
                                branchSeed = i6 % 128;
                                int i7 = i6 % 2;
                                BaseActivityInjector.setInAppReviewManager(activity,
                                        (InAppReviewManager) SingletonComponentImpl.inAppReviewManagerProvider(reference1)
                                        .get());
                                // The monitor provider is fetched before the parity step so both
                                // copies share it. i8 is branchSeed + 121, which is 148 from a
                                // first call, even, so the ternary gives 78 and the first copy
                                // runs. Both copies also read the settings singleton, which the
                                // response-data setter receives after the next counter step.
                                DependencyProvider monitorProvider = SingletonComponentImpl.activityMonitorProvider(singletonComponent);
                                int i8 = branchSeed + 122 - 1;
                                branchCounter = i8 % 128;
                                Object settingsValue;
                                if ((i8 % 2 != 0 ? 10 : 78) != 10) {
                                    BaseActivityInjector.setCrisperManager(activity,
                                            (CrisperManager) monitorProvider.get());
                                    settingsValue = SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                                            .get();
                                } else {
                                    BaseActivityInjector.setCrisperManager(activity,
                                            (CrisperManager) monitorProvider.get());
                                    settingsValue = SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                                            .get();
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                // branchCounter + 99 makes branchSeed odd whenever branchCounter
                                // is even; from a first call that is 20 + 99 = 119. The three
                                // checks that follow depend on this odd seed.
                                int i9 = branchCounter + 99;
                                branchSeed = i9 % 128;
                                int i10 = i9 % 2;
                                BaseActivityInjector.setResponseData(activity, (adjustResponseData) settingsValue);
                                isDeniedByServerException tracker = (isDeniedByServerException) SingletonComponentImpl.activityTrackerProvider(singletonComponent)
                                        .get();
                                int i11;
                                int i12;
                                try {
                                    int i13 = branchSeed;
                                    // i14 is branchSeed + 120. i11 is i14 - 1, because (i14 | -1)
                                    // is -1, -1 << 1 is -2, and -2 - ~i14 is i14 - 1. From 119
                                    // that is 238, stored as 110. An even i11 gives 22, so the
                                    // else copy runs without the null read.
                                    int i14 = (i13 ^ 0x78) + ((i13 & 0x78) << 1);
                                    i11 = ((i14 | 0xffffffff) << 1) - ~i14;
                                    i12 = i11 % 128;
                                } catch (NullPointerException e3) {
                                    e1 = e3;
                                    break l3;
                                }
                                int i13;
                                try {
                                    try {
                                        branchCounter = i12;
                                        i13 = i11 % 2 != 0 ? 97 : 22;
                                    } catch (NullPointerException e3) {
                                        e1 = e3;
                                        break l3;
                                    }
                                } catch (ArrayStoreException e3) {
                                    e = e3;
                                    break l1;
                                }
                                // The tracker was read before the check, so both copies set it
                                // first and then the Default dispatcher. Only the copy chosen by
                                // an odd i11 then reads an array length through null.
                                if (i13 != 22) {
                                    BaseActivityInjector.setDeniedByServer(activity, tracker);
                                    BaseActivityInjector.setDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(singletonComponent)
                                            .get());
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                } else {
                                    BaseActivityInjector.setDeniedByServer(activity, tracker);
                                    BaseActivityInjector.setDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(singletonComponent)
                                            .get());
                                }
                                // i15 is branchSeed + 91: the XOR plus the doubled AND adds 92,
                                // and the trailing - 1 takes one away. 119 + 91 = 210, even, so
                                // the else copy sets the IO dispatcher and keeps reference2. An
                                // odd value would run the copy that ends in hashCode on null.
                                int i14 = branchSeed;
                                int i15 = (i14 ^ 0x5c) + ((i14 & 0x5c) << 1) - 1;
                                branchCounter = i15 % 128;
                                SingletonComponentImpl reference2;
                                if ((i15 % 2 != 0 ? 1 : 0) != 0) {
                                    BaseActivityInjector.setOtherDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                                            .get());
                                    reference2 = singletonComponent;
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                } else {
                                    BaseActivityInjector.setOtherDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                                            .get());
                                    reference2 = singletonComponent;
                                }
                                // The activity dispatcher and the screen controller are set
                                // through ActivityConfigurator rather than BaseActivityInjector. They
                                // are set only after all the base fields.
                                ActivityConfigurator.setDispatcher(activity,
                                        (CoroutineDispatcher) SingletonComponentImpl.activityDispatcherProvider(reference2).get());
                                // screenControllerProvider is the messageRepositoryProvider
                                // object, so the ExceptionManager set here as the charging
                                // requirement is the same instance that the dialog,
                                // experimental-info and gimbal view models receive.
                                DependencyProvider controllerProvider = SingletonComponentImpl.screenControllerProvider(singletonComponent);
                                // i16 is branchSeed + 31: 150 from a first call, so branchCounter
                                // ends at 22, even, ready for the next injection. An odd value
                                // would give 53 and the copy that divides by zero after setting
                                // the requirement.
                                int i16 = branchSeed + 32 - 1;
                                branchCounter = i16 % 128;
                                if ((i16 % 2 != 0 ? 53 : 11) != 11) {
                                    ActivityConfigurator.setChargingRequirement(activity,
                                            (ExceptionManager) controllerProvider.get());
                                    try {
                                        int i17 = 32 / 0;
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                } else {
                                    ActivityConfigurator.setChargingRequirement(activity,
                                            (ExceptionManager) controllerProvider.get());
                                }
                                // Reached only after all nine setters have run. The throw
                                // statements after the labelled blocks are reached only when a
                                // catch has broken out of them.
                                return activity;
                            }
                        }
                        throw e1;
                    }
                }
                throw e;
            } catch (Throwable thrown) {
                // rethrow passes the caught Throwable on without wrapping it, so the caller sees
                // exactly what the failing setter or provider threw.
                throw rethrow(thrown);
            }
        }
    }

    private static int seed = 1;
    private static int cache;

    // Injects dependencies taken from the root component into its targets. The static counters
    // pick between equivalent copies of each step, some of which end in a thrown exception.
    static final class ChildComponentImpl extends AppComponents.FragmentComponent {
        /**
         * Shared with slot by the four private inject methods, across all instances. state starts
         * even and slot odd, and each method depends on exactly that. It adds odd constants to
         * move between the two fields, takes the returning copy at every check, and leaves state
         * even and slot odd for the next call.
         */
        private static int state;
        private static int slot;

        static {
            // state is explicitly 0 (even) and slot 1 (odd). injectDispatcherClient reads slot
            // first and needs it odd; the other three read state first and need it even.
            ChildComponentImpl.state = 0;
            ChildComponentImpl.slot = 1;
        }

        private final ChildComponentImpl owner;
        /**
         * The root graph. Every dependency the inject methods set comes from its providers, and
         * each read goes through a static accessor on SingletonComponentImpl.
         */
        private final SingletonComponentImpl holder;
        private final RetainedComponentImpl secondArg;
        /**
         * The activity component this fragment component was built from. The factory methods
         * delegate to it, so a fragment resolves view models against the same class-name key set
         * as its activity.
         */
        private final ActivityComponentImpl firstArg;
        private static int fragmentSeed = 1;
        private static int fragmentState;

        ChildComponentImpl(SingletonComponentImpl holder, RetainedComponentImpl secondArg, ActivityComponentImpl firstArg) {
            this.owner = this;
            this.holder = holder;
            this.secondArg = secondArg;
            this.firstArg = firstArg;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return firstArg.getHiltInternalFactoryFactory();
        }

        @Override
        public o.getResourceFileName.value SuppressLint() {
            // Returns what the activity component's factories() builds: a fresh key set and a
            // fresh ViewModelGraphBuilder on each call, with no caching between calls.
            return firstArg.factories();
        }

        @Override
        public void injectOnboardingFragment(o.OnboardingFragment fragment) {
            // The onboarding fragment receives only the bandwidth statistic, which is the id 4
            // singleton, and this step uses no counter.
            o.FragmentBinder.bindStatistic(fragment, (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get());
        }

        @Override
        public final MainFragment attachFragment(MainFragment fragment) {
            int i1 = fragmentSeed;
            int i2 = i1 & 0x3f;
            int i3 = i1 | 0x3f;
            int i4 = 1;
            // (a ^ b) + ((a & b) << 1) equals a + b, and (a & 0x3f) + (a | 0x3f) equals a + 63.
            // From seed 1 this gives 64, stored as fragmentState, and the even path runs.
            int i5 = (i2 ^ i3) + ((i3 & i2) << 1);
            fragmentState = i5 % 128;
            CoroutineDispatcher dispatcher;
            // fragmentSeed is odd at entry (1, then 43, 85, 127, 41 on later calls), so i5 =
            // fragmentSeed + 63 is even and this odd branch is skipped. Both copies fetch the
            // Default dispatcher, which is singleton id 0.
            if (i5 % 2 != 0) {
                dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                ((Object) null).hashCode();
            } else {
                dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
            }
            CalmezoFragmentInjector.injectDefaultDispatcher(fragment, dispatcher);
            Object o1 = SingletonComponentImpl.extraDispatcherProvider(holder).get();
            int i6 = fragmentSeed;
            // These three lines add 99 to fragmentSeed; from 1 the sum is 100.
            int i7 = (i6 ^ 0x63 | i6 & 0x63) << 1;
            int i8 = -(~i6 & 0x63 | i6 & ~0x63);
            int i9 = (i7 & i8) + (i8 | i7);
            fragmentState = i9 % 128;
            int i10 = i9 % 2;
            // The second dispatcher is the main one (CalmezoFragment.mainDispatcher). The value is
            // cast to CoroutineDispatcher; a provider of any other type throws ClassCastException here.
            CalmezoFragmentInjector.injectMainDispatcher(fragment, (CoroutineDispatcher) o1);
            // The camera-repository provider is singleton id 5, the CrisperManager.
            // MainFragmentBinder.bindCrisper receives it after the parity step; the value is read
            // before the step so both copies share it.
            Object o2 = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
            int i11 = fragmentState;
            int i12 = (i11 ^ 0x47 | i11 & 0x47) << 1;
            int i13 = -(~i11 & 0x47 | i11 & ~0x47);
            // This adds 71 to fragmentState. 100 + 71 = 171 stores 43 in fragmentSeed and, being odd,
            // sets i15 to 0.
            int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
            fragmentSeed = i14 % 128;
            // i4 is the constant 1, so i15 is 1 only when i14 is even. An odd fragmentSeed makes
            // fragmentState = fragmentSeed + 99 even and i14 = fragmentState + 71 odd. An odd
            // fragmentSeed is therefore handed to the next call, and the hashCode-on-null copy
            // does not run.
            int i15 = i14 % 2 != 0 ? 0 : i4;
            if (i15 != 0) {
                MainFragmentBinder.bindCrisper(fragment, (CrisperManager) o2);
                ((Object) null).hashCode();
            } else {
                MainFragmentBinder.bindCrisper(fragment, (CrisperManager) o2);
            }
            return fragment;
        }


        /**
         * Sets the Default and Main dispatchers, then the bandwidth statistic. Traced from state 0
         * and slot 1: slot 123, state 50 (even, first copy), state 98 (even, first copy), slot 27,
         * state 30, slot 19 (odd, so the null read is skipped). The method returns with state even
         * and slot odd.
         */
        private StatisticsClient injectStatisticsClient(StatisticsClient client) {
            int counter = state;
            // (counter & ~0x7b | ~counter & 0x7b) is counter ^ 0x7b. Adding the doubled AND makes
            // next counter + 123, and the second step adds 0x37 (55) to that, so the first check
            // sees state + 178.
            int next = (counter & ~0x7b | ~counter & 0x7b) + ((counter & 0x7b) << 1);
            slot = next % 128;
            Object dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
            counter = slot;
            next = (counter ^ 0x37) + ((counter & 0x37) << 1);
            state = next % 128;
            SingletonComponentImpl root;
            if (next % 2 == 0) {
                CalmezoFragmentInjector.injectDefaultDispatcher(client, (CoroutineDispatcher) dispatcherValue);
                root = holder;
            } else {
                CalmezoFragmentInjector.injectDefaultDispatcher(client, (CoroutineDispatcher) dispatcherValue);
                root = holder;
                int trap = 14 / 0;
            }
            counter = slot;
            int ored = counter | 0x67;
            int doubled = ored << 1;
            // ~(counter & 0x67) & ored clears the shared bits, so negated is -(counter ^ 0x67).
            // ((doubled | negated) << 1) - (negated ^ doubled) is doubled + negated, which is
            // counter + 103. An odd slot therefore gives an even state.
            int negated = -(~(counter & 0x67) & ored);
            next = ((doubled | negated) << 1) - (negated ^ doubled);
            state = next % 128;
            CoroutineDispatcher alternateDispatcher;
            if (next % 2 == 0) {
                alternateDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(root).get();
            } else {
                alternateDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(root).get();
                int trap = 49 / 0;
            }
            counter = state;
            next = (counter & ~0x39 | ~counter & 0x39) + ((counter & 0x39) << 1);
            slot = next % 128;
            CalmezoFragmentInjector.injectMainDispatcher(client, alternateDispatcher);
            DependencyProvider statisticProvider = SingletonComponentImpl.bandwidthStatisticProvider(holder);
            counter = slot;
            int toggled = counter & ~3 | ~counter & 3;
            int carry = (counter & 3) << 1;
            next = (toggled & carry) + (carry | toggled);
            state = next % 128;
            // statisticProvider was looked up before the counter step. Its get returns the same id
            // 4 object on each call, because DoubleCheck keeps the first value it builds.
            StatisticsClientInjector.injectBandwidthStatistic(client, (BandwidthStatistic) statisticProvider.get());
            counter = state;
            int common = counter & 0x75;
            int exclusive = (counter | 0x75) & ~common;
            int shifted = -(-(common << 1));
            next = (exclusive & shifted) + (exclusive | shifted);
            slot = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return client;
        }

        /**
         * Sets six fields in order: bandwidth statistic, DrmSession (id 17), user-status
         * preferences (16), in-app review manager (3), DRM lambda (18) and audio renderer (19).
         * Traced from state 0: slot 103, then 83 (odd, skipping the null read), state 24 (even, no
         * division), and a final slot of 51 (odd). state stays even.
         */
        private MediaClient injectMediaClient(MediaClient client) {
            int counter = state;
            int next = (counter & 0x67) + (counter | 0x67);
            slot = next % 128;
            BandwidthStatistic statistic = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder)
                    .get();
            counter = state;
            int sum = (counter & 0x54) + (counter | 0x54);
            // (sum & ~0) + (sum | -1) is sum - 1, so next is counter + 83. An even state gives an
            // odd next, and the else copy runs without the null read.
            next = (sum & ~0) + (sum | 0xffffffff);
            slot = next % 128;
            Object drmSession;
            if (next % 2 == 0) {
                MediaClientInjector.injectBandwidthStatistic(client, statistic);
                drmSession = SingletonComponentImpl.drmSessionProvider(holder).get();
                int length = ((Object[]) null).length;
            } else {
                MediaClientInjector.injectBandwidthStatistic(client, statistic);
                // The first get of drmSessionProvider also creates ids 24, 23, 22, 18 and 21
                // through SingletonProvider case 17. On a fresh graph, this line can therefore
                // build most of the networking singletons.
                drmSession = SingletonComponentImpl.drmSessionProvider(holder).get();
            }
            MediaClientInjector.injectDrmSession(client, (DrmSession) drmSession);
            Object userStatusPreferences = SingletonComponentImpl.userStatusPreferencesProvider(holder).get();
            // slot + 70 - 1 adds 69. slot is odd here (83 from state 0), so next is even (152,
            // stored as 24) and the first copy runs without the division.
            next = slot + 70 - 1;
            state = next % 128;
            Object inAppReviewManager;
            if (next % 2 == 0) {
                MediaClientInjector.injectUserStatusPreferences(client, (UserStatusPreferences) userStatusPreferences);
                inAppReviewManager = SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
            } else {
                MediaClientInjector.injectUserStatusPreferences(client, (UserStatusPreferences) userStatusPreferences);
                inAppReviewManager = SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                int trap = 32 / 0;
            }
            counter = state;
            int toggled = counter ^ 0x53;
            int carry = (counter & 0x53) << 1;
            next = (toggled & carry) + (carry | toggled);
            slot = next % 128;
            MediaClientInjector.injectInAppReviewManager(client, (InAppReviewManager) inAppReviewManager);
            Object drmCallback = SingletonComponentImpl.drmLambdaProvider(holder).get();
            counter = state;
            int common = counter & 0x77;
            int exclusive = (counter | 0x77) & ~common;
            int shifted = -(-(common << 1));
            next = (exclusive ^ shifted) + ((exclusive & shifted) << 1);
            slot = next % 128;
            MediaClientInjector.injectDrmCallback(client, (FrameworkMediaDrm$$ExternalSyntheticLambda2) drmCallback);
            Object audioRenderer = SingletonComponentImpl.audioRendererProvider(holder).get();
            // state + 79 replaces the slot value computed just above. None of the intermediate
            // slot values is tested; only the last one before the return is.
            next = state + 79;
            slot = next % 128;
            MediaClientInjector.injectAudioRenderer(client, (MediaCodecAudioRenderer$1) audioRenderer);
            counter = state;
            common = counter & 0x1b;
            // mixed is counter | 0x1b, and (common & mixed) + (mixed | common) is common + mixed,
            // which is counter + 27. From 24 that is 51, odd, so the null read is skipped. Both
            // paths return the same client.
            int mixed = counter ^ 0x1b | common;
            next = (common & mixed) + (mixed | common);
            slot = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                return client;
            }
            return client;
        }

        @Override
        public final void attachCamera(CameraFragment fragment) {
            // In the code shown, this is the only caller of injectCameraFragment. It ignores the
            // returned fragment, since injection works on the instance in place.
            injectCameraFragment(fragment);
        }

        /**
         * Sets the Default and then the Main dispatcher. From state 0: slot 5, slot 41 (odd, first
         * copy), slot 79 (odd, first copy), then state 50 (even, plain return). state stays even
         * and slot odd for the next inject call.
         */
        private CameraFragment injectCameraFragment(CameraFragment fragment) {
            int counter = state;
            int next = (counter & 5) + (counter | 5);
            slot = next % 128;
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder)
                    .get();
            int sum = state + 42;
            // ~sum + (sum << 1) is sum - 1, because ~sum is -sum - 1. next is therefore state +
            // 41, odd for an even state.
            next = ~sum + ((sum & ~0) << 1);
            slot = next % 128;
            Object alternateDispatcher;
            if (next % 2 != 0) {
                CalmezoFragmentInjector.injectDefaultDispatcher(fragment, dispatcher);
                alternateDispatcher = SingletonComponentImpl.extraDispatcherProvider(holder).get();
            } else {
                CalmezoFragmentInjector.injectDefaultDispatcher(fragment, dispatcher);
                alternateDispatcher = SingletonComponentImpl.extraDispatcherProvider(holder).get();
                int length = ((Object[]) null).length;
            }
            counter = state;
            int common = counter & 0x4f;
            // ~-(-(x)) is ~x, so common - ~x - 1 is common + x, with x = counter | 0x4f. Together
            // that is counter + 79, odd for an even state.
            next = common - ~-(-(counter ^ 0x4f | common)) - 1;
            slot = next % 128;
            if (next % 2 != 0) {
                CalmezoFragmentInjector.injectMainDispatcher(fragment, (CoroutineDispatcher) alternateDispatcher);
            } else {
                CalmezoFragmentInjector.injectMainDispatcher(fragment, (CoroutineDispatcher) alternateDispatcher);
                int length = ((Object[]) null).length;
            }
            counter = slot;
            next = (counter ^ 0x63) + ((counter & 0x63) << 1);
            state = next % 128;
            if (next % 2 == 0) {
                return fragment;
            }
            ((Object) null).hashCode();
            return fragment;
        }

        /**
         * Unlike the other three methods, this one starts from slot, which must be odd. From slot
         * 1: state 6 (even, first copy), state 32, slot 5 (odd, so the division is skipped), state
         * 104 (even, plain return).
         */
        private DispatcherClient injectDispatcherClient(DispatcherClient client) {
            int counter = slot;
            int next = (counter ^ 5) + ((counter & 5) << 1);
            state = next % 128;
            CoroutineDispatcher dispatcher;
            if (next % 2 == 0) {
                dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
            } else {
                dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                ((Object) null).hashCode();
            }
            counter = slot;
            next = (counter & ~0x1f | ~counter & 0x1f) + ((counter & 0x1f) << 1);
            state = next % 128;
            CalmezoFragmentInjector.injectDefaultDispatcher(client, dispatcher);
            Object alternateDispatcher = SingletonComponentImpl.extraDispatcherProvider(holder).get();
            counter = state;
            // (counter & ~0x65 | ~counter & 0x65) is the XOR, and minus ~(doubled AND) minus 1
            // adds the doubled AND. next is counter + 101, odd for an even state.
            next = (counter & ~0x65 | ~counter & 0x65) - ~-(-((counter & 0x65) << 1)) - 1;
            slot = next % 128;
            if (next % 2 == 0) {
                CalmezoFragmentInjector.injectMainDispatcher(client, (CoroutineDispatcher) alternateDispatcher);
                int trap = 75 / 0;
            } else {
                CalmezoFragmentInjector.injectMainDispatcher(client, (CoroutineDispatcher) alternateDispatcher);
            }
            counter = slot;
            // The XOR plus doubled AND adds 100, and the trailing - 0 - 1 makes it + 99. An odd
            // slot gives an even state and the plain return.
            next = (counter ^ 0x64) + ((counter & 0x64) << 1) - 0 - 1;
            state = next % 128;
            if (next % 2 != 0) {
                int trap = 37 / 0;
                return client;
            }
            return client;
        }
    }

    private static int state = 1;
    private static int lastState;

    /**
     * Holds one provider per view model or model, keyed in value() by fully qualified class name.
     * Each get on a provider constructs a new instance from the root graph's singletons. The
     * SavedStateHandle and ViewModelLifecycle given to the constructor are not stored.
     */
    static final class ViewModelComponentImpl extends AppComponents.ViewModelComponent {
        /** The settings view model's handler until the settings screen sets its own. */
        /** Member injection of a view model the graph built: the remote settings view model has no injected members. */
        static <T> T injectModel(ViewModelComponentImpl component, T model) {
            // Returns the model unchanged, so case 85 hands InjectableModelFactory's instance
            // straight back without setting anything on it.
            return model;
        }

        /**
         * Creates a new anonymous SettingsHandler on each call, so each settings view model built
         * by case 86 gets its own handler instance.
         */
        static SettingsHandler settingsHandler() {
            return new SettingsHandler() {
            };
        }

        /**
         * value() adds 1 to counter and stores the result in lastCounter, then adds 79 to
         * lastCounter and stores it back in counter. Each call therefore advances counter by 80
         * modulo 128 (0, 80, 32, 112 and so on), and no branch reads either field.
         */
        private static int counter;
        private static int lastCounter;
        /**
         * Each of these fields is set in initialize to a SwitchingProvider whose index selects a
         * case in SwitchingProvider.get. The index given to a field and the case with that number
         * must be changed together, or the class name would map to the wrong object.
         */
        private InstanceProvider<GimbalViewModel> gimbalViewModel;
        private InstanceProvider<LiveAnalyticsQamViewModel> liveAnalyticsQamViewModel;
        private InstanceProvider<LutQamViewModel> lutQamViewModel;
        private InstanceProvider<LibraryViewModel> libraryViewModel;
        private InstanceProvider<ModeQamViewModel> modeQamViewModel;
        private InstanceProvider<LutViewModel> lutViewModel;
        private InstanceProvider<MedallionViewModel> medallionViewModel;
        private InstanceProvider<PresetsViewModel> remotePresetsViewModel;
        private InstanceProvider<MainFragmentViewModel> mainFragmentViewModel;
        private InstanceProvider<com.calmezo.ui.main.MedallionViewModel> mainMedallionViewModel;
        private InstanceProvider<PlayerPagerViewModel> playerPagerViewModel;
        private InstanceProvider<com.calmezo.layout.settings.model.PresetsModel> presetsModel;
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
        private InstanceProvider<com.calmezo.ui.settings.viewmodels.AudioPanelViewModel> audioPanelViewModel;
        private InstanceProvider<com.calmezo.remote.ui.settings.viewmodels.CmsViewModel> remoteCmsViewModel;
        private InstanceProvider<com.calmezo.ui.imagingpanel.viewmodel.ColorViewModel> colorViewModel;
        private InstanceProvider<com.calmezo.ui.settings.viewmodels.DevicePanelViewModel> devicePanelViewModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.DialogViewModel> dialogViewModel;
        private InstanceProvider<com.calmezo.ui.settings.viewmodels.experimental.ExperimentalInfoPanelViewModel> experimentalInfoPanelViewModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.ExposurePriorityModeQamViewModel> exposurePriorityModeQamViewModel;
        private InstanceProvider<com.calmezo.ui.imagingpanel.viewmodel.FilmLooksViewModel> filmLooksViewModel;
        private InstanceProvider<com.calmezo.activity.CalmezoActivityViewModel> calmezoActivityViewModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.FocusQamViewModel> focusQamViewModel;
        private InstanceProvider<com.calmezo.layout.settings.model.InterfaceModel> interfaceModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.IsoQamViewModel> isoQamViewModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.LensQamViewModel> lensQamViewModel;
        private InstanceProvider<com.calmezo.layout.imaging.model.LutModel> lutModel;
        private InstanceProvider<com.calmezo.layout.qam.model.LutQamModel> lutQamModel;
        private InstanceProvider<com.calmezo.layout.qam.model.ModeQamModel> modeQamModel;
        private InstanceProvider<com.calmezo.layout.qam.model.QamModel> qamModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.QamViewModel> qamViewModel;
        private InstanceProvider<com.calmezo.activity.RemoteActivityViewModel> remoteActivityViewModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel> remoteAudioQamViewModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel> remoteControlFragmentViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.RemoteControlQamModel> remoteControlQamModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteControlQamViewModel> remoteControlQamViewModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteExposurePriorityModeQamViewModel> remoteExposurePriorityModeQamViewModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteFocusQamViewModel> remoteFocusQamViewModel;
        private InstanceProvider<com.calmezo.ui.remote.RemoteFragmentViewModel> remoteFragmentViewModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteIsoQamViewModel> remoteIsoQamViewModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteModeQamViewModel> remoteModeQamViewModel;
        private InstanceProvider<com.calmezo.layout.settings.model.RemoteModel> remoteModel;
        private InstanceProvider<com.calmezo.layout.qam.model.RemoteQamModel> remoteQamModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteQamViewModel> remoteRemoteQamViewModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.RemoteQamViewModel> remoteQamViewModel;
        private InstanceProvider<com.calmezo.remote.ui.main.viewmodels.RemoteShutterQamViewModel> remoteShutterQamViewModel;
        private InstanceProvider<com.calmezo.monetisation.restore.RestorePurchasesViewModel> protectedEntryViewModel;
        private InstanceProvider<com.calmezo.layout.remote.model.SatelliteCameraListModel> satelliteCameraListModel;
        private InstanceProvider<com.calmezo.remote.viewmodel.SatelliteCameraListViewModel> satelliteCameraListViewModel;
        private InstanceProvider<com.calmezo.remote.ui.settings.viewmodels.SettingFragmentViewModel> remoteSettingFragmentViewModel;
        private InstanceProvider<com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel> settingFragmentViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.ShutterQamModel> shutterQamModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.ShutterQamViewModel> shutterQamViewModel;
        private InstanceProvider<com.calmezo.layout.imaging.model.ToneColorModel> toneColorModel;
        private InstanceProvider<com.calmezo.ui.imagingpanel.viewmodel.ToneColorViewModel> toneColorViewModel;
        private InstanceProvider<com.calmezo.layout.imaging.model.ToneMapModel> toneMapModel;
        private InstanceProvider<com.calmezo.ui.imagingpanel.viewmodel.ToneMapViewModel> toneMapViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.WhiteBalanceQamModel> whiteBalanceQamModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.WhiteBalanceQamViewModel> whiteBalanceQamViewModel;
        private InstanceProvider<com.calmezo.ui.imagingpanel.viewmodel.WhiteBalanceViewModel> whiteBalanceViewModel;
        private InstanceProvider<com.calmezo.layout.qam.model.ZoomQamModel> zoomQamModel;
        private InstanceProvider<com.calmezo.ui.main.viewmodels.ZoomQamViewModel> zoomQamViewModel;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;

        /**
         * savedStateHandle and viewModelLifecycle are not kept, which is why keys() in
         * ActivityComponentImpl can pass null for both. Construction only creates the provider
         * wrappers and builds no view model.
         */
        ViewModelComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            initialize();
        }

        /**
         * Index n here must match case n in SwitchingProvider.get. Creating the providers does no
         * work, because each case runs only when get is called, and it runs again on each later
         * get.
         */
        private void initialize() {
            // Index 0 builds the remote AudioMeterViewModel and index 1 the main one. The two
            // share a simple name and differ only by package, as do pairs such as 10 and 11, 31
            // and 32, or 39 and 40. The map keys therefore use full class names.
            this.remoteAudioMeterViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 0);
            this.audioMeterViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 1);
            this.audioPanelViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 2);
            this.audioQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 3);
            this.audioQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 4);
            this.baseActivityViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 5);
            this.cameraFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 6);
            this.changelogModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 7);
            this.changelogViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 8);
            this.cmsModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 9);
            this.remoteCmsViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 10);
            this.cmsViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 11);
            this.colorModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 12);
            this.colorViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 13);
            this.devicePanelViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 14);
            this.dialogModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 15);
            this.dialogViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 16);
            this.experimentalInfoModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 17);
            this.experimentalInfoPanelViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 18);
            this.exposurePriorityModeQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 19);
            this.exposurePriorityModeQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 20);
            this.filmLooksModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 21);
            this.filmLooksViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 22);
            this.calmezoActivityViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 23);
            this.focusQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 24);
            this.focusQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 25);
            this.frameIoViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 26);
            this.gammaCurveQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 27);
            this.gammaCurveQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 28);
            this.gestureDetectorModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 29);
            this.gimbalViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 30);
            this.remoteGraphicProcessorViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 31);
            this.graphicProcessorViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 32);
            this.hardwarePanelViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 33);
            this.hudViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 34);
            this.imagingPanelViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 35);
            this.remoteInformationPanelViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 36);
            this.informationPanelViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 37);
            this.interfaceModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 38);
            this.remoteInterfaceViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 39);
            this.interfaceViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 40);
            this.isoQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 41);
            this.isoQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 42);
            this.lensQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 43);
            this.lensQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 44);
            this.libraryViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 45);
            this.liveAnalyticsQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 46);
            this.liveAnalyticsQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 47);
            this.lutModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 48);
            this.lutQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 49);
            this.lutQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 50);
            this.lutViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 51);
            this.mainFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 52);
            this.mainModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 53);
            this.medallionViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 54);
            this.mainMedallionViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 55);
            this.modeQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 56);
            this.modeQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 57);
            this.playerFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 58);
            this.playerPagerViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 59);
            this.presetsModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 60);
            this.remotePresetsViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 61);
            this.presetsViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 62);
            this.previewFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 63);
            this.qamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 64);
            this.qamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 65);
            this.remoteActivityViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 66);
            this.remoteAudioQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 67);
            this.remoteControlFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 68);
            this.remoteControlQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 69);
            this.remoteControlQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 70);
            this.remoteExposurePriorityModeQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 71);
            this.remoteFocusQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 72);
            this.remoteFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 73);
            this.remoteIsoQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 74);
            this.remoteModeQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 75);
            this.remoteModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 76);
            this.remoteQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 77);
            this.remoteRemoteQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 78);
            this.remoteQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 79);
            this.remoteShutterQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 80);
            this.remoteViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 81);
            this.protectedEntryViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 82);
            this.satelliteCameraListModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 83);
            this.satelliteCameraListViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 84);
            this.remoteSettingFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 85);
            this.settingFragmentViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 86);
            this.shutterQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 87);
            this.shutterQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 88);
            this.toneColorModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 89);
            this.toneColorViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 90);
            this.toneMapModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 91);
            this.toneMapViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 92);
            this.whiteBalanceQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 93);
            this.whiteBalanceQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 94);
            this.whiteBalanceViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 95);
            this.zoomQamModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 96);
            this.zoomQamViewModel = new SwitchingProvider<>(singletonComponent, retainedComponent, this, 97);
        }

        @Override
        public final Map<String, InstanceProvider<ViewModel>> value() {
            // next and parity are not read by any branch. The counter bookkeeping does not affect
            // which entries the map gets.
            int next = counter + 1;
            lastCounter = next % 128;
            int parity = next % 2;
            // Guava's ImmutableMap.Builder keeps insertion order, and build() throws
            // IllegalArgumentException on a duplicate key. A new entry therefore needs a class
            // name that is not already listed.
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
            // The table holds two ints per 64-bit block. decodeString turns it into two chars per
            // int and keeps the first keyLength of them as the key for gestureDetectorModel (case
            // 29).
            int[] encoded = {693832573, -2108468657, -249660602, 2071144110, 1911329210, 790378306, 1779319496,
                    -416036186, 1914784268, -619577507, -1562215000, 127008686, -129701605, 1404390523, 1617840968,
                    -1783468727, -167652005, -1417274013, -362107547, 1070347627, -608855258, -1935523082, 20603187,
                    -1498425036, 1294490220, -1912374887};
            Object[] decoded = new Object[1];
            decodeString(keyLength, encoded, decoded);
            // intern() returns the canonical String for the decoded text. The map compares keys
            // with equals, so a lookup by a class-name string from anywhere else matches it either
            // way.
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
            // Decoded in the same way into the key for protectedEntryViewModel, which is case 82.
            int[] encoded2 = {693832573, -2108468657, -249660602, 2071144110, -851775628, -1064681811, 1180649869,
                    -812815002, 1488766327, -1079799468, -1223620762, 76253787, -1001005634, -2087414661, 234798877,
                    96887303, -1949861736, -600563073, -1443644312, -1613196253, -713702473, 1977494100, 1336488727,
                    1286997256, 2074727588, 1820250233, 20603187, -1498425036, 1294490220, -1912374887};
            Object[] decoded2 = new Object[1];
            decodeString(keyLength2, encoded2, decoded2);
            // This map's key set is what keys() in ActivityComponentImpl hands to the view-model
            // factory. A class name missing here cannot be looked up, even if its provider exists
            // in initialize.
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
            // Adds 79 to lastCounter and stores the result in counter; parity2 is never read.
            int next2 = lastCounter + 79;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            return map;
        }
            // Creates the view model or model bound to caseIndex.
        static final class SwitchingProvider<T> implements InstanceProvider<T> {
            /**
             * The owning view-model component; only case 85 uses it, passing it to injectModel.
             */
            private final ViewModelComponentImpl reference;
            private final SingletonComponentImpl holder;
            private final RetainedComponentImpl contextProvider;
            /**
             * Fixed at construction and used to select the case in get. An index outside 0 to 97
             * reaches the default branch and throws AssertionError on each get.
             */
            private final int caseIndex;

            SwitchingProvider(SingletonComponentImpl holder, RetainedComponentImpl contextProvider, ViewModelComponentImpl reference, int caseIndex) {
                this.holder = holder;
                this.contextProvider = contextProvider;
                this.reference = reference;
                this.caseIndex = caseIndex;
            }
            // Counters mixed on each lookup; parity checks on them guard branches that fault on purpose.
            private static int sequence = 0;
            /**
             * Among the cases that touch them, state stays odd and sequence even. Each case stores
             * sequence plus an odd constant into state, or state plus an odd constant into
             * sequence, and each parity check then selects the copy that returns. Starting from 0
             * and 1, case 3 sets sequence to 126 and then to 4.
             */
            private static int state = 1;

            @Override
            public final T get() {
                // Nothing is cached here: each get runs its case and constructs a new object. The
                // dependencies come from holder's providers, so view models share the singletons
                // but not each other. Any Throwable from a case is rethrown unchanged through
                // sneakyThrow.
                try {
                    switch (caseIndex) {
                        case 0: {
                            // Case 0 is the remote AudioMeterViewModel, which takes only the
                            // Default dispatcher (singleton id 0). Case 1 gives the main one the
                            // same dispatcher through the module factory.
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new com.calmezo.remote.ui.main.viewmodels.AudioMeterViewModel(dispatcher);
                        }
                        case 1:
                            return (T) MainModule_ProvideAudioMeterViewModelFactory.provideAudioMeterViewModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 2: {
                            // The Application comes from the component module. A null one throws
                            // the @Provides NullPointerException before any other dependency is
                            // read, so no singleton is created on that path.
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            // sum is sequence + 121 (doubled OR minus XOR), so an even sequence
                            // leaves state odd. parity is never read here.
                            int current = sequence;
                            int doubled = (current | 0x79) << 1;
                            int negated = -(~current & 0x79 | current & ~0x79);
                            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                            state = sum % 128;
                            int parity = sum % 2;
                            // The same id 4 singleton is cast to BandwidthStatistic here and to
                            // RamenWrapper in cases 4, 42, 47, 79 and 88. That instance must
                            // therefore be of both types for all of those cases to succeed.
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) repository;
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            return (T) new AudioPanelViewModel(application, deviceRepository, cameraRepository);
                        }
                        case 3: {
                            Resources resources = SettingsModule_ProvideResourcesFactory.provideResources();
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int current = state;
                            // sum is state + 125. With state odd it is even, the ternary gives 81,
                            // and the first copy runs; from a fresh start it is 126.
                            int sum = (current ^ 0x7d) + ((current & 0x7d) << 1);
                            sequence = sum % 128;
                            BandwidthStatistic deviceRepository;
                            Object camera;
                            if ((sum % 2 != 0 ? 77 : 81) != 77) {
                                deviceRepository = (BandwidthStatistic) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            } else {
                                deviceRepository = (BandwidthStatistic) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                ((Object) null).hashCode();
                            }
                            CrisperManager cameraRepository = (CrisperManager) camera;
                            Object dispatcher = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int next = state;
                            // flipped is next ^ 3 and carry is twice next & 3, so total is state +
                            // 3, even for an odd state. The odd copy would build the model and
                            // then throw before returning it.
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
                            // AudioQamViewModel takes the statistic as RamenWrapper, unlike the
                            // AudioQamModel in case 3, and gets its own Resources from
                            // provideResources.
                            RamenWrapper deviceRepository = (RamenWrapper) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new AudioQamViewModel(resources, deviceRepository, cameraRepository, dispatcher);
                        }
                        case 5: {
                            // BaseActivityViewModel gets the three dispatchers in the order
                            // Default, IO, Main, the same order cases 23 and 66 use. It also gets
                            // a new SessionChecker, which no other view model shares.
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 0 : 1) == 1) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            InAppReviewManager inAppReviewManager = (InAppReviewManager) SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                            SessionChecker helper = new SessionChecker();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            DependencyProvider auxiliaryProvider = SingletonComponentImpl.auxiliaryDispatcherProvider(holder);
                            // sum is sequence + 57. An even sequence makes it odd, so (sum % 2 ==
                            // 0 ? 1 : 0) is 0, which differs from 1, and the first copy runs.
                            int current = sequence;
                            int doubled = (current ^ 0x39 | current & 0x39) << 1;
                            int negated = -(~current & 0x39 | current & ~0x39);
                            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
                            state = sum % 128;
                            CoroutineDispatcher auxiliaryDispatcher;
                            DependencyProvider extraProvider;
                            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                                auxiliaryDispatcher = (CoroutineDispatcher) auxiliaryProvider.get();
                                extraProvider = SingletonComponentImpl.extraDispatcherProvider(holder);
                            } else {
                                auxiliaryDispatcher = (CoroutineDispatcher) auxiliaryProvider.get();
                                extraProvider = SingletonComponentImpl.extraDispatcherProvider(holder);
                                int trap = ((Object[]) null).length;
                            }
                            return (T) MainModule_ProvideBaseActivityViewModelFactory.provideBaseActivityViewModel(application, deviceRepository, inAppReviewManager, helper, dispatcher, auxiliaryDispatcher, (CoroutineDispatcher) extraProvider.get());
                        }
                        case 6: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 49 : 21) != 49) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Object dispatcher = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = state;
                            // sum is state + 120, and adjusted, which is sum minus 1, is state +
                            // 119; that is stored in sequence and its parity is never read.
                            int sum = ((current | 0x78) << 1) - (current ^ 0x78);
                            int adjusted = (sum & ~0) + (sum | 0xffffffff);
                            sequence = adjusted % 128;
                            int parity = adjusted % 2;
                            return (T) MainModule_ProvideCameraFragmentViewModelFactory.provideCameraFragmentViewModel(application, (CoroutineDispatcher) dispatcher, (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get());
                        }
                        case 7:
                            // The ChangelogModel gets the Default and IO dispatchers, the same
                            // pair that case 8 passes to ChangelogViewModel.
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
                            // CmsModel gets the statistic, the CrisperManager, and the Default and
                            // Main dispatchers, in that order. Case 11 passes the same four to
                            // CmsViewModel after the Application.
                            return (T) SettingsModule_ProvideCmsModelFactory.provideCmsModel((BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get(), (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get());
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
                            // sum is state + 11 (XOR plus doubled AND), then shifted minus 1 makes
                            // next sequence + 21. Neither parity is read, so only the stored
                            // counters change.
                            int sum = (current & ~0xb | ~current & 0xb) + ((current & 0xb) << 1);
                            sequence = sum % 128;
                            int parity = sum % 2;
                            int shifted = sequence + 23 - 1;
                            int next = (shifted & ~0) + (shifted | 0xffffffff);
                            state = next % 128;
                            int nextParity = next % 2;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new CmsViewModel(application, deviceRepository, cameraRepository, dispatcher, extraDispatcher);
                        }
                        case 12: {
                            Object imaging = SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            int current = state;
                            // sum is state + 109, even for an odd state, so the ternary is 0,
                            // which differs from 1, and the first return runs. The other path
                            // builds the ColorModel and then divides by zero.
                            int sum = (current ^ 0x6d) + ((current & 0x6d) << 1);
                            sequence = sum % 128;
                            if ((sum % 2 != 0 ? 1 : 0) != 1) {
                                return (T) ImagingPanelModule_ProvideColorModelFactory.provideColorModel((ImagingManager) imaging);
                            }
                            com.calmezo.layout.imaging.model.ColorModel model = ImagingPanelModule_ProvideColorModelFactory.provideColorModel((ImagingManager) imaging);
                            int trap = 73 / 0;
                            return (T) model;
                        }
                        case 13: {
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            ColorViewModel model = new ColorViewModel(imagingRepository);
                            int shifted = sequence + 58;
                            // shifted minus 1 makes next sequence + 57. An even sequence gives an
                            // odd next, and the first return runs without the null read.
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
                            // common + (current ^ 0x2b | common) is sequence + 43, because the
                            // second term is sequence | 0x2b. parity is never read.
                            int sum = common + (current ^ 0x2b | common);
                            state = sum % 128;
                            int parity = sum % 2;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new DevicePanelViewModel(application, deviceRepository, cameraRepository, dispatcher);
                        }
                        case 15:
                            // DialogModel and DialogViewModel (case 16) get the Default dispatcher
                            // and the ExceptionManager, which is the same instance used as the
                            // activity's charging requirement.
                            return (T) MainModule_ProvideDialogModelFactory.provideDialogModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ExceptionManager) SingletonComponentImpl.messageRepositoryProvider(holder).get());
                        case 16: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            ExceptionManager messageRepository = (ExceptionManager) SingletonComponentImpl.messageRepositoryProvider(holder).get();
                            return (T) new DialogViewModel(dispatcher, messageRepository);
                        }
                        case 17:
                            // The experimental info model and its panel view model (case 18) take
                            // the same two dependencies as the dialog pair.
                            return (T) ExperimentalModule_ProvideExperimentalInfoModelFactory.provideExperimentalInfoModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ExceptionManager) SingletonComponentImpl.messageRepositoryProvider(holder).get());
                        case 18: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            ExceptionManager messageRepository = (ExceptionManager) SingletonComponentImpl.messageRepositoryProvider(holder).get();
                            return (T) new ExperimentalInfoPanelViewModel(dispatcher, messageRepository);
                        }
                        case 19: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = state;
                            // sum is state + 27 and goes to sequence; the parity is never read.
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
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            VideoManager lookRepository = (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            int current = state;
                            int flipped = current & ~0x1b | ~current & 0x1b;
                            int carry = -(-((current & 0x1b) << 1));
                            // sum is state + 27 again (XOR plus doubled carry), so an odd state
                            // gives an even sum and the first return runs without the null read.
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
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            VideoManager lookRepository = (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            return (T) new FilmLooksViewModel(imagingRepository, lookRepository);
                        }
                        case 23: {
                            // The view-model class's static field is read before anything else,
                            // and the value itself is never used.
                            Object marker = com.calmezo.activity.CalmezoActivityViewModel.encodedBytes;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int flipped = current ^ 0x53;
                            int carry = -(-((current & 0x53) << 1));
                            // sum is sequence + 83, odd for an even sequence. The ternary then
                            // yields 98, which differs from 6, and the first copy reads the
                            // statistic without the null read.
                            int sum = (flipped & carry) + (carry | flipped);
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 6 : 98) != 6) {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            } else {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                                ((Object) null).hashCode();
                            }
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) repository;
                            InAppReviewManager inAppReviewManager = (InAppReviewManager) SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                            SessionChecker helper = new SessionChecker();
                            int next = sequence;
                            // total is sequence + 21 and goes to state; the parity is never read.
                            // Case 23's activity view model gets the same dispatcher order as case
                            // 5.
                            int total = (next ^ 0x15) - ~-(-((0x15 & next) << 1)) - 1;
                            state = total % 128;
                            int parity = total % 2;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new com.calmezo.activity.CalmezoActivityViewModel(application, deviceRepository, inAppReviewManager, helper, dispatcher, auxiliaryDispatcher, extraDispatcher);
                        }
                        case 24:
                            // Cases 24 and 25, the focus model and its view model, take no
                            // dependencies.
                            return (T) QamModule_ProvideFocusQamModelFactory.provideFocusQamModel();
                        case 25:
                            return (T) new FocusQamViewModel();
                        case 26: {
                            Object marker = FrameIoViewModel.staticMarker;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int current = state;
                            int common = current & 0x41;
                            // sum is state + 65, since common plus (state ^ 0x41 | common) is
                            // state plus 0x41. An odd state makes it even, the ternary gives 1,
                            // and the else copy runs; the first copy reads an array length through
                            // null.
                            int sum = common - ~(current ^ 0x41 | common) - 1;
                            sequence = sum % 128;
                            BandwidthStatistic deviceRepository;
                            Object auxiliary;
                            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                                deviceRepository = (BandwidthStatistic) repository;
                                auxiliary = SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            } else {
                                deviceRepository = (BandwidthStatistic) repository;
                                auxiliary = SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            }
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) auxiliary;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            // FrameIoViewModel receives the IO dispatcher before the Default one.
                            return (T) new FrameIoViewModel(application, deviceRepository, auxiliaryDispatcher, dispatcher);
                        }
                        case 27: {
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int current = state;
                            // sum is state + 64 - 1, which is state + 63. The model's five
                            // arguments are evaluated left to right, so the CrisperManager is
                            // fetched before the Default dispatcher and the imaging and video
                            // managers.
                            int sum = (current ^ 0x40) + ((current & 0x40) << 1) - 1;
                            sequence = sum % 128;
                            int parity = sum % 2;
                            return (T) QamModule_ProvideGammaCurveQamModelFactory.provideGammaCurveQamModel((BandwidthStatistic) repository, (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get(), (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                        }
                        case 28: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            VideoManager lookRepository = (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new GammaCurveQamViewModel(deviceRepository, cameraRepository, imagingRepository, lookRepository, dispatcher);
                        }
                        case 29: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            // sum is state + 9, even for an odd state, so the check is false and
                            // the second return builds the GestureDetectorModel without the null
                            // read.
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
                            // sum is sequence + 67 and goes to state. total is then state + 126
                            // and adjusted is total minus 1, so sequence becomes state + 125, even
                            // for an odd state, and the else copy runs.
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
                            ExceptionManager messageRepository = (ExceptionManager) message;
                            return (T) new GimbalViewModel(application, dispatcher, messageRepository);
                        }
                        case 31: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 32 : 88) == 88) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int shifted = sequence + 70;
                            // adjusted is sequence + 69 and goes to state, and next is state + 65
                            // and goes to sequence. An even next gives 1 in the ternary, so the
                            // else copy runs.
                            int adjusted = ~shifted + ((shifted & ~0) << 1);
                            state = adjusted % 128;
                            int parity = adjusted % 2;
                            Object imaging = SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            int next = state + 65;
                            sequence = next % 128;
                            ImagingManager imagingRepository;
                            Object look;
                            if ((next % 2 != 0 ? 0 : 1) != 1) {
                                imagingRepository = (ImagingManager) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                                int trap = 47 / 0;
                            } else {
                                imagingRepository = (ImagingManager) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            }
                            // o.GraphicProcessorViewModelProvider.create builds the remote
                            // GraphicProcessorViewModel from the Application and the imaging and
                            // video managers. Case 32 constructs the main one from the Application
                            // alone.
                            return (T) o.GraphicProcessorViewModelProvider.create(application, imagingRepository, (VideoManager) look);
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
                            // sum is state + 59 and total is state + 87 (common plus state |
                            // 0x57). total is even for an odd state, so the ternary gives 1, the
                            // check is false and the else copy runs. Only the second value is left
                            // in sequence.
                            int sum = (current ^ 0x3b) - ~-(-((current & 0x3b) << 1)) - 1;
                            sequence = sum % 128;
                            int parity = sum % 2;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            Object camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            int next = state;
                            int common = next & 0x57;
                            int merged = -(-(next ^ 0x57 | common));
                            int total = (common & merged) + (merged | common);
                            sequence = total % 128;
                            CrisperManager cameraRepository;
                            Object dispatcherValue;
                            if ((total % 2 == 0 ? 1 : 0) != 1) {
                                cameraRepository = (CrisperManager) camera;
                                dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                                ((Object) null).hashCode();
                            } else {
                                cameraRepository = (CrisperManager) camera;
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
                            // sum is state + 99 and next is state + 59, both even for an odd
                            // state. The first check therefore takes the 63 copy and the second
                            // the 56 copy, and neither throws.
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
                            // ImagingPanelViewModel takes the review manager first, then the
                            // statistic, the CrisperManager, the imaging manager and the Default
                            // dispatcher; each provider is read once here.
                            InAppReviewManager inAppReviewManager = (InAppReviewManager) SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new ImagingPanelViewModel(inAppReviewManager, deviceRepository, cameraRepository, imagingRepository, dispatcher);
                        }
                        case 36: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            // sum is sequence + 125 (the XOR form plus the doubled AND). It is odd
                            // for an even sequence, so the ternary gives 76, the check is false
                            // and the else copy runs.
                            int sum = (current & ~0x7d | ~current & 0x7d) - ~((current & 0x7d) << 1) - 1;
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 44 : 76) != 76) {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            } else {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            }
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) repository;
                            return (T) new com.calmezo.remote.ui.settings.viewmodels.InformationPanelViewModel(application, deviceRepository);
                        }
                        case 37: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            // (current & 1) + (1 | current) is sequence + 1 and goes to state; the
                            // parity is never read.
                            int sum = (current & 1) + (1 | current);
                            state = sum % 128;
                            int parity = sum % 2;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new InformationPanelViewModel(application, deviceRepository, dispatcher);
                        }
                        case 38: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            int current = sequence;
                            // sum is sequence + 17. The InterfaceModel takes only the statistic
                            // and the CrisperManager.
                            int flipped = current & ~0x11 | ~current & 0x11;
                            int carry = (current & 0x11) << 1;
                            int sum = ((flipped | carry) << 1) - (carry ^ flipped);
                            state = sum % 128;
                            int parity = sum % 2;
                            return (T) SettingsModule_ProvideInterfaceModelFactory.provideInterfaceModel(deviceRepository, cameraRepository);
                        }
                        case 39:
                            // The remote InterfaceViewModel has no dependencies; the main one in
                            // case 40 takes the statistic and the CrisperManager.
                            return (T) new InterfaceViewModel();
                        case 40: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            return (T) new com.calmezo.ui.settings.viewmodels.InterfaceViewModel(deviceRepository, cameraRepository);
                        }
                        case 41:
                            return (T) QamModule_ProvideIsoQamModelFactory.provideIsoQamModel((BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get(), (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 42: {
                            RamenWrapper deviceRepository = (RamenWrapper) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new IsoQamViewModel(deviceRepository, cameraRepository, dispatcher);
                        }
                        case 43: {
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int current = state;
                            // sum is state + 73, even for an odd state, so the ternary gives 1,
                            // the check is false and the else copy runs. The lens model also takes
                            // the LensManager (id 10) and the Default dispatcher.
                            int common = current & 0x49;
                            int flipped = (current | 0x49) & ~common;
                            int carry = common << 1;
                            int sum = ((flipped | carry) << 1) - (flipped ^ carry);
                            sequence = sum % 128;
                            BandwidthStatistic deviceRepository;
                            Object camera;
                            if ((sum % 2 != 0 ? 49 : 1) != 1) {
                                deviceRepository = (BandwidthStatistic) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                ((Object) null).hashCode();
                            } else {
                                deviceRepository = (BandwidthStatistic) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            }
                            return (T) QamModule_ProvideLensQamModelFactory.provideLensQamModel(deviceRepository, (CrisperManager) camera, (LensManager) SingletonComponentImpl.lensRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        }
                        case 44: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            LensManager lensRepository = (LensManager) SingletonComponentImpl.lensRepositoryProvider(holder).get();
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
                            // sum is sequence + 97, odd for an even sequence, so the first copy
                            // reads the review manager without the null read.
                            int sum = ((current | 0x61) << 1) - (current ^ 0x61);
                            state = sum % 128;
                            Object media;
                            if ((sum % 2 != 0 ? 1 : 0) != 0) {
                                media = SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                            } else {
                                media = SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                                ((Object) null).hashCode();
                            }
                            InAppReviewManager inAppReviewManager = (InAppReviewManager) media;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher auxiliaryDispatcher = (CoroutineDispatcher) SingletonComponentImpl.auxiliaryDispatcherProvider(holder).get();
                            return (T) new LibraryViewModel(application, inAppReviewManager, deviceRepository, dispatcher, auxiliaryDispatcher);
                        }
                        case 46: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int current = sequence;
                            int sum = (current & 0x6e) + (current | 0x6e);
                            // adjusted, which is sum minus 1, is sequence + 109, odd for an even
                            // sequence. The ternary gives 30, which differs from 9, and the first
                            // copy runs. The model also takes the LiveAnalyticsManager (id 11).
                            int adjusted = (sum & ~0) + (sum | 0xffffffff);
                            state = adjusted % 128;
                            CrisperManager cameraRepository;
                            if ((adjusted % 2 == 0 ? 9 : 30) != 9) {
                                cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            } else {
                                cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            }
                            return (T) QamModule_ProvideLiveAnalyticsModelFactory.provideLiveAnalyticsModel(deviceRepository, cameraRepository, (LiveAnalyticsManager) SingletonComponentImpl.analyticsRepositoryProvider(holder).get());
                        }
                        case 47: {
                            RamenWrapper deviceRepository = (RamenWrapper) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            LiveAnalyticsManager analyticsRepository = (LiveAnalyticsManager) SingletonComponentImpl.analyticsRepositoryProvider(holder).get();
                            return (T) new LiveAnalyticsQamViewModel(deviceRepository, cameraRepository, analyticsRepository);
                        }
                        case 48: {
                            Object dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = sequence;
                            int common = current & 0x6b;
                            int merged = -(-(current ^ 0x6b | common));
                            // The first block stores sequence + 107 in state. The second
                            // recomputes it from sequence as sequence + 103, odd, so the ternary
                            // gives 0 and the first copy runs. latestSum is then that state + 79,
                            // even, so the 87 path returns without dividing by zero.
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
                            ImagingManager imagingRepository;
                            Object look;
                            if ((total % 2 == 0 ? 29 : 0) != 29) {
                                imagingRepository = (ImagingManager) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            } else {
                                imagingRepository = (ImagingManager) imaging;
                                look = SingletonComponentImpl.lookRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            }
                            int latest = state;
                            int latestSum = (latest ^ 0x4f) + ((latest & 0x4f) << 1);
                            sequence = latestSum % 128;
                            if ((latestSum % 2 != 0 ? 2 : 87) != 2) {
                                return (T) ImagingPanelModule_ProvideLutModelFactory.provideLutModel(dispatcher, imagingRepository, (VideoManager) look);
                            }
                            com.calmezo.layout.imaging.model.LutModel model = ImagingPanelModule_ProvideLutModelFactory.provideLutModel(dispatcher, imagingRepository, (VideoManager) look);
                            int crash = 68 / 0;
                            return (T) model;
                        }
                        case 49:
                            // LutQamModel takes the Default dispatcher and the imaging and video
                            // managers. Cases 50 and 51 add the Application in front of the same
                            // three.
                            return (T) QamModule_ProvideLutQamModelFactory.provideLutQamModel((CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get(), (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                        case 50: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            VideoManager lookRepository = (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            return (T) new LutQamViewModel(application, dispatcher, imagingRepository, lookRepository);
                        }
                        case 51: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            VideoManager lookRepository = (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get();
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
                            // sum is sequence + 23, odd for an even sequence, so the ternary gives
                            // 82, the check is false and the else copy reads the statistic.
                            int sum = (common ^ merged) + ((merged & common) << 1);
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 34 : 82) != 82) {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            } else {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            }
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) repository;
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
                            // sum is sequence + 68 - 1 and total is state + 57, which leaves state
                            // odd and sequence even; neither parity is read. MainModel takes seven
                            // dependencies, including SharedPreferences from the settings module.
                            int sum = (current & 0x44) + (current | 0x44) - 0 - 1;
                            state = sum % 128;
                            int parity = sum % 2;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            SharedPreferences preferences = SettingsModule_ProvidesSharedPreferencesFactory.providesSharedPreferences();
                            DependencyProvider imagingProvider = SingletonComponentImpl.imagingRepositoryProvider(holder);
                            int next = state;
                            int common = next & 0x39;
                            int merged = next ^ 0x39 | common;
                            int total = (common ^ merged) + ((merged & common) << 1);
                            sequence = total % 128;
                            int nextParity = total % 2;
                            return (T) MainModule_ProvideMainModelFactory.provideMainModel(application, deviceRepository, dispatcher, extraDispatcher, preferences, (ImagingManager) imagingProvider.get(), (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get());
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
                            // The main MedallionViewModel has no dependencies, while the remote
                            // one in case 54 takes the Application and the Default dispatcher.
                            return (T) new com.calmezo.ui.main.MedallionViewModel();
                        case 56:
                            return (T) QamModule_ProvideModeQamModelFactory.provideModeQamModel((BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get(), (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 57: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new ModeQamViewModel(deviceRepository, cameraRepository, dispatcher);
                        }
                        case 58: {
                            Object marker = PlayerFragmentViewModel.encodedBytes;
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            InAppReviewManager inAppReviewManager = (InAppReviewManager) SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int current = sequence;
                            int common = current & 0x41;
                            int flipped = (current | 0x41) & ~common;
                            int carry = -(-(common << 1));
                            // sum is sequence + 65, since XOR plus doubled AND is reached through
                            // the OR-minus-XOR form. The parity is never read.
                            int sum = ((flipped | carry) << 1) - (flipped ^ carry);
                            state = sum % 128;
                            int parity = sum % 2;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) repository;
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new PlayerFragmentViewModel(application, inAppReviewManager, deviceRepository, dispatcher);
                        }
                        case 59: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if (application == null) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            return (T) new PlayerPagerViewModel(application);
                        }
                        case 60:
                            return (T) new com.calmezo.layout.settings.model.PresetsModel();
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
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int next = sequence;
                            // Both sums start from sequence: sequence + 29 first, then sequence +
                            // 125 overwrites state. Neither parity is read.
                            int total = (next & 0x7d) + (next | 0x7d);
                            state = total % 128;
                            int nextParity = total % 2;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) repository;
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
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
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            InAppReviewManager inAppReviewManager = (InAppReviewManager) SingletonComponentImpl.inAppReviewManagerProvider(holder).get();
                            SessionChecker helper = new SessionChecker();
                            int current = state;
                            int common = current & 0x25;
                            // sum is state + 37 (XOR plus doubled AND), even for an odd state. The
                            // ternary gives 66, which differs from 63, and the first copy reads
                            // the dispatcher.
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
                            return (T) new com.calmezo.activity.RemoteActivityViewModel(application, deviceRepository, inAppReviewManager, helper, dispatcher, auxiliaryDispatcher, extraDispatcher);
                        }
                        case 67: {
                            Resources resources = SettingsModule_ProvideResourcesFactory.provideResources();
                            // The remote audio QAM view model needs only Resources from the
                            // settings module.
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
                            // negated is minus the XOR and doubled is twice the OR, so sum is
                            // their sum, sequence + 67. It is odd for an even sequence, so the
                            // ternary gives 0 and the first copy runs.
                            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                            state = sum % 128;
                            Object repository;
                            if ((sum % 2 == 0 ? 1 : 0) != 1) {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            } else {
                                repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                                int trap = 82 / 0;
                            }
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) repository;
                            SharedPreferences preferences = SettingsModule_ProvidesSharedPreferencesFactory.providesSharedPreferences();
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            VideoManager lookRepository = (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new RemoteControlFragmentViewModel(application, deviceRepository, preferences, imagingRepository, lookRepository, dispatcher);
                        }
                        case 69:
                            // RemoteControlQamModel and its view model (case 70) take only the
                            // Default dispatcher.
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
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            int next = state;
                            // sum is sequence + 109 and total is state + 121. total is even for an
                            // odd state, so the ternary gives 0, which differs from 1, and the
                            // first return runs.
                            int total = (next ^ 0x79) + ((next & 0x79) << 1);
                            sequence = total % 128;
                            if ((total % 2 != 0 ? 1 : 0) != 1) {
                                return (T) RemoteModelFactory.provideRemoteModel(application, deviceRepository, cameraRepository, dispatcher, (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                            }
                            RemoteModel model = RemoteModelFactory.provideRemoteModel(application, deviceRepository, cameraRepository, dispatcher, (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                            int trap = ((Object[]) null).length;
                            return (T) model;
                        }
                        case 77: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            int current = state;
                            int common = current & 0x37;
                            int merged = -(-(current ^ 0x37 | common));
                            // sum is state + 55 and goes to sequence; the parity is never read.
                            int sum = (common ^ merged) + ((merged & common) << 1);
                            sequence = sum % 128;
                            int parity = sum % 2;
                            return (T) QamModule_ProvideRemoteQamModelFactory.provideRemoteQamModel(deviceRepository, cameraRepository, (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        }
                        case 78:
                            return (T) new RemoteQamViewModel();
                        case 79: {
                            RamenWrapper deviceRepository = (RamenWrapper) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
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
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            Object dispatcherValue = SingletonComponentImpl.dispatcherProvider(holder).get();
                            int current = sequence;
                            int flipped = current ^ 0x69;
                            // sum is twice (sequence | 0x69) minus (sequence ^ 0x69), which is
                            // sequence + 105. It is odd for an even sequence, so the ternary gives
                            // 1 and the else copy runs.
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
                            return (T) MainModule_ProvideRemoteViewModelFactory.provideRemoteViewModel(application, deviceRepository, cameraRepository, dispatcher, (VideoManager) look);
                        }
                        case 82: {
                            // RestorePurchasesViewModel takes only the statistic. Its map key is
                            // the second decoded string in value().
                            Object marker = com.calmezo.monetisation.restore.RestorePurchasesViewModel.staticMarker;
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            return (T) new com.calmezo.monetisation.restore.RestorePurchasesViewModel(deviceRepository);
                        }
                        case 83: {
                            Application application = SingletonComponentImpl.applicationContextModule(holder).application();
                            if ((application != null ? 37 : 55) != 37) {
                                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                            }
                            int current = sequence;
                            int sum = ((current | 0x3c) << 1) - (current ^ 0x3c);
                            // adjusted, which is sum minus 1, is sequence + 59. The satellite
                            // camera list model gets the Application with the Default and Main
                            // dispatchers, as the view model in case 84 does.
                            int adjusted = (sum & ~0) + (sum | 0xffffffff);
                            state = adjusted % 128;
                            int parity = adjusted % 2;
                            return (T) o.SatelliteCameraListModelProvider.create(application, (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get());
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
                            // The remote SettingFragmentViewModel comes from
                            // InjectableModelFactory.newInstance and passes through injectModel,
                            // which returns it unchanged.
                            return (T) ViewModelComponentImpl.injectModel(reference, InjectableModelFactory.newInstance((BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get()));
                        case 86: {
                            // The handler is a fresh anonymous SettingsHandler for each view model
                            // built here.
                            SettingsHandler handler = ViewModelComponentImpl.settingsHandler();
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            return (T) new SettingFragmentViewModel(handler, deviceRepository, cameraRepository, dispatcher, extraDispatcher);
                        }
                        case 87: {
                            Object repository = SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            // sum is state + 109, even for an odd state, so the first copy runs.
                            int sum = state + 109;
                            sequence = sum % 128;
                            BandwidthStatistic deviceRepository;
                            Object camera;
                            if ((sum % 2 == 0 ? 1 : 0) != 0) {
                                deviceRepository = (BandwidthStatistic) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            } else {
                                deviceRepository = (BandwidthStatistic) repository;
                                camera = SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                                int trap = ((Object[]) null).length;
                            }
                            return (T) QamModule_ProvideShutterQamModelFactory.provideShutterQamModel(deviceRepository, (CrisperManager) camera);
                        }
                        case 88: {
                            RamenWrapper deviceRepository = (RamenWrapper) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            return (T) new ShutterQamViewModel(deviceRepository, cameraRepository);
                        }
                        case 89:
                            return (T) ImagingPanelModule_ProvideToneColorModelFactory.provideToneColorModel((ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get());
                        case 90: {
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            return (T) new ToneColorViewModel(imagingRepository);
                        }
                        case 91:
                            return (T) ImagingPanelModule_ProvideToneMapModelFactory.provideToneMapModel((ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get(), (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get());
                        case 92: {
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            VideoManager lookRepository = (VideoManager) SingletonComponentImpl.lookRepositoryProvider(holder).get();
                            return (T) new ToneMapViewModel(imagingRepository, lookRepository);
                        }
                        case 93: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            int current = sequence;
                            // sum is sequence + 121 and goes to state; the parity is never read.
                            int sum = (current ^ 0x79) + ((current & 0x79) << 1);
                            state = sum % 128;
                            int parity = sum % 2;
                            return (T) QamModule_ProvideWhiteBalanceQamModelFactory.provideWhiteBalanceQamModel(deviceRepository, (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get(), (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get());
                        }
                        case 94: {
                            BandwidthStatistic deviceRepository = (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(holder).get();
                            CrisperManager cameraRepository = (CrisperManager) SingletonComponentImpl.cameraRepositoryProvider(holder).get();
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new WhiteBalanceQamViewModel(deviceRepository, cameraRepository, imagingRepository, dispatcher);
                        }
                        case 95: {
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            CoroutineDispatcher extraDispatcher = (CoroutineDispatcher) SingletonComponentImpl.extraDispatcherProvider(holder).get();
                            ImagingManager imagingRepository = (ImagingManager) SingletonComponentImpl.imagingRepositoryProvider(holder).get();
                            return (T) new WhiteBalanceViewModel(dispatcher, extraDispatcher, imagingRepository);
                        }
                        case 96:
                            // The zoom model and its view model (case 97) share the ZoomManager
                            // singleton (id 9).
                            return (T) QamModule_ProvideZoomQamModelFactory.provideZoomQamModel((ZoomManager) SingletonComponentImpl.zoomRepositoryProvider(holder).get(), (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get());
                        case 97: {
                            ZoomManager zoomRepository = (ZoomManager) SingletonComponentImpl.zoomRepositoryProvider(holder).get();
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(holder).get();
                            return (T) new ZoomQamViewModel(zoomRepository, dispatcher);
                        }
                        default:
                            // caseIndex is boxed into the AssertionError's message, so a wrong
                            // index shows up in the error text.
                            throw new AssertionError(caseIndex);
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            /**
             * This is the same unchecked-cast rethrow as ActivityComponentImpl.rethrow. get uses
             * it to pass on anything caught above without wrapping it.
             */
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        }

        // Decodes the key table through reflected helpers, then runs 16 Feistel rounds on each 64-bit block.
        private static void decodeString(int length, int[] data, Object[] out) {
            try {
                // o.CipherState carries the two block halves and the read position between this
                // method and the helpers it calls. block holds one 64-bit block as four chars, and
                // chars receives two chars per input int.
                o.CipherState state = new o.CipherState();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                // When the static key table is present, each entry is first passed through a
                // reflected int-to-int method. The results replace the table for this call only,
                // and the static field itself is left as it was.
                int[] sourceKeys = keys;
                if ((sourceKeys != null ? 0 : 1) != 1) {
                    int keyCount = sourceKeys.length;
                    int[] decodedKeys = new int[keyCount];
                    int step = pendingFlag + 5;
                    pendingCode = step % 128;
                    int parity = step % 2;
                    int k = 0;
                    while (k < keyCount) {
                        int branch = pendingCode + 95;
                        pendingFlag = branch % 128;
                        if (branch % 2 == 0) {
                            int key = sourceKeys[k];
                            int decoded;
                            try {
                                Object[] args = {key};
                                // The Method is looked up once and cached in
                                // o.RuntimeLoader.methodCache under a fixed int, so later calls
                                // skip the class resolution and getMethod.
                                Object method = o.RuntimeLoader.methodCache.get(-1027902053);
                                if (method == null) {
                                    method = ((Class) o.RuntimeLoader.resolveClass(Color.argb(0,
                                            0, 0, 0) + 11, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            1141 - Color.red(0))).getMethod("", int.class);
                                    o.RuntimeLoader.methodCache.put(-1027902053, method);
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception from the called method in
                                // InvocationTargetException. The cause is thrown in its place, so
                                // callers see the original exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedKeys[k] = decoded;
                            k %= 1;
                            continue;
                        }
                        int key = sourceKeys[k];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = o.RuntimeLoader.methodCache.get(-1027902053);
                            if (method == null) {
                                method = ((Class) o.RuntimeLoader.resolveClass(View.MeasureSpec.getMode(0)
                                        + 11, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1141))
                                        .getMethod("", int.class);
                                o.RuntimeLoader.methodCache.put(-1027902053, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKeys[k] = decoded;
                        k++;
                    }
                    sourceKeys = decodedKeys;
                }
                int roundKeyCount = sourceKeys.length;
                // roundKeys has as many entries as the source key table and is filled from a
                // second pass over the same table.
                int[] roundKeys = new int[roundKeyCount];
                int[] copyKeys = keys;
                if (copyKeys != null) {
                    int copyCount = copyKeys.length;
                    int[] decodedCopy = new int[copyCount];
                    for (int k = 0; (k < copyCount ? 4 : 3) != 3; k++) {
                        int branch = pendingCode + 61;
                        pendingFlag = branch % 128;
                        int parity = branch % 2;
                        int key = copyKeys[k];
                        int decoded;
                        try {
                            Object[] args = {key};
                            Object method = o.RuntimeLoader.methodCache.get(-1027902053);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) o.RuntimeLoader.resolveClass(11
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                                        1141 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class);
                                o.RuntimeLoader.methodCache.put(-1027902053, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedCopy[k] = decoded;
                    }
                    copyKeys = decodedCopy;
                }
                // System.arraycopy copies exactly roundKeyCount entries from the second pass. Both
                // passes must therefore yield tables at least that long.
                System.arraycopy(copyKeys, 0, roundKeys, 0, roundKeyCount);
                state.index = 0;
                // Nothing in this method changes state.index after setting it to 0. The loop can
                // end only through the calls that receive state.
                while (state.index < data.length) {
                    // The high and low halves of data[index] become block[0] and block[1], and
                    // those of data[index + 1] become block[2] and block[3]. left and right then
                    // rebuild the two ints from those chars.
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // reorderKeys is applied to the round keys before and after each block's
                    // rounds.
                    o.CipherState.reorderKeys(roundKeys);
                    int round = 0;
                    // On the path that steps round by one, each round XORs the left half with that
                    // round's key, mixes it, combines the result with the state through the
                    // reflected method, and shifts the halves. After 16 rounds the halves are
                    // swapped back and keys 16 and 17 are XORed in.
                    while ((round < 16 ? 1 : 0) != 0) {
                        int branch = pendingCode + 43;
                        pendingFlag = branch % 128;
                        if (branch % 2 == 0) {
                            state.left |= roundKeys[round];
                            int mixed = o.CipherState.mix(state.left);
                            int result;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Object method = o.RuntimeLoader.methodCache.get(-1624467228);
                                if (method == null) {
                                    int classIndex = 12 - TextUtils.getTrimmedLength("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    method = ((Class) o.RuntimeLoader.resolveClass(classIndex,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            591 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    o.RuntimeLoader.methodCache.put(-1624467228, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = result;
                            round += 94;
                            continue;
                        }
                        state.left = state.left ^ roundKeys[round];
                        int mixed = o.CipherState.mix(state.left);
                        int result;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = o.RuntimeLoader.methodCache.get(-1624467228);
                            if (method == null) {
                                int classIndex = 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) o.RuntimeLoader.resolveClass(classIndex,
                                        (char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        590 - View.getDefaultSize(0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                o.RuntimeLoader.methodCache.put(-1624467228, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.left = state.right;
                        state.right = result;
                        round++;
                    }
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    // roundKeys[16] and roundKeys[17] are read after the loop, so a key table
                    // shorter than 18 entries throws ArrayIndexOutOfBoundsException here.
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    o.CipherState.reorderKeys(roundKeys);
                    // Writing starts at chars[index * 2], so the two ints at index and index + 1
                    // fill four consecutive chars.
                    chars[state.index * 2] = block[0];
                    chars[(state.index * 2) + 1] = block[1];
                    chars[(state.index * 2) + 2] = block[2];
                    chars[(state.index * 2) + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = o.RuntimeLoader.methodCache.get(-1372709921);
                        if (method == null) {
                            Class owner = (Class) o.RuntimeLoader.resolveClass(14
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7348),
                                    632 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte offset = (byte) (emptyBytes[2] + 1);
                            byte start = (byte) offset;
                            Object[] name = new Object[1];
                            decodeString(offset, start, (byte) start, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            o.RuntimeLoader.methodCache.put(-1372709921, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first length chars are kept, and the rest of the last block's chars are
                // dropped.
                out[0] = new String(chars, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public static final byte[] emptyBytes = {};
        private static int pendingFlag;
        private static int pendingCode;
        private static int[] keys;

        /**
         * Builds count * 3 + 1 bytes. The first is start * 2 + 116, and each later one is the
         * previous value minus the next byte of emptyBytes, read from offset * 2 + 4 onward. new
         * String(bytes, 0) turns each byte into one char with a zero high byte.
         */
        private static void decodeString(byte offset, byte start, int count, Object[] out) {
            byte[] source = emptyBytes;
            int position = offset * 2 + 4;
            int size = count * 3 + 1;
            int current = start * 2 + 116;
            byte[] bytes = new byte[size];
            int written;
            // The null-source branch moves the read position on by one and subtracts the old
            // position from current before the loop starts.
            if (source == null) {
                int next = position;
                next++;
                written = 0;
                current = -position + current;
                position = next;
            } else {
                written = 0;
            }
            while (true) {
                int next = written + 1;
                bytes[written] = (byte) current;
                if (next == size) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[position];
                position++;
                written = next;
                current = -delta + current;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** The graph the Application builds: AppComponent.builder().setModule(...).build(). */
    public static Builder builder() {
        // The byte argument only selects the package-private constructor; the module stays unset
        // until setModule is called.
        return new Builder((byte) 0);
    }

    /**
     * The Application's component. It keeps one provider per singleton binding, each built once on
     * first use; the subcomponents reach them through the static accessors.
     */
    static final class SingletonComponentImpl extends AppComponents.SingletonComponent {
        /**
         * Supplies the Application. SwitchingProvider reads it through the static accessor and
         * checks it for null, while SingletonProvider passes it to constructors and factories
         * without a check.
         */
        private final ComponentModule applicationContextModule;
        private final SingletonComponentImpl singletonComponent = this;
        /**
         * Three dispatcher singletons exist: Default (id 0), IO (id 1) and Main (id 2). The
         * background and activity providers below are the IO and Main providers under a second
         * name.
         */
        private DependencyProvider<CoroutineDispatcher> dispatcherProvider;
        private DependencyProvider<CoroutineDispatcher> auxiliaryDispatcherProvider;
        private DependencyProvider<CoroutineDispatcher> extraDispatcherProvider;
        private DependencyProvider<CoroutineDispatcher> backgroundDispatcherProvider;
        private DependencyProvider<CoroutineDispatcher> activityDispatcherProvider;
        private DependencyProvider<BandwidthStatistic> bandwidthStatisticProvider;
        private DependencyProvider<InAppReviewManager> inAppReviewManagerProvider;
        private DependencyProvider<CrisperManager> cameraRepositoryProvider;
        private DependencyProvider<o.ImagingManager> imagingRepositoryProvider;
        private DependencyProvider<o.VideoManager> lookRepositoryProvider;
        private DependencyProvider<ExceptionManager> messageRepositoryProvider;
        private DependencyProvider<core.ZoomManager> zoomRepositoryProvider;
        private DependencyProvider<core.LensManager> lensRepositoryProvider;
        private DependencyProvider<core.LiveAnalyticsManager> analyticsRepositoryProvider;
        private DependencyProvider<CrisperManager> activityMonitorProvider;
        private DependencyProvider<adjustResponseData> activitySettingsProvider;
        private DependencyProvider<isDeniedByServerException> activityTrackerProvider;
        private DependencyProvider<ExceptionManager> screenControllerProvider;
        private DependencyProvider<UserStatusPreferences> userStatusPreferencesProvider;
        private DependencyProvider<DrmSession> drmSessionProvider;
        private DependencyProvider<FrameworkMediaDrm$$ExternalSyntheticLambda2> drmLambdaProvider;
        private DependencyProvider<MediaCodecAudioRenderer$1> audioRendererProvider;
        private DependencyProvider<okhttp3.OkHttpClient> httpClientProvider;
        private DependencyProvider<o.AsynchronousMediaCodecAdapter.Factory> adapterFactoryProvider;
        private DependencyProvider<o.SessionSetup> sourceStoreProvider;
        private DependencyProvider<o.InstallManager> installManagerProvider;
        private DependencyProvider<o.DrmSessionEventListener> drmListenerProvider;

        // The byte parameter only sets this signature apart.
        SingletonComponentImpl(ComponentModule applicationContextModule, byte unused) {
            this.applicationContextModule = applicationContextModule;
            initialize();
        }

        /**
         * Only provider wrappers are created here and nothing is built. So although
         * inAppReviewManagerProvider is assigned before bandwidthStatisticProvider, case 3 reads
         * that field only at its first get, when it is already set.
         */
        private void initialize() {
            dispatcherProvider = singleton(0);
            auxiliaryDispatcherProvider = singleton(1);
            extraDispatcherProvider = singleton(2);
            // The IO and Main providers are reused rather than built again. An activity's other
            // dispatcher is therefore Dispatchers.getIO(), and its ActivityConfigurator dispatcher
            // is Dispatchers.getMain().
            backgroundDispatcherProvider = auxiliaryDispatcherProvider;
            activityDispatcherProvider = extraDispatcherProvider;
            inAppReviewManagerProvider = singleton(3);
            bandwidthStatisticProvider = singleton(4);
            cameraRepositoryProvider = singleton(5);
            imagingRepositoryProvider = singleton(6);
            lookRepositoryProvider = singleton(7);
            messageRepositoryProvider = singleton(8);
            zoomRepositoryProvider = singleton(9);
            lensRepositoryProvider = singleton(10);
            analyticsRepositoryProvider = singleton(11);
            // The base activity's monitor is the crisper (BaseActivityInjector.setCrisperManager).
            activityMonitorProvider = cameraRepositoryProvider;
            // Ids 12 and 15 are skipped because those two bindings reuse the camera and message
            // providers. SingletonProvider has no case for either and would throw AssertionError
            // if asked.
            activitySettingsProvider = singleton(13);
            activityTrackerProvider = singleton(14);
            // The launcher's charging requirement (ActivityConfigurator) is the exception manager.
            screenControllerProvider = messageRepositoryProvider;
            userStatusPreferencesProvider = singleton(16);
            drmSessionProvider = singleton(17);
            drmLambdaProvider = singleton(18);
            audioRendererProvider = singleton(19);
            // LoaderErrorThrower.Dummy.createClient is unscoped: a new client on every get.
            httpClientProvider = () -> new SingletonProvider<okhttp3.OkHttpClient>(this, 20).get();
            adapterFactoryProvider = singleton(21);
            sourceStoreProvider = singleton(22);
            installManagerProvider = singleton(23);
            drmListenerProvider = singleton(24);
        }

        /**
         * DoubleCheck.provider keeps the first value, so a SingletonProvider case runs at most
         * once per component and later gets return the same object. The method reference adapts
         * the javax Provider to DependencyProvider.
         */
        private <T> DependencyProvider<T> singleton(int id) {
            javax.inject.Provider<T> provider = DoubleCheck.provider(new SingletonProvider<T>(this, id));
            return provider::get;
        }

        @Override
        public AppComponents.RetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder bound to this root, so every retained component
            // shares this component's singletons.
            return new RetainedComponentBuilder(this);
        }

        static ComponentModule applicationContextModule(SingletonComponentImpl component) {
            return component.applicationContextModule;
        }

        /**
         * These static accessors give the nested components and SwitchingProvider access to the
         * private provider fields. They return the raw DependencyProvider, so each caller casts
         * the result of get to the type it expects.
         */
        static DependencyProvider dispatcherProvider(SingletonComponentImpl component) {
            return component.dispatcherProvider;
        }

        static DependencyProvider auxiliaryDispatcherProvider(SingletonComponentImpl component) {
            return component.auxiliaryDispatcherProvider;
        }

        static DependencyProvider extraDispatcherProvider(SingletonComponentImpl component) {
            return component.extraDispatcherProvider;
        }

        static DependencyProvider backgroundDispatcherProvider(SingletonComponentImpl component) {
            return component.backgroundDispatcherProvider;
        }

        static DependencyProvider activityDispatcherProvider(SingletonComponentImpl component) {
            return component.activityDispatcherProvider;
        }

        static DependencyProvider bandwidthStatisticProvider(SingletonComponentImpl component) {
            return component.bandwidthStatisticProvider;
        }

        static DependencyProvider inAppReviewManagerProvider(SingletonComponentImpl component) {
            return component.inAppReviewManagerProvider;
        }

        static DependencyProvider cameraRepositoryProvider(SingletonComponentImpl component) {
            return component.cameraRepositoryProvider;
        }

        static DependencyProvider imagingRepositoryProvider(SingletonComponentImpl component) {
            return component.imagingRepositoryProvider;
        }

        static DependencyProvider lookRepositoryProvider(SingletonComponentImpl component) {
            return component.lookRepositoryProvider;
        }

        static DependencyProvider messageRepositoryProvider(SingletonComponentImpl component) {
            return component.messageRepositoryProvider;
        }

        static DependencyProvider zoomRepositoryProvider(SingletonComponentImpl component) {
            return component.zoomRepositoryProvider;
        }

        static DependencyProvider lensRepositoryProvider(SingletonComponentImpl component) {
            return component.lensRepositoryProvider;
        }

        static DependencyProvider analyticsRepositoryProvider(SingletonComponentImpl component) {
            return component.analyticsRepositoryProvider;
        }

        static DependencyProvider activityMonitorProvider(SingletonComponentImpl component) {
            return component.activityMonitorProvider;
        }

        static DependencyProvider activitySettingsProvider(SingletonComponentImpl component) {
            return component.activitySettingsProvider;
        }

        static DependencyProvider activityTrackerProvider(SingletonComponentImpl component) {
            return component.activityTrackerProvider;
        }

        static DependencyProvider screenControllerProvider(SingletonComponentImpl component) {
            return component.screenControllerProvider;
        }

        static DependencyProvider userStatusPreferencesProvider(SingletonComponentImpl component) {
            return component.userStatusPreferencesProvider;
        }

        static DependencyProvider drmSessionProvider(SingletonComponentImpl component) {
            return component.drmSessionProvider;
        }

        static DependencyProvider drmLambdaProvider(SingletonComponentImpl component) {
            return component.drmLambdaProvider;
        }

        static DependencyProvider audioRendererProvider(SingletonComponentImpl component) {
            return component.audioRendererProvider;
        }

        /**
         * Builds the singleton bound to id: the dispatchers, the in-app review manager, the ramen
         * client (RamenWrapper, also the graph's BandwidthStatistic), the crisper, the imaging,
         * video, zoom, lens and live-analytics managers, the user-status preferences, the
         * exception manager and the base activity's two other singletons, and the networking
         * module's clients (DrmSession and the two others) through o.LoaderErrorThrower.Dummy and
         * its factories.
         */
        static final class SingletonProvider<T> implements InstanceProvider<T> {
            private final SingletonComponentImpl component;
            /**
             * Matches the argument given to singleton() in initialize, except id 20, which the
             * http-client lambda passes directly on each call.
             */
            private final int id;

            SingletonProvider(SingletonComponentImpl component, int id) {
                this.component = component;
                this.id = id;
            }

            @Override
            public T get() {
                // Reached through DoubleCheck, so it runs once per id, except for id 20, which the
                // lambda calls afresh each time. Ids 12 and 15 fall to the default branch.
                switch (id) {
                    case 0:
                        // Ids 0 to 2 return the kotlinx Dispatchers objects, which the rest of the
                        // graph calls the dispatcher, the auxiliary dispatcher and the extra
                        // dispatcher.
                        return (T) Dispatchers.getDefault();
                    case 1:
                        return (T) Dispatchers.getIO();
                    case 2:
                        return (T) Dispatchers.getMain();
                    case 3:
                        // Reads bandwidthStatisticProvider at get time, so creating the review
                        // manager for the first time also creates the id 4 RamenWrapper if it does
                        // not exist yet.
                        return (T) new InAppReviewManager(component.applicationContextModule.application(),
                                (BandwidthStatistic) component.bandwidthStatisticProvider.get());
                    case 4:
                        // This RamenWrapper is the object that every cast to BandwidthStatistic or
                        // RamenWrapper in the graph receives.
                        return (T) new RamenWrapper();
                    case 5:
                        return (T) new CrisperManager();
                    case 6:
                        return (T) new ImagingManager();
                    case 7:
                        return (T) new VideoManager();
                    case 8:
                        return (T) new ExceptionManager();
                    case 9:
                        return (T) new ZoomManager();
                    case 10:
                        return (T) new LensManager();
                    case 11:
                        return (T) new LiveAnalyticsManager();
                    case 13:
                        return (T) new adjustResponseData();
                    case 14:
                        return (T) new isDeniedByServerException();
                    case 16:
                        return (T) new UserStatusPreferences(component.applicationContextModule.application());
                    // The networking module (o.LoaderErrorThrower.Dummy) builds the oracle client and
                    // the two clients beside it, through its factories (o.SlidingPercentile*) where the
                    // module has one.
                    case 17:
                        // Arguments are evaluated left to right. A first call builds id 24 first,
                        // which needs 23, which needs 22, which needs 18, which needs 21, which
                        // needs a new http client. Only then does 24 finish, with a second new
                        // client and the user-status preferences, and 17 reuses the cached 21 and
                        // 18.
                        return (T) o.SlidingPercentile$$ExternalSyntheticLambda1.provide(
                                component.applicationContextModule.application(), component.drmListenerProvider.get(),
                                component.adapterFactoryProvider.get(), component.drmLambdaProvider.get());
                    case 18:
                        return (T) o.SlidingPercentile$1.provide(
                                component.applicationContextModule.application(), component.adapterFactoryProvider.get());
                    case 19:
                        // The audio renderer gets its own new http client, separate from the one
                        // passed to id 21's factory.
                        return (T) o.SlidingPercentile.provide(
                                component.applicationContextModule.application(), component.httpClientProvider.get(),
                                component.sourceStoreProvider.get(), component.adapterFactoryProvider.get(),
                                component.drmLambdaProvider.get());
                    case 20:
                        // createClient runs on each httpClientProvider.get, because that provider
                        // is not wrapped in DoubleCheck. Ids 19, 21 and 24 therefore each hold a
                        // different client.
                        return (T) o.LoaderErrorThrower.Dummy.INSTANCE.createClient();
                    case 21:
                        return (T) o.LoaderErrorThrower.Dummy.INSTANCE.createFactory(
                                component.applicationContextModule.application(), component.httpClientProvider.get());
                    case 22:
                        return (T) o.LoaderErrorThrower.Dummy.INSTANCE.createSource(
                                component.applicationContextModule.application(), component.drmLambdaProvider.get(),
                                component.adapterFactoryProvider.get());
                    case 23:
                        return (T) o.LoaderErrorThrower.Dummy.INSTANCE.createInstallManager(
                                component.applicationContextModule.application(), component.sourceStoreProvider.get());
                    case 24:
                        return (T) o.SlidingPercentile$$ExternalSyntheticLambda0.provide(
                                component.applicationContextModule.application(), component.installManagerProvider.get(),
                                component.sourceStoreProvider.get(), component.adapterFactoryProvider.get(),
                                component.httpClientProvider.get(), component.userStatusPreferencesProvider.get());
                    default:
                        // Ids 12 and 15, and any id outside 0 to 24, land here.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /** Builds the activity-retained component; the saved-state holder is not bound in this graph. */
    static final class RetainedComponentBuilder implements AppComponents.RetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponent;

        RetainedComponentBuilder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is accepted and dropped; the builder returns itself so calls can be
            // chained.
            return this;
        }

        @Override
        public AppComponents.RetainedComponent build() {
            // Each build creates a new RetainedComponentImpl with its own lifecycle provider.
            return new RetainedComponentImpl(singletonComponent, (byte) 0);
        }
    }

    /** Builds the fragment component of one fragment of the activity. */
    static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;
        private final ActivityComponentImpl activityComponent;
        /**
         * Set by fragment(). build only checks it, since ChildComponentImpl's constructor takes no
         * fragment.
         */
        private Fragment fragment;

        FragmentComponentBuilder(SingletonComponentImpl singletonComponent, RetainedComponentImpl retainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public AppComponents.FragmentComponent build() {
            BuilderChecks.requireSet(fragment, Fragment.class);
            return new ChildComponentImpl(singletonComponent, retainedComponent, activityComponent);
        }
    }

    // Child component bound to a root component; caches its provided value.
    static final class RetainedComponentImpl extends AppComponents.RetainedComponent {
        /**
         * Static counters stepped by +25 and +113 in initialize, +75 in createNested, and +7 and
         * +69 in providedValue. No branch reads them.
         */
        private static int flowCounter = 1;
        private static int flowState;
        /**
         * Set once in initialize and read by providedValue. It is null only until the constructor
         * finishes.
         */
        private InstanceProvider<ActivityRetainedLifecycle> values = null;
        private final RetainedComponentImpl self = this;
        private final SingletonComponentImpl root;

        private RetainedComponentImpl(final SingletonComponentImpl root) {
            this.root = root;
            initialize();
        }

        private void initialize() {
            SettledValue<ActivityRetainedLifecycle> settledValue = new SettledValue<>(this.root, this.self);
            int i = flowCounter + 25;
            flowState = i % 128;
            int i2 = i % 2;
            // The provider is created once per RetainedComponentImpl, so every providedValue call goes through
            // this one wrapper.
            this.values = CachingProvider.wrap(settledValue);
            int i3 = flowState + 113;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public final AppComponents.ActivityInjectorBuilder createNested() {
            // A new builder on each call. Each activity component built from it shares this
            // retained component and the root.
            ActivityComponentBuilder nested = new ActivityComponentBuilder(this.root, this.self, (byte) 0);
            int i = flowCounter + 75;
            flowState = i % 128;
            int i2 = i % 2;
            return nested;
        }

        @Override
        public final ActivityRetainedLifecycle providedValue() {
            int i = flowCounter + 7;
            flowState = i % 128;
            int i2 = i % 2;
            // Reads the value through the provider built in initialize and casts it to
            // ActivityRetainedLifecycle.
            InstanceProvider<ActivityRetainedLifecycle> provider = this.values;
            Object obj = provider.get();
            ActivityRetainedLifecycle result = (ActivityRetainedLifecycle) obj;
            int i3 = flowState + 69;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }

        RetainedComponentImpl(final SingletonComponentImpl root, byte unused) {
            this(root);
        }

        // Provider that fetches the value from the static factory and rejects null.
        static final class SettledValue<T> implements InstanceProvider<T> {
            private static int flowCounter = 1;
            /**
             * These counters belong to SettledValue and are separate from the outer class's fields
             * with the same names. flowCounter stays odd: get adds 21 to it for the first check,
             * sets it to flowState + 29 with flowState even, and adds 71 for the second check.
             */
            private static int flowState;
            private final SingletonComponentImpl root;
            private final RetainedComponentImpl owner;
            private final int id;

            SettledValue(final SingletonComponentImpl root, final RetainedComponentImpl owner) {
                this.root = root;
                this.owner = owner;
                this.id = 0;
            }

            @Override
            public final T get() {
                int i = flowCounter + 1;
                flowState = i % 128;
                int i2 = i % 2;
                // The retained lifecycle comes from the static Hilt lifecycle-module factory. A
                // null result throws the @Provides NullPointerException before any counter check.
                ActivityRetainedLifecycle provided = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // From flowCounter 1: flowState becomes 2, then 22 (even, no division),
                // flowCounter becomes 51, and flowState becomes 122 (even), so the first return
                // runs.
                int i3 = flowCounter + 21;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 39 / 0;
                }
                int i5 = flowState + 29;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                int i7 = flowCounter + 71;
                flowState = i7 % 128;
                if (i7 % 2 == 0) {
                    return (T) provided;
                }
                ((Object) null).hashCode();
                return (T) provided;
            }
        }
    }

    // Builds the root component from its module.
    public static final class Builder {
        /**
         * Stays null until setModule is called; build passes it to requireSet before creating the
         * root.
         */
        private ComponentModule module;
        private static int flowState;
        /**
         * flowState starts even and stays even. setModule makes flowCounter = flowState + 125
         * (odd) and checks flowCounter + 33 (even, no division), and build sets flowState to
         * flowCounter + 37. From the start values, setModule leaves flowCounter 125 and flowState
         * 30, and build then sets flowState to 34.
         */
        private static int flowCounter = 1;

        private Builder() {
        }

        public final AppComponents.SingletonComponent build() {
            BuilderChecks.requireSet(this.module, ComponentModule.class);
            // The new root builds no singleton until one of its providers is read.
            SingletonComponentImpl root = new SingletonComponentImpl(this.module, (byte) 0);
            int i = flowCounter + 37;
            flowState = i % 128;
            int i2 = i % 2;
            return root;
        }

        public final Builder setModule(ComponentModule module) {
            int i = flowState + 125;
            flowCounter = i % 128;
            int i2 = i % 2;
            this.module = module;
            int i3 = flowCounter + 33;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 96 / 0;
            }
            return this;
        }

        Builder(byte unused) {
            this();
        }
    }

    static final class ActivityComponentBuilder implements AppComponents.ActivityInjectorBuilder {
        private static int primaryCounter = 1;
        /**
         * secondaryCounter starts even and primaryCounter is set odd from it. resolve adds 23 and
         * the check takes the odd copy; attach adds 95 to give an even secondaryCounter and takes
         * the even copy; createListener and buildRequirement then add 79, 21 and 107 in turn. From
         * 0 the values are 23, 118, 69, 90 and 69.
         */
        private static int secondaryCounter = 0;
        /**
         * Set by resolve through attach and read by buildRequirement. Resolving the same builder
         * again replaces it.
         */
        private Activity activity;
        private final RetainedComponentImpl componentProvider;
        private final SingletonComponentImpl reference;

        // The byte parameter only sets this signature apart.
        ActivityComponentBuilder(SingletonComponentImpl typeReference, RetainedComponentImpl serviceLocator, byte b) {
            this(typeReference, serviceLocator);
        }

        private ActivityComponentBuilder(SingletonComponentImpl typeReference, RetainedComponentImpl serviceLocator) {
            this.reference = typeReference;
            this.componentProvider = serviceLocator;
        }

        @Override
        public final AppComponents.ActivityInjectorBuilder resolve(Activity activity) {
            ActivityComponentBuilder attach;
            int i = secondaryCounter;
            int i2 = i ^ 23;
            int i3 = (i & 23) << 1;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            primaryCounter = i4 % 128;
            if (i4 % 2 != 0) {
                attach = attach(activity);
            } else {
                attach = attach(activity);
                // Even parity deliberately dereferences null.
                int length = ((Object[]) null).length;
            }
            return attach;
        }

        @Override
        public final AppComponents.ActivityComponent createListener() {
            int i = secondaryCounter;
            int i2 = ((i | 79) << 1) - (i ^ 79);
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            // buildRequirement runs between the two counter steps, so the final primaryCounter
            // comes from the secondaryCounter it stored.
            AppComponents.ActivityComponent buildRequirement = buildRequirement();
            int i4 = secondaryCounter;
            int i5 = i4 & 107;
            int i6 = i4 | 107;
            int i7 = (i5 & i6) + (i6 | i5);
            primaryCounter = i7 % 128;
            int i8 = i7 % 2;
            return buildRequirement;
        }

        private ActivityComponentBuilder attach(Activity activity) {
            int i = primaryCounter;
            int i2 = (i & 95) + (i | 95);
            int i3 = i2 % 128;
            secondaryCounter = i3;
            if (i2 % 2 != 0) {
                this.activity = activity;
                // Odd parity deliberately dereferences null.
                ((Object) null).hashCode();
                return this;
            }
            this.activity = activity;
            return this;
        }

        private AppComponents.ActivityComponent buildRequirement() {
            BuilderChecks.requireSet(this.activity, Activity.class);
            // The new activity component shares this builder's root and retained component. It
            // stores the activity, but its inject methods work on the instance passed to them.
            ActivityComponentImpl serviceStarter = new ActivityComponentImpl(this.reference, this.componentProvider, this.activity);
            int i2 = primaryCounter;
            int i3 = i2 & 21;
            // i4 is primaryCounter | 21, so i5 is primaryCounter + 21. The odd 69 from
            // createListener's first step gives 90.
            int i4 = (i2 ^ 21) | i3;
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            secondaryCounter = i5 % 128;
            int i6 = i5 % 2;
            return serviceStarter;
        }
    }

    static final class ViewModelGraphBuilder implements AppComponents.ViewModelBuilder {
        // Counters kept in step by every method; their parity selects the path taken.
        private static int primaryCounter;

        /**
         * primaryCounter starts at 0 and secondaryCounter at 1, and the calls keep primary even
         * and secondary odd. withStateHandle, withLifecycle and build, from the start values,
         * leave primary 0 and secondary 113, then primary 28 and secondary 33, then secondary 51,
         * 49 and 13. Each check takes its returning copy.
         */
        private static int secondaryCounter = 1;

        /**
         * Filled by withStateHandle and withLifecycle and checked in createGraph; the component
         * they are passed to keeps neither.
         */
        private SavedStateHandle stateHandle;

        private ViewModelLifecycle lifecycle;

        private final SingletonComponentImpl singletonGraph;

        private final RetainedComponentImpl retainedGraph;

        @Override
        public final AppComponents.ViewModelComponent build() {
            // next is primaryCounter + 23. With primaryCounter even it is odd, and the else copy
            // returns the graph.
            int next = primaryCounter + 0x17;
            secondaryCounter = next % 128;
            AppComponents.ViewModelComponent component;
            if (next % 2 == 0) {
                component = createGraph();
                ((Object) null).hashCode();
            } else {
                component = createGraph();
            }
            return component;
        }

        @Override
        public final AppComponents.ViewModelBuilder withStateHandle(SavedStateHandle handle) {
            // next is secondaryCounter + 81, even for an odd secondaryCounter, so the division
            // after applyStateHandle is skipped. The check runs after the handle has been stored.
            int next = secondaryCounter + 0x51;
            primaryCounter = next % 128;
            ViewModelGraphBuilder builder = applyStateHandle(handle);
            if (next % 2 != 0) {
                int unused = 80 / 0;
            }
            return builder;
        }

        @Override
        public final AppComponents.ViewModelBuilder withLifecycle(ViewModelLifecycle lifecycle) {
            // next is primaryCounter + 91, odd for an even primaryCounter, so the later check
            // skips the division. applyLifecycle's own check sees that value + 65, which is even.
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

        ViewModelGraphBuilder(SingletonComponentImpl singletonGraph, RetainedComponentImpl retainedGraph) {
            this.singletonGraph = singletonGraph;
            this.retainedGraph = retainedGraph;
        }

        private ViewModelGraphBuilder applyStateHandle(SavedStateHandle handle) {
            int next = primaryCounter + 31;
            secondaryCounter = next % 128;
            stateHandle = handle;
            int after = secondaryCounter + 15;
            primaryCounter = after % 128;
            return this;
        }

        private ViewModelGraphBuilder applyLifecycle(ViewModelLifecycle lifecycle) {
            int next = secondaryCounter + 65;
            primaryCounter = next % 128;
            this.lifecycle = lifecycle;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        private AppComponents.ViewModelComponent createGraph() {
            int next = primaryCounter + 0x15;
            secondaryCounter = next % 128;
            BuilderChecks.requireSet(stateHandle, SavedStateHandle.class);
            BuilderChecks.requireSet(lifecycle, ViewModelLifecycle.class);
            // The graph receives the handle and lifecycle only as constructor arguments and does
            // not store them. Each build makes a new ViewModelComponentImpl with fresh
            // SwitchingProviders.
            ViewModelComponentImpl graph = new ViewModelComponentImpl(singletonGraph, retainedGraph, stateHandle, lifecycle);
            int after = primaryCounter + 0x71;
            secondaryCounter = after % 128;
            return graph;
        }
    }
}
