package app;

/**
 * The type that LeftLevelList names; it uses none of its members.
 */
public interface LeftLevel {
}
