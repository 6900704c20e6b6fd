/*
 * Supplies new opaque key handles through newHandle.
 */
package o;

public interface KeyProvider {

    public interface KeyHandle {
    }

    KeyHandle newHandle();
}
