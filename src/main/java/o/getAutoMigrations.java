/*
 * Runnable that reports one PeerConnectionState to an EmptyResultSetException.TargetApi listener
 * through ServiceStartNotAllowedException.
 */
package o;

import org.webrtc.PeerConnection;

public final class getAutoMigrations implements Runnable {
    private EmptyResultSetException.TargetApi listener;
    private PeerConnection.PeerConnectionState state;

    public getAutoMigrations(EmptyResultSetException.TargetApi listener, PeerConnection.PeerConnectionState state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void run() {
        // The state was captured at construction, so run reports that value even if the connection
        // has changed since.
        this.listener.ServiceStartNotAllowedException(this.state);
    }
}
