package o;

import android.arch.lifecycle.Lifecycle;

/** The app's name for a lifecycle; its events and states are the library's. */
public abstract class AppLifecycle extends Lifecycle {

    public State currentState() {
        return getCurrentState();
    }
}
