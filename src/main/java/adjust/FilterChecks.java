/*
 * Static entry point that asks a FilterOwner whether it accepts an item.
 */
package adjust;

public final class FilterChecks {
    private FilterChecks() {
    }

    public static boolean accepts(FilterOwner owner, Object item) {
        return owner.accepts(item);
    }
}
