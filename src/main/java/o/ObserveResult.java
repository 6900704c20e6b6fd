/*
 * Pairs a nested container of byte arrays with a flag marking the result complete.
 */
package o;

public final class ObserveResult {
    public final Container<Container<byte[]>> data;

    public final boolean complete;

    public ObserveResult(Container<Container<byte[]>> data, boolean complete) {
        this.data = data;
        this.complete = complete;
    }
}
