/*
 * Zero-thickness layout guide with a single anchor that moves along one axis: orientation 1 uses
 * the left anchor and positions by x, and any other value uses the top anchor and positions by y.
 * Every entry of anchors and anchorSlots points to that one anchor. addToSolver turns begin, end
 * or percent into constraints against the parent's anchors on that axis. updateFromSolver reads
 * the solved value back to place the guide and stretch it across the parent.
 */
package o;

import java.util.HashMap;

public final class GuidelineWidget extends LayoutWidget
{
	private int anchorOrientation;
	public int begin = -1;
	public int end = -1;
	private boolean fixtureDrawn = true;
	/**
	 * Field initializers run before this body, so anchor is already topAnchor here, matching
	 * orientation 0.
	 */
	public GuidelineWidget(){
        this.orientation = 0;
        this.anchorOrientation = 0;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        for (int i = 0, length = this.anchorSlots.length; i < length; ++i) {
            this.anchorSlots[i] = this.anchor;
        }
    }
    public WidgetAnchor anchor = topAnchor;
    public boolean needsApply;
    public int orientation;
    public float percent = -1.0F;
	@Override
	public void copy(final LayoutWidget target, final HashMap<LayoutWidget, LayoutWidget> hashMap) {
        // Reads the settings from target into this widget. Orientation goes through setOrientation
        // so the anchors are rebuilt to match.
        super.copy(target, hashMap);
        final GuidelineWidget guideline = (GuidelineWidget)target;
        this.percent = guideline.percent;
        this.begin = guideline.begin;
        this.end = guideline.end;
        this.fixtureDrawn = guideline.fixtureDrawn;
        this.setOrientation(guideline.orientation);
    }
	public void setOrientation(int orientation)
	{
		// An unchanged orientation returns early and leaves the anchor lists as they are; a change
		// swaps the anchor and repoints every slot.
		if (this.orientation == orientation)
		{
			return;
		}
		this.orientation = orientation;
		this.anchors.clear();
		if (this.orientation == 1)
		{
			this.anchor = leftAnchor;
		}
		else
		{
			this.anchor = topAnchor;
		}
		this.anchors.add(this.anchor);
		for (int i = 0, length = this.anchorSlots.length; i < length; ++i)
		{
			this.anchorSlots[i] = this.anchor;
		}
	}
	@Override
	public WidgetAnchor getAnchor(final WidgetAnchor.Side type) {
        // Only sides along the movement axis report the anchor: LEFT and RIGHT for orientation 1,
        // TOP and BOTTOM for orientation 0. Every other case gives null.
        switch (type) {
            default: {
                return null;
            }
            case LEFT:
            case RIGHT: {
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            }
            case TOP:
            case BOTTOM: {
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            }
        }
    }
	@Override
	public boolean isResolvedHorizontally(){
        return this.needsApply;
    }
	@Override
	public boolean isResolvedVertically(){
        return this.isResolvedHorizontally();
    }
	@Override
	public void addToSolver(final EquationSystem mGraph, final boolean optimize) {
        final WidgetContainer mParent = (WidgetContainer) this.parent;
        if (mParent == null) {
            return;
        }
        final WidgetAnchor leftSide = mParent.getAnchor(WidgetAnchor.Side.LEFT);
        final WidgetAnchor rightSide = mParent.getAnchor(WidgetAnchor.Side.RIGHT);
        LayoutWidget parentWidget = this.parent;
        // Starts from the parent's left and right anchors and its horizontal size behaviour;
        // orientation 0 switches to top, bottom and the vertical behaviour.
        boolean horizontalWrap = parentWidget != null && this.parent.dimensionBehaviors[0] == LayoutWidget.SizeBehavior.WRAP_CONTENT;
        WidgetAnchor startAnchor = leftSide;
        boolean parentWraps = horizontalWrap;
        WidgetAnchor endAnchor = rightSide;
        if (this.orientation == 0) {
            startAnchor = mParent.getAnchor(WidgetAnchor.Side.TOP);
            endAnchor = mParent.getAnchor(WidgetAnchor.Side.BOTTOM);
            parentWidget = this.parent;
            parentWraps = (parentWidget != null && this.parent.dimensionBehaviors[1] == LayoutWidget.SizeBehavior.WRAP_CONTENT);
        }
        // A fixed final value takes precedence. The guide is pinned to it and kept inside the
        // parent when the parent wraps, and needsApply is cleared so the next pass uses begin, end
        // or percent instead.
        if (this.needsApply && this.anchor.hasFinalValue) {
            final EquationVariable guide = mGraph.variableFor(this.anchor);
            final WidgetAnchor anchor = this.anchor;
            int margin = 0;
            if (anchor.hasFinalValue) {
                margin = anchor.finalValue;
            }
            mGraph.setValue(guide, margin);
            if (this.begin != -1) {
                if (parentWraps) {
                    mGraph.addAtLeast(mGraph.variableFor(endAnchor), guide, 0, 5);
                }
            }
            else if (this.end != -1 && parentWraps) {
                final EquationVariable parentEnd = mGraph.variableFor(endAnchor);
                mGraph.addAtLeast(guide, mGraph.variableFor(startAnchor), 0, 5);
                mGraph.addAtLeast(parentEnd, guide, 0, 5);
            }
            this.needsApply = false;
        }
        else if (this.begin != -1) {
            // Offsets from the parent start: begin = 16 puts the guide 16 past the start anchor.
            // With a wrapping parent, the parent end must also stay at or past the guide.
            final EquationVariable guide = mGraph.variableFor(this.anchor);
            mGraph.addEquals(guide, mGraph.variableFor(startAnchor), this.begin, 8);
            if (parentWraps) {
                mGraph.addAtLeast(mGraph.variableFor(endAnchor), guide, 0, 5);
            }
        }
        else if (this.end != -1) {
            final EquationVariable guide = mGraph.variableFor(this.anchor);
            final EquationVariable parentEnd = mGraph.variableFor(endAnchor);
            // end is measured back from the parent end, so end = 16 gives guide = parentEnd - 16.
            mGraph.addEquals(guide, parentEnd, -this.end, 8);
            if (parentWraps) {
                mGraph.addAtLeast(guide, mGraph.variableFor(startAnchor), 0, 5);
                mGraph.addAtLeast(parentEnd, guide, 0, 5);
            }
        }
        else if (this.percent != -1.0f) {
            // Reached only when begin and end are both -1 and percent is set; with all three
            // unset, no constraint is added.
            final EquationVariable guide = mGraph.variableFor(this.anchor);
            final EquationVariable parentEnd = mGraph.variableFor(endAnchor);
            final float percent = this.percent;
            mGraph.addRow(mGraph.newRow().withPercent(guide, parentEnd, percent));
        }
    }
	@Override
	public void updateFromSolver(final boolean optimize) {
        if (this.parent == null) {
            return;
        }
        final EquationVariable variable = this.anchor.solverVariable;
        int position;
        if (variable != null) {
            // Adding 0.5 before the int cast rounds non-negative values to nearest, so 12.6
            // becomes 13. An anchor with no solver variable is placed at 0.
            position = (int)(variable.computedValue + 0.5f);
        }
        else {
            position = 0;
        }
        if (this.orientation == 1) {
            this.setX(position);
            this.setY(0);
            final LayoutWidget parentWidget = this.parent;
            int parentHeight;
            // A parent with visibility 8 gives the guide zero length.
            if (parentWidget.visibility == 8) {
                parentHeight = 0;
            }
            else {
                parentHeight = parentWidget.height;
            }
            this.setHeight(parentHeight);
            this.setWidth(0);
        }
        else {
            this.setX(0);
            this.setY(position);
            final LayoutWidget parentWidget = this.parent;
            int parentWidth;
            if (parentWidget.visibility == 8) {
                parentWidth = 0;
            }
            else {
                parentWidth = parentWidget.width;
            }
            this.setWidth(parentWidth);
            this.setHeight(0);
        }
    }
	@Override
	public boolean allowedInBarrier(){
        return true;
    }
}
