/*
 * Runs Play Billing requests against a connected service and reports their results to the caller's
 * listeners. initialize must run first, because it sets the application context, the billingLogger
 * and the broadcastManager that every later method reads. A request either fails at once with a
 * disconnected result when value() returns false, or runs as a task on a lazily created thread
 * pool while a timeout runnable is posted to a handler. When scheduling fails, getResult picks the
 * failure result from the volatile connectionState. The static flowState and flowSeed counters are
 * shared by all instances, and each method updates them.
 */
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfl;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzu;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

final class BillingClientImpl extends BillingClientBase
{


    /**
     * Null until the first scheduleWithTimeout call creates it with zzb.zza threads; later calls
     * reuse it.
     */
    private ExecutorService executorService;
    private boolean inputFeatureSupported;
    boolean listenerFeatureSupported;
    private boolean matchFeatureSupported;
    private boolean baseFeatureSupported;
    private boolean specializedFeatureSupported;
    private boolean outputFeatureSupported;
    boolean rawFeatureSupported;
    boolean typeFeatureSupported;
    boolean hashFeatureSupported;
    volatile zze service;
    /**
     * Volatile because other threads read it. getResult maps it to the result that scheduling
     * failures report.
     */
    private volatile int connectionState;
    int apiLevel;
    private boolean typedFeatureSupported;
    /**
     * Fallback for getHandler when the calling thread has no looper. dispatchResult also posts
     * listener calls on it.
     */
    private final Handler uiHandler;
    final String version;
    private boolean extraFeatureSupported;
    private boolean outcomeFeatureSupported;
    private boolean userChoiceBillingEnabled;
    private boolean remoteFeatureSupported;
    private PlayBillingHelperListener helperListener;
    private boolean streamFeatureSupported;
    /**
     * Written in initialize and read inside the runnable that dispatchResult posts on uiHandler,
     * so volatile makes the written reference visible to that thread.
     */
    private volatile BroadcastManager broadcastManager;
    private volatile BillingServiceConnection serviceConnection;
    /**
     * flowState and flowSeed are static, so all instances share them. Methods set each one from
     * the other plus a constant, modulo 128, and pick between branches by the parity of the sum.
     */
    static int flowState;
    private static int rotationA;
    private static int rotationB;
    static int flowSeed;
    private static char cipherChar;
    private static char cipherMask;
    private static char cipherOffset;
    private static byte[] encodedTable;
    private static char cipherShift;
    public static final byte[] encodedBytesD = {};

    public static final byte[] encodedBytesA;
    Context applicationContext;
    private static long cipherSeed;
    BillingLogger billingLogger;
    public static final int decodeKeyB;
    public static final int decodeKeyE;
    public static final int value;

    /**
     * flowState is set to 0 before the final step, so flowSeed ends as (0 + 59) % 128 = 59.
     */
    static
    {
        decodeKeyE = 116;
        rotationA = 0;
        rotationB = 1;
        encodedBytesA = new byte[]{};
        decodeKeyB = 39;
        flowState = 0;
        flowSeed = 1;
        initCipherKeys();
        encodedTable = new byte[]{};
        value = 4;
        int i = flowState + 59;
        flowSeed = i % 128;
        int i2 = i % 2;
    }


    /**
     * Reports exactly one immediate outcome when value() is false or scheduling fails. Otherwise
     * the outcome comes from ListenerOperationTask or from the timeout runnable, both through
     * resultListener with a null second argument.
     */
    private final void showError(final String message, ResultListener resultListener) {
        int i = flowSeed + 101;
        flowState = i % 128;

        // Nothing is submitted in this case: event (2, 11) is logged and serviceDisconnected is
        // returned to the listener.
        if (!value())
        {
            billingLogger.logFailure(BillingEvents.failure(2, 11, BillingResults.serviceDisconnected));
            resultListener.value(BillingResults.serviceDisconnected, null);
            int i2 = flowState + 43;
            flowSeed = i2 % 128;
            boolean z = i2 % 2 != 0;
            return;
        }


        // Run the operation off the main thread; the runnable reports a timeout.
        if (scheduleWithTimeout(new ListenerOperationTask(this, message, resultListener), 30000L, () -> {

            int i3 = flowState + 77;
            flowSeed = i3 % 128;

            // Both branches report serviceTimeout. Only the logged event codes differ, (103, 1) or
            // (24, 11), chosen by the parity of flowState + 77.
            if (i3 % 2 == 0)
            {
                billingLogger.logFailure(BillingEvents.failure(103, 1, BillingResults.serviceTimeout));
                resultListener.value(BillingResults.serviceTimeout, null);
            }
            else
            {
                billingLogger.logFailure(BillingEvents.failure(24, 11, BillingResults.serviceTimeout));
                resultListener.value(BillingResults.serviceTimeout, null);
            }

            int i4 = flowState + 9;
            flowSeed = i4 % 128;

        }, getHandler()) == null)
        {
            // Scheduling failed: report the failure at once.
            BillingResult fatalApiErrorResult = getResult();
            billingLogger.logFailure(BillingEvents.failure(25, 11, fatalApiErrorResult));

            resultListener.value(fatalApiErrorResult, null);
        }

    }


    // Uses the calling thread's looper when it has one, otherwise the main handler.
    final Handler getHandler()
    {
        int i = flowSeed + 119;
        flowState = i % 128;

        if (i % 2 != 0)
        {
            Looper looper = Looper.myLooper();
            ((Object) null).hashCode();
            // A new Handler is built on each call, so timeout callbacks run on the thread that
            // started the request whenever that thread has a looper.
            if (looper != null)
            {
                return new Handler(Looper.myLooper());
            }
        }
        else if (Looper.myLooper() != null)
        {
            return new Handler(Looper.myLooper());
        }

        int i2 = flowState + 89;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0)
        {
            return uiHandler;
        }
        Handler h = uiHandler;
        ((Object) null).hashCode();
        return h;
    }

    // Submits the task and posts a runnable that handles the timeout shortly before the given time.
    private final Future scheduleWithTimeout(Callable callable, long time, Runnable onTimeout, Handler handlerMainThread)
    {
        int i = flowSeed + 63;
        flowState = i % 128;
        // Creation here is lazy, so a client that never schedules work never starts a pool.
        if (executorService == null)
        {
            executorService = Executors.newFixedThreadPool(zzb.zza, new BillingThreadFactory());
        }

        Future future;
        // Exceptions from submit, such as RejectedExecutionException from a shut-down executor,
        // are logged and turned into null. Callers treat null as a scheduling failure and report
        // getResult() instead.
        try {
            future = executorService.submit(callable);
        } catch (Exception e) {
            zzb.zzk("BillingClient", "Async task throws exception!", e);
            return null;
        }
        // The delay is 95% of the given time. The 30000 ms callers here give 28500 ms. TimeoutTask
        // receives the future together with the runnable to run on timeout.
        handlerMainThread.postDelayed(new TimeoutTask(future, onTimeout), (long) (time * 0.95));
        int i3 = flowSeed + 59;
        flowState = i3 % 128;
        if(i3 % 2 != 0 ? false : true)
        {
            return future;
        }
        return future;
    }

    // Picks the failure result that fits the current connection state.
    final BillingResult getResult()
    {
        int i = flowState + 1;
        flowSeed = i % 128;

        BillingResult feature;

        if (i % 2 == 0)
        {
            int state = connectionState;
            int length = ((Object[]) null).length;
            if (state == 0)
            {
                feature = BillingResults.serviceDisconnected;
                return feature;
            }
        }
        else if (connectionState == 0)
        {
            feature = BillingResults.serviceDisconnected;
            return feature;
        }

        // State 3 gives serviceDisconnected, and any other nonzero state gives serviceUnavailable.
        // For example, state 3 makes the ternary yield 27, which differs from 'G', so the
        // disconnected branch is taken.
        if ((connectionState != 3 ? 'G' : 27) != 'G')
        {
            feature = BillingResults.serviceDisconnected;
        } else {
            feature = BillingResults.serviceUnavailable;
            int i2 = flowSeed + 39;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        return feature;
    }

    private void initialize(Context context, PurchasesUpdatedListener purchasesUpdatedListener, PlayBillingHelperListener playBillingHelperListener, UserChoiceBillingListener userChoiceBillingListener, String str)
    {
        // The application context, not the given one, is kept and used for the logger's package
        // name and for BroadcastManager.
        this.applicationContext = context.getApplicationContext();
        zzfl configBuilder = zzfm.zzv();
        // The logger configuration carries the given string and the package name. It is built
        // before the listener check, so a failed check can still be logged.
        configBuilder.zzj(str);
        configBuilder.zzi(this.applicationContext.getPackageName());
        billingLogger = new DefaultBillingLogger(this.applicationContext, (zzfm) configBuilder.zzc());
        // A null listener only produces a warning. Construction goes on and the null is passed to
        // BroadcastManager.
        int i = (purchasesUpdatedListener == null ? (char)5 : '5');
        if (i == 5)
        {
            int i2 = flowSeed + 37;
            flowState = i2 % 128;

            i2 = i2 % 2;
            zzb.zzj("BillingClient", "Billing client should have a valid listener but the provided is null.");
        }
        broadcastManager = new BroadcastManager(this.applicationContext, purchasesUpdatedListener, userChoiceBillingListener, this.billingLogger);
        this.helperListener = playBillingHelperListener;
        // User choice billing is only on when a listener for it is given.
        boolean z = false;
        // With a listener, the flag is true only when flowSeed + 109 is even. For example,
        // flowSeed 59 gives 168, which is even, so the flag becomes true. Without a listener it
        // stays false.
        if (userChoiceBillingListener != null) {
            int i2 = flowSeed + 109;
            flowState = i2 % 128;
            z = i2 % 2 == 0;
        }
        this.userChoiceBillingEnabled = z;

    }




    /**
     * Queries details for one product type. Every path reports through onDetailsResponse with
     * zzu.zzk() as the second argument, except a task that completes in time, which reports
     * through QueryDetailsTask.
     */
    private final void querySkuDetails(String productType, DetailsResponseListener responseListener)
    {
        // readyMark is '\\' only when value() is true. Otherwise the request ends with
        // serviceDisconnected and event (2, 9).
        char readyMark = !value() ? 'L' : '\\';
        if (readyMark == '\\')
        {

            // TextUtils.isEmpty is true for both null and "", so either type is rejected before
            // any task is built.
            if ((TextUtils.isEmpty(productType) ? (char)5 : ')') == 5)
            {
                int i = flowSeed + 97;
                flowState = i % 128;

                BillingLogger logger;
                zzfb failureEvent;
                // The two branches differ only in the logged event codes, (50, 9) or (26, 78). The
                // listener gets invalidProductType either way.
                if (i % 2 == 0)
                {
                    zzb.zzj("BillingClient", "Please provide a valid product type.");
                    logger = this.billingLogger;
                    failureEvent = BillingEvents.failure(50, 9, BillingResults.invalidProductType);
                }
                else
                {
                    zzb.zzj("BillingClient", "Please provide a valid product type.");
                    logger = this.billingLogger;
                    failureEvent = BillingEvents.failure(26, 78, BillingResults.invalidProductType);
                }
                logger.logFailure(failureEvent);
                responseListener.onDetailsResponse(BillingResults.invalidProductType, zzu.zzk());
                return;
            }

            final QueryDetailsTask task = new QueryDetailsTask(this, productType, responseListener);
            Runnable runnable = () -> {
                int i3 = flowState + 21;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                // Timeout path: event (24, 9) is logged and serviceTimeout is returned to the
                // listener.
                billingLogger.logFailure(BillingEvents.failure(24, 9, BillingResults.serviceTimeout));
                responseListener.onDetailsResponse(BillingResults.serviceTimeout, zzu.zzk());
                int i5 = flowState + 47;
                flowSeed = i5 % 128;
                if (i5 % 2 != 0)
                {
                    return;
                }
                ((Object) null).hashCode();

            };
            Handler handlerMainThread = getHandler();
            Future future = scheduleWithTimeout(task, 30000L, runnable, handlerMainThread);
            if (future == null)
            {
                // Scheduling failed: report the failure at once.
                BillingResult fatalApiErrorResult = getResult();
                billingLogger.logFailure(BillingEvents.failure(25, 9, fatalApiErrorResult));
                responseListener.onDetailsResponse(fatalApiErrorResult, zzu.zzk());
            }
            int i = flowState + 21;
            flowSeed = i % 128;
            if (i % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }


        }
        else
        {
            this.billingLogger.logFailure(BillingEvents.failure(2, 9, BillingResults.serviceDisconnected));
            responseListener.onDetailsResponse(BillingResults.serviceDisconnected, zzu.zzk());
        }
    }

    /**
     * Reads the static field TargetApi, by reflection, from the class whose name decode writes
     * into objArr[0]. Any exception on the way, such as a missing class or field, makes the method
     * return the fixed string instead.
     */
    private static String getVersion()
    {

        String str;

        int i = flowSeed + 95;
        flowState = i % 128;

        try {
            if (i % 2 == 0) {
                byte b = (byte)0;
                byte b2 = b;
                Object[] objArr = new Object[1];
                decode(b, b2, (byte) b2, objArr);
                return (String) Class.forName((String) objArr[0]).getField("TargetApi").get(null);
            }
            byte b = (byte)0;
            byte b2 = b;

            Object[] objArr = new Object[1];

            decode(b, b2, (byte) b2, objArr);

            str = (String) Class.forName((String) objArr[0]).getField("TargetApi").get(null);
        } catch (Exception e) {
            // The lookup failed: fall back to a fixed version.
            return "6.0.1";
        }
        int i2 = 8 / 0;
        return str;

    }

    // Delivers the result to the registered listener on the main handler.
    private final BillingResult dispatchResult(final BillingResult feature)
    {
        int i = flowSeed + 103;
        flowState = i % 128;

        boolean interrupted;
        // Thread.interrupted also clears the current thread's interrupt flag. An interrupted
        // thread posts nothing and only returns feature unchanged.
        if (i % 2 != 0)
        {
            interrupted = Thread.interrupted();
            ((Object) null).hashCode();
        }
        else
        {
            interrupted = Thread.interrupted();
        }

        if (!interrupted) {

            // The listener is looked up inside the posted runnable, so the one registered on
            // broadcastManager's receiver at run time is used, not the one present when posting.
            this.uiHandler.post(() -> {

                int i2 = flowSeed + 65;
                flowState = i2 % 128;

                BroadcastManager manager = broadcastManager;
                if ((ReceiverListeners.getListener(manager.receiver) != null ? '\f' : (char) 5) != 5) {

                    int i3 = flowState + 107;
                    flowSeed = i3 % 128;

                    if (!(i3 % 2 == 0)) {
                        // The purchases argument is null, so the listener gets only the result.
                        ReceiverListeners.getListener(broadcastManager.receiver).onPurchasesUpdated(feature, null);
                    } else {
                        ReceiverListeners.getListener(broadcastManager.receiver).onPurchasesUpdated(feature, null);
                        ((Object) null).hashCode();
                    }
                }
                else
                {
                    // When no listener is registered, ReceiverListeners.value is called on the
                    // receiver and a warning is logged instead of delivering the result.
                    ReceiverListeners.value(broadcastManager.receiver);
                    zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                }
            });
            return feature;
        }

        int i4 = flowSeed + 31;
        flowState = i4 % 128;
        if (i4 % 2 == 0)
        {
            return feature;
        }
        int i5 = 80 / 0;
        return feature;
    }

}
