/*
 * Adapts a Ranker to java.util.Comparator: compare passes both objects and the stored Ranker to
 * Rankings.compareWith and returns its value. Two static counters, shared by all instances, are
 * updated around that call.
 */
package o;

import java.util.Comparator;

public final class RankingComparator implements Comparator {
    private static int lastIndex = 0;
    private static int state = 1;
    private Ranker delegate;

    public RankingComparator(Ranker ranker) {
        this.delegate = ranker;
    }

    // The counter updates around the delegate call do not affect the result.
    @Override
    public final int compare(Object first, Object second) {
        int step = (state + 52) - 1;
        lastIndex = step % 128;
        int odd = 1;
        if (step % 2 == 0) {
            odd = 0;
        }
        if (odd != 0) {
            int result = Rankings.compareWith(this.delegate, first, second);
            ((Object) null).hashCode();
            return result;
        }
        int result = Rankings.compareWith(this.delegate, first, second);
        int current = state;
        // This expression equals current + 115, e.g. state 1 gives 116 and so lastIndex 116.
        int next = ((current | 115) & (~(current & 115))) + ((current & 115) << 1);
        lastIndex = next % 128;
        if (next % 2 != 0) {
        }
        return result;
    }
}
