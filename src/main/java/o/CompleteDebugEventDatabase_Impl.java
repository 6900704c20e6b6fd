/*
 * Contract to decrypt a ciphertext and to verify plaintext against associated data, with failure
 * reported through GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface CompleteDebugEventDatabase_Impl {
    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;

    void verify(byte[] associatedData, byte[] plaintext) throws GeneralSecurityException;
}
