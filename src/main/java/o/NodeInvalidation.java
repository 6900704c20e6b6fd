/*
 * Requests an update of the tree node behind a node element, and takes the alternate update path
 * when the node has an alternate root.
 */
package o;

public final class NodeInvalidation
{
    public static final void invalidate(final NodeElement element) {
        ParameterChecks.checkNotNull(element, "");
        final TreeNode treeNode = NodeResolver.requireTreeNode((NodeDelegate)element);
        if (treeNode.alternateRoot == null) {
            TreeNode.requestUpdate(treeNode, false, false, 3);
        }
        else {
            TreeNode.requestAlternateUpdate(treeNode, false, false, 3);
        }
    }
}
