package com.calmezo.IAP;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * The app's side of the store's in-app billing service: it looks for the service, runs one purchase
 * flow at a time and reads the purchase's result. Where no billing service is installed, as here,
 * setup reports BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE and every purchase fails: nothing is
 * bought.
 */
public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;

    private static final String[] RESPONSE_DESC = {
            "0:OK", "1:User Canceled", "2:Unknown", "3:Billing Unavailable", "4:Item unavailable",
            "5:Developer Error", "6:Error", "7:Item Already Owned", "8:Item not owned"};

    private static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";

    /** A purchase flow was started while another one was still running. */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, String sku);
    }

    private final Context mContext;
    private boolean mSetupDone;
    private boolean mBillingAvailable;
    private boolean mAsyncInProgress;
    private int mRequestCode;
    private String mPurchasingSku;
    private OnIabPurchaseFinishedListener mPurchaseListener;

    public IabHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The description of a billing response code, such as "3:Billing Unavailable". */
    public static String getResponseDesc(int code) {
        if (code >= 0 && code < RESPONSE_DESC.length) {
            return RESPONSE_DESC[code];
        }
        return code + ":Unknown IAB Helper Error";
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        Intent intent = new Intent(BIND_ACTION).setPackage("com.android.vending");
        List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(intent, 0);
        mBillingAvailable = services != null && !services.isEmpty();
        mSetupDone = true;
        IabResult result = mBillingAvailable
                ? new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful.")
                : new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
        if (listener != null) {
            listener.onIabSetupFinished(result);
        }
    }

    /**
     * Starts buying sku; the store's answer comes back to the activity with requestCode and is
     * handed to handleActivityResult.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener) throws IabAsyncInProgressException {
        if (mAsyncInProgress) {
            throw new IabAsyncInProgressException("Can't start purchase of " + sku
                    + " because another purchase is in progress.");
        }
        if (!mSetupDone || !mBillingAvailable) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."), sku);
            return;
        }
        mAsyncInProgress = true;
        mRequestCode = requestCode;
        mPurchasingSku = sku;
        mPurchaseListener = listener;
        activity.startActivityForResult(new Intent(BIND_ACTION).setPackage("com.android.vending")
                .putExtra("ITEM_ID_LIST", sku), requestCode);
    }

    /** True when the result belonged to this helper's purchase flow and was handled. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mAsyncInProgress || requestCode != mRequestCode) {
            return false;
        }
        mAsyncInProgress = false;
        int response = data == null ? 6 : data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK);
        if (resultCode != Activity.RESULT_OK) {
            response = BILLING_RESPONSE_RESULT_USER_CANCELED;
        }
        mPurchaseListener.onIabPurchaseFinished(new IabResult(response, null), mPurchasingSku);
        return true;
    }
}
