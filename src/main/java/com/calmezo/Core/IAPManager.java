package com.calmezo.Core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.calmezo.IAP.IabHelper;
import com.calmezo.IAP.IabResult;

/**
 * The app's purchases: the Cinematographer kit, bought once through the store's in-app billing.
 * The kit counts as owned only after the store reported the purchase (or reports it as already
 * owned); that is remembered.
 */
public class IAPManager {

    static final String SKU_CINEMATOGRAPHER_KIT = "cinematographer_kit";
    private static final String PREFS = "iap";

    public interface Callback {
        void onSuccess();

        void onError(String error);
    }

    private final SharedPreferences mPrefs;
    private final IabHelper mHelper;

    public IAPManager(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mHelper = new IabHelper(context);
        mHelper.startSetup(null);
    }

    public boolean hasCinematographerKit() {
        return mPrefs.getBoolean(SKU_CINEMATOGRAPHER_KIT, false);
    }

    public void buyCinematographerKit(Activity activity, final Callback callback)
            throws IabHelper.IabAsyncInProgressException {
        mHelper.launchPurchaseFlow(activity, SKU_CINEMATOGRAPHER_KIT, CalmezoActivity.REQUEST_PURCHASE,
                new IabHelper.OnIabPurchaseFinishedListener() {
                    @Override
                    public void onIabPurchaseFinished(IabResult result, String sku) {
                        if (result.isSuccess() || result.getResponse() == IabHelper.BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED) {
                            mPrefs.edit().putBoolean(sku, true).apply();
                            callback.onSuccess();
                        } else {
                            callback.onError(result.getMessage());
                        }
                    }
                });
    }

    /** Hands a result the activity received on to the purchase flow; false when it was not ours. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return mHelper.handleActivityResult(requestCode, resultCode, data);
    }
}
