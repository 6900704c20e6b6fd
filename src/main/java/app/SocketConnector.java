/*
 * Closeable factory for connections to a socket address, keyed by a Key value object that combines
 * authority, mode, host and handler. It also exposes the scheduled executor it works with.
 */
package app;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

public interface SocketConnector extends Closeable {
    Connection connect(SocketAddress socketAddress, Key key, ConnectionContext context);

    ScheduledExecutorService getExecutor();

    @Override
    void close();

    /**
     * Mutable value type used as a connection key; equals and hashCode cover the same four fields,
     * so keys with equal fields match and hash alike.
     */
    final class Key {
        public ConnectionHandler handler;
        public String host;
        public String authority = "unknown-authority";
        public ConnectionMode mode = ConnectionMode.DEFAULT;

        @Override
        public final int hashCode() {
            // Field order here changes only the hash value and has no effect on equality.
            return Arrays.hashCode(new Object[]{this.authority, this.mode, this.host, this.handler});
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Key)) {
                return false;
            }
            Key key = (Key) o;
            // Authority and mode have non-null defaults, which lets their equals calls run
            // directly on them; host and handler may be null and are compared null-safely.
            return this.authority.equals(key.authority) && this.mode.equals(key.mode) && (this.host == key.host || (this.host != null && this.host.equals(key.host))) && (this.handler == key.handler || (this.handler != null && this.handler.equals(key.handler)));
        }
    }
}
