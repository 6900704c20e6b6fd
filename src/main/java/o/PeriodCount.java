/*
 * Exposes a PlacedDelegate as a PositionedLayout, answering size, parent, attachment and
 * coordinate conversions. Conversions go through the delegate's coordinator and are corrected by
 * offsetFromRoot. positionOf takes one of three paths. If the source is also a PeriodCount and
 * shares a common ancestor, it measures both in that ancestor. If the source is a PeriodCount with
 * no placed ancestor, it measures both in their own roots and recurses through the roots' parent
 * coordinators. Any other source type is resolved through this layout's root.
 */
package o;

public final class PeriodCount implements PeriodHandle {
    /**
     * Source of size, coordinator, root and positions for every method here.
     */
    public final PlacedDelegate delegate;

    public PeriodCount(PlacedDelegate delegate) {
        NullChecks.requireParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final long size() {
        PlacedItem placed = this.delegate;
        // Width goes in the upper 32 bits and height in the lower 32 bits. The mask stops a
        // negative height from sign-extending over the width. For example, width 3 and height 5
        // pack to 0x0000000300000005.
        return PixelSize.box((long) placed.width << 32 | placed.height & 0xffffffffL);
    }

    @Override
    public final PositionedLayout parentLayout() {
        LayoutCoordinator coordinator = this.delegate.coordinator;
        // Uses the same condition as isAttached, so the parent can be read only while attached.
        if (coordinator.released || coordinator.layoutNode.owner == null) {
            throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true".toString());
        }
        // The parent is found from the node's outermost coordinator. The result is null if there
        // is no parent coordinator or that parent has no placed delegate.
        LayoutCoordinator parentCoordinator = this.delegate.coordinator.layoutNode.nodeChain.outerCoordinator.parentCoordinator;
        PositionedLayout parent = null;
        if (parentCoordinator != null) {
            PlacedDelegate parentDelegate = parentCoordinator.placedDelegate();
            if (parentDelegate != null) {
                parent = (PositionedLayout) parentDelegate.coordinates;
            }
        }
        return parent;
    }

    // Offset between this layout and the coordinates of its root delegate.
    private final long offsetFromRoot() {
        // Computed as this layout's position relative to the root's coordinates at zero, minus the
        // coordinator's position relative to the root coordinator. windowToLocal, localToWindow
        // and localToRoot add this result.
        PlacedDelegate root = DelegateRoots.rootOf(this.delegate);
        PositionedLayout rootCoordinates = (PositionedLayout) root.coordinates;
        PointOffset.Defaults defaults = PointOffset.defaults;
        long position = positionOf(rootCoordinates, PointOffset.Defaults.zero());
        LayoutCoordinator coordinator = this.delegate.coordinator;
        PositionedLayout rootCoordinator = (PositionedLayout) root.coordinator;
        PointOffset.Defaults defaults1 = PointOffset.defaults;
        return PointOffset.minus(position,
                coordinator.positionOf(rootCoordinator, PointOffset.Defaults.zero()));
    }

    @Override
    public final long windowToLocal(long relativeToWindow) {
        return PointOffset.plus(this.delegate.coordinator.windowToLocal(relativeToWindow), offsetFromRoot());
    }

    @Override
    public final long localToWindow(long relativeToLocal) {
        LayoutCoordinator coordinator = this.delegate.coordinator;
        // The offset is added before mapping to the root, then the layout node's owner maps the
        // root position into the window.
        long rootPosition = coordinator.localToRoot(PointOffset.plus(relativeToLocal, offsetFromRoot()));
        return OwnerLookup.requireOwner(coordinator.layoutNode).positionInWindow(rootPosition);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        return this.delegate.coordinator.localToRoot(PointOffset.plus(relativeToLocal, offsetFromRoot()));
    }

    @Override
    public final long positionOf(PositionedLayout source, long relativeToSource) {
        NullChecks.requireParameter(source, "");
        if (source instanceof PeriodCount) {
            PlacedDelegate sourceDelegate = ((PeriodCount) source).delegate;
            // Notifies the source node's layout state of the coordinate read before any positions
            // are taken.
            sourceDelegate.coordinator.layoutNode.layoutState.onCoordinatesRead();
            PlacedDelegate ancestor = this.delegate.coordinator.commonAncestor(sourceDelegate.coordinator)
                    .placedDelegate();
            long result;
            // Worked example: the source sits at (10,20) in the ancestor and the point (2.4,3.6)
            // rounds to (2,4), giving (12,24). If this layout sits at (5,5), the result is (7,19)
            // as floats.
            if (ancestor != null) {
                long sourceOffset = sourceDelegate.positionIn(ancestor);
                float x = PointOffset.getX(relativeToSource);
                // NaN is rejected explicitly, because Math.round would silently return 0 for it.
                if (Float.isNaN(x)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int roundedX = Math.round(x);
                float y = PointOffset.getY(relativeToSource);
                if (Float.isNaN(y)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                // Rounded x goes in the high word and y in the masked low word, matching the
                // PixelOffset layout used in the sums below.
                long rounded = PixelOffset.box(Math.round(y) & 0xffffffffL | (long) roundedX << 32);
                long sourcePosition = PixelOffset.box((long) (PixelOffset.getX(sourceOffset)
                        + PixelOffset.getX(rounded)) << 32
                        | PixelOffset.getY(sourceOffset) + PixelOffset.getY(rounded) & 0xffffffffL);
                long ownOffset = this.delegate.positionIn(ancestor);
                long difference = PixelOffset.box((long) (PixelOffset.getX(sourcePosition)
                        - PixelOffset.getX(ownOffset)) << 32
                        | PixelOffset.getY(sourcePosition) - PixelOffset.getY(ownOffset) & 0xffffffffL);
                float dx = PixelOffset.getX(difference);
                float dy = PixelOffset.getY(difference);
                result = PointOffset.box((long) Float.floatToIntBits(dx) << 32
                        | Float.floatToIntBits(dy) & 0xffffffffL);
            } else {
                // With no shared placed ancestor, each side is placed in its own root by adding
                // the root's position. The pixel difference is then resolved by the own root's
                // parent coordinator against the source root's parent.
                PlacedDelegate sourceRoot = DelegateRoots.rootOf(sourceDelegate);
                long sourceOffset = sourceDelegate.positionIn(sourceRoot);
                long sourceRootPosition = sourceRoot.position;
                long sourceInRoot = PixelOffset.box((long) (PixelOffset.getX(sourceOffset)
                        + PixelOffset.getX(sourceRootPosition)) << 32
                        | PixelOffset.getY(sourceOffset) + PixelOffset.getY(sourceRootPosition) & 0xffffffffL);
                float x = PointOffset.getX(relativeToSource);
                if (Float.isNaN(x)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                int roundedX = Math.round(x);
                float y = PointOffset.getY(relativeToSource);
                if (Float.isNaN(y)) {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
                long rounded = PixelOffset.box(Math.round(y) & 0xffffffffL | (long) roundedX << 32);
                long sourcePosition = PixelOffset.box((long) (PixelOffset.getX(sourceInRoot)
                        + PixelOffset.getX(rounded)) << 32
                        | PixelOffset.getY(sourceInRoot) + PixelOffset.getY(rounded) & 0xffffffffL);
                PlacedDelegate own = this.delegate;
                long ownOffset = own.positionIn(DelegateRoots.rootOf(own));
                long ownRootPosition = DelegateRoots.rootOf(own).position;
                long ownInRoot = PixelOffset.box((long) (PixelOffset.getX(ownOffset)
                        + PixelOffset.getX(ownRootPosition)) << 32
                        | PixelOffset.getY(ownOffset) + PixelOffset.getY(ownRootPosition) & 0xffffffffL);
                long difference = PixelOffset.box((long) (PixelOffset.getX(sourcePosition)
                        - PixelOffset.getX(ownInRoot)) << 32
                        | PixelOffset.getY(sourcePosition) - PixelOffset.getY(ownInRoot) & 0xffffffffL);
                LayoutCoordinator ownRootParent = DelegateRoots.rootOf(this.delegate).coordinator.parentCoordinator;
                // Both root parents must be non-null here for the recursive positionOf call to
                // proceed.
                NullChecks.requireValue(ownRootParent);
                LayoutCoordinator sourceRootParent = sourceRoot.coordinator.parentCoordinator;
                NullChecks.requireValue(sourceRootParent);
                PositionedLayout sourceParentLayout = (PositionedLayout) sourceRootParent;
                float dx = PixelOffset.getX(difference);
                float dy = PixelOffset.getY(difference);
                long xBits = Float.floatToIntBits(dx);
                result = ownRootParent.positionOf(sourceParentLayout,
                        PointOffset.box(Float.floatToIntBits(dy) & 0xffffffffL | xBits << 32));
            }
            return result;
        }
        // Any source type other than PeriodCount is mapped into this layout's root coordinates
        // first. The root coordinator's position relative to the source, at zero, is then added.
        PlacedDelegate root = DelegateRoots.rootOf(this.delegate);
        long rootPosition = positionOf((PositionedLayout) root.coordinates, relativeToSource);
        PositionedLayout rootCoordinator = (PositionedLayout) root.coordinator;
        PointOffset.Defaults defaults = PointOffset.defaults;
        return PointOffset.plus(rootPosition,
                rootCoordinator.positionOf(source, PointOffset.Defaults.zero()));
    }

    @Override
    public final AreaBounds boundsOf(PositionedLayout source, boolean clip) {
        NullChecks.requireParameter(source, "");
        // Delegated to the coordinator without applying offsetFromRoot, unlike the point
        // conversions.
        return this.delegate.coordinator.boundsOf(source, clip);
    }

    @Override
    public final boolean isAttached() {
        LayoutCoordinator coordinator = this.delegate.coordinator;
        // Attached means the coordinator is not released and the layout node has an owner.
        return !coordinator.released && coordinator.layoutNode.owner != null;
    }
}
