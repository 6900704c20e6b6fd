package common

/** A change from one subscription plan to another, reported with its key. */
enum class PlanChange {
    SWITCH_TO_YEARLY;

    fun key(): String = name.lowercase()
}
