package app;

/**
 * The type that PullPoint names; it uses none of its members.
 */
public interface PullPointBase {
}
