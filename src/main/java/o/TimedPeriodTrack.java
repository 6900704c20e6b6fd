/*
 * Keeps positions in ascending order, each paired with a period at the same index of a parallel
 * array, and renders both arrays as text.
 */
package o;

import java.util.Arrays;

public final class TimedPeriodTrack {
    String name;
    TimeSource timeSource;
    double[] tempPositions;
    float[] periods = new float[0];
    double[] positions = new double[0];
    double TWO_PI = 6.283185307179586d;
    boolean dirty = false;
    int size;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("pos =");
        sb.append(Arrays.toString(this.positions));
        sb.append(" period=");
        sb.append(Arrays.toString(this.periods));
        return sb.toString();
    }

    // Inserts a point keeping positions sorted; periods stay parallel to positions.
    public final void add(double position, float period) {
        int length = this.periods.length + 1;
        int index = Arrays.binarySearch(this.positions, position);
        // Absent positions come back as minus the insertion point minus one, so -3 becomes index
        // 2; an exact match keeps its own index, placing the new point before it.
        if (index < 0) {
            index = -index;
            index--;
        }
        this.positions = Arrays.copyOf(this.positions, length);
        this.periods = Arrays.copyOf(this.periods, length);
        this.tempPositions = new double[length];
        // Shift the tail one slot right into the grown last slot; appending at the end copies zero
        // elements.
        System.arraycopy(this.positions, index, this.positions, index + 1, (length - index) - 1);
        System.arraycopy(this.periods, index, this.periods, index + 1, (length - index) - 1);
        this.positions[index] = position;
        this.periods[index] = period;
        this.dirty = false;
    }
}
