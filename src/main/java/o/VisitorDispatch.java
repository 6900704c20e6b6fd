/*
 * Routes each visited node type to one injection or delegate call in the nested Visitor,
 * surrounding that call with arithmetic on two shared static counters. Each entry point reads one
 * counter, adds a fixed constant written through bitwise identities, and stores the result modulo
 * 128 in the other counter. It then calls its delegate and often updates the counters again.
 * Because the counters are static, every Visitor instance and every call advances the same state,
 * so the values one method sees depend on the order of all earlier calls.
 */
package o;
import com.calmezo.remote.ui.main.RemoteControlFragment;
import com.calmezo.ui.main.MainFragment;

public final class VisitorDispatch {
    private static int sequence = 1;
    private static int counter;

    // Each entry point scrambles the two static counters around its delegate call and,
    // depending on their parity, may deliberately fail with a runtime exception.
    static final class Visitor extends onStopJob.value {
        /**
         * lastIndex starts at 0 and nextIndex at 1. After any update both stay within 0 to 127,
         * because each update adds a constant of at most 119 to a value under 128 and keeps the
         * remainder by 128, so no sum goes negative or overflows.
         */
        private static int lastIndex;
        private static int nextIndex = 1;
        private final Visitor parent;
        private final VisitorFactory factory;
        private final ServiceStartNotAllowedException handler;
        private final ForegroundServiceStartNotAllowedException bridge;

        @Override
        public final void value(preLaunchActionsI node) {
            int seed = nextIndex;
            // Adds 5 to nextIndex; with the initial value 1 this gives 6, so lastIndex becomes 6
            // and the parity is 0.
            int step = (seed + 6) - 1;
            lastIndex = step % 128;
            int parity = step % 2;
            ForegroundServiceStartNotAllowedException(node);
            if (parity != 0) {
                int length = ((Object[]) null).length;
            }
            int state = lastIndex;
            // low plus high is (state & 71) + (state | 71), which equals state + 71; for state 6
            // that is 6 + 71 = 77, stored as nextIndex.
            int low = state & 71;
            int high = -(-(state | 71));
            int mixed = (low ^ high) + ((high & low) << 1);
            nextIndex = mixed % 128;
            int remainder = mixed % 2;
        }

        @Override
        public final void value(RemoteControlFragment node) {
            int seed = nextIndex;
            int step = seed + 103;
            lastIndex = step % 128;
            int parity = step % 2;
            injectRemoteControlFragment(node);
            int state = nextIndex;
            // The XOR-style term plus twice the AND is ordinary addition, so lastIndex becomes
            // (nextIndex + 39) mod 128.
            int mixed = ((state & ~39) | (~state & 39)) + ((state & 39) << 1);
            lastIndex = mixed % 128;
            if (mixed % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final void value(setOnDeeplinkResponseListener node) {
            int seed = nextIndex;
            // doubled is twice (seed | 105) and negated is minus (seed ^ 105); the next line
            // reduces to their sum, seed + 105, so seed 1 gives 210 - 104 = 106.
            int doubled = ((seed ^ 105) | (seed & 105)) << 1;
            int negated = -((seed | 105) & (~(seed & 105)));
            int step = ((doubled | negated) << 1) - (negated ^ doubled);
            lastIndex = step % 128;
            int parity = step % 2;
            injectDeeplinkListener(node);
            if (parity != 0) {
                int quotient = 6 / 0;
            }
        }

        @Override
        public final void value(setFillColor node) {
            int seed = lastIndex;
            // Computes lastIndex + 103 and stores it in nextIndex, the reverse of the direction
            // most methods here use.
            int step = (seed ^ 103) + ((seed & 103) << 1);
            nextIndex = step % 128;
            int parity = step % 2;
            injectFillColor(node);
            int state = nextIndex;
            int mixed = (state ^ 39) + ((state & 39) << 1);
            lastIndex = mixed % 128;
            if (mixed % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(CameraFragment node) {
            int seed = nextIndex;
            int low = seed & 109;
            // The masked XOR plus twice the AND again sums to seed + 109; seed 1 gives 110, parity
            // 0.
            int step = ((seed | 109) & ~low) - ~(low << 1) - 1;
            lastIndex = step % 128;
            int parity = step % 2;
            injectCameraFragment(node);
            if (parity != 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public final void TargetApi(checkEventI event) {
            int seed = nextIndex;
            int low = seed & 107;
            // high works out to seed | 107, so step is seed + 107.
            int high = -(-((seed ^ 107) | low));
            int step = (low ^ high) + ((high & low) << 1);
            lastIndex = step % 128;
            int parity = step % 2;
            ServiceStartNotAllowedException(event);
            int state = lastIndex;
            // Adds 17 to lastIndex and writes nextIndex, feeding the value set a few lines earlier
            // back into the other counter.
            int mixed = ((state & ~17) | (~state & 17)) + ((state & 17) << 1);
            nextIndex = mixed % 128;
            if (mixed % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(launchSessionResponseTasksI tasks) {
            int seed = nextIndex;
            // (seed & 49) + (seed | 49) equals seed + 49; for seed 1 that is 50.
            int step = (seed & 49) + (seed | 49);
            lastIndex = step % 128;
            int parity = step % 2;
            injectLaunchSessionTasks(tasks);
            // The same kind of constant addition, nextIndex + 75, written without the bitwise
            // form.
            int next = nextIndex + 76 - 1;
            lastIndex = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(readConfigFile config) {
            int seed = lastIndex;
            int high = seed | 49;
            int doubled = high << 1;
            // negated is minus (seed ^ 49); added to twice (seed | 49) it leaves seed + 49.
            int negated = -(~(seed & 49) & high);
            int step = (doubled ^ negated) + ((negated & doubled) << 1);
            nextIndex = step % 128;
            int parity = step % 2;
            ServiceStartNotAllowedException(config);
            int state = nextIndex;
            int low = state & 117;
            // low plus (state | 117) equals state + 117.
            int mixed = low + ((state ^ 117) | low);
            lastIndex = mixed % 128;
            if (mixed % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public final void TargetApi(processCoppaComplianceI compliance) {
            int seed = nextIndex;
            int doubled = (seed | 39) << 1;
            int negated = -(seed ^ 39);
            int step = ((doubled | negated) << 1) - (negated ^ doubled);
            lastIndex = step % 128;
            int parity = step % 2;
            ServiceStartNotAllowedException(compliance);
            if (parity != 0) {
                ((Object) null).hashCode();
            }
            int state = nextIndex;
            int low = state & 13;
            // Subtracting the complement and then 1 adds (state | 13), so the result is state +
            // 13.
            int mixed = low - (~((state ^ 13) | low)) - 1;
            lastIndex = mixed % 128;
            int remainder = mixed % 2;
        }

        @Override
        public final void ServiceStartNotAllowedException(readInstallReferrerVivo referrer) {
            int seed = nextIndex;
            int step = (seed & 83) + (seed | 83);
            lastIndex = step % 128;
            int parity = step % 2;
            injectInstallReferrer(referrer);
            int state = nextIndex;
            // state + 119 is the largest constant added in this class; for state 127 it reaches
            // 246, which mod 128 is 118.
            int mixed = (state & 119) + (state | 119);
            lastIndex = mixed % 128;
            // An even sum returns at once; only an odd sum reaches the line after this condition.
            if ((mixed % 2 != 0 ? 'C' : 7) != 'C') {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public final void value(trackEventI event) {
            int seed = nextIndex;
            // The XOR part plus twice the AND gives seed + 73, and the same constant is added
            // again to lastIndex below.
            int step = ((seed & ~73) | (~seed & 73)) - (~((seed & 73) << 1)) - 1;
            lastIndex = step % 128;
            int parity = step % 2;
            injectTrackEvent(event);
            int state = lastIndex;
            int low = state & 73;
            int mixed = ((state | 73) & ~low) - (~(low << 1)) - 1;
            nextIndex = mixed % 128;
            int remainder = mixed % 2;
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(MainFragment fragment) {
            int seed = nextIndex;
            int low = seed & 1;
            // low plus (seed | 1) equals seed + 1, so seed 1 gives 2.
            int step = low - (~((seed ^ 1) | low)) - 1;
            lastIndex = step % 128;
            int parity = step % 2;
            injectMainFragment(fragment);
            int state = nextIndex;
            // Adds 29 to nextIndex directly, without the bitwise form.
            lastIndex = (state + 29) % 128;
            int remainder = (state + 29) % 2;
        }

        @Override
        public final void ForegroundServiceStartNotAllowedException(ActivityHandler.OnboardingFragment onboardingFragment) {
            int seed = nextIndex;
            int step = (seed & 77) + (seed | 77);
            lastIndex = step % 128;
            int parity = step % 2;
            // Delegates to the value overload for this fragment type, so any counter updates made
            // there fall between this method's two updates.
            value(onboardingFragment);
            int state = lastIndex;
            // After the -~x - 1 pair cancels, twice (state | 19) minus (state ^ 19) equals state +
            // 19.
            int mixed = ((state | 19) << 1) - ~(-((~state & 19) | (state & ~19))) - 1;
            nextIndex = mixed % 128;
            int remainder = mixed % 2;
        }

        @Override
        public final void value(ActivityHandler.ActivityActions actions) {
            int seed = nextIndex;
            // Adds 109 to nextIndex, and the parity of that sum selects the branch below.
            int step = (seed + 110) - 1;
            lastIndex = step % 128;
            int parity = step % 2;
            ForegroundServiceStartNotAllowedException(actions);
            if (parity != 0) {
                ((Object) null).hashCode();
            }
            int state = nextIndex;
            int low = state & 77;
            // Same identity as the other low-based sums, giving state + 77.
            int mixed = low - (~((state ^ 77) | low)) - 1;
            lastIndex = mixed % 128;
            int remainder = mixed % 2;
        }
    }
}
