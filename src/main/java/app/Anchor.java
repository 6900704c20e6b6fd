/*
 * Models one connection point on a side of a LayoutWidget and the links between such points.
 * connect points this anchor at a target with a margin and a gone margin, checking with canConnect
 * that the sides fit unless forced, and adds this anchor to the target's dependents set. reset
 * removes that entry and clears every link field. collectDependents and hasAnchoredDependents walk
 * the dependents sets, and getMargin picks the normal or gone margin from the visibility of this
 * widget and of the target's.
 */
package app;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class Anchor {
    public boolean resolved;
    public int priority;
    public AnchorNode owner;
    public Anchor target;
    /**
     * Anchors whose target is this one. It is created on the first connect to this anchor and set
     * back to null when the last dependent resets, so readers must allow for null.
     */
    public HashSet<Anchor> dependents = null;
    public int margin = 0;
    // Integer.MIN_VALUE means no gone margin is set
    int goneMargin = Integer.MIN_VALUE;
    public final LayoutWidget widget;
    public final Side side;

    public Anchor(LayoutWidget widget, Side side) {
        this.widget = widget;
        this.side = side;
    }

    /**
     * Passes each dependent's widget to Dependencies.collect with i, groups and group unchanged.
     * It does nothing when no anchor has connected here.
     */
    public final void collectDependents(int i, ArrayList<DependencyGroup> groups, DependencyGroup group) {
        HashSet<Anchor> hashSet = this.dependents;
        if (hashSet != null) {
            Iterator<Anchor> it = hashSet.iterator();
            while (it.hasNext()) {
                Dependencies.collect(it.next().widget, i, groups, group);
            }
        }
    }

    /**
     * Returns true as soon as one dependent resolves, through its widget's edge anchor, to an
     * anchor that has a target. Dependents on CENTER, BASELINE, CENTER_X, CENTER_Y or NONE resolve
     * to null and never count.
     */
    public final boolean hasAnchoredDependents() {
        HashSet<Anchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator<Anchor> it = hashSet.iterator();
        while (it.hasNext()) {
            Anchor resolvedAnchor = it.next().resolveAnchor();
            if (resolvedAnchor != null && resolvedAnchor.target != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with margin 16 and goneMargin 4, the result is 4 when the target's widget has
     * visibility 8 and 16 otherwise. It is 0 whenever this anchor's own widget has visibility 8,
     * whatever the margins are.
     */
    public final int getMargin() {
        if (this.widget.visibility == 8) {
            return 0;
        }
        if (this.goneMargin == Integer.MIN_VALUE) {
            return this.margin;
        }
        Anchor targetAnchor = this.target;
        return (targetAnchor == null || targetAnchor.widget.visibility != 8) ? this.margin : this.goneMargin;
    }

    public final void reset() {
        HashSet<Anchor> targetDependents;
        // Unregisters from the old target first, and drops the target's set once it is empty, so
        // the null-means-none rule for dependents holds.
        if (this.target != null && (targetDependents = this.target.dependents) != null) {
            targetDependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.priority = 0;
    }

    /**
     * A null anchor means disconnect: it resets and still reports success. With force set,
     * canConnect is skipped, so any side pairing is stored.
     */
    public final boolean connect(Anchor anchor, int margin, int goneMargin, boolean force) {
        if (anchor == null) {
            reset();
            return true;
        } else if (!force && !canConnect(anchor)) {
            return false;
        } else {
            this.target = anchor;
            if (anchor.dependents == null) {
                this.target.dependents = new HashSet<>();
            }
            HashSet<Anchor> hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
    }

    /**
     * A side always pairs with the same side, except that BASELINE to BASELINE needs hasBaseline
     * on both widgets. Otherwise, for example, LEFT may reach CENTER_X only when the target widget
     * is a GuideWidget. CENTER accepts any side except BASELINE, CENTER_X and CENTER_Y, and
     * BASELINE accepts any side except LEFT and RIGHT.
     */
    public final boolean canConnect(Anchor anchor) {
        if (anchor == null) {
            return false;
        }
        Side otherSide = anchor.side;
        if (otherSide == this.side) {
            if (this.side != Side.BASELINE || (anchor.widget.hasBaseline && this.widget.hasBaseline)) {
                return true;
            }
            return false;
        }
        switch (this.side) {
            case CENTER:
                if (otherSide == Side.BASELINE || otherSide == Side.CENTER_X || otherSide == Side.CENTER_Y) {
                    return false;
                }
                return true;
            case LEFT:
            case RIGHT:
                boolean horizontal = otherSide == Side.LEFT || otherSide == Side.RIGHT;
                if (!(anchor.widget instanceof GuideWidget)) {
                    return horizontal;
                }
                if (horizontal || otherSide == Side.CENTER_X) {
                    return true;
                }
                return false;
            case TOP:
            case BOTTOM:
                boolean vertical = otherSide == Side.TOP || otherSide == Side.BOTTOM;
                if (!(anchor.widget instanceof GuideWidget)) {
                    return vertical;
                }
                if (vertical || otherSide == Side.CENTER_Y) {
                    return true;
                }
                return false;
            case BASELINE:
                if (otherSide == Side.LEFT || otherSide == Side.RIGHT) {
                    return false;
                }
                return true;
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return false;
            default:
                // Reached only for a Side constant not listed in this switch.
                throw new AssertionError(this.side.name());
        }
    }

    @Override
    public final String toString() {
        return this.widget.debugName + ":" + this.side.toString();
    }

    /**
     * Maps the four edge sides to the matching anchorFor field on this anchor's widget. All other
     * sides have no such anchor and give null.
     */
    public final Anchor resolveAnchor() {
        switch (this.side) {
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            case LEFT:
                return this.widget.anchorForLeft;
            case RIGHT:
                return this.widget.anchorForRight;
            case TOP:
                return this.widget.anchorForTop;
            case BOTTOM:
                return this.widget.anchorForBottom;
            default:
                throw new AssertionError(this.side.name());
        }
    }

    public enum Side {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }
}
