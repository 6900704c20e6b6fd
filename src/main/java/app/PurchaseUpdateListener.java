/*
 * Receives a billing response together with the purchases it refers to.
 */
package app;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResponse result, List<Purchase> purchases);
}
