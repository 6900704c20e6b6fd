/*
 * Turns the install referrer client's connection callbacks into a single resumption of a suspended
 * caller. Both callbacks share the handled flag, so whichever of setup finished or service
 * disconnected arrives first acts and the other does nothing. Each path ends the client connection
 * before resuming. Success wraps the read details in a Result.Success; each failure becomes a
 * Result.Failure that is still passed through ResultCompanion.success, so the caller gets an
 * ordinary value rather than an exception.
 */
package app;

import kotlin.coroutines.Continuation;
import android.os.RemoteException;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.dormevan.theirs.installreferrer.InstallReferrerData;

/**
 * Resumes the continuation once, with the install referrer data or with the failure reported by
 * the client.
 */
public final class InstallReferrerFetcher$Listener implements InstallReferrerStateListener {

    /**
     * Supplied by the caller, so the same flag object can be checked and set by both callbacks.
     */
    private Refs.BooleanRef handled;
    private InstallReferrerClient client;
    private Continuation<? super Result<? extends InstallReferrerException, InstallReferrerData>> continuation;
    /**
     * Taken before the connection starts; it is used to work out the elapsed time stored in the
     * data.
     */
    private long startTimeMillis;

    InstallReferrerFetcher$Listener(Refs.BooleanRef handled,
                                    InstallReferrerClient client,
                                    Continuation<? super Result<? extends InstallReferrerException, InstallReferrerData>> continuation,
                                    long startTimeMillis) {
      this.handled = handled;
      this.client = client;
      this.continuation = continuation;
      this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
      boolean z;
      // Set before any other work, so a disconnect that arrives after setup finished is ignored.
      if (!this.handled.handled) {
        this.handled.handled = true;
        // Only code 0 is treated as success; any other code becomes a ResponseCode failure that
        // carries that code.
        if (responseCode == 0) {
          ReferrerDetails details = null;
          // A RemoteException or IllegalStateException leaves details null, which later turns into
          // a NoDetails failure.
          try {
            details = this.client.getInstallReferrer();
          } catch (RemoteException | IllegalStateException e) {
          }
          // The connection is closed whether or not the read worked, and before any data is built.
          this.client.endConnection();
          if (details == null) {
            z = false;
          } else {
            Continuation<? super Result<? extends InstallReferrerException, InstallReferrerData>> continuation = this.continuation;
            // Elapsed time, not a clock time: a start of 1000 and a current time of 1250 give 250
            // ms.
            long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
            String installReferrer = details.getInstallReferrer();
            String installVersion = details.getInstallVersion();
            boolean googlePlayInstantParam = details.getGooglePlayInstantParam();
            long installBeginTimestampSeconds = details.getInstallBeginTimestampSeconds();
            long installBeginTimestampServerSeconds = details.getInstallBeginTimestampServerSeconds();
            long referrerClickTimestampSeconds = details.getReferrerClickTimestampSeconds();
            long referrerClickTimestampServerSeconds = details.getReferrerClickTimestampServerSeconds();
            InstallReferrerData data = new InstallReferrerData(currentTimeMillis, installReferrer,
                    installVersion, googlePlayInstantParam,
                    installBeginTimestampSeconds, installBeginTimestampServerSeconds,
                    referrerClickTimestampSeconds, referrerClickTimestampServerSeconds);
            Result.Success success = new Result.Success(data);
            ParameterChecks.checkParameter(continuation, "");
            try {
              ResultCompanion.Companion companion = ResultCompanion.Companion;
              // An IllegalStateException from resumeWith is ignored; z is still set true, so the
              // failure branch below is skipped.
              continuation.resumeWith(ResultCompanion.success(success));
            } catch (IllegalStateException e2) {
            }
            z = true;
          }
          // z is false only when the details could not be read.
          if (!z) {
            Continuation<? super Result<? extends InstallReferrerException, InstallReferrerData>> continuation2 = this.continuation;
            Result.Failure failure = new Result.Failure(InstallReferrerException.NoDetails.INSTANCE);
            ParameterChecks.checkParameter(continuation2, "");
            try {
              ResultCompanion.Companion companion2 = ResultCompanion.Companion;
              continuation2.resumeWith(ResultCompanion.success(failure));
            } catch (IllegalStateException e3) {
            }
          }
        } else {
          // The connection is closed before resuming, as on the success path.
          this.client.endConnection();
          Continuation<? super Result<? extends InstallReferrerException, InstallReferrerData>> continuation3 = this.continuation;
          Result.Failure failure2 = new Result.Failure(new InstallReferrerException.ResponseCode(responseCode));
          ParameterChecks.checkParameter(continuation3, "");
          try {
            ResultCompanion.Companion companion3 = ResultCompanion.Companion;
            continuation3.resumeWith(ResultCompanion.success(failure2));
          } catch (IllegalStateException unused) {
          }
        }
      }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
      // A disconnect before setup finished reports ServiceDisconnected; after it, this does
      // nothing.
      if (!this.handled.handled) {
        this.handled.handled = true;
        this.client.endConnection();
        Continuation<? super Result<? extends InstallReferrerException, InstallReferrerData>> continuation = this.continuation;
        Result.Failure failure = new Result.Failure(InstallReferrerException.ServiceDisconnected.INSTANCE);
        ParameterChecks.checkParameter(continuation, "");
        try {
          ResultCompanion.Companion companion = ResultCompanion.Companion;
          continuation.resumeWith(ResultCompanion.success(failure));
        } catch (IllegalStateException unused) {
        }
      }
    }
}
