/*
 * Adds no members to PullPointBase and only provides a distinct type for it.
 */
package app;

public interface PullPoint extends PullPointBase {
}
