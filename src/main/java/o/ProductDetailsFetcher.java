/*
 * Queries product details from the billing service held in the volatile service field, and reports
 * results and failures. The public value method checks readiness, a product id and the connected
 * flag in turn. It then submits a ProductDetailsQueryTask with a 30 second timeout. The other
 * value method splits a ProductQuery into chunks of up to 20 ids, calls the service once per
 * chunk, parses each JSON entry into ProductDetails, and gives the listener one response code, one
 * debug message and the collected list. Each failure path records a FailureEvent on resultSink
 * before the callback or listener hears of it, and the static counters are stepped modulo 128,
 * their parity picking branches in several methods.
 */
package o;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzm;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

final class ProductDetailsFetcher extends BaseProductTask {
    // Counters stepped by the obfuscated branch checks.
    static int flowMirror;
    static int flowCounter;
    public static final int value;
    /**
     * When true, every chunk query uses API version 20; otherwise the version comes from the
     * parity of the incremented flowCounter.
     */
    private boolean firstPartyEnabled;
    /**
     * Read once per chunk into a local before the call, so building the request and calling the
     * service use the same reference even if the field is reassigned meanwhile.
     */
    volatile zze service;
    /**
     * Must be true for the public query to be submitted; when false the request fails with
     * featureUnsupported.
     */
    boolean connected;
    private volatile int clientState;
    private final Handler handler;
    /**
     * Sent under playBillingLibraryVersion in both the item bundle and the extra-params bundle of
     * every chunk.
     */
    final String libraryVersion;
    /**
     * Supplies the package name passed with each service call.
     */
    Context context;
    /**
     * Receives a FailureEvent on each failure path of the query methods; the first argument tells
     * the paths apart and the second is 7 for chunk queries and 3 for the public entry point.
     */
    ResultSink resultSink;
    private volatile ServiceBinding binding;

    @Override
    public final void onError(ErrorEvent errorEvent, ErrorReport errorReport) {
        // Both parity branches make the same forwardError call with the event's value and the
        // report.
        int i = flowCounter + 67;
        flowMirror = i % 128;
        if (i % 2 == 0) {
            forwardError(errorEvent.value, errorReport);
        } else {
            forwardError(errorEvent.value, errorReport);
            Object obj = null;
            obj.hashCode();
        }
        int i2 = flowMirror + 89;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Runs the blocking query for every item; each outcome handled below ends with one
     * listener.onResult call and a null return, and on failure the list holds what was parsed
     * before the failing chunk or entry. The product type comes from the first item and is sent
     * for all chunks, so items must be non-empty or get(0) throws.
     */
    final Object value(ProductQuery productQuery, ProductDetailsListener listener) throws Exception {
        List<ProductDetails> detailsList = new ArrayList<>();
        String type = ((ProductQuery.ProductItem) productQuery.items.get(0)).type;
        List items = productQuery.items;
        int size = items.size();
        int i = 0;
        // Each pass either handles one chunk and continues, or leaves the outcome block with a
        // code and message that go to the listener.
        while (true) {
            String message;
            int code;
            outcome: {
                // Reached after the last chunk, so success is reported as code 0 with an empty
                // message.
                if (i >= size) {
                    message = "";
                    code = 0;
                    break outcome;
                }
                // Items are queried in chunks of at most 20.
                int end = i + 20;
                int chunkEnd;
                // Only the last chunk is cut at size; e.g. 45 items give chunks 0 to 20, 20 to 40
                // and 40 to 45.
                if (end > size) {
                    int i4 = flowMirror + 3;
                    flowCounter = i4 % 128;
                    if (i4 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    chunkEnd = size;
                } else {
                    chunkEnd = end;
                }
                // Copies the sublist view so the chunk does not depend on later changes to items.
                List chunk = new ArrayList<>(items.subList(i, chunkEnd));
                ArrayList<String> productIds = new ArrayList<>();
                int chunkSize = chunk.size();
                for (int j = 0; j < chunkSize; j++) {
                    productIds.add(((ProductQuery.ProductItem) chunk.get(j)).productId);
                }
                // This bundle carries the ids; extraParams below carries flags and version, and
                // both go to the service call.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("ITEM_ID_LIST", productIds);
                bundle.putString("playBillingLibraryVersion", libraryVersion);
                Exception error;
                failed: {
                    Bundle response;
                    try {
                        zze billingService = this.service;
                        int apiVersion;
                        // API version is 20 with firstPartyEnabled, else 62 when the incremented
                        // counter is odd and 17 when even; e.g. flowCounter 4 gives 5, so 62.
                        if (firstPartyEnabled) {
                            apiVersion = 20;
                        } else {
                            int i5 = flowCounter + 1;
                            flowMirror = i5 % 128;
                            apiVersion = i5 % 2 != 0 ? 62 : 17;
                        }
                        String packageName = context.getPackageName();
                        String version = libraryVersion;
                        TextUtils.isEmpty(null);
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", version);
                        // E.g. a maximum drawing cache size of 3,686,400 shifted right by 24 is 0,
                        // giving key 57251; the decoded text becomes a boolean key set to true.
                        int key = 57251 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char[] cs = {'\u8cc9', '\u5361', '\u338b', '\u1227', '\uf24c', '\ud2e6', '\ub12e', '\u91bc',
                                '\u71da', '\u5073', '\u309b', '\u10c3', '\uf76f', '\ud7bb', '\ub633', '\u9653',
                                '\u76ff', '\u5517', '\u35bb', '\u15c6', '\uf475', '\ud480'};
                        Object[] os = new Object[1];
                        decodeString(key, cs, os);
                        extraParams.putBoolean(((String) os[0]).intern(), true);
                        // Sets the response format; each returned DETAILS_LIST entry is later
                        // parsed with the ProductDetails constructor.
                        extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> docIds = new ArrayList<>();
                        boolean needsAccount = false;
                        boolean hasOfferToken = false;
                        // Each item adds one offer-token slot, and each first_party item also adds
                        // a doc-id slot and marks that an account name is wanted.
                        for (int j = 0; j < chunkSize; j++) {
                            ProductQuery.ProductItem item = (ProductQuery.ProductItem) chunk.get(j);
                            offerTokens.add(null);
                            hasOfferToken |= !TextUtils.isEmpty(null);
                            if (item.type.equals("first_party")) {
                                zzm.zzc(null,
                                        "Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                docIds.add(null);
                                needsAccount = true;
                            }
                        }
                        // The token list is sent only if hasOfferToken was set by some item.
                        if (hasOfferToken) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        // Doc ids are sent only when at least one first_party item was seen.
                        if (!docIds.isEmpty()) {
                            int i8 = flowMirror + 101;
                            flowCounter = i8 % 128;
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                            if (i8 % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                        }
                        if (needsAccount && !TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        // Synchronous service call for this chunk; any exception here ends the
                        // whole query through the failed block with code 6.
                        response = billingService.zzl(apiVersion, packageName, type, bundle, extraParams);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // E.g. a key repeat delay of 50 ms shifted right by 16 is 0, giving key 33.
                    int messageKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33;
                    char[] cs = {};
                    Object[] os = new Object[1];
                    unscrambleString(messageKey, cs, os);
                    message = ((String) os[0]).intern();
                    // A null bundle stops the query with code 4, recorded as event 44.
                    if (response == null) {
                        zzb.zzj("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        ResultSink sink = this.resultSink;
                        ProductDetailsResponse.Status status = ProductDetailsResponse.newStatus();
                        status.value = 4;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The sign of the global action key timeout is added to 32: positive gives
                        // 33, zero 32, negative 31.
                        int statusKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32;
                        char[] cs1 = {};
                        Object[] os1 = new Object[1];
                        unscrambleString(statusKey, cs1, os1);
                        status.message = ((String) os1[0]).intern();
                        ProductDetailsResponse result = new ProductDetailsResponse();
                        ProductDetailsResponse.setResponseCode(result, status.value);
                        ProductDetailsResponse.setDebugMessage(result, status.message);
                        sink.record(FailureEvent.create(44, 7, result));
                        code = 4;
                        break outcome;
                    }
                    // Without DETAILS_LIST the service's own response code and debug message
                    // decide the outcome: a non-zero code goes straight to the listener as event
                    // 23, while code 0 with no list becomes code 6 as event 45.
                    if (!response.containsKey("DETAILS_LIST")) {
                        int i10 = flowCounter + 81;
                        flowMirror = i10 % 128;
                        int responseCode = zzb.zzb(response, "BillingClient");
                        String debugMessage = zzb.zzf(response, "BillingClient");
                        if (i10 % 2 != 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        message = debugMessage;
                        if (responseCode != 0) {
                            code = responseCode;
                            zzb.zzj("BillingClient",
                                    new StringBuilder("getSkuDetails() failed for queryProductDetailsAsync. Response code: ")
                                    .append(code).toString());
                            this.resultSink.record(FailureEvent.create(23, 7, BillingResults.of(code, message)));
                            break outcome;
                        }
                        zzb.zzj("BillingClient",
                                "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                        ResultSink sink = this.resultSink;
                        ProductDetailsResponse.Status status = ProductDetailsResponse.newStatus();
                        status.value = 6;
                        status.message = message;
                        ProductDetailsResponse result = new ProductDetailsResponse();
                        ProductDetailsResponse.setResponseCode(result, status.value);
                        ProductDetailsResponse.setDebugMessage(result, status.message);
                        sink.record(FailureEvent.create(45, 7, result));
                        code = 6;
                        break outcome;
                    }
                    // A present key holding a null list stops the query with code 4 and event 46.
                    ArrayList<String> details = response.getStringArrayList("DETAILS_LIST");
                    if (details == null) {
                        zzb.zzj("BillingClient", "queryProductDetailsAsync got null response list");
                        this.resultSink.record(FailureEvent.create(46, 7, BillingResults.nullResponseList));
                        code = 4;
                        break outcome;
                    }
                    // Entries are parsed in order and appended; the first entry that fails to
                    // parse ends the whole query with code 6 and event 47, keeping entries already
                    // added.
                    for (int j = 0; j < details.size(); j++) {
                        String json = details.get(j);
                        ProductDetails productDetails;
                        try {
                            productDetails = new ProductDetails(json);
                        } catch (JSONException e) {
                            zzb.zzk("BillingClient",
                                    "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                            ResultSink sink = this.resultSink;
                            ProductDetailsResponse.Status status = ProductDetailsResponse.newStatus();
                            code = 6;
                            status.value = 6;
                            status.message = "Error trying to decode SkuDetails.";
                            ProductDetailsResponse result = new ProductDetailsResponse();
                            ProductDetailsResponse.setResponseCode(result, status.value);
                            ProductDetailsResponse.setDebugMessage(result, status.message);
                            sink.record(FailureEvent.create(47, 7, result));
                            message = "Error trying to decode SkuDetails.";
                            break outcome;
                        }
                        zzb.zzi("BillingClient", "Got product details: ".concat(productDetails.toString()));
                        detailsList.add(productDetails);
                    }
                    // Jumping to end rather than chunkEnd is enough, because end only exceeds size
                    // on the last chunk, after which i >= size ends the loop.
                    i = end;
                    continue;
                }
                // Reached only from the catch around the service call: the exception is logged,
                // event 43 is recorded and code 6 is reported with a fixed message.
                code = 6;
                zzb.zzk("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", error);
                this.resultSink.record(FailureEvent.create(43, 7, BillingResults.remoteError));
                message = "An internal error occurred.";
            }
            // Builds the single response for the listener from the code and message chosen above,
            // together with every detail parsed so far.
            ProductDetailsResponse.Status status = ProductDetailsResponse.newStatus();
            status.value = code;
            status.message = message;
            ProductDetailsResponse result = new ProductDetailsResponse();
            ProductDetailsResponse.setResponseCode(result, status.value);
            ProductDetailsResponse.setDebugMessage(result, status.message);
            listener.onResult(result, detailsList);
            return null;
        }
    }

    @Override
    public final void value(ProductDetailsRequest productDetailsRequest, ProductDetailsCallback productDetailsCallback) {
        // Both parity branches test value() and fail with clientNotReady as event 2 when it is
        // false.
        int i = flowMirror + 101;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            if (!value()) {
                resultSink.record(FailureEvent.create(2, 3, BillingResults.clientNotReady));
                productDetailsCallback.onFailure(BillingResults.clientNotReady);
                return;
            }
        } else {
            boolean ready = value();
            Object obj = null;
            obj.hashCode();
            if (!ready) {
                resultSink.record(FailureEvent.create(2, 3, BillingResults.clientNotReady));
                productDetailsCallback.onFailure(BillingResults.clientNotReady);
                return;
            }
        }
        // An empty or null productId fails with emptyProductId as event 26;
        // combineMeasuredStates(0, 0) is 0, so the log key is 3821.
        if (TextUtils.isEmpty(productDetailsRequest.productId)) {
            int key = View.combineMeasuredStates(0, 0) + 3821;
            char[] cs = {};
            Object[] os = new Object[1];
            decodeString(key, cs, os);
            zzb.zzj("BillingClient", ((String) os[0]).intern());
            resultSink.record(FailureEvent.create(26, 3, BillingResults.emptyProductId));
            productDetailsCallback.onFailure(BillingResults.emptyProductId);
            return;
        }
        // With connected false the request fails with featureUnsupported as event 27.
        if (!this.connected) {
            int i1 = flowCounter + 107;
            flowMirror = i1 % 128;
            resultSink.record(FailureEvent.create(27, 3, BillingResults.featureUnsupported));
            productDetailsCallback.onFailure(BillingResults.featureUnsupported);
            return;
        }
        // Runs the query off the caller's thread; the runnable reports a timeout after 30 seconds.
        if (submitWithTimeout(new ProductDetailsQueryTask(this, productDetailsRequest, productDetailsCallback), 30000L,
                () -> {
            // Timeout path: records event 24 and reports timedOut to the callback.
            int i3 = flowMirror + 17;
            flowCounter = i3 % 128;
            resultSink.record(FailureEvent.create(24, 3, BillingResults.timedOut));
            productDetailsCallback.onFailure(BillingResults.timedOut);
            int i5 = flowCounter + 97;
            flowMirror = i5 % 128;
        }, resultHandler()) == null) {
            // A null return from submitWithTimeout is treated as failure: event 25 is recorded and
            // the callback gets executionFailureResult().
            ProductDetailsResponse failure = executionFailureResult();
            resultSink.record(FailureEvent.create(25, 3, failure));
            productDetailsCallback.onFailure(failure);
            int i1 = flowCounter + 15;
            flowMirror = i1 % 128;
        }
        int i1 = flowCounter + 15;
        flowMirror = i1 % 128;
    }
}
