/*
 * Mutable TLS settings: lists of trust and key managers, certificate and private-key bytes, an
 * enabled flag, and a Mode enum.
 */
package o;

import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

public final class TlsConfig extends BaseConfig {
    public List<TrustManager> trustManagers;
    public byte[] certificate;
    public List<KeyManager> keyManagers;
    public byte[] privateKey;
    public boolean enabled;

    public enum Mode {
        FAKE, MTLS, CUSTOM_MANAGERS;
    }
}
