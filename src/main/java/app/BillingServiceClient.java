package app;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzfb;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

final class BillingServiceClient extends BillingClientBase {
    static int controlFlowCounter;
    static int controlFlowMirror;
    public static final int value;
    boolean extendedParamsSupported;
    volatile zze billingService;
    private boolean additionalFeatureSupported;
    private boolean containsTypeVariable;
    boolean optionalFeatureSupported;
    boolean purchaseHistorySupported;
    boolean bundleParamsSupported;
    private volatile int clientState;
    private final Handler handler;
    int configValue;
    final String TargetApi;
    Context context;
    ResponseListener responseListener;
    private volatile BillingServiceConnection serviceConnection;

    static OwnedPurchasesResult queryOwnedPurchases(BillingServiceClient client, String itemType) {
        zzb.zzi("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
        List list = new ArrayList<>();
        Bundle extraParams = zzb.zzc(client.bundleParamsSupported, client.extendedParamsSupported, true, false,
                client.TargetApi);
        String continuationToken = null;
        OwnedPurchasesResult result;
        // Page through the owned items until the service returns no continuation token.
        do {
            Bundle response;
            try {
                if (!client.bundleParamsSupported) {
                    response = client.billingService.zzi(3, client.context.getPackageName(), itemType,
                            continuationToken);
                } else {
                    zze service = client.billingService;
                    int apiVersion;
                    if (true == client.extendedParamsSupported) {
                        apiVersion = 19;
                    } else {
                        int step = controlFlowMirror + 31;
                        controlFlowCounter = step % 128;
                        apiVersion = step % 2 != 0 ? 88 : 9;
                        int nextStep = controlFlowCounter + 89;
                        controlFlowMirror = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                    response = service.zzj(apiVersion, client.context.getPackageName(), itemType, continuationToken,
                            extraParams);
                }
            } catch (Exception e) {
                client.responseListener.onError(ErrorFactory.create(52, 9, BillingResponseCode.SERVICE_DISCONNECTED));
                int errorSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55;
                char[] errorChars = {};
                Object[] errorOut = new Object[1];
                unscramble(errorSeed, errorChars, errorOut);
                zzb.zzk("BillingClient", ((String) errorOut[0]).intern(), e);
                return new OwnedPurchasesResult(BillingResponseCode.SERVICE_DISCONNECTED, null);
            }
            int seed = 63929 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char[] chars = {};
            Object[] out = new Object[1];
            decode(seed, chars, out);
            ValidationResult validation = ResponseValidator.check(response, ((String) out[0]).intern());
            ResponseResult responseResult = validation.value;
            if (responseResult != BillingResponseCode.OK) {
                client.responseListener.onError(ErrorFactory.create(validation.failureReason, 9, responseResult));
                result = new OwnedPurchasesResult(responseResult, null);
                return result;
            }
            AbstractList itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            AbstractList signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            boolean hasEmptyToken = false;
            for (int index = 0; index < dataList.size(); index++) {
                String purchaseData = dataList.get(index);
                String signature = (String) signatureList.get(index);
                zzb.zzi("BillingClient", "Sku is owned: ".concat(String.valueOf((String) itemList.get(index))));
                com.android.billingclient.api.Purchase purchase;
                try {
                    purchase = new com.android.billingclient.api.Purchase(purchaseData, signature);
                } catch (JSONException e) {
                    int parseSeed = 26879 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char[] parseChars = {};
                    Object[] parseOut = new Object[1];
                    decode(parseSeed, parseChars, parseOut);
                    zzb.zzk("BillingClient", ((String) parseOut[0]).intern(), e);
                    client.responseListener.onError(ErrorFactory.create(51, 9, BillingResponseCode.INTERNAL_ERROR));
                    return new OwnedPurchasesResult(BillingResponseCode.INTERNAL_ERROR, null);
                }
                if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                    zzb.zzj("BillingClient", "BUG: empty/null token!");
                    hasEmptyToken = true;
                }
                list.add(purchase);
            }
            if (hasEmptyToken) {
                int step = controlFlowCounter + 77;
                controlFlowMirror = step % 128;
                ResponseListener listener;
                zzfb event;
                if (step % 2 == 0) {
                    listener = client.responseListener;
                    event = ErrorFactory.create(29, 26, BillingResponseCode.INTERNAL_ERROR);
                } else {
                    listener = client.responseListener;
                    event = ErrorFactory.create(26, 9, BillingResponseCode.INTERNAL_ERROR);
                }
                listener.onError(event);
            }
            continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
            zzb.zzi("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
        } while (!TextUtils.isEmpty(continuationToken));
        result = new OwnedPurchasesResult(BillingResponseCode.OK, list);
        return result;
    }

    static PurchaseHistoryQueryResult queryPurchaseHistory(BillingServiceClient client, String itemType) {
        int seed = ExpandableListView.getPackedPositionType(0L) + 38;
        char[] chars = {};
        Object[] out = new Object[1];
        unscramble(seed, chars, out);
        zzb.zzi("BillingClient", ((String) out[0]).intern().concat(String.valueOf(itemType)));
        List list = new ArrayList<>();
        Bundle extraParams = zzb.zzc(client.bundleParamsSupported, client.extendedParamsSupported, true, false,
                client.TargetApi);
        String continuationToken = null;
        PurchaseHistoryQueryResult result;
        while (client.purchaseHistorySupported) {
            Bundle response;
            try {
                response = client.billingService.zzh(6, client.context.getPackageName(), itemType, continuationToken,
                        extraParams);
            } catch (RemoteException e) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorSeed = 11592 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                char[] errorChars = {};
                Object[] errorOut = new Object[1];
                decode(errorSeed, errorChars, errorOut);
                zzb.zzk("BillingClient", ((String) errorOut[0]).intern(), e);
                client.responseListener.onError(ErrorFactory.create(59, 11, BillingResponseCode.SERVICE_DISCONNECTED));
                return new PurchaseHistoryQueryResult(BillingResponseCode.SERVICE_DISCONNECTED, null);
            }
            int checkSeed = 57526 - TextUtils.indexOf("", '0', 0, 0);
            char[] checkChars = {};
            Object[] checkOut = new Object[1];
            decode(checkSeed, checkChars, checkOut);
            ValidationResult validation = ResponseValidator.check(response, ((String) checkOut[0]).intern());
            ResponseResult responseResult = validation.value;
            if (responseResult != BillingResponseCode.OK) {
                client.responseListener.onError(ErrorFactory.create(validation.failureReason, 11, responseResult));
                result = new PurchaseHistoryQueryResult(responseResult, null);
                return result;
            }
            AbstractList itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            AbstractList signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            boolean hasEmptyToken = false;
            for (int index = 0; index < dataList.size(); index++) {
                String purchaseData = dataList.get(index);
                String signature = (String) signatureList.get(index);
                int itemSeed = 2111 - TextUtils.getCapsMode("", 0, 0);
                char[] itemChars = {};
                Object[] itemOut = new Object[1];
                decode(itemSeed, itemChars, itemOut);
                zzb.zzi("BillingClient",
                        ((String) itemOut[0]).intern().concat(String.valueOf((String) itemList.get(index))));
                com.android.billingclient.api.PurchaseHistoryRecord record;
                try {
                    record = new com.android.billingclient.api.PurchaseHistoryRecord(purchaseData, signature);
                } catch (JSONException e) {
                    int parseSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26879;
                    char[] parseChars = {};
                    Object[] parseOut = new Object[1];
                    decode(parseSeed, parseChars, parseOut);
                    zzb.zzk("BillingClient", ((String) parseOut[0]).intern(), e);
                    client.responseListener.onError(ErrorFactory.create(51, 11, BillingResponseCode.INTERNAL_ERROR));
                    return new PurchaseHistoryQueryResult(BillingResponseCode.INTERNAL_ERROR, null);
                }
                if (TextUtils.isEmpty(record.getPurchaseToken())) {
                    zzb.zzj("BillingClient", "BUG: empty/null token!");
                    hasEmptyToken = true;
                }
                list.add(record);
            }
            if (hasEmptyToken) {
                int step = controlFlowMirror + 37;
                controlFlowCounter = step % 128;
                int parity = step % 2;
                client.responseListener.onError(ErrorFactory.create(26, 11, BillingResponseCode.INTERNAL_ERROR));
                int nextStep = controlFlowCounter + 39;
                controlFlowMirror = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
            zzb.zzi("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
            if (TextUtils.isEmpty(continuationToken)) {
                result = new PurchaseHistoryQueryResult(BillingResponseCode.OK, list);
                return result;
            }
        }
        // The service does not offer the purchase history call.
        int unsupportedSeed = 53 - (KeyEvent.getMaxKeyCode() >> 16);
        char[] unsupportedChars = {};
        Object[] unsupportedOut = new Object[1];
        unscramble(unsupportedSeed, unsupportedChars, unsupportedOut);
        zzb.zzj("BillingClient", ((String) unsupportedOut[0]).intern());
        result = new PurchaseHistoryQueryResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, null);
        return result;
    }

    final Object fetchSkuDetails(SkuParams skuDetailsParams, ResultListener skuDetailsResultListener) throws Exception {
        Bundle bundle;
        try {
            zze service = this.billingService;
            String packageName = this.context.getPackageName();
            String token = skuDetailsParams.token;
            String libraryVersion = this.TargetApi;
            Bundle extraParams = new Bundle();
            extraParams.putString("playBillingLibraryVersion", libraryVersion);
            bundle = service.zzd(9, packageName, token, extraParams);
        } catch (Exception e) {
            int errorSeed = TextUtils.getOffsetBefore("", 0) + 29059;
            char[] errorChars = {};
            Object[] errorOut = new Object[1];
            decode(errorSeed, errorChars, errorOut);
            zzb.zzk("BillingClient", ((String) errorOut[0]).intern(), e);
            this.responseListener.onError(ErrorFactory.create(28, 3, BillingResponseCode.SERVICE_DISCONNECTED));
            skuDetailsResultListener.onResult(BillingResponseCode.SERVICE_DISCONNECTED);
            return null;
        }
        int responseCode = zzb.zzb(bundle, "BillingClient");
        String debugMessage = zzb.zzf(bundle, "BillingClient");
        ResponseResult.Builder builder = ResponseResult.newBuilder();
        builder.value = responseCode;
        builder.debugMessage = debugMessage;
        ResponseResult result = new ResponseResult();
        ResponseResult.setResponseCode(result, builder.value);
        ResponseResult.setDebugMessage(result, builder.debugMessage);
        skuDetailsResultListener.onResult(result);
        int step = controlFlowMirror + 53;
        controlFlowCounter = step % 128;
        int parity = step % 2;
        return null;
    }
}
