/*
 * Hands a block to the snapshot observer obtained from the node's owner, together with the node's
 * scope and the change callback shared through NodeScope.Companion.
 */
package o;

public final class SnapshotDispatcher {
    public static final <T extends NodeTypes.Node & ReadObserverNode> void dispatchSnapshot(T node, Block<NoResult> block) {
        Checks.checkNotNull(node, "");
        Checks.checkNotNull(block, "");
        NodeScope scope = node.getType();
        // The scope is created on the first dispatch and stored on the node, so later dispatches
        // reuse the same instance.
        if (scope == null) {
            scope = new NodeScope((ReadObserverNode) node);
            node.setScope(scope);
        }
        NodeSnapshotObserver snapshotObserver = NodeTraversal.ownerOf((BaseDelivery) node).getSnapshotObserver();
        ObserverScope observerScope = (ObserverScope) scope;
        NodeScope.Companion companion = NodeScope.Companion;
        ChangeCallback changeCallback = companion.getChangeCallback();
        Checks.checkNotNull(observerScope, "");
        Checks.checkNotNull(changeCallback, "");
        Checks.checkNotNull(block, "");
        snapshotObserver.observer.observe(observerScope, changeCallback, block);
    }
}
