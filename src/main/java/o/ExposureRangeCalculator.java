/*
 * Tracks exposure limits built from an integer range, a long range and a list of float samples,
 * and turns them into an LV range via ExposureTools.calculateLV plus two corner ExposureConfig
 * values. The constructor stores the full bounds and starts the narrowed current copies equal to
 * them. setIndex, setCurrentLong and addSample each either pin one current bound to the requested
 * value or, when that value is outside the full set, restore the bound and store 0; then each
 * calls recompute. recompute rebuilds currentLvBounds, lowConfig and highConfig from the current
 * bounds, so it has to run after every change to them.
 */
package o;

import android.util.Range;

import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.camera.utils.ExposureTools;

import java.util.Collections;
import java.util.List;

public abstract class ExposureRangeCalculator {
    /**
     * Full long range given to the constructor and never reassigned; setCurrentLong checks
     * membership against it and getLongRange returns it.
     */
    private final Range<Long> longBounds;

    // Rolling counters stirred on every call; on some parities a branch deliberately faults.
    private static int flowIndex = 1;
    /**
     * Both counters are static, so every instance and thread updates the same pair; each update
     * takes % 128, which in Java keeps the sign, so they stay within -127..127, and their values
     * never reach any stored field, returned range or config.
     */
    private static int flowStep = 0;

    /**
     * Full int range; setIndex tests requested values against it and restores currentIntBounds
     * from it on rejection.
     */
    private final Range<Integer> intBounds;

    /**
     * Full sample list; addSample accepts only values already in it.
     */
    private final List<Float> samples;

    /**
     * Long range recompute reads: equal to longBounds until setCurrentLong accepts a value n, then
     * the one-point range [n, n].
     */
    private Range<Long> currentLongBounds;

    private Range<Integer> currentIntBounds;

    private Range<Float> currentLvBounds;

    /**
     * LV range of the full bounds, set only in the constructor; recompute replaces currentLvBounds
     * instead, so this keeps its starting value.
     */
    private final Range<Float> lvBounds;

    /**
     * index, currentLong and sample hold the last value given to their setter, or 0 when that
     * value was rejected.
     */
    private int index;

    private long currentLong;

    private float sample;

    private List<Float> currentSamples;

    /**
     * Corner configs of the current bounds: lowConfig pairs the smallest sample with both lower
     * ends, highConfig the largest sample with both upper ends.
     */
    private ExposureConfig highConfig;
    private ExposureConfig lowConfig;

    public ExposureRangeCalculator(Range<Integer> range, Range<Long> range2, List<Float> list) {
        super();
        NullChecks.checkNotNullParameter(range, "");
        NullChecks.checkNotNullParameter(range2, "");
        NullChecks.checkNotNullParameter(list, "");
        this.intBounds = range;
        this.longBounds = range2;
        this.samples = list;

        this.currentIntBounds = range;
        this.currentLongBounds = range2;
        this.currentSamples = list;

        // The lower corner (min sample, lower int, lower long) gives the LV used as the upper end
        // of the LV range, and the upper corner's LV becomes the lower end.
        float floatValue = ((Number) IterableExtremes.minOrNull((Iterable) list)).floatValue();
        int intValue = ((Number) range.getLower()).intValue();
        float calculateLV = ExposureTools.INSTANCE.calculateLV(floatValue, intValue, ((Number) range2.getLower()).longValue());
        float calculateLV2 = ExposureTools.INSTANCE.calculateLV(((Number) IterableExtremes.maxOrNull(list)).floatValue(), range.getUpper().intValue(), ((Number) range2.getUpper()).longValue());
        // android.util.Range throws IllegalArgumentException when lower exceeds upper, so
        // construction relies on calculateLV giving the upper corner an LV no larger than the
        // lower corner's.
        this.lvBounds = new Range<>(Float.valueOf(calculateLV2), Float.valueOf(calculateLV));
        // Both LV fields start equal; only currentLvBounds follows later narrowing.
        this.currentLvBounds = new Range<>(Float.valueOf(calculateLV2), Float.valueOf(calculateLV));
        this.lowConfig = new ExposureConfig(((Number) IterableExtremes.minOrNull((Iterable) list)).floatValue(), ((Number) range.getLower()).intValue(), ((Number) range2.getLower()).longValue());
        this.highConfig = new ExposureConfig(((Number) IterableExtremes.maxOrNull(list)).floatValue(), ((Number) range.getUpper()).intValue(), ((Number) range2.getUpper()).longValue());
    }

    /**
     * Returns the full long range, not the narrowed currentLongBounds.
     */
    public final Range<Long> getLongRange() {
        int stepped = flowStep + 5;
        int base = stepped - 1;
        int mixed = ~base + ((base & ~0) << 1);
        flowIndex = mixed % 128;
        int parity = mixed % 2;
        Range<Long> range = this.longBounds;
        int next = flowIndex;
        int andPart = next & 0x21;
        int orPart = next ^ 0x21 | andPart;
        int result = (andPart ^ orPart) + ((orPart & andPart) << 1);
        flowStep = result % 128;
        if (result % 2 == 0) {
            return range;
        }
        int trap = 75 / 0;
        return range;
    }

    /**
     * Unlike getLongRange, returns the narrowed currentIntBounds, so after setIndex(400) on [100,
     * 3200] it yields [400, 400].
     */
    public final Range<Integer> getIntRange() {
        int current = flowIndex;
        int andPart = current & 0x11;
        int orPart = current ^ 0x11 | andPart;
        int mixed = (andPart ^ orPart) + ((orPart & andPart) << 1);
        flowStep = mixed % 128;
        int parity = mixed % 2;
        Range<Integer> range = this.currentIntBounds;
        int next = flowIndex;
        int xorPart = next ^ 0xb;
        int carry = (next & 0xb) << 1;
        int result = ((xorPart | carry) << 1) - (carry ^ xorPart);
        flowStep = result % 128;
        if (result % 2 == 0) {
            return range;
        }
        int trap = 68 / 0;
        return range;
    }

    /**
     * Returns the narrowed long range that recompute uses.
     */
    public final Range<Long> getCurrentLongBounds() {
        int current = flowStep;
        int mixed = (current ^ 0x53) - ~-(-((current & 0x53) << 1)) - 1;
        flowIndex = mixed % 128;
        Range<Long> range = this.currentLongBounds;
        if (mixed % 2 == 0) {
            ((Object) null).hashCode();
        }
        return range;
    }

    /**
     * Returns currentSamples: the full list, or a one-element list after addSample accepted a
     * value.
     */
    public final List<Float> getSamples() {
        int current = flowStep;
        int mixed = ((current | 115) << 1) - ((~(current & 115)) & (current | 115));
        flowIndex = mixed % 128;
        int parity = mixed % 2;
        List<Float> list = this.currentSamples;
        int next = flowStep;
        int result = (next ^ 61) + ((next & 61) << 1);
        flowIndex = result % 128;
        int resultParity = result % 2;
        return list;
    }

    /**
     * Pins the int bound to one value. With intBounds [100, 3200], setIndex(400) sets
     * currentIntBounds to [400, 400] and index to 400, while setIndex(50) restores [100, 3200] and
     * sets index to 0.
     */
    public final void setIndex(int index2) {
        int current = flowStep;
        int mixed = ((current ^ 0x49 | current & 0x49) << 1) - (~current & 0x49 | current & ~0x49);
        flowIndex = mixed % 128;
        int parity = mixed % 2;
        // Range.contains includes both ends, so 100 and 3200 themselves are accepted.
        if (!this.intBounds.contains(Integer.valueOf(index2))) {
            this.currentIntBounds = this.intBounds;
            int next = flowIndex;
            int andPart = next & 7;
            int orPart = next ^ 7 | andPart;
            int result = ((andPart | orPart) << 1) - (orPart ^ andPart);
            flowStep = result % 128;
            int resultParity = result % 2;
            // A rejected value is stored as 0 even when 0 is itself outside intBounds.
            index2 = 0;
        } else {
            Range<Integer> range = new Range<>(index2, index2);
            int next = flowStep;
            int andPart = next & 0x17;
            int shifted = (next ^ 0x17 | andPart) << 1;
            int negated = -((next | 0x17) & ~andPart);
            int result = ((shifted | negated) << 1) - (negated ^ shifted);
            flowIndex = result % 128;
            this.currentIntBounds = range;
            if (result % 2 == 0) {
                int trap = 26 / 0;
            }
            int after = flowStep;
            int afterAnd = after & 0x59;
            int afterSum = afterAnd + (after ^ 0x59 | afterAnd);
            flowIndex = afterSum % 128;
            int afterParity = afterSum % 2;
        }
        this.index = index2;
        // Runs after the bound change so the LV range and corner configs match the new bound.
        this.recompute();
        int last = flowStep;
        int lastMixed = (last & ~0x79 | ~last & 0x79) - ~((last & 0x79) << 1) - 1;
        flowIndex = lastMixed % 128;
        if (lastMixed % 2 == 0) {
            int trap = 73 / 0;
        }
    }

    /**
     * Returns the value stored by the last setCurrentLong, or 0 before any call or after a
     * rejection.
     */
    public long getCurrentLong() {
        int current = flowIndex;
        int andPart = current & 0x37;
        int orPart = -(-(current ^ 0x37 | andPart));
        int mixed = (andPart ^ orPart) + ((orPart & andPart) << 1);
        flowStep = mixed % 128;
        int parity = mixed % 2;
        final long currentLong = this.currentLong;
        int next = flowStep;
        int shifted = (next | 0x21) << 1;
        int negated = -(~next & 0x21 | next & ~0x21);
        int result = ((shifted | negated) << 1) - (negated ^ shifted);
        flowIndex = result % 128;
        if (result % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return currentLong;
    }

    /**
     * Mirrors setIndex for the long bound: with longBounds [1000, 50000], 20000 pins
     * currentLongBounds to [20000, 20000], while 60000 restores the full range and stores 0.
     */
    public void setCurrentLong(long n) {
        int current = flowIndex;
        int andPart = current & 0x19;
        int orPart = -(-(current | 0x19));
        int mixed = ((andPart | orPart) << 1) - (orPart ^ andPart);
        flowStep = mixed % 128;
        int parity = mixed % 2;
        if (!this.longBounds.contains(Long.valueOf(n))) {
            this.currentLongBounds = this.longBounds;
            n = 0L;
            int next = flowStep;
            int sum = (next & 0x79) + (next | 0x79);
            flowIndex = sum % 128;
            int sumParity = sum % 2;
        }
        else {
            Range<Long> range = new Range<>(n, n);
            int next = flowIndex;
            int result = ((next ^ 0x57 | next & 0x57) << 1) - ~-(~next & 0x57 | next & ~0x57) - 1;
            flowStep = result % 128;
            this.currentLongBounds = range;
            if (result % 2 != 0) {
                ((Object) null).hashCode();
            }
            int after = flowStep;
            int shifted = (after ^ 0x39 | after & 0x39) << 1;
            int negated = -(~after & 0x39 | after & ~0x39);
            int afterMixed = ((shifted | negated) << 1) - (negated ^ shifted);
            flowIndex = afterMixed % 128;
            int afterParity = afterMixed % 2;
        }
        this.currentLong = n;
        this.recompute();
        int last = flowStep;
        int lastAnd = last & 0x43;
        int lastOr = last ^ 0x43 | lastAnd;
        int lastMixed = (lastAnd ^ lastOr) + ((lastOr & lastAnd) << 1);
        flowIndex = lastMixed % 128;
        if (lastMixed % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Narrows the samples to one value from the list; List.contains uses Float.equals, so NaN
     * matches NaN but 0.0f and -0.0f do not match each other.
     */
    public final void addSample(float currentLV) {
        int current = flowStep;
        int orPart = current | 0x2f;
        int shifted = orPart << 1;
        int negated = -(~(current & 0x2f) & orPart);
        int mixed = (shifted & negated) + (negated | shifted);
        flowIndex = mixed % 128;
        int parity = mixed % 2;
        if (!this.samples.contains(Float.valueOf(currentLV))) {
            this.currentSamples = this.samples;
            // A rejected value is stored as 0 in sample, and the full list is used again.
            currentLV = 0.0f;
            int next = flowStep;
            int result = (next & ~0x2b | ~next & 0x2b) - ~((next & 0x2b) << 1) - 1;
            flowIndex = result % 128;
            int resultParity = result % 2;
        }
        else {
            int next = flowStep;
            int result = (next & ~5 | ~next & 5) + ((next & 5) << 1);
            flowIndex = result % 128;
            // A single-element list makes min and max in recompute the same value, so samples
            // [1.8, 2.8, 4.0] with addSample(2.8) give both corner configs 2.8.
            final List<Float> singletonList = Collections.singletonList(currentLV);
            NullChecks.checkNotNullExpressionValue(singletonList, "");
            if (result % 2 == 0) {
                int trap = 38 / 0;
            }
            int after = flowIndex;
            int xorPart = after & ~0x59 | ~after & 0x59;
            int carry = -(-((after & 0x59) << 1));
            int afterMixed = ((xorPart | carry) << 1) - (carry ^ xorPart);
            flowStep = afterMixed % 128;
            this.currentSamples = singletonList;
            if (afterMixed % 2 != 0) {
                int trap = 43 / 0;
            }
        }
        this.sample = currentLV;
        // Rebuilds the LV range and configs so they reflect the changed sample list.
        this.recompute();
        int last = flowIndex;
        int lastAnd = last & 7;
        int lastOr = last ^ 7 | lastAnd;
        int lastMixed = (lastAnd ^ lastOr) + ((lastOr & lastAnd) << 1);
        flowStep = lastMixed % 128;
        int lastParity = lastMixed % 2;
    }

    // Derives the LV range and the extreme exposure configs from the current bounds and samples.
    private void recompute() {
        int current = flowIndex;
        int andPart = current & 0x59;
        int orPart = -(-(current ^ 0x59 | andPart));
        int mixed = (andPart & orPart) + (orPart | andPart);
        flowStep = mixed % 128;
        // Lower corner: smallest current sample with the lower int and lower long; its LV becomes
        // the upper end of the range, as in the constructor.
        float minSample = ((Number) IterableExtremes.minOrNull((Iterable) this.currentSamples)).floatValue();
        Integer lowerInt = this.currentIntBounds.getLower();
        if (mixed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowIndex;
        int nextAnd = next & 0x6b;
        int nextMixed = nextAnd - ~(next ^ 0x6b | nextAnd) - 1;
        flowStep = nextMixed % 128;
        float highLv = ExposureTools.INSTANCE.calculateLV(minSample, lowerInt.intValue(), this.currentLongBounds.getLower().longValue());
        if (nextMixed % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Upper corner: largest current sample with both upper ends; its LV becomes the lower end.
        float maxSample = ((Number) IterableExtremes.maxOrNull((Iterable) this.currentSamples)).floatValue();
        int upperInt = this.currentIntBounds.getUpper().intValue();
        float lowLv = ExposureTools.INSTANCE.calculateLV(maxSample, upperInt, this.currentLongBounds.getUpper().longValue());
        // Same precondition as the constructor: if lowLv exceeds highLv, Range throws and
        // currentLvBounds, lowConfig and highConfig keep their previous values.
        Range<Float> lvRange = new Range<>(Float.valueOf(lowLv), Float.valueOf(highLv));
        int step = flowStep;
        int stepMixed = (step ^ 0x33) + ((step & 0x33) << 1);
        flowIndex = stepMixed % 128;
        int stepParity = stepMixed % 2;
        this.currentLvBounds = lvRange;
        // Reads the minimum again rather than reusing minSample; the list is unchanged in between,
        // so both give the same value.
        this.lowConfig = new ExposureConfig(((Number) IterableExtremes.minOrNull((Iterable) this.currentSamples)).floatValue(), this.currentIntBounds.getLower().intValue(), this.currentLongBounds.getLower().longValue());
        int check = flowIndex;
        int checkMixed = (check ^ 0xb) - ~((check & 0xb) << 1) - 1;
        flowStep = checkMixed % 128;
        float highSample = ((Number) IterableExtremes.maxOrNull((Iterable) this.currentSamples)).floatValue();
        int highInt = this.currentIntBounds.getUpper().intValue();
        Long highLong = this.currentLongBounds.getUpper();
        if (checkMixed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // highConfig is assigned last, after currentLvBounds and lowConfig are already updated.
        this.highConfig = new ExposureConfig(highSample, highInt, highLong.longValue());
        int last = flowStep;
        int lastMixed = ((last | 0x65) << 1) - (last ^ 0x65);
        flowIndex = lastMixed % 128;
        if (lastMixed % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
