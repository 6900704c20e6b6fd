/*
 * Declares an editable element sequence contract. The default getSingleValue body does nothing, so
 * implementers may leave it out.
 */
package o;

public interface Buffer<N> {
    void shift(int i, int i2, int i3);

    void clear();

    void removeRange(int i, int i2);

    void insert(int i, N n);

    void reset();

    void set(int i, N n);

    void add(N n);

    default void getSingleValue() {
    }

    N current();
}
