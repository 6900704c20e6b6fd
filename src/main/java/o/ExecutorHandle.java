package o;

/**
 * The type that LegacyTagReplacer names; it uses none of its members.
 */
public interface ExecutorHandle {
}
