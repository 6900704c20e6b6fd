/*
 * Builds and hands out a fixed set of lazily created dependencies for one container. The Provider
 * constructor stores the container, points its component field at itself and then runs initialize.
 * For each dependency field, initialize wraps a Value of that component and a distinct index in a
 * Lazy. Static accessors return single Lazy fields or the container to outside callers, while
 * flags and value supply the two overrides from the base type. Every method also rewrites the
 * shared static counters seed and state, and modulo 128 keeps both within 0 to 127.
 */
package o;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class SupportedRequirements {
    private static int outerState = 1;
    private static int outerSeed;

    /**
     * Nested provider; its static helpers have package access, so code outside this class can
     * reach its private fields through them.
     */
    static final class Provider extends Base.TargetApi {
        // Counters mixed on every call; some parities deliberately throw.
        private static int seed;
        /**
         * Starts at 1 while seed starts at 0; both are static, so every Provider instance updates
         * the same pair.
         */
        private static int state = 1;
        private Lazy<DrmSessionEventListener> eventListener;
        private Lazy<CoroutineScope> scope;
        private Lazy<UserStatusPreferences> bandwidth;
        private Lazy<CoroutineDispatcher> dispatcher;
        private Lazy<ServerDenial> deniedHandler;
        private Lazy<SpatializerCheck> spatializer;
        private Lazy<DefaultMediaCodecAdapterFactory> mediaCodecFactory;
        private Lazy<CoroutineDispatcher> outcomeDispatcher;
        private Lazy<SelectionOverrideLambda> selectionListener;
        private Lazy<SourceDrmSessionSetter> sourceDrmSession;
        private Lazy<CoroutineDispatcher> stateDispatcher;
        private Lazy<InAppReviewManager> inAppReviewManager;
        private Lazy<SkippedFrames> skippedFrames;
        private Lazy<InstallManager> installManager;
        private Lazy<FrameworkDrmLambda> frameworkDrm;
        private Lazy<DrmSession> drmSession;
        private Lazy<AsyncCodecAdapterFactory> asyncFactory;
        private Lazy<ChargingRequirement> charging;
        private Lazy<OffloadBufferSize> offloadSize;
        private Lazy<ResponseDataAdjuster> responseData;
        private Lazy<AudioRendererListener> audioRendererListener;
        private Lazy<SelectionOverrideSetter> selectionOverride;
        private Lazy<OkHttpClient> httpClient;
        private Lazy<DrmManagerCallback> drmManagerCallback;
        private Lazy<TunnelingSetter> tunneling;
        private Lazy<BandwidthStatistic> bandwidthStats;
        private Lazy<TrackSelectionOverride> trackOverride;
        /**
         * Always this instance, so each Value built in initialize resolves against the same
         * provider.
         */
        private final Provider component;
        private final Container container;

        // Creates the lazy providers, each bound to its index.
        private void initialize() {
            // Indices 0 through 26 are each used once across the 27 fields, but not in field
            // order: bandwidthStats gets 0, scope 1 and httpClient 6.
            this.scope = LazyFactory.create(new Value<>(component, 1));
            this.bandwidth = LazyFactory.create(new Value<>(component, 2));
            this.httpClient = LazyFactory.create(new Value<>(component, 6));
            this.asyncFactory = LazyFactory.create(new Value<>(component, 5));
            this.frameworkDrm = LazyFactory.create(new Value<>(component, 4));
            this.sourceDrmSession = LazyFactory.create(new Value<>(component, 3));
            this.installManager = LazyFactory.create(new Value<>(component, 10));
            this.eventListener = LazyFactory.create(new Value<>(component, 9));
            this.drmSession = LazyFactory.create(new Value<>(component, 8));
            this.offloadSize = LazyFactory.create(new Value<>(component, 7));
            this.deniedHandler = LazyFactory.create(new Value<>(component, 12));
            this.skippedFrames = LazyFactory.create(new Value<>(component, 11));
            this.responseData = LazyFactory.create(new Value<>(component, 13));
            this.mediaCodecFactory = LazyFactory.create(new Value<>(component, 15));
            this.drmManagerCallback = LazyFactory.create(new Value<>(component, 14));
            this.bandwidthStats = LazyFactory.create(new Value<>(component, 0));
            this.inAppReviewManager = LazyFactory.create(new Value<>(component, 16));
            this.stateDispatcher = LazyFactory.create(new Value<>(component, 17));
            this.outcomeDispatcher = LazyFactory.create(new Value<>(component, 18));
            this.dispatcher = LazyFactory.create(new Value<>(component, 19));
            this.charging = LazyFactory.create(new Value<>(component, 20));
            this.selectionOverride = LazyFactory.create(new Value<>(component, 21));
            this.audioRendererListener = LazyFactory.create(new Value<>(component, 22));
            this.selectionListener = LazyFactory.create(new Value<>(component, 23));
            this.tunneling = LazyFactory.create(new Value<>(component, 24));
            this.trackOverride = LazyFactory.create(new Value<>(component, 25));
            this.spatializer = LazyFactory.create(new Value<>(component, 26));
            // With seed still 0 this gives next 121, so state becomes 121.
            int next = seed + 0x79;
            state = next % 128;
            if (next % 2 == 0) {
                int crash = 56 / 0;
            }
        }

        @Override
        public final Set<Boolean> flags() {
            // Seed is read but never written here, so the final state is simply (seed + 5) % 128;
            // with seed 0 that is 5.
            state = (seed + 51) % 128;
            // Empty on every call; Guava immutable sets reject add or remove with
            // UnsupportedOperationException.
            ImmutableSet<Boolean> set = ImmutableSet.of();
            state = (seed + 5) % 128;
            return set;
        }

        @Override
        public final Result value() {
            // A fresh Lint is created on each call, bound to this provider; the byte argument only
            // picks the constructor.
            Lint lint = new Lint(component, (byte) 0);
            int next = seed + 3;
            state = next % 128;
            if (next % 2 == 0) {
                int crash = 30 / 0;
            }
            return lint;
        }

        /**
         * The byte is ignored and only separates this package-visible overload from the private
         * constructor.
         */
        Provider(Container container, byte b) {
            this(container);
        }

        private Provider(Container container) {
            // Must be set before initialize, since every Value built there captures component; if
            // initialize ran first, each Value would receive null.
            this.component = this;
            this.container = container;
            initialize();
        }

        static Lazy frameworkDrmOf(Provider provider) {
            // The counters chain through each other: with state 1, seed becomes 100 and then state
            // becomes 27.
            seed = (state + 99) % 128;
            Lazy<FrameworkDrmLambda> settled = provider.frameworkDrm;
            state = (seed + 55) % 128;
            return settled;
        }

        static Container containerOf(Provider provider) {
            // With seed 0, state becomes 13, next is 122 and seed ends as 122.
            state = (seed + 13) % 128;
            Container result = provider.container;
            int next = state + 0x6d;
            seed = next % 128;
            if (next % 2 != 0) {
                int crash = 48 / 0;
            }
            return result;
        }

        static Lazy bandwidthOf(Provider provider) {
            // The field is read before any counter check; with seed 0, state becomes 111, then
            // after is 178 and seed becomes 50.
            int next = seed + 0x6f;
            state = next % 128;
            Lazy<UserStatusPreferences> settled = provider.bandwidth;
            if (next % 2 == 0) {
                int crash = 50 / 0;
            }
            int after = state + 0x43;
            seed = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
            }
            return settled;
        }

        static Lazy bandwidthStatsOf(Provider provider) {
            // Only state changes here; with seed 0 it is set to 17 and then to 29.
            int next = seed + 17;
            state = next % 128;
            Lazy<BandwidthStatistic> settled = provider.bandwidthStats;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            state = (seed + 29) % 128;
            return settled;
        }
    }
}
