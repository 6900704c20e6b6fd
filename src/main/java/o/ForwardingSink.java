/*
 * Base sink that passes every write, flush, close and timeout call to a wrapped sink, so a
 * subclass overrides only the calls it needs to intercept.
 */
package o;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        NullChecks.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer buffer, long l) throws IOException {
        NullChecks.checkNotNullParameter(buffer, "");
        this.delegate.write(buffer, l);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    /**
     * timeout() is final, so every subclass reports the delegate's timeout.
     */
    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
