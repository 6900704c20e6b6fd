/*
 * Callback interface that receives a start signal, individual VisitedItem values and an end
 * signal.
 */
package o;

public interface ItemVisitor {
    void onEnd();

    void onItem(VisitedItem visitedItem);

    void onStart();
}
