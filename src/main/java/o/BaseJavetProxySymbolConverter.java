/*
 * Pairs a message-encoding name with a method that wraps an output stream and may throw
 * IOException.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public interface BaseJavetProxySymbolConverter {
    String getMessageEncoding();
    OutputStream wrap(OutputStream os) throws IOException;
}
