/*
 * Tracks a long value within the holder's range and derives two lists from it: the halving series
 * of a top value (top, top/2, ...) that the parent's value must belong to, and a candidate list
 * handed to ExposureTools.exposureForLV. updateHalvedValues sets the top value and rebuilds both
 * lists, and setValue snaps the parent's value to that series and then refreshes the cached base
 * value and the candidates. Each list is guarded by its own lock.
 */
package adjust;

import android.util.Range;

import com.calmezo.camera.utils.ExposureConfig;
import com.calmezo.camera.utils.ExposureTools;

import java.util.ArrayList;
import java.util.List;

public final class ExposureCandidates extends RangeHolder {
    private final ArrayList<Long> candidates;
    private final ArrayList<Long> halvedValues;
    /**
     * Cached copy of the parent's value, returned by getValue; it is refreshed only in the
     * constructor and in setValue.
     */
    private long baseValue;
    private float step;
    /**
     * Top of both halving series; set by updateHalvedValues.
     */
    private long value;

    public ExposureCandidates(Range<Integer> step, Range<Long> value, List<Float> values) {
        super(step, value, values);
        Checks.checkNotNull((Object) step, "");
        Checks.checkNotNull((Object) value, "");
        Checks.checkNotNull((Object) values, "");
        this.halvedValues = new ArrayList();
        this.candidates = new ArrayList();
        this.value = 33333333;
        this.baseValue = super.getValue();
        updateHalvedValues(33333333L);
    }

    public final ArrayList<Long> getCandidates() {
        return this.candidates;
    }

    public final void updateHalvedValues(long value) {
        this.value = value;
        synchronized (this.halvedValues) {
            ArrayList dst = this.halvedValues;
            dst.clear();
            long currentValue = this.value;
            // Collects value, value / 2, ... as long as the next half does not fall below the range's lower bound
            while (true) {
                long half = currentValue / 2L;
                Comparable lower = getRange().getLower();
                Checks.checkExpressionNotNull(lower, "");
                // Example with this.value 100 and a lower bound of 20: 100 and 50 are added, then
                // 25 halves to 12, which is below 20, so the list is [100, 50].
                if (half < ((Number) lower).longValue()) {
                    break;
                }
                if (currentValue <= this.value) {
                    dst.add(Long.valueOf(currentValue));
                }
                currentValue /= 2L;
            }
            // Candidates are rebuilt while the halvedValues lock is still held, so both lists
            // reflect the same top value.
            updateCandidates();
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    @Override
    public final long getValue() {
        return this.baseValue;
    }

    @Override
    public final void setValue(long value) {
        synchronized (this.halvedValues) {
            // Only a member of the halving series, or zero, is accepted; any other value is
            // replaced by the series top, this.value.
            if (this.halvedValues.contains(Long.valueOf(value)) || value == 0) {
                super.setValue(value);
            } else {
                super.setValue(this.value);
            }
            UnitValue unit = UnitValue.INSTANCE;
        }
        // Read back from the parent after the call, so getValue reports whatever the parent
        // stored.
        this.baseValue = super.getValue();
        updateCandidates();
    }

    public final ArrayList<Long> getHalvedValues() {
        ArrayList dst;
        synchronized (this.halvedValues) {
            // Callers get a shallow copy taken under the lock, so later rebuilds do not change the
            // returned list.
            Object object = this.halvedValues.clone();
            Checks.checkNotNull(object);
            dst = (ArrayList) object;
        }
        return dst;
    }

    private final void updateCandidates() {
        synchronized (this.candidates) {
            ArrayList dst = this.candidates;
            dst.clear();
            // A degenerate range, or a this.value outside the range, yields the upper bound as the
            // only candidate.
            if (Checks.isDegenerate(getRange().getUpper(), getRange().getLower())) {
                dst.add(getRange().getUpper());
            } else if (getRange().contains(Long.valueOf(this.value))) {
                long currentValue = this.value;
                while (true) {
                    long half = currentValue / 2L;
                    Comparable lower = getRange().getLower();
                    Checks.checkExpressionNotNull(lower, "");
                    if (half < ((Number) lower).longValue()) {
                        break;
                    }
                    if (currentValue <= this.value) {
                        dst.add(Long.valueOf(currentValue));
                    }
                    currentValue /= 2L;
                }
                UnitValue unit = UnitValue.INSTANCE;
            } else {
                dst.add(getRange().getUpper());
            }
        }
    }

    public final ExposureConfig computeConfig(float value) {
        ExposureConfig config;
        synchronized (this.candidates) {
            ExposureTools exposureTools = ExposureTools.INSTANCE;
            // The element taken from getValues must be non-null, and holding the candidates lock
            // keeps updateCandidates from clearing the list while exposureForLV reads it.
            Number element = ElementTypes.elementOrNull((Iterable) getValues());
            Checks.checkNotNull(element);
            float elementValue = element.floatValue();
            config = ExposureTools.exposureForLV(value, elementValue, getStep(), (List) this.candidates);
        }
        return config;
    }
}
