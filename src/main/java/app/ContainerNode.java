/*
 * Keeps an ordered list of child nodes under a node and carries operations down the tree. reset
 * clears the list before resetting the node itself, and resetSolverVariables handles this node and
 * then each direct child, so nested containers are reached through their own overrides.
 */
package app;

import java.util.ArrayList;

public class ContainerNode extends Node {
    public ArrayList<Node> children = new ArrayList<>();

    public ContainerNode() {
    }

    // The arguments are forwarded to the base node.
    public ContainerNode(int first, int second) {
        super(first, second);
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    /**
     * The node is added here before it leaves its old parent's list. The old parent must be a
     * ContainerNode or the cast throws, and a moved node is reset before its parent becomes this.
     */
    public final void addChild(Node node) {
        this.children.add(node);
        if (node.parent != null) {
            ((ContainerNode) node.parent).children.remove(node);
            node.reset();
        }
        node.parent = this;
    }

    public void refreshChildren() {
        ArrayList<Node> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Node node = this.children.get(i);
            if (node instanceof ContainerNode) {
                ((ContainerNode) node).refreshChildren();
            }
        }
    }

    @Override
    public final void resetSolverVariables(SolverCache cache) {
        super.resetSolverVariables(cache);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(cache);
        }
    }
}
