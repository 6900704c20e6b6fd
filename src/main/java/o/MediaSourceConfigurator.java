/*
 * Runs one call of the AdsMediaSource lambda inside a group taken from scope, treating flags as
 * one 3-bit change field per parameter. For each field the caller left at zero, it asks the group
 * about that argument and ORs a code of 4 or 2, scaled to the field, into dirty. If every field
 * reads 2 and the group allows it, the body is skipped. Otherwise two id-based strings and a
 * properties object are passed, with the fields repacked, to lambda$releaseSourceInternal$1. If
 * the group then yields a restart scope, a ConfigurationTask is registered that calls configure
 * again with the same arguments.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaSourceConfigurator {

    // Opaque branch counters, updated throughout to obscure the control flow.
    private static int flowCounter = 0;
    private static int flowSeed = 1;

    /**
     * flags holds bits 1-3 for element, 4-6 for firstAction, 7-9 for secondAction and 10-12 for
     * flag, and bit 0 is set by the restart path. A zero field makes the group be consulted, while
     * a nonzero field is taken as is.
     */
    public static final void configure(AdsMediaSource$$ExternalSyntheticLambda1 element,
            Function0<Unit> firstAction, Function0<Unit> secondAction, boolean flag,
            getColor scope, int flags) {
        int start = flowCounter;
        // The counter updates compute plain sums with bit identities: ((a|b)<<1) - (a^b) equals
        // a+b, so startStep is start + 93. With start 0, flowSeed becomes 93.
        int startStep = ((start | 0x5e) << 1) - (start ^ 0x5e) - 1;
        flowSeed = startStep % 128;
        clearConnections.SuppressLint(element, "");
        clearConnections.SuppressLint(firstAction, "");
        clearConnections.SuppressLint(secondAction, "");
        int entry = flowSeed;
        int entryShared = entry & 0x7d;
        int entryDiff = (entry | 0x7d) & ~entryShared;
        int entryCarry = entryShared << 1;
        // entryDiff and entryCarry are the sum and carry halves of entry + 0x7d, so entryStep is
        // entry + 125. With entry 93 it is 218, flowCounter becomes 90 and the even branch runs.
        int entryStep = ((entryDiff | entryCarry) << 1) - (entryDiff ^ entryCarry);
        flowCounter = entryStep % 128;
        int dirty;
        getColor group;
        boolean needsCheck;
        if (entryStep % 2 == 0) {
            // The group is fetched once with a fixed key and is then used for the change checks,
            // the skip test, the string lookups and the restart lookup below.
            group = scope.ServiceStartNotAllowedException(-453568277);
            // Element is checked only when bits 1-3 of flags are all zero, meaning the caller
            // passed no code for it.
            needsCheck = (flags & 0xe) == 0;
        } else {
            group = scope.ServiceStartNotAllowedException(-453568277);
            int toggled = flags ^ 0x3b;
            int masked = flags & 0x3b;
            needsCheck = (toggled & masked | toggled ^ masked) == 0;
        }
        if (needsCheck) {
            int value = flowSeed;
            int shared = value & 0x3b;
            int sum = shared - ~(value ^ 0x3b | shared) - 1;
            flowCounter = sum % 128;
            boolean changed;
            if (sum % 2 != 0) {
                // The boolean from group.SuppressLint(element) picks the code for bits 1-3 below:
                // 4 when true, 2 when false.
                changed = group.SuppressLint(element);
                ((Object) null).hashCode();
            } else {
                changed = group.SuppressLint(element);
            }
            int bit;
            if (changed) {
                bit = 4;
                int next = flowSeed;
                int mixed = (next ^ 0x7b) + ((next & 0x7b) << 1);
                flowCounter = mixed % 128;
            } else {
                int mixed = flowCounter + 123;
                flowSeed = mixed % 128;
                bit = 2;
            }
            // This equals bit | flags, so with flags 0 and a true result dirty becomes 4. The
            // later merge expressions likewise reduce to dirty | bit.
            dirty = bit & flags | bit ^ flags;
            int last = flowSeed;
            int lastShared = last & 0x1d;
            int lastSum = ((last | 0x1d) & ~lastShared) + (lastShared << 1);
            flowCounter = lastSum % 128;
        } else {
            // When the caller already filled element's field, dirty starts as flags unchanged, so
            // the caller's codes pass through.
            int value = flowCounter;
            int toggled = value & ~0x6d | ~value & 0x6d;
            int carry = (value & 0x6d) << 1;
            int sum = (toggled ^ carry) + ((carry & toggled) << 1);
            flowSeed = sum % 128;
            dirty = flags;
        }
        // Bits 4-6 belong to firstAction, and 32 and 16 are the codes 4 and 2 shifted left by 3.
        if ((flags & 0x70) == 0) {
            int value = flowSeed;
            int sum = (value ^ 0x1b) + ((value & 0x1b) << 1);
            flowCounter = sum % 128;
            int bit;
            if (group.value((Object) firstAction)) {
                int next = flowCounter + 78 - 1;
                flowSeed = next % 128;
                bit = 32;
                int after = flowSeed;
                int afterShared = after & 0x49;
                int afterSum = afterShared - ~(after ^ 0x49 | afterShared) - 1;
                flowCounter = afterSum % 128;
            } else {
                bit = 16;
                int next = flowCounter;
                int nextSum = (next & ~1 | ~next & 1) - ~-(-((next & 1) << 1)) - 1;
                flowSeed = nextSum % 128;
            }
            int toggled = dirty ^ bit;
            int shared = bit & dirty;
            dirty = toggled ^ shared | shared & toggled;
            int last = flowCounter;
            int lastSum = (last & 0x3f) + (last | 0x3f);
            flowSeed = lastSum % 128;
        }
        // Bits 7-9 belong to secondAction, and when group.value(secondAction) is false, 128 (the
        // code 2 shifted by 6) is ORed in.
        if ((flags & 0x380) == 0) {
            int sum = flowCounter + 88 - 1;
            flowSeed = sum % 128;
            boolean changed;
            if (sum % 2 != 0) {
                changed = group.value((Object) secondAction);
            } else {
                changed = group.value((Object) secondAction);
                ((Object) null).hashCode();
            }
            int bit;
            if (changed) {
                int next = flowCounter;
                int nextShared = next & 9;
                int nextMixed = next ^ 9 | nextShared;
                int nextSum = (nextShared ^ nextMixed) + ((nextMixed & nextShared) << 1);
                flowSeed = nextSum % 128;
                if (nextSum % 2 != 0) {
                    bit = 256;
                } else {
                    bit = 8926;
                }
            } else {
                int next = flowCounter + 54 - 1;
                flowSeed = next % 128;
                bit = 128;
            }
            dirty = dirty ^ bit | bit & dirty;
            int last = flowSeed;
            int lastMixed = last | 0x55;
            int lastSum = (lastMixed << 1) - ~-(~(last & 0x55) & lastMixed) - 1;
            flowCounter = lastSum % 128;
        }
        // Bits 10-12 belong to flag and are filled from group.SuppressLint(flag); a false result
        // adds 1024, the code 2 shifted by 9.
        if ((flags & 0x1c00) == 0) {
            int value = flowCounter;
            int shared = value & 0x75;
            int sum = shared - ~-(-(value ^ 0x75 | shared)) - 1;
            flowSeed = sum % 128;
            boolean changed;
            if (sum % 2 != 0) {
                changed = group.SuppressLint(flag);
            } else {
                changed = group.SuppressLint(flag);
                int guard = 70 / 0;
            }
            int bit;
            if (changed) {
                int next = flowSeed;
                int nextMixed = next | 0x41;
                int nextDoubled = nextMixed << 1;
                int nextNegated = -(~(next & 0x41) & nextMixed);
                int nextSum = ((nextDoubled | nextNegated) << 1) - (nextNegated ^ nextDoubled);
                flowCounter = nextSum % 128;
                if (nextSum % 2 == 0) {
                    bit = 2048;
                } else {
                    bit = 21280;
                }
            } else {
                bit = 1024;
                int next = flowCounter + 38 - 1;
                flowSeed = next % 128;
            }
            int common = dirty & bit;
            int distinct = (bit | dirty) & ~common;
            dirty = distinct ^ common | distinct & common;
            int last = flowSeed;
            int lastSum = (last ^ 0x31) + ((last & 0x31) << 1);
            flowCounter = lastSum % 128;
        }
        boolean skipped = false;
        // 0x16db keeps bit 0 and the lowest and highest bit of each field, and 1170 is 2 + 16 +
        // 128 + 1024. So the test holds only when bit 0 is clear, each field's lowest bit is set
        // and each field's highest bit is clear. Example: flags 0 with all four group checks false
        // gives dirty 1170, which matches.
        if ((dirty & 0x16db) == 1170) {
            int value = flowSeed;
            int doubled = (value | 0x45) << 1;
            int negated = -(value ^ 0x45);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            flowCounter = sum % 128;
            // Even on a match, the body is skipped only if
            // Spatializer$OnSpatializerStateChangedListener() returns true;
            // group.OutcomeReceiver() is then called and skipped keeps the body from running.
            if (group.Spatializer$OnSpatializerStateChangedListener()) {
                int next = flowCounter;
                int nextDoubled = (next ^ 0x6b | next & 0x6b) << 1;
                int nextNegated = -(~next & 0x6b | next & ~0x6b);
                int nextSum = (nextDoubled ^ nextNegated) + ((nextNegated & nextDoubled) << 1);
                flowSeed = nextSum % 128;
                if (nextSum % 2 != 0) {
                    group.OutcomeReceiver();
                } else {
                    group.OutcomeReceiver();
                    ((Object) null).hashCode();
                }
                int last = flowCounter;
                int lastShared = last & 0x21;
                int lastMixed = last ^ 0x21 | lastShared;
                int lastSum = ((lastShared | lastMixed) << 1) - (lastMixed ^ lastShared);
                flowSeed = lastSum % 128;
                skipped = true;
            }
        }
        if (!skipped) {
            // The two strings are looked up by fixed numeric ids through the group, and the
            // properties object is built from two false flags, two nulls and 5.
            String firstText = setSamplerTexId.ServiceStartNotAllowedException(2132018570, group);
            String secondText = setSamplerTexId.ServiceStartNotAllowedException(2132018559, group);
            createHandlerForCurrentLooper properties = new createHandlerForCurrentLooper(false, false, null, 5, null);
            int value = flowSeed;
            int sum = (value ^ 0x77) + ((value & 0x77) << 1);
            flowCounter = sum % 128;
            // The callee's flags use the same 3-bit layout by argument position. Element stays in
            // bits 1-3, flag moves from 10-12 to 16-18, firstAction from 4-6 to 19-21 and
            // secondAction from 7-9 to 22-24.
            int shifted = dirty << 15;
            int second = flowCounter;
            int secondShared = second & 0x5b;
            int secondMixed = -(-(second ^ 0x5b | secondShared));
            int secondSum = (secondShared & secondMixed) + (secondShared | secondMixed);
            flowSeed = secondSum % 128;
            // 0x6000000 sets bits 25 and 26, code 6 in the field of the ninth argument,
            // properties; only bits 1-3 of dirty are copied here.
            int packed = 0x6000000 | dirty & 0xe;
            int third = flowSeed;
            int thirdDoubled = (third | 0x23) << 1;
            int thirdNegated = -(third & ~0x23 | ~third & 0x23);
            int thirdSum = (thirdDoubled ^ thirdNegated) + ((thirdDoubled & thirdNegated) << 1);
            flowCounter = thirdSum % 128;
            // A flag code of 1024 becomes 65536 after the shift by 6, landing in bits 16-18.
            int middle = dirty << 6 & 0x70000;
            int common = packed & middle;
            int distinct = (middle | packed) & ~common;
            int merged = distinct & common | distinct ^ common;
            int upper = 0x380000 & shifted;
            int overlap = merged & upper;
            int combined = (merged | upper) & ~overlap | overlap;
            int fourth = flowSeed;
            int fourthShared = fourth & 0x51;
            int fourthMixed = fourth ^ 0x51 | fourthShared;
            int fourthSum = (fourthShared ^ fourthMixed) + ((fourthMixed & fourthShared) << 1);
            flowCounter = fourthSum % 128;
            int changedFlags;
            int defaultFlags;
            if (fourthSum % 2 == 0) {
                // In this branch changedFlags is combined | top, which adds secondAction's field
                // at bits 22-24. The last argument is 24 here and 50 in the odd branch.
                int top = shifted & 0x1c00000;
                int toggledTop = combined ^ top;
                int sharedTop = top & combined;
                changedFlags = toggledTop ^ sharedTop | sharedTop & toggledTop;
                defaultFlags = 24;
            } else {
                int top = shifted & 0x1c00000;
                changedFlags = combined & ((shifted ^ 0x1c00000 | top) & (~(top & ~0) & (top | 0xffffffff)));
                defaultFlags = 50;
            }
            // The two null arguments sit in bits 10-15, which stay zero in changedFlags.
            lambda$releaseSourceInternal$1$androidx_media3_exoplayer_source_ads_AdsMediaSource.SuppressLint(element,
                    firstText, secondText, null, null, flag, firstAction, secondAction, properties, group,
                    changedFlags, defaultFlags);
        }
        // When getArrayClass() returns null, no task is registered and configure ends after the
        // counter update.
        NestedScrollView$SavedState$1 restartScope = group.getArrayClass();

        if (restartScope != null) {
            // ConfigurationTask holds this call's arguments, and its two-argument invoke reruns
            // configure with a new scope and adjusted flags.
            final class ConfigurationTask extends connectToServices implements onRecordingToFileDescriptorStopped {

                /**
                 * These counters are static, so every task shares them, and they are separate from
                 * the outer counters.
                 */
                private static int taskSeed = 1;
                private static int taskCounter;
                /**
                 * The fields copy the arguments of the registering call, and reconfigure passes
                 * them back unchanged.
                 */
                private AdsMediaSource$$ExternalSyntheticLambda1 element;
                private Function0<Unit> firstAction;
                private Function0<Unit> secondAction;
                private boolean flag;
                private int flags;

                /**
                 * Both parity branches read the same captured fields before configure is called
                 * with the given scope.
                 */
                private void reconfigure(getColor scope) {
                    int start = taskSeed + 21 - 1;
                    int step = start - 0 - 1;
                    taskCounter = step % 128;
                    AdsMediaSource$$ExternalSyntheticLambda1 currentElement;
                    Function0<Unit> currentFirstAction;
                    Function0<Unit> currentSecondAction;
                    boolean currentFlag;
                    if (step % 2 != 0) {
                        currentElement = element;
                        currentFirstAction = firstAction;
                        currentSecondAction = secondAction;
                        currentFlag = this.flag;
                        ((Object) null).hashCode();
                    } else {
                        currentElement = element;
                        currentFirstAction = firstAction;
                        currentSecondAction = secondAction;
                        currentFlag = this.flag;
                    }
                    // Marks the call as forced and shifts the stored change bits for the restarted call.
                    int stored = flags;
                    int low = stored & 1;
                    int cleared = (stored | 1) & ~low;
                    int marked = cleared & low | cleared ^ low;
                    // The masks split marked by bit position modulo 3. 0x12492492 takes each
                    // field's lowest bit (2, 16, ...), 0x24924924 its middle bit (4, 32, ...), and
                    // 0xc9249249 the rest, including bit 0.
                    int lowBits = 0x12492492 & marked;
                    int middle = taskSeed + 60 - 1;
                    taskCounter = middle % 128;
                    int highBits = 0x24924924 & marked;
                    int restBits = marked & 0xc9249249;
                    int shiftedHigh = highBits >> 1;
                    int either = ~lowBits & shiftedHigh | ~shiftedHigh & lowBits;
                    int both = shiftedHigh & lowBits;
                    int combined = both & either | either ^ both;
                    int overlap = restBits & combined;
                    int seed = taskSeed;
                    int toggled = seed ^ 0xb;
                    int carry = (seed & 0xb) << 1;
                    int sum = ((toggled | carry) << 1) - (carry ^ toggled);
                    taskCounter = sum % 128;
                    // The passed flags equal restBits | lowBits | highBits >> 1 | (lowBits << 1 &
                    // highBits), so a field code 4 becomes 2 while 2 and 6 stay. Example: stored 4
                    // gives marked 5 and result 3. Bit 0 is always set, so the restarted call
                    // never passes the skip test.
                    MediaSourceConfigurator.configure(currentElement, currentFirstAction, currentSecondAction,
                            currentFlag, scope, (restBits | combined) & ~overlap | overlap | lowBits << 1 & highBits);
                    int after = taskSeed;
                    int afterToggled = after & ~0x51 | ~after & 0x51;
                    int afterCarry = (after & 0x51) << 1;
                    int afterSum = (afterToggled & afterCarry) + (afterCarry | afterToggled);
                    taskCounter = afterSum % 128;
                    if (afterSum % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                }

                /**
                 * (a&b)+(a|b) equals a+b, so this returns 5 when taskCounter + 0x43 is even and 2
                 * otherwise, updating taskSeed.
                 */
                private static int nextArity() {
                    int counter = taskCounter;
                    int sum = (counter & 0x43) + (counter | 0x43);
                    taskSeed = sum % 128;
                    return sum % 2 == 0 ? 5 : 2;
                }

                ConfigurationTask(AdsMediaSource$$ExternalSyntheticLambda1 element,
                        Function0<Unit> firstAction, Function0<Unit> secondAction,
                        boolean flag, int flags) {
                    super(nextArity());
                    this.element = element;
                    this.firstAction = firstAction;
                    this.secondAction = secondAction;
                    this.flag = flag;
                    this.flags = flags;
                }

                /**
                 * Casts first to getColor and second to Number, then runs reconfigure with that
                 * scope and returns Unit.INSTANCE. A non-null first argument of another type
                 * throws ClassCastException.
                 */
                @Override
                public final Object invoke(Object first, Object second) {
                    int seed = taskSeed;
                    int sum = ((seed | 0x6b) << 1) - ~-(seed ^ 0x6b) - 1;
                    taskCounter = sum % 128;
                    getColor scope = (getColor) first;
                    Number changed = (Number) second;
                    reconfigure(scope);
                    Unit result = Unit.INSTANCE;
                    int counter = taskCounter;
                    int next = counter + 82 + 0 - 1;
                    taskSeed = next % 128;
                    return result;
                }
            }

            // The task gets the caller's original flags, not dirty, so a rerun starts from the
            // caller's codes rather than the group's answers.
            ConfigurationTask configurationtask = new ConfigurationTask(element, firstAction, secondAction, flag, flags);
            int before = flowSeed + 97;
            flowCounter = before % 128;
            // The task is registered as an onRecordingToFileDescriptorStopped whether or not the
            // body was skipped.
            restartScope.ForegroundServiceStartNotAllowedException((onRecordingToFileDescriptorStopped) configurationtask);
            int after = flowSeed + 22 - 1;
            flowCounter = after % 128;
        }
        // tailSum equals tail + 0x27, stored modulo 128.
        int tail = flowSeed;
        int tailToggled = tail & ~0x27 | ~tail & 0x27;
        int tailCarry = (tail & 0x27) << 1;
        int tailSum = ((tailToggled | tailCarry) << 1) - (tailCarry ^ tailToggled);
        flowCounter = tailSum % 128;
    }
}
