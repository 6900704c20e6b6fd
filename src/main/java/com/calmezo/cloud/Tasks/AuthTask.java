/*
 * Base for background sign-in tasks that produce an AccessToken. A subclass's doInBackground
 * records any failure in exception and returns its token or null. onPostExecute then routes the
 * outcome to the AuthCallback given to execute(callback, params).
 */
package com.calmezo.cloud.Tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.calmezo.cloud.CalmezoCloudException;
import com.calmezo.cloud.Models.AccessToken;

public abstract class AuthTask extends AsyncTask<String, Void, AccessToken> {

    protected final Context context;
    protected CalmezoCloudException exception = null;
    private AuthCallback callback = null;

    public AuthTask(Context context) {
        this.context = context;
    }

    /**
     * Stores the callback before starting the task so onPostExecute can read it; calling the plain
     * execute leaves it null and the result is dropped.
     */
    public final AsyncTask<String, Void, AccessToken> execute(AuthCallback callback, String... params) {
        this.callback = callback;
        return execute(params);
    }

    @Override
    protected final void onPostExecute(AccessToken result) {
        // A recorded exception wins over the result, so onSuccess is reached only when
        // doInBackground stored no failure.
        if (callback != null) {
            if (exception != null) {
                callback.onError(exception);
            } else {
                callback.onSuccess(result);
            }
        }
    }

    public interface AuthCallback {

        void onSuccess(AccessToken accessToken);

        void onError(CalmezoCloudException exception);
    }

}
