/*
 * Forwards purchase list callbacks to an emitter, wrapping the session and its non-null purchase
 * list in one event.
 */
package o

import com.android.billingclient.api.Purchase

class PurchaseListAdapter(private val emitter: Emitter<PurchaseListEvent>) : PurchaseListListener {

    override fun onPurchases(session: Session, purchases: MutableList<Purchase>) {
        emitter.emit(PurchaseListEvent(session, purchases))
    }

}
