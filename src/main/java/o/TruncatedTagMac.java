package o;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

/**
 * Message Authentication Code (MAC) built from a pseudorandom function whose output is cut to a fixed tag size.
 * Verification succeeds only for a tag equal to the one computed for the data.
 */
public final class TruncatedTagMac implements CompleteDebugEventDatabase_Impl {
    private final getResourceName primitive;
    private final int tagSize;

    /**
     * Constructs a Message Authentication Code (MAC) function producing tags of the supplied size.
     *
     * @param primitive function used to compute the tag
     * @param tagSize number of bytes in the tag to use for the generated Message Authentication Code,
     *                at least 10
     * @throws InvalidAlgorithmParameterException If {@code tagSize} is less than 10
     */
    public TruncatedTagMac(getResourceName primitive, int tagSize) throws GeneralSecurityException {
        this.primitive = primitive;

        this.tagSize = tagSize;
        // Fields are set before this check, but a throw means the instance is never returned, so
        // the order is harmless.
        if(tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Do a test run with empty data to trigger any validation of parameters immediately
        primitive.ForegroundServiceStartNotAllowedException(new byte[0], tagSize);
    }

    @Override
    public byte[] SuppressLint(byte[] data) throws GeneralSecurityException {
        // The same tagSize is used here as in the constructor's test run.
        return primitive.ForegroundServiceStartNotAllowedException(data, tagSize);
    }

    @Override
    public void TargetApi(byte[] tag, byte[] data) throws GeneralSecurityException {
        // MessageDigest.isEqual takes time independent of where the bytes first differ, so timing
        // does not show how much of a guessed tag matched. A tag of the wrong length also fails.
        if(!MessageDigest.isEqual(SuppressLint(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
