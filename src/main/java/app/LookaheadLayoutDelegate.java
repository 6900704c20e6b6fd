/*
 * Serves as the lookahead-pass placeable node for one Coordinator, reading direction, density,
 * font scale and parent data from that coordinator's layout node and forwarding intrinsic sizes
 * down the wrapped chain. Parent and child links come from the wrappedBy and wrapped coordinators'
 * own lookahead delegates, so these delegates form a chain that mirrors the coordinator chain.
 * applyMeasureResult must store a BoundBundle before getMeasureResult or placement runs, because
 * both throw IllegalStateException while none is stored. placeAt notifies the lookahead pass and
 * invalidates alignment lines only when the position really changes, then places children unless
 * shallow placing is set.
 */
package app;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadLayoutDelegate extends PlaceableNode implements Measurable {
    final Map<AlignmentKey, Integer> alignmentLinesMap;
    /**
     * Null until applyMeasureResult stores a result; hasMeasureResult reports this null state, and
     * getMeasureResult and placeChildren reject it.
     */
    BoundBundle measuredBundle;
    /**
     * The alignment lines last reported as changed, created lazily by applyMeasureResult and
     * compared against each new result's lines.
     */
    private Map<AlignmentKey, Integer> oldAlignmentLines;
    public final Coordinator coordinator;
    /**
     * Packed offset that starts at zero; positionIn reads its x and y parts and placeAt replaces
     * it.
     */
    public long position;
    public final LookaheadLayoutCoordinates lookaheadCoordinates;

    public LookaheadLayoutDelegate(Coordinator coordinator) {
        Checks.checkNotNullParameter((Object) coordinator, "");
        this.coordinator = coordinator;
        this.position = Offsets.zero();
        // Built only after coordinator is assigned, because the coordinates object receives this
        // delegate.
        lookaheadCoordinates = new LookaheadLayoutCoordinates(this);
        alignmentLinesMap = new LinkedHashMap<>();
    }

    @Override
    public final PlaceableNode getChild() {
        Coordinator wrapped = this.coordinator.wrapped;
        // Null for the innermost coordinator, which wraps nothing.
        return wrapped != null ? wrapped.getLookaheadDelegate() : null;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measuredBundle != null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final BoundBundle getMeasureResult() {
        BoundBundle boundBundle = this.measuredBundle;
        if (boundBundle != null) {
            return boundBundle;
        }
        // Throws rather than returning null, so a caller that skipped measurement fails at once.
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.coordinator.layoutNode.layoutDirection;
    }

    @Override
    public final float getDensity() {
        return this.coordinator.layoutNode.density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.coordinator.layoutNode.density.getFontScale();
    }

    @Override
    public final PlaceableNode getParent() {
        Coordinator wrappedBy = this.coordinator.wrappedBy;
        // Null for the outermost coordinator, which nothing wraps.
        return wrappedBy != null ? wrappedBy.getLookaheadDelegate() : null;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.coordinator.layoutNode;
    }

    @Override
    public final LayoutCoordinates getCoordinates() {
        return (LayoutCoordinates) this.lookaheadCoordinates;
    }

    @Override
    public final void replace() {
        // The position is unchanged, so no notification or invalidation happens; only the children
        // are placed again, unless shallowPlacing is set.
        placeAt(this.position, 0.0f, null);
    }

    @Override
    public final void placeAt(long position, float zIndex, Callback<? super LayerScope, UnitValue> layerBlock) {
        // zIndex and layerBlock are not used here; only a real change of offset triggers
        // notification and alignment invalidation.
        if (!Offsets.equal(this.position, position)) {
            this.position = position;
            LayoutDelegate.Pass lookaheadPass = this.coordinator.layoutNode.layoutDelegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.notifyChildrenOfPlacement();
            }
            invalidateAlignmentLines(this.coordinator);
        }
        // Shallow placing keeps the position update above but skips placing the children.
        if (this.shallowPlacing) {
            return;
        }
        placeChildren();
    }

    // Places the children with the placement scope set to this node's width and direction, then restores the scope.
    protected void placeChildren() {
        // Checked before any placement scope value is saved or changed, so this failure leaves the
        // scope as it was.
        BoundBundle boundBundle = this.measuredBundle;
        if (boundBundle == null) {
            throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
        }
        int width = boundBundle.getWidth();
        LayoutDirection direction = this.coordinator.layoutNode.layoutDirection;
        // Saves the scope's coordinates, parent width, direction and layout delegate so the
        // restore steps below can put them back once the children are placed.
        LayoutCoordinates previousCoordinates = Placeable.PlacementScope.getCoordinates();
        int previousWidth = Placeable.PlacementScope.Companion.getParentWidth(Placeable.PlacementScope.INSTANCE);
        LayoutDirection previousDirection = Placeable.PlacementScope.Companion.getParentLayoutDirection(Placeable.PlacementScope.INSTANCE);
        LayoutDelegate previousLayoutDelegate = Placeable.PlacementScope.getLayoutDelegate();
        Placeable.PlacementScope.setParentWidth(width);
        Placeable.PlacementScope.setParentLayoutDirection(direction);
        PlaceableNode node = this;
        // Returns the earlier placing-for-alignment flag, which is written back onto this node
        // after the children are placed.
        boolean wasPlacingForAlignment = Placeable.PlacementScope.Companion.configureForPlacingForAlignment(node);
        BoundBundle boundBundle2 = this.measuredBundle;
        if (boundBundle2 == null) {
            throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
        }
        boundBundle2.placeChildren();
        node.placingForAlignment = wasPlacingForAlignment;
        // Restores the saved scope values, so the caller's placement continues with its own width
        // and direction.
        Placeable.PlacementScope.setParentWidth(previousWidth);
        Placeable.PlacementScope.setParentLayoutDirection(previousDirection);
        Placeable.PlacementScope.setCoordinates(previousCoordinates);
        Placeable.PlacementScope.setLayoutDelegate(previousLayoutDelegate);
    }

    @Override
    public final Object getParentData() {
        return this.coordinator.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // Each intrinsic query forwards to the wrapped coordinator's delegate; the checks fail
        // when this is the innermost coordinator or the wrapped one has no delegate.
        Coordinator wrapped = this.coordinator.wrapped;
        Checks.checkNotNull((Object) wrapped);
        LookaheadLayoutDelegate child = wrapped.getLookaheadDelegate();
        Checks.checkNotNull((Object) child);
        return child.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        Coordinator wrapped = this.coordinator.wrapped;
        Checks.checkNotNull((Object) wrapped);
        LookaheadLayoutDelegate child = wrapped.getLookaheadDelegate();
        Checks.checkNotNull((Object) child);
        return child.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        Coordinator wrapped = this.coordinator.wrapped;
        Checks.checkNotNull((Object) wrapped);
        LookaheadLayoutDelegate child = wrapped.getLookaheadDelegate();
        Checks.checkNotNull((Object) child);
        return child.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        Coordinator wrapped = this.coordinator.wrapped;
        Checks.checkNotNull((Object) wrapped);
        LookaheadLayoutDelegate child = wrapped.getLookaheadDelegate();
        Checks.checkNotNull((Object) child);
        return child.maxIntrinsicHeight(width);
    }

    // Sums the positions of this delegate and its parents up to the given ancestor.
    public final long positionIn(LookaheadLayoutDelegate ancestor) {
        Checks.checkNotNullParameter((Object) ancestor, "");
        long offset = Offsets.zero();
        LookaheadLayoutDelegate current = this;
        // Compares by equality while walking up through parents; if the ancestor is never reached,
        // the null check fails once wrappedBy runs out. Example: this at (3,4) under a parent at
        // (10,20), with the grandparent as ancestor, gives (13,24); the ancestor's own position is
        // not added, and passing this gives zero.
        while (!Checks.areEqual(current, ancestor)) {
            long currentPosition = current.position;
            int x = Offsets.x(offset) + Offsets.x(currentPosition);
            // Packs the sums with x in the high 32 bits and y masked into the low 32 bits.
            offset = Offsets.of(Offsets.y(offset) + Offsets.y(currentPosition) & 0xffffffffL | (long) x << 32);
            Coordinator wrappedBy = current.coordinator.wrappedBy;
            Checks.checkNotNull((Object) wrappedBy);
            current = wrappedBy.getLookaheadDelegate();
            Checks.checkNotNull((Object) current);
        }
        return offset;
    }

    // Stores a new measure result, updates the measured size and reports changed alignment lines.
    public static final void applyMeasureResult(LookaheadLayoutDelegate delegate, BoundBundle boundBundle) {
        UnitValue unitValue;
        if (boundBundle != null) {
            int width = boundBundle.getWidth();
            // Width goes in the high 32 bits and height in the low ones; a 100 by 50 result packs
            // as (100 << 32) | 50.
            delegate.setMeasuredSize(Sizes.of(boundBundle.getHeight() & 0xffffffffL | (long) width << 32));
            unitValue = UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        if (unitValue == null) {
            // A null result sets the measured size to zero.
            delegate.setMeasuredSize(Sizes.Companion.getZero());
        }
        // A null result, or the same result stored again, is skipped, so oldAlignmentLines stays
        // as it was.
        if (!Checks.areEqual(delegate.measuredBundle, boundBundle) && boundBundle != null) {
            Map<AlignmentKey, Integer> map = delegate.oldAlignmentLines;
            boolean hadLines = map != null && !map.isEmpty();
            // Fires only when the old or new lines are non-empty and the two differ; two empty
            // maps do not fire. Example: old lines null and new lines {A=5} notifies and then
            // copies {A=5}.
            if ((hadLines || !boundBundle.getAlignmentLines().isEmpty()) && !Checks.areEqual(boundBundle.getAlignmentLines(), delegate.oldAlignmentLines)) {
                LookaheadPass lookaheadPass = (LookaheadPass) delegate.coordinator.layoutNode.layoutDelegate.lookaheadPass;
                // Needs a lookahead pass on the layout node, and the cast requires it to be a
                // LookaheadPass.
                Checks.checkNotNull((Object) lookaheadPass);
                lookaheadPass.getAlignmentLines().onAlignmentsChanged();
                Map<AlignmentKey, Integer> map2 = delegate.oldAlignmentLines;
                if (map2 == null) {
                    map2 = new LinkedHashMap<>();
                    delegate.oldAlignmentLines = map2;
                }
                // Reuses one map and copies the entries, so the next comparison runs against the
                // values recorded here.
                map2.clear();
                map2.putAll(boundBundle.getAlignmentLines());
            }
        }
        // Stored last, so the equality check above compares against the previous result.
        delegate.measuredBundle = boundBundle;
    }
}
