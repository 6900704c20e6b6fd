/*
 * Builds a Group from ApiEntry values, rejecting any repeated key and keeping entries in
 * first-seen order. Two Groups are equal when their entry lists are equal.
 */
package o

object ApiGroups {

  interface ApiEntry {
    val key: String
    val isPrimary: Boolean
    val weight: Float
  }

  class Group(vararg apis: ApiEntry) {
    val entries: List<ApiEntry>
    private val hasPrimary: Boolean

    init {
      // LinkedHashMap keeps keys in the order they first appear, so entries follows input order.
      val groupedByKey = apis.groupByTo(LinkedHashMap(), ApiEntry::key)
      val collected = ArrayList<ApiEntry>()
      for ((key, group) in groupedByKey) {
        // Each key may be used by one entry only.
        require(group.size == 1) { "'$key' must be unique. Actual [ [${group.joinToString()}]" }
        collected.addAll(group)
      }
      entries = ArrayList(collected)
      hasPrimary = entries.any(ApiEntry::isPrimary)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Group) return false
      // hasPrimary is derived from entries, so comparing entries alone is enough.
      if (entries != other.entries) return false
      return true
    }

    override fun hashCode() = entries.hashCode()
  }
}
