/*
 * Finds where an alignment line falls for a node. If the node's own measure result reports the
 * line, that value is used as is. Otherwise the child's value is shifted by the child's offset,
 * which a shallow placement of the node makes known.
 */
package o;

public final class AlignmentLineCalculator {
    static final int calculateAlignmentLine(PlaceableNode node, AlignmentLine alignmentLine) {
        PlaceableNode child = node.getWrapped();
        if (!(child != null ? true : false)) {
            throw new IllegalStateException(("Child of " + node + " cannot be null when calculating alignment line").toString());
        }
        if (node.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer n = (Integer) node.getMeasureResult().getAlignmentLines().get(alignmentLine);
            return n != null ? (int)n : Integer.MIN_VALUE;
        }
        int n = child.alignmentLineValue(alignmentLine);
        if (n != Integer.MIN_VALUE) {
            // The two flags are raised only for the length of this place() call, so that it runs
            // as a placement for alignment.
            child.isShallowPlacing = true;
            node.isPlacingForAlignment = true;
            node.place();
            child.isShallowPlacing = false;
            node.isPlacingForAlignment = false;
            // A horizontal line is a y value, so the child's y offset is added. For example, a
            // child line at 10 with the child placed at y 4 gives 14.
            int n2 = alignmentLine instanceof HorizontalAlignmentLine ? IntOffsetUtils.getY(child.getPosition()) : IntOffsetUtils.getX(child.getPosition());
            n += n2;
            return n;
        }
        return Integer.MIN_VALUE;
    }
}
