/*
 * Turns the list of referenced keys into a horizontal chain. Each reference's horizontal
 * constraints are cleared, the first reference is attached to the chain's start anchor, neighbours
 * are linked to each other in both directions and the last reference is attached to the end
 * anchor. The chain's bias and style are then stored on the first reference only.
 */
package o;

public final class HorizontalChainRun extends ChainHelper {
    public HorizontalChainRun(LayoutState state) {
        super(state, LayoutState.HelperType.HORIZONTAL_CHAIN);
    }

    @Override
    public final void apply() {
        // Clearing runs as a separate pass first so that no horizontal constraint from an earlier
        // apply survives on any reference.
        for (Object key : this.references) {
            ItemStyler.referenceFor(key).clearHorizontal();
        }
        WidgetReference previous = null;
        WidgetReference first = null;
        for (Object key : this.references) {
            WidgetReference reference = ItemStyler.referenceFor(key);
            if (first == null) {
                // Start anchors take priority over left anchors, and when none is set the first
                // reference is pinned to the parent's start.
                if (this.startToStart != null) {
                    reference.startToStart(this.startToStart).margin(this.marginStart).marginGone(this.marginStartGone);
                } else if (this.startToEnd != null) {
                    reference.startToEnd(this.startToEnd).margin(this.marginStart).marginGone(this.marginStartGone);
                } else if (this.leftToLeft != null) {
                    reference.startToStart(this.leftToLeft).margin(this.marginLeft).marginGone(this.marginLeftGone);
                } else if (this.leftToRight != null) {
                    reference.startToEnd(this.leftToRight).margin(this.marginLeft).marginGone(this.marginLeftGone);
                } else {
                    reference.startToStart(LayoutState.PARENT);
                }
                first = reference;
            }
            // Each neighbour pair is linked both ways: the end of the earlier reference to the
            // start of the later one, and back.
            if (previous != null) {
                previous.endToStart(reference.key);
                reference.startToEnd(previous.key);
            }
            previous = reference;
        }
        // previous now holds the last reference, so a chain of one gets both its start and end
        // anchors on the same reference.
        if (previous != null) {
            if (this.endToStart != null) {
                previous.endToStart(this.endToStart).margin(this.marginEnd).marginGone(this.marginEndGone);
            } else if (this.endToEnd != null) {
                previous.endToEnd(this.endToEnd).margin(this.marginEnd).marginGone(this.marginEndGone);
            } else if (this.rightToLeft != null) {
                previous.endToStart(this.rightToLeft).margin(this.marginRight).marginGone(this.marginRightGone);
            } else if (this.rightToRight != null) {
                previous.endToEnd(this.rightToRight).margin(this.marginRight).marginGone(this.marginRightGone);
            } else {
                previous.endToEnd(LayoutState.PARENT);
            }
        }
        // With no references nothing was constrained, and bias and style are not set.
        if (first == null) {
            return;
        }
        // A bias of 0.5 is not written, so the reference keeps whatever horizontalBias it already
        // had.
        if (this.bias != 0.5f) {
            first.horizontalBias = this.bias;
        }
        // SPREAD, SPREAD_INSIDE and PACKED map to 0, 1 and 2; any other style leaves
        // horizontalChainStyle unchanged.
        switch (this.style) {
            case SPREAD:
                first.horizontalChainStyle = 0;
                break;
            case SPREAD_INSIDE:
                first.horizontalChainStyle = 1;
                break;
            case PACKED:
                first.horizontalChainStyle = 2;
                break;
            default:
                break;
        }
    }
}
