/*
 * Declares start, stop, stop-with-int and reset hooks, plus a nested single-event listener.
 */
package o;

public interface Callbacks {
    void onStart();

    void onStop();

    void onStopWith(int i);

    void reset();

    interface Listener {
        void onEvent(int i);
    }
}
