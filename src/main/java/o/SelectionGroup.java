/*
 * Adapts one selectable text item to SelectionContext, answering selection, handle-position,
 * line-range and bounding-box queries for it. Each query reads the layout handle and item afresh
 * from the two providers, so answers follow the latest layout, and a null item or a non-selectable
 * layout yields an empty or default result. findOffset caches the end offset of the last line
 * above the item's position for the most recently seen item; getHandlePosition, getSelectableIdAt
 * and getOffset clamp with it. getNextSelection moves pointer positions into the item's local
 * space, checks that the drag touches the item, maps the points to character offsets and lets the
 * SelectionStrategy resolve the range.
 */
package o;

public final class SelectionGroup implements SelectionContext {
    /**
     * Compared with both ends of a span to decide whether the span belongs to this item.
     */
    private final long selectableId;
    private final Provider<SelectableItem> itemProvider;
    private final Provider<LayoutHandle> layoutProvider;
    /**
     * Offset cached by findOffset for lastItem; it stays -1 until the first computation. Both
     * fields are read and written only while holding this object's lock.
     */
    private int lastOffset;
    private SelectableItem lastItem;


    public SelectionGroup(long selectableId, Provider<? extends LayoutHandle> layoutProvider, Provider<SelectableItem> itemProvider) {
        Selections.checkNotNull(layoutProvider, "");
        Selections.checkNotNull(itemProvider, "");
        this.selectableId = selectableId;
        this.layoutProvider = (Provider<LayoutHandle>) layoutProvider;
        this.itemProvider = itemProvider;
        this.lastOffset = -1;
    }

    @Override
    public long getSelectableId() {
        return this.selectableId;
    }


    /**
     * The cache is keyed on object identity, so a new SelectableItem instance forces a
     * recomputation even when its content is equal.
     */
    private final int findOffset(SelectableItem selectableInfo) {
        int i;
        synchronized (this) {
            if (this.lastItem != selectableInfo) {
                if (selectableInfo.hasLayout() && !selectableInfo.layout.isEmpty) {
                    // The line index is capped at lineCount - 1 so a position below the text
                    // cannot index past the last line.
                    i = selectableInfo.layout.getLineForY(Positions.getY(selectableInfo.position));
                    if (i > selectableInfo.layout.lineCount - 1) {
                        i = selectableInfo.layout.lineCount - 1;
                    }
                    // Step up until the line starts strictly above the position's y, stopping at the first line.
                    while (i > 0 && selectableInfo.layout.getLineTop(i) >= Positions.getY(selectableInfo.position)) {
                        i--;
                    }
                } else {
                    // An item with no layout, or an empty one, falls back to the last line.
                    i = selectableInfo.layout.lineCount - 1;
                }
                this.lastOffset = selectableInfo.layout.getLineEnd(i, true);
                this.lastItem = selectableInfo;
            }
            i = this.lastOffset;
        }
        return i;
    }


    @Override
    public Match<SelectionSpan, Boolean> getNextSelection(long previous, long cursor, SelectionAdjust adjustment, boolean nextSelection, LayoutHandle layout, SelectionStrategy selectionTraversal, SelectionSpan previousSelection) {
        Selections.checkNotNull(layout, "");
        Selections.checkNotNull(selectionTraversal, "");
        Boolean unchanged = Boolean.FALSE;
        // A span with either end on another selectable is rejected rather than resolved against
        // this item's offsets.
        if (previousSelection != null && (this.selectableId != previousSelection.start.selectableId || this.selectableId != previousSelection.end.selectableId)) {
            throw new IllegalArgumentException("The given previousSelection doesn't belong to this selectable.");
        }
        LayoutHandle layoutCoordinates = this.layoutProvider.invoke();
        if (layoutCoordinates == null || !layoutCoordinates.isSelectable()) {
            layoutCoordinates = null;
        }
        if (layoutCoordinates == null) {
            return new Match<>(null, unchanged);
        }
        SelectableItem selectableInfo = this.itemProvider.invoke();
        if (selectableInfo == null) {
            return new Match<>(null, unchanged);
        }
        // Positions are moved into this selectable's local space before hit testing
        long origin = layout.positionOf(layoutCoordinates, SelectionAdjust.DEFAULTS.getDefault());
        long localPrevious = SelectionAdjust.minus(previous, origin);
        long localCursor = SelectionAdjust.minus(cursor, origin);
        SelectionAdjust localAdjustment;
        if (adjustment != null) {
            localAdjustment = SelectionAdjust.box(SelectionAdjust.minus(adjustment.offset, origin));
        } else {
            localAdjustment = null;
        }
        long id = this.selectableId;
        Selections.checkNotNull(selectableInfo, "");
        Selections.checkNotNull(selectionTraversal, "");
        // The bounds run from the local origin to the item's position and serve as the hit area
        // for the checks and offset lookups below.
        LineBounds lineBounds = new LineBounds(0.0f, 0.0f, Positions.getX(selectableInfo.position), Positions.getY(selectableInfo.position));
        Traversal traversal = Traversal.Vertical;
        Selections.checkNotNull(lineBounds, "");
        boolean touches;
        // The drag touches the item when either point is a boundary point, or when the two points
        // fall on opposite sides vertically. Example: previous compares -1 and cursor compares 1,
        // so false XOR true gives true; if both compare above zero, the method returns (null,
        // false).
        if (!lineBounds.isBoundary(localPrevious) && !lineBounds.isBoundary(localCursor)) {
            int previousSide = traversal.compare(localPrevious, lineBounds);
            touches = (traversal.compare(localCursor, lineBounds) > 0) ^ (previousSide > 0);
        } else {
            touches = true;
        }
        if (!touches) {
            return new Match<>(null, Boolean.FALSE);
        }
        int startOffset = SelectionSupport.getOffsetFinder(selectableInfo, lineBounds, localPrevious);
        int endOffset = SelectionSupport.getOffsetFinder(selectableInfo, lineBounds, localCursor);
        // -1 marks that there is no adjustment point.
        int adjustmentOffset = localAdjustment != null
                ? SelectionSupport.getOffsetFinder(selectableInfo, lineBounds, localAdjustment.offset) : -1;
        // Start and end offsets are packed into one long, and the previous span's offsets are
        // packed the same way, or passed as null when there is no previous span.
        long range = selectionTraversal.resolve(selectableInfo, Ids.box(PackedInts.pack(startOffset, endOffset)), adjustmentOffset, nextSelection, previousSelection != null ? Ids.unbox(Ids.box(PackedInts.pack(previousSelection.start.offset, previousSelection.end.offset))) : null);
        SelectionSpan selection = SelectionSupport.createSelection(range, Ids.isReversed(range), id, selectableInfo);
        boolean same = Selections.isSame(selection, previousSelection);
        // The result is flagged as changed if the span differs from the previous one, or if the
        // offset under the moving point (start when nextSelection, otherwise end) differs from the
        // adjustment offset. With no adjustment that offset is -1, so any non-negative offset
        // counts as changed.
        boolean changed = (nextSelection ? startOffset != adjustmentOffset : endOffset != adjustmentOffset) || !same;
        return new Match<>(selection, changed);
    }

    @Override
    public SelectionSpan getCurrentSelection() {
        SelectableItem selectableInfo = this.itemProvider.invoke();
        if (selectableInfo == null) {
            return null;
        }
        // The current selection always covers the whole text, from 0 to its length, and is never
        // reversed.
        return SelectionSupport.createSelection(Ids.box(PackedInts.pack(0, selectableInfo.content.text.length())), false, this.selectableId, selectableInfo);
    }

    @Override
    public long getHandlePosition(SelectionSpan selection, boolean isStartHandle) {
        Selections.checkNotNull(selection, "");
        // Only the end named by isStartHandle is checked, so a span starting here but ending
        // elsewhere still yields a start-handle position.
        if ((isStartHandle && selection.start.selectableId != getSelectableId()) || (!isStartHandle && selection.end.selectableId != getSelectableId())) {
            return SelectionAdjust.DEFAULTS.getDefault();
        }
        LayoutHandle layoutCoordinates = this.layoutProvider.invoke();
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isSelectable()) {
                layoutCoordinates = null;
            }
            if (layoutCoordinates != null) {
                SelectableItem selectableInfo = this.itemProvider.invoke();
                if (selectableInfo == null) {
                    return SelectionAdjust.DEFAULTS.getDefault();
                }
                // The chosen offset is clamped to [0, findOffset]; for example, an offset of 50
                // with a cached offset of 30 is measured at 30.
                return MeasureIteration.resolve(selectableInfo, Ranges.clamp(isStartHandle ? selection.start.offset : selection.end.offset, 0, findOffset(selectableInfo)), isStartHandle, selection.handlesCrossed);
            }
        }
        return SelectionAdjust.DEFAULTS.getDefault();
    }

    @Override
    public LayoutHandle getSelectable() {
        LayoutHandle layoutCoordinates = this.layoutProvider.invoke();
        if (layoutCoordinates != null) {
            if (!layoutCoordinates.isSelectable()) {
                layoutCoordinates = null;
            }
            if (layoutCoordinates != null) {
                return layoutCoordinates;
            }
            return null;
        }
        return null;
    }

    @Override
    public StyledText getText() {
        SelectableItem selectableInfo = this.itemProvider.invoke();
        if (selectableInfo == null) {
            return new StyledText("", null, null, 6, null);
        }
        return selectableInfo.content.text;
    }

    @Override
    public LineBounds getBoundingBoxAt(int index) {
        SelectableItem selectableInfo = this.itemProvider.invoke();
        if (selectableInfo == null) {
            LineBounds.Empty empty = LineBounds.EMPTY;
            return LineBounds.Empty.getBounds();
        } else if (selectableInfo.content.text.length() <= 0) {
            LineBounds.Empty empty2 = LineBounds.EMPTY;
            return LineBounds.Empty.getBounds();
        } else {
            // Example: with a text length of 5, index 9 is clamped to 4, the last character.
            return selectableInfo.layout.getBoundingBox(Ranges.clamp(index, 0, selectableInfo.content.text.length() - 1));
        }
    }

    @Override
    public long getSelectableIdAt(int index) {
        SelectableItem selectableInfo = this.itemProvider.invoke();
        if (selectableInfo == null) {
            Ids.Empty empty = Ids.empty;
            return Ids.empty.getValue();
        }
        int offset = findOffset(selectableInfo);
        // A cached offset of 0 or less means there are no lines to report, so the empty id is
        // returned.
        if (offset <= 0) {
            Ids.Empty empty2 = Ids.empty;
            return Ids.empty.getValue();
        }
        // The index is clamped below the cached offset; for example, with an offset of 10, index
        // 15 becomes 9. The result is that line's start and end packed into one long.
        int lineForOffset = selectableInfo.layout.getLineForOffset(Ranges.clamp(index, 0, offset - 1));
        return Ids.box(PackedInts.pack(selectableInfo.layout.getLineStart(lineForOffset), selectableInfo.layout.getLineEnd(lineForOffset, true)));
    }

    @Override
    public int getOffset() {
        SelectableItem selectableInfo = this.itemProvider.invoke();
        if (selectableInfo == null) {
            return 0;
        }
        return findOffset(selectableInfo);
    }
}
