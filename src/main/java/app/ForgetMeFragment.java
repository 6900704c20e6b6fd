/*
 * Abstract fragment that keeps state listeners in insertion order, so subclasses can iterate over
 * them in the order they were added.
 */
package app;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

abstract class ForgetMeFragment<S> extends Fragment {
    protected final LinkedHashSet<StateListener<S>> observers = new LinkedHashSet<>();

    boolean register(StateListener<S> listener) {
        // Returns false and keeps one copy when the same listener is already registered.
        return this.observers.add(listener);
    }

    final void unregisterAll() {
        this.observers.clear();
    }
}
