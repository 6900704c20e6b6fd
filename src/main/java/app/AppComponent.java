package app;

import com.calmezo.activity.CalmezoActivity;

import kotlinx.coroutines.CoroutineDispatcher;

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
}
