/*
 * Runnable that delivers one IceCandidate to an EmptyResultSetException.TargetApi listener through
 * SuppressLint, so the delivery can be posted to another thread.
 */
package o;

import org.webrtc.IceCandidate;

public final class getAutoMigrationSpecs implements Runnable {
    private EmptyResultSetException.TargetApi listener;
    private IceCandidate candidate;

    public getAutoMigrationSpecs(EmptyResultSetException.TargetApi listener, IceCandidate candidate) {
        this.listener = listener;
        this.candidate = candidate;
    }

    @Override
    public final void run() {
        this.listener.SuppressLint(this.candidate);
    }
}
