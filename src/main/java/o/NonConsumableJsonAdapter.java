/*
 * Callback interface that receives each new state value of type StateT.
 */
package o;

public interface NonConsumableJsonAdapter<StateT> {
    void onStateUpdate(StateT state);
}
