/*
 * A list head that always reports itself active and returns itself as its panel message; in debug
 * mode its text form lists the active entries. formatList walks the successor links starting from
 * this head, finishing any PendingOperation found on the head's link before it reads, and collects
 * each ActiveNode between the caller's label and square brackets.
 */
package o;

public final class EntryList extends ListHead implements ActiveState {
    public final String formatList(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("List{");
        sb.append(str);
        sb.append("}[");
        ListHead head = this;
        boolean z = true;
        // Loops only while the head's link holds a PendingOperation; once a plain node is read,
        // the walk runs and the method returns.
        while (true) {
            // Re-read the successor link; pending operations are helped to completion first
            Object obj = ListNode.NEXT.get(head);
            if (!(obj instanceof PendingOperation)) {
                Checks.requireNotNull(obj);
                ListNode node = (ListNode) obj;
                // The walk ends when it comes back round to the head, so nodes that are not
                // ActiveNode are passed over but still followed.
                while (!Checks.areEqual(node, head)) {
                    if (node instanceof ActiveNode) {
                        ActiveNode entry = (ActiveNode) node;
                        // z is true only before the first entry, so two entries a and b give
                        // "List{Active}[a, b]".
                        if (z) {
                            z = false;
                        } else {
                            sb.append(", ");
                        }
                        sb.append(entry);
                    }
                    node = node.getNextNode();
                }
                sb.append("]");
                String sb2 = sb.toString();
                Checks.requireValue(sb2, "");
                return sb2;
            }
            ((PendingOperation) obj).perform(head);
        }
    }

    @Override
    public final String toString() {
        return DebugMode.isEnabled() ? formatList("Active") : super.toString();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final EntryList getPanelMessage() {
        return this;
    }
}
