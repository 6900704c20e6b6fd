package o

/** A clip of the library list, as the library's delete-clip handlers name it. */
typealias PlaybackState = Clip
