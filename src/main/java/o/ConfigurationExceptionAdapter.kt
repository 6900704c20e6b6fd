/*
 * Forwards purchase history callbacks to an emitter, wrapping each session and its possibly null
 * record list into one event.
 */
package o

import com.android.billingclient.api.PurchaseHistoryRecord

class ConfigurationExceptionAdapter(private val emitter: Emitter<PurchaseHistoryEvent>) :
        PurchaseHistoryListener {

    override fun onHistory(session: Session, history: List<PurchaseHistoryRecord>?) {
        emitter.emit(PurchaseHistoryEvent(session, history))
    }

}
