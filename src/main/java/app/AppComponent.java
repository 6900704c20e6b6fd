package app;

import com.calmezo.activity.CalmezoActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import o.BandwidthEstimator;
import o.BandwidthStatistic;
import o.DrmSession;
import o.ForegroundServiceStartNotAllowedException;
import o.FrameworkMediaDrm$$ExternalSyntheticLambda2;
import o.MediaCodecAudioRenderer$1;
import o.ServiceStartNotAllowedException;
import o.SliceItem;
import o.SystemJobService;
import o.WorkDatabase;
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

public final class AppComponent {
    private static int marker = 1;

    // Activity-scoped part of the graph: injects the singleton-scoped dependencies into activities.
    static final class ActivityComponentImpl extends AppComponents.ActivityComponent {
        // Counters behind the opaque branch checks.
        private static int branchSeed = 1;
        /**
         * Both counters are static, so every instance and every call shares them, and no call
         * reads or writes them under a lock. Each call moves them on, so the parity a later call
         * sees depends on the calls made before it.
         */
        private static int branchCounter;
        private final SingletonComponentImpl singletonComponent;
        private final RetainedComponentImpl retainedComponent;

        /**
         * Injects the singleton-scoped dependencies into the host activity in a fixed order:
         * bandwidth statistic, slice item, activity monitor, settings, tracker, dispatcher,
         * background dispatcher. It returns the instance it was given.
         */
        private HostActivity injectHostActivity(HostActivity hostActivity) {
            int i1 = branchCounter;
            int i2 = i1 & 5;
            int i3 = (i1 | 5) & ~i2;
            int i4 = -(-(i2 << 1));
            // This sums to branchCounter + 5. With the starting branchCounter of 0, i5 is 5,
            // branchSeed becomes 5, and the odd value takes the else arm below.
            int i5 = (i3 & i4) + (i3 | i4);
            // Every update stores a sum % 128. Starting from 0 and 1, and adding only positive
            // constants, the counters stay in 0..127 and the sums cannot overflow an int.
            branchSeed = i5 % 128;
            RuntimeException e;
            l1: {
                RuntimeException e1;
                // Both arms inject the bandwidth statistic from the same provider. Only the parity
                // of i5 picks between them.
                if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                    SingletonComponentImpl reference;
                    try {
                        reference = singletonComponent;
                    } catch (UnsupportedOperationException e2) {
                        e = e2;
                        // A break out of l1 ends at the final throw e, so every exception routed
                        // this way still propagates to the caller.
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
                            // This fails with a ClassCastException if the provider yields
                            // something that is not a BandwidthStatistic. The casts on the later
                            // provider results behave the same way.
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
                            BaseActivityInjector.injectBandwidthStatistic(hostActivity, statistic);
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
                        BaseActivityInjector.injectBandwidthStatistic(hostActivity,
                                (BandwidthStatistic) SingletonComponentImpl.bandwidthStatisticProvider(singletonComponent)
                                .get());
                    } catch (ClassCastException e2) {
                        e = e2;
                        throw e;
                    }
                }
                // The slice item is injected only after the bandwidth statistic has been set on
                // either path.
                BaseActivityInjector.injectSliceItem(hostActivity,
                        (SliceItem) SingletonComponentImpl.sliceItemProvider(singletonComponent)
                        .get());
                int i6 = branchCounter;
                int i7 = i6 ^ 0x23;
                int i8 = -(-((i6 & 0x23) << 1));
                // This sums to i6 + 35, an odd step, so the parity of branchSeed flips relative to
                // branchCounter.
                int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                branchSeed = i9 % 128;
                int i10 = i9 % 2;
                BaseActivityInjector.injectActivityMonitor(hostActivity,
                        (ActivityMonitor) SingletonComponentImpl.activityMonitorProvider(singletonComponent)
                        .get());
                int i11 = branchCounter;
                int i12 = i11 & 0xf;
                int i13 = -(-(i11 | 0xf));
                // Since 2·(a|b) − (a^b) equals a + b, this is i11 + 15. For example, 0 gives 15.
                int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
                branchSeed = i14 % 128;
                if ((i14 % 2 == 0 ? 1 : 0) != 0) {
                    BaseActivityInjector.injectActivitySettings(hostActivity,
                            (ActivitySettings) SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                            .get());
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e2) {
                        throw e2;
                    }
                } else {
                    BaseActivityInjector.injectActivitySettings(hostActivity,
                            (ActivitySettings) SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                            .get());
                }
                BaseActivityInjector.injectActivityTracker(hostActivity,
                        (ActivityTracker) SingletonComponentImpl.activityTrackerProvider(singletonComponent)
                        .get());
                int i15;
                try {
                    i15 = branchCounter;
                } catch (NumberFormatException e2) {
                    e = e2;
                    throw e;
                }
                int i16 = (i15 ^ 0x4b | i15 & 0x4b) << 1;
                int i17 = -(~i15 & 0x4b | i15 & ~0x4b);
                // This reduces to i15 + 75. For example, 2 gives 77, and 77 % 128 is stored.
                int i18 = (i16 ^ i17) + ((i17 & i16) << 1);
                int i19 = i18 % 128;
                try {
                    branchSeed = i19;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i20 = i18 % 2;
                BaseActivityInjector.injectDispatcher(hostActivity,
                        (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(singletonComponent)
                        .get());
                int i21;
                try {
                    i21 = branchCounter;
                } catch (IllegalStateException e2) {
                    e = e2;
                    break l1;
                }
                int i22 = i21 ^ 0x53;
                int i23 = (i21 & 0x53) << 1;
                // This sums to i21 + 83. It is odd exactly when i21 is even.
                int i24 = (i22 & i23) + (i23 | i22);
                int i25 = i24 % 128;
                try {
                    branchSeed = i25;
                } catch (NullPointerException e2) {
                    e = e2;
                    throw e;
                }
                // Both arms inject the background dispatcher from the same provider. The parity of
                // i24 only decides which arm runs.
                if ((i24 % 2 == 0 ? 23 : 19) != 23) {
                    BaseActivityInjector.injectBackgroundDispatcher(hostActivity,
                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                            .get());
                } else {
                    BaseActivityInjector.injectBackgroundDispatcher(hostActivity,
                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                            .get());
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                int i26 = branchSeed;
                int i27 = i26 & ~0x41 | ~i26 & 0x41;
                int i28 = (i26 & 0x41) << 1;
                // This sums to branchSeed + 65. The result goes into branchCounter, so the roles
                // of the two counters swap here.
                int i29 = (i27 & i28) + (i28 | i27);
                branchCounter = i29 % 128;
                int i30 = i29 % 2;
                int i31 = branchSeed;
                // This sums to i31 + 59. For example, 5 gives 64, an even value, which makes the
                // condition below false.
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
                return hostActivity;
            }
            // This is reached only through a break out of l1, and it rethrows the exception caught
            // at that step.
            throw e;
        }

        /**
         * Injects the same base fields as the host activity path, in the same order. It then adds
         * the activity dispatcher and the screen controller, and returns the given activity.
         */
        private CalmezoActivity injectActivity(CalmezoActivity activity) {
            try {
                RuntimeException e;
                l1: {
                    l2: {
                        int i1;
                        int i2;
                        try {
                            int i3 = branchCounter;
                            // Since 2·(a|b) − (a^b) equals a + b, this is branchCounter + 57. For
                            // example, 0 gives 57.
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
                                    // Breaking out of l4 or l3 leads to throw e1, and breaking out
                                    // of l2 or l1 leads to throw e. Either way the caught
                                    // exception leaves the method through the outer catch.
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
                                            BaseActivityInjector.injectBandwidthStatistic(activity, statistic);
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
                                int i3 = branchCounter;
                                int i4 = i3 & 0x1b;
                                int i5 = i3 | 0x1b;
                                // i4 + i5 equals (i3 & 27) + (i3 | 27), which is i3 + 27.
                                int i6 = (i4 & i5) + (i5 | i4);
                                branchSeed = i6 % 128;
                                int i7 = i6 % 2;
                                BaseActivityInjector.injectSliceItem(activity,
                                        (SliceItem) SingletonComponentImpl.sliceItemProvider(reference1)
                                        .get());
                                // The monitor provider is looked up before the parity check. The
                                // monitor instance itself is taken only inside the chosen arm.
                                DependencyProvider monitorProvider = SingletonComponentImpl.activityMonitorProvider(singletonComponent);
                                // The step is +121. For example, a branchSeed of 27 gives 148, and
                                // 148 % 128 is 20.
                                int i8 = branchSeed + 122 - 1;
                                branchCounter = i8 % 128;
                                Object settingsValue;
                                // Both arms inject the monitor and fetch the settings value in the
                                // same order. The settings are injected only after the check.
                                if ((i8 % 2 != 0 ? 10 : 78) != 10) {
                                    BaseActivityInjector.injectActivityMonitor(activity,
                                            (ActivityMonitor) monitorProvider.get());
                                    settingsValue = SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                                            .get();
                                } else {
                                    BaseActivityInjector.injectActivityMonitor(activity,
                                            (ActivityMonitor) monitorProvider.get());
                                    settingsValue = SingletonComponentImpl.activitySettingsProvider(singletonComponent)
                                            .get();
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                }
                                // The step is +99.
                                int i9 = branchCounter + 99;
                                branchSeed = i9 % 128;
                                int i10 = i9 % 2;
                                BaseActivityInjector.injectActivitySettings(activity, (ActivitySettings) settingsValue);
                                // The tracker is fetched before the parity check, so both arms
                                // below inject this same instance.
                                ActivityTracker tracker = (ActivityTracker) SingletonComponentImpl.activityTrackerProvider(singletonComponent)
                                        .get();
                                int i11;
                                int i12;
                                try {
                                    int i13 = branchSeed;
                                    int i14 = (i13 ^ 0x78) + ((i13 & 0x78) << 1);
                                    // Since (x | -1) is -1, this is -2 + x + 1, which is x − 1.
                                    // Together with the line above, the step is branchSeed + 119.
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
                                // In both arms the tracker is injected before the dispatcher.
                                if (i13 != 22) {
                                    BaseActivityInjector.injectActivityTracker(activity, tracker);
                                    BaseActivityInjector.injectDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(singletonComponent)
                                            .get());
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                } else {
                                    BaseActivityInjector.injectActivityTracker(activity, tracker);
                                    BaseActivityInjector.injectDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.dispatcherProvider(singletonComponent)
                                            .get());
                                }
                                int i14 = branchSeed;
                                // This is branchSeed + 91. For example, 20 gives 111.
                                int i15 = (i14 ^ 0x5c) + ((i14 & 0x5c) << 1) - 1;
                                branchCounter = i15 % 128;
                                SingletonComponentImpl reference2;
                                if ((i15 % 2 != 0 ? 1 : 0) != 0) {
                                    BaseActivityInjector.injectBackgroundDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                                            .get());
                                    // reference2 is the same singleton component in both arms. The
                                    // activity dispatcher below therefore comes from one provider
                                    // either way.
                                    reference2 = singletonComponent;
                                    try {
                                        ((Object) null).hashCode();
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                } else {
                                    BaseActivityInjector.injectBackgroundDispatcher(activity,
                                            (CoroutineDispatcher) SingletonComponentImpl.backgroundDispatcherProvider(singletonComponent)
                                            .get());
                                    reference2 = singletonComponent;
                                }
                                // The activity dispatcher and the screen controller are set
                                // through ActivityInjector rather than BaseActivityInjector. They
                                // are set only after all the base fields.
                                ActivityInjector.injectActivityDispatcher(activity,
                                        (CoroutineDispatcher) SingletonComponentImpl.activityDispatcherProvider(reference2).get());
                                DependencyProvider controllerProvider = SingletonComponentImpl.screenControllerProvider(singletonComponent);
                                // The step is +31.
                                int i16 = branchSeed + 32 - 1;
                                branchCounter = i16 % 128;
                                if ((i16 % 2 != 0 ? 53 : 11) != 11) {
                                    ActivityInjector.injectScreenController(activity,
                                            (ScreenController) controllerProvider.get());
                                    try {
                                        int i17 = 32 / 0;
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                } else {
                                    ActivityInjector.injectScreenController(activity,
                                            (ScreenController) controllerProvider.get());
                                }
                                return activity;
                            }
                        }
                        throw e1;
                    }
                }
                throw e;
            } catch (Throwable thrown) {
                // Every throwable from the body leaves here. What is thrown is the value that
                // rethrow returns.
                throw rethrow(thrown);
            }
        }
    }

    private static int seed = 1;
    private static int cache;

    // Injects dependencies taken from the root component into its targets. The static counters
    // pick between equivalent copies of each step, some of which end in a thrown exception.
    static final class ChildComponentImpl extends ComponentBases.ChildComponent {
        /**
         * The two counters start at 0 and 1. Every update adds a positive constant below 128 and
         * then takes % 128. They therefore stay within 0..127, and no sum can overflow or turn
         * negative.
         */
        private static int state;
        private static int slot;

        static {
            ChildComponentImpl.state = 0;
            ChildComponentImpl.slot = 1;
        }

        private final ChildComponentImpl owner;
        private final RootComponentImpl holder;
        private final ServiceStartNotAllowedException secondArg;
        private final ForegroundServiceStartNotAllowedException firstArg;

        private StatisticsClient injectStatisticsClient(StatisticsClient client) {
            int counter = state;
            // XOR plus the doubled AND is plain addition, so next is state + 0x7b. With state
            // still 0 from class load this is 123, and slot becomes 123.
            int next = (counter & ~0x7b | ~counter & 0x7b) + ((counter & 0x7b) << 1);
            slot = next % 128;
            Object dispatcherValue = RootComponentImpl.dispatcherProvider(holder).get();
            counter = slot;
            // This is also an addition. Continuing from 123, 123 + 0x37 = 178, so state becomes 50
            // and the even branch runs.
            next = (counter ^ 0x37) + ((counter & 0x37) << 1);
            state = next % 128;
            RootComponentImpl root;
            // Both branches make the same injection call, so the value injected never depends on
            // the parity. Only the steps after the call differ.
            if (next % 2 == 0) {
                WorkDatabase.value(client, (CoroutineDispatcher) dispatcherValue);
                // root is the same component as holder, so the later provider lookup through it
                // reads the same provider.
                root = holder;
            } else {
                WorkDatabase.value(client, (CoroutineDispatcher) dispatcherValue);
                root = holder;
                int trap = 14 / 0;
            }
            counter = slot;
            int ored = counter | 0x67;
            int doubled = ored << 1;
            // ~(c & k) & (c | k) equals c ^ k, so this holds the negated exclusive-or of slot and
            // 0x67.
            int negated = -(~(counter & 0x67) & ored);
            // Because 2(c | k) - (c ^ k) equals (c | k) + (c & k), which is c + k, this step sets
            // state to slot + 0x67. From slot 1 that gives 104, which is even.
            next = ((doubled | negated) << 1) - (negated ^ doubled);
            state = next % 128;
            CoroutineDispatcher alternateDispatcher;
            if (next % 2 == 0) {
                alternateDispatcher = (CoroutineDispatcher) RootComponentImpl.alternateDispatcherProvider(root).get();
            } else {
                alternateDispatcher = (CoroutineDispatcher) RootComponentImpl.alternateDispatcherProvider(root).get();
                int trap = 49 / 0;
            }
            counter = state;
            next = (counter & ~0x39 | ~counter & 0x39) + ((counter & 0x39) << 1);
            slot = next % 128;
            WorkDatabase.TargetApi(client, alternateDispatcher);
            DependencyProvider statisticProvider = RootComponentImpl.bandwidthStatisticProvider(holder);
            counter = slot;
            int toggled = counter & ~3 | ~counter & 3;
            int carry = (counter & 3) << 1;
            // (t & c) + (t | c) equals t + c, so this adds 3 to slot.
            next = (toggled & carry) + (carry | toggled);
            state = next % 128;
            StatisticsClientInjector.injectBandwidthStatistic(client, (BandwidthStatistic) statisticProvider.get());
            counter = state;
            int common = counter & 0x75;
            int exclusive = (counter | 0x75) & ~common;
            int shifted = -(-(common << 1));
            // shifted is only common doubled, so the step adds 0x75 to state.
            next = (exclusive & shifted) + (exclusive | shifted);
            slot = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return client;
        }

        private MediaClient injectMediaClient(MediaClient client) {
            int counter = state;
            // (c & k) + (c | k) equals c + k, so slot becomes state + 0x67.
            int next = (counter & 0x67) + (counter | 0x67);
            slot = next % 128;
            BandwidthStatistic statistic = (BandwidthStatistic) RootComponentImpl.bandwidthStatisticProvider(holder)
                    .get();
            counter = state;
            int sum = (counter & 0x54) + (counter | 0x54);
            // OR with 0xffffffff yields -1, so this takes one from the sum and the step adds 0x53
            // to state overall.
            next = (sum & ~0) + (sum | 0xffffffff);
            slot = next % 128;
            Object drmSession;
            // Either branch injects the statistic and fetches the DRM session before it is
            // injected below.
            if (next % 2 == 0) {
                MediaClientInjector.injectBandwidthStatistic(client, statistic);
                drmSession = RootComponentImpl.drmSessionProvider(holder).get();
                int length = ((Object[]) null).length;
            } else {
                MediaClientInjector.injectBandwidthStatistic(client, statistic);
                drmSession = RootComponentImpl.drmSessionProvider(holder).get();
            }
            MediaClientInjector.injectDrmSession(client, (DrmSession) drmSession);
            Object estimator = RootComponentImpl.bandwidthEstimatorProvider(holder).get();
            // Adds 69 to slot.
            next = slot + 70 - 1;
            state = next % 128;
            Object sliceItem;
            if (next % 2 == 0) {
                MediaClientInjector.injectBandwidthEstimator(client, (BandwidthEstimator) estimator);
                sliceItem = RootComponentImpl.sliceItemProvider(holder).get();
            } else {
                MediaClientInjector.injectBandwidthEstimator(client, (BandwidthEstimator) estimator);
                sliceItem = RootComponentImpl.sliceItemProvider(holder).get();
                int trap = 32 / 0;
            }
            counter = state;
            int toggled = counter ^ 0x53;
            int carry = (counter & 0x53) << 1;
            next = (toggled & carry) + (carry | toggled);
            slot = next % 128;
            MediaClientInjector.injectSliceItem(client, (SliceItem) sliceItem);
            Object drmCallback = RootComponentImpl.drmLambdaProvider(holder).get();
            counter = state;
            int common = counter & 0x77;
            int exclusive = (counter | 0x77) & ~common;
            int shifted = -(-(common << 1));
            next = (exclusive ^ shifted) + ((exclusive & shifted) << 1);
            slot = next % 128;
            MediaClientInjector.injectDrmCallback(client, (FrameworkMediaDrm$$ExternalSyntheticLambda2) drmCallback);
            Object audioRenderer = RootComponentImpl.audioRendererProvider(holder).get();
            next = state + 79;
            slot = next % 128;
            MediaClientInjector.injectAudioRenderer(client, (MediaCodecAudioRenderer$1) audioRenderer);
            counter = state;
            common = counter & 0x1b;
            int mixed = counter ^ 0x1b | common;
            // common is contained in mixed, and mixed equals c | 0x1b, so the sum is state + 0x1b.
            next = (common & mixed) + (mixed | common);
            slot = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                return client;
            }
            return client;
        }

        private SystemJobService injectSystemJobService(SystemJobService service) {
            int counter = state;
            int next = (counter & 5) + (counter | 5);
            slot = next % 128;
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) RootComponentImpl.dispatcherProvider(holder)
                    .get();
            int sum = state + 42;
            // ~sum is -sum - 1, so adding twice the sum leaves sum - 1, which is state + 41.
            next = ~sum + ((sum & ~0) << 1);
            slot = next % 128;
            Object alternateDispatcher;
            if (next % 2 != 0) {
                WorkDatabase.value(service, dispatcher);
                alternateDispatcher = RootComponentImpl.alternateDispatcherProvider(holder).get();
            } else {
                WorkDatabase.value(service, dispatcher);
                alternateDispatcher = RootComponentImpl.alternateDispatcherProvider(holder).get();
                int length = ((Object[]) null).length;
            }
            counter = state;
            int common = counter & 0x4f;
            // ~x is -x - 1, so this reduces to (c & 0x4f) + (c | 0x4f), which is state + 0x4f.
            next = common - ~-(-(counter ^ 0x4f | common)) - 1;
            slot = next % 128;
            if (next % 2 != 0) {
                WorkDatabase.TargetApi(service, (CoroutineDispatcher) alternateDispatcher);
            } else {
                WorkDatabase.TargetApi(service, (CoroutineDispatcher) alternateDispatcher);
                int length = ((Object[]) null).length;
            }
            counter = slot;
            next = (counter ^ 0x63) + ((counter & 0x63) << 1);
            state = next % 128;
            if (next % 2 == 0) {
                return service;
            }
            ((Object) null).hashCode();
            return service;
        }

        private DispatcherClient injectDispatcherClient(DispatcherClient client) {
            int counter = slot;
            int next = (counter ^ 5) + ((counter & 5) << 1);
            state = next % 128;
            CoroutineDispatcher dispatcher;
            if (next % 2 == 0) {
                dispatcher = (CoroutineDispatcher) RootComponentImpl.dispatcherProvider(holder).get();
            } else {
                dispatcher = (CoroutineDispatcher) RootComponentImpl.dispatcherProvider(holder).get();
                ((Object) null).hashCode();
            }
            counter = slot;
            next = (counter & ~0x1f | ~counter & 0x1f) + ((counter & 0x1f) << 1);
            state = next % 128;
            WorkDatabase.value(client, dispatcher);
            Object alternateDispatcher = RootComponentImpl.alternateDispatcherProvider(holder).get();
            counter = state;
            // The same identity for ~ makes this state + 0x65.
            next = (counter & ~0x65 | ~counter & 0x65) - ~-(-((counter & 0x65) << 1)) - 1;
            slot = next % 128;
            if (next % 2 == 0) {
                WorkDatabase.TargetApi(client, (CoroutineDispatcher) alternateDispatcher);
                int trap = 75 / 0;
            } else {
                WorkDatabase.TargetApi(client, (CoroutineDispatcher) alternateDispatcher);
            }
            counter = slot;
            // The trailing - 0 - 1 makes this slot + 0x63.
            next = (counter ^ 0x64) + ((counter & 0x64) << 1) - 0 - 1;
            state = next % 128;
            if (next % 2 != 0) {
                int trap = 37 / 0;
                return client;
            }
            return client;
        }
    }

    /**
     * Top-level holder for the view-model component implementation below; the static fields here are
     * not read or written by the code in this class.
     */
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
