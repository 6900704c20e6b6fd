package app;

/**
 * The type that TypeHolder names; it uses none of its members.
 */
public interface RawType {
}
