/*
 * A final subclass of getCurrentPositionUsInternal that adds no members.
 */
package o;

public final class PositionInfo extends getCurrentPositionUsInternal {
}
