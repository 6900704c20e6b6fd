/*
 * Turns a keyset of AuthenticatedCipher entries into one cipher and registers that conversion
 * through register(). WrappedAead encrypts with the keyset's primary entry and puts that entry's
 * identifier in front of the output. To decrypt, it first tries the entries stored under the
 * ciphertext's 5-byte prefix, using the rest of the bytes. It then tries the entries stored under
 * the fallback prefix with the whole ciphertext, and throws only when every candidate fails.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KeysetAeadWrapper implements GeneratedAppGlideModule {
    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(KeysetAeadWrapper.class
            .getName());
    private static final KeysetAeadWrapper INSTANCE = new KeysetAeadWrapper();

    static final class WrappedAead implements AuthenticatedCipher {
        private final Glide<AuthenticatedCipher> keyset;
        private final KeyProvider.KeyHandle primaryKey;
        private final KeyProvider.KeyHandle fallbackKey;

        public WrappedAead(Glide<AuthenticatedCipher> glide) {
            this.keyset = glide;
            // A non-empty keyset takes two handles from the current KeyProvider, or from the
            // default one when none is current. An empty keyset uses a shared constant handle for
            // both.
            if (!glide.TargetApi.entries.isEmpty()) {
                KeyProvider message = JSRuntimeType$$ExternalSyntheticLambda2.ServiceStartNotAllowedException().current.get();
                if (message == null) {
                    message = JSRuntimeType$$ExternalSyntheticLambda2.SuppressLint;
                }
                JSRuntimeType$$ExternalSyntheticLambda1.ServiceStartNotAllowedException(glide);
                this.primaryKey = message.newHandle();
                this.fallbackKey = message.newHandle();
                return;
            }
            this.primaryKey = JSRuntimeType$$ExternalSyntheticLambda1.SuppressLint;
            this.fallbackKey = JSRuntimeType$$ExternalSyntheticLambda1.SuppressLint;
        }

        // The output is the primary key's identifier followed by that key's ciphertext.
        @Override
        public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            try {
                byte[][] parts = new byte[2][];
                byte[] identifier = this.keyset.ForegroundServiceStartNotAllowedException.identifier;
                // Copies the keyset's identifier so the concatenated output shares no array with
                // the keyset.
                parts[0] = identifier == null ? null : Arrays.copyOf(identifier, identifier.length);
                parts[1] = ((AuthenticatedCipher) this.keyset.ForegroundServiceStartNotAllowedException.primitive).encrypt(plaintext, associatedData);
                byte[] ciphertext = ByteArrays.concat(parts);
                int i = this.keyset.ForegroundServiceStartNotAllowedException.keyId;
                return ciphertext;
            } catch (GeneralSecurityException e) {
                throw e;
            }
        }

        // Tries the keys matching the 5-byte prefix first, then the keys stored under the fallback prefix.
        @Override
        public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // Inputs of 5 bytes or fewer skip the prefix lookup and go straight to the fallback
            // entries. A 21-byte input splits into a 5-byte prefix and a 16-byte payload.
            if (ciphertext.length > 5) {
                byte[] prefix = Arrays.copyOf(ciphertext, 5);
                byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                List<Glide.ServiceStartNotAllowedException<AuthenticatedCipher>> list = this.keyset.SuppressLint.get(new Glide.TargetApi(prefix, (byte) 0));
                if (list == null) {
                    // An unknown prefix yields no candidates instead of a null list.
                    list = Collections.emptyList();
                }
                for (Glide.ServiceStartNotAllowedException<AuthenticatedCipher> next : list) {
                    try {
                        byte[] plaintext = ((AuthenticatedCipher) next.primitive).decrypt(payload, associatedData);
                        return plaintext;
                    } catch (GeneralSecurityException e) {
                        // A failed candidate is only logged, and the next entry with the same
                        // prefix is tried.
                        KeysetAeadWrapper.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                    }
                }
            }
            // Fallback entries are given the full ciphertext, prefix bytes included.
            List<Glide.ServiceStartNotAllowedException<AuthenticatedCipher>> fallbackList = this.keyset.SuppressLint.get(new Glide.TargetApi(LocalTimeJsonAdapter.FALLBACK_PREFIX, (byte) 0));
            if (fallbackList == null) {
                fallbackList = Collections.emptyList();
            }
            for (Glide.ServiceStartNotAllowedException<AuthenticatedCipher> next : fallbackList) {
                try {
                    byte[] plaintext = ((AuthenticatedCipher) next.primitive).decrypt(ciphertext, associatedData);
                    return plaintext;
                } catch (GeneralSecurityException ignored) {
                }
            }
            // Also reached when the keyset holds no matching or fallback entries at all.
            throw new GeneralSecurityException("decryption failed");
        }
    }

    KeysetAeadWrapper() {
    }

    /**
     * Both class accessors report AuthenticatedCipher, so this wrapper takes and produces the same
     * primitive type.
     */
    @Override
    public final Class<AuthenticatedCipher> SuppressLint() {
        return AuthenticatedCipher.class;
    }

    @Override
    public final Class<AuthenticatedCipher> TargetApi() {
        return AuthenticatedCipher.class;
    }

    public static void register() throws GeneralSecurityException {
        NetworkPacketJsonAdapter.registerWrapper(INSTANCE);
    }

    @Override
    public final Object SuppressLint(Glide glide) throws GeneralSecurityException {
        return new WrappedAead(glide);
    }
}
