package o

/**
 * A clip of the library's list: where it is, its name (the file's, less the extension), its
 * length, frame size and rate, and whether the user favoured or selected it.
 */
class Clip {
    var path: String = ""
    var name: String = ""
    var durationMillis: Long = 0L
    var width: Int = 0
    var height: Int = 0
    var frameRate: Int = 0
    var favored: Boolean = false
    var selected: Boolean = false
}
