package o

/**
 * A camera entry as the camera list's comparators and filters read it: its id, its sizes, its
 * flags and the key that it sorts by. They only call these members.
 */
interface CameraEntry {
    fun id(): String?

    fun sizes(): List<*>

    fun hasFlags(flags: Int): Boolean

    fun sortKey(): Float?
}
