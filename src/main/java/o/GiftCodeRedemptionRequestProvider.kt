/*
 * Exposes the type adapter for GiftCodeRedemptionRequest, resolved through the stored
 * AdapterFactory, as a zero-argument callable whose invoke returns that adapter.
 */
package o

import com.dormevan.oracle.brimedex.requests.GiftCodeRedemptionRequest

class GiftCodeRedemptionRequestProvider(datetime: AdapterFactory) : ArityLambda(0), Producer<Any?> {
    private val datetime: AdapterFactory = datetime
    /**
     * The lookup runs again on every call; this class keeps no result.
     */
    fun request(): TypeAdapter<GiftCodeRedemptionRequest> = AdapterLookup.adapter(datetime, TypeTokens.of(GiftCodeRedemptionRequest::class.java))
    override operator fun invoke(): Any {
        return this.request()
    }
}
