/*
 * Calls the bound billing service to look up SKU details, consume purchases and look up product
 * details, turning each Bundle or int reply, or a thrown exception, into a BillingResponse with a
 * response code and debug message. SKU lookups run inline in batches. Consumes run inline. Product
 * lookups are handed to a background task with a timeout runnable. Failures are logged through the
 * listener as events built by errorFactory before the caller's callback gets the result. The
 * methods dereference billingService, context and listener directly, so all three must be non-null
 * before any call.
 */
package o;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

final class PlayBillingClient extends AbstractBillingClient {
    public static final int DEFAULT_STATUS;
    /**
     * Both counters are only ever assigned some value mod 128, so once they start in range they
     * stay between 0 and 127.
     */
    static int sSequence;
    static int sSequenceOther;
    /**
     * Sent to the service under the "playBillingLibraryVersion" key in request and extra-parameter
     * bundles.
     */
    final String libraryVersion;
    /**
     * Chooses the consume call: true uses zze at version 9 with a Bundle reply, false uses zza at
     * version 3 with a bare int code.
     */
    boolean useAlternateQuery;
    /**
     * Checked by queryProductDetails after readiness; when false, the caller gets
     * FEATURE_NOT_SUPPORTED with an empty list.
     */
    private boolean productDetailsSupported;
    /**
     * Chooses the SKU details call: true uses zzl at version 10 with extra parameters, false uses
     * zzk at version 3.
     */
    private boolean useExtendedApi;
    /**
     * Volatile, so each call reads the current service handle; a method reads it once per remote
     * call.
     */
    volatile zze billingService;
    Context context;
    BillingLogger listener;
    private volatile BillingServiceConnection resetParams;
    /**
     * At 9 or above, the SKU details extras carry the library version and one boolean flag; below
     * 9 an empty extras Bundle is sent.
     */
    int apiVersion;
    private volatile int connectionState;

    /**
     * Passes the caller's arguments to zzg together with this app's package name and null in the
     * fifth slot. It returns the service's Bundle as is, and any exception reaches the caller.
     */
    final Bundle fetchBundle(int i, String str, String str2, Bundle bundle) throws Exception {
        int seq = sSequence + 121;
        sSequenceOther = seq % 128;
        Bundle result = this.billingService.zzg(i, this.context.getPackageName(), str, str2, null, bundle);
        int seq2 = sSequenceOther + 29;
        sSequence = seq2 % 128;
        return result;
    }

    /**
     * Collects details across batches into one list and always returns null, because the outcome
     * goes to responseListener exactly once. For example, 45 SKUs are sent as [0,20), [20,40) and
     * [40,45). An empty skuList sends nothing and reports code 0 with an empty list. On any
     * failure the list passed on is null, so details from earlier batches are dropped.
     */
    final Object querySkuDetails(String skuType, List<String> skuList, SkuDetailsListener responseListener) throws Exception {
        List<com.android.billingclient.api.SkuDetails> skuDetailsList = new ArrayList<>();
        int size = skuList.size();
        int responseCode = 0;
        int start = 0;
        String debugMessage;

        // Requests the details in batches of at most 20 items.
        while (true) {
            // Running out of SKUs is the only exit that keeps the collected list and code 0.
            if (start >= size) {
                debugMessage = "";
                break;
            }
            int next = start + 20;
            int end;
            // Clamps the last batch. With size 45 and start 40, next is 60, so end becomes 45.
            if (next > size) {
                int seq = sSequenceOther + 111;
                sSequence = seq % 128;
                end = size;
            } else {
                end = next;
            }

            // Copied into a real ArrayList because putStringArrayList needs one and subList
            // returns only a view.
            ArrayList<String> batch = new ArrayList<>(skuList.subList(start, end));
            Bundle request = new Bundle();
            request.putStringArrayList("ITEM_ID_LIST", batch);
            request.putString("playBillingLibraryVersion", this.libraryVersion);

            Bundle response;
            try {
                if (this.useExtendedApi) {
                    zze service = this.billingService;
                    String packageName = this.context.getPackageName();
                    int version = this.apiVersion;
                    String library = this.libraryVersion;
                    Bundle extraParams = new Bundle();
                    if (version >= 9) {
                        extraParams.putString("playBillingLibraryVersion", library);
                    }
                    if (version >= 9) {
                        int keyLength = 57251 - KeyEvent.normalizeMetaState(0);
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeChars2(keyLength, chars, out);
                        extraParams.putBoolean(((String) out[0]).intern(), true);
                    }
                    response = service.zzl(10, packageName, skuType, request, extraParams);
                } else {
                    response = this.billingService.zzk(3, this.context.getPackageName(), skuType, request);
                }
            } catch (Exception e) {
                zzb.zzk("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                this.listener.log(errorFactory.createEvent(43, 8, errorCodes.SERVICE_DISCONNECTED));
                responseCode = -1;
                debugMessage = "Service connection is disconnected.";
                skuDetailsList = null;
                break;
            }

            // Set before the reply is checked, so the null-response and null-list exits below
            // report this message. A later clean finish replaces it with an empty one.
            int messageLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 33;
            char[] messageChars = {};
            Object[] messageOut = new Object[1];
            decodeChars(messageLength, messageChars, messageOut);
            debugMessage = ((String) messageOut[0]).intern();

            // A null reply is treated as error 4 without reading any code from it.
            if (response == null) {
                zzb.zzj("BillingClient", "querySkuDetailsAsync got null sku details list");
                this.listener.log(errorFactory.createEvent(44, 8, errorCodes.NULL_RESPONSE));
                responseCode = 4;
                skuDetailsList = null;
                break;
            }

            // A reply that carries DETAILS_LIST counts as a successful batch without its response
            // code being read.
            if (response.containsKey("DETAILS_LIST")) {
                ArrayList<String> detailsJson = response.getStringArrayList("DETAILS_LIST");
                if (detailsJson == null) {
                    zzb.zzj("BillingClient", "querySkuDetailsAsync got null response list");
                    this.listener.log(errorFactory.createEvent(46, 8, errorCodes.NULL_RESPONSE));
                    responseCode = 4;
                    skuDetailsList = null;
                    break;
                }
                int seq = sSequence + 79;
                sSequenceOther = seq % 128;

                boolean decodeFailed = false;
                // Entries are parsed in order. The first malformed JSON stops parsing, sets code 6
                // and drops the list.
                for (int index = 0; index < detailsJson.size(); index++) {
                    String json = detailsJson.get(index);

                    com.android.billingclient.api.SkuDetails details;
                    try {
                        details = new com.android.billingclient.api.SkuDetails(json);
                    } catch (JSONException e) {
                        zzb.zzk("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
                        this.listener.log(errorFactory.createEvent(47, 8, errorCodes.create(6, "Error trying to decode SkuDetails.")));
                        debugMessage = "Error trying to decode SkuDetails.";
                        skuDetailsList = null;
                        decodeFailed = true;
                        break;
                    }

                    zzb.zzi("BillingClient", "Got sku details: ".concat(details.toString()));
                    skuDetailsList.add(details);
                }

                if (decodeFailed) {
                    responseCode = 6;
                    break;
                }
                // next may pass size. The check at the top of the loop then ends batching with
                // success.
                start = next;
                continue;
            }

            int seq = sSequenceOther + 91;
            sSequence = seq % 128;
            // With no detail list, the code and message come from the Bundle itself. A non-zero
            // code is logged with that code and message, and the loop stops.
            responseCode = zzb.zzb(response, "BillingClient");
            debugMessage = zzb.zzf(response, "BillingClient");
            if (responseCode != 0) {
                zzb.zzj("BillingClient", new StringBuilder("getSkuDetails() failed. Response code: ").append(responseCode).toString());
                this.listener.log(errorFactory.createEvent(23, 8, errorCodes.create(responseCode, debugMessage)));
                break;
            }

            // A zero code with no detail list is still a failure, reported as 6 with the Bundle's
            // debug message.
            zzb.zzj("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
            this.listener.log(errorFactory.createEvent(45, 8, errorCodes.create(6, debugMessage)));
            responseCode = 6;
            break;
        }

        // Every event logged in this method uses 8 as the second argument. The first argument
        // tells the failure points apart: 43, 44, 46, 47, 23 or 45.
        BillingResponse.Builder builder = BillingResponse.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        BillingResponse result = new BillingResponse();
        BillingResponse.setResponseCode(result, builder.responseCode);
        BillingResponse.setDebugMessage(result, builder.debugMessage);
        responseListener.onSkuDetailsResponse(result, skuDetailsList);
        return null;
    }

    /**
     * Consumes the purchase named by the request's token and always returns null. Each path calls
     * consumeListener with a result and that same token, and any exception inside the try goes to
     * the catch block below.
     */
    final Object consumeItem(ConsumeRequest request, final ConsumeListener consumeListener) throws Exception {
        final String token = request.purchaseToken;
        try {
            int prefixLength = 30 - MotionEvent.axisFromString("");
            char[] prefixChars = {};
            Object[] prefixOut = new Object[1];
            decodeChars(prefixLength, prefixChars, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            zzb.zzi("BillingClient", new StringBuilder(prefix).append(token).toString());

            int responseCode;
            String debugMessage;
            // The older call returns only an int code, so the debug message is left empty.
            if (!this.useAlternateQuery) {
                responseCode = this.billingService.zza(3, this.context.getPackageName(), token);
                debugMessage = "";
            } else {
                zze service = this.billingService;
                String packageName = this.context.getPackageName();
                boolean alternate = this.useAlternateQuery;
                String version = this.libraryVersion;
                Bundle params = new Bundle();
                if (alternate) {
                    int seq = sSequence + 25;
                    sSequenceOther = seq % 128;
                    if (seq % 2 == 0) {
                        params.putString("playBillingLibraryVersion", version);
                    } else {
                        params.putString("playBillingLibraryVersion", version);
                        int trap = 76 / 0;
                    }
                }
                // If this reply is null, getInt throws. The catch block below then reports the
                // consume as SERVICE_DISCONNECTED.
                Bundle response = service.zze(9, packageName, token, params);
                responseCode = response.getInt("RESPONSE_CODE");
                debugMessage = zzb.zzf(response, "BillingClient");
            }

            BillingResponse.Builder builder = BillingResponse.newBuilder();
            builder.responseCode = responseCode;
            builder.debugMessage = debugMessage;
            BillingResponse result = new BillingResponse();
            BillingResponse.setResponseCode(result, builder.responseCode);
            BillingResponse.setDebugMessage(result, builder.debugMessage);

            // A non-zero code is logged as event 23 with 4 as its second argument. The service's
            // own result is passed to the callback unchanged.
            if (responseCode != 0) {
                long uptimeMillis = SystemClock.uptimeMillis();
                int failureLength = 52920 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char[] failureChars = {};
                Object[] failureOut = new Object[1];
                decodeChars2(failureLength, failureChars, failureOut);
                String failurePrefix = ((String) failureOut[0]).intern();
                zzb.zzj("BillingClient", new StringBuilder(failurePrefix).append(responseCode).toString());
                this.listener.log(errorFactory.createEvent(23, 4, result));
                consumeListener.onConsumeResponse(result, token);
                return null;
            }

            // On success both branches log a message and fall through to the same callback with
            // code 0.
            int seq = sSequenceOther + 53;
            sSequence = seq % 128;
            if (seq % 2 == 0) {
                int successLength = 45 << TextUtils.indexOf("", "", 0, 1);
                char[] successChars = {};
                Object[] successOut = new Object[1];
                decodeChars(successLength, successChars, successOut);
                zzb.zzi("BillingClient", ((String) successOut[0]).intern());
            } else {
                int successLength = TextUtils.indexOf("", "", 0, 0) + 31;
                char[] successChars = {};
                Object[] successOut = new Object[1];
                decodeChars(successLength, successChars, successOut);
                zzb.zzi("BillingClient", ((String) successOut[0]).intern());
            }
            consumeListener.onConsumeResponse(result, token);
            return null;
        } catch (Exception e) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int errorLength = 25 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            char[] errorChars = {};
            Object[] errorOut = new Object[1];
            decodeChars(errorLength, errorChars, errorOut);
            zzb.zzk("BillingClient", ((String) errorOut[0]).intern(), e);
            this.listener.log(errorFactory.createEvent(29, 4, errorCodes.SERVICE_DISCONNECTED));
            consumeListener.onConsumeResponse(errorCodes.SERVICE_DISCONNECTED, token);
            return null;
        }
    }

    /**
     * Reads only the request's token and hands it to processToken with the caller's listener.
     * Nothing is reported from here.
     */
    @Override
    public final void onBufferEmptying(PurchaseTokenRequest request, PurchaseTokenListener tokenListener) {
        int seq = sSequenceOther + 63;
        sSequence = seq % 128;
        processToken(request.token, tokenListener);
        int seq2 = sSequenceOther + 109;
        sSequence = seq2 % 128;
        if (seq2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Checks run in a fixed order: readiness first, then feature support, then scheduling. Each
     * early failure gives the listener an empty, never null, list, and nothing is sent to the
     * service.
     */
    @Override
    public final void queryProductDetails(ProductDetailsQuery query, final ProductDetailsListener productListener) {
        int seq = sSequence + 107;
        sSequenceOther = seq % 128;
        boolean ready = isReady();
        if (seq % 2 != 0) {
            ((Object) null).hashCode();
        }

        // A client that isn't ready reports SERVICE_DISCONNECTED and logs event 2 with 7 as the
        // second argument.
        if (!ready) {
            this.listener.log(errorFactory.createEvent(2, 7, errorCodes.SERVICE_DISCONNECTED));
            productListener.onProductDetailsResponse(errorCodes.SERVICE_DISCONNECTED, new ArrayList<>());
            return;
        }

        // Checked only after readiness, so a disconnected client never reports
        // FEATURE_NOT_SUPPORTED.
        if (!this.productDetailsSupported) {
            zzb.zzj("BillingClient", "Querying product details is not supported.");
            this.listener.log(errorFactory.createEvent(20, 7, errorCodes.FEATURE_NOT_SUPPORTED));
            productListener.onProductDetailsResponse(errorCodes.FEATURE_NOT_SUPPORTED, new ArrayList<>());
            return;
        }

        // Runs the query in the background; the runnable reports a timeout after 30 seconds.
        if (submitTask(new ProductDetailsTask(this, query, productListener), 30000L, new Runnable() {
            // Passed to submitTask with a 30000 ms limit and this client's handler. It logs event
            // 24 and gives the listener TIMED_OUT with an empty list.
            @Override
            public final void run() {
                BillingLogger logger = PlayBillingClient.this.listener;
                logger.log(errorFactory.createEvent(24, 7, errorCodes.TIMED_OUT));
                productListener.onProductDetailsResponse(errorCodes.TIMED_OUT, new ArrayList<>());
                int timeoutSeq = sSequenceOther + 51;
                sSequence = timeoutSeq % 128;
                if (timeoutSeq % 2 == 0) {
                    int trap = 27 / 0;
                }
            }
        }, this.getHandler()) == null) {
            // A null from submitTask means the task was not scheduled. The listener gets the
            // client's connection error result right away instead of waiting for the timeout.
            BillingResponse result = this.connectionErrorResult();
            this.listener.log(errorFactory.createEvent(25, 7, result));
            productListener.onProductDetailsResponse(result, new ArrayList<>());
        }

        int seq2 = sSequenceOther + 31;
        sSequence = seq2 % 128;
        if (seq2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
