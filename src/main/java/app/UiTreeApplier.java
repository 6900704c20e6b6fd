/*
 * Applies tree edits to a UiNode hierarchy. Inserts, removals and moves act on the base applier's
 * current() node, while clear empties the root. When a batch of changes ends, the root's owner is
 * told, if the root has one.
 */
package app;

public final class UiTreeApplier extends TreeApplier {
    @Override
    public final void insertChild(int i, Object obj) {
        // The node is inserted into the current node at the given index.
        UiNode node = (UiNode) obj;
        Checks.checkParameterNotNull((Object) node, "");
        ((UiNode) current()).insertAt(i, node);
    }

    @Override
    public final void preInsertChild(int i, Object obj) {
        // Only checks that the node is non-null; attaching happens in insertChild.
        Checks.checkParameterNotNull((Object) ((UiNode) obj), "");
    }

    /**
     * The root must be non-null, and it is checked before the base class receives it.
     */
    public UiTreeApplier(UiNode root) {
        Checks.checkParameterNotNull((Object) root, "");
        super(root);
    }

    @Override
    public final void removeChildren(int index, int count) {
        ((UiNode) current()).removeAt(index, count);
    }

    @Override
    public final void moveChildren(int from, int to, int count) {
        ((UiNode) current()).move(from, to, count);
    }

    @Override
    public final void clear() {
        ((UiNode) root()).removeAll();
    }

    @Override
    public final void endChanges() {
        // The base class finishes its own end-of-batch work before the owner is notified.
        super.endChanges();
        NodeOwner owner = ((UiNode) root()).owner;
        // A root with no owner is skipped, so edits still apply without a notification.
        if (owner != null) {
            owner.onChangesApplied();
        }
    }
}
