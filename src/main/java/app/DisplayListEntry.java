/*
 * Pairs a display-list source with its UI parameters, checking both through
 * NullChecks.checkNotNull before storing them.
 */
package app;

public final class DisplayListEntry {
    final DisplayListSource displayList;
    final UiParams params;

    public DisplayListEntry(DisplayListSource displayList, UiParams params) {
        NullChecks.checkNotNull(displayList, "");
        NullChecks.checkNotNull(params, "");
        this.displayList = displayList;
        this.params = params;
    }
}
