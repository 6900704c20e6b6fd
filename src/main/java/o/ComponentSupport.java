/*
 * Supplies injected components. ValueProvider returns a ResourceHandle from its supplier, and puts
 * coroutine dispatchers and a BandwidthStatistic into listeners, requests, sessions and status
 * builders. Each of those values is fetched on demand from providers on its TypeResolver. Each
 * fill method returns the object it was given, so calls can be chained. Every method steps the
 * shared static counters seq and cursor, so their values depend on the order of all earlier calls
 * across all instances.
 */
package o;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ComponentSupport {
    private static int outerSeq = 1;
    private static int outerCount;

    /**
     * Keeps a TypeResolver whose providers are read again on every fill, a supplier that backs
     * get(), and a stored parent link.
     */
    static final class ValueProvider extends JobStopper.Base {
        private final ServiceStartNotAllowedException source;
        private final ForegroundServiceStartNotAllowedException supplier;
        private final TypeResolver reference;
        private final ValueProvider parent;
        // Scrambling counters stepped by every method; their parity selects branches that throw.
        private static int seq = 0;
        /**
         * Every update adds at most 123 to a value below 128 before the modulo, so both counters
         * stay in 0..127 and never go negative or overflow.
         */
        private static int cursor = 1;

        ValueProvider(ValueProvider parent, TypeResolver reference, ServiceStartNotAllowedException source,
                ForegroundServiceStartNotAllowedException supplier) {
            this.parent = parent;
            this.reference = reference;
            this.source = source;
            this.supplier = supplier;
        }

        @Override
        public final ResourceHandle get() {
            int i = seq;
            // The bit expression equals seq + 39, because 2*(i|39) - (i^39) is i + 39; with seq at
            // 0, cursor becomes 39.
            cursor = (((i ^ 39 | i & 39) << 1) - ((i | 39) & ~(i & 39))) % 128;
            // The handle comes straight from the supplier; neither the resolver nor the parent is
            // consulted.
            ResourceHandle handle = supplier.value();
            int j = seq;
            cursor = ((j & 79) + (j | 79)) % 128;
            return handle;
        }

        private BandwidthMeter$EventListener$EventDispatcher$HandlerAndListener dispatchListener(
                BandwidthMeter$EventListener$EventDispatcher$HandlerAndListener bandwidthListener) {
            int i = cursor + 71;
            seq = i % 128;
            CoroutineDispatcher coroutineDispatcher;
            if (i % 2 != 0) {
                // The default dispatcher is set first, then the main dispatcher from write, then
                // the statistic; none of the three lookups is cached.
                coroutineDispatcher = (CoroutineDispatcher) TypeResolver.dispatcherProvider(reference).get();
                int length = ((Object[]) null).length;
            } else
                coroutineDispatcher = (CoroutineDispatcher) TypeResolver.dispatcherProvider(reference).get();
            CalmezoFragmentInjector.injectDefaultDispatcher(bandwidthListener, coroutineDispatcher);
            // write yields an untyped value that is cast to CoroutineDispatcher when injected, so
            // a value of any other type fails with ClassCastException.
            Object object = TypeResolver.write(reference).get();
            int j = seq;
            // Reduces to seq + 63: ((j|64)<<1) - (j^64) is j + 64, minus one; seq of 0 gives 63,
            // which is odd, so the else branch runs.
            int k = ((j | 64) << 1) - (j ^ 64) + 0 - 1;
            cursor = k % 128;
            Object object2;
            if (k % 2 == 0) {
                CalmezoFragmentInjector.injectMainDispatcher(bandwidthListener, (CoroutineDispatcher) object);
                object2 = TypeResolver.statisticProvider(reference).get();
                ((Object) null).hashCode();
            } else {
                CalmezoFragmentInjector.injectMainDispatcher(bandwidthListener, (CoroutineDispatcher) object);
                object2 = TypeResolver.statisticProvider(reference).get();
            }
            BandwidthNotifier.notifyStatistic(bandwidthListener, (BandwidthStatistic) object2);
            int m = cursor;
            seq = (((m & 53 | m | 53) << 1) - ((m | 53) ^ (m & 53))) % 128;
            return bandwidthListener;
        }

        private AllowedSession checkAllowed(AllowedSession allowedSession) {
            int i = seq;
            int j = ((i & 103 | i | 103) << 1) - ((i | 103) ^ (i & 103));
            cursor = j % 128;
            BandwidthStatistic statistic;
            if (j % 2 == 0) {
                statistic = (BandwidthStatistic) TypeResolver.statisticProvider(reference).get();
                ((Object) null).hashCode();
            } else
                statistic = (BandwidthStatistic) TypeResolver.statisticProvider(reference).get();
            // Only the statistic goes into the session; no dispatchers are looked up here.
            CmcdConfiguration$Factory$$ExternalSyntheticLambda0.ForegroundServiceStartNotAllowedException(allowedSession,
                    statistic);
            int k = cursor;
            int m = ((k | 115) << 1) - (k ^ 115);
            seq = m % 128;
            if (m % 2 != 0)
                ((Object) null).hashCode();
            return allowedSession;
        }

        private CmcdLog$CmcdRequest tagRequest(CmcdLog$CmcdRequest cmcdRequest) {
            int i = cursor;
            int j = (i ^ 55) + ((i & 55) << 1);
            seq = j % 128;
            CoroutineDispatcher coroutineDispatcher;
            if (j % 2 != 0) {
                coroutineDispatcher = (CoroutineDispatcher) TypeResolver.dispatcherProvider(reference).get();
                int quotient = 79 / 0;
            } else
                coroutineDispatcher = (CoroutineDispatcher) TypeResolver.dispatcherProvider(reference).get();
            int k = cursor;
            int sum = (k & 60) + (k | 60);
            // (sum & ~0) is sum and (sum | 0xffffffff) is -1, so m is cursor + 59; a cursor of 39
            // gives 98, which is even.
            int m = (sum & ~0) + (sum | 0xffffffff);
            seq = m % 128;
            Object object;
            if (m % 2 == 0) {
                CalmezoFragmentInjector.injectDefaultDispatcher(cmcdRequest, coroutineDispatcher);
                object = TypeResolver.write(reference).get();
            } else {
                CalmezoFragmentInjector.injectDefaultDispatcher(cmcdRequest, coroutineDispatcher);
                object = TypeResolver.write(reference).get();
                int quotient = 24 / 0;
            }
            CalmezoFragmentInjector.injectMainDispatcher(cmcdRequest, (CoroutineDispatcher) object);
            Object object2 = TypeResolver.statisticProvider(reference).get();
            int n = cursor;
            int p = n & 105;
            int q = n ^ 105 | p;
            // Simplifies to n + 105, since q equals n|105 and q^p equals n^105.
            int r = ((p | q) << 1) - (q ^ p);
            seq = r % 128;
            if (r % 2 != 0) {
                RequestTagger.attach(cmcdRequest, (BandwidthStatistic) object2);
                ((Object) null).hashCode();
            } else {
                RequestTagger.attach(cmcdRequest, (BandwidthStatistic) object2);
            }
            return cmcdRequest;
        }

        private CmcdLog$CmcdStatus$Builder tagStatus(CmcdLog$CmcdStatus$Builder cmcdStatusBuilder) {
            int i = seq + 20 - 1;
            cursor = i % 128;
            BandwidthStatistic statistic;
            if (i % 2 == 0) {
                statistic = (BandwidthStatistic) TypeResolver.statisticProvider(reference).get();
                ((Object) null).hashCode();
            } else
                statistic = (BandwidthStatistic) TypeResolver.statisticProvider(reference).get();
            int j = seq;
            int k = j & 123;
            int shifted = (j ^ 123 | k) << 1;
            int negated = -((j | 123) & ~k);
            // shifted is 2*(j|123) and negated is -(j^123), and the outer expression adds them, so
            // cursor becomes seq + 123; seq of 5 gives 128 % 128 = 0.
            cursor = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
            // Only the statistic is fetched and applied to the builder.
            DefaultBandwidthMeter.ForegroundServiceStartNotAllowedException(cmcdStatusBuilder, statistic);
            int m = seq + 51;
            // Overwrites the cursor set just above, so only seq + 51 remains; seq of 0 gives 51,
            // which is odd, so the builder is returned at once.
            cursor = m % 128;
            if (m % 2 != 0)
                return cmcdStatusBuilder;
            int quotient = 64 / 0;
            return cmcdStatusBuilder;
        }
    }
}
