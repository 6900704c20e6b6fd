/*
 * Builds an injector for a Fragment in two steps: FragmentHolder.fragment stores the fragment and
 * returns the holder, then build checks it and returns a new ArgumentHolder carrying the same
 * Reference, ServiceLocator and ParentScope. ArgumentHolder hands each target type to its matching
 * injectX method. Every method also advances two static counters in its class, and an odd or even
 * result, depending on the method, leads into a branch that throws. With fresh counters, a first
 * fragment-then-build sequence stays off those branches.
 */
package o;

import androidx.fragment.app.Fragment;

public final class FragmentWrapper {
    // Control-flow counters mixed by the opaque arithmetic of the nested classes.
    private static int controlSeed = 1;
    private static int controlState;

    /**
     * Holds three dependencies given at construction plus a fragment set later; build reads the
     * field that fragment writes, so the usual order is fragment first, then build.
     */
    static final class FragmentHolder implements DeviceIdleCheck {
        private static int controlState;
        private static int controlSeed = 1;
        private Fragment fragment;
        private final Reference reference;
        private final ServiceLocator serviceLocator;
        private final ParentScope parentScope;

        @Override
        public final FragmentResult fragment(Fragment fragment) {
            int state = controlState;
            // The bit arithmetic reduces to state + 80 and the next step subtracts one, so
            // controlSeed becomes (state + 79) % 128, which is 79 when state starts at 0.
            int sum = ((state | 0x50) << 1) - (state ^ 0x50);
            int mixed = ((sum | 0xffffffff) << 1) - ~sum;
            controlSeed = mixed % 128;
            int parity = mixed % 2;
            FragmentHolder holder = setFragment(fragment);
            int seed = controlSeed;
            // Equals seed + 121; on a fresh run setFragment has set controlSeed to 3, so next is
            // 124, which is even, the trap is skipped and controlState becomes 124.
            int next = (seed ^ 0x79) + ((seed & 0x79) << 1);
            controlState = next % 128;
            // An odd counter takes the trap branch, which throws ArithmeticException.
            if (next % 2 != 0) {
                int trap = 44 / 0;
            }
            return holder;
        }

        @Override
        public final ResultHolder build() {
            int seed = controlSeed;
            int doubled = ((seed ^ 0xb) | (seed & 0xb)) << 1;
            int negated = -((~seed & 0xb) | (seed & ~0xb));
            // The three steps reduce to seed + 11; with controlSeed 3 after the first fragment
            // call, controlState becomes 14.
            int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
            controlState = mixed % 128;
            int parity = mixed % 2;
            AppComponents.ArgumentActions component = createComponent();
            seed = controlSeed;
            // Equals seed + 89, where seed is the value createComponent just wrote; on the fresh
            // run that value is 1, giving 90, which is even, so the component is returned
            // normally.
            int next = (seed ^ 0x5a) + ((seed & 0x5a) << 1) - 1;
            controlState = next % 128;
            if (next % 2 != 0) {
                int trap = 72 / 0;
            }
            return component;
        }

        private FragmentHolder(Reference reference, ServiceLocator serviceLocator, ParentScope parentScope) {
            this.reference = reference;
            this.serviceLocator = serviceLocator;
            this.parentScope = parentScope;
        }

        /**
         * Delegates to the private constructor; the byte argument is ignored.
         */
        FragmentHolder(Reference reference, ServiceLocator serviceLocator, ParentScope parentScope, byte b) {
            this(reference, serviceLocator, parentScope);
        }

        /**
         * Stores the fragment and returns this for chaining; the counter decides only whether a
         * NullPointerException follows the store, and any throwable is rethrown unchanged through
         * sneakyThrow.
         */
        private FragmentHolder setFragment(Fragment fragment) {
            try {
                int state = controlState;
                int low = state & 3;
                int high = state ^ 3 | low;
                // low plus high reduces to state + 3, so a fresh controlState of 0 yields 3, which
                // is odd and takes the normal return.
                int mixed = (low ^ high) + ((high & low) << 1);
                controlSeed = mixed % 128;
                if (mixed % 2 != 0) {
                    this.fragment = fragment;
                    return this;
                }
                this.fragment = fragment;
                // An even counter ends in a NullPointerException.
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private AppComponents.ArgumentActions createComponent() {
            try {
                Fragment current = fragment;
                // The fragment stored by setFragment is checked against Fragment.class before
                // anything is constructed.
                RequirementChecks.checkRequirement(current, Fragment.class);
                // The new component shares the holder's three dependencies; the fragment itself is
                // not passed on.
                ArgumentHolder component = new ArgumentHolder(reference, serviceLocator, parentScope, (byte) 0);
                // From controlState 14 on the fresh run this is 129, stored as 1 and odd, so the
                // component is returned; an even sum reaches the division by zero instead.
                int next = controlState + 115;
                controlSeed = next % 128;
                if (next % 2 != 0) {
                    return component;
                }
                int trap = 90 / 0;
                return component;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Injector returned by build; each inject overload forwards its target to the matching injectX
     * method and updates this class's own counters, which are separate from FragmentHolder's.
     */
    static final class ArgumentHolder extends AppComponents.ArgumentActions {
        private static int controlState;
        private static int controlSeed = 1;
        /**
         * Points back at this same instance.
         */
        private final ArgumentHolder self;
        private final Reference reference;
        private final ServiceLocator serviceLocator;
        private final ParentScope parentScope;

        private ArgumentHolder(Reference reference, ServiceLocator serviceLocator, ParentScope parentScope, byte b) {
            this.self = this;
            this.reference = reference;
            this.serviceLocator = serviceLocator;
            this.parentScope = parentScope;
        }

        @Override
        public final void inject(ListenerTarget target) {
            int seed = controlSeed;
            // Reduces to seed + 93; the initial seed of 1 gives 94, which is even, so branch is 27
            // and no trap follows the injection.
            int mixed = (seed & 0x5e) + (seed | 0x5e) + 0 - 1;
            controlState = mixed % 128;
            int branch = mixed % 2 != 0 ? 65 : 27;
            injectListenerTarget(target);
            if (branch != 27) {
                int trap = 19 / 0;
            }
        }

        @Override
        public final void inject(SessionTarget target) {
            int mixed = controlSeed + 85;
            controlState = mixed % 128;
            int parity = mixed % 2;
            injectSessionTarget(target);
            int state = controlState;
            // Equals state + 29; the injection has already run, so a throw here comes after the
            // target was populated.
            int next = ((state | 0x1d) << 1) - (state ^ 0x1d);
            controlSeed = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public final void inject(RequestTarget target) {
            int state = controlState;
            int flipped = state & ~0x6f | ~state & 0x6f;
            int carry = (state & 0x6f) << 1;
            // flipped plus carry is state + 111; an initial controlState of 0 gives 111, which is
            // odd, so branch stays 0.
            int mixed = (flipped ^ carry) + ((carry & flipped) << 1);
            controlSeed = mixed % 128;
            int branch = mixed % 2 == 0 ? 1 : 0;
            injectRequestTarget(target);
            if (branch != 0) {
                int length = ((Object[]) null).length;
            }
            int seed = controlSeed;
            int next = ((seed | 5) << 1) - (seed ^ 5);
            controlState = next % 128;
            int parity = next % 2;
        }

        @Override
        public final void inject(StatusTarget target) {
            int state = controlState;
            int common = state & 0x3b;
            // Reduces to state + 59; neither parity in this overload gates a branch, so it only
            // advances the counters.
            int mixed = common + (state ^ 0x3b | common);
            controlSeed = mixed % 128;
            int parity = mixed % 2;
            injectStatusTarget(target);
            state = controlState;
            int flipped = state & ~0x17 | ~state & 0x17;
            int carry = (state & 0x17) << 1;
            int next = ((flipped | carry) << 1) - (carry ^ flipped);
            controlSeed = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void inject(WorkerTarget target) {
            int state = controlState;
            int common = state & 0x2f;
            // The nested negations cancel, leaving state + 47.
            int mixed = common - ~-(-(state ^ 0x2f | common)) - 1;
            controlSeed = mixed % 128;
            int parity = mixed % 2;
            injectWorkerTarget(target);
            state = controlState;
            // Equals state + 101 and replaces the controlSeed written before the injection.
            int next = (state ^ 0x65) - ~((state & 0x65) << 1) - 1;
            controlSeed = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final void inject(PlaybackTarget target) {
            int state = controlState;
            int doubled = (state ^ 0x1f | state & 0x1f) << 1;
            int negated = -(~state & 0x1f | state & ~0x1f);
            // The doubled and negated parts sum to state + 31.
            int mixed = (doubled & negated) + (negated | doubled);
            controlSeed = mixed % 128;
            int parity = mixed % 2;
            injectPlaybackTarget(target);
            state = controlState;
            // Equals state + 91; an even result throws after the target has been injected.
            int next = ((state | 0x5b) << 1) - (state ^ 0x5b);
            controlSeed = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public final void inject(InstanceTarget target) {
            int sum = controlSeed + 88;
            // Yields sum minus one, so mixed is seed + 88 - 1; the initial seed 1 gives 88, which
            // is even, so branch is 8 and no trap follows.
            int mixed = ((sum | 0xffffffff) << 1) - ~sum;
            controlState = mixed % 128;
            int branch = mixed % 2 != 0 ? 9 : 8;
            injectInstanceTarget(target);
            if (branch != 8) {
                int length = ((Object[]) null).length;
            }
        }
    }
}
