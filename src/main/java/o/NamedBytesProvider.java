/*
 * Supplies a byte array together with a name.
 */
package o;

public interface NamedBytesProvider {
    byte[] getBytes();

    String getName();
}
