package o

/** A clip of the library list, as the library's click handler name it. */
typealias ClipItem = Clip
