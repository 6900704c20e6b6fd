/*
 * Deprecated callback that receives a billing result together with a list of SkuDetails.
 */
package o;

import java.util.List;

@Deprecated
public interface AudioSink$SinkFormatSupport {
    void onSkuDetails(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 billingResult, List<com.android.billingclient.api.SkuDetails> skuDetail);
}
