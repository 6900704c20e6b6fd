package app

import java.util.ConcurrentModificationException

internal class TableGroup(
    val table: GroupTable,
    val group: Int,
    val version: Int,
) : GroupNode,
    Iterable<GroupNode>,
    GroupData {

    override fun iterator(): Iterator<GroupNode> {
        // The table must not have changed since this group was read from it.
        if (table.version != version) {
            throw ConcurrentModificationException()
        }
        // Each group takes 5 ints; the one at offset 3 is its size in groups.
        val groupSize = table.groups[group * 5 + 3]
        // Child groups start right after this one. For group 4 with size 3, the iterator gets 5
        // and 7.
        return GroupIterator(table, group + 1, group + groupSize)
    }
}
