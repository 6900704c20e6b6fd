/*
 * Wires dependencies into screen and activity objects. TaskHolder keeps one Deferred per
 * dependency, built from a TaskSource when it is constructed. TaskChain reads those Deferreds
 * through static TaskHolder accessors that take its source holder. It casts each fetched value to
 * the expected type and hands it to an injector helper. Each class also keeps a static pair of
 * counters that the methods update by repeated additions modulo 128.
 */
package di;
import com.calmezo.ui.main.MainFragment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class SupportedRequirements {
    // Branch counters, re-mixed as the class's methods run.
    private static int branchSeed = 1;
    private static int branchState;

    /**
     * Binds values into targets using one TaskHolder; each bind method fills the target it is
     * given and returns that same object.
     */
    static final class TaskChain extends TaskBase.Chain {
        // Branch counters, re-mixed on every injection.
        private static int branchState;
        private static int branchSeed = 1;

        /**
         * Assigned to this in the constructor.
         */
        private final TaskChain owner;

        private final TaskHolder source;

        private final ServiceLocator factory;

        private final ValueReceiver resolver;

        /**
         * Fetches the bandwidth statistic from source, gives it to the target through
         * FragmentBinder, and returns the target unchanged.
         */
        private StatisticConsumer bindOnboarding(StatisticConsumer target) {
            int i1 = branchState;
            int i2 = i1 & 0x11;
            int i3 = (i1 | 0x11) & ~i2;
            int i4 = -(-(i2 << 1));
            // The bit steps amount to i1 + 0x11, so branchSeed becomes (branchState + 17) % 128;
            // from branchState 0 it is 17.
            int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
            branchSeed = i5 % 128;
            Object o1;
            // The parity of the sum picks the branch, and both branches fetch the same provider
            // value.
            if (i5 % 2 == 0) {
                o1 = TaskHolder.resolveStatistic(source).get();
                int length = ((Object[]) null).length;
            } else {
                o1 = TaskHolder.resolveStatistic(source).get();
            }
            int i6 = branchState;
            int i7 = i6 & 0x5b;
            int i8 = (i6 | 0x5b) & ~i7;
            int i9 = -(-(i7 << 1));
            // Again an addition: branchSeed becomes (branchState + 91) % 128.
            int i10 = ((i8 | i9) << 1) - (i8 ^ i9);
            branchSeed = i10 % 128;
            int i11 = i10 % 2;
            // The cast throws ClassCastException if the provider yields something other than a
            // BandwidthStatistic.
            BandwidthStatistic statistic = (BandwidthStatistic) o1;
            FragmentBinder.bindStatistic(target, statistic);
            int i12 = branchSeed;
            int i13 = (i12 ^ 0x43 | i12 & 0x43) << 1;
            int i14 = -(~i12 & 0x43 | i12 & ~0x43);
            // Works out to i12 + 0x43, so branchState becomes (branchSeed + 67) % 128; from 17
            // that gives 84.
            int i15 = (i13 & i14) + (i14 | i13);
            branchState = i15 % 128;
            int i16 = i15 % 2;
            return target;
        }

        /**
         * Injects four values into actions in this order: dispatcher, session dispatcher,
         * bandwidth statistic, then skipped-frame counter.
         */
        private ActivityActions bindActions(ActivityActions actions) {
            int i1 = branchSeed;
            int i2 = i1 ^ 3;
            // Equals i1 + 3, so branchState becomes (branchSeed + 3) % 128.
            int i3 = ((i1 & 3 | i2) << 1) - i2;
            branchState = i3 % 128;
            CoroutineDispatcher dispatcher;
            if (i3 % 2 != 0) {
                dispatcher = (CoroutineDispatcher) TaskHolder.resolveDispatcher(source).get();
                ((Object) null).hashCode();
            } else {
                dispatcher = (CoroutineDispatcher) TaskHolder.resolveDispatcher(source).get();
            }
            DispatcherInjector.injectDispatcher(actions, dispatcher);
            // The session provider's value is later cast to CoroutineDispatcher and injected as
            // the session dispatcher.
            Object o1 = TaskHolder.resolveSession(source).get();
            int i4 = branchState;
            int i5 = i4 & 0xf;
            int i6 = i4 ^ 0xf | i5;
            // Sums to i4 + 15; with branchState 4 the result is 19, and because 19 is odd the
            // first branch runs.
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            branchSeed = i7 % 128;
            Object o2;
            if (i7 % 2 != 0) {
                DispatcherInjector.injectSessionDispatcher(actions, (CoroutineDispatcher) o1);
                o2 = TaskHolder.resolveStatistic(source).get();
            } else {
                DispatcherInjector.injectSessionDispatcher(actions, (CoroutineDispatcher) o1);
                o2 = TaskHolder.resolveStatistic(source).get();
                ((Object) null).hashCode();
            }
            int i8 = branchState;
            // Adds 0x4d: branchSeed becomes (branchState + 77) % 128.
            int i9 = ((i8 | 0x4d) << 1) - (~i8 & 0x4d | i8 & ~0x4d);
            branchSeed = i9 % 128;
            int i10 = i9 % 2;
            BandwidthStatistic statistic = (BandwidthStatistic) o2;
            ActionsInjector.injectStatistic(actions, statistic);
            Object o3 = TaskHolder.resolveSkipped(source).get();
            int i11 = branchState;
            int i12 = i11 & 0x3f;
            int i13 = (i11 | 0x3f) & ~i12;
            int i14 = i12 << 1;
            // The combined steps add 0x3f, giving (branchState + 63) % 128.
            int i15 = ((i13 | i14) << 1) - (i13 ^ i14);
            branchSeed = i15 % 128;
            int i16 = i15 % 2;
            SkippedFrameCounter count = (SkippedFrameCounter) o3;
            ActionsInjector.injectSkippedCount(actions, count);
            int i17 = branchSeed;
            int i18 = i17 & 0x5d;
            // Adds 0x5d, giving branchState = (branchSeed + 93) % 128; either parity returns the
            // same actions object.
            int i19 = ((i17 ^ 0x5d | i18) << 1) - ((i17 | 0x5d) & ~i18);
            branchState = i19 % 128;
            if (i19 % 2 != 0) {
                int length = ((Object[]) null).length;
                return actions;
            }
            return actions;
        }

        /**
         * Only stores its arguments; nothing is resolved until a bind method runs.
         */
        TaskChain(TaskHolder source, ServiceLocator factory, ValueReceiver resolver) {
            owner = this;
            this.source = source;
            this.factory = factory;
            this.resolver = resolver;
        }
    }

    /**
     * Holds lazily supplied providers, one per dependency type, which TaskChain reads through
     * static accessors.
     */
    static final class TaskHolder extends TaskBase.Holder {
        // Branch counters, re-mixed as the providers are resolved.
        private static int branchState;
        private static int branchSeed = 1;

        private Deferred<DrmSessionEventListener> drmSession;

        private Deferred<CoroutineScope> scope;

        private Deferred<UserStatusPreferences> userStatusPreferences;

        private Deferred<CoroutineDispatcher> dispatcher;

        private Deferred<ServerDenial> deniedServer;

        private Deferred<TypeLookup> typeLookup;

        private Deferred<DefaultMediaCodecAdapterFactory> adapterFactory;

        private Deferred<CoroutineDispatcher> sessionDispatcher;

        private Deferred<SelectionOverrideHandler> selectionOverride;

        private Deferred<SourceDrmSession> sourceDrmSession;

        private Deferred<CoroutineDispatcher> spatializerDispatcher;

        private Deferred<InAppReviewManager> inAppReviewManager;

        private Deferred<SkippedFrameCounter> skippedCount;

        private Deferred<OutputProcessor> processOutput;

        private Deferred<DrmEventHandler> drmEvents;

        private Deferred<DrmSession> session;

        private Deferred<CodecAdapterFactory> codecAdapterFactory;

        private Deferred<ChargingRequirement> chargingRequired;

        private Deferred<OffloadBufferSize> offloadSize;

        private Deferred<AdjustmentData> adjustData;

        private Deferred<AudioRendererListener> audioListener;

        private Deferred<SelectionSetting> selectionSetting;

        private Deferred<OkHttpClient> okClient;

        private Deferred<DrmManagerHandle> drmManagerHandle;

        private Deferred<TunnelingSetting> tunnelingSetting;

        private Deferred<BandwidthStatistic> bandwidthStat;

        private Deferred<OverrideSelection> selectionOverrideV2;

        /**
         * Assigned to this in the constructor.
         */
        private final TaskHolder holder;

        private final TaskSource appModule;

        /**
         * Both fields are assigned before initialize() is called, so they already hold their
         * values when it runs.
         */
        private TaskHolder(TaskSource appModule) {
            holder = this;
            this.appModule = appModule;
            initialize();
        }
    }
}
