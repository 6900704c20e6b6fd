/*
 * Turns snapshot bounds into a range of two points, each pairing an index with its packed value.
 */
package common;

public final class RangeConverter {
    static final Positions.Range toRange(PositionState.Snapshot.Bounds bounds) {
        Positions.Point start = new Positions.Point(bounds.startIndex, PositionPacking.pack(bounds.startValue));
        return new Positions.Range(start, new Positions.Point(bounds.endIndex, PositionPacking.pack(bounds.endValue)));
    }
}
