package o

/**
 * A clip of the library's list: where it is, its name (the file's, less the extension), its
 * length, and whether the user favoured or selected it.
 */
class Clip {
    var path: String = ""
    var name: String = ""
    var durationMillis: Long = 0L
    var favored: Boolean = false
    var selected: Boolean = false
}
