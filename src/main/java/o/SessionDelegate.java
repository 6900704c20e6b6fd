package o;

import java.io.Closeable;

/**
 * What a Session closes when it is closed.
 */
public interface SessionDelegate extends Closeable {
}
