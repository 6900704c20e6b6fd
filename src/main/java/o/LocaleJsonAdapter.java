/*
 * Parses one of two message types from the wrapped input stream, passing
 * createV8ValueSymbol.value() as the second argument in both cases. Each method closes the stream
 * in a finally block, whether parsing returns or throws. As a result, a second call on the same
 * instance reads from a stream that is already closed.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public final class LocaleJsonAdapter implements CompleteDebugEventDatabase {
    private final InputStream stream;

    public LocaleJsonAdapter(InputStream inputStream) {
        this.stream = inputStream;
    }

    @Override
    public final logDebug TargetApi() throws IOException {
        try {
            logDebug keyset = logDebug.ForegroundServiceStartNotAllowedException(this.stream, createV8ValueSymbol.value());
            return keyset;
        } finally {
            this.stream.close();
        }
    }

    @Override
    public final IJavaFunction$$ExternalSyntheticLambda1 ForegroundServiceStartNotAllowedException() throws IOException {
        try {
            IJavaFunction$$ExternalSyntheticLambda1 result = IJavaFunction$$ExternalSyntheticLambda1.TargetApi(this.stream, createV8ValueSymbol.value());
            return result;
        } finally {
            this.stream.close();
        }
    }
}
