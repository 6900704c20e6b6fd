/*
 * Predicate that hands each test to Downloader.matches with the subject given at construction,
 * while writing static counters shared by all instances.
 */
package o;

import java.util.function.Predicate;

public final class PeriodicUpdatePredicate implements Predicate {
    // Rolling counters whose parity selects the branch below
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private PredicateSubject target;

    public PeriodicUpdatePredicate(PredicateSubject event) {
        this.target = event;
    }

    @Override
    public final boolean test(Object obj) {
        int i = primaryCounter;
        // (i & 77) + (i | 77) equals i + 77; with primaryCounter at its initial 1 that is 78, so
        // the even branch runs.
        i = (i & 77) + (i | 77);
        secondaryCounter = i % 128;
        boolean matches;
        if (i % 2 != 0) {
            matches = Downloader.matches(this.target, obj);
            // Fails with a NullPointerException on this branch
            ((Object) null).hashCode();
        } else {
            matches = Downloader.matches(this.target, obj);
        }
        return matches;
    }
}
