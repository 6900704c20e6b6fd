/*
 * Hands the key to the base class and, when the base calls createProperty, builds a
 * DefaultKeyedPrimitive from the given key bytes and int.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyedCipher extends KeyedCipherBase {
    public KeyedCipher(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    final KeyedPrimitive createProperty(byte[] key, int i) throws InvalidKeyException {
        return new DefaultKeyedPrimitive(key, i);
    }
}
