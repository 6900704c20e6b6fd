package shared

/**
 * Kind of a group, held as its raw int value.
 */
@JvmInline
internal value class GroupKind(val value: Int) {
    companion object {
        // Group types
        val GROUP = GroupKind(0)

        val RESTART_GROUP = GroupKind(1)

        val CONTENT_GROUP = GroupKind(2)
    }
}
