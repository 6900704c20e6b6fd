package o;

/**
 * The base class that TlsConfig names; it uses none of its members.
 */
public abstract class BaseConfig {
}
