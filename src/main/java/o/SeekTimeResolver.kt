/*
 * Declares one operation returning a Long from an item, a window and two Longs.
 */
package o

interface SeekTimeResolver {
    fun resolve(p0: MediaItemRef, p1: Long, p2: TimelineWindow, p3: Long): Long
}
