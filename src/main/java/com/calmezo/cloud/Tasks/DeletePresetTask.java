/*
 * Deletes presets by ID on a background thread through the given CalmezoCloudAPI. doInBackground
 * returns the failure, if any, as the task result. onPostExecute passes that failure to the
 * callback's onError, or calls onSuccess when there was none.
 */
package com.calmezo.cloud.Tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.calmezo.cloud.CalmezoCloudAPI;

public class DeletePresetTask extends AsyncTask<Integer, Void, Exception> {

    protected final Context context;
    private final CalmezoCloudAPI cloudAPI;
    private final Callback callback;

    /**
     * The callback may be null, in which case the outcome is silently dropped.
     */
    public DeletePresetTask(Context context, CalmezoCloudAPI api, Callback callback) {
        this.context = context;
        cloudAPI = api;
        this.callback = callback;
    }

    @Override
    protected Exception doInBackground(Integer... params) {
        Exception exception = null;

        try {
            // Deletions run in argument order and stop at the first failure: IDs after it are not
            // tried, while earlier deletions stay done. An empty argument list makes no calls and
            // reports success.
            for (Integer presetID : params) {
                cloudAPI.deletePreset(presetID);
            }
        } catch (Exception e) {
            exception = e;
        }

        return exception;
    }

    @Override
    protected final void onPostExecute(Exception exception) {
        if (callback != null) {
            if (exception != null) {
                callback.onError(exception);
            } else {
                callback.onSuccess();
            }
        }
    }

    public interface Callback {

        void onSuccess();

        void onError(Exception exception);
    }
}
