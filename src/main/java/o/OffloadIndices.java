/*
 * Holds four int slots, each starting at -1 until assigned.
 */
package o;

public final class OffloadIndices {
    int first = -1;
    int second = -1;
    int third = -1;
    int fourth = -1;

    public OffloadIndices() {
    }
}
