/*
 * Declares one constant ten-element byte array, DATA, shared through this interface.
 */
package o;

public interface ByteConstants {
    public static final byte[] DATA = {36, 60, 4, 0, 24, 24, 16, 0, -43, 119};
}
