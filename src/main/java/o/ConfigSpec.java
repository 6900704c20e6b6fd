package o;

/**
 * Holds the value type that Config implements; no file uses its members.
 */
public final class ConfigSpec {
    public interface Value {
    }
}
