package adjust;

final class FilterChecks {
    private FilterChecks() {
    }

    static boolean accepts(FilterOwner owner, Object item) {
        return owner.accepts(item);
    }
}
