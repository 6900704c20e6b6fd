/*
 * Content builds a dirty mask from the caller's changed and defaults bit sets, one bit group per
 * parameter, and asks the composer about state and flagState when their groups are empty. The call
 * is skipped only when the mask shows a set pattern and the composer also agrees. Otherwise
 * Content resolves a default modifier and passes the arguments, with the mask re-packed, to
 * ensureSpaceForTrackIndex.TargetApi. In every case it then gives a RestartLambda to the scope the
 * composer returns, so that scope can rerun Content with the same arguments. The static counters
 * are rewritten throughout, and their parity picks between some branches.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StateContent {
    /**
     * Counter pair that is updated in turns, always stored as a value mod 128; beyond feeding each
     * other, they matter only through the n % 2 tests on freshly computed sums.
     */
    private static int flowKey = 1;
    private static int flowState;

    /**
     * In defaults, bit 1 marks a defaulted modifier, bit 2 a defaulted state and bit 4 a defaulted
     * flagState; in changed and dirty the three parameters own bit groups 0xe, 0x70 and 0x380.
     */
    public static final void Content(performOptionsMenuClosed modifier, Function0<SetTargetFragmentUsageViolation> state, Function0<Boolean> flagState, getColor composer, int changed, int defaults) {
        performOptionsMenuClosed currentModifier = modifier;
        int key = flowKey;
        int low = key & 0x55;
        int high = key ^ 0x55 | low;
        int one = 1;
        // The bit arithmetic reduces to key + 0x55, so flowKey 1 gives flowState 86.
        int next = ((low | high) << 1) - (high ^ low);
        flowState = next % 128;
        clearConnections.SuppressLint(state, "");
        clearConnections.SuppressLint(flagState, "");
        int key2 = flowKey;
        int mask2 = key2 & 0x6b;
        // Reduces to key2 + 0x6b, for example 1 + 107 = 108.
        int next2 = ((key2 ^ 0x6b | mask2) << 1) - ((key2 | 0x6b) & ~mask2);
        flowState = next2 % 128;
        int modifierDefault;
        int dirty;
        getColor restarted;
        resolveModifier: {
            modifierChanged: {
                // The object returned here receives every later composer call, including the skip
                // query, the restart scope lookup and the call to TargetApi.
                restarted = composer.ServiceStartNotAllowedException(-162333715);
                modifierDefault = defaults & 1;
                if ((modifierDefault != 0 ? 70 : 50) != 70) {
                    break modifierChanged;
                }
                // The modifier uses its default value: mark its slot as static
                int bits = changed & 6;
                // Together with the next line this yields changed | 6; changed 0 gives dirty 6.
                int rest = ~bits & (changed | 6);
                dirty = bits & rest | rest ^ bits;
                int k = flowKey;
                int m = k & 0x13;
                int n = m + (k ^ 0x13 | m);
                flowState = n % 128;
                break resolveModifier;
            }
            // The modifier is looked at only when the caller left its group 0xe empty; otherwise
            // dirty is a plain copy of changed.
            if (((changed & 0xe) == 0 ? 32 : 41) != 41) {
                int k = flowKey;
                int n = ((k | 0x79) << 1) - (k ^ 0x79);
                flowState = n % 128;
                int modifierBits;
                chooseBits: {
                    notChanged: {
                        // n is flowKey + 0x79, and an even n takes the first branch.
                        if ((n % 2 != 0 ? 21 : 62) != 21) {
                            if ((restarted.SuppressLint(modifier) ? 13 : 22) == 13) {
                                break notChanged;
                            }
                        } else {
                            boolean modifierDiffers = restarted.SuppressLint(modifier);
                            int length = ((Object[]) null).length;
                            int flag = modifierDiffers ? 0 : 1;
                            if (flag == 0) {
                                break notChanged;
                            }
                        }
                        int k2 = flowKey;
                        int n2 = ((k2 ^ 0x39 | k2 & 0x39) << 1) - (~k2 & 0x39 | k2 & ~0x39);
                        flowState = n2 % 128;
                        // Reached when restarted.SuppressLint(modifier) is false, which records
                        // pattern 2 in the modifier group.
                        modifierBits = 2;
                        break chooseBits;
                    }
                    int k2 = flowKey;
                    int n2 = ((k2 ^ 3 | k2 & 3) << 1) - ~-(~k2 & 3 | k2 & ~3) - 1;
                    flowState = n2 % 128;
                    // Reached when SuppressLint is true, which records pattern 4.
                    modifierBits = 4;
                }
                // Equivalent to changed | modifierBits, for example 0x10 | 4 = 0x14.
                dirty = modifierBits & changed | (~changed & modifierBits | ~modifierBits & changed);
                int k3 = flowKey;
                int s3 = (k3 & 0x4c) + (k3 | 0x4c);
                int n3 = (s3 & ~0) + (s3 | 0xffffffff);
                flowState = n3 % 128;
            } else {
                int n = flowState + 117;
                flowKey = n % 128;
                dirty = changed;
            }
        }
        // State is inspected only when it isn't defaulted and its group 0x70 in changed is still
        // empty.
        if (((defaults & 2) != 0 ? 0 : 1) != 0) {
            if (((changed & 0x70) == 0 ? 0 : 1) != 1) {
                int n = flowKey + 111;
                flowState = n % 128;
                int stateBits;
                // A false answer from restarted.value(state) sets 16 in dirty and a true answer
                // sets 32.
                if ((restarted.value((Object) state) ? 1 : 0) != 1) {
                    int s = flowState;
                    int m = (s & 0x77) + (s | 0x77);
                    flowKey = m % 128;
                    stateBits = 16;
                } else {
                    int s = flowState;
                    int m = (s ^ 0x6f) + ((s & 0x6f) << 1);
                    flowKey = m % 128;
                    int k = flowKey;
                    int low2 = k & 0x63;
                    int shifted = (k ^ 0x63 | low2) << 1;
                    int negated = -((k | 0x63) & ~low2);
                    int sum = (shifted & negated) + (negated | shifted);
                    flowState = sum % 128;
                    stateBits = 32;
                }
                // Equivalent to dirty | stateBits.
                dirty = dirty ^ stateBits | stateBits & dirty;
                int k = flowKey;
                int low2 = k & 0x3d;
                int rest = (k | 0x3d) & ~low2;
                int twice = -(-(low2 << 1));
                int sum = (rest & twice) + (rest | twice);
                flowState = sum % 128;
            }
        } else {
            int s = flowState;
            int low2 = s & 0x79;
            // n works out to flowState + 0x79. An odd n ORs 0x30 into dirty, and an even n ORs
            // 0x42.
            int n = low2 - ~-(-(s ^ 0x79 | low2)) - 1;
            flowKey = n % 128;
            int xorPart;
            int andPart;
            if ((n % 2 == 0 ? 39 : 90) != 39) {
                xorPart = dirty ^ 0x30;
                andPart = dirty & 0x30;
            } else {
                xorPart = dirty ^ 0x42;
                andPart = dirty & 0x42;
            }
            dirty = xorPart | andPart;
        }
        if (((defaults & 4) != 0 ? 1 : 0) != 0) {
            int k = flowKey;
            int s = (k & 0x44) + (k | 0x44);
            // n is flowKey + 0x43. An even n takes the 0x180 branch and an odd n the 0x2e9b
            // branch.
            int n = ~s + ((s & ~0) << 1);
            flowState = n % 128;
            int andPart;
            int inverted;
            int orPart;
            if ((n % 2 != 0 ? 0 : 1) != 0) {
                andPart = dirty & 0x180;
                inverted = ~andPart;
                orPart = dirty | 0x180;
            } else {
                andPart = dirty & 0x2e9b;
                inverted = ~andPart;
                orPart = dirty | 0x2e9b;
            }
            // Equivalent to dirty | mask, because andPart | (orPart & ~andPart) equals orPart.
            dirty = andPart | orPart & inverted;
            int k2 = flowKey;
            int n2 = (k2 ^ 0x51) + ((k2 & 0x51) << 1);
            flowState = n2 % 128;
        } else if (((changed & 0x380) == 0 ? 18 : 84) != 84) {
            int k = flowKey;
            int n = (k ^ 0x5c) + ((k & 0x5c) << 1) - 0 - 1;
            flowState = n % 128;
            int flagBits;
            if ((restarted.value((Object) flagState) ? 42 : 40) != 40) {
                int n2 = flowKey + 106 - 1;
                flowState = n2 % 128;
                // n2 is flowKey + 105; a true answer gives 256 when n2 is even and 26241 when it
                // is odd.
                if ((n2 % 2 != 0 ? 0 : 1) != 0) {
                    flagBits = 256;
                } else {
                    flagBits = 26241;
                }
                int n3 = flowState + 113;
                flowKey = n3 % 128;
            } else {
                int k2 = flowKey;
                int n2 = ((k2 ^ 0x45 | k2 & 0x45) << 1) - ~-(k2 & ~0x45 | ~k2 & 0x45) - 1;
                flowState = n2 % 128;
                // A false answer from restarted.value(flagState) gives 128.
                flagBits = 128;
            }
            // Same OR identity as for the state bits.
            dirty = dirty ^ flagBits | flagBits & dirty;
            int s2 = flowState;
            int n4 = ((s2 | 0x1f) << 1) - (s2 ^ 0x1f);
            flowKey = n4 % 128;
        }
        body: {
            // Nothing changed: skip the content when the composer allows it
            if (((dirty & 0x2db) == 146 ? 1 : 0) == 1) {
                int k = flowKey;
                int low2 = k & 0x17;
                int shifted = (k ^ 0x17 | low2) << 1;
                int negated = -((k | 0x17) & ~low2);
                int n = ((shifted | negated) << 1) - (negated ^ shifted);
                flowState = n % 128;
                // Both conditions must hold; if the composer answers false, the body runs even
                // when the mask matched.
                if ((restarted.Spatializer$OnSpatializerStateChangedListener() ? 99 : 15) == 99) {
                    int s = flowState;
                    int n2 = (s & 0x5a) + (s | 0x5a) - 0 - 1;
                    flowKey = n2 % 128;
                    if ((n2 % 2 == 0 ? 67 : 32) != 67) {
                        // After this call the body block is left, so TargetApi is not invoked, but
                        // the restart registration below still happens.
                        restarted.OutcomeReceiver();
                    } else {
                        restarted.OutcomeReceiver();
                        int length = ((Object[]) null).length;
                    }
                    int n3 = flowKey + 56 - 1;
                    flowState = n3 % 128;
                    break body;
                }
            }
            // A defaulted modifier is replaced here, before the restart lambda captures
            // currentModifier.
            if ((modifierDefault != 0 ? 0 : 1) != 1) {
                int s = flowState;
                int sum = (s & 2) + (s | 2);
                int n = ~sum + ((sum & ~0) << 1);
                flowKey = n % 128;
                if ((n % 2 == 0 ? 5 : 94) != 94) {
                    currentModifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                    ((Object) null).hashCode();
                } else {
                    currentModifier = (performOptionsMenuClosed) performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3;
                }
            }
            Function3<OutlinedTextFieldDefaults$DecorationBox$2, getColor, Integer, Unit> content = SingleSampleMediaChunk.ServiceStartNotAllowedException();
            // Shifting by 3 moves the state group from 0x70 to 0x380 and the flag group from 0x380
            // to 0x1c00, matching the layout TargetApi receives.
            int shiftedDirty = dirty << 3;
            int n = flowKey + 107 - 1;
            int n2 = ((n | 0xffffffff) << 1) - ~n;
            flowState = n2 % 128;
            int modifierSlot = dirty & 0xe;
            int xorPart = modifierSlot ^ 0x6000;
            int andPart = modifierSlot & 0x6000;
            // merged is the modifier group OR 0x6000.
            int merged = andPart & xorPart | xorPart ^ andPart;
            int k = flowKey;
            int low2 = k & 0x63;
            int n3 = low2 + (k ^ 0x63 | low2);
            flowState = n3 % 128;
            int stateSlot = shiftedDirty & 0x380;
            int diff = ~stateSlot & merged | ~merged & stateSlot;
            int common = merged & stateSlot;
            int withState = common & diff | diff ^ common;
            int flagSlot = shiftedDirty & 0x1c00;
            int overlap = withState & flagSlot;
            // The final mask is merged | state group | flag group. For dirty 0x92: 0x6000 | 0x2 |
            // 0x80 | 0x400 = 0x6482.
            ensureSpaceForTrackIndex.TargetApi(currentModifier, 0, state, flagState, content, restarted, (flagSlot | withState) & ~overlap | overlap, 2);
            int s = flowState;
            int either = s | 0x5d;
            int doubled = either << 1;
            int negated = -(~(s & 0x5d) & either);
            int n4 = (doubled & negated) + (negated | doubled);
            flowKey = n4 % 128;
            int s2 = flowState;
            int n5 = (s2 ^ 0x62) + ((s2 & 0x62) << 1) - 0 - 1;
            flowKey = n5 % 128;
        }
        // When the returned scope is null, no restart is registered.
        NestedScrollView$SavedState$1 scope = restarted.getArrayClass();
        if (scope != null) {
            // Captures the caller's changed and defaults rather than dirty, so a rerun computes
            // the mask again from the same inputs.
            RestartLambda lambda = new RestartLambda(currentModifier, state, flagState, changed, defaults);
            int s = flowState;
            int n = (s & 0x2a) + (s | 0x2a) - 0 - 1;
            flowKey = n % 128;
            scope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) lambda);
            int k = flowKey;
            int low2 = k & 5;
            int n2 = low2 + (k ^ 5 | low2);
            flowState = n2 % 128;
        }
        int s = flowState;
        int n = (s & 9) + (s | 9);
        flowKey = n % 128;
        if ((n % 2 != 0 ? 0 : one) != 0) {
            int crash = 51 / 0;
            return;
        }
    }

    // Re-invokes the content with the captured arguments when the scope restarts
    private static final class RestartLambda extends connectToServices implements onRecordingToFileDescriptorStopped {
        /**
         * Counter pair kept mod 128 like the outer one; only the parity computed in recompose and
         * invoke reads it.
         */
        private static int restartKey = 1;
        private static int restartState;
        private performOptionsMenuClosed modifier;
        private Function0<SetTargetFragmentUsageViolation> state;
        private Function0<Boolean> flagState;
        private int changed;
        private int defaults;

        /**
         * Stores the five arguments unchanged and passes 2 to the superclass constructor.
         */
        RestartLambda(performOptionsMenuClosed modifier, Function0<SetTargetFragmentUsageViolation> state, Function0<Boolean> flagState, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.state = state;
            int k = restartKey;
            int n = (k ^ 0x1f) + ((k & 0x1f) << 1);
            restartState = n % 128;
            this.flagState = flagState;
            this.changed = changed;
            this.defaults = defaults;
        }

        /**
         * Reruns Content with the captured values and the given composer, altering only the
         * changed bits.
         */
        private void recompose(getColor composer) {
            int s = restartState;
            int low = s & 0x6b;
            int n = low + (s ^ 0x6b | low);
            restartKey = n % 128;
            performOptionsMenuClosed modifier = this.modifier;
            Function0<SetTargetFragmentUsageViolation> state = this.state;
            Function0<Boolean> flagState = this.flagState;
            int changed = this.changed;
            int k = restartKey;
            int low2 = k & 0x3d;
            int one = 1;
            int n2 = low2 - ~(k ^ 0x3d | low2) - 1;
            restartState = n2 % 128;
            // Set the force bit and normalise the packed per-parameter change bits
            int lowBit = changed & 1;
            // Equivalent to changed | 1.
            int forced = (changed | 1) & ~lowBit | lowBit;
            // The masks split the bits by position mod 3: bitsA holds positions 1, 4, 7 and so on,
            // bitsB holds positions 2, 5, 8 and so on, and bitsC holds positions 0, 3, 6 and so
            // on, plus bit 31.
            int bitsA = 0x12492492 & forced;
            int bitsB = 0x24924924 & forced;
            int s2 = restartState;
            int low3 = s2 & 0x61;
            int n3 = ((s2 ^ 0x61 | low3) << 1) - ~-((s2 | 0x61) & ~low3) - 1;
            restartKey = n3 % 128;
            int bitsC = forced & 0xc9249249;
            int shiftedB = bitsB >> 1;
            int xorAB = shiftedB ^ bitsA;
            int andAB = shiftedB & bitsA;
            int orAB = andAB & xorAB | xorAB ^ andAB;
            // Within each three-bit group, the middle bit becomes middle OR high, and the high bit
            // survives only if both were set. Changed 0x4 gives 0x3, and changed 0x6 gives 0x7.
            int updated = bitsC & orAB | bitsC ^ orAB | bitsA << 1 & bitsB;
            int defaults = this.defaults;
            int k2 = restartKey;
            int sum = (k2 ^ 0x7e) + ((k2 & 0x7e) << 1);
            int n4 = ~sum + ((sum & ~0) << 1);
            restartState = n4 % 128;
            int trap = n4 % 2 == 0 ? 0 : one;
            // Defaults pass through unchanged, so defaulted parameters resolve again on the rerun.
            StateContent.Content(modifier, state, flagState, composer, updated, defaults);
            if (trap != 0) {
                ((Object) null).hashCode();
            }
        }

        @Override
        public final Object invoke(Object first, Object second) {
            int s = restartState;
            int sum = (s & 0xa) + (s | 0xa);
            int n = ((sum | 0xffffffff) << 1) - ~sum;
            restartKey = n % 128;
            int two = 2;
            // The first argument must be a getColor, and the second a Number, or these casts throw
            // ClassCastException.
            getColor composer = (getColor) first;
            Number number = (Number) second;
            recompose(composer);
            // The result is always Unit.INSTANCE, whatever the rerun did.
            Unit result = Unit.INSTANCE;
            int s2 = restartState;
            int n2 = ((s2 | 0x15) << 1) - ~-(s2 ^ 0x15) - 1;
            restartKey = n2 % 128;
            if ((n2 % 2 != 0 ? 17 : two) == 17) {
                return result;
            }
            ((Object) null).hashCode();
            return result;
        }
    }
}
