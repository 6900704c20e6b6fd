/*
 * Declares one method mapping two typed arguments and an integer offset to a result.
 */
package o;

public interface Density {
    dismissInternal<endSection> findEntry(
            TextAnnotatedStringElement Last,
            getColor a11y,
            int pagingOffset
    );
}
