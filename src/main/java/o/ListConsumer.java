/*
 * Forwards each received value, cast to a List, to ListOwner.applyList together with the owner
 * given at construction.
 */
package o;

import java.util.List;

public final class ListConsumer implements ValueReceiver {
    private ListOwner target;
    private static int seed;
    private static int state = 1;

    /**
     * The owner is kept for every later accept call.
     */
    public ListConsumer(ListOwner owner) {
        this.target = owner;
    }

    @Override
    public final void accept(Object obj) {
        int current = seed;
        int low = current & 0x49;
        int high = -(-(current ^ 0x49 | low));
        int sum = (low ^ high) + ((high & low) << 1);
        state = sum % 128;
        int parity = sum % 2;
        ListOwner owner = this.target;
        // A value that is not a List fails here with ClassCastException before applyList runs.
        List list = (List) obj;
        ListOwner.applyList(owner, list);
        int latest = seed;
        int lowBits = latest & 0x43;
        int doubled = (latest ^ 0x43 | lowBits) << 1;
        int negated = -((latest | 0x43) & ~lowBits);
        int total = (doubled ^ negated) + ((negated & doubled) << 1);
        state = total % 128;
        int totalParity = total % 2;
    }
}
