/*
 * Settable future that can only be obtained through create. Its set, setException and setFuture
 * methods are public final and delegate directly to getAudioContentTypeForStreamType.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;

public final class getAudioUsageForStreamType<V> extends getAudioContentTypeForStreamType<V> {
    public static <V> getAudioUsageForStreamType<V> create() {
        return new getAudioUsageForStreamType<>();
    }

    /**
     * Being private, this constructor leaves create as the only way to build an instance.
     */
    private getAudioUsageForStreamType() {
    }

    @Override
    public final boolean set(V value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public final boolean setFuture(ListenableFuture<? extends V> listenableFuture) {
        return super.setFuture(listenableFuture);
    }
}
