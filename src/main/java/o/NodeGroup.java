/*
 * A tree node that holds a list of child tree nodes.
 */
package o;

import java.util.List;

public final class NodeGroup
extends TreeNode {
    public List<TreeNode> children;
}
