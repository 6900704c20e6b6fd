/*
 * Callback that receives a billing result and a list of PurchaseHistoryRecord objects.
 */
package o;

import java.util.List;

public interface AudioSink$InitializationException {
    void onPurchaseHistory(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 billingResult, List<com.android.billingclient.api.PurchaseHistoryRecord> purchaseHistoryRecordList);
}
