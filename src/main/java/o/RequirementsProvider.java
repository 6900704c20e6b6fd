/*
 * Attaches a fixed set of dependencies, each fetched from a TypeHolder, to a RemoteActivity, and
 * creates TypeRequirement objects for a TypeHolder on request. ActivityRequirement.attachActivity
 * reads each value from the holder and hands it to ActivityBinder or ActivityStateBinder in one
 * set order, then returns the same activity. ProviderRequirement.keys builds a fresh
 * TypeRequirement on every call. Between steps both classes update static counters kept modulo
 * 128; these counters are shared by all instances and do not affect which values get bound.
 */
package o;
import com.calmezo.activity.RemoteActivity;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RequirementsProvider {

    /**
     * Starts at 1.
     */
    private static int sequence = 1;

    /**
     * Fills a {@link RemoteActivity} with the values provided by its {@link TypeHolder}.
     */
    static final class ActivityRequirement extends RequirementTypes.ActivityBase {
        /**
         * Static, so every ActivityRequirement reads and writes the same two counters.
         */
        private static int sequence = 1;
        private static int index;
        /**
         * Source of every value bound in attachActivity.
         */
        private final TypeHolder reference;
        private final TypeRequirement craftDeviceData;

        /**
         * Binds every provided value to the given activity and returns it.
         */
        private RemoteActivity attachActivity(RemoteActivity activity) {
            try {
                // With sequence 1, first is 50, so index becomes 50.
                int first = sequence + 50 - 1;
                index = first % 128;
                ActivityBinder.bind(activity,
                        (BandwidthStatistic) TypeHolder.access$bandwidthOf(reference).get());
                if (first % 2 != 0) {
                    int unused = 63 / 0;
                }

                int current = sequence;
                int low = current & 0x2b;
                int high = current ^ 0x2b | low;
                // The sum reduces to index = (sequence + 43) % 128, so sequence 10 gives index 53.
                index = ((low & high) + (high | low)) % 128;

                ActivityBinder.bind(activity, (InAppReviewManager) TypeHolder.access$sliceOf(reference).get());
                Resolution frameCounts = TypeHolder.access$settledOf(reference);

                int second = index + 53;
                sequence = second % 128;
                ActivityBinder.bindFrameCount(activity, (FrameCount) frameCounts.get());
                // The response is read from the holder before this counter check and bound only
                // afterwards, so the fetch order differs from the bind order.
                Object response = TypeHolder.access$responseOf(reference).get();
                if (second % 2 == 0) {
                    int length = ((Object[]) null).length;
                }

                int third = index;
                int shifted = (third ^ 8) + ((third & 8) << 1);
                // shifted equals third + 8 and combined equals shifted - 1, so index 20 leaves
                // sequence at 27.
                int combined = ((shifted | 0xffffffff) << 1) - ~shifted;
                sequence = combined % 128;
                ActivityBinder.bind(activity, (ResponseData) response);
                DeniedException denied = (DeniedException) TypeHolder.access$deniedOf(reference).get();
                if (combined % 2 == 0) {
                    ((Object) null).hashCode();
                }

                int fourth = index;
                // Reduces to fourth + 67, so index 10 gives sequence 77.
                int mixed = (fourth & ~0x43 | ~fourth & 0x43) - ~((fourth & 0x43) << 1) - 1;
                sequence = mixed % 128;
                ActivityBinder.bind(activity, denied);
                ActivityBinder.bindDispatcher(activity,
                        (CoroutineDispatcher) TypeHolder.access$dispatcherOf(reference).get());
                if (mixed % 2 == 0) {
                    int length = ((Object[]) null).length;
                }

                ActivityBinder.bind(activity,
                        (CoroutineDispatcher) TypeHolder.access$altDispatcherOf(reference).get());

                int fifth = sequence;
                // Equivalent to (sequence + 103) % 128, so sequence 30 gives index 5.
                index = ((fifth ^ 0x67) + ((fifth & 0x67) << 1)) % 128;

                // This dispatcher goes to ActivityStateBinder, not ActivityBinder like the two
                // before it.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) TypeHolder.access$writeSettled(reference).get();
                ActivityStateBinder.bindDispatcher(activity, dispatcher);
                Resolution states = TypeHolder.access$stateOf(reference);

                int sixth = index;
                int xored = sixth ^ 0x35;
                int carried = -(-((sixth & 0x35) << 1));
                // Adds 53, so index 10 leaves sequence at 63.
                sequence = ((xored ^ carried) + ((carried & xored) << 1)) % 128;
                ActivityStateBinder.bind(activity, (RequirementState) states.get());

                int seventh = index;
                // (x & 90) + (x | 90) equals x + 90, so this stores (index + 89) % 128.
                sequence = ((seventh & 0x5a) + (seventh | 0x5a) + 0 - 1) % 128;
                return activity;
            } catch (Throwable thrown) {
                // Passes the original throwable on unchanged, checked or not, without wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        ActivityRequirement(TypeHolder reference, TypeRequirement requirement) {
            // The byte only selects the other constructor and is not stored.
            this(reference, requirement, (byte) 0);
        }

        private ActivityRequirement(TypeHolder reference, TypeRequirement requirement, byte b) {
            this.reference = reference;
            this.craftDeviceData = requirement;
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Generic erasure makes the cast unchecked, so any throwable escapes undeclared; the
            // return type lets callers write throw sneakyThrow(...) and satisfy flow analysis.
            throw (T) thrown;
        }
    }

    /**
     * Provides {@link Requirements} for a {@link TypeHolder} through a {@link TypeRequirement}.
     */
    static final class ProviderRequirement implements Requirements {
        private static int sequence;
        private static int index = 1;
        private final TypeHolder reference;

        @Override
        public final RequirementResult keys() {
            try {
                int current = sequence;
                int doubled = (current | 0x29) << 1;
                int negated = -(current ^ 0x29);
                // The sum equals sequence + 41, so sequence 5 gives index 46.
                int first = (doubled & negated) + (negated | doubled);
                index = first % 128;
                RequirementTypes.TypeBase requirement = archOf();
                if (first % 2 == 0) {
                    int unused = 63 / 0;
                }

                int second = sequence + 86 - 1;
                index = second % 128;
                if (second % 2 == 0) {
                    ((Object) null).hashCode();
                }
                return requirement;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The reference is held unchanged and handed to each TypeRequirement that archOf creates.
         */
        private ProviderRequirement(TypeHolder reference) {
            this.reference = reference;
        }

        /** Creates a new {@link TypeRequirement} for the held reference. */
        private RequirementTypes.TypeBase archOf() {
            // A new TypeRequirement is made on every call and nothing is cached, so two calls to
            // keys give two separate objects.
            TypeRequirement requirement = new TypeRequirement(reference, (byte) 0);
            int current = index;
            // Simplifies to (index + 91), so index 1 gives sequence 92.
            int next = (current ^ 0x5b) - ~-(-((current & 0x5b) << 1)) - 1;
            sequence = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return requirement;
        }

        ProviderRequirement(TypeHolder reference, byte b) {
            // The byte is ignored; this constructor exists only for callers outside this class.
            this(reference);
        }

        /** Rethrows any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
