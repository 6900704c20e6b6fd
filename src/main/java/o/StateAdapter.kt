/*
 * Forwards SKU details callbacks to an emitter as events holding the session and its possibly null
 * details.
 */
package o

import com.android.billingclient.api.SkuDetails

class StateAdapter(private val emitter: Emitter<SkuDetailsEvent>) : SkuDetailsListener {

    override fun onSkuDetails(session: Session, skuDetails: List<SkuDetails>?) {
        emitter.emit(SkuDetailsEvent(session, skuDetails))
    }
}
