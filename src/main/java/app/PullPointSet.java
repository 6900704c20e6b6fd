/*
 * Tree node whose children are further sets, whose entries can be selected through a label filter,
 * and which reports a summary.
 */
package app;

import java.util.Collection;

public interface PullPointSet extends PullPointNode {
    Collection<PullPointSet> children();

    Collection<PullPointEntry> children(Transform<? super EntryLabel, Boolean> filter);

    PullPointSummary summary();
}
