package app;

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

public final class AppComponent {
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
}
