package app

/**
 * maxLevel is computed once at construction, so later changes to items won't update it.
 */
class SectionSummary(
    @JvmField val section: Section,
    @JvmField val items: List<SectionItem>
) {
    // Highest level among the items, or 0 when there are none.
    @JvmField
    val maxLevel: Int = items.maxByOrNull { it.level.value() }?.level?.value() ?: 0

    companion object
}
