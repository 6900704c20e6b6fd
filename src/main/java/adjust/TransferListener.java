package adjust;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

/**
 * Receives progress callbacks for a transfer described by a DataSpec and read through a
 * DataSource.
 */
public interface TransferListener {
    void onBytesTransferred(DataSpec dataSpec, DataSource dataSource, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSpec dataSpec, DataSource dataSource, boolean isNetwork);

    void onTransferInitializing(DataSpec dataSpec, DataSource dataSource, boolean isNetwork);

    void onTransferStart(DataSpec dataSpec, DataSource dataSource, boolean isNetwork);
}
