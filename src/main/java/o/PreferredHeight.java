package o;

import java.util.concurrent.atomic.AtomicReference;

public final class PreferredHeight {
    // Stores the update only while the reference is still empty; the second argument is not consulted.
    public static boolean setOnce(AtomicReference atomicReference, Object ignored, Object update) {
        // Retries only while the reference still reads null after a failed swap; once it holds any
        // value, the result is false.
        do {
            if (atomicReference.compareAndSet(null, update)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }
}
