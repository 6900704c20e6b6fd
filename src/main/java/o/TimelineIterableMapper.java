/*
 * Casts each item to MainModelEntry and returns the Iterable that MainModel.access$25000 produces
 * for it, and INSTANCE shares one stateless mapper.
 */
package o;

final class TimelineIterableMapper implements IterableMappers.IterableMapper {
    public static final TimelineIterableMapper INSTANCE = new TimelineIterableMapper();

    public TimelineIterableMapper() {
    }

    @Override
    public final Iterable apply(Object item) {
        return MainModel.access$25000((MainModelEntry) item);
    }
}
