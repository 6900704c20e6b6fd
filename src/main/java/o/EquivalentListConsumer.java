/*
 * Adapts a ListTarget to the ChangeObserver callback: each onChanged casts the incoming value to
 * List and passes it, together with the target stored at construction, to ListTarget.deliver.
 */
package o;

import java.util.List;

public final class EquivalentListConsumer implements ChangeObserver {
    private static int counterState = 1;
    private static int counterSeed;
    private ListTarget equivalentSource;

    public EquivalentListConsumer(ListTarget equivalent) {
        try {
            this.equivalentSource = equivalent;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Obfuscation counter; the even branch ends in a division by zero.
        int next = counterSeed + 63;
        counterState = next % 128;
        if (next % 2 == 0) {
            // A value that is not a List fails this cast with ClassCastException, while null
            // passes through.
            ListTarget.deliver(this.equivalentSource, (List) obj);
            int unused = 9 / 0;
            return;
        }
        ListTarget.deliver(this.equivalentSource, (List) obj);
    }
}
