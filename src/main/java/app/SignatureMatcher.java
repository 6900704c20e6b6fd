/*
 * Checks whether an installed package matches a token's package name and SHA-256
 * signing-certificate fingerprints. The static matches delegates to SignatureReader and turns
 * lookup and I/O failures into false. With one signer, the package manager checks the token's
 * first fingerprint. With several signers, a token rebuilt from the package's own hashes is
 * compared with the given one.
 */
package app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SignatureMatcher {
    public static boolean matches(String str, PackageManager packageManager, PackageTokenContents tokenContents) {
        try {
            return new SignatureReader().matches(str, packageManager, tokenContents);
        } catch (IOException | PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Digests the signature's encoded bytes with SHA-256 and returns null if the algorithm is
     * unavailable.
     */
    static byte[] sha256(Signature signature) {
        try {
            return MessageDigest.getInstance("SHA256").digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }

    static class SignatureReader implements SignatureChecker {
        SignatureReader() {
        }

        /**
         * Returns one hash per current signer when the package has several; otherwise it returns
         * only the hash of the first entry in the signing-certificate history.
         */
        public List<byte[]> getSignatureHashes(String str, PackageManager packageManager) throws PackageManager.NameNotFoundException {
            // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES
            PackageInfo packageInfo = packageManager.getPackageInfo(str, 134217728);
            List<byte[]> arrayList = new ArrayList<>();
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo.hasMultipleSigners()) {
                Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                int length = apkContentsSigners.length;
                for (int i = 0; i < length; i++) {
                    arrayList.add(SignatureMatcher.sha256(apkContentsSigners[i]));
                }
            } else {
                arrayList.add(SignatureMatcher.sha256(signingInfo.getSigningCertificateHistory()[0]));
            }
            return arrayList;
        }

        @Override
        public boolean matches(String str, PackageManager packageManager, PackageTokenContents tokenContents) throws PackageManager.NameNotFoundException, IOException {
            // Parses the token lazily before reading its package name; a missing name is treated
            // as an error rather than a mismatch.
            tokenContents.parseIfNeeded();
            String str2 = tokenContents.packageName;
            if (str2 == null) {
                throw new IllegalStateException();
            } else if (!str2.equals(str)) {
                return false;
            } else {
                List<byte[]> signatureHashes = getSignatureHashes(str, packageManager);
                if (signatureHashes == null) {
                    return false;
                }
                // With a single signer, the platform checks a copy of the token's first
                // fingerprint, so any further fingerprints in the token play no part.
                if (signatureHashes.size() == 1) {
                    tokenContents.parseIfNeeded();
                    List list = tokenContents.fingerprints;
                    if (list == null) {
                        throw new IllegalStateException();
                    }
                    // 1 is PackageManager.CERT_INPUT_SHA256
                    return packageManager.hasSigningCertificate(str,
                            Arrays.copyOf((byte[]) list.get(0), tokenContents.fingerprints.get(0).length), 1);
                }
                // With several signers, the given token must equal one rebuilt from this package
                // name and every current signer hash.
                return tokenContents.equals(new PackageTokenContents(PackageTokenContents.createToken(str,
                        signatureHashes), str, signatureHashes));
            }
        }
    }

    /**
     * One-method check that lets the static entry point run SignatureReader through a single call.
     */
    interface SignatureChecker {
        boolean matches(String str, PackageManager packageManager, PackageTokenContents tokenContents) throws IOException, PackageManager.NameNotFoundException;
    }
}
