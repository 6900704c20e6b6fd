package o

/** A clip of the library list, as the library's privacy action name it. */
typealias ClipState = Clip
