/*
 * Finds the focus state an event node should report and pushes that state to event nodes above a
 * focus target. findActiveFocusState first checks the event node's head node and its delegates for
 * a FocusTargetNode in the ActiveParent, Captured or Active state, then searches the modifier
 * nodes below it depth first, returning Inactive if none is found. updateFocusedChildren climbs
 * from a focus target through its own modifier chain and then each parent layout node's chain from
 * the tail upward, recomputing the state of each FocusEventNode it meets, and stops at the next
 * node carrying kind bit 1024.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusTargetSearch {
    /**
     * Returns the first FocusTargetNode state found that is ActiveParent, Captured or Active; a
     * target in any other state is passed over and the search goes on.
     */
    public static final FocusState findActiveFocusState(FocusEventNode focusEventNode) {
        Intrinsics.checkNotNullParameter(focusEventNode, "");
        DelegatableNode delegatableNode = (DelegatableNode) focusEventNode;
        Modifier.Node headNode = delegatableNode.getHeadNode();
        // Holds extra delegates to visit when a DelegatingNode has more than one delegate with bit
        // 1024; it stays null in the single-delegate case so no vector is allocated.
        MutableVector branches = null;
        // The next candidate comes from a delegate or from branches, never from getChild, so this
        // loop covers the head node and its delegate tree, not the nodes chained below it.
        while (headNode != null) {
            if (headNode instanceof FocusTargetNode) {
                FocusTargetNode focusTargetNode = (FocusTargetNode) headNode;
                FocusStateKind focusState = focusTargetNode.ServiceStartNotAllowedException;
                switch (focusState) {
                    case ActiveParent:
                    case Captured:
                    case Active:
                        return (FocusState) focusState;
                    default:
                        break;
                }
            } else if ((headNode.getKindSet() & 1024) != 0 && (headNode instanceof DelegatingNode)) {
                int count = 0;
                for (Modifier.Node delegate = ((DelegatingNode) headNode).delegate; delegate != null; delegate = delegate.getChild()) {
                    if ((delegate.getKindSet() & 1024) != 0) {
                        count++;
                        if (count == 1) {
                            headNode = delegate;
                        } else {
                            // On the second match the first match, still held in headNode, is
                            // moved onto branches with this delegate, and headNode is cleared so
                            // it is not visited twice. Example: delegates A, B, C where A and C
                            // match leave branches holding A and C and headNode null.
                            if (branches == null) {
                                branches = new MutableVector(new Modifier.Node[16]);
                            }
                            if (headNode != null) {
                                if (branches != null) {
                                    branches.add(headNode);
                                }
                                headNode = null;
                            }
                            if (branches != null) {
                                branches.add(delegate);
                            }
                        }
                    }
                }
                // A single matching delegate is visited directly instead of being stacked.
                if (count == 1) {
                    continue;
                }
            }
            // With zero or several matching delegates the walk continues from whatever branches
            // holds.
            headNode = NodeTraversal.popNode(branches);
        }
        // Before descendants are searched the head node must be attached; a detached node fails
        // here with IllegalStateException rather than yielding Inactive.
        if (!delegatableNode.getHeadNode().isAttached()) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        // Work stack for a depth-first walk below the head node, starting from its first child or,
        // when it has none, from whatever NodeTraversal.pushNode adds for the head node.
        MutableVector stack = new MutableVector(new Modifier.Node[16]);
        Modifier.Node child = delegatableNode.getHeadNode().getChild();
        if (child == null) {
            NodeTraversal.pushNode(stack, delegatableNode.getHeadNode());
        } else {
            stack.add(child);
        }
        while (stack.size != 0) {
            Modifier.Node node = (Modifier.Node) stack.removeAt(stack.size - 1);
            // When the aggregate child kind set lacks bit 1024 the chain below this node is not
            // walked; the node is handed to pushNode instead.
            if ((node.getAggregateChildKindSet() & 1024) == 0) {
                NodeTraversal.pushNode(stack, node);
            } else {
                // Otherwise the child chain is followed to the first node with bit 1024; that node
                // and its delegates are searched, and the break then drops the rest of this chain.
                while (true) {
                    if (node == null) {
                        break;
                    }
                    if ((node.getKindSet() & 1024) != 0) {
                        // Same single-delegate shortcut and branch stacking as the head-node
                        // search above, kept separately for each matched node.
                        MutableVector nodeBranches = null;
                        Modifier.Node current = node;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode = (FocusTargetNode) current;
                                FocusStateKind focusState = focusTargetNode.ServiceStartNotAllowedException;
                                switch (focusState) {
                                    case ActiveParent:
                                    case Captured:
                                    case Active:
                                        return (FocusState) focusState;
                                    default:
                                        break;
                                }
                            } else if ((current.getKindSet() & 1024) != 0 && (current instanceof DelegatingNode)) {
                                int count = 0;
                                for (Modifier.Node delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.getChild()) {
                                    if ((delegate.getKindSet() & 1024) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (nodeBranches == null) {
                                                nodeBranches = new MutableVector(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                if (nodeBranches != null) {
                                                    nodeBranches.add(current);
                                                }
                                                current = null;
                                            }
                                            if (nodeBranches != null) {
                                                nodeBranches.add(delegate);
                                            }
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeTraversal.popNode(nodeBranches);
                        }
                        break;
                    } else {
                        node = node.getChild();
                    }
                }
            }
        }
        // Reached only when no target in the searched nodes is ActiveParent, Captured or Active.
        return (FocusState) FocusStateKind.Inactive;
    }

    /**
     * Needs an attached node; the state of every FocusEventNode between this target and the next
     * node with bit 1024 above it is recomputed through findActiveFocusState.
     */
    public static final void updateFocusedChildren(FocusTargetNode focusTargetNode) {
        Intrinsics.checkNotNullParameter(focusTargetNode, "");
        DelegatableNode delegatableNode = (DelegatableNode) focusTargetNode;
        // Kept so the target's own head node, which may itself carry bit 1024, does not end the
        // climb at its first step.
        Modifier.Node headNode = delegatableNode.getHeadNode();
        if (!delegatableNode.getHeadNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        Modifier.Node node = delegatableNode.getHeadNode();
        LayoutNode layoutNode = NodeTraversal.requireLayoutNode(delegatableNode);
        while (layoutNode != null) {
            // 5120 is 1024 plus 4096; a layout node whose head aggregate lacks both bits is
            // skipped without walking its chain.
            if ((layoutNode.nodes.head.getAggregateChildKindSet() & 5120) != 0) {
                while (node != null) {
                    if ((node.getKindSet() & 5120) != 0) {
                        // Reaching any other node with bit 1024 ends the whole update, so event
                        // nodes above it are not touched.
                        if (node != headNode && (node.getKindSet() & 1024) != 0) {
                            return;
                        }
                        // Nodes with bit 4096 are searched, delegates included, for FocusEventNode
                        // instances.
                        if ((node.getKindSet() & 4096) != 0) {
                            Modifier.Node current = node;
                            MutableVector branches = null;
                            while (current != null) {
                                if (current instanceof FocusEventNode) {
                                    FocusEventNode focusEventNode = (FocusEventNode) current;
                                    // Each event node receives the first ActiveParent, Captured or
                                    // Active target state found from its own position, or
                                    // Inactive.
                                    focusEventNode.updateFocusState(findActiveFocusState(focusEventNode));
                                } else if ((current.getKindSet() & 4096) != 0 && (current instanceof DelegatingNode)) {
                                    int count = 0;
                                    for (Modifier.Node delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.getChild()) {
                                        if ((delegate.getKindSet() & 4096) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new MutableVector(new Modifier.Node[16]);
                                                }
                                                if (current != null) {
                                                    if (branches != null) {
                                                        branches.add(current);
                                                    }
                                                    current = null;
                                                }
                                                if (branches != null) {
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeTraversal.popNode(branches);
                            }
                        }
                    }
                    node = node.getParent();
                }
            }
            // Moving to the parent layout node restarts the climb at the tail of its node chain;
            // when its chain is null, node becomes null and the outer loop goes on to the next
            // parent.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    node = nodes.tail;
                    continue;
                }
            }
            node = null;
        }
    }
}
