/*
 * Marker subtype of getRightLevel that adds no members.
 */
package o;

public interface setRightLevelDb extends getRightLevel
{
}
