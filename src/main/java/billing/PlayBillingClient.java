/*
 * Launches a purchase by checking the client's feature switches against the requested items,
 * building a request Bundle from the flow parameters and the host activity's intent, and
 * submitting a buy-intent task through submitTask with a 5000 ms limit. When that task succeeds,
 * the returned PendingIntent is forwarded to ProxyBillingActivity. Each refusal or failure follows
 * one pattern: a failure event with a distinct first code goes to eventLogger, the same
 * BillingResponse goes to reportResult, and it is then returned, so the logger and the caller see
 * one result. The boolean fields are read as switches throughout the flow. The static counters
 * sequenceA and sequenceB are updated as branches are taken, and their parity picks between paired
 * branches.
 */
package billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzz;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class PlayBillingClient
        extends BillingClientBase {
    // Counters stepped along the branches of the purchase flow.
    static int sequenceA;
    static int sequenceB;
    /**
     * Base for the byte keys used in the reflective PackageManager lookup: the class key is value
     * - 3 and the method key is value - 4, each cast to byte.
     */
    public static final int value;
    private boolean optionalFeature;
    /**
     * When true, the request bundle gets enableAlternativeBilling set to true.
     */
    private boolean enableAlternativeBilling;
    private boolean additionalFeature;
    /**
     * Gates purchases built from product parameters: with it false, a non-empty productParamsList
     * is refused with productDetailsUnsupported; with it true, such requests use request version
     * 17.
     */
    private boolean proxyAllowed;
    /**
     * Read by the purchase task when it runs, so volatile makes a service set on another thread
     * visible there.
     */
    volatile zze billingService;
    /**
     * Must be true for a purchase with more than one SkuDetails entry; otherwise the flow returns
     * multiItemUnsupported.
     */
    private boolean supportsBase;
    /**
     * Together with a stored skuPackageName, selects request version 15.
     */
    private boolean supportsPackageName;
    /**
     * When false, any bundle carrying SKU_OFFER_ID_TOKEN_LIST is refused with
     * offerTokenUnsupported.
     */
    private boolean isSkuDetailsFlag;
    /**
     * When false, items of type "subs" are refused before any bundle is built.
     */
    private boolean supportsSubscriptions;
    private boolean reservedFeature;
    boolean rawFlag;
    /**
     * Decides both whether extra buy-intent parameters are accepted and which of the two
     * submission paths is taken.
     */
    boolean supportsExtraParams;
    /**
     * Adds a boolean bundle entry and, when no package name was stored, selects request version 9
     * over 6.
     */
    boolean sendKeyFlag;
    private volatile int statusCode;
    /**
     * Handed to submitTask with every buy-intent task.
     */
    private final Handler mainHandler;
    int pendingCount;
    /**
     * Sent in the request bundle under playBillingLibraryVersion.
     */
    final String playBillingVersion;
    /**
     * Supplies the package name for the plain buy-intent call and the PackageManager for the proxy
     * version lookup.
     */
    Context appContext;
    /**
     * Receives exactly one failure event per refused or failed launch, tagged with the code of the
     * step that stopped it.
     */
    BillingEventLogger eventLogger;
    private volatile ServiceConnectionState connectionState;

    /**
     * Launches the purchase flow by requesting a buy intent from the billing service and starting
     * ProxyBillingActivity with it.
     *
     * @param activity host activity used to start the ProxyBillingActivity.
     * @param params   flow parameters holding the SKU details or product parameters and optional extra parameters.
     * @return the launch result: OK once ProxyBillingActivity was started, otherwise the matching error result
     * (e.g., not ready, unsupported subscriptions, extra parameters, multiple items, product details or offer tokens,
     * an error response code, a time-out, or another exception).
     */
    @Override
    public final BillingResponse launchPurchaseFlow(Activity activity,
            PurchaseFlowParams params) {
        try {
            // A client that is not ready gets serviceUnavailable with event code 2 before any
            // parameter is read.
            if (!isReady()) {
                eventLogger.log(BillingEvents.newFailure(2,
                        2, BillingResponses.serviceUnavailable));
                BillingResponse serviceUnavailable = BillingResponses.serviceUnavailable;
                reportResult(serviceUnavailable);
                return serviceUnavailable;
            }
            // The SkuDetails are copied into a new local list, and all later size checks,
            // iteration and index reads use that copy.
            ArrayList skuDetailsList = new ArrayList<>();
            skuDetailsList.addAll(params.skuDetailsList);
            List productParamsList = params.productParamsList;
            com.android.billingclient.api.SkuDetails skuDetails = (com.android.billingclient.api.SkuDetails) zzz.zza(skuDetailsList,
                    null);
            PurchaseFlowParams.ProductParams productParams = (PurchaseFlowParams.ProductParams) zzz.zza(productParamsList, null);
            String skuType;
            String skuId;
            // Item id and type come from the first SkuDetails JSON when there is one, else from
            // the first product parameter; with both lists empty, productParams is null and the
            // else branch dereferences it.
            if (skuDetails != null) {
                skuId = skuDetails.ForegroundServiceStartNotAllowedException.optString("productId");
                skuType = skuDetails.ForegroundServiceStartNotAllowedException.optString("type");
            } else {
                skuId = productParams.productInfo.getProductId();
                skuType = productParams.productInfo.getProductType();
            }
            // Only a "subs" item on a client without subscription support skips to the refusal at
            // the end of the method; for example type "inapp" maps to 31, which differs from 58,
            // so the flow continues whatever the flag says.
            if ((skuType.equals("subs") ? 58 : 31) != 58 || this.supportsSubscriptions) {
                String accountId = params.accountId;
                String profileId = params.profileId;
                int extraParams;
                // Extra params are needed as soon as any one of these is set: an original external
                // transaction id, a non-zero fallback proration mode, a non-zero proration mode,
                // or extraParamsRequested; only when all four are clear is extraParams 0.
                if (params.value.originalExternalTransactionId == null
                        && params.value.fallbackProrationMode == 0
                        && (params.value.prorationMode == 0 ? 1 : 0) == 1 && !params.extraParamsRequested) {
                    boolean auxiliaryFlag = params.auxiliaryFlag;
                    extraParams = 0;
                } else {
                    extraParams = 1;
                }
                // Checked before the multi-item and product checks, so this refusal (event 18)
                // wins when several would apply.
                if (extraParams != 0 && !this.supportsExtraParams) {
                    zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                    eventLogger.log(BillingEvents.newFailure(18,
                            2, BillingResponses.extraParamsUnsupported));
                    BillingResponse extraParamsUnsupported = BillingResponses.extraParamsUnsupported;
                    reportResult(extraParamsUnsupported);
                    return extraParamsUnsupported;
                }
                // The multi-item limit applies only to SkuDetails lists; product parameter lists
                // of any length pass this point.
                if (skuDetailsList.size() > 1) {
                    // Counter step: sequenceB becomes (sequenceA + 45) mod 128, for example
                    // sequenceA 100 gives 145 and sequenceB 17.
                    int counter = sequenceA + 45;
                    sequenceB = counter % 128;
                    int parity = counter % 2;
                    if (!supportsBase) {
                        // The key is KeyEvent.normalizeMetaState(0) plus a constant; decodeString
                        // fills decoded[0] with the text that is interned and handed to zzb.zzj.
                        int key = KeyEvent.normalizeMetaState(0) + 37907;
                        char[] chars = {};
                        Object[] decoded = new Object[1];
                        decodeString(key, chars, decoded);
                        zzb.zzj("BillingClient", ((String) decoded[0]).intern());
                        eventLogger.log(BillingEvents.newFailure(19,
                                2, BillingResponses.multiItemUnsupported));
                        BillingResponse multiItemUnsupported = BillingResponses.multiItemUnsupported;
                        reportResult(multiItemUnsupported);
                        return multiItemUnsupported;
                    }
                }
                // Breaking out of this labeled block lets product parameters through; falling to
                // its end refuses them with productDetailsUnsupported (event 20).
                productCheck: {
                    if (!productParamsList.isEmpty()) {
                        // sequenceA becomes (sequenceB + 105) mod 128, and the parity of that sum
                        // picks which branch tests proxyAllowed.
                        int counter = sequenceB + 105;
                        sequenceA = counter % 128;
                        if (counter % 2 != 0) {
                            boolean supported = proxyAllowed;
                            int unsupported;
                            try {
                                int length = ((Object[]) null).length;
                                unsupported = !supported ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (unsupported == 0) {
                                break productCheck;
                            }
                        } else if ((!proxyAllowed ? 0 : 1) == 1) {
                            break productCheck;
                        }
                        int key = 20627 - TextUtils.getTrimmedLength("");
                        char[] chars = {};
                        Object[] decoded = new Object[1];
                        decodeString(key, chars, decoded);
                        zzb.zzj("BillingClient", ((String) decoded[0]).intern());
                        eventLogger.log(BillingEvents.newFailure(20,
                                2, BillingResponses.productDetailsUnsupported));
                        BillingResponse productDetailsUnsupported = BillingResponses.productDetailsUnsupported;
                        reportResult(productDetailsUnsupported);
                        return productDetailsUnsupported;
                    }
                }
                // Holds the pending response Bundle from whichever submission path runs below.
                Future future;
                // With extra-param support the request carries an options Bundle and goes through
                // BuyIntentCall; without it, the lambda below passes only the product id and type
                // to billingService.zzf.
                if (this.supportsExtraParams) {
                    boolean sendKey = this.sendKeyFlag;
                    boolean alternativeBilling = enableAlternativeBilling;
                    String libraryVersion = playBillingVersion;
                    Bundle bundle = new Bundle();
                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                    // The main proration mode wins, and the fallback is used only when the main
                    // one is 0: main 0 with fallback 3 stores 3, and both 0 store nothing.
                    if (params.value.prorationMode != 0) {
                        bundle.putInt("prorationMode", params.value.prorationMode);
                    } else if (params.value.fallbackProrationMode != 0) {
                        bundle.putInt("prorationMode", params.value.fallbackProrationMode);
                    }
                    if (!TextUtils.isEmpty(params.accountId)) {
                        String accountIdValue = params.accountId;
                        bundle.putString("accountId", null);
                    }
                    if (!TextUtils.isEmpty(params.profileId)) {
                        String profileIdValue = params.profileId;
                        bundle.putString("obfuscatedProfileId", null);
                    }
                    boolean auxiliaryFlag = params.auxiliaryFlag;
                    if (!TextUtils.isEmpty(null)) {
                        String[] skusToReplace = {null};
                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(skusToReplace)));
                    }
                    // A non-empty params.value.value is stored under a key that decodeString
                    // builds from 57557.
                    if (!TextUtils.isEmpty(params.value.value)) {
                        String updateValue = params.value.value;
                        int key = TextUtils.indexOf("", "") + 57557;
                        char[] chars = {};
                        Object[] decoded = new Object[1];
                        decodeString(key, chars, decoded);
                        bundle.putString(((String) decoded[0]).intern(), updateValue);
                    }
                    if (!TextUtils.isEmpty(null)) {
                        int key = (ViewConfiguration.getLongPressTimeout() >> 16) + 55457;
                        char[] chars = {};
                        Object[] decoded = new Object[1];
                        decodeString(key, chars, decoded);
                        bundle.putString(((String) decoded[0]).intern(), null);
                    }
                    // The original external transaction id is copied into the bundle unchanged.
                    if (!TextUtils.isEmpty(params.value.originalExternalTransactionId)) {
                        bundle.putString("originalExternalTransactionId", params.value.originalExternalTransactionId);
                    }
                    if ((!TextUtils.isEmpty(null) ? 29 : 71) == 29) {
                        int key = View.MeasureSpec.getMode(0) + 22;
                        char[] chars = {};
                        Object[] decoded = new Object[1];
                        decodeText(key, chars, decoded);
                        bundle.putString(((String) decoded[0]).intern(), null);
                    }
                    // With sendKey set, a true value is stored under a decoded key; the key is
                    // 57251 plus the drawing-cache size shifted right by 24.
                    if (sendKey) {
                        int counter = sequenceB + 9;
                        sequenceA = counter % 128;
                        int parity = counter % 2;
                        int key = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57251;
                        char[] chars = {};
                        Object[] decoded = new Object[1];
                        decodeString(key, chars, decoded);
                        bundle.putBoolean(((String) decoded[0]).intern(), true);
                    }
                    if (alternativeBilling) {
                        bundle.putBoolean("enableAlternativeBilling", true);
                    }
                    // SkuDetails path: each item's JSON fields are gathered into parallel lists,
                    // and a list is sent only when it carries something.
                    if (!skuDetailsList.isEmpty()) {
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        Iterator iterator = skuDetailsList.iterator();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        int hasOfferType = 0;
                        boolean hasSerializedDocId = false;
                        // Every item appends to offerIdTokens, offerIds, offerTypes and
                        // serializedDocIds even when the value is empty, so index i in each list
                        // refers to the i-th SkuDetails; detailsTokens takes only non-empty tokens
                        // and can be shorter.
                        while (iterator.hasNext()) {
                            int counter = sequenceB + 27;
                            sequenceA = counter % 128;
                            int parity = counter % 2;
                            com.android.billingclient.api.SkuDetails details = (com.android.billingclient.api.SkuDetails) iterator.next();
                            if (!details.ForegroundServiceStartNotAllowedException.optString("skuDetailsToken")
                                    .isEmpty()) {
                                detailsTokens.add(details.ForegroundServiceStartNotAllowedException.optString("skuDetailsToken"));
                            }
                            String optString = details.ForegroundServiceStartNotAllowedException.optString("offerIdToken");
                            // When offerIdToken yields an empty string, the snake_case key
                            // offer_id_token is tried instead.
                            if (optString.isEmpty()) {
                                optString = details.ForegroundServiceStartNotAllowedException.optString("offer_id_token");
                            }
                            String optString2 = details.ForegroundServiceStartNotAllowedException.optString("offer_id");
                            int optInt = details.ForegroundServiceStartNotAllowedException.optInt("offer_type");
                            String optString3 = details.ForegroundServiceStartNotAllowedException.optString("serializedDocid");
                            offerIdTokens.add(optString);
                            // Each has* flag ORs in whether the current item has a non-empty
                            // value, so items "" and "t2" set hasOfferIdToken and the whole list
                            // ["", "t2"] is sent, empty entry included.
                            hasOfferIdToken |= !TextUtils.isEmpty(optString);
                            offerIds.add(optString2);
                            hasOfferId |= !TextUtils.isEmpty(optString2);
                            offerTypes.add(optInt);
                            int nonZeroType;
                            if (optInt != 0) {
                                // sequenceA becomes (sequenceB + 97) mod 128 only for items with a
                                // non-zero offer type.
                                int typeCounter = sequenceB + 97;
                                sequenceA = typeCounter % 128;
                                int typeParity = typeCounter % 2;
                                nonZeroType = 1;
                            } else {
                                nonZeroType = 0;
                            }
                            // hasOfferType is an int used as a flag: it becomes 1 once any item
                            // has a non-zero offer_type and then stays 1.
                            hasOfferType |= nonZeroType;
                            hasSerializedDocId |= !TextUtils.isEmpty(optString3);
                            serializedDocIds.add(optString3);
                        }
                        // Evaluates to "detailsTokens is not empty", because the ternary yields 0
                        // exactly when tokens exist.
                        if ((!detailsTokens.isEmpty() ? 0 : 1) != 1) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        if (hasOfferIdToken) {
                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType != 0) {
                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        if (hasSerializedDocId) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        // The first SkuDetails is the primary item whose id and type travel
                        // separately; items from index 1 on go into additionalSkus and
                        // additionalSkuTypes, so three items yield two entries in each list.
                        if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                            for (int index = 1; index < skuDetailsList.size(); index++) {
                                additionalSkus.add(((com.android.billingclient.api.SkuDetails) skuDetailsList.get(index)).ForegroundServiceStartNotAllowedException
                                        .optString("productId"));
                                additionalSkuTypes.add(((com.android.billingclient.api.SkuDetails) skuDetailsList.get(index)).ForegroundServiceStartNotAllowedException
                                        .optString("type"));
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        // Product-parameter path: capacities are one less than the list size
                        // because the first product is the primary item.
                        ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        for (int index = 0; index < productParamsList.size(); index++) {
                            PurchaseFlowParams.ProductParams item = (PurchaseFlowParams.ProductParams) productParamsList.get(index);
                            ProductInfo productInfo = item.productInfo;
                            if (!productInfo.getDetailsToken().isEmpty()) {
                                detailsTokens.add(productInfo.getDetailsToken());
                            }
                            // Each product's offer token is appended unconditionally, so this path
                            // always sets SKU_OFFER_ID_TOKEN_LIST and the check after it refuses
                            // whenever isSkuDetailsFlag is false.
                            offerIdTokens.add(item.value);
                            // Unlike the SkuDetails path, only non-empty serialized doc ids are
                            // kept, so their positions need not match the products.
                            if (!TextUtils.isEmpty(productInfo.getSerializedDocId())) {
                                serializedDocIds.add(productInfo.getSerializedDocId());
                            }
                            // Index 0 is skipped because it is the primary item.
                            if (index > 0) {
                                additionalSkus.add(((PurchaseFlowParams.ProductParams) productParamsList.get(index)).productInfo.getProductId());
                                additionalSkuTypes.add(((PurchaseFlowParams.ProductParams) productParamsList.get(index)).productInfo
                                        .getProductType());
                            }
                        }
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                        }
                        if (!serializedDocIds.isEmpty()) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        // The additional lists are added only when there are two or more products.
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                    }
                    // True exactly when the offer token list is present and isSkuDetailsFlag is
                    // false: a false flag maps to 14, and 14 != 49 holds, so the flow refuses with
                    // event 21.
                    if ((bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") ? 0 : 1) == 0
                            && (!isSkuDetailsFlag ? 14 : 49) != 49) {
                        eventLogger.log(BillingEvents.newFailure(21,
                                2, BillingResponses.offerTokenUnsupported));
                        BillingResponse offerTokenUnsupported = BillingResponses.offerTokenUnsupported;
                        reportResult(offerTokenUnsupported);
                        return offerTokenUnsupported;
                    }
                    // Set to 1 once skuPackageName has been stored; it feeds the request version
                    // choice further down.
                    int hasPackageName;
                    packageNameCheck: {
                        if (skuDetails != null) {
                            // sequenceA becomes (sequenceB + 91) mod 128, and the parity picks
                            // between the two package-name branches.
                            int counter = sequenceB + 91;
                            sequenceA = counter % 128;
                            if (counter % 2 != 0) {
                                boolean empty = TextUtils.isEmpty(skuDetails.ForegroundServiceStartNotAllowedException.optString("packageName"));
                                try {
                                    int quotient = 40 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (!empty) {
                                    bundle.putString("skuPackageName",
                                            skuDetails.ForegroundServiceStartNotAllowedException.optString("packageName"));
                                    hasPackageName = 1;
                                    break packageNameCheck;
                                }
                            } else if (!TextUtils.isEmpty(skuDetails.ForegroundServiceStartNotAllowedException.optString("packageName"))) {
                                bundle.putString("skuPackageName",
                                        skuDetails.ForegroundServiceStartNotAllowedException.optString("packageName"));
                                hasPackageName = 1;
                                break packageNameCheck;
                            }
                        }
                        // Reached when no SkuDetails package name was stored: the first product
                        // parameter's package name is used if it has one, otherwise hasPackageName
                        // is 0.
                        if (productParams == null || TextUtils.isEmpty(productParams.productInfo.getPackageName())) {
                            hasPackageName = 0;
                        } else {
                            int counter = sequenceA + 57;
                            sequenceB = counter % 128;
                            int parity = counter % 2;
                            bundle.putString("skuPackageName", productParams.productInfo.getPackageName());
                            hasPackageName = 1;
                        }
                    }
                    if (!TextUtils.isEmpty(null)) {
                        int counter = sequenceB + 59;
                        sequenceA = counter % 128;
                        if ((counter % 2 != 0 ? 0 : 1) != 0) {
                            bundle.putString("accountName", null);
                        } else {
                            bundle.putString("accountName", null);
                            try {
                                int quotient = 29 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    // Proxy details come from the PROXY_PACKAGE extra of the activity's launching
                    // intent; a null intent only sends a message to zzb.zzj, and an absent or
                    // empty extra adds nothing to the bundle.
                    Intent intent = activity.getIntent();
                    proxyCheck: {
                        if ((intent == null ? 41 : 46) != 46) {
                            zzb.zzj("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                            int counter = sequenceA + 45;
                            sequenceB = counter % 128;
                            packageLookup: {
                                String stringExtra;
                                Context context;
                                PackageManager.NameNotFoundException e;
                                // Both parity branches store the proxy package name under
                                // proxyPackage and take appContext for the version lookup.
                                if (counter % 2 == 0) {
                                    stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        context = this.appContext;
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        e = notFound;
                                        break packageLookup;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (PackageManager.NameNotFoundException) null;
                                            }
                                            int length = ((Object[]) null).length;
                                        } catch (PackageManager.NameNotFoundException notFound) {
                                            e = notFound;
                                            break packageLookup;
                                        }
                                    } catch (Throwable failure) {
                                        throw failure;
                                    }
                                } else {
                                    stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", stringExtra);
                                    try {
                                        if (false) {
                                            throw (PackageManager.NameNotFoundException) null;
                                        }
                                        context = this.appContext;
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        e = notFound;
                                        break packageLookup;
                                    }
                                }
                                try {
                                    PackageManager manager;
                                    try {
                                        // Fetches the context's PackageManager by reflection, with encoded class and method names.
                                        byte classKey = (byte) (PlayBillingClient.value
                                                - 3);
                                        byte classKeyNext = (byte) (classKey - 1);
                                        Object[] className = new Object[1];
                                        decodeName(classKey, classKeyNext, (byte) classKeyNext, className);
                                        Class<?> contextClass = Class.forName((String) className[0]);
                                        byte methodKey = (byte) (PlayBillingClient.value
                                                - 4);
                                        byte methodKeyNext = (byte) (methodKey + 1);
                                        Object[] methodName = new Object[1];
                                        decodeName(methodKey, methodKeyNext, (byte) methodKeyNext, methodName);
                                        manager = (PackageManager) contextClass.getMethod((String) methodName[0], null)
                                                .invoke(context, null);
                                    } catch (Throwable failure) {
                                        // Reflection wraps exceptions thrown by the invoked
                                        // method, so rethrowing the cause lets the method's own
                                        // exception surface instead of the wrapper.
                                        Throwable cause = failure.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw failure;
                                    }
                                    // getPackageInfo with flags 0 throws NameNotFoundException
                                    // when the package is not installed; on success versionName is
                                    // stored and the whole proxy block is left.
                                    bundle.putString("proxyPackageVersion",
                                            manager.getPackageInfo(stringExtra, 0).versionName);
                                    break proxyCheck;
                                } catch (PackageManager.NameNotFoundException notFound) {
                                    e = notFound;
                                }
                            }
                            // Reached only after a NameNotFoundException, so the bundle records
                            // the placeholder text in place of a version.
                            bundle.putString("proxyPackageVersion", "package not found");
                        }
                    }
                    // Request version is 17 for product-parameter purchases when proxyAllowed is
                    // set; otherwise it is 15 if supportsPackageName is set and a package name was
                    // stored, else 9 if sendKeyFlag is set, else 6. For example, proxyAllowed
                    // false, supportsPackageName true, no package name and sendKeyFlag true give
                    // 9.
                    int requestVersion;
                    if (proxyAllowed) {
                        int counter = sequenceB + 91;
                        sequenceA = counter % 128;
                        if (counter % 2 != 0) {
                            boolean empty = productParamsList.isEmpty();
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (empty) {
                                requestVersion = supportsPackageName && hasPackageName != 0 ? 15 : this.sendKeyFlag ? 9 : 6;
                            } else {
                                requestVersion = 17;
                            }
                        } else if (productParamsList.isEmpty()) {
                            requestVersion = supportsPackageName && hasPackageName != 0 ? 15 : this.sendKeyFlag ? 9 : 6;
                        } else {
                            requestVersion = 17;
                        }
                    } else {
                        requestVersion = supportsPackageName && hasPackageName != 0 ? 15 : this.sendKeyFlag ? 9 : 6;
                    }
                    // The task receives the version, primary id and type, the params and the
                    // finished bundle; the same 5000 ms also bounds the wait below.
                    future = submitTask(new BuyIntentCall(this, requestVersion, skuId, skuType, params, bundle),
                            5000L, null, mainHandler);
                } else {
                    // Copies are needed because skuId and skuType are assigned in branches and so
                    // cannot be captured by the lambda directly.
                    String productId = skuId;
                    String productType = skuType;
                    future = submitTask(() -> {
                        int counter = sequenceA + 107;
                        sequenceB = counter % 128;
                        // The parity of sequenceA + 107 picks the first argument to zzf: an odd
                        // sum passes 3 and an even one passes 5, so sequenceA 20 gives 127 and
                        // passes 3.
                        if ((counter % 2 == 0 ? 7 : 79) != 7) {
                            zze service;
                            Exception failure;
                            try {
                                // The volatile field is read once into a local, so the call below
                                // uses a single snapshot of the service.
                                service = billingService;
                            } catch (Exception ex) {
                                failure = ex;
                                throw failure;
                            }
                            Context context;
                            try {
                                context = this.appContext;
                            } catch (Exception ex) {
                                throw ex;
                            }
                            try {
                                return service.zzf(3, context.getPackageName(), productId, productType, null);
                            } catch (Exception ex) {
                                failure = ex;
                            }
                            throw failure;
                        }
                        return billingService.zzf(5, this.appContext.getPackageName(), productId, productType, null);
                    }, 5000L, null, mainHandler);
                }
                try {
                    // Waits at most 5000 ms; a timeout raises TimeoutException, and an exception
                    // thrown inside the task surfaces from get as an ExecutionException, which
                    // falls to the general handler below.
                    Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = zzb.zzb(response, "BillingClient");
                    String debugMessage = zzb.zzf(response, "BillingClient");
                    // Any non-zero response code ends the flow with a BillingResponse carrying
                    // that code and the debug message, logged as event 3.
                    if (responseCode != 0) {
                        zzb.zzj("BillingClient",
                                new StringBuilder().append("Unable to buy item, Error response code: ").append(responseCode)
                                .toString());
                        // The builder's fields are copied onto a fresh BillingResponse through its
                        // static setters.
                        BillingResponse.Builder builder = BillingResponse.newBuilder();
                        builder.value = responseCode;
                        builder.debugMessage = debugMessage;
                        BillingResponse result = new BillingResponse();
                        BillingResponse.setResponseCode(result,
                                builder.value);
                        BillingResponse.setDebugMessage(result,
                                builder.debugMessage);
                        eventLogger.log(BillingEvents.newFailure(3,
                                2, result));
                        reportResult(result);
                        return result;
                    }
                    // On success, the PendingIntent stored under BUY_INTENT is forwarded to
                    // ProxyBillingActivity; the method returns ok once startActivity returns, so
                    // ok means the activity was started, not that anything was bought.
                    Intent intent = new Intent(activity, com.android.billingclient.api.ProxyBillingActivity.class);
                    intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                    eventLogger.log(BillingEvents.newFailure(4,
                            2, BillingResponses.timedOut));
                    BillingResponse timedOut = BillingResponses.timedOut;
                    reportResult(timedOut);
                    return timedOut;
                } catch (Exception e) {
                    zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                    eventLogger.log(BillingEvents.newFailure(5,
                            2, BillingResponses.serviceUnavailable));
                    BillingResponse serviceUnavailable = BillingResponses.serviceUnavailable;
                    reportResult(serviceUnavailable);
                    return serviceUnavailable;
                }
                // Reached only along the success path after the activity was started.
                return BillingResponses.ok;
            }
            // Reached only when the subscription check near the top fails; logged as event 9.
            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
            eventLogger.log(BillingEvents.newFailure(9,
                    2, BillingResponses.subscriptionsUnsupported));
            BillingResponse subscriptionsUnsupported = BillingResponses.subscriptionsUnsupported;
            reportResult(subscriptionsUnsupported);
            return subscriptionsUnsupported;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
