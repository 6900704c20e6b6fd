package app;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfl;
import com.google.android.gms.internal.play_billing.zzfm;
import java.util.List;
import java.util.concurrent.Future;

final class BillingServiceClient extends BillingClientBase {
    private ClientParams clientParams;
    final String libraryVersion;
    // 1 while connecting, 3 once the client was closed
    private volatile int connectionState;
    private volatile BroadcastManager broadcastManager;
    private final Handler mainHandler;
    int counter;
    Context applicationContext;
    private volatile BillingConnection serviceConnection;
    BillingLogger billingLogger;
    // Counters that drive the opaque branch predicates
    static int flowCounter;
    static int flowIndex;
    public static final int stringKeyBase;

    @Override
    public final void queryHistory(HistoryRequest purchasesResponseListener, HistoryCallback purchaseHistoryResponseListener) {
        int i = flowCounter + 25;
        int i2 = i % 128;
        flowIndex = i2;
        int i3 = i % 2;
        // When not connected, the listener is called synchronously on the caller's thread with
        // serviceDisconnected and the empty result, and no task is posted.
        if (!isReady()) {
            this.billingLogger.logFailure(LogEvents.failure(2, 4, BillingStatuses.serviceDisconnected));
            purchaseHistoryResponseListener.onHistoryResponse(BillingStatuses.serviceDisconnected, purchasesResponseListener.emptyResult);
            return;
        }
        // The timeout is 30000 ms, which is 30 s. If it fires first, the listener receives
        // serviceTimeout together with the request's emptyResult.
        Future value = postWithTimeout(new HistoryQueryTask(this, purchasesResponseListener, purchaseHistoryResponseListener), 30000L, new Runnable() {
            @Override
            public final void run() {
                int i4 = BillingServiceClient.flowIndex + 37;
                int i5 = i4 % 128;
                BillingServiceClient.flowCounter = i5;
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
        // A null Future means the task could not be scheduled. In that case the listener gets the
        // status from createFallbackCallback, logged with code 25.
        if (!(value == null)) {
            return;
        }
        int i4 = flowCounter + 81;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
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
        // The SKU type is checked before the list, so a request with both missing reports
        // emptySkuType.
        if (TextUtils.isEmpty(str)) {
            zzb.zzj("BillingClient", "Please fix the input params. SKU type can't be empty.");
            this.billingLogger.logFailure(LogEvents.failure(49, 8, BillingStatuses.emptySkuType));
            callback.onSkuDetailsResponse(BillingStatuses.emptySkuType, null);
            return;
        }
        // Only a null list is rejected here. An empty list goes on to SkuDetailsTask.
        if (list == null) {
            int i5 = flowIndex + 7;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            zzb.zzj("BillingClient", "Please fix the input params. The list of SKUs can't be empty.");
            this.billingLogger.logFailure(LogEvents.failure(48, 8, BillingStatuses.emptySkuList));
            callback.onSkuDetailsResponse(BillingStatuses.emptySkuList, null);
            return;
        }
        // As in queryHistory, the listener gets serviceTimeout and a null list after 30 s, or the
        // fallback status if scheduling returns null.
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
        if (value == null) {
            BillingStatus fallbackResult = createFallbackCallback();
            this.billingLogger.logFailure(LogEvents.failure(25, 8, fallbackResult));
            callback.onSkuDetailsResponse(fallbackResult, null);
        }
    }

    /**
     * This constructor passes null as the auxiliary listener to the full constructor, whatever the
     * caller supplied.
     */
    BillingServiceClient(ClientParams clientParams, Context context, UpdateListener updateListener, AuxiliaryListener auxiliaryListener) {
        this(context, clientParams, updateListener, getBillingLibraryVersion(), null);
    }

    private BillingServiceClient(Context context, ClientParams clientParams, UpdateListener updateListener, String str, AuxiliaryListener auxiliaryListener) {
        this.connectionState = 0;
        // The handler is bound to the main Looper no matter which thread builds the client.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.counter = 0;
        this.libraryVersion = str;
        initialize(context, updateListener, clientParams, auxiliaryListener, str);
    }

    /**
     * This constructor takes no update listener, so it always logs the missing-listener warning.
     * Keeping the application context rather than the caller's context means the client doesn't
     * hold on to an Activity.
     */
    BillingServiceClient(ClientParams clientParams, Context context) {
        this.connectionState = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.counter = 0;
        this.libraryVersion = getBillingLibraryVersion();
        Context applicationContext = context.getApplicationContext();
        this.applicationContext = applicationContext;
        zzfl value = zzfm.zzv();
        value.zzj(getBillingLibraryVersion());
        value.zzi(this.applicationContext.getPackageName());
        Context context2 = this.applicationContext;
        this.billingLogger = new BillingLoggerImpl(context2, (zzfm) value.zzc());
        zzb.zzj("BillingClient", "Billing client should have a valid listener but the provided is null.");
        Context context3 = this.applicationContext;
        BillingLogger logger = this.billingLogger;
        this.broadcastManager = new BroadcastManager(context3, logger);
        this.clientParams = clientParams;
    }

    @Override
    public final void startConnection(ConnectionListener connectionListener) {
        try {
            // An already connected client is answered at once with ok and only an API-call entry
            // is logged, without touching the state or rebinding.
            if (isReady()) {
                zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
                BillingLogger logger = this.billingLogger;
                zzfe builder = zzff.zzv();
                builder.zzj(6);
                logger.logApiCall((zzff) builder.zzc());
                connectionListener.onSetupFinished(BillingStatuses.ok);
                return;
            }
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
            // State 3 is terminal: once closed, a client never reconnects and every later
            // startConnection call reports serviceDisconnected.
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
            // The state goes to 1 before the receiver is registered and the bind starts, so a
            // second startConnection call during this window gets connectionInProgress instead of
            // starting a second bind. Every failure path below resets it to 0 at 333; only the
            // successful bind returns with the state left at 1.
            this.connectionState = 1;
            BroadcastManager broadcasts = this.broadcastManager;
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            ReceiverRegistration registration = broadcasts.registration;
            Context context = broadcasts.context;
            // The registered flag keeps the receiver from being registered twice when
            // startConnection is retried after an earlier failed attempt on the same
            // BroadcastManager.
            if (!registration.registered) {
                // From API 33 on, runtime receivers take the flag overload. 2 and 4 are the
                // platform's RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED values, and flowIndex
                // parity picks which one is used.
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
            this.serviceConnection = new BillingConnection(this, connectionListener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            float minVolume = AudioTrack.getMinVolume();
            int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37517;
            char[] cArr = {'\u8ccf', '\u1e4e', '\ua9db', '\u3b25', '\uc6f9', '\u5003', '\ue386', '\u8d05', '\u18ab',
                    '\uaa30', '\u354a', '\uc08d', '\u5246', '\ufde0', '\u8f74', '\u1a8b', '\ua415', '\u379f', '\uc121'};
            Object[] objArr = new Object[1];
            decodeChars2(keyOffset, cArr, objArr);
            intent.setPackage(((String) objArr[0]).intern());
            Context context2 = this.applicationContext;
            PackageManager packageManager;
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
                // The class and method names are resolved at run time and the method is invoked on
                // applicationContext with no arguments, so it must return a PackageManager or the
                // cast fails.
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
            // If no service answers the bind intent, code 41 is logged. A match without
            // serviceInfo logs code 1. All of these paths fall through to the billingUnavailable
            // report.
            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                i = 41;
            } else {
                int i13 = flowIndex + 109;
                flowCounter = i13 % 128;
                int i14 = i13 % 2;
                ResolveInfo resolveInfo = queryIntentServices.get(0);
                if (resolveInfo.serviceInfo != null) {
                    String str = resolveInfo.serviceInfo.packageName;
                    String str2 = resolveInfo.serviceInfo.name;
                    // With any long-press timeout below 65536 ms the shift gives 0, so this key
                    // equals the one at 261 when getMinVolume() returns 0. The char array is also
                    // the same, which the package comparison at 305 depends on.
                    int longPressTimeout = 37517 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char[] cArr3 = {'\u8ccf', '\u1e4e', '\ua9db', '\u3b25', '\uc6f9', '\u5003', '\ue386', '\u8d05',
                            '\u18ab', '\uaa30', '\u354a', '\uc08d', '\u5246', '\ufde0', '\u8f74', '\u1a8b', '\ua415',
                            '\u379f', '\uc121'};
                    Object[] objArr3 = new Object[1];
                    decodeChars2(longPressTimeout, cArr3, objArr3);
                    // The service is bound only if the resolved service's package equals the
                    // package given to setPackage and it has a class name. Otherwise failure code
                    // 40 is logged and billingUnavailable is reported.
                    if (((String) objArr3[0]).intern().equals(str) && str2 != null) {
                        ComponentName componentName = new ComponentName(str, str2);
                        // The bind uses a copy, so the package-only intent is left as it was. The
                        // explicit component targets exactly the resolved service.
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", this.libraryVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE. If bindService returns false,
                        // failure code 39 is logged and the connection state is reset.
                        if (this.applicationContext.bindService(intent2, this.serviceConnection, 1)) {
                            zzb.zzi("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                        i = 39;
                    } else {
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
                    i = 1;
                }
            }
            // Resetting to 0 lets a later startConnection call retry from scratch; state 3 is
            // never reached here.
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
}
