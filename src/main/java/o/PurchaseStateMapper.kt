/*
 * Forwards each collected purchase state to the matching handler callback, so a flow of states
 * drives the handler; an undefined state triggers nothing.
 */
package o

internal class PurchaseStateMapper<T>(private val allowed: PurchaseHandler) : ValueCollector<PurchaseState> {
    object WhenMappings {
        /**
         * The table maps each enum ordinal to a branch number for the when below; any slot left
         * unset stays 0 and falls through to the else branch.
         */
        val mapping = IntArray(PurchaseState.values().size).apply {
            this[PurchaseState.PURCHASED.ordinal] = 1
            this[PurchaseState.PENDING.ordinal] = 2
            this[PurchaseState.USER_CANCELLED.ordinal] = 3
            this[PurchaseState.ERROR.ordinal] = 4
            this[PurchaseState.UNDEFINED.ordinal] = 5
        }
    }

    override suspend fun emit(mode: PurchaseState) {
        when (WhenMappings.mapping[mode.ordinal]) {
            1 -> {
                allowed.onPurchased()
            }
            2 -> allowed.onPending()
            3 -> allowed.onUserCancelled()
            4 -> allowed.onError()
            5 -> {
                // nothing to do for an undefined state
            }
            else -> Unit
        }
    }
}
