/*
 * Adapts a ProfileInstallerInitializer to the EmptyResultSetException.value callback by passing
 * each DataChannel it receives, unchanged, to the delegate's TargetApi.
 */
package o;

import org.webrtc.DataChannel;

public final class LinearLayoutManager implements EmptyResultSetException.value {
    private ProfileInstallerInitializer delegate;

    public LinearLayoutManager(ProfileInstallerInitializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(DataChannel report) {
        this.delegate.TargetApi(report);
    }
}
