/*
 * A single shared signature object that adds no bytes to a digest and always prints as
 * "EmptySignature".
 */
package o;

import java.security.MessageDigest;

public final class EmptySignature implements needsRotatedVerticalResolutionWorkaround {
    private static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature instance() {
        return INSTANCE;
    }

    private EmptySignature() {
    }

    /**
     * The digest is left unchanged, so hashing with this signature gives the same result as
     * hashing without it.
     */
    @Override
    public final void SuppressLint(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
