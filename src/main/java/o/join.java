/*
 * Declares a closable sink of overloaded operations. One method returns an int, and every other
 * method returns void and declares IOException, so callers handle I/O failure on each call as well
 * as on close. The three void ForegroundServiceStartNotAllowedException overloads are told apart
 * only by their parameters: an id with a code and byte array, a config, or a flag with id, source
 * and count.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface join extends Closeable {
    int ForegroundServiceStartNotAllowedException();

    void ForegroundServiceStartNotAllowedException(int id, safeClose code, byte[] data) throws IOException;

    void ForegroundServiceStartNotAllowedException(toApproximatePrimitive config) throws IOException;

    void ForegroundServiceStartNotAllowedException(boolean last, int id, setLeftArcTransitionSpeed source, int count)
            throws IOException;

    void ServiceStartNotAllowedException() throws IOException;

    void ServiceStartNotAllowedException(int id, safeClose code) throws IOException;

    void SuppressLint() throws IOException;

    void SuppressLint(toApproximatePrimitive config) throws IOException;

    void TargetApi(boolean first, boolean second, int id, int otherId, List<lambda$toDoubleStream$1> entries)
            throws IOException;

    void value(int id, long amount) throws IOException;

    void value(boolean flag, int first, int second) throws IOException;
}
