/*
 * Marker interface: an allocation space is a SpaceTypes.Space that adds no members.
 */
package app;

public
interface AllocationSpace
	extends SpaceTypes.Space
{
}
