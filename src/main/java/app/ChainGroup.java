/*
 * Groups widgets that share one orientation and measures them as a chain through a constraint
 * solver. Every group takes a distinct id from a static counter. copyLinks merges one group's
 * widgets into another and tags each widget's horizontalGroup or verticalGroup field with the
 * target's id. resolveLinks later repeats that merge, finding the target in a list by the recorded
 * id, and drops groups left without members. measure loads the first widget's parent container and
 * the widgets into the solver, solves, snapshots each widget's anchor positions and returns the
 * container's span.
 */
package app;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Group of widgets linked along one orientation, with the measures taken when the group is solved.
 */
public final class ChainGroup {
    /**
     * toString reads 0 as horizontal, 1 as vertical and 2 as both, while copyLinks and measure
     * only test for 0 and treat every other value as vertical.
     */
    public int orientation;
    public ArrayList<Widget> members;
    private boolean changed;
    /**
     * Stays null until measure runs, and each measure call replaces it with a new list.
     */
    private ArrayList<MeasureRecord> measures;
    /**
     * Holds -1 until copyLinks records a target group, and resolveLinks only merges when it is not
     * -1.
     */
    private int linkedGroupId;
    private static int nextId = 0;
    int id;

    public ChainGroup(int ori) {
        this.members = new ArrayList<>();
        this.changed = false;
        this.measures = null;
        this.linkedGroupId = -1;
        // Post-increment gives the first group id 0 and the next one id 1, so ids follow
        // construction order.
        this.id = nextId++;
        this.orientation = ori;
    }

    @Override
    public final String toString() {
        String stringValue = "";
        switch (this.orientation) {
            case 0: {
                stringValue = "Horizontal";
                break;
            }
            case 1: {
                stringValue = "Vertical";
                break;
            }
            case 2: {
                stringValue = "Both";
                break;
            }
            default: {
                stringValue = "Unknown";
                break;
            }
        }
        // For orientation 1, id 3 and members named a and b, the result is "Vertical [3] < a b >".
        stringValue += " [" + this.id + "] <";
        Iterator i = this.members.iterator();
        while (i.hasNext()) {
            Widget w = (Widget) i.next();
            stringValue += " " + w.debugName;
        }
        stringValue += " >";
        return stringValue;
    }

    /**
     * The contains check keeps a widget from appearing twice in g, yet the widget stays in this
     * group's list too. An ori of 0 retags the horizontal group field, and any other value retags
     * the vertical one.
     */
    public final void copyLinks(int ori, ChainGroup g) {
        Iterator i = this.members.iterator();
        while (i.hasNext()) {
            Widget w = (Widget) i.next();
            if (!g.members.contains(w)) {
                g.members.add(w);
            }
            if (ori == 0) {
                w.horizontalGroup = g.id;
            } else {
                w.verticalGroup = g.id;
            }
        }
        this.linkedGroupId = g.id;
    }

    /**
     * Needs a non-empty widget list whose first widget's parent is a WidgetContainer, because the
     * container is taken from widgets.get(0) and cast.
     */
    public final int measure(
            final Solver widgetContainer,
            ArrayList<Widget>
                    widgets,
            int orientation) {
        // Measure the chain
        WidgetContainer start =
                (WidgetContainer) widgets.get(0).parent;
        // The solver is reset before anything is added, then the container goes in first, followed
        // by each widget in list order.
        widgetContainer.reset();
        start.addToSystem(widgetContainer, false);
        for (int j = 0; j < widgets.size(); j++) {
            widgets.get(j).addToSystem(widgetContainer, false);
        }
        // Chains are applied only when the requested orientation matches a non-zero chain count on
        // the container, so an orientation of 2 applies none.
        if (orientation == 0 && start.horizontalChainCount > 0) {
            ChainHelper.applyChains(start, widgetContainer, widgets, 0);
        }
        if (orientation == 1 && start.verticalChainCount > 0) {
            ChainHelper.applyChains(start, widgetContainer, widgets, 1);
        }
        // A failed solve is printed and swallowed, so the records and the returned span are still
        // built from whatever values the anchors hold.
        try {
            widgetContainer.solve();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The snapshots are taken after solving and before the solver is reset below.
        this.measures = new ArrayList<>();
        for (int j = 0; j < widgets.size(); j++) {
            Widget w = widgets.get(j);
            MeasureRecord r = new MeasureRecord(w, orientation);
            this.measures.add(r);
        }
        int offset = 0;
        int chainsSize = 0;
        if (orientation == 0) {
            // Adding 0.5f before the int cast rounds half up for positive values (12.6 becomes
            // 13), but it truncates toward zero for negatives (-2.7 becomes -2). An anchor without
            // a variable counts as 0.
            int left =
                    ((Anchor) start.leftAnchor)
                            .variable != null
                            ? (int)
                                    (((Anchor) start.leftAnchor)
                                                    .variable
                                                    .computedValue
                                            + 0.5f)
                            : 0;
            int right =
                    ((Anchor) start.rightAnchor)
                            .variable != null
                            ? (int)
                                    (((Anchor) start.rightAnchor)
                                                    .variable
                                                    .computedValue
                                            + 0.5f)
                            : 0;
            widgetContainer.reset();
            offset = left;
            chainsSize = right;
        } else {
            int top =
                    ((Anchor) start.topAnchor)
                            .variable != null
                            ? (int)
                                    (((Anchor) start.topAnchor)
                                                    .variable
                                                    .computedValue
                                            + 0.5f)
                            : 0;
            int bottom =
                    ((Anchor) start.bottomAnchor)
                            .variable != null
                            ? (int)
                                    (((Anchor) start.bottomAnchor)
                                                    .variable
                                                    .computedValue
                                            + 0.5f)
                            : 0;
            widgetContainer.reset();
            offset = top;
            chainsSize = bottom;
        }
        // With left 10 and right 250 this returns 240, but a missing left variable counts as 0 and
        // makes it 250.
        return chainsSize - offset;
    }

    /**
     * Copies into every listed group whose id matches, using this group's own orientation to pick
     * which widget field is retagged.
     */
    public final void resolveLinks(ArrayList<ChainGroup> chainGroups) {
        int count = this.members.size();
        if (this.linkedGroupId != -1 && count > 0) {
            for (int j = 0; j < chainGroups.size(); j++) {
                ChainGroup group = chainGroups.get(j);
                if (this.linkedGroupId == group.id) {
                    copyLinks(this.orientation, group);
                }
            }
        }
        if (count == 0) {
            // Removing this group shifts the later elements of chainGroups down by one position.
            chainGroups.remove(this);
        }
    }

    /**
     * Snapshot of one widget's five anchor positions, each rounded as in measure. The widget is
     * held only through a weak reference, so a record does not keep it alive.
     */
    final class MeasureRecord {
        private int bottomValue;
        private int firstValue;
        private int index;
        private int leftValue;
        private int rightValue;
        private int topValue;
        private WeakReference<Widget> duration;

        public MeasureRecord(
                Widget widget, int orientation) {
            this.duration = new WeakReference<>(widget);
            this.leftValue =
                    ((Anchor) widget.leftAnchor)
                                    .variable
                            != null
                    ? (int)
                            (((Anchor) widget.leftAnchor)
                                            .variable
                                            .computedValue
                                    + 0.5f)
                    : 0;
            this.topValue =
                    ((Anchor) widget.topAnchor)
                                    .variable
                            != null
                    ? (int)
                            (((Anchor) widget.topAnchor)
                                            .variable
                                            .computedValue
                                    + 0.5f)
                    : 0;
            this.rightValue =
                    ((Anchor) widget.rightAnchor)
                                    .variable
                            != null
                    ? (int)
                            (((Anchor) widget.rightAnchor)
                                            .variable
                                            .computedValue
                                    + 0.5f)
                    : 0;
            this.bottomValue =
                    ((Anchor) widget.bottomAnchor)
                                    .variable
                            != null
                    ? (int)
                            (((Anchor) widget.bottomAnchor)
                                            .variable
                                            .computedValue
                                    + 0.5f)
                    : 0;
            // The baseline anchor's position is stored in firstValue.
            this.firstValue =
                    ((Anchor) widget.baselineAnchor)
                                    .variable
                            != null
                    ? (int)
                            (((Anchor) widget.baselineAnchor)
                                            .variable
                                            .computedValue
                                    + 0.5f)
                    : 0;
            // index keeps the orientation passed in, not the widget's position in the list.
            this.index = orientation;
        }
    }
}
