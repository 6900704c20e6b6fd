package o;

import android.net.Uri;

import java.io.IOException;

/**
 * Data source that can never be opened or read from.
 */
public final class PlaceholderDataSource implements getPlaceholderFirstMediaPeriodPositionUs {

    /**
     * Single instance, since this data source has no state.
     */
    public static final PlaceholderDataSource INSTANCE = new PlaceholderDataSource();

    static {
        getPlaceholderFirstMediaPeriodPositionUs.TargetApi factory = () -> new PlaceholderDataSource();
    }

    /**
     * Private common constructor. Use {@link #INSTANCE}.
     */
    private PlaceholderDataSource() {}

    @Override
    public void addTransferListener( final isRendererEnabled transferListener ) {
        // No state so no need for any listener update logic
    }

    /**
     * This source fails every open with a checked IOException, so callers can handle it like any
     * other unreachable source.
     */
    @Override
    public long open( final getFormats dataSpec ) throws IOException {
        // This source can never be opened
        throw new IOException( "PlaceholderDataSource cannot be opened" );
    }

    /**
     * This can only be reached by skipping open, because open never returns, so the misuse is
     * reported instead of returning a length.
     */
    @Override
    public int read( final byte[] buffer,
                     final int offset,
                     final int readLength ) {
        // Will never be successfully opened, cannot read anything
        throw new UnsupportedOperationException();
    }

    /**
     * Always null, because open never succeeds.
     */
    @Override
    public Uri getUri() {
        // No source is in use
        return null;
    }

    @Override
    public void close() {
        // Data source is already considered closed as it is never opened
    }
}
