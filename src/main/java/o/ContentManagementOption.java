/*
 * Funnels add and update into one abstract handle hook after null-checking both items, so
 * subclasses treat the two operations alike and still supply remove.
 */
package o;

public abstract class ContentManagementOption extends ContentManager {
    /**
     * Receives both items already checked as non-null.
     */
    protected abstract void handle(ContentItem contentItem, ContentItem contentItem2);

    @Override // o.ContentManager
    public final void add(ContentItem contentItem, ContentItem contentItem2) {
        ArgChecks.checkNotNull(contentItem, "");
        ArgChecks.checkNotNull(contentItem2, "");
        handle(contentItem, contentItem2);
    }

    @Override // o.ContentManager
    public final void update(ContentItem contentItem, ContentItem contentItem2) {
        ArgChecks.checkNotNull(contentItem, "");
        ArgChecks.checkNotNull(contentItem2, "");
        handle(contentItem, contentItem2);
    }
}
