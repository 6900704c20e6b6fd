/*
 * Abstract base for Closeable types; it declares no members, so concrete subclasses must supply
 * close.
 */
package o;

import java.io.Closeable;

public abstract class AbstractCloseable implements Closeable {
}
