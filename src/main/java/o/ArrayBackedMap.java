/*
 * Extends restoreViewState by passing it the given callback together with an eight-slot
 * getEnterTransition array, each slot holding its own new getExitTransitionCallback instance.
 */
package o;

import java.util.Map;

public final class ArrayBackedMap<K, V> extends restoreViewState<K, V, Map.Entry<? extends K, ? extends V>> {
    public ArrayBackedMap(getEnterTransitionCallback<K, V> callback) {
        // A static helper is used because Java requires the super call to come first, so no
        // statements can run before it in the constructor body.
        super(callback, newTransitions(callback));
    }

    // Checks the argument and builds the eight iterators before the superclass constructor runs.
    private static <K, V> getEnterTransition[] newTransitions(getEnterTransitionCallback<K, V> callback) {
        clearConnections.SuppressLint(callback, "");
        getEnterTransition[] transitions = new getEnterTransition[8];
        for (int i = 0; i < 8; i++) {
            transitions[i] = new getExitTransitionCallback<>();
        }
        return (getEnterTransition[]) transitions;
    }
}
