/*
 * Abstract base that adds no members and only takes on getPullPointA.
 */
package o;

public abstract class FrameIOClient$WhenMappings implements getPullPointA {
}
