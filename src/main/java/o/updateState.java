/*
 * Immutable value pairing a billing result with a list of SkuDetails, with equals, hashCode and
 * toString all built from both fields in that order.
 */
package o;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class updateState {
    public final AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 billingResult;
    /**
     * May be null: hashCode maps a null list to 0 instead of calling into it.
     */
    public final List skuDetailsList;

    public updateState(AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 billingResult, List<? extends SkuDetails> list) {
        clearConnections.SuppressLint(billingResult, "");
        this.billingResult = billingResult;
        this.skuDetailsList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof updateState)) {
            return false;
        }
        updateState other = (updateState) obj;
        // Both fields use the same comparison helper; a billing-result mismatch returns before the
        // lists are compared.
        if (!clearConnections.ServiceStartNotAllowedException(this.billingResult, other.billingResult)) {
            return false;
        }
        return clearConnections.ServiceStartNotAllowedException(this.skuDetailsList, other.skuDetailsList);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.billingResult.hashCode();
        List list = this.skuDetailsList;
        // Standard 31-multiplier combination: a result hash of 5 and a list hash of 7 give 5 * 31
        // + 7 = 162, and a null list adds 0.
        return (hashCode * 31) + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        AudioRendererEventListener$EventDispatcher$$ExternalSyntheticLambda9 result = this.billingResult;
        List list = this.skuDetailsList;
        return "SkuDetailsResult(billingResult=" + result + ", skuDetailsList=" + list + ")";
    }
}
