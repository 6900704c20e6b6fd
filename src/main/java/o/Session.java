/*
 * Defines a closeable session whose subclasses supply open and the delegate that close forwards
 * to. A nested Factory creates sessions and can be rebound to a Context.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@TypeMarker
public abstract class Session implements Closeable {

    /**
     * Package-private, so only classes in package o can subclass Session.
     */
    Session() {
    }

    public abstract SessionHandle open();

    @Override
    public void close() throws IOException {
        // Closing relies entirely on the delegate, and any IOException it throws propagates to the
        // caller.
        delegate().close();
    }

    abstract SessionDelegate delegate();

    interface Factory {

        Session create();

        Factory withContext(Context context);
    }
}
