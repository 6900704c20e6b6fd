/*
 * Signs in with email and password in the background through CalmezoCloudAPI.login and leaves
 * result delivery to AuthTask.
 */
package com.calmezo.cloud.Tasks;

import android.content.Context;

import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.CalmezoCloudException;
import com.calmezo.cloud.Models.AccessToken;

public class UserLoginTask extends AuthTask {

    public UserLoginTask(Context context) {
        super(context);
    }

    @Override
    protected AccessToken doInBackground(String... params) {
        AccessToken accessToken = null;
        try {
            // Exactly two strings are needed, email then password; any other count is reported
            // through onError without a login call.
            if (params.length != 2) {
                throw new CalmezoCloudException("Illegal number of arguments.");
            }

            String email = params[0];
            String password = params[1];

            accessToken = CalmezoCloudAPI.login(context, email, password);
        } catch (CalmezoCloudException e) {
            e.printStackTrace();
            // Recorded for AuthTask.onPostExecute, which reports it instead of the null token.
            exception = e;
        }
        return accessToken;
    }

}
