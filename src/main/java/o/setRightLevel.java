/*
 * Marker subtype of getRightLevel that adds no members.
 */
package o;

public interface setRightLevel extends getRightLevel
{
}
