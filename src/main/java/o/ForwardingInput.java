/*
 * Wraps another scheduleNextWork and passes every call, with its arguments and result, straight to
 * it, keeping no state of its own. Exceptions from the delegate propagate unchanged. read and the
 * three no-argument long methods are not final, so a subclass can change them; the other methods
 * are final and always forward.
 */
package o;

import java.io.IOException;

public class ForwardingInput implements scheduleNextWork {

    /**
     * Never reassigned; if it is null, each call fails with NullPointerException.
     */
    private final scheduleNextWork delegate;

    public ForwardingInput(scheduleNextWork delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read(byte[] data, int offset, int maxLength) throws IOException {
        return delegate.read(data, offset, maxLength);
    }

    @Override
    public final boolean ForegroundServiceStartNotAllowedException(byte[] buffer,
            int byteOffset,
            int byteCount,
            boolean allowShortReads) throws IOException {
        return delegate.ForegroundServiceStartNotAllowedException(buffer, byteOffset, byteCount, allowShortReads);
    }

    @Override
    public final void TargetApi(byte[] buffer,
            int byteOffset,
            int byteCount) throws IOException {
        delegate.TargetApi(buffer, byteOffset, byteCount);
    }

    @Override
    public final int TargetApi(int b) throws IOException {
        return delegate.TargetApi(b);
    }

    @Override
    public final void value(int count) throws IOException {
        delegate.value(count);
    }

    @Override
    public final int SuppressLint(byte[] data, int offset, int maxLength) throws IOException {
        // A subclass that overrides read does not change these final methods, because they call
        // the delegate directly rather than going through read.
        return delegate.SuppressLint(data, offset, maxLength);
    }

    @Override
    public final boolean SuppressLint(byte[] data, int offset, int maxLength, boolean peek) throws IOException {
        return delegate.SuppressLint(data, offset, maxLength, peek);
    }

    @Override
    public final void ForegroundServiceStartNotAllowedException(byte[] data, int offset, int maxLength) throws IOException {
        delegate.ForegroundServiceStartNotAllowedException(data, offset, maxLength);
    }

    @Override
    public final boolean TargetApi(int length, boolean throwOnEOF) throws IOException {
        return delegate.TargetApi(length, throwOnEOF);
    }

    @Override
    public final void ServiceStartNotAllowedException(int count) throws IOException {
        delegate.ServiceStartNotAllowedException(count);
    }

    @Override
    public final void TargetApi() {
        delegate.TargetApi();
    }

    @Override
    public long ServiceStartNotAllowedException() {
        // These accessors query the delegate on every call, so they reflect its current state
        // rather than a cached value.
        return this.delegate.ServiceStartNotAllowedException();
    }

    @Override
    public long value() {
        return this.delegate.value();
    }

    @Override
    public long ForegroundServiceStartNotAllowedException() {
        return this.delegate.ForegroundServiceStartNotAllowedException();
    }
}
