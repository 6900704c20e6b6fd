package o

/** A page's position in a sequence of pages: index of count. */
data class MediaRange(val index: Int, val count: Int)
