/*
 * Asks a focus node's beyond-bounds layout to extend in the direction of a focus move. It first
 * walks up from the node, across layout hosts, to the nearest ancestor FocusTargetNode. If that
 * ancestor reads the same BoundsExtender from the layout-key local, null is returned. Otherwise
 * the move is mapped to an extension direction and extender.layout runs block, returning its
 * result, or null when the node has no extender.
 */
package o;

import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusSearch {
    public static final <T> T findFocusBeyondBounds(FocusTargetNode focusTargetNode, int direction, UnaryFunction<? super BoundsExtender.Scope, ? extends T> block) {
        Checks.checkParameterNotNull(focusTargetNode, "");
        Checks.checkParameterNotNull(block, "");
        AttachableNode attachableNode = (AttachableNode) focusTargetNode;
        // An unattached node throws IllegalStateException before any traversal starts.
        if (!attachableNode.getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The search starts at the parent, so the node itself is never returned as its own
        // ancestor.
        ModifierTree.TreeNode current = attachableNode.getNode().getParent();
        LayoutHost layoutHost = NodeTraversal.requireLayoutHost(attachableNode);
        ModifierTree.TreeNode ancestor;
        // Walks up the ancestors (0x400 kind bit) until the nearest focus target node
        search:
        while (true) {
            // Running out of layout hosts ends the search with no ancestor.
            if (layoutHost == null) {
                ancestor = null;
                break;
            } else if ((layoutHost.chain.head.getChildKindMask() & 0x400) != 0) {
                for (; current != null; current = current.getParent()) {
                    if ((current.getKindMask() & 0x400) != 0) {
                        ancestor = current;
                        GrowableArray stack = null;
                        // A matching node is either a FocusTargetNode, which ends the search, or a
                        // DelegatingNode whose matching delegates are explored: one match replaces
                        // ancestor in place, several go on the stack and are popped in turn.
                        while (ancestor != null) {
                            if (ancestor instanceof FocusTargetNode) {
                                break search;
                            }
                            if ((ancestor.getKindMask() & 0x400) != 0 && ancestor instanceof DelegatingNode) {
                                int count = 0;
                                ModifierTree.TreeNode delegate = ((DelegatingNode) ancestor).delegate;
                                while (delegate != null) {
                                    if ((delegate.getKindMask() & 0x400) != 0) {
                                        count++;
                                        // Example: with delegates A and B both carrying 0x400, A
                                        // becomes ancestor; on B, A and then B are pushed and
                                        // ancestor is cleared, so count ends at 2.
                                        if (count == 1) {
                                            ancestor = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new GrowableArray<>(new ModifierTree.TreeNode[16]);
                                            }
                                            if (ancestor != null) {
                                                stack.add(ancestor);
                                                ancestor = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.getChild();
                                }
                                // Exactly one matching delegate: loop again on it without touching
                                // the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next node comes from the stack, and the inner loop
                            // ends once ancestor is null.
                            ancestor = NodeTraversal.popNode(stack);
                        }
                    }
                }
            }
            // Once this host's chain yields no focus target, continue from the tail of the parent
            // host's chain.
            layoutHost = layoutHost.getParentHost();
            NodeSequence sequence;
            current = (layoutHost == null || (sequence = layoutHost.chain) == null) ? null : sequence.tail;
        }
        FocusTargetNode focusAncestor = (FocusTargetNode) ancestor;
        // The nearest focus ancestor sharing the same extender means no layout call is made here.
        if (focusAncestor != null && Checks.areEqual((BoundsExtender) focusAncestor.TargetApi((LocalKey) BeyondBoundsLocals.layoutKey()), (BoundsExtender) focusTargetNode.TargetApi((LocalKey) BeyondBoundsLocals.layoutKey()))) {
            return null;
        }
        BoundsExtender extender = (BoundsExtender) focusTargetNode.TargetApi((LocalKey) BeyondBoundsLocals.layoutKey());
        if (extender != null) {
            MoveDirection.Companion moves = MoveDirection.Companion;
            BoundsExtender.Direction.Companion directions = BoundsExtender.Direction.Companion;
            int layoutDirection;
            // Example: moves.up() maps to directions.above(), next to after and previous to
            // before; any other value throws.
            if (MoveDirection.sameDirection(direction, moves.up())) {
                layoutDirection = directions.above();
            } else if (MoveDirection.sameDirection(direction, moves.down())) {
                layoutDirection = directions.below();
            } else if (MoveDirection.sameDirection(direction, moves.left())) {
                layoutDirection = directions.left();
            } else if (MoveDirection.sameDirection(direction, moves.right())) {
                layoutDirection = directions.right();
            } else if (MoveDirection.sameDirection(direction, moves.next())) {
                layoutDirection = directions.after();
            } else if (MoveDirection.sameDirection(direction, moves.previous())) {
                layoutDirection = directions.before();
            } else {
                throw new IllegalStateException("Unsupported direction for beyond bounds layout".toString());
            }
            // The result produced by extender.layout for block is returned, cast to T.
            return (T) extender.layout(layoutDirection, block);
        }
        // Without an extender for this node there is nothing to lay out.
        return null;
    }
}
