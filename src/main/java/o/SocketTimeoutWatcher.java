/*
 * AsyncDeadline for one socket. When the deadline fires, timedOut closes the socket, which makes
 * blocked socket reads and writes fail. newTimeoutException reports a timeout as
 * SocketTimeoutException.
 */
package o;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

final class SocketTimeoutWatcher extends AsyncDeadline {
    private final Socket socket;

    public SocketTimeoutWatcher(Socket socket) {
        super();
        this.socket = socket;
    }

    @Override
    protected final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        // A cause is attached only when one is given.
        if(cause != null) {
            exception.initCause(((Throwable) cause));
        }

        return ((IOException) exception);
    }

    @Override
    protected final void timedOut() {
        try {
            this.socket.close();
        }
        catch(Exception e) {
            // Close failures are logged at WARNING and not rethrown.
            PlatformLog.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, ((Throwable) e));
            return;
        }
        catch(AssertionError e) {
            // Only an AssertionError accepted by PlatformLog.isSuppressedAssertion is logged; any
            // other one propagates.
            if(!PlatformLog.isSuppressedAssertion(e)) {
                throw e;
            }

            PlatformLog.logger().log(Level.WARNING, "Failed to close timed out socket " + this.socket, ((Throwable) e));
        }
    }
}
