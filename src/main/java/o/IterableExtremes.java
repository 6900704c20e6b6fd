package o;

import kotlin.collections.CollectionsKt;

/** The smallest and the largest element of an iterable, or null when it is empty (Kotlin's minOrNull/maxOrNull). */
public final class IterableExtremes {
    private IterableExtremes() {
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        return CollectionsKt.minOrNull(items);
    }

    public static <T extends Comparable<? super T>> T maxOrNull(Iterable<? extends T> items) {
        return CollectionsKt.maxOrNull(items);
    }
}
