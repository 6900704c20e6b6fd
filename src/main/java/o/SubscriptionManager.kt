package o

/** What RefreshOnStart refreshes when its flow starts. */
interface SubscriptionManager {
    fun refresh()
}
