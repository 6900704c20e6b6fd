/*
 * Registers a pending TaskCompletionSource with a shared CorporateGiftCodeRedemptionRequest, then
 * binds to a service, queues work behind a bind in progress, or runs the work at once. Every step
 * holds the request's getComponentType lock, also taken by getSessionIdBytes, so the call count,
 * binding flag and queued list change together. getRawType counts active calls; getSessionIdBytes
 * lowers it and unbinds when no other call remains.
 */
package o;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.integrity.internal.ad;

import java.util.List;

public final class getSessionId extends setHasBeenLogged {
    private setHasBeenLogged callback;

    private CorporateGiftCodeRedemptionRequest request;

    private TaskCompletionSource taskSource;

    public getSessionId(CorporateGiftCodeRedemptionRequest close, TaskCompletionSource task, TaskCompletionSource task2, setHasBeenLogged close2) {
        // The first TaskCompletionSource goes to the superclass; the second is the one added to
        // the request's list and watched by setSessionIdBytes.
        super(task);
        this.request = close;
        this.taskSource = task2;
        this.callback = close2;
    }

    @Override // o.setHasBeenLogged
    public final void b() {
        synchronized (this.request.getComponentType) {
            CorporateGiftCodeRedemptionRequest close = this.request;
            TaskCompletionSource task = this.taskSource;
            close.ForegroundServiceStartNotAllowedException.add(task);
            task.getTask().addOnCompleteListener(new setSessionIdBytes(close, task));
            // getAndIncrement returns the count before this call, so a value above zero means
            // another call already uses the connection; only the log depends on it, and the
            // increment happens either way.
            if (this.request.getRawType.getAndIncrement() > 0) {
                clearHasBeenLogged close2 = this.request.TargetApi;
                Object[] objArr = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    clearHasBeenLogged.value(close2.SuppressLint, "Already connected to the service.", objArr);
                }
            }
            CorporateGiftCodeRedemptionRequest close3 = this.request;
            setHasBeenLogged pendingTask = this.callback;
            // Null getType with TypeReference false means no binding and none pending, so a new
            // bind starts; TypeReference true means a bind is pending; otherwise getType is set
            // and the work runs now.
            if (close3.getType == null && !close3.TypeReference) {
                clearHasBeenLogged logger = close3.TargetApi;
                Object[] objArr2 = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    clearHasBeenLogged.value(logger.SuppressLint, "Initiate binding to the service.", objArr2);
                }
                // The work is queued before bindService, so it is in the list whether the bind
                // succeeds or the failure loop below drains it.
                close3.value.add(pendingTask);
                User_TermsOfServiceJsonAdapter connection = new User_TermsOfServiceJsonAdapter(close3);
                close3.toString = connection;
                // Setting the flag before binding makes a call that arrives before the connection
                // is established queue its work instead of binding again.
                close3.TypeReference = true;
                // flag 1 is Context.BIND_AUTO_CREATE
                if (!close3.ServiceStartNotAllowedException.bindService(close3.containsTypeVariable, connection, 1)) {
                    clearHasBeenLogged failLogger = close3.TargetApi;
                    Object[] objArr3 = new Object[0];
                    if (Log.isLoggable("PlayCore", 4)) {
                        clearHasBeenLogged.value(failLogger.SuppressLint, "Failed to bind to the service.", objArr3);
                    }
                    // On a refused bind every queued task, not just this one, is failed with a new
                    // ad and the list is emptied; clearing the flag lets a later call try to bind
                    // again.
                    close3.TypeReference = false;
                    for (setHasBeenLogged queued : (List<setHasBeenLogged>) close3.value) {
                        queued.a(new ad());
                    }
                    close3.value.clear();
                }
            } else if (close3.TypeReference) {
                clearHasBeenLogged logger = close3.TargetApi;
                Object[] objArr2 = new Object[0];
                if (Log.isLoggable("PlayCore", 4)) {
                    clearHasBeenLogged.value(logger.SuppressLint, "Waiting to bind to the service.", objArr2);
                }
                close3.value.add(pendingTask);
            } else {
                pendingTask.run();
            }
        }
    }
}
