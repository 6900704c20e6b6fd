/*
 * Single-callback interface; implementers are notified through onFinished().
 */
package o;

public interface Finishable {
    void onFinished();
}
