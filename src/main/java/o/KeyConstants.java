/*
 * Republishes the string and proxy typed keys from ProxyKeys as constants.
 */
package o;

public final class KeyConstants {
    public static final TypedKeys.Key<String> STRING_KEY = ProxyKeys.STRING_KEY;
    public static final TypedKeys.Key<ProxyKeys> PROXY_KEY = ProxyKeys.PROXY_KEY;
}
