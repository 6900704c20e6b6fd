package o;

/** The smallest and the largest element of an iterable, or null when it is empty. */
public final class IterableExtremes {
    private IterableExtremes() {
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        T best = null;
        for (T item : items) {
            if (best == null || item.compareTo(best) < 0) {
                best = item;
            }
        }
        return best;
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> items) {
        T best = null;
        for (T item : items) {
            if (best == null || item.compareTo(best) > 0) {
                best = item;
            }
        }
        return best;
    }
}
