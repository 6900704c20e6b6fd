/*
 * Builds a key's output prefix from its output prefix type. LEGACY, CRUNCHY and TINK each produce
 * five bytes: a marker byte followed by the key id in big-endian order. RAW produces the shared
 * empty array.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class LocalTimeJsonAdapter {
    public static final byte[] EMPTY = new byte[0];

    public static byte[] value(logDebug.TargetApi key) throws GeneralSecurityException {
        IV8Convertible prefixType = IV8Convertible.ServiceStartNotAllowedException(key.outputPrefixType_);
        // When the lookup yields null, the type is folded into UNRECOGNIZED, so it reaches the
        // default branch and throws instead of failing on a null switch.
        if (prefixType == null) {
            prefixType = IV8Convertible.UNRECOGNIZED;
        }
        switch (prefixType) {
            case LEGACY:
            case CRUNCHY:
                return ByteBuffer.allocate(5).put((byte) 0).putInt(key.keyId_).array();
            case TINK:
                // Example: key id 1 under TINK gives the bytes 01 00 00 00 01; under LEGACY or
                // CRUNCHY the first byte is 00 instead.
                return ByteBuffer.allocate(5).put((byte) 1).putInt(key.keyId_).array();
            case RAW:
                return EMPTY;
            default:
                throw new GeneralSecurityException("unknown output prefix type");
        }
    }
}
