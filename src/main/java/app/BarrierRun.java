/*
 * Positions an alignment barrier from the widgets it references. apply wires the barrier's single
 * start node into the dependency graph, update resolves that node once its targets have positions,
 * and applyToWidget copies the result onto the widget's x or y. apply must run before update,
 * because update reads only the targets that apply added. The start node waits on the matching
 * edge node of each included widget and feeds the barrier widget's own start and end nodes on the
 * same axis.
 */
package app;

final class BarrierRun extends NodeRun {
    public BarrierRun(Widget receiver) {
        super(receiver);
    }

    @Override
    final void clear() {
        group = null;
        startNode.reset();
    }

    @Override
    final void apply() {
        int index;
        if (widget instanceof AlignmentBarrier) {
            // The node is marked delegated for any side value, even one outside 0 to 3, which adds
            // no links at all.
            startNode.delegated = true;
            AlignmentBarrier subGroup = (AlignmentBarrier) widget;
            // Side picks the axis and the edge. 0 and 1 link to the referenced widgets' horizontal
            // start or end nodes, and 2 and 3 to their vertical start or end nodes.
            switch (subGroup.side) {
                case 0: {
                    startNode.side = Node.Side.LEFT;
                    index = 0;

                    for (int count = subGroup.widgetCount; index < count; ++index) {
                        Widget run = subGroup.widgets[index];
                        // A widget whose visibility is 8 is skipped unless the barrier includes
                        // gone widgets, and a skipped widget never affects the barrier's position.
                        if (subGroup.includeGone || run.visibility != 8) {
                            Node target = run.horizontalRun.startNode;
                            target.dependents.add(this.startNode);
                            this.startNode.targets.add(target);
                        }
                    }
                    // The barrier's own start and end nodes on this axis depend on this node, so
                    // they are updated after it resolves.
                    Node end = widget.horizontalRun.startNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);

                    end = widget.horizontalRun.endNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);
                    break;
                }
                case 1: {
                    startNode.side = Node.Side.RIGHT;
                    index = 0;

                    for (int count = subGroup.widgetCount; index < count; ++index) {
                        Widget run = subGroup.widgets[index];
                        if (subGroup.includeGone || run.visibility != 8) {
                            Node target = run.horizontalRun.endNode;
                            target.dependents.add(this.startNode);
                            this.startNode.targets.add(target);
                        }
                    }
                    Node end = widget.horizontalRun.startNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);

                    end = widget.horizontalRun.endNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);
                    break;
                }
                case 2: {
                    startNode.side = Node.Side.TOP;
                    index = 0;

                    for (int count = subGroup.widgetCount; index < count; ++index) {
                        Widget run = subGroup.widgets[index];
                        if (subGroup.includeGone || run.visibility != 8) {
                            Node target = run.verticalRun.startNode;
                            target.dependents.add(this.startNode);
                            this.startNode.targets.add(target);
                        }
                    }
                    Node end = widget.verticalRun.startNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);

                    end = widget.verticalRun.endNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);
                    break;
                }
                case 3: {
                    startNode.side = Node.Side.BOTTOM;
                    index = 0;

                    for (int count = subGroup.widgetCount; index < count; ++index) {
                        Widget run = subGroup.widgets[index];
                        if (subGroup.includeGone || run.visibility != 8) {
                            Node target = run.verticalRun.endNode;
                            target.dependents.add(this.startNode);
                            this.startNode.targets.add(target);
                        }
                    }
                    Node end = widget.verticalRun.startNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);

                    end = widget.verticalRun.endNode;
                    startNode.dependents.add(end);
                    end.targets.add(startNode);
                    break;
                }
            }
        }
    }


    @Override
    public final void update() {
        // Unlike apply and applyToWidget, this casts without checking, so the widget must be an
        // AlignmentBarrier here.
        AlignmentBarrier subGroup = (AlignmentBarrier) widget;
        int side = subGroup.side;
        int max = 0;
        int min = -1;

        // Finds the smallest and largest target position in one pass. min starts at -1 as an unset
        // mark, so the first target always sets it.
        for (Node pass2 : startNode.targets) {
            int size = pass2.position;
            if (min == -1 || size < min) {
                min = size;
            }
            if (max < size) {
                max = size;
            }
        }
        // Sides 0 and 2 take the smallest position plus margin, and sides 1 and 3 take the
        // largest. For positions 10, 40 and 25 with margin 5, side 0 resolves to 15 and side 1 to
        // 45. With no targets, sides 0 and 2 resolve to margin minus 1, and sides 1 and 3 to
        // margin.
        if (side != 0 && side != 2) {
            startNode.resolve(max + subGroup.margin);
        } else {
            startNode.resolve(min + subGroup.margin);
        }
    }

    @Override
    public final void applyToWidget() {
        if (widget instanceof AlignmentBarrier) {
            int i = ((AlignmentBarrier) widget).side;
            // Sides 0 and 1 are horizontal and set x. Any other side sets y from the same resolved
            // position.
            if (i != 0 && i != 1) {
                widget.setY(startNode.position);
                return;
            }
            widget.setX(startNode.position);
        }
    }

    @Override
    final boolean supportsWrap() {
        return false;
    }
}
