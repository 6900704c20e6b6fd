package adjust;

/**
 * Receives progress callbacks for a transfer described by a TransferSpec and read through a
 * TransferSource.
 */
public interface TransferListener {
    void onBytesTransferred(TransferSpec dataSpec, TransferSource dataSource, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(TransferSpec dataSpec, TransferSource dataSource, boolean isNetwork);

    void onTransferInitializing(TransferSpec dataSpec, TransferSource dataSource, boolean isNetwork);

    void onTransferStart(TransferSpec dataSpec, TransferSource dataSource, boolean isNetwork);
}
