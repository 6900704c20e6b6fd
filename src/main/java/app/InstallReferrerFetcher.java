package app;

import kotlin.coroutines.Continuation;
import android.content.Context;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.dormevan.theirs.installreferrer.InstallReferrerData;

/**
 * Fetches the install referrer data using the install referrer API from Google.
 */
public final class InstallReferrerFetcher {

  private final Context context;

  /**
   * Instantiates a new InstallReferrerFetcher.
   *
   * @param context the context
   */
  public InstallReferrerFetcher(Context context) {
    ParameterChecks.checkParameter(context, "");
    this.context = context;
  }

  /**
   * Fetches the install referrer data. The data or the failure is delivered wrapped in a Result.
   *
   * @return the result, or the suspension marker while the fetch is pending
   */
  public Object fetch(Continuation<? super Result<? extends InstallReferrerException,
          InstallReferrerData>> continuation) {
    // SafeContinuation lets the listener resume either before getOrThrow (the value is returned
    // directly) or later (COROUTINE_SUSPENDED is returned here).
    SafeContinuation safe = new SafeContinuation(CoroutineIntrinsics.intercept(continuation));
    Continuation continuation2 = (Continuation) safe;
    // Taken before the client is built, so the reported elapsed time includes connection setup.
    long startTimeMillis = System.currentTimeMillis();
    InstallReferrerClient client = InstallReferrerClient.newBuilder(this.context).build();
    // Shared with the listener so that only the first callback resumes the continuation.
    Refs.BooleanRef handled = new Refs.BooleanRef();
    client.startConnection((InstallReferrerStateListener) new InstallReferrerFetcher$Listener(handled,
            client, continuation2, startTimeMillis));
    Object orThrow = safe.getOrThrow();
    if (orThrow == Suspension.COROUTINE_SUSPENDED) {
      ParameterChecks.checkParameter(continuation, "");
    }
    return orThrow;
  }
}
