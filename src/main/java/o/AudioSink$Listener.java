/*
 * Callback that receives a billing result with a list of Purchase objects when purchases update.
 */
package o;

import java.util.List;

public interface AudioSink$Listener {
    void onPurchasesUpdated(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 billingResult, List<com.android.billingclient.api.Purchase> purchases);
}
