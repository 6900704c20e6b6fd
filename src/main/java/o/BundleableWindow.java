package o;

/**
 * The type that ScopedSource names; it uses none of its members.
 */
public interface BundleableWindow {
}
