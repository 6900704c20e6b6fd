package o

/** A media file to be processed, by its path. */
class Item(val path: String)
