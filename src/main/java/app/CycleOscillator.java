/*
 * Builds a periodic signal from cycle points and samples it at a normalized position. Callers add
 * points with addCyclePoint and then call setup once. setup sorts the points by position, copies
 * their fields into a Cycle, prepares a period track whose integral gives wave progress, and fits
 * a spline over offset, phase and amplitude. evaluate then reads that shared Cycle: it
 * interpolates the three parameters, integrates the period up to the position, adds phase, applies
 * the chosen wave shape and scales the result. Shape and custom wave text come from the last point
 * added.
 */
package app;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public abstract class CycleOscillator {
    /**
     * Stays in insertion order until setup sorts it in place by position; evaluate never reads
     * this list.
     */
    public ArrayList<CyclePoint> points = new ArrayList();
    public String label;
    private Cycle cycle;
    private SplineFit splineFit;
    public String waveString;
    /**
     * Shape code read by evaluate: 1 to 7 select the cases there, and any other value gives a
     * sine.
     */
    public int waveShape = 0;
    /**
     * Passed to Cycle in setup; addCyclePoint leaves it unchanged when given -1.
     */
    public int variesBy = 0;

    /**
     * Holds per-setup state: parallel arrays indexed by sorted point order, the period track, and
     * the optional parameter spline. The array current receives the interpolated offset, phase and
     * amplitude in columns 0, 1 and 2, matching offsetIndex, phaseIndex and amplitudeIndex.
     */
    static final class Cycle {
        SplineFit curveFit;
        float pathLength;
        double[] current;
        double[] buffer;
        private float[] extras;
        double[] positions;
        private final int offsetIndex;
        private final int phaseIndex;
        private final int variesBy;
        float[] amplitudes;
        private int shape;
        private final int amplitudeIndex;
        float[] offsets;
        float[] periods;
        float[] phases;
        TimedPeriodTrack oscillator = new TimedPeriodTrack();

        /**
         * i is the wave shape, str the optional custom wave text, i2 the variesBy value, and i3
         * the point count, which sizes every per-point array.
         */
        Cycle(int i, String str, int i2, int i3) {
            this.offsetIndex = 0;
            this.phaseIndex = 1;
            this.amplitudeIndex = 2;
            this.shape = i;
            this.variesBy = i2;
            this.oscillator.shape = i;
            this.oscillator.customWave = str;
            double[] values;
            // A custom wave "(v0, v1, ...)" becomes a periodic curve repeated one period on each side.
            if (str != null) {
                // Half the text length is an upper bound on the number of values; the array is
                // trimmed to count + 1 afterwards.
                values = new double[(str.length() / 2)];
                // Character codes 40, 44 and 41 are '(', ',' and ')': values are read after the
                // opening parenthesis and split on commas, and the last one ends at ')'.
                int start = str.indexOf(40) + 1;
                int end = str.indexOf(44, start);
                int count = 0;
                while (end != -1) {
                    values[count] = Double.parseDouble(str.substring(start, end).trim());
                    start = end + 1;
                    end = str.indexOf(44, start);
                    count++;
                }
                values[count] = Double.parseDouble(str.substring(start, str.indexOf(41, start)).trim());
                values = Arrays.copyOf(values, count + 1);
                // The curve holds n values in the middle plus n - 1 on each side. For three
                // values, length is 7, last is 2 and step is 0.5. The middle times 0, 0.5 and 1
                // sit at indices 2 to 4, the later copy at indices 5 and 6 with times 1.5 and 2,
                // and the earlier copy at indices 0 and 1 with times -1 and -0.5.
                int length = (values.length * 3) - 2;
                int last = values.length - 1;
                double step = 1.0d / ((double) last);
                double[][] curveValues = (double[][]) Array.newInstance(Double.TYPE, new int[]{length, 1});
                double[] curveTimes = new double[length];
                for (int i5 = 0; i5 < values.length; i5++) {
                    double value = values[i5];
                    curveValues[i5 + last][0] = value;
                    double time = ((double) i5) * step;
                    curveTimes[i5 + last] = time;
                    if (i5 > 0) {
                        int next = i5 + (last * 2);
                        // The later copy adds 1 to each value as well as to its time.
                        curveValues[next][0] = value + 1.0d;
                        curveTimes[next] = time + 1.0d;
                        int previous = i5 - 1;
                        curveValues[previous][0] = (value - 1.0d) - step;
                        curveTimes[previous] = (time - 1.0d) - step;
                    }
                }
                this.oscillator.customCurve = new PeriodicCurve(curveTimes, curveValues);
            }
            this.extras = new float[i3];
            this.amplitudes = new float[i3];
            this.positions = new double[i3];
            this.periods = new float[i3];
            this.offsets = new float[i3];
            this.phases = new float[i3];
        }
    }

    public static final class CyclePoint {
        int position;
        float period;
        float amplitude;
        float offset;
        float phase;

        public CyclePoint(int i, float f, float f2, float f3, float f4) {
            this.position = i;
            this.amplitude = f4;
            this.offset = f2;
            this.period = f;
            this.phase = f3;
        }
    }

    /**
     * Appends one "[position , amplitude] " group per point to the label, with the amplitude
     * formatted to at most two decimals; a point at 25 with amplitude 1.25 adds "[25 , 1.25] ".
     */
    @Override
    public String toString() {
        String str = this.label;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        Iterator it = this.points.iterator();
        while (it.hasNext()) {
            CyclePoint point = (CyclePoint) it.next();
            str = new StringBuilder().append(str).append("[").append(point.position).append(" , ").append(decimalFormat.format((double) point.amplitude)).append("] ").toString();
        }
        return str;
    }

    /**
     * Called from addCyclePoint with each point's obj; it does nothing unless a subclass overrides
     * it.
     */
    protected void setCustomValue(Object obj) {
    }

    /**
     * Requires setup to have run with at least one point, because it reads this.cycle. f is
     * clamped to 0..1 for the period integral but passed unclamped to the spline.
     */
    public final float evaluate(float f) {
        Cycle cycle = this.cycle;
        // With a single point no spline exists, so the first point's offset, phase and amplitude
        // are used as constants.
        if (cycle.curveFit != null) {
            cycle.curveFit.interpolate((double) f, cycle.current);
        } else {
            double[] current = cycle.current;
            current[0] = (double) cycle.offsets[0];
            current[1] = (double) cycle.phases[0];
            current[2] = (double) cycle.amplitudes[0];
        }
        double[] values = cycle.current;
        double offset = values[0];
        double phase = values[1];
        TimedPeriodTrack track = cycle.oscillator;
        // Integrates the period curve up to the clamped position.
        double position = f;
        double progress = 0.0d;
        if (position < 0.0d) {
            position = 0.0d;
        } else if (position > 1.0d) {
            position = 1.0d;
        }
        // An exact hit at index > 0 reads the stored area, and index 0 leaves progress at 0, which
        // equals areas[0]. A miss returns -(insertion point) - 1, so i becomes the first track
        // position above the target.
        int index = Arrays.binarySearch(track.positions, position);
        if (index > 0) {
            progress = track.areas[index];
        } else if (index != 0) {
            int i = -index - 1;
            float period = track.periods[i];
            int prev = i - 1;
            float prevPeriod = track.periods[prev];
            double pos = track.positions[i];
            double prevPos = track.positions[prev];
            double slope = (period - prevPeriod) / (pos - prevPos);
            // Adds the integral of the linearly varying period from prevPos to position. With
            // positions 0 and 1 and periods 1 and 3, slope is 2, and at 0.5 progress is 0 + 1 *
            // 0.5 + 2 * 0.25 / 2 = 0.75.
            progress = track.areas[prev] + (prevPeriod - slope * prevPos) * (position - prevPos) + slope * (position * position - prevPos * prevPos) / 2.0d;
        }
        double d = progress + phase;
        double wave;
        switch (track.shape) {
            case 1:
                // Square wave: 1 while the fractional part of d is below 0.5, -1 above it, and 0
                // exactly at 0.5.
                wave = Math.signum(0.5d - (d % 1.0d));
                break;
            case 2:
                // Triangle wave: d = 0 gives 0, d = 0.25 gives 1, and d = 0.75 gives -1.
                wave = Math.abs(((4.0d * d) + 1.0d) % 4.0d - 2.0d);
                wave = 1.0d - wave;
                break;
            case 3:
                // Rising sawtooth: d = 0 gives 0, d = 0.25 gives 0.5, and d = 0.5 wraps to -1.
                wave = ((2.0d * d) + 1.0d) % 2.0d - 1.0d;
                break;
            case 4:
                // Falling sawtooth: d = 0 gives 0, d = 0.25 gives -0.5, and d = 0.5 gives 1.
                wave = ((2.0d * d) + 1.0d) % 2.0d;
                wave = 1.0d - wave;
                break;
            case 5:
                wave = Math.cos(track.angularScale * (phase + d));
                break;
            case 6:
                // Bounce shape: d = 0 and d = 0.5 give 0, d = 0.25 gives 1, and d = 0.125 gives
                // 0.75, tracing an inverted parabola on each half period.
                wave = 1.0d - Math.abs((4.0d * d) % 4.0d - 2.0d);
                wave = wave * wave;
                wave = 1.0d - wave;
                break;
            case 7:
                // Samples the custom curve built from the wave text at the fractional part of d.
                wave = track.customCurve.valueAt(d % 1.0d);
                break;
            default:
                wave = Math.sin(track.angularScale * d);
                break;
        }
        // The result is offset plus wave times amplitude, read from columns 0 and 2 of current.
        return (float) (offset + (wave * values[2]));
    }

    /**
     * Appends a point with position i, period f, offset f2, phase f3 and amplitude f4. Shape i2,
     * wave text str and obj overwrite earlier settings, and i3 replaces variesBy unless it is -1.
     * Points may arrive in any order because setup sorts them.
     */
    public final void addCyclePoint(int i, int i2, String str, int i3, float f, float f2, float f3, float f4, Object obj) {
        this.points.add(new CyclePoint(i, f, f2, f3, f4));
        if (i3 != -1) {
            this.variesBy = i3;
        }
        this.waveShape = i2;
        setCustomValue(obj);
        this.waveString = str;
    }

    /**
     * Does nothing when there are no points, which leaves cycle null. f is stored as pathLength,
     * and each call rebuilds the Cycle from the current points.
     */
    public final void setup(float f) {
        int size = this.points.size();
        if (size != 0) {
            // Sorting by position makes every per-point array and the spline input run in
            // ascending position.
            Collections.sort(this.points, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    CyclePoint point = (CyclePoint) obj;
                    CyclePoint point2 = (CyclePoint) obj2;
                    return Integer.compare(point.position, point2.position);
                }
            });
            double[] times = new double[size];
            double[][] values = (double[][]) Array.newInstance(Double.TYPE, new int[]{size, 3});
            this.cycle = new Cycle(this.waveShape, this.waveString, this.variesBy, size);
            int i = 0;
            for (CyclePoint point : this.points) {
                times[i] = ((double) point.period) * 0.01d;
                values[i][0] = (double) point.amplitude;
                values[i][1] = (double) point.offset;
                values[i][2] = (double) point.phase;
                Cycle cycle = this.cycle;
                int position = point.position;
                float period = point.period;
                float offset = point.offset;
                float phase = point.phase;
                float amplitude = point.amplitude;
                // Positions are percentages: 25 becomes 0.25 on the 0..1 axis that evaluate uses.
                cycle.positions[i] = position / 100.0d;
                cycle.periods[i] = period;
                cycle.offsets[i] = offset;
                cycle.phases[i] = phase;
                cycle.amplitudes[i] = amplitude;
                i++;
            }
            Cycle cycle = this.cycle;
            cycle.pathLength = f;
            double[][] cycleValues = (double[][]) Array.newInstance(Double.TYPE, new int[]{cycle.positions.length, 3});
            cycle.current = new double[(cycle.amplitudes.length + 2)];
            cycle.buffer = new double[(cycle.amplitudes.length + 2)];
            // Pads the period track so it spans 0 to 1, holding the first and last periods flat
            // out to the ends.
            if (cycle.positions[0] > 0.0d) {
                cycle.oscillator.addPoint(0.0d, (double) cycle.periods[0]);
            }
            int last = cycle.positions.length - 1;
            if (cycle.positions[last] < 1.0d) {
                cycle.oscillator.addPoint(1.0d, (double) cycle.periods[last]);
            }
            for (i = 0; i < cycleValues.length; i++) {
                cycleValues[i][0] = (double) cycle.offsets[i];
                cycleValues[i][1] = (double) cycle.phases[i];
                cycleValues[i][2] = (double) cycle.amplitudes[i];
                cycle.oscillator.addPoint(cycle.positions[i], (double) cycle.periods[i]);
            }
            TimedPeriodTrack timedPeriodTrack = cycle.oscillator;
            double total = 0.0d;
            // Scales the periods so that their trapezoid integral over the track equals their
            // plain sum. With positions 0 and 1 and periods 2 and 2, the total is 4 and the
            // integral is 2, so both periods become 4.
            for (int i2 = 0; i2 < timedPeriodTrack.periods.length; i2++) {
                total += (double) timedPeriodTrack.periods[i2];
            }
            double d = 0.0d;
            for (int i3 = 1; i3 < timedPeriodTrack.periods.length; i3++) {
                d += (timedPeriodTrack.positions[i3] - timedPeriodTrack.positions[i3 - 1]) * ((double) ((timedPeriodTrack.periods[i3 - 1] + timedPeriodTrack.periods[i3]) / 2.0f));
            }
            for (i = 0; i < timedPeriodTrack.periods.length; i++) {
                timedPeriodTrack.periods[i] = (float) (((double) timedPeriodTrack.periods[i]) * (total / d));
            }
            // areas holds the running trapezoid integral at each track position, which evaluate
            // reads on exact hits and uses as the base between positions. In the example above,
            // areas becomes 0 and 4.
            timedPeriodTrack.areas[0] = 0.0d;
            for (int i4 = 1; i4 < timedPeriodTrack.periods.length; i4++) {
                timedPeriodTrack.areas[i4] = timedPeriodTrack.areas[i4 - 1] + ((timedPeriodTrack.positions[i4] - timedPeriodTrack.positions[i4 - 1]) * ((double) ((timedPeriodTrack.periods[i4 - 1] + timedPeriodTrack.periods[i4]) / 2.0f)));
            }
            timedPeriodTrack.normalized = true;
            // The spline is built only for two or more positions; otherwise curveFit stays null
            // and evaluate uses the constants.
            if (cycle.positions.length > 1) {
                cycle.curveFit = SplineFit.create(0, cycle.positions, cycleValues);
            } else {
                cycle.curveFit = null;
            }
            // Uses period * 0.01 as the time axis, with amplitude, offset and phase columns, which
            // differs from the offset, phase, amplitude order of cycleValues.
            this.splineFit = SplineFit.create(0, times, values);
        }
    }
}
