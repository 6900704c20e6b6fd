/*
 * Builds a CalmezoCloudAPI from an AccessToken on a background thread and hands it to an
 * InitCallback. execute(callback, token) stores the callback and starts the task. doInBackground
 * builds the API and keeps any construction failure in exception. onPostExecute then reports
 * either that failure or the new API.
 */
package com.calmezo.cloud.Tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.CalmezoCloudException;
import com.calmezo.cloud.Models.AccessToken;

public class CloudAPIInitTask extends AsyncTask<AccessToken, Void, CalmezoCloudAPI> {

    protected final Context context;
    protected CalmezoCloudException exception = null;
    private InitCallback callback = null;

    public CloudAPIInitTask(Context context) {
        this.context = context;
    }

    /**
     * Stores the callback before starting, since onPostExecute reads it once the task finishes.
     */
    public final AsyncTask<AccessToken, Void, CalmezoCloudAPI> execute(InitCallback callback, AccessToken... params) {
        this.callback = callback;
        return execute(params);
    }

    @Override
    protected CalmezoCloudAPI doInBackground(AccessToken... params) {
        CalmezoCloudAPI api = null;
        try {
            // Only the first token is used; at least one token must be passed, since params[0] is
            // read without a length check.
            api = new CalmezoCloudAPI(context, params[0]);
        } catch (CalmezoCloudException e) {
            // The api stays null here, and onPostExecute reports this exception rather than
            // checking the null result.
            exception = e;
        }
        return api;
    }

    @Override
    protected final void onPostExecute(CalmezoCloudAPI result) {
        if (callback != null) {
            if (exception != null) {
                callback.onError(exception);
            } else {
                callback.onSuccess(result);
            }
        }
    }

    public interface InitCallback {

        void onSuccess(CalmezoCloudAPI api);

        void onError(CalmezoCloudException exception);
    }

}
