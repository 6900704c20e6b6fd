/*
 * Abstract base for add, remove and update operations on content items, with a default bulk add.
 */
package o;

import java.util.Collection;

public abstract class ContentManager {
    public abstract void add(ContentItem contentItem, ContentItem contentItem2);

    public abstract void remove(ContentItem contentItem);

    public abstract void update(ContentItem contentItem, ContentItem contentItem2);

    /**
     * Checks both arguments, then hands the whole collection to the item's own addAll.
     */
    public void addAll(ContentItem contentItem, Collection<? extends ContentItem> collection) {
        ArgChecks.checkNotNull(contentItem, "");
        ArgChecks.checkNotNull(collection, "");
        contentItem.addAll(collection);
    }
}
