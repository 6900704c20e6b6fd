package o;

/**
 * Receives the two ints that ValueDispatcher passes on.
 */
public interface DispatchTarget {
    void dispatch(int first, int second);
}
