/*
 * Adapts a FilterException to the Expander interface by passing each item to one of its static
 * accessors.
 */
package o;

final class Event implements IterableFunctions.Expander {
    private final FilterException filterException;

    public Event(FilterException filterException) {
        this.filterException = filterException;
    }

    @Override
    public final Iterable value(Object item) {
        // An item that is not a FilterItem fails the cast with ClassCastException.
        return FilterException.access$30800(filterException, (FilterItem) item);
    }
}
