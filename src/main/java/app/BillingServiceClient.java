/*
 * Runs a client for the device's billing service: it binds to the service, tracks the connection
 * in connectionState, and fetches owned purchases, purchase history and SKU details through the
 * binder held in billingService. The two static query methods page through the service with
 * continuation tokens, check each response bundle with ResponseValidator, and report failures to
 * responseListener as events built by ErrorFactory. The public methods queryHistory and
 * querySkuDetails first check isReady, then post a task with a 30000 ms timeout and send a timeout
 * or fallback status to the caller's callback. startConnection has to succeed before the queries
 * can return data. The static accessors at the end read or set fields of a given client. Nearly
 * every method also steps one of the shared static counter pairs, and the parity of those counters
 * picks among some branches and logged codes.
 */
package app;
import o.CipherState;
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
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Looper;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfl;
import com.google.android.gms.internal.play_billing.zzfm;
import java.util.concurrent.Future;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class BillingServiceClient extends BillingClientBase {
    /**
     * Shared static counter pair. The query methods step it and read its parity to choose an API
     * version or the failure codes to log.
     */
    static int controlFlowCounter;
    static int controlFlowMirror;
    public static final int value;
    /**
     * Picks API version 19 for the owned-items call when set. Also passed into zzb.zzc when the
     * extras bundle is built.
     */
    boolean extendedParamsSupported;
    /**
     * Binder to the billing service used by both static query methods and by fetchSkuDetails. It
     * is volatile so a connection callback on another thread can publish it.
     */
    volatile zze billingService;
    private boolean additionalFeatureSupported;
    private boolean containsTypeVariable;
    boolean optionalFeatureSupported;
    /**
     * Gates the purchase history loop. It is checked before every page, so when it is false the
     * query ends with FEATURE_NOT_SUPPORTED.
     */
    boolean purchaseHistorySupported;
    /**
     * Chooses between the plain zzi owned-items call and the zzj call that also sends the extras
     * bundle.
     */
    boolean bundleParamsSupported;
    private volatile int clientState;
    private final Handler handler;
    int configValue;
    /**
     * Library version string. fetchSkuDetails sends it under "playBillingLibraryVersion", and
     * zzb.zzc receives it when the query extras are built.
     */
    final String TargetApi;
    Context context;
    /**
     * Receives an error event for each failed query step. Each event carries a reason code, an
     * operation code (9 for owned items, 11 for history, 3 for SKU details) and the response code.
     */
    ResponseListener responseListener;
    private volatile BillingServiceConnection serviceConnection;

    /**
     * Collects every owned purchase of itemType by calling the service repeatedly until it returns
     * no continuation token. On success the result is OK with all pages merged in order. Any
     * remote failure, validation failure or unparsable purchase ends the query at once with that
     * code and a null list, so pages already collected are dropped.
     */
    static OwnedPurchasesResult queryOwnedPurchases(BillingServiceClient client, String itemType) {
        zzb.zzi("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
        List list = new ArrayList<>();
        // The extras bundle is built once and reused unchanged for every page request.
        Bundle extraParams = zzb.zzc(client.bundleParamsSupported, client.extendedParamsSupported, true, false,
                client.TargetApi);
        // A null token asks the service for the first page.
        String continuationToken = null;
        OwnedPurchasesResult result;
        // Page through the owned items until the service returns no continuation token.
        do {
            Bundle response;
            try {
                // Without bundle support the request goes through zzi with version 3 and no
                // extras.
                if (!client.bundleParamsSupported) {
                    response = client.billingService.zzi(3, client.context.getPackageName(), itemType,
                            continuationToken);
                } else {
                    zze service = client.billingService;
                    int apiVersion;
                    // Extended support fixes the version at 19. Otherwise the counter parity
                    // selects 88 or 9 for the zzj call.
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
                // Any exception from the binder call, not only RemoteException, is reported as
                // SERVICE_DISCONNECTED with reason 52.
                client.responseListener.onError(ErrorFactory.create(52, 9, BillingResponseCode.SERVICE_DISCONNECTED));
                int errorSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 55;
                char[] errorChars = {};
                Object[] errorOut = new Object[1];
                unscramble(errorSeed, errorChars, errorOut);
                zzb.zzk("BillingClient", ((String) errorOut[0]).intern(), e);
                return new OwnedPurchasesResult(BillingResponseCode.SERVICE_DISCONNECTED, null);
            }
            // The decoded string is the label that ResponseValidator.check receives together with
            // the response bundle.
            int seed = 63929 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char[] chars = {};
            Object[] out = new Object[1];
            decode(seed, chars, out);
            ValidationResult validation = ResponseValidator.check(response, ((String) out[0]).intern());
            ResponseResult responseResult = validation.value;
            // A non-OK validation stops paging and returns the validator's code, with its
            // failureReason forwarded to the listener.
            if (responseResult != BillingResponseCode.OK) {
                client.responseListener.onError(ErrorFactory.create(validation.failureReason, 9, responseResult));
                result = new OwnedPurchasesResult(responseResult, null);
                return result;
            }
            // The three lists are parallel and read by the same index. The loop runs over the data
            // list's size, so the item and signature lists must be at least that long.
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
                    // Each entry is parsed from its JSON data and signature. One bad entry fails
                    // the whole query with INTERNAL_ERROR and reason 51.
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
                // A purchase with an empty token is still added to the result, but the page is
                // flagged.
                if (TextUtils.isEmpty(purchase.getPurchaseToken())) {
                    zzb.zzj("BillingClient", "BUG: empty/null token!");
                    hasEmptyToken = true;
                }
                list.add(purchase);
            }
            // A flagged page sends one INTERNAL_ERROR event after the loop, not one per purchase.
            // The counter parity selects codes 29/26 or 26/9.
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
            // For example, if page one carries token "t1" and page two carries none, the loop runs
            // twice and the result holds both pages' purchases.
            continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
            zzb.zzi("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
        } while (!TextUtils.isEmpty(continuationToken));
        // Reached only after a page with an empty or missing continuation token.
        result = new OwnedPurchasesResult(BillingResponseCode.OK, list);
        return result;
    }

    /**
     * Pages through the purchase history for itemType with call zzh version 6, always sending the
     * extras bundle. It returns OK with all records once a page has no continuation token. It
     * returns FEATURE_NOT_SUPPORTED if purchaseHistorySupported is false before any page. Remote
     * failures, validation failures and JSON errors each return their own code with a null list.
     */
    static PurchaseHistoryQueryResult queryPurchaseHistory(BillingServiceClient client, String itemType) {
        int seed = ExpandableListView.getPackedPositionType(0L) + 38;
        char[] chars = {};
        Object[] out = new Object[1];
        unscramble(seed, chars, out);
        // Logs a decoded prefix followed by the requested item type.
        zzb.zzi("BillingClient", ((String) out[0]).intern().concat(String.valueOf(itemType)));
        List list = new ArrayList<>();
        Bundle extraParams = zzb.zzc(client.bundleParamsSupported, client.extendedParamsSupported, true, false,
                client.TargetApi);
        String continuationToken = null;
        PurchaseHistoryQueryResult result;
        // The support flag is read again before each page. If it is false at that point, the loop
        // exits to the unsupported result and drops earlier pages.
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
            // Same validation step as the owned-items query, with its own decoded label.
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
            // Same parallel-list walk as the owned-items query, building PurchaseHistoryRecord
            // objects instead of Purchase objects.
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
                // Records with empty tokens are kept. One INTERNAL_ERROR event with reason 26
                // follows the page.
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
            // The successful exit is inside the loop, so an empty token returns the collected
            // records right away.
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

    /**
     * Requests SKU details for the token in skuDetailsParams with call zzd version 9. The outcome
     * goes to the listener as a ResponseResult. Both paths return null, so callers get their data
     * only through skuDetailsResultListener.
     */
    final Object fetchSkuDetails(SkuParams skuDetailsParams, ResultListener skuDetailsResultListener) throws Exception {
        Bundle bundle;
        try {
            zze service = this.billingService;
            String packageName = this.context.getPackageName();
            String token = skuDetailsParams.token;
            String libraryVersion = this.TargetApi;
            // A fresh bundle that carries only the library version, separate from the zzb.zzc
            // extras the paging queries use.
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
        // The response code and debug message are read from the bundle by zzb.zzb and zzb.zzf.
        // They are copied through the builder into a new ResponseResult.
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

    private ClientParams clientParams;

    /**
     * Sent as the "playBillingLibraryVersion" extra on the bind intent in startConnection.
     */
    final String libraryVersion;

    // 1 while connecting, 3 once the client was closed
    private volatile int connectionState;

    /**
     * Holds the receiver registration and the context that startConnection uses to register for
     * purchase broadcasts.
     */
    private volatile BroadcastManager broadcastManager;

    /**
     * Bound to the main looper. Constructors create it before anything else runs.
     */
    private final Handler mainHandler;

    int counter;

    Context applicationContext;

    /**
     * Receives failure events built by LogEvents.failure(reason, operation, status) and API-call
     * records such as the one startConnection logs.
     */
    BillingLogger billingLogger;

    // Counters that drive the opaque branch predicates
    static int flowCounter;

    static int flowIndex;

    /**
     * Base value from which startConnection derives the byte arguments for decodeStringFromTableB.
     */
    public static final int stringKeyBase;

    /**
     * Fetches purchase history asynchronously. The callback receives a status and the request's
     * emptyResult on disconnect, timeout or a failed post. A successful post leaves the result to
     * HistoryQueryTask.
     */
    @Override
    public final void queryHistory(HistoryRequest purchasesResponseListener, HistoryCallback purchaseHistoryResponseListener) {
        int i = flowCounter + 25;
        int i2 = i % 128;
        flowIndex = i2;
        int i3 = i % 2;
        // When not ready, the call reports serviceDisconnected at once and nothing is posted.
        if (!isReady()) {
            this.billingLogger.logFailure(LogEvents.failure(2, 4, BillingStatuses.serviceDisconnected));
            purchaseHistoryResponseListener.onHistoryResponse(BillingStatuses.serviceDisconnected, purchasesResponseListener.emptyResult);
            return;
        }
        // The task gets a 30000 ms limit on the main handler. The Runnable runs only when that
        // limit is reached.
        Future value = postWithTimeout(new HistoryQueryTask(this, purchasesResponseListener, purchaseHistoryResponseListener), 30000L, new Runnable() {
            @Override
            public final void run() {
                int i4 = BillingServiceClient.flowIndex + 37;
                int i5 = i4 % 128;
                BillingServiceClient.flowCounter = i5;
                // Both timeout branches deliver serviceTimeout. They differ only in the logged
                // codes, 113/3 or 24/4, chosen by counter parity.
                if (i4 % 2 != 0) {
                    BillingServiceClient.this.billingLogger.logFailure(LogEvents.failure(113, 3, BillingStatuses.serviceTimeout));
                    purchaseHistoryResponseListener.onHistoryResponse(BillingStatuses.serviceTimeout, purchasesResponseListener.emptyResult);
                    return;
                }
                try {
                    BillingServiceClient.this.billingLogger.logFailure(LogEvents.failure(24, 4, BillingStatuses.serviceTimeout));
                    purchaseHistoryResponseListener.onHistoryResponse(BillingStatuses.serviceTimeout, purchasesResponseListener.emptyResult);
                } catch (Exception e) {
                    throw e;
                }
            }
        }, getMainHandler());
        // A non-null Future means the task was accepted and the timeout is armed, so nothing more
        // happens here.
        if (!(value == null)) {
            return;
        }
        int i4 = flowCounter + 81;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        // A null Future means the post failed. The status from createFallbackCallback is logged
        // with code 25 and sent to the callback with the empty result.
        BillingStatus fallbackResult = createFallbackCallback();
        try {
            BillingLogger logger = this.billingLogger;
            try {
                logger.logFailure(LogEvents.failure(25, 4, fallbackResult));
                purchaseHistoryResponseListener.onHistoryResponse(fallbackResult, purchasesResponseListener.emptyResult);
                int i6 = flowIndex + 87;
                flowCounter = i6 % 128;
                int i7 = i6 % 2;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Fetches SKU details asynchronously for the query's type and SKU list. Disconnection, bad
     * input, timeout and a failed post each produce a status and a null details list. A successful
     * post leaves the result to SkuDetailsTask.
     */
    @Override
    public final void querySkuDetails(SkuQuery query, SkuDetailsCallback callback) {
        int i = flowIndex + 105;
        flowCounter = i % 128;
        int i2 = i % 2;
        boolean ready;
        if (i2 != 0) {
            boolean value = isReady();
            int i3 = 12 / 0;
            ready = value;
        } else {
            ready = isReady();
        }
        // When not ready, the callback receives serviceDisconnected. The logged codes, 3/75 or
        // 2/8, depend on counter parity.
        if (!ready) {
            int i4 = flowIndex + 23;
            flowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                this.billingLogger.logFailure(LogEvents.failure(3, 75, BillingStatuses.serviceDisconnected));
                callback.onSkuDetailsResponse(BillingStatuses.serviceDisconnected, null);
                return;
            }
            try {
                this.billingLogger.logFailure(LogEvents.failure(2, 8, BillingStatuses.serviceDisconnected));
                callback.onSkuDetailsResponse(BillingStatuses.serviceDisconnected, null);
                return;
            } catch (Exception e) {
                throw e;
            }
        }
        String str = query.skuType;
        List<String> list = query.skus;
        // The type is checked before the list, so a query missing both reports emptySkuType.
        if (TextUtils.isEmpty(str)) {
            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
            this.billingLogger.logFailure(LogEvents.failure(49, 8, BillingStatuses.emptySkuType));
            callback.onSkuDetailsResponse(BillingStatuses.emptySkuType, null);
            return;
        }
        // Only a null list is rejected here. An empty non-null list is still passed to the task.
        if (list == null) {
            int i5 = flowIndex + 7;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            zzb.zzj("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
            this.billingLogger.logFailure(LogEvents.failure(48, 8, BillingStatuses.emptySkuList));
            callback.onSkuDetailsResponse(BillingStatuses.emptySkuList, null);
            return;
        }
        // The type and list go to SkuDetailsTask under a 30000 ms limit. On timeout the callback
        // receives serviceTimeout with code 24/8.
        Future value = postWithTimeout(new SkuDetailsTask(this, str, list, callback), 30000L, new Runnable() {
            @Override
            public final void run() {
                int i7 = BillingServiceClient.flowCounter + 73;
                BillingServiceClient.flowIndex = i7 % 128;
                int i8 = i7 % 2;
                BillingServiceClient.this.billingLogger.logFailure(LogEvents.failure(24, 8, BillingStatuses.serviceTimeout));
                callback.onSkuDetailsResponse(BillingStatuses.serviceTimeout, null);
                int i10;
                try {
                    int i9 = BillingServiceClient.flowIndex + 65;
                    BillingServiceClient.flowCounter = i9 % 128;
                    i10 = i9 % 2;
                } catch (Exception e2) {
                    throw e2;
                }
                if (i10 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }, getMainHandler());
        // A failed post reports the createFallbackCallback status with code 25/8.
        if (value == null) {
            BillingStatus fallbackResult = createFallbackCallback();
            this.billingLogger.logFailure(LogEvents.failure(25, 8, fallbackResult));
            callback.onSkuDetailsResponse(fallbackResult, null);
        }
    }

    /**
     * Delegates to the private constructor with the library version from getBillingLibraryVersion.
     */
    BillingServiceClient(ClientParams clientParams, Context context, UpdateListener updateListener, AuxiliaryListener auxiliaryListener) {
        this(context, clientParams, updateListener, getBillingLibraryVersion(), null);
    }

    /**
     * Sets the connection state to 0, creates the main-thread handler, resets counter and stores
     * the version before initialize does the rest of the setup.
     */
    private BillingServiceClient(Context context, ClientParams clientParams, UpdateListener updateListener, String str, AuxiliaryListener auxiliaryListener) {
        this.connectionState = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.counter = 0;
        this.libraryVersion = str;
        initialize(context, updateListener, clientParams, auxiliaryListener, str);
    }

    /**
     * Builds a client without an update listener. It logs a warning about that, then wires the
     * logger and broadcast manager to the application context.
     */
    BillingServiceClient(ClientParams clientParams, Context context) {
        this.connectionState = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.counter = 0;
        this.libraryVersion = getBillingLibraryVersion();
        Context applicationContext = context.getApplicationContext();
        this.applicationContext = applicationContext;
        // The logger is seeded with a zzfm record carrying the library version and the package
        // name.
        zzfl value = zzfm.zzv();
        value.zzj(getBillingLibraryVersion());
        value.zzi(this.applicationContext.getPackageName());
        Context context2 = this.applicationContext;
        this.billingLogger = new BillingLoggerImpl(context2, (zzfm) value.zzc());
        zzb.zzj("BillingClient", "Billing client should have a valid listener but the provided is null.");
        Context context3 = this.applicationContext;
        BillingLogger logger = this.billingLogger;
        // The broadcast manager is created after the logger because it takes the logger as an
        // argument.
        this.broadcastManager = new BroadcastManager(context3, logger);
        this.clientParams = clientParams;
    }

    /**
     * Starts binding to the billing service. The listener is called right away when the client is
     * already ready, already connecting, closed, or unable to bind. After a successful bind, the
     * outcome comes later through the BillingConnection created here. Any Throwable escaping the
     * body is rethrown through sneakyThrow, including the checked causes from the reflective call.
     */
    @Override
    public final void startConnection(ConnectionListener connectionListener) {
        try {
            // An existing valid connection logs an API call with code 6 and reports ok without
            // binding again.
            if (isReady()) {
                zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
                BillingLogger logger = this.billingLogger;
                zzfe builder = zzff.zzv();
                builder.zzj(6);
                logger.logApiCall((zzff) builder.zzc());
                connectionListener.onSetupFinished(BillingStatuses.ok);
                return;
            }
            // State 1 rejects a second start while a bind is pending.
            if (this.connectionState == 1) {
                int i5 = flowCounter + 33;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
                this.billingLogger.logFailure(LogEvents.failure(37, 6, BillingStatuses.connectionInProgress));
                connectionListener.onSetupFinished(BillingStatuses.connectionInProgress);
                int i7 = flowCounter + 25;
                flowIndex = i7 % 128;
                int i8 = i7 % 2;
                return;
            }
            // State 3 is final here: a closed client only ever reports serviceDisconnected.
            if (this.connectionState == 3) {
                int i9 = flowCounter + 63;
                flowIndex = i9 % 128;
                if (!(i9 % 2 == 0)) {
                    zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    this.billingLogger.logFailure(LogEvents.failure(38, 6, BillingStatuses.serviceDisconnected));
                    connectionListener.onSetupFinished(BillingStatuses.serviceDisconnected);
                    return;
                }
                zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                this.billingLogger.logFailure(LogEvents.failure(44, 41, BillingStatuses.serviceDisconnected));
                connectionListener.onSetupFinished(BillingStatuses.serviceDisconnected);
                return;
            }
            // The state is set to 1 before registering and binding, so a call made meanwhile sees
            // the bind in progress.
            this.connectionState = 1;
            BroadcastManager broadcasts = this.broadcastManager;
            // One receiver handles both the purchases-updated and the alternative-billing
            // broadcasts.
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            ReceiverRegistration registration = broadcasts.registration;
            Context context = broadcasts.context;
            // The registered flag keeps repeated starts, including retries after a failure, from
            // registering the receiver twice.
            if (!registration.registered) {
                // From API 33, registerReceiver needs an export flag. The values 2 and 4 are
                // Context.RECEIVER_EXPORTED and Context.RECEIVER_NOT_EXPORTED, picked here by
                // counter parity.
                if (Build.VERSION.SDK_INT >= 33) {
                    int i11 = flowIndex + 3;
                    flowCounter = i11 % 128;
                    if (i11 % 2 == 0) {
                        context.registerReceiver(registration.owner.receiver, intentFilter, 2);
                    } else {
                        context.registerReceiver(registration.owner.receiver, intentFilter, 4);
                    }
                } else {
                    context.registerReceiver(registration.owner.receiver, intentFilter);
                }
                registration.registered = true;
            }
            zzb.zzi("BillingClient", "Starting in-app billing setup.");
            // The connection object keeps the listener so the bind outcome can be reported after
            // this method returns.
            this.serviceConnection = new BillingConnection(this, connectionListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            float minVolume = AudioTrack.getMinVolume();
            int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37517;
            char[] cArr = {'\u8ccf', '\u1e4e', '\ua9db', '\u3b25', '\uc6f9', '\u5003', '\ue386', '\u8d05', '\u18ab',
                    '\uaa30', '\u354a', '\uc08d', '\u5246', '\ufde0', '\u8f74', '\u1a8b', '\ua415', '\u379f', '\uc121'};
            Object[] objArr = new Object[1];
            decodeChars2(keyOffset, cArr, objArr);
            // Restricts the bind intent to the package named by the decoded string.
            intent.setPackage(((String) objArr[0]).intern());
            Context context2 = this.applicationContext;
            PackageManager packageManager;
            // The PackageManager is obtained by a reflective, no-argument call on the application
            // context, using a decoded class name and method name. A wrapped cause is rethrown in
            // place of the reflection wrapper.
            try {
                byte b = (byte) (stringKeyBase - 3);
                byte b1 = (byte) (b - 1);
                Object[] classNameOut = new Object[1];
                decodeStringFromTableB(b, b1, b1, classNameOut);
                Class<?> loadClass = Class.forName((String) classNameOut[0]);
                byte b2 = (byte) (stringKeyBase - 4);
                byte b3 = (byte) (b2 + 1);
                Object[] methodNameOut = new Object[1];
                decodeStringFromTableB(b2, b3, b3, methodNameOut);
                packageManager = (PackageManager) loadClass.getMethod((String) methodNameOut[0], new Class[0]).invoke(context2, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
            int i;
            // With no matching service, the failure reason is 41.
            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                i = 41;
            } else {
                int i13 = flowIndex + 109;
                flowCounter = i13 % 128;
                int i14 = i13 % 2;
                // Only the first resolved service is considered.
                ResolveInfo resolveInfo = queryIntentServices.get(0);
                if (resolveInfo.serviceInfo != null) {
                    String str = resolveInfo.serviceInfo.packageName;
                    String str2 = resolveInfo.serviceInfo.name;
                    int longPressTimeout = 37517 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char[] cArr3 = {'\u8ccf', '\u1e4e', '\ua9db', '\u3b25', '\uc6f9', '\u5003', '\ue386', '\u8d05',
                            '\u18ab', '\uaa30', '\u354a', '\uc08d', '\u5246', '\ufde0', '\u8f74', '\u1a8b', '\ua415',
                            '\u379f', '\uc121'};
                    Object[] objArr3 = new Object[1];
                    decodeChars2(longPressTimeout, cArr3, objArr3);
                    // The resolved package must equal the same decoded name used on the intent,
                    // and the service class name must be present. The bind then uses an explicit
                    // component and the version extra.
                    if (((String) objArr3[0]).intern().equals(str) && str2 != null) {
                        ComponentName componentName = new ComponentName(str, str2);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", this.libraryVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns with
                        // the state still 1, and the connection object handles the rest.
                        if (this.applicationContext.bindService(intent2, this.serviceConnection, 1)) {
                            zzb.zzi("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        // A refused bind gives reason 39.
                        zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                        i = 39;
                    } else {
                        // A service from any other package gives reason 40 after a decoded warning
                        // is logged.
                        int bitsPerPixel = 40 - ImageFormat.getBitsPerPixel(0);
                        char[] cArr4 = {'\u59e2', '\u9ffe', '\u27e5', '\u8abe', '\u16d5', '\ub130', '\u273f', '\u2f40',
                                '\u9120', '\u37e7', '\u707d', '\u8187', '\u6fdc', '\u06f5', '\u16ad', '\u31c1',
                                '\u3758', '\u6fe2', '\u431d', '\ud038', '\u0d2c', '\ue2b1', '\u27e5', '\u8abe',
                                '\u613f', '\u40d4', '\uecbe', '\ud651', '\u6625', '\u0454', '\u9b47', '\ua75c',
                                '\u4385', '\ucd9b', '\u691a', '\u9566', '\u69fb', '\ud38e', '\u3ad9', '\u98e5',
                                '\u3e10', '\u1810'};
                        Object[] objArr4 = new Object[1];
                        decodeChars(bitsPerPixel, cArr4, objArr4);
                        zzb.zzj("BillingClient", ((String) objArr4[0]).intern());
                        i = 40;
                    }
                } else {
                    // A match without serviceInfo gives reason 1.
                    i = 1;
                }
            }
            // Every failed path resets the state to 0 so a later startConnection can retry. Each
            // one logs billingUnavailable with its reason and operation code 6. For example, no
            // matching service leads to logFailure(41, 6, billingUnavailable).
            this.connectionState = 0;
            int fadeOffset = 38 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] cArr2 = {'\u41a4', '\u1930', '\ud6fe', '\u806b', '\u7c67', '\uba3a', '\ub459', '\u579d', '\uce00',
                    '\u5ac6', '\u65fa', '\uf299', '\u355e', '\u36a8', '\u27e5', '\u8abe', '\u8f68', '\u0bba', '\u0d2c',
                    '\ue2b1', '\u4f1a', '\u745b', '\ub35d', '\ub47e', '\u8715', '\u383d', '\u27e5', '\u8abe', '\ud053',
                    '\uc738', '\u707d', '\u8187', '\u5e59', '\u4f7e', '\u355e', '\u36a8', '\ufc76', '\uc0ff'};
            Object[] objArr2 = new Object[1];
            decodeChars(fadeOffset, cArr2, objArr2);
            zzb.zzi("BillingClient", ((String) objArr2[0]).intern());
            this.billingLogger.logFailure(LogEvents.failure(i, 6, BillingStatuses.billingUnavailable));
            connectionListener.onSetupFinished(BillingStatuses.billingUnavailable);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The four key parts and stringSeed are set by initKeys and read by decryptPairs and
     * decodeSeeded.
     */
    private static char keyPart1;

    private static char keyPart3;

    private static char keyPart0;

    private static long stringSeed;

    private static char keyPart2;

    /**
     * Counter pair that the two decoders step and read.
     */
    private static int flowState;

    private static int flowNext;

    /**
     * Counter pair that the static accessors below step.
     */
    static int accessState;

    static int accessCounter;

    volatile zze service;

    private boolean firstFeatureSupported;

    private boolean secondFeatureSupported;

    private boolean thirdFeatureSupported;

    /**
     * Set through setFourthFeatureSupported. The fifth flag has its own setter in the same way.
     */
    boolean fourthFeatureSupported;

    boolean fifthFeatureSupported;

    private volatile int sharedState;

    final String identifier;

    /**
     * Returned by componentOf.
     */
    BillingComponent billingComponent;

    private volatile ConnectionHolder connectionHolder;

    // Decodes a string: each char goes through a reflectively loaded step mixed with stringSeed.
    static void decodeSeeded(int value, char[] encoded, Object[] out) {
        try {
            // DecodeState carries value and index. It is passed to the reflective helpers, and
            // nothing in this method increments index itself.
            DecodeState state = new DecodeState();
            state.value = value;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            int next = flowNext + 37;
            flowState = next % 128;
            int parity = next % 2;
            // First pass: turn each encoded char into a long in decoded. Second pass: narrow those
            // longs to chars and build the string.
            while (true) {
                // The ternaries compare against marker values. The per-char step runs while index
                // is below the input length; otherwise the conversion pass runs.
                if ((state.index < encoded.length ? 67 : 8) != 67) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while ((state.index < encoded.length ? 75 : 91) != 91) {
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Methods found by reflection are cached in DynamicClasses.methodCache
                            // by an int key, so each lookup happens once per key.
                            Object method = DynamicClasses.methodCache.get(-1733045359);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass(MotionEvent.axisFromString("")
                                        + 47, (char) TextUtils.getOffsetAfter("", 0),
                                        321 - TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("a", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-1733045359, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Each char keeps only the low 16 bits of its long, through the narrowing
                    // cast.
                    out[0] = new String(chars);
                    return;
                }
                int step = flowState + 23;
                flowNext = step % 128;
                // Counter parity picks how the helper's result is combined with stringSeed: by
                // addition here, or by XOR in the block below.
                if ((step % 2 == 0 ? 78 : 3) != 3) {
                    try {
                        int position = state.index;
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = DynamicClasses.methodCache.get(939958639);
                            if (method == null) {
                                int classId = 23 - TextUtils.getCapsMode("", 0, 0);
                                char marker = (char) TextUtils.getTrimmedLength("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) DynamicClasses.loadClass(classId, marker,
                                        949 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                DynamicClasses.methodCache.put(939958639, method);
                            }
                            // The helper gets the char as an int plus the state twice, and returns
                            // a Long.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Subtracting the negative constant adds its magnitude to stringSeed
                        // before the sum is added to the helper's value.
                        decoded[position] = longValue + (stringSeed - -8738349786954107381L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = DynamicClasses.methodCache.get(-1733045359);
                            if (method == null) {
                                method = ((Class) DynamicClasses.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 46, (char) Color.green(0),
                                        321 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("a", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-1733045359, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                }
                // Reached when the parity test above fails. It does the same lookup and call but
                // combines by XOR.
                int position = state.index;
                char ch = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    Object method = DynamicClasses.methodCache.get(939958639);
                    if (method == null) {
                        Class target = (Class) DynamicClasses.loadClass(23
                                - Color.argb(0, 0, 0, 0), (char) (-1 - android.os.Process.getGidForName("")),
                                948 - TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = target.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        DynamicClasses.methodCache.put(939958639, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The XOR mask is stringSeed mixed with a fixed constant.
                decoded[position] = longValue ^ (stringSeed ^ 0x86bb252aa17d760bL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DynamicClasses.methodCache.get(-1733045359);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 46, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                321 - Drawable.resolveOpacity(0, 0))).getMethod("a", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-1733045359, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Decrypts the input two chars at a time in 16 rounds keyed by keyPart0..keyPart3.
    static void decryptPairs(int length, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            // The output buffer matches the input length, and the final string is cut to length.
            // Input is read in pairs, so it needs an even char count.
            char[] plain = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < encoded.length) {
                int next = flowState + 5;
                flowNext = next % 128;
                int parity = next % 2;
                block[0] = encoded[state.index];
                block[1] = encoded[state.index + 1];
                // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503 each
                // round: 58224, 17721, -22782, and so on in int arithmetic.
                int sum = 58224;
                int round = 0;
                while ((round < 16 ? 58 : 7) != 7) {
                    int step = flowNext + 119;
                    flowState = step % 128;
                    int stepParity = step % 2;
                    char right = block[1];
                    // By operator precedence this is (left + sum) XOR ((left << 4) + keyPart0
                    // masked to a char). The helper combines it with the right half, left >>> 5
                    // and keyPart1 into the new right half.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyPart0 ^ 0xd2d9fb992dbf43cdL);
                    int shifted = block[0] >>> 5;
                    char key = keyPart1;
                    char rightValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = DynamicClasses.methodCache.get(-472802647);
                        if (method == null) {
                            Class target = (Class) DynamicClasses.loadClass(64
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 971);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            DynamicClasses.methodCache.put(-472802647, method);
                        }
                        rightValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = rightValue;
                    char left = block[0];
                    // The mirror step for the left half uses the updated right half with keyPart2
                    // and keyPart3. The right half must be updated first.
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyPart2 ^ 0xd2d9fb992dbf43cdL);
                    int shiftedRight = block[1] >>> 5;
                    char otherKey = keyPart3;
                    char leftValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) otherKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = DynamicClasses.methodCache.get(-472802647);
                        if (method == null) {
                            int classId = Color.rgb(0, 0, 0) + 16777281;
                            char marker = (char) TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) DynamicClasses.loadClass(classId, marker,
                                    972 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                            method = target.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            DynamicClasses.methodCache.put(-472802647, method);
                        }
                        leftValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = leftValue;
                    sum -= 40503;
                    round++;
                    int tail = flowNext + 45;
                    flowState = tail % 128;
                    int tailParity = tail % 2;
                }
                // The two decrypted chars are stored at the pair's position. The helper named "p"
                // then advances the shared index, which is the only place it moves.
                plain[state.index] = block[0];
                plain[state.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DynamicClasses.methodCache.get(-703178592);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass(46
                                - (ViewConfiguration.getTouchSlop() >> 8), (char) (MotionEvent.axisFromString("") + 1),
                                View.resolveSizeAndState(0, 0, 0) + 321)).getMethod("p", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-703178592, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = flowState + 125;
                flowNext = after % 128;
                int afterParity = after % 2;
            }
            // Characters past length are dropped, so padding added to make pairs complete never
            // reaches the string.
            out[0] = new String(plain, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the given client's handler from getHandler.
     */
    static Handler handlerOf(BillingServiceClient client) {
        int next = accessCounter + 11;
        accessState = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        Handler handler = client.getHandler();
        // Opaque branch: fails on one parity of the counter.
        if (parity == 0) {
            try {
                int trap = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handler;
    }

    /**
     * Forwards to runAsync with a fixed 30000 ms limit, the timeout Runnable and the handler, and
     * returns its Future.
     */
    static Future submitWithTimeout(BillingServiceClient client,
            Callable callable, Runnable runnable, Handler handler) {
        Future future;
        try {
            int next = accessCounter + 37;
            accessState = next % 128;
            int parity = next % 2;
            future = client.runAsync(callable, 30000L, runnable, handler);
        } catch (Exception e) {
            throw e;
        }
        int next = accessCounter + 65;
        accessState = next % 128;
        int parity = next % 2;
        return future;
    }

    // Sets the keys and seed used by the string decoders.
    static void initKeys() {
        stringSeed = 1193979750137199271L;
        keyPart3 = '\uc244';
        keyPart1 = '\uc115';
        keyPart2 = '\uc8f4';
        keyPart0 = '\u5e6e';
    }

    /**
     * Stores the fifth feature flag on the given client.
     */
    static void setFifthFeatureSupported(BillingServiceClient client,
            boolean fifthFeatureSupported) {
        int next = accessCounter + 85;
        accessState = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        client.fifthFeatureSupported = fifthFeatureSupported;
        if (parity == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the given client's billingComponent.
     */
    static BillingComponent componentOf(BillingServiceClient client) {
        int next = accessCounter + 101;
        accessState = next % 128;
        int parity = next % 2;
        int zero = 0;
        int check = parity != 0 ? 0 : 1;
        BillingComponent billingComponent = client.billingComponent;
        if (check == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int tail = accessState + 25;
        accessCounter = tail % 128;
        if ((tail % 2 != 0 ? 1 : zero) != 0) {
            return billingComponent;
        }
        try {
            int length = ((Object[]) null).length;
            return billingComponent;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the second feature flag. The counter steps around the store do not affect the stored
     * value.
     */
    static void setSecondFeatureSupported(BillingServiceClient client,
            boolean secondFeatureSupported) {
        int next = accessState + 83;
        accessCounter = next % 128;
        int parity = next % 2;
        client.secondFeatureSupported = secondFeatureSupported;
        int tail = accessState + 35;
        accessCounter = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Reads the client's volatile connection state: 0 idle, 1 connecting, 3 closed, per
     * startConnection.
     */
    static int connectionStateOf(BillingServiceClient client) {
        int next = accessState + 65;
        accessCounter = next % 128;
        int connectionState;
        if ((next % 2 == 0 ? 22 : 40) != 40) {
            connectionState = client.connectionState;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                connectionState = client.connectionState;
            } catch (Exception e) {
                throw e;
            }
        }
        return connectionState;
    }

    /**
     * Writes the client's connection state, so other classes can move it, for example back to 0
     * after a failed connection or to 3 when closed.
     */
    static void setConnectionState(BillingServiceClient client, int connectionState) {
        int next = accessCounter + 111;
        accessState = next % 128;
        int parity = next % 2;
        client.connectionState = connectionState;
        int tail = accessState + 51;
        accessCounter = tail % 128;
        if ((tail % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the fourth feature flag on the given client.
     */
    static void setFourthFeatureSupported(BillingServiceClient client,
            boolean fourthFeatureSupported) {
        int next = accessState + 117;
        accessCounter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        client.fourthFeatureSupported = fourthFeatureSupported;
        if (parity != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int tail = accessState + 3;
        accessCounter = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Returns the client's context field, not the applicationContext field set by the
     * listener-less constructor.
     */
    static Context contextOf(BillingServiceClient client) {
        try {
            int next = accessState + 37;
            accessCounter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        Context context = client.context;
        int next = accessCounter + 111;
        accessState = next % 128;
        int parity = next % 2;
        return context;
    }

    /**
     * Stores the third feature flag. The write is wrapped in a try that only rethrows.
     */
    static void setThirdFeatureSupported(BillingServiceClient client, boolean thirdFeatureSupported) {
        int next = accessCounter + 1;
        accessState = next % 128;
        int parity = next % 2;
        try {
            client.thirdFeatureSupported = thirdFeatureSupported;
        } catch (Exception e) {
            throw e;
        }
        int tail = accessCounter + 123;
        accessState = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Stores the first feature flag. Any Throwable is passed through rethrow.
     */
    static void setFirstFeatureSupported(BillingServiceClient client, boolean supported) {
        try {
            int next = accessState + 59;
            accessCounter = next % 128;
            int parity = next % 2;
            client.firstFeatureSupported = supported;
            int current;
            Exception failure;
            try {
                current = accessState;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int tail = current + 111;
            int tailMod = tail % 128;
            try {
                accessCounter = tailMod;
                int tailParity = tail % 2;
                return;
            } catch (Exception caught) {
                failure = caught;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
